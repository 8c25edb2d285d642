/*
 * Wraps an InputStream and keeps a running total of the bytes delivered through its two read
 * methods, which callers fetch with the static getBytesRead.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class CountingInputStream extends FilterInputStream {
    private int bytesRead = 0;

    private CountingInputStream(InputStream in) {
        super(in);
    }

    public CountingInputStream(InputStream inputStream, byte b) {
        this(inputStream);
    }

    public static int getBytesRead(CountingInputStream countingInputStream) {
        return countingInputStream.bytesRead;
    }

    @Override
    public final int read() throws IOException {
        int read = super.read();
        // End of stream (-1) is not counted.
        if (read != -1) {
            this.bytesRead++;
        }
        return read;
    }

    @Override
    public final int read(byte[] buffer, int offset, int count) throws IOException {
        int read = super.read(buffer, offset, count);
        // Adds the number actually read, which can be fewer than count; skip goes straight to the
        // wrapped stream and is not counted.
        if (read != -1) {
            this.bytesRead += read;
        }
        return read;
    }
}
