/*
 * Handles a push payload asynchronously and returns a task at once, before the payload is
 * processed. It first requires Octopus to be initialised. Then, on the serial executor, it
 * completes with an empty PushHandlingResult when the global instance is neither an OctopusCore
 * nor an OctopusImpl. Otherwise it passes the data to that instance's own push handler and relays
 * its success or failure to the returned task.
 */
package io.codevo.isbank.octopus.internal;

import io.codevo.isbank.octopus.Octopus;
import io.codevo.isbank.octopus.OctopusCore;
import io.codevo.isbank.octopus.OctopusImpl;
import io.codevo.isbank.octopus.push.PushHandlingResult;
import io.codevo.isbank.octopus.task.OnFailureListener;
import io.codevo.isbank.octopus.task.OnSuccessListener;
import io.codevo.isbank.octopus.task.Task;
import io.codevo.isbank.octopus.task.TaskCompletionSource;

import java.util.Map;

public class PushMessageHandler2 extends AbstractOctopusPushHandler {

    @Override
    public Task handle(final Map data) {
        Octopus.getInstance().ensureInitialized();
        final TaskCompletionSource<PushHandlingResult> completionSource = new TaskCompletionSource<>();
        // The type check runs inside the queued job, so it sees the instance current when the job
        // runs, not the one present when handle was called.
        AppExecutors.getSerialExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // Other instance types cannot handle pushes; complete with an empty result
                if (!(Octopus.getInstance() instanceof OctopusCore)) {
                    if (!(Octopus.getInstance() instanceof OctopusImpl)) {
                        final PushHandlingResult result = new PushHandlingResult();
                        completionSource.setResult(result);
                        return;
                    }
                }

                // Both listeners run on the same serial executor, so the task completes in order
                // with other work queued there.
                Octopus.getInstance().getPushHandler().handle(data).addOnSuccessListener(AppExecutors.getSerialExecutor(), new OnSuccessListener<PushHandlingResult>() {
                    @Override
                    public void onSuccess(final PushHandlingResult result) {
                        completionSource.setResult(result);
                    }
                }).addOnFailureListener(AppExecutors.getSerialExecutor(), new OnFailureListener() {
                    @Override
                    public void onFailure(final Exception e) {
                        completionSource.setException(e);
                    }
                });
            }
        });
        final Task task = completionSource.getTask();
        return task;
    }

}
