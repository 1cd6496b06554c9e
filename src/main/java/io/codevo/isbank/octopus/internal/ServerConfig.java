package io.codevo.isbank.octopus.internal;

import io.codevo.isbank.octopus.internal.annotation.RuntimeSensitive;

/**
 * The answer of /pha/scanReport (ApiRequests). Nothing in the SDK reads its fields, so it keeps none.
 */
@RuntimeSensitive
public class ServerConfig extends NoOpJsonHandler {
}
