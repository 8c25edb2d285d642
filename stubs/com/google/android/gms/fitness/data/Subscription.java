// Stand-in for Play Services fitness' Subscription (a recording subscription).
package com.google.android.gms.fitness.data;

public final class Subscription {
}
