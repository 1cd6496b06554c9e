/*
 * Folds a boolean into a hash: with base 0, true and multiplier 31, (0 + 1231) * 31 = 38161.
 */
package tr.com.seldefen.pazarama.market;

public abstract class BooleanHashHelper {
    public static int hashBooleanCombine(boolean value, int baseHash, int multiplier) {
        return (baseHash + Boolean.hashCode(value)) * multiplier;
    }
}
