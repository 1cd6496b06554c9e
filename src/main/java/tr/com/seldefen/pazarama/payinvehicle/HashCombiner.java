/*
 * Adds a seed to a string's hash, then multiplies; overflow wraps.
 */
package tr.com.seldefen.pazarama.payinvehicle;

abstract public class HashCombiner {
  public static int combineStringHash(String accumulator, int seed, int multiplier) {
    return (accumulator.hashCode() + seed)*multiplier;
  }
}
