package com.valranix.appconnect.sdk.util;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Reads a properties file from the application's assets.
 */
public final class PropertyUtil {

    private PropertyUtil() {
    }

    /** The file's entries; empty when the asset is absent or unreadable. */
    @NonNull
    public static Properties loadPropertyFile(@NonNull final Context context, @NonNull final String fileName) {
        final Properties properties = new Properties();
        try (InputStream stream = context.getAssets().open(fileName)) {
            properties.load(stream);
        } catch (IOException e) {
            Log.w("AppConnect", "Cannot read " + fileName + ": " + e.getMessage());
        }
        return properties;
    }
}
