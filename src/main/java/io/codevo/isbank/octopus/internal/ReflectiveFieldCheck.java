/*
 * Loads a class named by a decrypted string from the system class loader and sets one of its
 * static boolean fields to true. If any step throws, the callback gets an empty result; if every
 * step succeeds, it gets a single entry made from a decrypted key and value. Either way,
 * onComplete is called exactly once.
 */
package io.codevo.isbank.octopus.internal;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

// Reports an entry when a static boolean field can be set through reflection.
public class ReflectiveFieldCheck extends AbstractGenericResultProvider<String> {


    @Override
    public void addCallback(final Request2.Callback2 callback) {
        try {
            // Passing false defers static initialization at load time, but setting a static field
            // through reflection still initializes the declaring class first.
            final Class showFirstRun = Class.forName(
                    (String) ReflectionKeys.className.decrypt(),
                    false,
                    ClassLoader.getSystemClassLoader());
            final Field field = showFirstRun.getDeclaredField(
                    (String) ReflectionKeys.fieldName.decrypt());
            // setAccessible lets a private or otherwise inaccessible field be written.
            field.setAccessible(true);
            // The null receiver works only because the field is static; an instance field would
            // throw here and take the empty-result path.
            field.setBoolean(null, true);
        } catch (Throwable ignored) {
            // Catching Throwable sends every failure to the empty result, including a missing
            // class or field, access refusal, a wrong field type or errors thrown during class
            // initialization.
            callback.onComplete(emptyResult());
            return;
        }
        final List<JsonEntry> entries = new ArrayList<>();
        entries.add(new JsonEntry(
                (String) ReflectionKeys.entryKey.decrypt(),
                (String) ReflectionKeys.entryValue.decrypt()));
        callback.onComplete(new ListResult2<>(false,entries));
    }

    @Override
    public String getId() {
        return (String) EncryptedKeys.id.decrypt();
    }
}
