/*
 * Returns (base + value.hashCode()) * multiplier: with base 1, "a" and 31, this gives (1 + 97) *
 * 31 = 3038.
 */
package tr.com.seldefen.pazarama.market;

public abstract class StringHashHelper {
    public static int hashStringCombine(String value, int baseHash, int multiplier) {
        return (baseHash + value.hashCode()) * multiplier;
    }
}
