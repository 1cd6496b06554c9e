package tr.com.seldefen.pazarama.payinvehicle;

abstract public class IntHashCombiner {
  /**
   * Integer.hashCode(x) is x, so (2 + 3) * 7 gives 35.
   */
  public static int combineIntHash(int accumulator, int k1, int k2) {
    return (Integer.hashCode(accumulator) + k1) * k2;
  }
}
