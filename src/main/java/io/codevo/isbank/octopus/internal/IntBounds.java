/*
 * Interface exposing an integer minimum and maximum through two getters.
 */
package io.codevo.isbank.octopus.internal;

public interface IntBounds {

   int getMin();

   int getMax();

}
