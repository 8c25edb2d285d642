// Stand-in for Google Play Services' IObjectWrapper, an object handed across a service boundary.
package com.google.android.gms.dynamic;

public interface IObjectWrapper {
}
