package io.codevo.isbank.octopus.internal;

import java.util.List;

/**
 * A named group of checks (such as "CDV-SC-7") that run together.
 */
public interface CheckSuite<T> {
    String getId();

    List<T> getRequests();
}
