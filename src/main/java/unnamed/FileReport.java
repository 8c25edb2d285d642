/*
 * Presents one file on disk as a Report. The file is also the only entry of getFiles, and the
 * identifier is its name without the last extension. Metadata is a private copy of the given map,
 * and remove logs the path before deleting the file.
 */
package unnamed;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Logger;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

final class FileReport implements Report {
    private final File file;
    private final File[] files;
    private final Map<String, String> metadata;

    public FileReport(File file) {
        this(file, Collections.<String, String>emptyMap());
    }

    public FileReport(File file, Map<String, String> overrideMetadata) {
        this.file = file;
        this.files = new File[] {file};
        this.metadata = new HashMap<>(overrideMetadata);
        // An empty file gets MetadataDefaults.entries added, which replace any same-key entries
        // from the caller's map; File.length also returns 0 for a missing file.
        if (this.file.length() == 0) {
            this.metadata.putAll(MetadataDefaults.entries);
        }
    }

    @Override
    public final File getFile() {
        return this.file;
    }

    @Override
    public final File[] getFiles() {
        return this.files;
    }

    @Override
    public final String getFileName() {
        return this.file.getName();
    }

    @Override
    public final String getIdentifier() {
        String name = this.file.getName();
        // Cuts at the last dot, so "a.b.cls" gives "a.b". A name with no dot makes lastIndexOf
        // return -1, and substring then throws.
        return name.substring(0, name.lastIndexOf('.'));
    }

    @Override
    public final Map<String, String> getMetadata() {
        return Collections.unmodifiableMap(this.metadata);
    }

    @Override
    public final void remove() {
        Logger logger = Fabric.getLogger();
        StringBuilder append = new StringBuilder().append("Removing report at ");
        logger.d("CrashlyticsCore", append.append(this.file.getPath()).toString());
        this.file.delete();
    }
}
