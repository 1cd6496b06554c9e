package io.codevo.isbank.octopus.internal;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class ResultGroup {
    private final List groups;

    public ResultGroup(List<CheckGroup<BooleanPayload>> groups2) {
        this.groups = groups2;
    }

    public List getGroups() {
        return this.groups;
    }

    @SuppressWarnings("unchecked")
    public List flattenGroups() {
        if (CollectionUtils.isEmptyCollection(this.groups)) {
            return Collections.emptyList();
        }
        List failures = new LinkedList<>();
        Iterator it = this.groups.iterator();
        while (it.hasNext()) {
            failures.addAll(((CheckGroup) it.next()).getFailures());
        }
        return failures;
    }
}
