package io.codevo.isbank.octopus.internal;

import java.util.List;

/**
 * Each batch is enqueued as one group tagged with getId().
 */
public interface RequestBatch<CaseT extends Request2> {
    /**
     * @return id of the representative check.
     */
    String getId();

    /**
     * @return list of requests that needs to be run for this check.
     */
    List getRequests();
}
