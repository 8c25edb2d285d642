// Stand-in for the Crashlytics report internals' protobuf writer, with the members ReportProtoEncoder
// calls: tagged fields (tag = field number << 3 | wire type), the raw varints it uses for tags and
// lengths, and the compute*Size counterparts that give the bytes each write emits. writeFloat and
// writeInt32 take no field number, so they write the bare value, and computeFloatSize and
// computeInt32Size count it the same way.
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

final class ProtoWriter {
    private static final int WIRETYPE_VARINT = 0;
    private static final int WIRETYPE_LENGTH_DELIMITED = 2;

    private final OutputStream out;

    ProtoWriter(OutputStream out) {
        this.out = out;
    }

    static int computeTagSize(int fieldNumber) {
        return computeRawVarint32Size(fieldNumber << 3);
    }

    /**
     * Bytes of the value as an unsigned varint: 7 bits a byte, 1 to 5 bytes.
     */
    static int computeRawVarint32Size(int value) {
        int size = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    private static int computeRawVarint64Size(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    /**
     * A negative int32 is sign-extended to 64 bits, so it takes 10 bytes.
     */
    static int computeInt32Size(int value) {
        return value >= 0 ? computeRawVarint32Size(value) : 10;
    }

    static int computeFloatSize() {
        return 4;
    }

    static int computeBytesSize(int fieldNumber, ProtoBytes value) {
        return computeTagSize(fieldNumber) + computeRawVarint32Size(value.bytes.length) + value.bytes.length;
    }

    static int computeEnumSize(int fieldNumber, int value) {
        return computeTagSize(fieldNumber) + computeInt32Size(value);
    }

    static int computeUInt32Size(int fieldNumber, int value) {
        return computeTagSize(fieldNumber) + computeRawVarint32Size(value);
    }

    static int computeUInt64Size(int fieldNumber, long value) {
        return computeTagSize(fieldNumber) + computeRawVarint64Size(value);
    }

    /**
     * A bool is one byte, whatever its value.
     */
    static int computeBoolSize(int fieldNumber) {
        return computeTagSize(fieldNumber) + 1;
    }

    void writeTag(int fieldNumber, int wireType) throws IOException {
        writeRawVarint32((fieldNumber << 3) | wireType);
    }

    void writeRawVarint32(int value) throws IOException {
        while ((value & ~0x7F) != 0) {
            out.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write(value);
    }

    private void writeRawVarint64(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            out.write((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write((int) value);
    }

    void writeInt32(int value) throws IOException {
        if (value >= 0) {
            writeRawVarint32(value);
        } else {
            writeRawVarint64(value);
        }
    }

    /**
     * The float's IEEE 754 bits, little-endian.
     */
    void writeFloat(float value) throws IOException {
        int bits = Float.floatToRawIntBits(value);
        out.write(bits & 0xFF);
        out.write((bits >> 8) & 0xFF);
        out.write((bits >> 16) & 0xFF);
        out.write((bits >> 24) & 0xFF);
    }

    void writeBytes(int fieldNumber, ProtoBytes value) throws IOException {
        writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
        writeRawVarint32(value.bytes.length);
        out.write(value.bytes);
    }

    void writeEnum(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, WIRETYPE_VARINT);
        writeInt32(value);
    }

    void writeUInt32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, WIRETYPE_VARINT);
        writeRawVarint32(value);
    }

    void writeUInt64(int fieldNumber, long value) throws IOException {
        writeTag(fieldNumber, WIRETYPE_VARINT);
        writeRawVarint64(value);
    }

    void writeBool(int fieldNumber, boolean value) throws IOException {
        writeTag(fieldNumber, WIRETYPE_VARINT);
        out.write(value ? 1 : 0);
    }
}
