/*
 * Holds the metadata for one cached response and moves it to and from a byte stream. The public
 * constructor copies it from a zzb.zza entry, writeHeader serializes the fields and readHeader
 * rebuilds an entry from them. Both stream methods must handle the fields in the same order, magic
 * number first, for a written header to read back.
 */
package unnamed;

import com.google.android.gms.internal.zzb;
import com.google.android.gms.internal.zzt;
import com.google.android.gms.internal.zzw;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

public final class CacheEntry {
    // Header magic number
    private static final int MAGIC = 538247942;

    public String key;
    /**
     * Set from the entry's data length in the constructor; it is not part of the header, so
     * readHeader leaves it at zero.
     */
    public long size;
    public String etag;
    public long serverDate;
    public long lastModified;
    public long ttl;
    public long softTtl;
    public Map<String, String> responseHeaders;

    private CacheEntry() {
    }

    public CacheEntry(String key, zzb.zza entry) {
        this.key = key;
        this.size = entry.data.length;
        this.etag = entry.zza;
        this.serverDate = entry.zzb;
        this.lastModified = entry.zzc;
        this.ttl = entry.zzd;
        this.softTtl = entry.zze;
        this.responseHeaders = entry.zzf;
    }

    public static CacheEntry readHeader(InputStream inputStream) throws IOException {
        CacheEntry cacheEntry = new CacheEntry();
        // A stream whose first int does not match MAGIC is rejected before any field is read.
        if (zzw.a(inputStream) != MAGIC) {
            throw new IOException();
        }
        cacheEntry.key = zzw.c(inputStream);
        cacheEntry.etag = zzw.c(inputStream);
        // An empty etag is stored for a missing one
        if (cacheEntry.etag.equals("")) {
            cacheEntry.etag = null;
        }
        cacheEntry.serverDate = zzw.b(inputStream);
        cacheEntry.lastModified = zzw.b(inputStream);
        cacheEntry.ttl = zzw.b(inputStream);
        cacheEntry.softTtl = zzw.b(inputStream);
        cacheEntry.responseHeaders = zzw.d(inputStream);
        return cacheEntry;
    }

    /**
     * Returns false instead of throwing when a write fails, after logging the exception text.
     */
    public final boolean writeHeader(OutputStream outputStream) {
        try {
            zzw.a(outputStream, MAGIC);
            zzw.a(outputStream, this.key);
            // A null etag is written as an empty string, which readHeader turns back into null.
            zzw.a(outputStream, this.etag == null ? "" : this.etag);
            zzw.a(outputStream, this.serverDate);
            zzw.a(outputStream, this.lastModified);
            zzw.a(outputStream, this.ttl);
            zzw.a(outputStream, this.softTtl);
            zzw.a(this.responseHeaders, outputStream);
            outputStream.flush();
            return true;
        } catch (IOException e) {
            zzt.zzb("%s", e.toString());
            return false;
        }
    }
}
