/*
 * Exposes a flat list of strings as a header map. Keys and values alternate in the list. wrap
 * stores the given list itself, so later changes to it show through.
 */
package io.codevo.isbank.octopus.internal;

import java.util.List;
import java.util.function.BiConsumer;

abstract class StringPairs implements HeaderMap {

    private static class ListStringPairs extends StringPairs {

        private final List pairs;

        @Override
        List getPairs() {
            return pairs;
        }

        private ListStringPairs(List p) {
            this.pairs = p;
        }
    }

    static StringPairs wrap(List list) {
        return new StringPairs.ListStringPairs(list);
    }

    // The list holds keys and values alternately: key at even index, value right after it.
    @Override
    public void forEach(BiConsumer consumer) {
        // A null consumer is ignored rather than failing.
        if (consumer == null) {
            return;
        }
        List pairs = getPairs();
        // The list must have even length: with size 3, the second pass asks for index 3 and throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < pairs.size(); i += 2) {
            consumer.accept((String) pairs.get(i), (String) pairs.get(i + 1));
        }
    }

    @Override
    public boolean isEmpty() {
        return getPairs().isEmpty();
    }

    abstract List getPairs();
}
