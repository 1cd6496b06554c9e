/*
 * Produces distinct names for a prefix using a counter per prefix shared by every caller.
 */
package io.codevo.isbank.octopus.internal;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class UniqueNameGenerator {

    private static final ConcurrentHashMap counters = new ConcurrentHashMap<>();

    public static String generate(final String prefix) {
        // When two threads race to create a counter, putIfAbsent keeps the first, and the other
        // thread adopts it, so each prefix has exactly one counter; a null prefix throws because
        // ConcurrentHashMap rejects null keys.
        AtomicLong count = (AtomicLong) counters.get(prefix);
        if (count == null) {
            count = new AtomicLong(0);
            AtomicLong existing = (AtomicLong) counters.putIfAbsent(prefix, count);
            if (existing != null) {
                count = existing;
            }
        }
        final long postfix = count.getAndIncrement();
        // The first call returns the prefix unchanged; later calls give "pool-P1", then "pool-P2",
        // and so on.
        if (postfix == 0) {
            return prefix;
        }
        return prefix + "-P" + postfix;
    }
}
