package io.codevo.isbank.octopus.task;

/** What a task calls, on the completing thread, once it completes. */
interface TaskHandler<TResult> {
    void onComplete(Task<TResult> task);
}
