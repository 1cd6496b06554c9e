/*
 * Holds a list of EmptyComponent items together with the CheckResult they belong to; the owner is
 * fixed at construction.
 */
package io.codevo.isbank.octopus.internal;

import java.util.LinkedList;
import java.util.List;

public class ResultBatch {
    /**
     * getItems returns this same LinkedList, so callers add to it directly.
     */
    private final List<EmptyComponent> items = new LinkedList<>();
    private final CheckResult owner;

    public ResultBatch(CheckResult owner) {
        this.owner = owner;
    }

    public List<EmptyComponent> getItems() {
        return items;
    }

    public CheckResult getOwner() {
        return owner;
    }
}
