/*
 * Read-only view of a reading with two float values, getX and getY, plus an active flag.
 */
package io.codevo.isbank.octopus.internal;

public interface SensorReading2 {
    float getX();

    float getY();

    boolean isActive();
}
