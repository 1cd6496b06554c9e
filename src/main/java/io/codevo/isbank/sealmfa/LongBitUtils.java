package io.codevo.isbank.sealmfa;

public class LongBitUtils {
    /**
     * Size of a long: 8 bytes, which is 64 bits.
     */
    public static final int SIZE_BYTES = 8;

    public static final int SIZE_BITS = 64;

    /**
     * Reverses the bits of the number.
     */
    public static long reverseBits(long num) {
        return Long.reverse(num);
    }

    /**
     * Reverses the bytes of the number.
     */
    public static long reverseBytes(long num) {
        return Long.reverseBytes(num);
    }

    /**
     * Returns the lowest isolated bit.
     */
    public static long lowestOneBit(long num) {
        // For example, 12 (binary 1100) gives 4, and 0 gives 0.
        return Long.lowestOneBit(num);
    }

    /**
     * Returns the highest isolated bit.
     */
    public static long highestOneBit(long num) {
        // For example, 12 gives 8, and any negative number gives Long.MIN_VALUE.
        return Long.highestOneBit(num);
    }

    /**
     * Returns number of trailing zeros.
     */
    public static int countTrailingZeros(long num) {
        // For 0 this returns 64.
        return Long.numberOfTrailingZeros(num);
    }

    /**
     * Returns number of leading zeros.
     */
    public static int countLeadingZeros(long num) {
        // For 0 this returns 64, and for 1 it returns 63.
        return Long.numberOfLeadingZeros(num);
    }

    /**
     * Rotates the bits right.
     */
    public static long rotateRight(long num, int distance) {
        // Only the low six bits of distance count, so 65 acts as 1 and a negative distance rotates
        // left.
        return Long.rotateRight(num, distance);
    }

    /**
     * Rotates the bits left.
     */
    public static long rotateLeft(long num, int distance) {
        return Long.rotateLeft(num, distance);
    }

    /**
     * Returns a boxed number.
     */
    public static Long boxLong(long num) {
        return num;
    }
}
