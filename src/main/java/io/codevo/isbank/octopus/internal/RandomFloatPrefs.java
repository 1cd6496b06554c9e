/*
 * Keeps one random float per preferences file in private SharedPreferences.
 */
package io.codevo.isbank.octopus.internal;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;

/**
 * Generates or loads a random float.
 */
public class RandomFloatPrefs {

    public static float getOrCreateRandomFloat(Context context, String prefsFile) {
        final SharedPreferences prefs = context.getSharedPreferences(prefsFile, Context.MODE_PRIVATE);
        // Only the first call for a given file generates a value in [0, 1); later calls return the
        // stored one.
        if (!prefs.contains((String) ConfigKeysOne.key.decrypt())) {
            final Random random = new Random();
            final float randomFloat = random.nextFloat();
            prefs.edit().putFloat((String) ConfigKeysOne.key.decrypt(), randomFloat).apply();
        }
        // apply writes to disk asynchronously but updates the in-memory preferences at once, so
        // this read sees the new value; the 0 default applies only if the key is absent.
        return prefs.getFloat((String) ConfigKeysOne.key.decrypt(), 0);
    }
}
