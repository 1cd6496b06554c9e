/*
 * Reports whether a file with the given name exists under any of the given directories, stopping
 * at the first match.
 */
package io.codevo.isbank.octopus.internal;

import java.io.File;

public class FileExistenceChecker {
    /**
     * An empty array gives false, and a null array throws NullPointerException in the for-each
     * loop.
     */
    public static boolean existsInAny(String filename, String[] paths) {
        boolean found = false;
        for (String item : paths) {
            if (new File(item, filename).exists()) {
                found = true;
                break;
            }
        }
        return found;
    }
}
