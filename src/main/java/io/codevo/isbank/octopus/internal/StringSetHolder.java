/*
 * A Marker4 wrapping a set of strings. It starts as an empty HashSet, or stores the given set as
 * is, without copying.
 */
package io.codevo.isbank.octopus.internal;

import java.util.HashSet;
import java.util.Set;

public class StringSetHolder implements Marker4 {
    public final Set items;

    public StringSetHolder() {
        items = new HashSet();
    }

    public StringSetHolder(Set<String> set) {
        items = set;
    }

    public Set getItems() {
        return items;
    }
}
