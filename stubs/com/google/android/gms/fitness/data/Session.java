// Stand-in for Play Services fitness' Session (a fitness session).
package com.google.android.gms.fitness.data;

public final class Session {
}
