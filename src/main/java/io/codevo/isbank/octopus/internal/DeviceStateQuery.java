/*
 * Declares five device-state queries, two returning int and three returning boolean.
 */
package io.codevo.isbank.octopus.internal;

public interface DeviceStateQuery {

    boolean isSupported();

    int getLevel();

    boolean isTrusted();

    boolean isEmulator();

    int getScore();
}
