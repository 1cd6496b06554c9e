/*
 * Container of nested types with no behaviour: empty entry classes, one of which extends
 * BaseEntry, plus two private int fields, a shared static HashSet of strings, and
 * MethodHandleHolder, whose fields are fixed at construction to null, 0 and 0.
 */
package io.codevo.isbank.octopus.internal;

import java.lang.invoke.MethodType;
import java.util.HashSet;
import java.util.Set;

public class TypeRegistry {

    public static class BaseEntry {
    }

    public static class EntryAlpha {
    }

    public static class EntryBeta {
    }

    public static final class EntryGamma extends BaseEntry {
    }

    public static final class EntryDelta {
    }

    private int limit = 31;
    /**
     * 1 << 5 is 32, one more than limit.
     */
    private int capacity = 1 << 5;

    static final Set<String> registry = new HashSet<>();

    public static class MethodHandleHolder {
        private final MethodType methodType = null;
        protected final long timestamp;
        protected final int count;

        public MethodHandleHolder() {
            this.count = 0;
            this.timestamp = 0;
        }
    }
}
