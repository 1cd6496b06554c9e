/*
 * Provides two stateless 32-bit hashes over a byte array. hash32 runs FNV-1a over every byte.
 * hash32Murmur runs MurmurHash3 with seed 0 through hashTail: each little-endian 4-byte block is
 * mixed into the state by mixK1AndH, then any 1 to 3 trailing bytes are folded in. Finally the
 * byte length is XORed in and fmix32 spreads the bits. All arithmetic wraps around in int.
 */
package io.codevo.isbank.octopus.internal;

public final class Murmur3 {

    private static final int c1_32 = 0xcc9e_2d51;
    private static final int c2_32 = 0x1b87_3593;

    /**
     * Finalizer that makes every input bit affect every output bit through alternating shifts and
     * multiplies.
     */
    private static int fmix32(int h) {
        h ^= h >>> 16;
        h *= 0x85eb_ca6b;
        h ^= h >>> 13;
        h *= 0xc2b2_ae35;
        h ^= h >>> 16;
        return h;
    }

    private static int mixK1AndH(int k, int h) {
        // Integer.rotateLeft uses only the low five bits of the distance, so MIN_VALUE + 15
        // rotates by 15, and the next line rotates by 13.
        h ^= Integer.rotateLeft(k * c1_32, Integer.MIN_VALUE + 0x0000_000f) * c2_32;
        h = Integer.rotateLeft(h, Integer.MIN_VALUE + 0x0000_000d);
        h = h * 5 + 0xe654_6b64;
        return h;
    }

    /**
     * 32-bit FNV-1a hash of the whole array.
     */
    public static int hash32(byte[] value) {
        // A null array throws NullPointerException when its length is read.
        return fnv1a32(value, value.length);
    }

    private static int fnv1a32(byte[] value, int length) {
        // 0x811c9dc5 is the FNV-1a 32-bit offset basis and 16777619 is the FNV prime.
        int hash = 0x811c_9dc5;
        int i = 0;

        while (i < length) {
            // Masking with 0xff makes negative bytes count as 128 to 255 instead of
            // sign-extending.
            hash ^= value[i] & 0xff;
            hash *= 16777619;
            i++;
        }

        return hash;
    }

    private static int hashTail(byte[] value, int start, int length, int h1) {
        int len4 = length >> 2;
        int i = 0;

        while (i < len4) {
            int k = readIntLe(value, start + (i << 2));
            k = mixK1AndH(k, h1);
            h1 = k;
            i++;
        }

        // remaining is length mod 4. Example: length 7 gives one block of bytes 0 to 3 and a tail
        // of 3 bytes at offsets 4 to 6.
        int offset = start + (len4 << 2);
        int remaining = start + length - offset;
        int k = 0;

        // The cases fall through on purpose, so a 3-byte tail also runs the 2- and 1-byte steps
        // before one mix; a tail of 0 skips the mix.
        switch (remaining) {
            case 3:
                k ^= (value[offset + 2] & 0xff) << 16;
            case 2:
                k ^= (value[offset + 1] & 0xff) << 8;
            case 1:
                k ^= value[offset] & 0xff;
                k *= c1_32;
                k = Integer.rotateLeft(k, Integer.MIN_VALUE + 0x0000_000f);
                k *= c2_32;
                h1 ^= k;
        }

        // The length folded in is the byte count, not the block count.
        h1 ^= length;
        return fmix32(h1);
    }

    /**
     * 32-bit MurmurHash3 of the whole array with seed 0.
     */
    public static int hash32Murmur(byte[] value) {
        return hashTail(value, 0, value.length, 0);
    }

    /**
     * Assembles four bytes little-endian; the block loop keeps index + 3 inside the array.
     */
    private static int readIntLe(byte[] value, int index) {
        return (value[index] & 0xff)
                | ((value[index + 1] & 0xff) << 8)
                | ((value[index + 2] & 0xff) << 16)
                | ((value[index + 3] & 0xff) << 24);
    }
}
