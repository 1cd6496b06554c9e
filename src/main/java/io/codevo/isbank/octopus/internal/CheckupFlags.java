package io.codevo.isbank.octopus.internal;

/**
 * The switches of the accessibility/overlay detection, read from one remote setting.
 */
public interface CheckupFlags {

    boolean isHidden();

    boolean isRequired();

    boolean isSkipped();

    boolean isEnabled();

    boolean isReady();

    boolean isLocked();
}
