/*
 * Gathers runtime integrity findings into one IntegrityStatus and notifies listeners when its
 * flags change. Findings arrive through applyGroups or applyResults. For each result that is not
 * enabled, the request id is parsed into a category and an index, which select the flag to set.
 * After a batch, the status bitmask is compared with its value from before the batch, and any
 * change is sent to the EventDispatcher and posted to the EventBus. A batch marked completed
 * resolves the TaskCompletionSource with the status. reset starts a new cycle with a fresh status
 * and a fresh task.
 */
package io.codevo.isbank.octopus.internal;

import io.codevo.isbank.octopus.runtime.RuntimeIntegrityStatus;
import io.codevo.isbank.octopus.task.Task;
import io.codevo.isbank.octopus.task.TaskCompletionSource;

import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IntegrityMonitor implements RuntimeStatusSource {

    /**
     * find() accepts surrounding text: group 1 is the category and group 2 the index. For example,
     * xCDV-SC-10-2 gives category 10 and index 2.
     */
    private static final Pattern REPORT_ID_PATTERN = Pattern.compile("CDV-SC-(\\d+)-(\\d+)");

    private final EventDispatcher policy;
    private final EventBus reporter;

    /**
     * Set true by an empty batch whatever its completed argument, but by a non-empty batch only
     * when completed is true.
     */
    private boolean completed;
    /**
     * Starts true. It takes the caller's value whenever completed is set.
     */
    private boolean fresh;
    /**
     * reset replaces this, so a task obtained earlier from getTask stays bound to the old cycle.
     */
    private TaskCompletionSource completion;

    private IntegrityStatus result;

    private static class ReportId {

        /**
         * Used when the request id has no match. Its empty category hits no switch case, so no
         * flag is set.
         */
        private static final ReportId EMPTY = new ReportId("", "");

        private final String category;
        private final String index;

        private ReportId(String category, String index) {
            this.category = category;
            this.index = index;
        }
    }

    private IntegrityMonitor(EventDispatcher policy, EventBus reporter) {
        this.result = new IntegrityStatus();
        this.completed = false;
        this.fresh = true;
        this.policy = policy;
        this.reporter = reporter;
        completion = new TaskCompletionSource();
    }

    private ReportId parseVersion(RequestResult rr) {

        Matcher match = REPORT_ID_PATTERN.matcher(rr.getRequestId());
        if (!match.find()) return ReportId.EMPTY;

        String category = match.group(1);
        String index = match.group(2);

        return new ReportId(category, index);
    }

    public static IntegrityMonitor create(EventDispatcher policy, EventBus reporter) {
        return new IntegrityMonitor(policy, reporter);
    }

    /**
     * oldHash is the bitmask taken before the batch. Flags are only ever set to true, so setting a
     * flag that is already set changes nothing and notifies no one.
     */
    private void notifyIfChanged(int oldHash, IntegrityStatus newStatus, boolean fromBufferedResult) {
        if (newStatus.toBitmask() != oldHash) {
            policy.dispatchStatusChange(newStatus, fromBufferedResult);
            reporter.post(new RuntimeIntegrityResult(newStatus, fromBufferedResult));
        }
    }

    /**
     * Flattens the failures of every CheckGroup into one list and applies it as a completed batch,
     * passing fresh through.
     */
    public void applyGroups(List groups, boolean fresh) {

        // Empty groups return early, so the task is not resolved and no state changes.
        if (CollectionUtils.isEmptyCollection(groups)) return;

        List list = new LinkedList();
        for (CheckGroup set : (List<CheckGroup>) groups) {
            list.addAll(set.getFailures());
        }

        applyResults(list, true, fresh);
    }

    public void applyResults(List requestResult, boolean completed, boolean fresh) {

        // An empty batch resolves the task only when completed is true. Either way it marks the
        // monitor completed, takes the new fresh value and notifies nobody.
        if (CollectionUtils.isEmptyCollection(requestResult)) {
            if (completed) {
                this.completion.setResult(this.result);
            }
            this.completed = true;
            this.fresh = fresh;
            return;
        }

        // Snapshot of the flags before this batch, for notifyIfChanged.
        int oldHash = this.result.toBitmask();

        for (RequestResult rr : (List<RequestResult>) requestResult) {

            // A result that is present and enabled is skipped. A null result, or one that is not
            // enabled, counts as a finding.
            if (rr.getResult() != null && rr.getResult().isEnabled()) continue;

            ReportId reportId = parseVersion(rr);
            // Categories 1 to 9 set flag1 to flag9, category 10 sets flag11 and category 11 sets
            // flag12. Any other category, including an empty one, sets nothing.
            switch (reportId.category) {
                case "1":
                    this.result.setFlag1(true);
                    break;

                case "2":
                    this.result.setFlag2(true);
                    break;

                case "3":
                    this.result.setFlag3(true);
                    // CDV-SC-3-3 sets both flag3 and flag10, while CDV-SC-3-1 sets only flag3.
                    if ("3".equals(reportId.index)) this.result.setFlag10(true);
                    break;

                case "4":
                    this.result.setFlag4(true);
                    break;

                case "5":
                    this.result.setFlag5(true);
                    break;

                case "6":
                    this.result.setFlag6(true);
                    break;

                case "7":
                    this.result.setFlag7(true);
                    break;

                case "8":
                    this.result.setFlag8(true);
                    break;

                case "9":
                    this.result.setFlag9(true);
                    break;

                case "10":
                    this.result.setFlag11(true);
                    break;
                case "11":
                    this.result.setFlag12(true);
                    break;

            }
        }

        // A non-empty batch that is not completed leaves completed and fresh as they were and does
        // not resolve the task.
        if (completed) {
            this.completion.setResult(this.result);
            this.completed = true;
            this.fresh = fresh;
        }

        // The completed argument is passed to listeners as fromBufferedResult.
        notifyIfChanged(oldHash, this.result, completed);
    }

    public boolean isFresh() {
        return fresh;
    }

    /**
     * Clears all flags by making a new status, makes a new completion source, and resets completed
     * to false and fresh to true. Listeners are not told.
     */
    public void reset() {
        this.completed = false;
        this.fresh = true;
        this.completion = new TaskCompletionSource();
        this.result = new IntegrityStatus();
    }

    public void refresh() {

        // Sets flag5, the same flag as category 5. Listeners are notified with false only if flag5
        // was not already set.
        int oldHash = this.result.toBitmask();

        result.setFlag5(true);

        notifyIfChanged(oldHash, result, false);
    }

    public boolean isCompleted() {
        return completed;
    }

    /**
     * Unlike the other paths, this dispatches and posts every time, even when flag13 was already
     * set.
     */
    public void markCompromised() {

        result.setFlag13(true);

        policy.dispatchStatusChange(result, false);
        reporter.post(new RuntimeIntegrityResult(result, false));
    }

    /**
     * Returns the current cycle's task, so call it again after reset to get the new one.
     */
    public Task getTask() {
        return completion.getTask();
    }

    // RuntimeStatusSource {

    @Override
    public RuntimeIntegrityStatus getRuntimeStatus() {
        // Returns the live status object, so later batches change what the caller holds until
        // reset swaps in a new one.
        return result;
    }

    // } RuntimeStatusSource
}
