package io.codevo.isbank.octopus.internal;

import java.util.List;

/**
 * Decides whether a check request may run (FilteredCheckList keeps the requests that every filter
 * matches).
 */
public interface CallLogFilter {

    boolean matches2(Request2 request);

    final class Filters {

        private Filters() {
        }

        /** True when each filter of the list matches the request; an empty list matches all. */
        public static boolean matchesAll(Request2 request, List<CallLogFilter> filters) {
            for (CallLogFilter filter : filters) {
                if (!filter.matches2(request)) {
                    return false;
                }
            }
            return true;
        }
    }
}
