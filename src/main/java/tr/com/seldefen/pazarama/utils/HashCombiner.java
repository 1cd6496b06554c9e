/*
 * Offsets key's hash by seed, then scales; int overflow wraps.
 */
package tr.com.seldefen.pazarama.utils;

public abstract class HashCombiner {
    public static int combineHash(String key, int seed, int multiplier) {
        return (key.hashCode() + seed) * multiplier;
    }
}
