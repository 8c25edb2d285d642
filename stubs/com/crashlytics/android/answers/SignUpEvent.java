// Stand-in for the Answers sign-up event; the app logs it with no attributes.
package com.crashlytics.android.answers;

public class SignUpEvent {
}
