// Stand-in for the Crashlytics report internals' report interface that FileReport implements: a
// crash report kept in one or more files, with the metadata sent along with it.
package unnamed;

import java.io.File;
import java.util.Map;

interface Report {
    File getFile();

    File[] getFiles();

    String getFileName();

    String getIdentifier();

    Map<String, String> getMetadata();

    void remove();
}
