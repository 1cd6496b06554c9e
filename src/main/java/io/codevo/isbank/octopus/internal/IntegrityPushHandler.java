/*
 * Turns push messages into a Task. A message without the keyA entry completes at once with an
 * empty PushHandlingResult. Otherwise the SDK is initialised, and the task fails unless the
 * instance is an OctopusCore. The message's values then choose between two actions: submitting a
 * tasks request to the core's executor, or posting an event on the bus.
 */
package io.codevo.isbank.octopus.internal;

import io.codevo.isbank.octopus.Octopus;
import io.codevo.isbank.octopus.OctopusCore;
import io.codevo.isbank.octopus.push.PushHandlingResult;
import io.codevo.isbank.octopus.task.OnFailureListener;
import io.codevo.isbank.octopus.task.OnSuccessListener;
import io.codevo.isbank.octopus.task.Task;
import io.codevo.isbank.octopus.task.TaskCompletionSource;

import java.util.Map;

public class IntegrityPushHandler extends AbstractOctopusPushHandler {
    private final EventBus eventBus;
    public IntegrityPushHandler(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    @Override
    public Task handle(Map message) {
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
        // A null message, or one lacking the keyA entry, still completes successfully, so the
        // caller sees no failure.
        if (message == null || !message.containsKey(PushMessageKeys.keyA.decrypt())) {
            Logger3.warn("#OPHI01#");
            taskCompletionSource.setResult(new PushHandlingResult());
            return taskCompletionSource.getTask();
        }

        Logger3.warn("#OPHI02#");

        // If the instance is still not an OctopusCore after this call, the task fails with an
        // exception whose message is decrypted.
        Octopus.getInstance().ensureInitialized();
        if (!(Octopus.getInstance() instanceof OctopusCore)) {
            Logger3.warn("#OPHI03#");
            taskCompletionSource.setException(new Exception((String) PushMessageKeys.errorMessage.decrypt()));
            return taskCompletionSource.getTask();
        }

        final OctopusCore octopusCore = (OctopusCore) Octopus.getInstance();

        // When the keyA value equals keyB, the task completes only after the submitted request
        // finishes. It then holds either an empty result or the request's exception, delivered on
        // the serial executor.
        if (((String) PushMessageKeys.keyB.decrypt()).equals(message.get(PushMessageKeys.keyA.decrypt()))) {
            Logger3.debugFiltered("#OPHI04#");
            octopusCore.getRequestExecutor().submit(ApiRequests.tasksRequest())
                    .addOnSuccessListener(AppExecutors.getSerialExecutor(), new OnSuccessListener<JsonHandler>() {
                        @Override
                        public void onSuccess(JsonHandler aVoid) {
                            taskCompletionSource.setResult(new PushHandlingResult());
                        }
                    })
                    .addOnFailureListener(AppExecutors.getSerialExecutor(), new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            taskCompletionSource.setException(e);
                        }
                    });
        }

        // Requires two matches: the keyA value must equal keyC and the keyD value must equal keyE.
        // The branch then posts a PlaceholderType event and completes the task right away, but
        // only when an event bus was supplied.
        if (((String) PushMessageKeys.keyC.decrypt()).equals(message.get(PushMessageKeys.keyA.decrypt())) &&
                ((String) PushMessageKeys.keyE.decrypt()).equals(message.get(PushMessageKeys.keyD.decrypt()))) {
            if (eventBus != null) {
                eventBus.post(new PlaceholderType());
                taskCompletionSource.setResult(new PushHandlingResult());
            }
        }

        return taskCompletionSource.getTask();
    }
}
