/*
 * Supplies a ClassFilter built once at class load from a set holding only ActivityBridge.class.
 * describe returns that same shared instance every time, and parse returns null for any text.
 */
package io.codevo.isbank.octopus.internal;

import java.util.HashSet;
import java.util.Set;

public class ClassSetProvider implements OptionType<ClassFilter> {

    private static final ClassFilter classes;
    static {
        final Set set = new HashSet<>();
        set.add(ActivityBridge.class);
        classes = new ClassFilter(set);
    }

    @Override
    public ClassFilter describe() {
        return classes;
    }

    @Override
    public ClassFilter parse(String text) {
        return null;
    }
}
