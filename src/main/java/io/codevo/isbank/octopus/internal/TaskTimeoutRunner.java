package io.codevo.isbank.octopus.internal;

import io.codevo.isbank.octopus.task.TaskCompletionSource;

import java.util.concurrent.TimeoutException;

/**
 * Runs one request on the worker executor and completes the source with its RequestResult: the
 * first result the request gives, or its failure, or, when the request's duration
 * (SchedulerConfigFactory) passes first, a timed-out result without a payload.
 */
final class TaskTimeoutRunner {

    private TaskTimeoutRunner() {
    }

    static void run(final Request2 req, final TaskCompletionSource cs) {
        final long start = System.currentTimeMillis();
        final Timeout2 duration = SchedulerConfigFactory.create(req).getDuration();
        AppExecutors.getScheduler().schedule(() -> {
            if (cs.trySetResult(new RequestResult<>(req.getId(), null, new TimeoutException(req.getId()), false, false, true, System.currentTimeMillis() - start))) {
                Logger3.warn("#TTR01#" + req.getId());
            }
        }, duration.getAmount(), duration.getUnit());
        AppExecutors.getWorkerExecutor().execute(() -> {
            try {
                req.addCallback(result -> cs.trySetResult(new RequestResult<>(req.getId(), (BooleanPayload) result, null, result != null, false, false, System.currentTimeMillis() - start)));
            } catch (Exception e) {
                cs.trySetResult(new RequestResult<>(req.getId(), null, e, false, false, false, System.currentTimeMillis() - start));
            }
        });
    }

    /** The periodic requests' form (RequestManager2): the same run, under their own duration. */
    static void runDefault(Request2 req, TaskCompletionSource cs) {
        run(req, cs);
    }
}
