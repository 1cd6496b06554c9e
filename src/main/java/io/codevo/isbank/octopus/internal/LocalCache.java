package io.codevo.isbank.octopus.internal;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

/**
 * The SDK's files (stored config, keys, remote settings), kept in a folder of the app's files
 * directory named by the cache source.
 */
public class LocalCache {
    private final File directory;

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
}
