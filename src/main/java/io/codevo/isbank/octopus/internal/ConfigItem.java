package io.codevo.isbank.octopus.internal;

/**
 * One named setting of a remote config map: its number, and whether that number switches it on.
 */
public interface ConfigItem {

    int getValue();

    boolean isEnabled();
}
