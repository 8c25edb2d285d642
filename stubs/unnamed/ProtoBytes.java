// Stand-in for the Crashlytics report internals' immutable byte string (a protobuf "bytes" value),
// as ReportProtoEncoder and LogFileManager use it.
package unnamed;

import java.nio.charset.Charset;

public final class ProtoBytes {
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    final byte[] bytes;

    private ProtoBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    /**
     * The UTF-8 bytes of the text.
     */
    public static ProtoBytes fromString(String text) {
        return new ProtoBytes(text.getBytes(UTF_8));
    }

    /**
     * A copy of the bytes, so later changes to the array don't reach it.
     */
    public static ProtoBytes copyFrom(byte[] data) {
        return new ProtoBytes(data.clone());
    }
}
