// Stand-in for Google Play Services' Credential.
package com.google.android.gms.auth.api.credentials;

public class Credential {
}
