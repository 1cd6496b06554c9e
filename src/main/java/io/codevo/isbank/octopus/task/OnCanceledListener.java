package io.codevo.isbank.octopus.task;

/** Called when a task is canceled. */
public interface OnCanceledListener {
    void onCanceled();
}
