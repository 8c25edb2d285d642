// Stand-in for Google Play Services' CredentialRequest.
package com.google.android.gms.auth.api.credentials;

public class CredentialRequest {
}
