package io.codevo.isbank.octopus.push;

import io.codevo.isbank.octopus.task.Task;

import java.util.Map;

/**
 * Takes the SDK's push messages from the host's messaging service.
 */
public interface OctopusPushHandler {
    /** Whether the message data is addressed to the SDK. */
    boolean handles(Map data);

    Task<PushHandlingResult> handle(Map data);
}
