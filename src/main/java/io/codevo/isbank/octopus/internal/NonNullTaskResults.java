/*
 * Combines a collection of tasks into one task whose result is the list of their non-null results.
 * Two listeners on the worker executor settle one shared TaskCompletionSource.
 */
package io.codevo.isbank.octopus.internal;

import io.codevo.isbank.octopus.task.OnFailureListener;
import io.codevo.isbank.octopus.task.OnSuccessListener;
import io.codevo.isbank.octopus.task.Task;
import io.codevo.isbank.octopus.task.TaskCompletionSource;
import io.codevo.isbank.octopus.task.Tasks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class NonNullTaskResults {


    /**
     * Always throws, so the class is used only through its static method.
     */
    public NonNullTaskResults() throws InstantiationException {
        throw new InstantiationException("This class should not be initialized");
    }

    // Collects the non-null results of the given tasks; fails as soon as any task fails.
    public static Task allResults(final Collection tasks) {
        final TaskCompletionSource src = new TaskCompletionSource();
        Tasks.whenAllComplete(tasks).addOnSuccessListener(AppExecutors.getWorkerExecutor(), new OnSuccessListener<List<Object>>() {

            @Override
            public void onSuccess(List l) {
                List result = new ArrayList();
                for (Object task : l) {
                    if (task instanceof Task) {
                        Object taskResult = ((Task) task).getResult();
                        if (taskResult != null) {
                            result.add(taskResult);
                        }
                    } else if (task != null) {
                        result.add(task);
                    }
                }
                src.setResult(result);
            }
        });

        // A failure reported by whenAll sets the exception on the same source that the success
        // path fills.
        Tasks.whenAll(tasks).addOnFailureListener(AppExecutors.getWorkerExecutor(), new OnFailureListener() {

            @Override
            public void onFailure(Exception e) {
                src.setException(e);
            }
        });

        return src.getTask();
    }
}
