package io.codevo.isbank.octopus.task;

/** Called with the exception when a task fails. */
public interface OnFailureListener {
    void onFailure(Exception exception);
}
