// Stand-in for Fabric's device-id manager; only its kinds of device identifier are used, each with
// the field number it has in a report. The kinds and their numbers are this stand-in's own.
package io.fabric.sdk.android.services.common;

public class IdManager {
    public enum DeviceIdentifierType {
        ANDROID_ID(1),
        ANDROID_SERIAL(2);

        public final int protobufIndex;

        DeviceIdentifierType(int protobufIndex) {
            this.protobufIndex = protobufIndex;
        }
    }
}
