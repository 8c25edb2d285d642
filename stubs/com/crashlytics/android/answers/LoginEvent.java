// Stand-in for the Answers login event; the app logs it with no attributes.
package com.crashlytics.android.answers;

public class LoginEvent {
}
