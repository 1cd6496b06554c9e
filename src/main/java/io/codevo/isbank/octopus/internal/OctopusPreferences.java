/*
 * Keeps the SDK's per-instance state in a private SharedPreferences file whose name joins a prefix
 * and an instance id, with each key name decrypted from LookupKeys on every access. It also acts
 * as a ValueListener, a CacheSource and a KeyStoreConfig. In those roles it stores a remote value
 * and a fallback mode, and it creates a random secret once, under a lock shared by the whole
 * class. Notification settings round-trip through it, with the icon saved either as a resource id
 * or as Base64 PNG bytes. Writes use apply, so they reach disk asynchronously but later reads see
 * them at once.
 */
package io.codevo.isbank.octopus.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;

import androidx.core.graphics.drawable.IconCompat;

import io.codevo.isbank.octopus.OctopusServiceNotificationInfo;
import io.codevo.isbank.octopus.internal.CryptoKeyManager.KeyStoreConfig;
import io.codevo.isbank.octopus.internal.RemoteConfigStore.ValueListener;

import java.io.ByteArrayOutputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class OctopusPreferences implements ValueListener, CacheSource, KeyStoreConfig {

    /**
     * A single lock shared by every instance, so secret creation is serialised even across
     * different preference files.
     */
    private static final Object LOCK;

    static {
        LOCK = new Object();
    }

    private final String keyPrefix;
    private final Context context;
    private final SharedPreferences preferences;

    private OctopusPreferences(final Context context, final String instanceId, final String keyPrefix) {
        super();
        this.context = context;
        this.keyPrefix = keyPrefix;
        // Example: prefix "octo_" and id "main" give the file name "octo_main"; different ids get
        // separate stores.
        final String name = String.format("%s%s", keyPrefix, instanceId);
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Reverses encodeIcon. Any exception while decoding the Base64 text or building the icon
     * yields null instead of propagating.
     */
    private IconCompat decodeIcon(final String base64) {
        if (base64 == null) {
            return null;
        } else {
            try {
                byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
                Bitmap bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                return IconCompat.createWithBitmap(bmp);
            } catch (final Exception e) {
                return null;
            }
        }
    }

    /**
     * Fills 16 bytes from SecureRandom, falling back to java.util.Random if that throws. It stores
     * the bytes as unwrapped Base64 under the secret key and returns the same string. In this
     * class it is called only from getSecret while holding LOCK.
     */
    private String generateSalt() {
        final byte[] bytes = new byte[16];
        try {
            new SecureRandom().nextBytes(bytes);
        } catch (Exception e) {
            new Random().nextBytes(bytes);
        }
        final String salt = Base64.encodeToString(bytes, Base64.NO_WRAP);
        this.preferences.edit().putString((String) LookupKeys.lookupKey13.decrypt(), salt).apply();
        return salt;
    }

    /**
     * A BitmapDrawable hands over its own bitmap. Any other drawable is drawn into a new ARGB
     * bitmap of its intrinsic size, with each side raised to at least 1, because drawables without
     * a size report -1 and createBitmap rejects sizes below 1.
     */
    private Bitmap drawableToBitmap(final Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else {
            int width;
            if (drawable.getIntrinsicWidth() > 0) {
                width = drawable.getIntrinsicWidth();
            } else {
                width = 1;
            }

            int height;
            if (drawable.getIntrinsicHeight() > 0) {
                height = drawable.getIntrinsicHeight();
            } else {
                height = 1;
            }
            final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        }
    }

    public static OctopusPreferences create(final Context context, final String instanceId, final String keyPrefix) {
        return new OctopusPreferences(context, instanceId, keyPrefix);
    }

    /**
     * Loads the icon as a drawable, renders it to a bitmap and returns its PNG bytes as Base64. A
     * null at any step, or any exception, yields null.
     */
    private String encodeIcon(final IconCompat icon, final Context context) {
        if (icon == null) {
            return null;
        }

        try {
            final Drawable drawable = icon.loadDrawable(context);
            if (drawable == null) {
                return null;
            }
            final Bitmap bitmap = drawableToBitmap(drawable);
            if (bitmap == null) {
                return null;
            }
            final ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            final byte[] bytes = baos.toByteArray();
            return Base64.encodeToString(bytes, Base64.DEFAULT);
        } catch (final Exception e) {
            return null;
        }
    }

    /**
     * Returns null unless all four texts are stored, and also when neither icon form is stored or
     * the stored bitmap no longer decodes.
     */
    public OctopusServiceNotificationInfo getNotificationInfo() {
        final String title = preferences.getString((String) LookupKeys.lookupKey32.decrypt(), null);
        final String text = preferences.getString((String) LookupKeys.lookupKey33.decrypt(), null);
        final String successText = preferences.getString((String) LookupKeys.lookupKey34.decrypt(), null);
        final String failureText = preferences.getString((String) LookupKeys.lookupKey35.decrypt(), null);
        if (title == null || text == null || successText == null || failureText == null) {
            return null;
        }

        // A stored resource id takes precedence over a stored bitmap icon
        if (preferences.contains((String) LookupKeys.lookupKey36.decrypt())) {
            // The default of 0 is never used, because contains was checked just before.
            final int resId = preferences.getInt((String) LookupKeys.lookupKey36.decrypt(), 0);
            return new OctopusServiceNotificationInfo(title, text, successText, failureText, Integer.valueOf(resId));
        }

        final String bitmapBase64 = preferences.getString((String) LookupKeys.lookupKey37.decrypt(), null);
        if (bitmapBase64 != null) {
            final IconCompat icon = decodeIcon(bitmapBase64);
            if (icon != null) {
                return new OctopusServiceNotificationInfo(title, text, successText, failureText, icon);
            }
        }

        return null;
    }

    /**
     * Falls back to the text of an empty JSON array, so a caller can parse the result even when
     * nothing was ever stored.
     */
    public String getJsonArray() {
        return preferences.getString((String) LookupKeys.lookupKey19.decrypt(), "[]");
    }

    /**
     * Returns a new list copied from the stored set; its order follows the set's iteration and is
     * not guaranteed.
     */
    public List getStringList() {
        final Set<String> tags = preferences.getStringSet((String) LookupKeys.lookupKey28.decrypt(), new HashSet<String>());
        return new ArrayList<>(tags);
    }

    public void setEndpoint(final String endpoint) {
        preferences.edit().putString((String) LookupKeys.lookupKey27.decrypt(), endpoint).apply();
    }

    public String getSessionKey() {
        return preferences.getString((String) LookupKeys.lookupKey25.decrypt(), null);
    }

    public void setRefreshToken(final String refreshToken) {
        preferences.edit().putString((String) LookupKeys.lookupKey24.decrypt(), refreshToken).apply();
    }

    public void setCounter(final int count) {
        preferences.edit().putInt((String) LookupKeys.lookupKey08.decrypt(), count).apply();
    }

    public void setTimestamp(final long timestamp) {
        preferences.edit().putLong((String) LookupKeys.lookupKey18.decrypt(), timestamp).apply();
    }

    /**
     * Zero means never recorded, so a stored timestamp of exactly 0 reads back as null.
     */
    public Long getLastSync() {
        long raw = preferences.getLong((String) LookupKeys.lookupKey17.decrypt(), 0L);
        if (raw == 0L) {
            return null;
        }
        return Long.valueOf(raw);
    }

    public void setExpiry(final long expiresAt) {
        preferences.edit().putLong((String) LookupKeys.lookupKey22.decrypt(), expiresAt).apply();
    }

    public void setSessionKey(final String sessionKey) {
        preferences.edit().putString((String) LookupKeys.lookupKey25.decrypt(), sessionKey).apply();
    }

    /**
     * Unlike getLastSync, this returns 0 rather than null when nothing is stored.
     */
    public Long getLastPing() {
        final long value = preferences.getLong((String) LookupKeys.lookupKey31.decrypt(), 0L);
        return value;
    }

    public void setRegistrationId(final String registrationId) {
        preferences.edit().putString((String) LookupKeys.lookupKey01.decrypt(), registrationId).apply();
    }

    public void setRetryCount(final int count) {
        preferences.edit().putInt((String) LookupKeys.lookupKey07.decrypt(), count).apply();
    }

    public void setLastSync(final long timestamp) {
        preferences.edit().putLong((String) LookupKeys.lookupKey17.decrypt(), timestamp).apply();
    }

    public String getRegistrationId() {
        return preferences.getString((String) LookupKeys.lookupKey01.decrypt(), null);
    }

    /**
     * Reads 0 when no counter was stored.
     */
    public int getCounter() {
        return preferences.getInt((String) LookupKeys.lookupKey08.decrypt(), 0);
    }

    public String getLocale() {
        return preferences.getString((String) LookupKeys.lookupKey26.decrypt(), null);
    }

    /**
     * Uses the same prefix as the file name plus a decrypted suffix; resolve applies that prefix
     * to any name it is given.
     */
    @Override
    public String getName() {
        return String.format("%s%s", keyPrefix, StringKeys.nameSuffix.decrypt());
    }

    @Override
    public String resolve(final String name) {
        return String.format("%s%s", keyPrefix, name);
    }

    /**
     * A value that StringUtils.isEmpty accepts removes the key, so getKey then returns null rather
     * than that value.
     */
    @Override
    public void onValueChanged(final String newValue) {
        if (StringUtils.isEmpty(newValue)) {
            preferences.edit().remove((String) LookupKeys.lookupKey06.decrypt()).apply();
        } else {
            preferences.edit().putString((String) LookupKeys.lookupKey06.decrypt(), newValue).apply();
        }
    }

    /**
     * Stores only the mode's integer code; getMode maps it back with fromCode and uses
     * NO_FALLBACK's code when nothing is stored.
     */
    @Override
    public void setMode(final FallbackMode mode) {
        preferences.edit().putInt((String) LookupKeys.lookupKey12.decrypt(), mode.getCode()).apply();
    }

    /**
     * Keeps one counter per result code, keyed by the decrypted prefix followed by the code's
     * decimal text, so code 404 appends "404". A missing counter reads as 0.
     */
    public int getCountFor(final int resultCode) {
        return preferences.getInt((String) LookupKeys.lookupKey23.decrypt() + resultCode, 0);
    }

    public void setCountFor(final int resultCode, final int newCount) {
        preferences.edit().putInt((String) LookupKeys.lookupKey23.decrypt() + resultCode, newCount).apply();
    }

    public void setLastPing(final long timestamp) {
        preferences.edit().putLong((String) LookupKeys.lookupKey31.decrypt(), timestamp).apply();
    }

    /**
     * Writes all four texts in one edit. A null text makes putString remove its key, and
     * getNotificationInfo then returns null. For the icon, a resource id wins and removes any
     * stored bitmap. Otherwise a bitmap that encodes replaces any stored id. If neither form is
     * set, or encoding fails, the icon keys stay as they were.
     */
    public void saveNotificationInfo(final OctopusServiceNotificationInfo info) {
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putString((String) LookupKeys.lookupKey32.decrypt(), info.getTitle());
        editor.putString((String) LookupKeys.lookupKey33.decrypt(), info.getText());
        editor.putString((String) LookupKeys.lookupKey34.decrypt(), info.getSuccessText());
        editor.putString((String) LookupKeys.lookupKey35.decrypt(), info.getFailureText());
        if (info.getIconResId() != null) {
            final Integer resId = info.getIconResId();
            final int kekiz = resId.intValue();
            editor.putInt((String) LookupKeys.lookupKey36.decrypt(), kekiz);
            editor.remove((String) LookupKeys.lookupKey37.decrypt());
        } else {
            if (info.getIcon() != null) {
                final String base64 = encodeIcon(info.getIcon(), context.getApplicationContext());
                if (base64 != null) {
                    editor.putString((String) LookupKeys.lookupKey37.decrypt(), base64);
                    editor.remove((String) LookupKeys.lookupKey36.decrypt());
                }
            }
        }
        editor.apply();
    }

    /**
     * Replaces the stored set with each phone number's primary value. Duplicates collapse into one
     * entry, and a null list stores an empty set.
     */
    public void saveTags(final PhoneNumbersResponse phoneNumbersResponse) {
        final SharedPreferences.Editor editor = preferences.edit();
        final List<ProfileData> phoneNumbers = phoneNumbersResponse.getPhoneNumbers();
        final Set<String> tagSet = new HashSet<String>();
        if (phoneNumbers != null) {
            for (final ProfileData entry : phoneNumbers) {
                tagSet.add(entry.getPrimary());
            }
        }
        editor.putStringSet((String) LookupKeys.lookupKey28.decrypt(), tagSet);
        editor.apply();
    }

    /**
     * The Long is unboxed, so passing null throws NullPointerException.
     */
    public void setLastUpdate(final Long timestamp) {
        preferences.edit().putLong((String) LookupKeys.lookupKey30.decrypt(), timestamp).apply();
    }

    // True when nothing was recorded for the endpoint or more than threshold seconds have passed
    public boolean isExpired(final String endpoint, final long threshold) {
        boolean expired;

        if (!StringUtils.isEmpty(endpoint)) {
            // A threshold below one second always counts as expired.
            if (threshold >= 1L) {
                // A missing entry reads as -1, which marks a destination that was never sent to.
                final long lastSent = preferences.getLong((String) LookupKeys.lookupKey16.decrypt() + endpoint, -1L);
                if (lastSent < 0L) {
                    expired = true;
                } else {
                    final Date currentTime = new Date();
                    final long elapsedMs = currentTime.getTime() - lastSent;
                    // Example: a send 90,500 ms ago truncates to 90 seconds and counts as expired
                    // only for a threshold of 89 or less.
                    final long elapsedSeconds = TimeUnit.MILLISECONDS.toSeconds(elapsedMs);
                    expired = elapsedSeconds > threshold;
                }
            } else {
                expired = true;
            }
        } else {
            expired = true;
        }

        return expired;
    }

    public Long getLastUpdate() {
        return preferences.getLong((String) LookupKeys.lookupKey30.decrypt(), 0L);
    }

    /**
     * Reads -1 when nothing is stored, which tells "never set" apart from a stored zero.
     */
    public Integer getRetryCount() {
        return preferences.getInt((String) LookupKeys.lookupKey07.decrypt(), -1);
    }

    public void setLocale(final String locale) {
        preferences.edit().putString((String) LookupKeys.lookupKey26.decrypt(), locale).apply();
    }

    /**
     * As with getLastSync, a stored 0 reads back as null.
     */
    public Long getLastLaunch() {
        final long timestamp = preferences.getLong((String) LookupKeys.lookupKey21.decrypt(), 0L);
        if (timestamp == 0L) {
            return null;
        }
        return timestamp;
    }

    public String getRefreshToken() {
        return preferences.getString((String) LookupKeys.lookupKey24.decrypt(), null);
    }

    public void setLastLaunch(final long timestamp) {
        preferences.edit().putLong((String) LookupKeys.lookupKey21.decrypt(), timestamp).apply();
    }

    /**
     * Stores the current wall-clock time under the same per-destination key that isExpired reads.
     * An empty destination is ignored, and isExpired treats such a destination as expired anyway.
     */
    public void recordSentTime(final String destination) {
        if (StringUtils.isEmpty(destination)) {
            return;
        }
        final Date currentTime = new Date();
        final long timestamp = currentTime.getTime();
        preferences.edit().putLong((String) LookupKeys.lookupKey16.decrypt() + destination, timestamp).apply();
    }

    /**
     * As with getLastSync, a stored 0 reads back as null.
     */
    public Long getTimestamp() {
        final long timestamp = preferences.getLong((String) LookupKeys.lookupKey18.decrypt(), 0L);
        if (timestamp == 0L) {
            return null;
        }
        return timestamp;
    }

    public String getEndpoint() {
        return preferences.getString((String) LookupKeys.lookupKey27.decrypt(), null);
    }

    public void setJsonArray(final String jsonArray) {
        preferences.edit().putString((String) LookupKeys.lookupKey19.decrypt(), jsonArray).apply();
    }

    public void clearRegistrationId() {
        preferences.edit().remove((String) LookupKeys.lookupKey01.decrypt()).apply();
    }

    /**
     * As with getLastSync, a stored 0 reads back as null.
     */
    public Long getExpiry() {
        final long timestamp = preferences.getLong((String) LookupKeys.lookupKey22.decrypt(), 0L);
        if (timestamp == 0L) {
            return null;
        }
        return timestamp;
    }

    @Override
    public String getKey() {
        return preferences.getString((String) LookupKeys.lookupKey06.decrypt(), null);
    }

    @Override
    public FallbackMode getMode() {
        // Falls back to NO_FALLBACK's code when no mode was ever stored.
        final int code = preferences.getInt((String) LookupKeys.lookupKey12.decrypt(), FallbackMode.NO_FALLBACK.getCode());
        return FallbackMode.fromCode(code);
    }

    @Override
    public byte[] getSecret() {
        String rawSecret = preferences.getString((String) LookupKeys.lookupKey13.decrypt(), null);
        // Double-checked so the secret is generated only once
        if (StringUtils.isEmpty(rawSecret)) {
            // Once a secret exists, the lock is never taken. The re-read inside the lock stops two
            // threads that both saw it missing from storing two different secrets.
            synchronized (LOCK) {
                rawSecret = preferences.getString((String) LookupKeys.lookupKey13.decrypt(), null);
                if (StringUtils.isEmpty(rawSecret)) {
                    rawSecret = generateSalt();
                }
            }
        }

        // Decodes the same NO_WRAP Base64 form that generateSalt writes, so a generated secret
        // comes back as 16 bytes.
        return Base64.decode(rawSecret, Base64.NO_WRAP);
    }

}
