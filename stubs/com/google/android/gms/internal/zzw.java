// Stand-in for Google Play Services' zzw, the stream helpers of its HTTP client's disk cache.
package com.google.android.gms.internal;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

/**
 * Each reader returns 0 or null without reading the stream or throwing at its end, and each writer
 * writes nothing, so nothing written here reads back.
 */
public final class zzw {
    public static int a(InputStream in) throws IOException {
        return 0;
    }

    public static long b(InputStream in) throws IOException {
        return 0;
    }

    public static String c(InputStream in) throws IOException {
        return null;
    }

    public static Map<String, String> d(InputStream in) throws IOException {
        return null;
    }

    public static void a(OutputStream out, int value) throws IOException {
    }

    public static void a(OutputStream out, long value) throws IOException {
    }

    public static void a(OutputStream out, String value) throws IOException {
    }

    public static void a(Map<String, String> map, OutputStream out) throws IOException {
    }
}
