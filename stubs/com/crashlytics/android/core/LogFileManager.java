// Stand-in for the Crashlytics log-file manager that the report encoder reads: it serves the
// content of one log file as bytes for the report and clears the log afterwards.
package com.crashlytics.android.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import unnamed.ProtoBytes;

public class LogFileManager {
    private final File logFile;

    public LogFileManager(File logFile) {
        this.logFile = logFile;
    }

    /**
     * The log's bytes, or null when there is no log, it is empty or it can't be read.
     */
    public ProtoBytes a() {
        if (!logFile.isFile() || logFile.length() == 0) {
            return null;
        }
        byte[] data = new byte[(int) logFile.length()];
        try (InputStream in = new FileInputStream(logFile)) {
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            if (read < data.length) {
                byte[] shorter = new byte[read];
                System.arraycopy(data, 0, shorter, 0, read);
                data = shorter;
            }
        } catch (IOException e) {
            return null;
        }
        return ProtoBytes.copyFrom(data);
    }

    /**
     * Clears the log.
     */
    public void b() {
        logFile.delete();
    }
}
