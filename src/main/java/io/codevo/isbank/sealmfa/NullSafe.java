/*
 * Equality and hashing helpers that accept null: two nulls are equal, and null hashes to 0.
 */
package io.codevo.isbank.sealmfa;

public class NullSafe {
    public static boolean equalsNullSafe(Object a, Object b) {
        return a==b || (a!=null && b!=null && a.equals(b));
    }

    public static int hashCodeNullSafe(Object obj) {
        return obj==null?0:obj.hashCode();
    }
}
