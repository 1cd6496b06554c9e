package io.codevo.isbank.octopus.internal;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Map;

/**
 * Digests and sizes of installed packages' APK files. A digest is computed once per APK path and
 * update time, and kept for the process.
 */
public final class PackageDigestCache {

    private static final Map<String, String> DIGESTS = new HashMap<>();

    private PackageDigestCache() {
    }

    /**
     * The Base64 digest of the package's APK (DigestUtils.digestBase64L), or null when the APK
     * cannot be read or digested.
     */
    public static synchronized String getPackageDigest(PackageInfo packageInfo) {
        String path = packageInfo.applicationInfo.sourceDir;
        String key = path + ":" + packageInfo.lastUpdateTime;
        if (DIGESTS.containsKey(key)) {
            return DIGESTS.get(key);
        }
        String digest;
        try {
            digest = DigestUtils.digestBase64L(readFile(path));
        } catch (IOException | RuntimeException e) {
            digest = null;
        }
        DIGESTS.put(key, digest);
        return digest;
    }

    private static byte[] readFile(String path) throws IOException {
        FileInputStream in = new FileInputStream(path);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        } finally {
            IoUtils.closeQuietly(in);
        }
    }

    public static Long getApkLength(ApplicationInfo applicationInfo) {
        return new File(applicationInfo.sourceDir).length();
    }

    /**
     * Null when the file cannot be opened.
     */
    public static RandomAccessFile openReadOnly(String path) {
        try {
            return new RandomAccessFile(path, "r");
        } catch (FileNotFoundException e) {
            return null;
        }
    }
}
