package io.codevo.isbank.octopus.internal;

/**
 * A record that is read from JSON and written back to JSON.
 */
public interface JsonConsumer extends JsonHandler, JsonSerializable {
}
