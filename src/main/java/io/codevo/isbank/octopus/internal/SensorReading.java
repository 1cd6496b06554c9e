/*
 * Interface for a reading that exposes a magnitude, a validity flag and a scale.
 */
package io.codevo.isbank.octopus.internal;

public interface SensorReading {
    float getMagnitude();
    boolean isValid();
    float getScale();
}
