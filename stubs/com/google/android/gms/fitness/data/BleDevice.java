// Stand-in for Play Services fitness' BleDevice (a Bluetooth Low Energy device).
package com.google.android.gms.fitness.data;

public final class BleDevice {
    private String address;

    public String getAddress() {
        return address;
    }
}
