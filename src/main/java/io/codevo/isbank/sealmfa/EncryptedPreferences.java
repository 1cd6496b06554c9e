/*
 * Keeps typed preference values in an in-memory JSONObject cache, where each key maps to a small
 * object holding a mode and a value. Subclasses supply putValue, and every typed put funnels into
 * it, while every typed get funnels into readValue. readValue returns a filtered entry after a
 * light decode. A raw entry is passed through the callback's transform, converted to the requested
 * type and cached again as filtered, so later reads skip the transform. ensureInitialized calls
 * markInitialized once until reset clears the flag, a read/write lock guards the cache, and
 * failures on the read path are logged and become null.
 */
package io.codevo.isbank.sealmfa;

import android.util.Base64;

import androidx.annotation.Nullable;

import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public abstract class EncryptedPreferences implements CachedEntry {
    /**
     * The read lock covers looking an entry up, and the write lock covers converting an entry and
     * the one-time initialization.
     */
    public final ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Each value in the map is a JSONObject whose two fields are named by the text of modeKey and
     * valueKey; this class changes the held object but never replaces the reference.
     */
    public AtomicReference<JSONObject> cache = new AtomicReference<>(new JSONObject());
    /**
     * Set by markInitialized and cleared by reset; it is read without the lock on the fast path of
     * ensureInitialized.
     */
    public final AtomicBoolean initialized = new AtomicBoolean();
    public OwnerAttribute commitMode = OwnerAttribute.IMMEDIATE;

    @Override
    public void reset() {
        initialized.set(false);
    }

    /**
     * Its text is the name of the mode field inside each cached entry. On every call, toString
     * builds a new String from five int literals cast to byte, and each cast keeps only the low
     * eight bits.
     */
    public static final StringHolder modeKey  = new StringHolder(new Object() {
        public int seed;

        @Override
        @NotNull
        public String toString() {
            seed = 621425396;
            byte[] buf = new byte[5];
            buf[0]= (byte) 237345651;
            buf[1]= (byte) 805391732;
            buf[2]= (byte) 158561;
            buf[3]= (byte) 97140;
            buf[4]= (byte) 4854885;
            return new String(buf);
        }
    });

    /**
     * Its text is the name of the value field inside each cached entry, and it is built the same
     * way as modeKey.
     */
    public static final StringHolder valueKey  =
            new StringHolder(new Object() {
                public int seed;

                @Override
                @NotNull
                public String toString() {
                    seed = 2128837013;
                    byte[] buf = new byte[5];
                    buf[0]= (byte) 31247222;
                    buf[1]= (byte) 133740897;
                    buf[2]= (byte) 51820;
                    buf[3]= (byte) 90007157;
                    buf[4]= (byte) 532209253;
                    return new String(buf);
                }
            });
    /**
     * RAW entries still need the callback's transform, while FILTERED entries hold the converted
     * form that readValue writes back.
     */
    public enum ValueMode {
        RAW, FILTERED
    }

    public void ensureInitialized() {
        // Fast path that skips locking once the flag is set.
        if (initialized.get()) {
            return;
        }

        try {
            lock.writeLock().lock();

            // Checked again under the write lock, so two threads that both saw false do not both
            // call markInitialized.
            if (initialized.get()) {
                return;
            }

            markInitialized();
        } finally {
            lock.writeLock().unlock();
        }
    }

    @Override
    public boolean isInitialized() {
        return initialized.get();
    }

    @Override
    public void markInitialized() {
        initialized.set(true);
    }

    /**
     * Every typed put method ends here with its value boxed; putDouble passes Long bits rather
     * than a Double.
     */
    public abstract void putValue(@NotNull String key, @NotNull Object value, @NotNull DeviceOwnerCallback isDeviceOwner);

    @Nullable
    @Override
    public byte[] getBytes(@NotNull String key, @NotNull DeviceOwnerCallback isDeviceOwner) {
        // The two-argument getters all pass shouldLock as true, so the lookup runs under the read
        // lock.
        return getBytes(key, isDeviceOwner, true);
    }

    @Nullable
    @Override
    public Date getDate(@NotNull String key, @NotNull DeviceOwnerCallback isDeviceOwner) {
        return getDate(key, isDeviceOwner, true);
    }

    @Nullable
    @Override
    public JSONObject getJson(@NotNull String key, @NotNull DeviceOwnerCallback isDeviceOwner) {
        return getJson(key, isDeviceOwner, true);
    }

    @Override
    public boolean containsKey(@NotNull String key) {
        // Initializes first, but reads the cache without taking the lock.
        ensureInitialized();
        return cache.get().has(key);
    }

    @Nullable
    @Override
    public Boolean getBoolean(@NotNull String key, @NotNull DeviceOwnerCallback isDeviceOwner) {
        return getBoolean(key, isDeviceOwner, true);
    }

    @Nullable
    @Override
    public Integer getInt(@NotNull String key, @NotNull DeviceOwnerCallback isDeviceOwner) {
        return getInt(key, isDeviceOwner, true);
    }


    @Nullable
    @Override
    public String getString(@NotNull String key, @NotNull DeviceOwnerCallback isDeviceOwner) {
        return getString(key, isDeviceOwner, true);
    }

    @Nullable
    @Override
    public Long getLong(@NotNull String key, @NotNull DeviceOwnerCallback isDeviceOwner) {
        return getLong(key, isDeviceOwner, true);
    }


    /**
     * The typed puts do no conversion of their own, so any stored form is up to the putValue
     * implementation.
     */
    @Override
    public void putString(@NotNull String key, @NotNull String value, @NotNull DeviceOwnerCallback isDeviceOwner) {
        putValue(key, value, isDeviceOwner);
    }

    @Override
    public void putBoolean(@NotNull String key, boolean value, @NotNull DeviceOwnerCallback isDeviceOwner) {
        putValue(key, value, isDeviceOwner);
    }

    @Override
    public void putInt(@NotNull String key, int value, @NotNull DeviceOwnerCallback isDeviceOwner) {
        putValue(key, value, isDeviceOwner);
    }


    @Override
    public void putDate(@NotNull String key, @NotNull Date value, @NotNull DeviceOwnerCallback isDeviceOwner) {
        putValue(key, value, isDeviceOwner);
    }

    @Override
    public void putBytes(@NotNull String key, @NotNull byte[] value, @NotNull DeviceOwnerCallback isDeviceOwner) {
        putValue(key, value, isDeviceOwner);
    }

    @Override
    public void putJson(@NotNull String key, @NotNull JSONObject value, @NotNull DeviceOwnerCallback isDeviceOwner) {
        putValue(key, value, isDeviceOwner);
    }

    @Nullable
    @Override
    public Double getDouble(@NotNull String key, @NotNull DeviceOwnerCallback isDeviceOwner) {
        return getDouble(key, isDeviceOwner, true);
    }

    @Override
    public void putDouble(@NotNull String key, double value, @NotNull DeviceOwnerCallback isDeviceOwner) {
        // Doubles are stored as their raw long bits
        putValue(key, Long.valueOf(Double.doubleToLongBits(value)), isDeviceOwner);
    }

    @Override
    public void putLong(@NotNull String key, long value, @NotNull DeviceOwnerCallback isDeviceOwner) {
        putValue(key, value, isDeviceOwner);
    }

    // Reads a cached entry; raw entries are transformed once and cached again in filtered form.
    @Nullable
    public Object readValue(@NotNull String key, @NotNull Class<?> type, @NotNull DeviceOwnerCallback isDeviceOwner, boolean shouldLock) {
        // Any Exception raised below is caught at the end, logged, and turned into a null result.
        try {
            SealLog.log("$BDS10$" +" - " + key + " - " + type.getCanonicalName());
            ensureInitialized();
            // Every type comparison below uses the binary name, for example java.lang.Integer, or
            // "[B" for byte[].
            String expectedType = type.getName();

            JSONObject encodedValue;
            ValueMode mode;
            Object value;

            try {
                if (shouldLock) {
                    lock.readLock().lock();
                }

                // A missing key returns null. The read lock is released by hand here because this
                // return skips the unlock that follows the block.
                if (!cache.get().has(key)) {
                    SealLog.log("$BDS13$" + " - " + key);

                    if (shouldLock) {
                        lock.readLock().unlock();
                    }

                    return null;
                }

                encodedValue = cache.get().getJSONObject(key);
                // valueOf throws on an unknown mode text, and getJSONObject or getString throw
                // when the entry lacks a field; the catch below then releases the read lock and
                // rethrows.
                mode = ValueMode.valueOf(encodedValue.getString(modeKey.toString()));
                value = encodedValue.get(valueKey.toString());
                SealLog.log("$BDS11$"+ " - " + key + " - " + mode.name());
            } catch (Throwable e) {
                if (shouldLock) {
                    lock.readLock().unlock();
                }
                throw e;
            }

            if (shouldLock) {
                lock.readLock().unlock();
            }

            // A filtered entry, or any entry when the callback asks to skip decrypting, bypasses
            // transform; a raw entry then comes back as stored, passed only through
            // decodeStoredValue.
            if (mode == ValueMode.FILTERED || isDeviceOwner.shouldSkipDecrypt()) {
                return decodeStoredValue(value, expectedType);
            }

            try {
                // Taken whether or not shouldLock is set, because this path may replace the cache
                // entry.
                lock.writeLock().lock();

                // The entry is read again under the write lock because another thread may have
                // converted it after the read lock was released; a filtered entry is then decoded
                // rather than transformed twice.
                encodedValue = cache.get().getJSONObject(key);

                ValueMode writedMode = ValueMode.valueOf(encodedValue.getString(modeKey.toString()));

                if (writedMode == ValueMode.FILTERED) {
                    return decodeStoredValue(encodedValue.get(valueKey.toString()), expectedType);
                }

                // The transform result feeds every conversion below.
                value = isDeviceOwner.transform(value);

                // Bytes become a String in the platform default charset unless byte[] was
                // requested, so the per-type parsing below sees text.
                if (value instanceof byte[] && !byte[].class.getName().equals(expectedType)) {
                    value = new String((byte[]) value);
                }

                // value is what the caller receives, while encodedValue2 is the form written back
                // into the cache; the two differ only for Double, Date and byte[].
                Object encodedValue2 = value;

                if (JSONObject.class.getName().equals(expectedType)) {
                    if (value instanceof String) {
                        // Text that is not valid JSON throws JSONException here, and the read
                        // returns null.
                        value = new JSONObject((String) value);
                    }
                    encodedValue2 = value;
                } else if (Boolean.class.getName().equals(expectedType)) {
                    if (value instanceof String) {
                        // Only "true", in any case, gives true; other text such as "yes" gives
                        // false rather than an error.
                        value = Boolean.valueOf((String) value);
                    }
                    encodedValue2 = value;
                } else if (Integer.class.getName().equals(expectedType)) {
                    if (value instanceof String) {
                        // Text like "12a", or a number outside the int range, throws
                        // NumberFormatException and the read returns null.
                        value = Integer.valueOf((String) value);
                    }
                    encodedValue2 = value;
                } else if (Long.class.getName().equals(expectedType)) {
                    if (value instanceof String) {
                        value = Long.valueOf((String) value);
                    }
                    encodedValue2 = value;
                } else if (Double.class.getName().equals(expectedType)) {
                    if (value instanceof String) {
                        value = Double.valueOf((String) value);
                    } else if (value instanceof Long) {
                        value = Double.longBitsToDouble((Long) value);
                    }
                    // The cache keeps the long bits: 1.0 is returned to the caller but stored as
                    // 4607182418800017408, which decodeStoredValue turns back into 1.0.
                    encodedValue2 = value instanceof Double ? Long.valueOf(Double.doubleToLongBits((Double) value)) : value;
                }else if (Date.class.getName().equals(expectedType)){
                    // The text "5000" is stored as Long 5000 and returned as new Date(5000); a
                    // Long from transform is wrapped the same way.
                    if (value instanceof String) {
                        encodedValue2 = Long.valueOf((String) value);
                    }
                    if (encodedValue2 instanceof Long){
                        value = new Date((Long) encodedValue2);
                    }
                } else if (byte[].class.getName().equals(expectedType)) {
                    // The caller gets bytes either way, and the cache keeps Base64 NO_WRAP text;
                    // transformed text is decoded for the caller while the original text stays
                    // cached.
                    if (value instanceof byte[]) {
                        encodedValue2 = Base64.encodeToString((byte[]) value, Base64.NO_WRAP);
                    } else if (value instanceof String) {
                        value = Base64.decode((String) value, Base64.NO_WRAP);
                    }
                }

                // A null result is not cached, so the entry stays RAW and the next read transforms
                // it again.
                if (value == null) {
                    SealLog.log("$BDS14$" + key);
                } else if (type.isAssignableFrom(value.getClass())) {
                    JSONObject newData = new JSONObject();
                    newData.put(modeKey.toString(), ValueMode.FILTERED);
                    newData.put(valueKey.toString(), encodedValue2);

                    // Replaces the raw entry in the shared JSONObject while the write lock is
                    // still held.
                    cache.get().put(key, newData);
                    SealLog.log("$BDS12$" + " - " + key);
                } else {
                    throw new IllegalStateException(type.getCanonicalName() + Messages.decodeBase64Object(OwnerIdList.second.encoded, OwnerIdList.second.flags) + value.getClass().getCanonicalName());
                }

                return value;
            } finally {
                lock.writeLock().unlock();
            }
        } catch (Exception e) {
            SealLog.logError("$BDS1$" +" - " + key, e);
            SealLogDelegate.INSTANCE.errorWithCause(Messages.decodeBase64Object(OwnerIdList.first.encoded, OwnerIdList.first.flags) + key + " - " + type.getCanonicalName(), e);
            // A failure can arrive while this thread holds neither lock. Each unlock is tried on
            // its own, and its IllegalMonitorStateException is ignored. The write lock from the
            // conversion step is already released by its finally.
            if (shouldLock) {
                try {
                    lock.writeLock().unlock();
                } catch (Throwable ignored) {
                }
                try {
                    lock.readLock().unlock();
                } catch (Throwable ignored) {
                }
            }
            return null;
        }
    }

    @Nullable
    @Override
    public byte[] getBytes(@NotNull String key, @NotNull DeviceOwnerCallback isDeviceOwner, boolean shouldLock) {
        try {
            Object result = readValue(key, byte[].class, isDeviceOwner, shouldLock);
            return result == null ? null : (byte[]) result;
        } catch (Throwable e) {
            SealLogDelegate.INSTANCE.logThrowable(e);
            SealLog.logError("$BDS9$", e);
        }

        return null;
    }

    @Nullable
    @Override
    public Double getDouble(@NotNull String key, @NotNull DeviceOwnerCallback isDeviceOwner, boolean shouldLock) {
        try {
            Object result = readValue(key, Double.class, isDeviceOwner, shouldLock);
            return result == null ? null : (Double) result;
        } catch (Throwable e) {
            SealLogDelegate.INSTANCE.logThrowable(e);
            SealLog.logError("$BDS6$", e);
        }

        return null;
    }

    @Nullable
    @Override
    public Date getDate(@NotNull String key, @NotNull DeviceOwnerCallback isDeviceOwner, boolean shouldLock) {
        try {
            Object result = readValue(key, Date.class, isDeviceOwner, shouldLock);
            return result == null ? null : (Date) result;
        } catch (Throwable e) {
            SealLogDelegate.INSTANCE.logThrowable(e);
            SealLog.logError("$BDS8$", e);
        }

        return null;
    }

    @Nullable
    @Override
    public JSONObject getJson(@NotNull String key, @NotNull DeviceOwnerCallback isDeviceOwner, boolean shouldLock) {
        try {
            Object result = readValue(key, JSONObject.class, isDeviceOwner, shouldLock);
            return result == null ? null : (JSONObject) result;
        } catch (Throwable e) {
            SealLogDelegate.INSTANCE.logThrowable(e);
            SealLog.logError("$BDS2$", e);
        }

        return null;
    }

    @Nullable
    @Override
    public Boolean getBoolean(@NotNull String key, @NotNull DeviceOwnerCallback isDeviceOwner, boolean shouldLock) {
        try {
            Object result = readValue(key, Boolean.class, isDeviceOwner, shouldLock);
            return result == null ? null : (Boolean) result;
        } catch (Throwable e) {
            SealLogDelegate.INSTANCE.logThrowable(e);
            SealLog.logError("$BDS4$", e);
        }

        return null;
    }

    @Nullable
    @Override
    public Integer getInt(@NotNull String key, @NotNull DeviceOwnerCallback isDeviceOwner, boolean shouldLock) {
        try {
            Object result = readValue(key, Integer.class, isDeviceOwner, shouldLock);
            return result == null ? null : (Integer) result;
        } catch (Throwable e) {
            SealLogDelegate.INSTANCE.logThrowable(e);
            SealLog.logError("$BDS5$", e);
        }

        return null;
    }

    @Nullable
    @Override
    public String getString(@NotNull String key, @NotNull DeviceOwnerCallback isDeviceOwner, boolean shouldLock) {
        try {
            Object result = readValue(key, String.class, isDeviceOwner, shouldLock);
            // A filtered entry holding an Integer comes back from decodeStoredValue unchanged, so
            // this cast throws ClassCastException and the catch returns null.
            return result == null ? null : (String) result;
        } catch (Throwable e) {
            SealLogDelegate.INSTANCE.logThrowable(e);
            SealLog.logError("$BDS3$", e);
        }

        return null;
    }

    @Nullable
    @Override
    public Long getLong(@NotNull String key, @NotNull DeviceOwnerCallback isDeviceOwner, boolean shouldLock) {
        try {
            Object result = readValue(key, Long.class, isDeviceOwner, shouldLock);
            return result == null ? null : (Long) result;
        } catch (Throwable e) {
            SealLogDelegate.INSTANCE.logThrowable(e);
            SealLog.logError("$BDS7$", e);
        }

        return null;
    }

    // Converts a value cached in filtered form back to the requested type.
    public final Object decodeStoredValue(Object value, String expectedType) {
        // This reverses the forms readValue writes back: Base64 NO_WRAP text for byte[], long bits
        // for Double, and milliseconds as a Long for Date.
        if (byte[].class.getName().equals(expectedType)) {
            return Base64.decode((String) value, Base64.NO_WRAP);
        }
        if (Double.class.getName().equals(expectedType)) {
            return Double.longBitsToDouble((Long) value);
        }
        if (Date.class.getName().equals(expectedType)) {
            return new Date((Long) value);
        }
        // Other types are cached in their final form and returned as they are. A value of the
        // wrong shape for the casts above throws ClassCastException, which readValue turns into
        // null.
        return value;
    }
}
