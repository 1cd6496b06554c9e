/*
 * Adds id.hashCode() to hash, then multiplies by multiplier, with int overflow wrapping.
 */
package tr.com.seldefen.pazarama.search;

public abstract class HashCombiner {
  public static int combineHash(String id, int hash, int multiplier) {
    return (hash + id.hashCode()) * multiplier;
  }
}
