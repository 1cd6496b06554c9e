package io.codevo.isbank.octopus.internal;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;

/**
 * The SDK's files (stored config, keys, remote settings), kept in a folder of the app's files
 * directory named by the cache source.
 */
public class LocalCache {
    /** The file of the package names the server asked the SDK to look for. */
    private static final String PACKAGES_FILE = "ois.pkg";

    private final File directory;
    private volatile List packages;

    private LocalCache(File directory) {
        this.directory = directory;
    }

    public static LocalCache create(Context context, CacheSource source) {
        return new LocalCache(new File(context.getFilesDir(), source.getName()));
    }

    /**
     * Throws when the file is missing or cannot be read.
     */
    public byte[] readFile(String name) throws IOException {
        return Files.readAllBytes(new File(directory, name).toPath());
    }

    /**
     * Replaces the whole file.
     */
    public void writeFile(String name, byte[] data) throws IOException {
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IOException(directory.getPath());
        }
        try (FileOutputStream out = new FileOutputStream(new File(directory, name))) {
            out.write(data);
        }
    }

    /** Keeps the package names the server asked to look for, for the checks of this process. */
    public void cachePackages(List names) {
        packages = names;
    }

    /** Stores them, so that the checks of a later start look for them too. */
    public void savePackages(List names) {
        try {
            writeFile(PACKAGES_FILE, new JSONArray(names == null ? new LinkedList() : names).toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Logger3.errorWithThrowable("#LCP01#", e);
        }
    }

    /**
     * The cached names, else the stored ones; empty when the server has sent none.
     */
    public List loadPackages() {
        List names = packages;
        if (names != null) {
            return names;
        }
        try {
            names = JsonHelper.toStringList(new JSONArray(new String(readFile(PACKAGES_FILE), StandardCharsets.UTF_8)));
        } catch (Exception e) {
            names = new LinkedList();
        }
        packages = names;
        return names;
    }
}
