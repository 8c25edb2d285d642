// Stand-in for Google Play Services' PersonBuffer.
package com.google.android.gms.plus.model.people;

public class PersonBuffer {
}
