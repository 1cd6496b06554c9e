/*
 * Ignores the task it is given and returns those tasks from the constructor's collection that
 * report success, in the collection's iteration order. An empty collection, or one with no
 * successes, yields an empty list.
 */
package io.codevo.isbank.octopus.task;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

/** Collects successfully completed tasks */
@SuppressWarnings({"unchecked" })
final class CompletedTasksContinuation<TResult extends Task<TResult>> implements Continuation<Void, List<TResult>> {

    private final Collection tasks;

    CompletedTasksContinuation(Collection tasks) {
        this.tasks = tasks;
    }

    @Override
    public List<TResult> then(Task<Void> task) {
        List<TResult> results = new LinkedList<>();
        for (TResult ongoing : (Collection<TResult>) tasks) {
            if(ongoing.isSuccessful()) {
                results.add(ongoing);
            }
        }
        return results;
    }
}
