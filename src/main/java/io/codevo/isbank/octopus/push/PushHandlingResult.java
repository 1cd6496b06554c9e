package io.codevo.isbank.octopus.push;

/**
 * The outcome of handing a push message to the SDK; it completes once the message is handled.
 */
public class PushHandlingResult {
}
