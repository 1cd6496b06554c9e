/*
 * Returns the key with the argument's runtime class name appended after it.
 */
package io.codevo.isbank.sealmfa;

public final class KeyPrefixer {
    public static String prefixWithClassName(Object obj, String key) {
        return key.concat(obj.getClass().getName());
    }
}
