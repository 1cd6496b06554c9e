package io.codevo.isbank.octopus.internal;

import com.google.android.gms.common.util.ArrayUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Reads a static map through reflection and reports each member key not on the exclusion list as
 * "Class.member", for example "java.lang.String.length".
 */
public class HiddenMemberCheck extends AbstractGenericResultProvider<String> {

    @SuppressWarnings("All")
    @Override
    public void addCallback(Request2.Callback2 callback) {

        List<JsonEntry<String>> results = new ArrayList<>();

        try {
            // Passing false loads the class without running its static initializer.
            Class<?> reflectedClass = Class.forName((String) ObfuscatedKeys.keyA.decrypt(), false, ClassLoader.getSystemClassLoader());
            Field declaredField = reflectedClass.getDeclaredField((String) ObfuscatedKeys.keyB.decrypt());

            declaredField.setAccessible(true);
            // A null receiver means a static field is read.
            Map<Object, Object> map = (Map<Object, Object>) declaredField.get(null);

            if (map == null) {
                callback.onComplete(emptyResult());
                return;
            }

            Set<Object> keys = map.keySet();
            for (Object key : keys) {
                // Any key that is not a Member throws ClassCastException. The catch below then
                // discards all results gathered so far.
                Member mem = (Member) key;
                String className = mem.getDeclaringClass().getName();
                String memberName = mem.getName();
                String totalName = className + "." + memberName;

                // Exact match on the full "Class.member" name.
                if (ArrayUtils.contains((String[])ObfuscatedKeys.keyD.decrypt(), totalName)) {
                    continue;
                }
                results.add(new JsonEntry<>((String) ObfuscatedKeys.keyC.decrypt(), totalName));
            }
        } catch (Throwable t) {
            callback.onComplete(emptyResult());
            return;
        }
        callback.onComplete(new ListResult2<>(false, results));
    }

    @Override
    public String getId() {
        return (String) EncryptedKeys.encodedF.decrypt();
    }
}
