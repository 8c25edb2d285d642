package unnamed;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.Comparator;

final class FileTrimmer {
    private static final FilenameFilter ACCEPT_ALL = new AcceptAllFilter();

    /**
     * @param directory Directory where files are located
     * @param max       Maximum number of files which can remain in directory
     * @param cmp       Order in which files are deleted, first ones first
     * @return Number of files left
     */
    static int trimFiles(File directory, int max, Comparator<File> cmp) {
        return trimFiles(directory, ACCEPT_ALL, max, cmp);
    }

    /**
     * @param directory Directory where files are located
     * @param filter    Selects the files to consider
     * @param max       Maximum number of files which can remain in directory
     * @param cmp       Order in which files are deleted, first ones first
     * @return Number of files left
     */
    static int trimFiles(File directory, FilenameFilter filter, int max, Comparator<File> cmp) {
        // Deletes files in cmp order until at most max remain. Example: 12 files with max 10
        // deletes the first two and returns 10. A failed delete still counts as removed, and an
        // unlistable directory returns 0.
        int remaining = 0;
        File[] files = directory.listFiles(filter);
        if (files != null) {
            remaining = files.length;
            Arrays.sort(files, cmp);
            for (File file : files) {
                if (remaining <= max) {
                    break;
                }
                file.delete();
                remaining--;
            }
        }
        return remaining;
    }
}
