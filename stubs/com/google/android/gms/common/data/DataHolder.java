// Stand-in for Google Play Services' DataHolder, a table of rows handed over by the service.
package com.google.android.gms.common.data;

public class DataHolder {
    private final int statusCode;

    private DataHolder(int statusCode) {
        this.statusCode = statusCode;
    }

    // An empty holder carrying the given status code.
    public static DataHolder zzcJ(int statusCode) {
        return new DataHolder(statusCode);
    }

    public int zzc(String column, int row, int windowIndex) {
        return 0;
    }
}
