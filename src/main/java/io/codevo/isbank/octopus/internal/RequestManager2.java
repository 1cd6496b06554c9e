/*
 * Runs requests as Tasks, with per-request scheduling and logging, and groups results per
 * RequestBatch and across a list of batches. enqueueWith is the single path where a request
 * actually starts: it refuses work after stop(), runs the request with a timeout, and attaches
 * follow-up listeners. fetchBatch filters each batch with shared pattern and regex filters, runs
 * each batch through fetchForCase and enqueueCollection, and enqueues the filtered-out requests
 * after all batch tasks finish. DelayedRequestScheduler reads the same stopped flag to decide
 * whether to post re-runs.
 */
package io.codevo.isbank.octopus.internal;

import io.codevo.isbank.octopus.task.Task;
import io.codevo.isbank.octopus.task.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public class RequestManager2  {
    private final RequestExecutor store;
    private final ParamResolver clientConfig;
    private final DelayedRequestScheduler scheduler;
    /**
     * Set once by stop() and never cleared; both this class and DelayedRequestScheduler read it.
     */
    private boolean stopped = false;

    public RequestManager2(RequestExecutor<RequestResult> store, ParamResolver clientConfig) {
        this.store = store;
        this.clientConfig = clientConfig;
        this.scheduler = new DelayedRequestScheduler(this);
    }

    /**
     * An already-completed task holding an empty ResultGroup, so fetchBatch on a null or empty
     * list still returns a result.
     */
    private Task emptyTask() {
        TaskCompletionSource cs = new TaskCompletionSource<>();
        cs.setResult(new ResultGroup(new LinkedList<>()));
        return cs.getTask();
    }

    /**
     * Runs the requests under the given {@link RequestBatch} and
     * returns the results as a {@link Task}.
     */
    private Task fetchAsync(RequestBatch requests) {
        return fetchForCase(requests);
    }

    private void scheduleRequest(Request2 request, Object res) {
        scheduler.schedule2(request);
    }

    private void attachLogging(Task t) {
        // On success the result goes to the executor's handleResult on a worker thread; only added
        // when options are enabled.
        t.addOnSuccessListener(AppExecutors.getWorkerExecutor(), store::handleResult);
    }

    private void attachScheduling(Task t, Request2 request) {
        // On success the request is handed back to the scheduler, which posts it again after its
        // interval; a failed task is not rescheduled.
        t.addOnSuccessListener(AppExecutors.getWorkerExecutor(), (res) ->
                this.scheduleRequest(request, res));
    }

    private static void completeWithList(TaskCompletionSource ectCS, RequestBatch se, List listResults) {
        ectCS.setResult(new CheckGroup<>(se.getId(), listResults));
    }

    private static void completeWithResults(TaskCompletionSource reqCS, List reqTaskResults) {
        reqCS.setResult(new ResultGroup(reqTaskResults));
    }

    /**
     * Each request goes through enqueue with default options; their tasks are not collected.
     */
    private void enqueueAll(List<Request2> regexReqs, Task reqTasks) {
        for (Request2 regexRequest : regexReqs) {
            enqueue(regexRequest);
        }
    }

    public Task enqueue(Request2 req) {
        return enqueueWith(req, ScanOptions.DEFAULT);
    }

    /**
     * Enqueue a request.
     *
     * @param req Request to enqueue
     * @param options {@link ScanOptions} to be used to overwrite default behavior.
     * @return A {@link Task} with the request result.
     */
    public Task enqueueWith(Request2 req, ScanOptions options) {
        // The returned task belongs to this source; TaskTimeoutRunner completes it.
        TaskCompletionSource cs = new TaskCompletionSource<>();

        // After stop() the task fails right away with IllegalStateException, and no schedule or
        // logging listener is attached.
        if (this.stopped) {
            Logger3.warn("#CE01#" + req.getId());
            cs.setException(new IllegalStateException("#CE01#" + req.getId()));
            return cs.getTask();
        }

        TaskSchedule schedule = SchedulerConfigFactory.create(req);

        // Listener attached before the run starts, so a fast result still triggers the delayed
        // re-run.
        if (schedule.hasInterval()) {
            attachScheduling(cs.getTask(), req);
        }

        // Periodic requests always get logging, whatever options the caller passed, and run
        // through runDefault instead of run.
        if (schedule.isPeriodic()) {
            options = options.toBuilder().setEnabled(true).build();
            TaskTimeoutRunner.runDefault(req, cs);
        } else {
            TaskTimeoutRunner.run(req, cs);
        }

        // Checked after the periodic override above, so a periodic request always reaches
        // attachLogging.
        if (options.isEnabled()) {
            attachLogging(cs.getTask());
        }

        return cs.getTask();
    }

    public Task enqueueCollection(Collection<? extends Request2> requests) {
        List tasks = new ArrayList<>();

        for (Request2 request : requests) {
            Task requestResultTask = enqueue(request);
            tasks.add(requestResultTask);
        }

        // One task per request, in iteration order, combined by NonNullTaskResults.allResults.
        return NonNullTaskResults.allResults(tasks);
    }

    /**
     * Runs all the requests which are contained in the given {@code list}.
     *
     * @param list a list of {@link RequestBatch}es, each of them contains a set of {@link Request2}
     */
    public Task fetchBatch(List<RequestBatch> list) {
        // Null and empty lists both return the pre-completed empty result, and no filters are
        // built.
        if (ListUtils.isNullOrEmpty(list)) {
            return emptyTask();
        }

        List allAsyncTasks = new ArrayList<>();

        // Filtered requests of each batch; they are enqueued once all batch tasks complete.
        List<Request2> stripedRequests = new LinkedList<>();

        // Filters are created once and shared by all batches.
        PatternFilter pf = PatternFilter.create(clientConfig);
        // The pattern filter and regex filter are both built from the same ParamResolver.
        RegexFilter rf = RegexFilter.create(clientConfig);

        for (RequestBatch requestBatch : list) {
            FilteredCheckList runnableReqList = new FilteredCheckList(
                    requestBatch, pf, rf);

            // Only the requests FilteredCheckList lets through run now; the ones it set aside are
            // gathered next.
            Task batchTask = fetchAsync(runnableReqList);
            allAsyncTasks.add(batchTask);
            // Set-aside requests are run later, outside any batch result, so they never appear in
            // the returned ResultGroup.
            stripedRequests.addAll(runnableReqList.getFilteredItems());
        }

        final TaskCompletionSource reqCS = new TaskCompletionSource<>();

        final RequestManager2 self = this;

        // The complete listener runs on both success and failure, so set-aside requests are
        // enqueued even when a batch fails.
        NonNullTaskResults.allResults(allAsyncTasks)
                .addOnSuccessListener(AppExecutors.getWorkerExecutor(), (reqTaskResults) -> {
                    RequestManager2.completeWithResults(reqCS, (List) reqTaskResults);
                })
                .addOnFailureListener(AppExecutors.getWorkerExecutor(), reqCS::setException)
                .addOnCompleteListener(AppExecutors.getWorkerExecutor(), tasks ->
                        self.enqueueAll(stripedRequests, (Task) tasks));

        return reqCS.getTask();
    }

    public void stop() {
        // Blocks only later enqueues and reschedules; tasks already running are left to finish.
        stopped = true;
    }

    /**
     * @param ftr {@link RequestBatch} with collected requests.
     */
    public Task fetchForCase(RequestBatch ftr) {
        // Completed with a CheckGroup holding the batch id and the list of results, or failed with
        // the first error from enqueueCollection.
        final TaskCompletionSource ectCS = new TaskCompletionSource<>();

        enqueueCollection(ftr.getRequests())
                .addOnSuccessListener(AppExecutors.getWorkerExecutor(), (list) -> {
                    RequestManager2.completeWithList(ectCS, ftr, (List) list);
                })
                .addOnFailureListener(AppExecutors.getWorkerExecutor(), ectCS::setException);

        return ectCS.getTask();
    }

    public boolean isStopped() {
        return this.stopped;
    }
}
