package io.codevo.isbank.octopus.internal;

import io.codevo.isbank.octopus.internal.annotation.RuntimeSensitive;

/**
 * The answer of /application/runtime (ApiRequests). Nothing in the SDK reads its fields, so it keeps none.
 */
@RuntimeSensitive
public class RuntimeResponse extends NoOpJsonHandler {
}
