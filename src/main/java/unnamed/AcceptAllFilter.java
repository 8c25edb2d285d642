package unnamed;

import java.io.File;
import java.io.FilenameFilter;

/**
 * A {@link FilenameFilter} that accepts all input.
 */
final class AcceptAllFilter implements FilenameFilter {
    /**
     * Every name passes, so the shorter trimFiles considers all directory entries.
     */
    @Override
    public final boolean accept(File dir, String filename) {
        return true;
    }
}
