/*
 * Adds a seed to an int's hash and multiplies, e.g. (3, 2, 31) gives 155.
 */
package tr.com.seldefen.pazarama.payinvehicle;

abstract public class IntHashCombiner {
  public static int combineIntHash(int accumulator, int seed, int multiplier) {
    return (Integer.hashCode(accumulator) + seed) * multiplier;
  }
}
