/*
 * Marker4 implementation that wraps one boxed Long, set only by the constructor.
 */
package io.codevo.isbank.octopus.internal;

public class LongHolder implements Marker4 {
    private Long value;

    public LongHolder(Long value) {
        this.value = value;
    }
}
