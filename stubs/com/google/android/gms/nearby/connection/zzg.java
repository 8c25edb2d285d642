// Stand-in for Play Services nearby's payload (zzg): a type and its bytes.
package com.google.android.gms.nearby.connection;

public class zzg {
    private final int type;
    private final byte[] bytes;

    public zzg(int type, byte[] bytes) {
        this.type = type;
        this.bytes = bytes;
    }

    // A payload of bytes (type 1).
    public static zzg zzB(byte[] bytes) {
        return new zzg(1, bytes);
    }

    public int getType() {
        return type;
    }

    public byte[] zzNX() {
        return bytes;
    }
}
