/*
 * Keeps a fixed-size bit array filled by double hashing, and converts it to and from raw bytes or
 * Base64. The size constructor picks the bit count and hash count from parallel tables, and the
 * List constructor then adds every item. The byte and Base64 constructors adopt an existing array
 * through load, which accepts only the table sizes. Each add takes two Murmur3 hashes and sets
 * hashCount bits at normalized positions.
 */
package io.codevo.isbank.octopus.internal;

import android.util.Base64;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Basic BloomFilter implementation based on Murmur3.
 */

public final class BloomFilter {
    /**
     * Index i of these three tables gives a bit size, the largest item count it is chosen for, and
     * its hash count. For example, 100 items pass over 70 and pick 2048 bits (256 bytes). The last
     * capacity is Integer.MAX_VALUE, so every count, zero included, finds a row.
     */
    private static final int[] bitSizes = {1024, 2048, 4096, 8192};
    private static final int[] capacities = {70, 140, 280, Integer.MAX_VALUE};
    private static final int[] hashCounts = {10, 10, 10, 10};
    private int bitCount;
    private int hashCount;
    private byte[] bits;
    private boolean usePowerOfTwo;

    public BloomFilter(int expectedItemCount) {
        for (int i = 0; i < bitSizes.length; i++) {
            if (expectedItemCount <= capacities[i]) {
                this.bitCount = bitSizes[i];
                this.hashCount = hashCounts[i];
                break;
            } // if
        } // for

        this.bits = new byte[bitCount >> 3];
        this.usePowerOfTwo = isPowerOfTwo(this.bitCount);
    }

    public BloomFilter(byte[] data) {
        load(data);
    }

    public BloomFilter(String base64) {
        loadBase64(base64);
    }

    public BloomFilter(List<String> items) {
        this(items.size());
        for (String i: items)
            add(i);
    }

    /**
     * Calculates an index for the given hashes.
     *
     * @param hash1 First hash
     * @param hash2 Second hash
     * @param i Counter
     * @return Index
     */
    private int indexFor(int hash1, int hash2, int i) {
        // The sum can overflow to a negative int, and normalize maps it back into 0 to bitCount-1.
        return normalize(hash1 + i * hash2);
    }

    private int hashCountFor(byte[] data) {
        // Only arrays whose bit length equals a table size are accepted, that is 128, 256, 512 or
        // 1024 bytes.
        int dataSize = data.length << 3;

        for (int i = 0; i < bitSizes.length; i++) {
            if (dataSize == bitSizes[i])
                return hashCounts[i];
        }

        throw new IllegalArgumentException("Invalid data!");
    }

    private void setBit(int index) {
        // The byte index is index/8 and the bit index is index mod 8. For example, index 1019 sets
        // bit 3 of byte 127.
        bits[index >> 3] |= 1 << (index & 7);
    }

    private int normalize(int index) {
        if (usePowerOfTwo) {
            // For a power-of-two size, the mask gives a non-negative modulo. For example, -5 &
            // 1023 gives 1019.
            return index & (bitCount - 1);
        }

        int result = index % bitCount;

        if (result < 0) {
            // Java's % keeps the sign of the dividend, so a negative remainder is shifted up into
            // range.
            result += bitCount;
        }

        return result;
    }

    private boolean isPowerOfTwo(int x) {
        // Matches a 1 followed only by zeros. For example, 1024 is 10000000000 and matches, while
        // 1536 is 11000000000 and does not.
        String src = Integer.toBinaryString(x);
        Pattern pattern = Pattern.compile("10*");
        Matcher matcher = pattern.matcher(src);
        return matcher.matches();
    }

    public String toBase64() {
        return Base64.encodeToString(getBits(), Base64.NO_WRAP);
    }

    public void add(String item) {
        // getBytes uses the platform default charset, so equal text hashes the same only under the
        // same charset.
        final int h1 = Murmur3.hash32Murmur(item.getBytes());
        final int h2 = Murmur3.hash32(item.getBytes());

        for (int i = 0; i < hashCount; i++)
            setBit(indexFor(h1, h2, i));
    }

    public void loadBase64(String base64) {
        byte[] data = Base64.decode(base64, Base64.NO_WRAP);
        load(data);
    }

    public void load(byte[] data) {
        // The size checks run before hashCountFor, so empty and oversized arrays get their own
        // messages. hashCountFor then rejects any other length.
        if (data.length > (Integer.MAX_VALUE >> 3))
            throw new IllegalArgumentException("Data is too large.");

        if (data.length < 1)
            throw new IllegalArgumentException("Data cannot be empty.");

        this.hashCount = hashCountFor(data);
        // The array is kept, not copied, so later changes by the caller alter the filter. getBits,
        // by contrast, hands out a copy.
        this.bits = data;
        this.bitCount = data.length << 3;  // a byte contains 8 bits
        this.usePowerOfTwo = isPowerOfTwo(this.bitCount);
    }

    public byte[] getBits() {
        return bits.clone();
    }
}
