/*
 * Builds Tasks from other Tasks through TaskCompletionSource. failed makes an already-failed task,
 * chain maps a successful result through a Mapper2, and forward copies any outcome into an
 * existing source. chain and forward can run their listeners on a given Executor.
 */
package io.codevo.isbank.octopus.internal;

import io.codevo.isbank.octopus.task.OnCompleteListener;
import io.codevo.isbank.octopus.task.OnFailureListener;
import io.codevo.isbank.octopus.task.OnSuccessListener;
import io.codevo.isbank.octopus.task.Task;
import io.codevo.isbank.octopus.task.TaskCompletionSource;

import java.util.concurrent.Executor;

public class TaskChains {

    public interface Mapper2<T, D> {
        Object apply(Object input);
    }

    public static Task failed(Exception exception) {
        TaskCompletionSource source = new TaskCompletionSource<>();
        source.setException(exception);
        return source.getTask();
    }

    public static Task chain(Executor executor, Task input, Mapper2 mapper) {
        TaskCompletionSource source = new TaskCompletionSource<>();
        // The mapper runs only on success. Its return value becomes the new result, and its
        // exception the new failure.
        OnSuccessListener successListener = result -> applyMapper(mapper, source, result);
        // An input failure skips the mapper and passes the same exception on.
        OnFailureListener errorListener = source::setException;
        // With a null executor, the listeners are registered without one.
        if (executor == null)
            input
                    .addOnSuccessListener(successListener)
                    .addOnFailureListener(errorListener);

        else
            input
                    .addOnSuccessListener(executor, successListener)
                    .addOnFailureListener(executor, errorListener);

        return source.getTask();
    }

    private static void applyMapper(Mapper2 mapper, TaskCompletionSource source, Object result) {
        // Exceptions from the mapper are turned into the derived task's failure instead of
        // escaping the listener.
        try {
            Object out = mapper.apply(result);
            source.setResult(out);
        }

        catch (Exception e) {
            source.setException(e);
        }
    }

    public static void forward(Task task, TaskCompletionSource source, Executor executor) {
        OnCompleteListener completeListener = t -> transfer(source, t);
        if (executor == null)
            task.addOnCompleteListener(completeListener);

        else
            task.addOnCompleteListener(executor, completeListener);
    }

    private static void transfer(TaskCompletionSource source, Task t) {
        // Success copies the result. A failed task with no exception still completes the source,
        // with an IllegalStateException.
        if (t.isSuccessful())
            source.setResult(t.getResult());

        else if (t.getException() != null)
            source.setException(t.getException());

        else
            source.setException(new IllegalStateException("Task completed with unknown state"));
    }
}
