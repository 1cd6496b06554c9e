package io.codevo.isbank.octopus.internal;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Wraps a batch and drops requests that fail the given filters. The request list is copied once at
 * construction, so later changes to the batch are not seen.
 */
public class FilteredCheckList<T extends Request2<?>> implements RequestBatch<T> {
    private final Map<T, TaskSchedule> resultsByItem = new HashMap<>();
    private final List<T> items;
    private final List<CallLogFilter> filters = new LinkedList<>();
    private final List<CallLogFilter> activeFilters = new LinkedList<>();
    private final RequestBatch<T> delegate;

    public FilteredCheckList(RequestBatch<T> batch, CallLogFilter... tmpFilters) {
        this.delegate = batch;
        this.items = new LinkedList<>(batch.getRequests());

        for (T item : items) {
            // HashMap keys: equal requests share one schedule entry, and the iteration order in
            // getFilteredItems is unspecified.
            resultsByItem.put(item, SchedulerConfigFactory.create(item));
        }

        // A null varargs array means no caller filters.
        if(tmpFilters != null) {
            filters.addAll(Arrays.asList(tmpFilters));
            // activeFilters is copied before the negated-result predicate is appended below, so
            // only getRequests applies that predicate.
            activeFilters.addAll(filters);
        }
        filters.add(NegatedResultPredicate.create());
    }

    /**
     * Only requests whose schedule is periodic are considered; their order follows the HashMap,
     * not the batch.
     */
    public List<T> getFilteredItems() {
        final List<T> filteredItems = new LinkedList<>();
        for (Map.Entry<T, TaskSchedule> entry : resultsByItem.entrySet()) {
            if(entry.getValue().isPeriodic()) {
                // Checks filters and Adds the non-filtered items to output list
                if (CallLogFilter.Filters.matchesAll(entry.getKey(), activeFilters)) {
                    filteredItems.add(entry.getKey());
                }
            }
        }

        return filteredItems;
    }

    @Override
    public String getId() {
        return delegate.getId();
    }

    /**
     * Keeps the construction order of the batch and applies every filter, including the
     * negated-result predicate.
     */
    @Override
    public List<T> getRequests() {
        final List<T> filteredItems = new LinkedList<>();
        for (T item : items) {
            // Checks filters and Adds the non-filtered items to output list
            if (CallLogFilter.Filters.matchesAll(item, filters)) {
                filteredItems.add(item);
            }
        }

        return filteredItems;
    }


}
