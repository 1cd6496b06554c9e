package io.codevo.isbank.octopus.internal;

import java.util.List;

/**
 * A named group of checks (such as "CDV-SC-7") that run together; a RequestBatch, as TaskRunner
 * queues them.
 */
public interface CheckSuite<T> extends RequestBatch {
    String getId();

    List<T> getRequests();
}
