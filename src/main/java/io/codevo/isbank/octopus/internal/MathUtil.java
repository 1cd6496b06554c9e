/*
 * Small numeric helpers for parsing and greatest common divisors.
 */
package io.codevo.isbank.octopus.internal;

public class MathUtil {
    /**
     * Any parse failure, including null or out-of-range text, returns the default.
     */
    public static int parseIntOrDefault(String number, int defaultValue) {
        try {
            return Integer.parseInt(number);
        } catch (Throwable ignore) {
            return defaultValue;
        }
    }

    /**
     * Euclid's algorithm: gcd(12, 18) steps through (18, 12), (12, 6), (6, 0) and returns 6. With
     * negative inputs the sign follows Java's %, so gcd(4, -6) returns -2.
     */
    public static long gcd(long a, long b) {
        while (b != 0) {
            long temp = b;
            b = a % b;
            a = temp;
        }
        return a;
    }
}
