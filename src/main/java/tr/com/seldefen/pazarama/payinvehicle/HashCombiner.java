package tr.com.seldefen.pazarama.payinvehicle;

abstract public class HashCombiner {
  /**
   * A null accumulator throws; overflow wraps silently, e.g. (h + 1) * 31.
   */
  public static int combineStringHash(String accumulator, int k1, int k2) {
    return (accumulator.hashCode() + k1)*k2;
  }
}
