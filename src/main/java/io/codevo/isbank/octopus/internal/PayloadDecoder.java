/*
 * Turns a Base64 text into a Java value by removing a byte-level mask and then reading the bytes
 * back with ObjectInputStream. decodeObject is the only public entry point. It takes the first
 * four decoded bytes as a key and XORs each later byte with the key byte at its offset modulo 4.
 * It then sends that byte through the lane method chosen by its offset modulo 32, and passes the
 * finished bytes to deserialize, which reads one value of the requested kind. Each lane is a tree
 * of static helpers that read only their argument, so there is no shared state and no required
 * call order. Every leaf in these trees is an XOR with a fixed constant (a complement is an XOR
 * with all ones), so each whole lane equals an XOR of its input with one fixed constant of its
 * own.
 */
package io.codevo.isbank.octopus.internal;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;

/**
 * Decodes values stored as Base64 strings. The first four bytes form a repeating XOR key; every
 * following byte then passes through one of 32 lanes chosen by its position. Each lane step splits
 * the byte by a bit mask: the {@code In} step handles the bits inside the mask, the {@code Out} step
 * the bits outside it.
 */
public final class PayloadDecoder {

    /**
     * Tag 0 makes deserialize call readObject, so the value bytes must hold a complete serialized
     * object. The switch in deserialize also sends every tag it does not list, such as 7 or -1,
     * down this same object path.
     */
    private static final int SERIALIZED_TYPE_OBJECT = 0;
    /**
     * Tag 1 reads four bytes of primitive block data with readInt and returns them boxed as an
     * Integer. The unmasked stream must contain a matching int at that point, or the read fails
     * with an IOException.
     */
    private static final int SERIALIZED_TYPE_INT = 1;
    /**
     * Tag 2 reads eight bytes of block data with readLong and returns them boxed as a Long.
     */
    private static final int SERIALIZED_TYPE_LONG = 2;
    /**
     * Tag 3 reads eight bytes of block data with readDouble and returns them boxed as a Double.
     * The tags perform no conversion between kinds; they only choose which read call runs.
     */
    private static final int SERIALIZED_TYPE_DOUBLE = 3;

    /**
     * Mask split: the In helper sees value & 0x46, the Out helper sees value & ~0x46, and the two
     * results are XORed. For value 0x5F the halves are 0x46 and 0x19, which together rebuild 0x5F.
     * Both helpers here are leaf XORs, so the result equals value XOR both leaf constants. The
     * mask only decides which half carries which bits and never changes the outcome. The Out half
     * is computed first, but neither call touches shared state, so swapping the two lines gives
     * the same value.
     */
    private static int lane11InInIn(int value) {
        int outer = lane11InInInOut(value & ~0x46);
        return lane11InInInIn(value & 0x46) ^ outer;
    }

    private static int lane26InInOutOut(int value) {
        // Leaf XOR that is the Out half of a lane26 split. Its constant also sets bits 8 to 31, so
        // those bits flip too. decodeObject's (byte) cast discards everything above bit 7, so only
        // the constant's low byte affects the decoded byte.
        return value ^ 0xfffffff0;
    }

    private static int lane24OutOutOutOut(int value) {
        // Leaf XOR with a constant below 0x80, so it flips only bits 0 to 6. Bits 7 to 31 of the
        // argument pass through unchanged.
        return value ^ 0x21;
    }

    private static int lane29InInIn(int value) {
        // Reached only from lane29InIn, which passes value & 0x20. Bit 5 lies inside 0x3c, so the
        // In helper receives the whole argument and lane29InInInOut always receives 0,
        // contributing only its constant. The In half is evaluated first here, unlike in many
        // siblings; the order is free because each helper only reads its argument.
        int inner = lane29InInInIn(value & 0x3c);
        return lane29InInInOut(value & ~0x3c) ^ inner;
    }

    private static int lane14OutInInIn(int value) {
        // Leaf XOR with a sign-extended constant. It flips the high 24 bits along with the low
        // byte, but the high bits are dropped by the byte cast in decodeObject.
        return value ^ 0xffffff97;
    }

    private static int lane7InInOutOut(int value) {
        return value ^ 0xffffffcc;
    }

    private static int lane8OutOutOutIn(int value) {
        return value ^ 0x35;
    }

    private static int lane8InOutOutOut(int value) {
        return value ^ 0x26;
    }

    private static int lane8InOutOut(int value) {
        // Here bit 5 goes to the In helper and every other bit, including the sign-extension bits,
        // goes to the Out helper. Because both leaves are XORs, moving a bit between the halves
        // would leave the result unchanged.
        int outer = lane8InOutOutOut(value & ~0x20);
        return lane8InOutOutIn(value & 0x20) ^ outer;
    }

    private static int lane28OutIn(int value) {
        int outer = lane28OutInOut(value & ~0x2e);
        return lane28OutInIn(value & 0x2e) ^ outer;
    }

    private static int lane19OutOutOutIn(int value) {
        return value ^ 0xfffffff0;
    }

    private static int lane22InInInIn(int value) {
        return value ^ 3;
    }

    private static int lane12OutOutOutIn(int value) {
        return value ^ 0x2b;
    }

    private static int lane6OutOutOut(int value) {
        int inner = lane6OutOutOutIn(value & 0x2b);
        return lane6OutOutOutOut(value & ~0x2b) ^ inner;
    }

    private static int lane30OutIn(int value) {
        int inner = lane30OutInIn(value & 0x56);
        return lane30OutInOut(value & ~0x56) ^ inner;
    }

    private static int lane29InOutIn(int value) {
        int inner = lane29InOutInIn(value & 0x74);
        return lane29InOutInOut(value & ~0x74) ^ inner;
    }

    private static int lane22InIn(int value) {
        int outer = lane22InInOut(value & ~0x5e);
        return lane22InInIn(value & 0x5e) ^ outer;
    }

    private static int lane26OutInIn(int value) {
        int outer = lane26OutInInOut(value & ~0xa);
        return lane26OutInInIn(value & 0xa) ^ outer;
    }

    /**
     * Lane for byte offsets 5, 37, 69 and so on (i % 32 == 5). For a keyed byte 0xFF, which is int
     * -1 after sign extension, lane5In gets 0x57 and lane5Out gets 0xFFFFFFA8. Because the whole
     * tree reduces to one XOR, two keyed bytes in this lane that differ in some bits produce
     * outputs that differ in exactly those bits.
     */
    private static int lane5(int value) {
        int outer = lane5Out(value & ~0x57);
        return lane5In(value & 0x57) ^ outer;
    }

    private static int lane25InInOutOut(int value) {
        return value ^ 0xffffff9e;
    }

    private static int lane20OutIn(int value) {
        int inner = lane20OutInIn(value & 0x1e);
        return lane20OutInOut(value & ~0x1e) ^ inner;
    }

    private static int lane16OutOutOutOut(int value) {
        return value ^ 0x2b;
    }

    private static int lane6InInIn(int value) {
        int outer = lane6InInInOut(value & ~0x52);
        return lane6InInInIn(value & 0x52) ^ outer;
    }

    private static int lane19OutInIn(int value) {
        int outer = lane19OutInInOut(value & ~0x26);
        return lane19OutInInIn(value & 0x26) ^ outer;
    }

    private static int lane10InOutOut(int value) {
        int outer = lane10InOutOutOut(value & ~0x32);
        return lane10InOutOutIn(value & 0x32) ^ outer;
    }

    private static int lane6InIn(int value) {
        int outer = lane6InInOut(value & ~0x49);
        return lane6InInIn(value & 0x49) ^ outer;
    }

    /**
     * Lane for i % 32 == 26. Only bits 0 to 3 and bit 5 (0x2f) go to lane26In. lane26Out gets
     * value & ~0x2f, and its own 0x7f mask then separates bits 4 and 6 (0x50) from bit 7 and the
     * sign-extension bits.
     */
    private static int lane26(int value) {
        int outer = lane26Out(value & ~0x2f);
        return lane26In(value & 0x2f) ^ outer;
    }

    private static int lane14OutInOut(int value) {
        int outer = lane14OutInOutOut(value & ~0x57);
        return lane14OutInOutIn(value & 0x57) ^ outer;
    }

    private static int lane2OutInIn(int value) {
        // A one-bit mask: only bit 0 reaches the In helper. The caller lane2OutIn passes value &
        // 0x13, so the Out helper sees at most bits 1 and 4 (0x12).
        int outer = lane2OutInInOut(value & ~1);
        return lane2OutInInIn(value & 1) ^ outer;
    }

    private static int lane10InInOutOut(int value) {
        return value ^ 0xffffff98;
    }

    private static int lane10OutOutOutIn(int value) {
        return value ^ 0xffffffb8;
    }

    private static int lane1InInIn(int value) {
        int outer = lane1InInInOut(value & ~0x1f);
        return lane1InInInIn(value & 0x1f) ^ outer;
    }

    private static int lane11InInInIn(int value) {
        // ~value ^ 0x67 is the same as value ^ ~0x67, so this complement form is still a single
        // XOR with a constant. The complement also sets bits 8 to 31, and those are again removed
        // by the byte cast.
        return ~value ^ 0x67;
    }

    private static int lane19OutInOutOut(int value) {
        return value ^ 0xffffffcc;
    }

    private static int lane7InOutOutOut(int value) {
        return value ^ 0x47;
    }

    private static int lane0OutInInIn(int value) {
        return value ^ 0x1e;
    }

    private static int lane26OutInInOut(int value) {
        return value ^ 0x20;
    }

    private static int lane24InInOutOut(int value) {
        return value ^ 0xffffffd7;
    }

    private static int lane29OutInIn(int value) {
        int inner = lane29OutInInIn(value & 0x74);
        return lane29OutInInOut(value & ~0x74) ^ inner;
    }

    private static int lane24OutInIn(int value) {
        int inner = lane24OutInInIn(value & 0x54);
        return lane24OutInInOut(value & ~0x54) ^ inner;
    }

    private static int lane16OutOutOutIn(int value) {
        return value ^ 0xffffffba;
    }

    private static int lane3InInOutIn(int value) {
        return value ^ 0xffffffae;
    }

    private static int lane7OutOutOut(int value) {
        int inner = lane7OutOutOutIn(value & 0x38);
        return lane7OutOutOutOut(value & ~0x38) ^ inner;
    }

    private static int lane4InIn(int value) {
        int outer = lane4InInOut(value & ~0x1f);
        return lane4InInIn(value & 0x1f) ^ outer;
    }

    private static int lane20InInIn(int value) {
        int inner = lane20InInInIn(value & 0x15);
        return lane20InInInOut(value & ~0x15) ^ inner;
    }

    private static int lane28InInOutOut(int value) {
        return value ^ 0xffffffe3;
    }

    private static int lane2InInOut(int value) {
        int inner = lane2InInOutIn(value & 0x52);
        return lane2InInOutOut(value & ~0x52) ^ inner;
    }

    private static int lane27InIn(int value) {
        int outer = lane27InInOut(value & ~0x63);
        return lane27InInIn(value & 0x63) ^ outer;
    }

    private static int lane26OutOutInOut(int value) {
        return value ^ 0x71;
    }

    private static int lane14OutOutInOut(int value) {
        return value ^ 0x7f;
    }

    private static int lane6OutInOutOut(int value) {
        return value ^ 0x12;
    }

    private static int lane21InOutInIn(int value) {
        return value ^ 0xffffffd9;
    }

    /**
     * Lane for i % 32 == 14. lane14In takes the bits in 0x5b and lane14Out takes the rest. For a
     * keyed byte 0x24, 0x24 & 0x5b is 0, so every set bit goes to lane14Out and lane14In returns
     * just its constant.
     */
    private static int lane14(int value) {
        int outer = lane14Out(value & ~0x5b);
        return lane14In(value & 0x5b) ^ outer;
    }

    private static int lane6OutInIn(int value) {
        int inner = lane6OutInInIn(value & 0x4d);
        return lane6OutInInOut(value & ~0x4d) ^ inner;
    }

    private static int lane15OutOutInIn(int value) {
        return value ^ 0xffffff83;
    }

    private static int lane29InInInOut(int value) {
        return value ^ 0x17;
    }

    private static int lane8InInInIn(int value) {
        return value ^ 0x7b;
    }

    private static int lane9InOutInIn(int value) {
        return value ^ 0xffffffdc;
    }

    private static int lane22InOutInIn(int value) {
        return value ^ 0x2c;
    }

    private static int lane21OutInInIn(int value) {
        return value ^ 0xffffffda;
    }

    private static int lane11InOutOutIn(int value) {
        return value ^ 0xffffff83;
    }

    private static int lane19InInInOut(int value) {
        return value ^ 0xfffffff1;
    }

    private static int lane24InIn(int value) {
        int outer = lane24InInOut(value & ~0xa);
        return lane24InInIn(value & 0xa) ^ outer;
    }

    private static int lane28In(int value) {
        int outer = lane28InOut(value & ~0x60);
        return lane28InIn(value & 0x60) ^ outer;
    }

    private static int lane22OutOut(int value) {
        int inner = lane22OutOutIn(value & 0x62);
        return lane22OutOutOut(value & ~0x62) ^ inner;
    }

    private static int lane12OutOutOut(int value) {
        int inner = lane12OutOutOutIn(value & 0x49);
        return lane12OutOutOutOut(value & ~0x49) ^ inner;
    }

    private static int lane10OutOutIn(int value) {
        int inner = lane10OutOutInIn(value & 0x61);
        return lane10OutOutInOut(value & ~0x61) ^ inner;
    }

    private static int lane18InIn(int value) {
        int outer = lane18InInOut(value & ~0x1e);
        return lane18InInIn(value & 0x1e) ^ outer;
    }

    private static int lane17InInOut(int value) {
        int outer = lane17InInOutOut(value & ~0x53);
        return lane17InInOutIn(value & 0x53) ^ outer;
    }

    private static int lane23OutInOut(int value) {
        int inner = lane23OutInOutIn(value & 3);
        return lane23OutInOutOut(value & ~3) ^ inner;
    }

    private static int lane30InOutOutIn(int value) {
        return value ^ 0xffffffc6;
    }

    private static int lane26InIn(int value) {
        int inner = lane26InInIn(value & 0x71);
        return lane26InInOut(value & ~0x71) ^ inner;
    }

    private static int lane2InOutIn(int value) {
        int outer = lane2InOutInOut(value & ~0x26);
        return lane2InOutInIn(value & 0x26) ^ outer;
    }

    private static int lane5InOutOutIn(int value) {
        // Complement followed by XOR equals value XOR the complement of the constant. The whole
        // step therefore stays a fixed XOR, which is what lets the lane tree collapse into a
        // single constant.
        return ~value ^ 0xffffff8d;
    }

    private static int lane12OutInInOut(int value) {
        return value ^ 0x37;
    }

    private static int lane1InInOutIn(int value) {
        return value ^ 0xffffffc1;
    }

    private static int lane10OutOutInIn(int value) {
        return value ^ 0xffffffc2;
    }

    private static int lane24InOutOutOut(int value) {
        return value ^ 0x26;
    }

    private static int lane24InOut(int value) {
        int inner = lane24InOutIn(value & 0x4b);
        return lane24InOutOut(value & ~0x4b) ^ inner;
    }

    private static int lane29OutOutOutIn(int value) {
        return value ^ 0x4f;
    }

    private static int lane29InOutOut(int value) {
        int outer = lane29InOutOutOut(value & ~0x4e);
        return lane29InOutOutIn(value & 0x4e) ^ outer;
    }

    private static int lane20OutOutIn(int value) {
        // Single-bit split: only bit 3 goes to the In helper. Every other bit, including bit 7 and
        // the bits above it, goes to the Out helper.
        int inner = lane20OutOutInIn(value & 8);
        return lane20OutOutInOut(value & ~8) ^ inner;
    }

    private static int lane14OutOutOutOut(int value) {
        return value ^ 0x22;
    }

    private static int lane31OutInInOut(int value) {
        return value ^ 0x3d;
    }

    private static int lane4OutOutOutIn(int value) {
        return value ^ 0xffffffc8;
    }

    private static int lane7InInInOut(int value) {
        return value ^ 0x68;
    }

    private static int lane6OutInInOut(int value) {
        return value ^ 0xffffff96;
    }

    private static int lane14InOutInIn(int value) {
        return value ^ 0x34;
    }

    private static int lane15InOutIn(int value) {
        int outer = lane15InOutInOut(value & ~0x2c);
        return lane15InOutInIn(value & 0x2c) ^ outer;
    }

    private static int lane23OutOutOut(int value) {
        int outer = lane23OutOutOutOut(value & ~0xa);
        return lane23OutOutOutIn(value & 0xa) ^ outer;
    }

    private static int lane8OutInInIn(int value) {
        return value ^ 0xffffff84;
    }

    private static int lane22InInIn(int value) {
        int outer = lane22InInInOut(value & ~0x5b);
        return lane22InInInIn(value & 0x5b) ^ outer;
    }

    private static int lane8OutInOutIn(int value) {
        return value ^ 0x1c;
    }

    private static int lane29InInInIn(int value) {
        return value ^ 0x27;
    }

    private static int lane0OutInInOut(int value) {
        return value ^ 0xffffff98;
    }

    private static int lane9OutInInOut(int value) {
        return value ^ 0xffffffb6;
    }

    private static int lane22InInOutOut(int value) {
        return value ^ 2;
    }

    /**
     * Lane for i % 32 == 0, which includes the first value byte. Bits 1 to 6 (0x7e) go to lane0In;
     * bit 0 and bits 7 to 31 go to lane0Out. For a keyed byte 0x81 (int 0xFFFFFF81 after sign
     * extension), lane0In gets 0 and lane0Out gets all of 0xFFFFFF81.
     */
    private static int lane0(int value) {
        int outer = lane0Out(value & ~0x7e);
        return lane0In(value & 0x7e) ^ outer;
    }

    private static int lane23OutInOutIn(int value) {
        return value ^ 0xf;
    }

    private static int lane13InOutInOut(int value) {
        return value ^ 0xffffffde;
    }

    private static int lane14OutOut(int value) {
        int outer = lane14OutOutOut(value & ~0x46);
        return lane14OutOutIn(value & 0x46) ^ outer;
    }

    private static int lane3InInOut(int value) {
        int inner = lane3InInOutIn(value & 0x17);
        return lane3InInOutOut(value & ~0x17) ^ inner;
    }

    private static int lane14OutInOutOut(int value) {
        return value ^ 0xffffffdf;
    }

    private static int lane15OutOutInOut(int value) {
        return value ^ 4;
    }

    private static int lane26Out(int value) {
        // The 0x7f mask covers all seven low bits, so lane26OutOut gets only bit 7 and the
        // sign-extension bits, which are all equal. For a keyed byte below 0x80 it receives 0 and
        // contributes only its constant.
        int outer = lane26OutOut(value & ~0x7f);
        return lane26OutIn(value & 0x7f) ^ outer;
    }

    private static int lane9InInOutIn(int value) {
        return value ^ 0xffffffd7;
    }

    private static int lane29InOutOutOut(int value) {
        return value ^ 0x70;
    }

    private static int lane21InInOutOut(int value) {
        return value ^ 0x27;
    }

    private static int lane11InIn(int value) {
        int outer = lane11InInOut(value & ~0x19);
        return lane11InInIn(value & 0x19) ^ outer;
    }

    private static int lane0OutOutOut(int value) {
        int inner = lane0OutOutOutIn(value & 0x26);
        return lane0OutOutOutOut(value & ~0x26) ^ inner;
    }

    private static int lane1OutValueIn(int value) {
        // Reached through lane1, lane1Out and lane1OutValue, whose masks leave at most bit 1
        // (0x02) in the argument. Bit 1 is inside 0x5b, so lane1OutValueInIn receives the whole
        // argument and lane1OutValueInOut always receives 0.
        int outer = lane1OutValueInOut(value & ~0x5b);
        return lane1OutValueInIn(value & 0x5b) ^ outer;
    }

    private static int lane30InOutInOut(int value) {
        return value ^ 0x4a;
    }

    private static int lane15In(int value) {
        // Called from lane15 with value & 0x39. The 0x2b mask therefore hands lane15InIn the bits
        // in 0x29 and lane15InOut only bit 4 (0x10).
        int inner = lane15InIn(value & 0x2b);
        return lane15InOut(value & ~0x2b) ^ inner;
    }

    private static int lane25OutInInIn(int value) {
        return value ^ 0xffffffa9;
    }

    private static int lane3InOutOutOut(int value) {
        return value ^ 0x4d;
    }

    private static int lane9OutInOut(int value) {
        int outer = lane9OutInOutOut(value & ~0x3b);
        return lane9OutInOutIn(value & 0x3b) ^ outer;
    }

    /**
     * Unmasks encodedPayload and returns the single value stored in it, read as the kind named by
     * serializedType. Precondition: the text must decode to at least four bytes. Fewer bytes make
     * valueLength negative, and the array allocation throws NegativeArraySizeException. Exactly
     * four bytes leave an empty value that deserialize cannot read. Read failures reach the caller
     * as RuntimeException.
     */
    public static Object decodeObject(String encodedPayload, int serializedType) {
        // Android's Base64 decoder throws IllegalArgumentException on bad padding, so malformed
        // text fails here before any key or lane work.
        byte[] payload = Base64.decode(encodedPayload, Base64.DEFAULT);
        // The value is everything after the four key bytes, so it is four bytes shorter than the
        // decoded payload. For example, 20 decoded bytes give a 16-byte value.
        int valueLength = payload.length - 4;
        byte[] value = new byte[valueLength];
        // The key is the payload's first four bytes. They are only read in the loop below and
        // never appear in the returned value.
        byte[] key = new byte[4];
        System.arraycopy(payload, 0, key, 0, key.length);

        // Handles each value byte exactly once, in order. No byte depends on the result for
        // another byte, so the output at i is determined by payload[i + 4], key[i % 4] and lane i
        // % 32 alone.
        for (int i = 0; i < valueLength; i++) {
            // The lane choice repeats every 32 bytes and the key byte every 4. For i = 37 the loop
            // reads payload[41], XORs it with key[1] (37 % 4) and sends the result through lane5
            // (37 % 32).
            int xorIndex = i % 32;
            int payloadIndex = i + 4;
            int keyIndex = i % 4;
            // Both bytes are sign-extended to int before the XOR, so bits 8 to 31 of keyedByte all
            // equal its bit 7. The lanes may change those upper bits, but only the low 8 bits
            // survive the byte casts below. Because each lane is itself a constant XOR, applying
            // the key before or after the lane gives the same byte.
            int keyedByte = payload[payloadIndex] ^ key[keyIndex];

            // Each case casts the lane result to byte, keeping only the low 8 bits. Cases 0 to 31
            // cover every value that i % 32 takes for the non-negative i of this loop.
            switch (xorIndex) {
                case 0:
                    value[i] = (byte) lane0(keyedByte);
                    break;
                case 1:
                    value[i] = (byte) lane1(keyedByte);
                    break;
                case 2:
                    value[i] = (byte) lane2(keyedByte);
                    break;
                case 3:
                    value[i] = (byte) lane3(keyedByte);
                    break;
                case 4:
                    value[i] = (byte) lane4(keyedByte);
                    break;
                case 5:
                    value[i] = (byte) lane5(keyedByte);
                    break;
                case 6:
                    value[i] = (byte) lane6(keyedByte);
                    break;
                case 7:
                    value[i] = (byte) lane7(keyedByte);
                    break;
                case 8:
                    value[i] = (byte) lane8(keyedByte);
                    break;
                case 9:
                    value[i] = (byte) lane9(keyedByte);
                    break;
                case 10:
                    value[i] = (byte) lane10(keyedByte);
                    break;
                case 11:
                    value[i] = (byte) lane11(keyedByte);
                    break;
                case 12:
                    value[i] = (byte) lane12(keyedByte);
                    break;
                case 13:
                    value[i] = (byte) lane13(keyedByte);
                    break;
                case 14:
                    value[i] = (byte) lane14(keyedByte);
                    break;
                case 15:
                    value[i] = (byte) lane15(keyedByte);
                    break;
                case 16:
                    value[i] = (byte) lane16(keyedByte);
                    break;
                case 17:
                    value[i] = (byte) lane17(keyedByte);
                    break;
                case 18:
                    value[i] = (byte) lane18(keyedByte);
                    break;
                case 19:
                    value[i] = (byte) lane19(keyedByte);
                    break;
                case 20:
                    value[i] = (byte) lane20(keyedByte);
                    break;
                case 21:
                    value[i] = (byte) lane21(keyedByte);
                    break;
                case 22:
                    value[i] = (byte) lane22(keyedByte);
                    break;
                case 23:
                    value[i] = (byte) lane23(keyedByte);
                    break;
                case 24:
                    value[i] = (byte) lane24(keyedByte);
                    break;
                case 25:
                    value[i] = (byte) lane25(keyedByte);
                    break;
                case 26:
                    value[i] = (byte) lane26(keyedByte);
                    break;
                case 27:
                    value[i] = (byte) lane27(keyedByte);
                    break;
                case 28:
                    value[i] = (byte) lane28(keyedByte);
                    break;
                case 29:
                    value[i] = (byte) lane29(keyedByte);
                    break;
                case 30:
                    value[i] = (byte) lane30(keyedByte);
                    break;
                case 31:
                    value[i] = (byte) lane31(keyedByte);
                    break;
                default:
                    break;
            }
        }

        // The unmasked bytes must form an ObjectOutputStream stream whose first content matches
        // serializedType. For example, tag 1 needs the stream to start with a value written by
        // writeInt.
        return deserialize(value, serializedType);
    }

    private static int lane21InInIn(int value) {
        int inner = lane21InInInIn(value & 0x54);
        return lane21InInInOut(value & ~0x54) ^ inner;
    }

    private static int lane13OutOutIn(int value) {
        int outer = lane13OutOutInOut(value & ~0x14);
        return lane13OutOutInIn(value & 0x14) ^ outer;
    }

    private static int lane14OutOutOut(int value) {
        int inner = lane14OutOutOutIn(value & 0x60);
        return lane14OutOutOutOut(value & ~0x60) ^ inner;
    }

    private static int lane27InOutInOut(int value) {
        return value ^ 0x11;
    }

    private static int lane0InInInIn(int value) {
        return value ^ 0x35;
    }

    private static int lane18OutOutOut(int value) {
        int inner = lane18OutOutOutIn(value & 0x20);
        return lane18OutOutOutOut(value & ~0x20) ^ inner;
    }

    private static int lane15OutOutIn(int value) {
        int inner = lane15OutOutInIn(value & 0x14);
        return lane15OutOutInOut(value & ~0x14) ^ inner;
    }

    private static int lane5InInInOut(int value) {
        return value ^ 0xfffffff5;
    }

    private static int lane26InOutOutOut(int value) {
        return value ^ 0x56;
    }

    private static int lane3InInIn(int value) {
        int inner = lane3InInInIn(value & 0x37);
        return lane3InInInOut(value & ~0x37) ^ inner;
    }

    private static int lane26OutOutOut(int value) {
        int outer = lane26OutOutOutOut(value & ~0x38);
        return lane26OutOutOutIn(value & 0x38) ^ outer;
    }

    private static int lane13InInInOut(int value) {
        return value ^ 0x56;
    }

    private static int lane5OutInOutIn(int value) {
        return value ^ 0xffffffdc;
    }

    private static int lane26OutOutOutIn(int value) {
        return value ^ 0xffffffb7;
    }

    private static int lane27OutOutInIn(int value) {
        return value ^ 0xfffffff2;
    }

    private static int lane24OutOutOut(int value) {
        int inner = lane24OutOutOutIn(value & 0x2a);
        return lane24OutOutOutOut(value & ~0x2a) ^ inner;
    }

    private static int lane28Out(int value) {
        int inner = lane28OutIn(value & 0x29);
        return lane28OutOut(value & ~0x29) ^ inner;
    }

    private static int lane27In(int value) {
        int inner = lane27InIn(value & 0x45);
        return lane27InOut(value & ~0x45) ^ inner;
    }

    /**
     * Deserializes a decoded value.
     *
     * @param serializedObjectBytes serialized value object bytes.
     * @param serializedType        serialized type of the value.
     * @return deserialized value.
     */
    private static Object deserialize(byte[] serializedObjectBytes, int serializedType) {
        // ByteArrayInputStream reads directly from the given array; the decoded value is the whole
        // stream.
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(serializedObjectBytes);

        Object deserialzedObject;
        try {
            // The constructor reads and checks the serialization stream header before any switch
            // case runs. An empty value fails here with EOFException, and a value with a wrong
            // header fails with StreamCorruptedException; both are IOExceptions.
            ObjectInputStream inputStream = new ObjectInputStream(byteArrayInputStream);

            // The primitive tags read raw block data and are autoboxed. Tag 0 and any unlisted tag
            // read a whole object, whose class must be loadable here or ClassNotFoundException
            // follows. Only the first value in the stream is read; any bytes after it are left
            // unread.
            switch (serializedType) {
                case SERIALIZED_TYPE_INT:
                    deserialzedObject = inputStream.readInt();
                    break;
                case SERIALIZED_TYPE_LONG:
                    deserialzedObject = inputStream.readLong();
                    break;
                case SERIALIZED_TYPE_DOUBLE:
                    deserialzedObject = inputStream.readDouble();
                    break;
                case SERIALIZED_TYPE_OBJECT:
                default:
                    deserialzedObject = inputStream.readObject();
                    break;
            }
        } catch (java.io.IOException e) {
            // Both checked failures are rethrown unchecked with the original exception as the
            // cause. Callers of decodeObject therefore need no throws clause, but they receive a
            // RuntimeException for truncated or mismatched data.
            throw new RuntimeException(e);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        } finally {
            // The finally block runs on both the return path and the rethrow path. Closing a
            // ByteArrayInputStream has no effect on its data, and any IOException from close is
            // ignored, so a failed read's cause is never replaced.
            try {
                byteArrayInputStream.close();
            } catch (IOException ignored) {

            }
        }

        // Reached only after one of the read calls returns, so the variable is always assigned
        // here. If the stream held a null object under tag 0, null is returned.
        return deserialzedObject;
    }

    private static int lane18OutOutInOut(int value) {
        return value ^ 0xffffffbe;
    }

    private static int lane22Out(int value) {
        int outer = lane22OutOut(value & ~0x4a);
        return lane22OutIn(value & 0x4a) ^ outer;
    }

    private static int lane19OutInOut(int value) {
        int outer = lane19OutInOutOut(value & ~0x57);
        return lane19OutInOutIn(value & 0x57) ^ outer;
    }

    private static int lane3OutIn(int value) {
        int outer = lane3OutInOut(value & ~0x34);
        return lane3OutInIn(value & 0x34) ^ outer;
    }

    private static int lane14OutInIn(int value) {
        int inner = lane14OutInInIn(value & 0x3b);
        return lane14OutInInOut(value & ~0x3b) ^ inner;
    }

    private static int lane8OutOut(int value) {
        int outer = lane8OutOutOut(value & ~0x1f);
        return lane8OutOutIn(value & 0x1f) ^ outer;
    }

    private static int lane27OutOutOutIn(int value) {
        return value ^ 0x3d;
    }

    /**
     * Lane for i % 32 == 10. lane10In receives value & 0x5e, and its own 0x72 mask splits that
     * into bits 0x52 for lane10InIn and bits 0x0c for lane10InOut. Applying this lane twice
     * restores the input, as for every lane here, since XOR with the same constant undoes itself.
     */
    private static int lane10(int value) {
        int inner = lane10In(value & 0x5e);
        return lane10Out(value & ~0x5e) ^ inner;
    }

    private static int lane7InInOut(int value) {
        int outer = lane7InInOutOut(value & ~0x6e);
        return lane7InInOutIn(value & 0x6e) ^ outer;
    }

    private static int lane12OutInInIn(int value) {
        return value ^ 0xffffffbb;
    }

    private static int lane2InInInOut(int value) {
        return value ^ 0x29;
    }

    private static int lane8InOutInIn(int value) {
        return value ^ 0x14;
    }

    // Mixes in a fixed value derived from zero.
    private static int lane19OutOutIn(int value) {
        // lane19OutOutInConst(0) does not depend on value, so it yields the same number on every
        // call. XORing it onto lane19OutOutInValue(value) keeps the whole step a single constant
        // XOR.
        int constant = lane19OutOutInConst(0);
        return lane19OutOutInValue(value) ^ constant;
    }

    private static int lane12InOutOutIn(int value) {
        return value ^ 0xfffffff0;
    }

    private static int lane6OutOutOutOut(int value) {
        return value ^ 0xffffff89;
    }

    private static int lane15InOutOut(int value) {
        int outer = lane15InOutOutOut(value & ~0x48);
        return lane15InOutOutIn(value & 0x48) ^ outer;
    }

    private static int lane10InOutIn(int value) {
        int inner = lane10InOutInIn(value & 1);
        return lane10InOutInOut(value & ~1) ^ inner;
    }

    private static int lane19InInIn(int value) {
        int outer = lane19InInInOut(value & ~0x39);
        return lane19InInInIn(value & 0x39) ^ outer;
    }

    private static int lane16InOutOut(int value) {
        int inner = lane16InOutOutIn(value & 3);
        return lane16InOutOutOut(value & ~3) ^ inner;
    }

    private static int lane14InIn(int value) {
        int outer = lane14InInOut(value & ~0x37);
        return lane14InInIn(value & 0x37) ^ outer;
    }

    private static int lane19InOut(int value) {
        int inner = lane19InOutIn(value & 0x5e);
        return lane19InOutOut(value & ~0x5e) ^ inner;
    }

    private static int lane0OutInOutIn(int value) {
        return value ^ 0x6e;
    }

    private static int lane11OutOutInIn(int value) {
        return value ^ 0xffffffad;
    }

    private static int lane17InOutOut(int value) {
        int inner = lane17InOutOutIn(value & 0xb);
        return lane17InOutOutOut(value & ~0xb) ^ inner;
    }

    private static int lane15InOut(int value) {
        int inner = lane15InOutIn(value & 0x69);
        return lane15InOutOut(value & ~0x69) ^ inner;
    }

    private static int lane2OutOutInOut(int value) {
        return value ^ 0xffffff9d;
    }

    private static int lane17OutInInOut(int value) {
        return value ^ 0xffffffa0;
    }

    private static int lane4OutOutInIn(int value) {
        return value ^ 0x56;
    }

    private static int lane13InIn(int value) {
        int inner = lane13InInIn(value & 0x74);
        return lane13InInOut(value & ~0x74) ^ inner;
    }

    private static int lane4OutOutInOut(int value) {
        return value ^ 8;
    }

    private static int lane14OutInInOut(int value) {
        return value ^ 0x21;
    }

    private static int lane11InOutOutOut(int value) {
        return value ^ 0xffffffdc;
    }

    private static int lane8OutInInOut(int value) {
        return value ^ 0x56;
    }

    private static int lane18InOut(int value) {
        int outer = lane18InOutOut(value & ~8);
        return lane18InOutIn(value & 8) ^ outer;
    }

    private static int lane2InOutInOut(int value) {
        return value ^ 0xd;
    }

    /**
     * Applied to the full argument of lane19OutOutIn with no mask, unlike most helpers in this
     * class. Whatever bits lane19OutOut passes in get the same fixed flip.
     */
    private static int lane19OutOutInValue(int value) {
        return value ^ 0x1d;
    }

    private static int lane0InOutOutOut(int value) {
        return value ^ 0xffffffd7;
    }

    private static int lane22OutOutInIn(int value) {
        return value ^ 0x48;
    }

    private static int lane11OutInInIn(int value) {
        return value ^ 0x4f;
    }

    private static int lane24InInOutIn(int value) {
        return value ^ 0xffffffd5;
    }

    private static int lane6InOutOutIn(int value) {
        return value ^ 0xffffff90;
    }

    private static int lane18InInOut(int value) {
        int inner = lane18InInOutIn(value & 0x33);
        return lane18InInOutOut(value & ~0x33) ^ inner;
    }

    private static int lane25InInInIn(int value) {
        return value ^ 0xfffffffd;
    }

    private static int lane4OutOut(int value) {
        int outer = lane4OutOutOut(value & ~0x62);
        return lane4OutOutIn(value & 0x62) ^ outer;
    }

    private static int lane24OutOutInIn(int value) {
        return value ^ 0xffffffc8;
    }

    private static int lane23OutOut(int value) {
        int outer = lane23OutOutOut(value & ~0x48);
        return lane23OutOutIn(value & 0x48) ^ outer;
    }

    private static int lane28InOutOutIn(int value) {
        return value ^ 0xffffffeb;
    }

    private static int lane17OutOut(int value) {
        int inner = lane17OutOutIn(value & 0x2b);
        return lane17OutOutOut(value & ~0x2b) ^ inner;
    }

    private static int lane4OutInInIn(int value) {
        return value ^ 0x11;
    }

    private static int lane21OutInOutIn(int value) {
        return value ^ 0xffffffd1;
    }

    private static int lane8In(int value) {
        // lane8 calls this with value & 0xd, so the 0x18 mask leaves only bit 3 (0x08) for
        // lane8InIn. Bits 0 and 2 (0x05) go to lane8InOut.
        int outer = lane8InOut(value & ~0x18);
        return lane8InIn(value & 0x18) ^ outer;
    }

    private static int lane30OutInOutOut(int value) {
        return value ^ 0x56;
    }

    private static int lane17InOutInIn(int value) {
        return value ^ 0x19;
    }

    private static int lane30OutInInOut(int value) {
        return value ^ 0x4a;
    }

    private static int lane8OutInIn(int value) {
        int inner = lane8OutInInIn(value & 0x66);
        return lane8OutInInOut(value & ~0x66) ^ inner;
    }

    private static int lane7OutOut(int value) {
        int inner = lane7OutOutIn(value & 0x77);
        return lane7OutOutOut(value & ~0x77) ^ inner;
    }

    private static int lane29InOutOutIn(int value) {
        return value ^ 0xffffffef;
    }

    private static int lane21OutIn(int value) {
        int outer = lane21OutInOut(value & ~0x13);
        return lane21OutInIn(value & 0x13) ^ outer;
    }

    private static int lane11OutInInOut(int value) {
        return value ^ 0xffffffce;
    }

    private static int lane5InOutOutOut(int value) {
        return value ^ 0xffffffc3;
    }

    private static int lane15OutOut(int value) {
        int outer = lane15OutOutOut(value & ~0x5c);
        return lane15OutOutIn(value & 0x5c) ^ outer;
    }

    private static int lane0InIn(int value) {
        // Reached from lane0In with value & 0x6a. The 0x4d mask sends bits 0x48 to lane0InInIn and
        // bits 0x22 to lane0InInOut. For a keyed byte 0x6A those halves are 0x48 and 0x22.
        int outer = lane0InInOut(value & ~0x4d);
        return lane0InInIn(value & 0x4d) ^ outer;
    }

    private static int lane24OutIn(int value) {
        int outer = lane24OutInOut(value & ~0x5e);
        return lane24OutInIn(value & 0x5e) ^ outer;
    }

    private static int lane6InOutOutOut(int value) {
        return value ^ 0xffffffd9;
    }

    private static int lane16OutInInOut(int value) {
        return value ^ 0x1b;
    }

    private static int lane16OutOutIn(int value) {
        int inner = lane16OutOutInIn(value & 9);
        return lane16OutOutInOut(value & ~9) ^ inner;
    }

    private static int lane23OutOutOutOut(int value) {
        return value ^ 0x10;
    }

    private static int lane0InOut(int value) {
        int inner = lane0InOutIn(value & 0x20);
        // lane0In passes only bits 2 and 4 (0x14) here. Neither bit is inside 0x20, so
        // lane0InOutIn always receives 0 and adds only its constant, while lane0InOutOut gets the
        // whole argument.
        return lane0InOutOut(value & ~0x20) ^ inner;
    }

    private static int lane10Out(int value) {
        int outer = lane10OutOut(value & ~0x22);
        return lane10OutIn(value & 0x22) ^ outer;
    }

    private static int lane25InOutIn(int value) {
        int outer = lane25InOutInOut(value & ~0x6d);
        return lane25InOutInIn(value & 0x6d) ^ outer;
    }

    private static int lane9OutIn(int value) {
        int outer = lane9OutInOut(value & ~0x1a);
        return lane9OutInIn(value & 0x1a) ^ outer;
    }

    private static int lane8InOutOutIn(int value) {
        return value ^ 0xffffffb8;
    }

    private static int lane17InInOutIn(int value) {
        return value ^ 0xffffffcc;
    }

    private static int lane17OutInInIn(int value) {
        return value ^ 0xffffffdd;
    }

    private static int lane5InIn(int value) {
        // lane5In passes value & 0x10 here. 0x10 & 2 is 0, so lane5InInIn always receives 0 and
        // lane5InInOut receives the whole argument.
        int outer = lane5InInOut(value & ~2);
        return lane5InInIn(value & 2) ^ outer;
    }

    private static int lane21InOutInOut(int value) {
        return value ^ 0xffffff80;
    }

    private static int lane5OutOutOut(int value) {
        int outer = lane5OutOutOutOut(value & ~0x4f);
        return lane5OutOutOutIn(value & 0x4f) ^ outer;
    }

    private static int lane4OutOutOut(int value) {
        int inner = lane4OutOutOutIn(value & 0x4e);
        return lane4OutOutOutOut(value & ~0x4e) ^ inner;
    }

    private static int lane3OutInOut(int value) {
        int outer = lane3OutInOutOut(value & ~0x72);
        return lane3OutInOutIn(value & 0x72) ^ outer;
    }

    private static int lane12OutOut(int value) {
        int inner = lane12OutOutIn(value & 0x7a);
        return lane12OutOutOut(value & ~0x7a) ^ inner;
    }

    private static int lane15OutInIn(int value) {
        int inner = lane15OutInInIn(value & 0x60);
        return lane15OutInInOut(value & ~0x60) ^ inner;
    }

    private static int lane14InOutOutIn(int value) {
        return value ^ 0xffffffa7;
    }

    private static int lane10InInIn(int value) {
        int outer = lane10InInInOut(value & ~0x1f);
        return lane10InInInIn(value & 0x1f) ^ outer;
    }

    private static int lane21OutOutInOut(int value) {
        return value ^ 7;
    }

    private static int lane1OutValueOutOut(int value) {
        return value ^ 0x3d;
    }

    private static int lane24OutOut(int value) {
        int inner = lane24OutOutIn(value & 7);
        return lane24OutOutOut(value & ~7) ^ inner;
    }

    private static int lane8InInOutOut(int value) {
        return value ^ 0x4a;
    }

    private static int lane19InOutOutIn(int value) {
        return value ^ 0xffffff8e;
    }

    private static int lane6InInInOut(int value) {
        return value ^ 0xffffff95;
    }

    private static int lane16OutInOutIn(int value) {
        return value ^ 0x29;
    }

    private static int lane10InIn(int value) {
        int inner = lane10InInIn(value & 0x4d);
        return lane10InInOut(value & ~0x4d) ^ inner;
    }

    private static int lane9OutInOutOut(int value) {
        return value ^ 0x12;
    }

    private static int lane15OutInInOut(int value) {
        return value ^ 0xffffffe8;
    }

    private static int lane24Out(int value) {
        int outer = lane24OutOut(value & ~0x31);
        return lane24OutIn(value & 0x31) ^ outer;
    }

    private static int lane11InInOut(int value) {
        int inner = lane11InInOutIn(value & 0x49);
        return lane11InInOutOut(value & ~0x49) ^ inner;
    }

    private static int lane5OutInOutOut(int value) {
        return value ^ 0xffffffe7;
    }

    private static int lane5OutIn(int value) {
        int inner = lane5OutInIn(value & 0x57);
        return lane5OutInOut(value & ~0x57) ^ inner;
    }

    /**
     * Lane for i % 32 == 24. The bits in 0x5b go to lane24In, which splits them again with 0x5c:
     * 0x58 goes to lane24InIn and 0x03 goes to lane24InOut. All other bits, including bit 7, go to
     * lane24Out.
     */
    private static int lane24(int value) {
        int inner = lane24In(value & 0x5b);
        return lane24Out(value & ~0x5b) ^ inner;
    }

    private static int lane1InInOut(int value) {
        int outer = lane1InInOutOut(value & ~0x59);
        return lane1InInOutIn(value & 0x59) ^ outer;
    }

    private static int lane19OutIn(int value) {
        int outer = lane19OutInOut(value & ~0x2b);
        return lane19OutInIn(value & 0x2b) ^ outer;
    }

    private static int lane28OutOutIn(int value) {
        int inner = lane28OutOutInIn(value & 0x7b);
        return lane28OutOutInOut(value & ~0x7b) ^ inner;
    }

    /**
     * Lane for i % 32 == 23. Only the low four bits (0xf) reach lane23In, whose 0x5a mask sends
     * 0x0a to one side and 0x05 to the other. Bits 4 and up, including the sign-extension bits, go
     * to lane23Out.
     */
    private static int lane23(int value) {
        int outer = lane23Out(value & ~0xf);
        return lane23In(value & 0xf) ^ outer;
    }

    private static int lane20InOutInIn(int value) {
        return value ^ 0xffffff87;
    }

    private static int lane21InOutOutOut(int value) {
        return value ^ 0xffffffdd;
    }

    private static int lane23InInOut(int value) {
        int inner = lane23InInOutIn(value & 0x4a);
        return lane23InInOutOut(value & ~0x4a) ^ inner;
    }

    private static int lane16InOutOutOut(int value) {
        return value ^ 7;
    }

    private static int lane1OutValueInIn(int value) {
        return value ^ 0xffffff9b;
    }

    private static int lane15OutInOutIn(int value) {
        return value ^ 0xffffffdf;
    }

    private static int lane5InInOutOut(int value) {
        return value ^ 0xffffffb8;
    }

    private static int lane15InInOut(int value) {
        int outer = lane15InInOutOut(value & ~0x6a);
        return lane15InInOutIn(value & 0x6a) ^ outer;
    }

    private static int lane22OutInInIn(int value) {
        return value ^ 0xffffffba;
    }

    private static int lane0InInOutOut(int value) {
        return value ^ 0xffffff89;
    }

    /**
     * Lane for i % 32 == 17. lane17In receives value & 0x28, and its one mask is 6, which shares
     * no bits with 0x28. So lane17InIn always gets 0, and both set bits travel on through
     * lane17InOut.
     */
    private static int lane17(int value) {
        int outer = lane17Out(value & ~0x28);
        return lane17In(value & 0x28) ^ outer;
    }

    private static int lane30OutOutInOut(int value) {
        return value ^ 0xffffff83;
    }

    private static int lane29OutInInIn(int value) {
        return value ^ 0x1d;
    }

    private static int lane25OutInInOut(int value) {
        return value ^ 0xffffff9d;
    }

    private static int lane13InOutOutOut(int value) {
        return value ^ 0x32;
    }

    private static int lane28OutInIn(int value) {
        int outer = lane28OutInInOut(value & ~0x3e);
        return lane28OutInInIn(value & 0x3e) ^ outer;
    }

    private static int lane4OutInOutIn(int value) {
        return value ^ 0xffffff89;
    }

    private static int lane28InOutInIn(int value) {
        return value ^ 0x19;
    }

    private static int lane16OutInInIn(int value) {
        return value ^ 0xffffffd2;
    }

    private static int lane28InOutIn(int value) {
        int outer = lane28InOutInOut(value & ~0x36);
        return lane28InOutInIn(value & 0x36) ^ outer;
    }

    private static int lane12InInInOut(int value) {
        return value ^ 0x14;
    }

    private static int lane31InOutInIn(int value) {
        return value ^ 0x62;
    }

    private static int lane25OutOutIn(int value) {
        int inner = lane25OutOutInIn(value & 0x16);
        return lane25OutOutInOut(value & ~0x16) ^ inner;
    }

    private static int lane24InOutInIn(int value) {
        return value ^ 0x21;
    }

    private static int lane6OutOutInOut(int value) {
        return value ^ 0xffffffaa;
    }

    private static int lane13Out(int value) {
        int outer = lane13OutOut(value & ~0x36);
        return lane13OutIn(value & 0x36) ^ outer;
    }

    private static int lane31InOutIn(int value) {
        int inner = lane31InOutInIn(value & 0x44);
        return lane31InOutInOut(value & ~0x44) ^ inner;
    }

    /**
     * Identity leaf, the same as XOR with zero. This branch adds nothing to the lane's constant,
     * which then comes entirely from the other leaves of lane0.
     */
    private static int lane0InInInOut(int value) {
        return value;
    }

    private static int lane5OutInIn(int value) {
        int inner = lane5OutInInIn(value & 0x6e);
        return lane5OutInInOut(value & ~0x6e) ^ inner;
    }

    private static int lane12InOutOutOut(int value) {
        return value ^ 0x43;
    }

    private static int lane22InOutIn(int value) {
        int inner = lane22InOutInIn(value & 0x77);
        return lane22InOutInOut(value & ~0x77) ^ inner;
    }

    private static int lane24OutInOut(int value) {
        int outer = lane24OutInOutOut(value & ~0x54);
        return lane24OutInOutIn(value & 0x54) ^ outer;
    }

    private static int lane25InOut(int value) {
        int inner = lane25InOutIn(value & 0x49);
        return lane25InOutOut(value & ~0x49) ^ inner;
    }

    private static int lane15InIn(int value) {
        int outer = lane15InInOut(value & ~0x21);
        return lane15InInIn(value & 0x21) ^ outer;
    }

    private static int lane27OutInOutIn(int value) {
        return value ^ 0xfffffff1;
    }

    private static int lane6OutOut(int value) {
        int outer = lane6OutOutOut(value & ~0x39);
        return lane6OutOutIn(value & 0x39) ^ outer;
    }

    private static int lane0OutInOut(int value) {
        int inner = lane0OutInOutIn(value & 0x18);
        return lane0OutInOutOut(value & ~0x18) ^ inner;
    }

    private static int lane20In(int value) {
        int inner = lane20InIn(value & 0x1c);
        return lane20InOut(value & ~0x1c) ^ inner;
    }

    private static int lane0OutInIn(int value) {
        int outer = lane0OutInInOut(value & ~0x51);
        return lane0OutInInIn(value & 0x51) ^ outer;
    }

    private static int lane7OutOutInIn(int value) {
        return value ^ 0xffffffe1;
    }

    private static int lane30Out(int value) {
        int inner = lane30OutIn(value & 0x5d);
        return lane30OutOut(value & ~0x5d) ^ inner;
    }

    private static int lane12InInIn(int value) {
        int inner = lane12InInInIn(value & 0x61);
        return lane12InInInOut(value & ~0x61) ^ inner;
    }

    private static int lane19InIn(int value) {
        int inner = lane19InInIn(value & 0x56);
        return lane19InInOut(value & ~0x56) ^ inner;
    }

    private static int lane12OutOutIn(int value) {
        int inner = lane12OutOutInIn(value & 0x1c);
        return lane12OutOutInOut(value & ~0x1c) ^ inner;
    }

    private static int lane23OutInInOut(int value) {
        return value ^ 0xffffffd2;
    }

    private static int lane11InOutInOut(int value) {
        return value ^ 0x64;
    }

    private static int lane31OutInInIn(int value) {
        return value ^ 0xffffffc6;
    }

    private static int lane8InOut(int value) {
        int outer = lane8InOutOut(value & ~0x5b);
        return lane8InOutIn(value & 0x5b) ^ outer;
    }

    private static int lane6InInOutIn(int value) {
        return value ^ 0xffffffb2;
    }

    private static int lane27InInInOut(int value) {
        return value ^ 0x32;
    }

    private static int lane23InOutOutIn(int value) {
        return value ^ 0xffffff9f;
    }

    private static int lane9OutOutIn(int value) {
        int outer = lane9OutOutInOut(value & ~0x16);
        return lane9OutOutInIn(value & 0x16) ^ outer;
    }

    private static int lane11OutIn(int value) {
        int outer = lane11OutInOut(value & ~0xd);
        return lane11OutInIn(value & 0xd) ^ outer;
    }

    private static int lane15OutIn(int value) {
        int outer = lane15OutInOut(value & ~0x41);
        return lane15OutInIn(value & 0x41) ^ outer;
    }

    private static int lane24InInInOut(int value) {
        return value ^ 0x7a;
    }

    private static int lane20InInInIn(int value) {
        return value ^ 0xffffffb7;
    }

    /**
     * Lane for i % 32 == 21. lane21In gets value & 0x50, and both of those bits lie inside
     * lane21In's 0x76 mask, so lane21InOut always receives 0 and contributes only its constant.
     */
    private static int lane21(int value) {
        int outer = lane21Out(value & ~0x50);
        return lane21In(value & 0x50) ^ outer;
    }

    private static int lane6OutInOutIn(int value) {
        return value ^ 0xffffff8f;
    }

    private static int lane9OutInInIn(int value) {
        return value ^ 0xffffffd0;
    }

    private static int lane18Out(int value) {
        int inner = lane18OutIn(value & 0x63);
        return lane18OutOut(value & ~0x63) ^ inner;
    }

    private static int lane5OutInInIn(int value) {
        return value ^ 0x43;
    }

    private static int lane11OutOut(int value) {
        int outer = lane11OutOutOut(value & ~0x1c);
        return lane11OutOutIn(value & 0x1c) ^ outer;
    }

    private static int lane31InOutOutIn(int value) {
        return value ^ 0xfffffffd;
    }

    private static int lane7InOut(int value) {
        int inner = lane7InOutIn(value & 0x1f);
        return lane7InOutOut(value & ~0x1f) ^ inner;
    }

    private static int lane15InOutInOut(int value) {
        return value ^ 0xffffffc3;
    }

    private static int lane7InInOutIn(int value) {
        return value ^ 0x46;
    }

    private static int lane26OutIn(int value) {
        // From lane26Out this receives only bits 4 and 6 (0x50). Neither is bit 2, so
        // lane26OutInIn always gets 0 and lane26OutInOut gets the whole argument.
        int outer = lane26OutInOut(value & ~4);
        return lane26OutInIn(value & 4) ^ outer;
    }

    private static int lane31InInIn(int value) {
        int inner = lane31InInInIn(value & 0x5f);
        return lane31InInInOut(value & ~0x5f) ^ inner;
    }

    private static int lane25OutOutInIn(int value) {
        return value ^ 0x13;
    }

    private static int lane31Out(int value) {
        int inner = lane31OutIn(value & 0x44);
        return lane31OutOut(value & ~0x44) ^ inner;
    }

    private static int lane11OutOutIn(int value) {
        int inner = lane11OutOutInIn(value & 6);
        return lane11OutOutInOut(value & ~6) ^ inner;
    }

    private static int lane3InOutOutIn(int value) {
        return value ^ 0xffffffa9;
    }

    private static int lane24InOutIn(int value) {
        int inner = lane24InOutInIn(value & 0x31);
        return lane24InOutInOut(value & ~0x31) ^ inner;
    }

    private static int lane29OutOutInIn(int value) {
        return value ^ 0x39;
    }

    private static int lane21InOut(int value) {
        int outer = lane21InOutOut(value & ~0x4d);
        return lane21InOutIn(value & 0x4d) ^ outer;
    }

    private static int lane12InOutIn(int value) {
        int inner = lane12InOutInIn(value & 0x53);
        return lane12InOutInOut(value & ~0x53) ^ inner;
    }

    private static int lane26InInInOut(int value) {
        return value ^ 0x1d;
    }

    private static int lane19InInOut(int value) {
        int outer = lane19InInOutOut(value & ~0x4d);
        return lane19InInOutIn(value & 0x4d) ^ outer;
    }

    private static int lane2OutOutOut(int value) {
        int outer = lane2OutOutOutOut(value & ~0x11);
        return lane2OutOutOutIn(value & 0x11) ^ outer;
    }

    private static int lane30InOut(int value) {
        int inner = lane30InOutIn(value & 0x57);
        return lane30InOutOut(value & ~0x57) ^ inner;
    }

    // Mixes in a fixed value derived from zero.
    private static int lane1Out(int value) {
        // lane1OutConst splits zero through its own tree, where every masked half is also zero.
        // Each leaf therefore returns its bare constant, and the XOR of those constants is the
        // same on every call.
        int constant = lane1OutConst(0);
        return lane1OutValue(value) ^ constant;
    }

    private static int lane4OutOutOutOut(int value) {
        return value ^ 0x71;
    }

    private static int lane28OutOutInOut(int value) {
        return value ^ 0xffffffc4;
    }

    private static int lane29OutOutInOut(int value) {
        return value ^ 0xffffff8d;
    }

    private static int lane5OutInInOut(int value) {
        return value ^ 0xffffffe6;
    }

    private static int lane15OutOutOutOut(int value) {
        return value ^ 0xfffffffd;
    }

    private static int lane2OutOutIn(int value) {
        int inner = lane2OutOutInIn(value & 0x1b);
        return lane2OutOutInOut(value & ~0x1b) ^ inner;
    }

    private static int lane13InInOut(int value) {
        int inner = lane13InInOutIn(value & 0x7e);
        return lane13InInOutOut(value & ~0x7e) ^ inner;
    }

    private static int lane10InOutInIn(int value) {
        return value ^ 0x4c;
    }

    private static int lane9In(int value) {
        int inner = lane9InIn(value & 0x65);
        return lane9InOut(value & ~0x65) ^ inner;
    }

    private static int lane14InOutIn(int value) {
        int inner = lane14InOutInIn(value & 0x60);
        return lane14InOutInOut(value & ~0x60) ^ inner;
    }

    private static int lane13OutOutInOut(int value) {
        return value ^ 0xffffff82;
    }

    private static int lane15OutInInIn(int value) {
        return value ^ 0xffffffb8;
    }

    private static int lane22OutOutOut(int value) {
        int outer = lane22OutOutOutOut(value & ~0x30);
        return lane22OutOutOutIn(value & 0x30) ^ outer;
    }

    private static int lane8OutOutInOut(int value) {
        return value ^ 0xa;
    }

    private static int lane1InOut(int value) {
        int inner = lane1InOutIn(value & 0x1f);
        return lane1InOutOut(value & ~0x1f) ^ inner;
    }

    private static int lane11InInInOut(int value) {
        return value ^ 0x70;
    }

    /**
     * Lane for i % 32 == 1. Bits in 0x7d go to lane1In. lane1Out receives only bit 1 and bits 7 to
     * 31, because 0x7d covers every other low bit. For a keyed byte 0x02, lane1In gets 0 and
     * lane1Out gets 0x02.
     */
    private static int lane1(int value) {
        int inner = lane1In(value & 0x7d);
        return lane1Out(value & ~0x7d) ^ inner;
    }

    private static int lane17InInInOut(int value) {
        return value ^ 0xffffff99;
    }

    private static int lane4In(int value) {
        int inner = lane4InIn(value & 0x36);
        return lane4InOut(value & ~0x36) ^ inner;
    }

    private static int lane7OutOutOutOut(int value) {
        return value ^ 0xffffffd9;
    }

    private static int lane5Out(int value) {
        int outer = lane5OutOut(value & ~0x5e);
        return lane5OutIn(value & 0x5e) ^ outer;
    }

    private static int lane24OutInInOut(int value) {
        return value ^ 0x6a;
    }

    private static int lane17OutOutOutOut(int value) {
        return value ^ 0x2b;
    }

    private static int lane22OutInInOut(int value) {
        return value ^ 3;
    }

    private static int lane23OutOutInIn(int value) {
        return value ^ 0xffffffb3;
    }

    private static int lane10InInInIn(int value) {
        return value ^ 0x55;
    }

    private static int lane2In(int value) {
        int outer = lane2InOut(value & ~0x6d);
        return lane2InIn(value & 0x6d) ^ outer;
    }

    private static int lane2OutInOutIn(int value) {
        return value ^ 0x7c;
    }

    private static int lane22InInOut(int value) {
        int inner = lane22InInOutIn(value & 0x18);
        return lane22InInOutOut(value & ~0x18) ^ inner;
    }

    private static int lane4OutIn(int value) {
        int outer = lane4OutInOut(value & ~0x5e);
        return lane4OutInIn(value & 0x5e) ^ outer;
    }

    private static int lane12InInOut(int value) {
        int outer = lane12InInOutOut(value & ~0x11);
        return lane12InInOutIn(value & 0x11) ^ outer;
    }

    private static int lane18InOutOutOut(int value) {
        return value ^ 0x58;
    }

    private static int lane21OutInIn(int value) {
        int outer = lane21OutInInOut(value & ~0x76);
        return lane21OutInInIn(value & 0x76) ^ outer;
    }

    private static int lane3OutInOutIn(int value) {
        return value ^ 0xfffffff1;
    }

    private static int lane27OutIn(int value) {
        int inner = lane27OutInIn(value & 0x3f);
        return lane27OutInOut(value & ~0x3f) ^ inner;
    }

    private static int lane16InOutInIn(int value) {
        return value ^ 0xffffffbb;
    }

    /**
     * Lane for i % 32 == 8. Bits 0, 2 and 3 (0xd) go to lane8In. lane8Out gets the rest and,
     * through its 0x7c mask, passes bits 4 to 6 (0x70) to lane8OutIn. Bit 1 and bits 7 and up go
     * to lane8OutOut.
     */
    private static int lane8(int value) {
        int inner = lane8In(value & 0xd);
        return lane8Out(value & ~0xd) ^ inner;
    }

    private static int lane3OutOutOut(int value) {
        int inner = lane3OutOutOutIn(value & 0x3c);
        return lane3OutOutOutOut(value & ~0x3c) ^ inner;
    }

    private static int lane11OutOutOutOut(int value) {
        return value ^ 0xffffffdf;
    }

    private static int lane28OutInInIn(int value) {
        return value ^ 0xffffff8b;
    }

    private static int lane28InOutOutOut(int value) {
        return value ^ 0x65;
    }

    /**
     * Lane for i % 32 == 13. lane13In receives value & 0x7c and sends bit 2 one way and bits 3 to
     * 6 (0x78) to lane13InOut. That step's 0x7f mask then keeps all of 0x78 on its In side, so
     * lane13InOutOut always receives 0.
     */
    private static int lane13(int value) {
        int outer = lane13Out(value & ~0x7c);
        return lane13In(value & 0x7c) ^ outer;
    }

    private static int lane27OutOutOutOut(int value) {
        return value ^ 0xffffffb5;
    }

    private static int lane17InOutIn(int value) {
        int outer = lane17InOutInOut(value & ~0x18);
        return lane17InOutInIn(value & 0x18) ^ outer;
    }

    private static int lane27InInIn(int value) {
        int outer = lane27InInInOut(value & ~0x38);
        return lane27InInInIn(value & 0x38) ^ outer;
    }

    private static int lane9OutOutInOut(int value) {
        return value ^ 0x2d;
    }

    private static int lane13OutInIn(int value) {
        int outer = lane13OutInInOut(value & ~0x78);
        return lane13OutInInIn(value & 0x78) ^ outer;
    }

    private static int lane29InInOutOut(int value) {
        return value ^ 0xffffffac;
    }

    private static int lane18InInOutIn(int value) {
        return value ^ 0xffffffd7;
    }

    private static int lane2InOutOutOut(int value) {
        return value ^ 0xffffffba;
    }

    private static int lane9OutInIn(int value) {
        int outer = lane9OutInInOut(value & ~0x3b);
        return lane9OutInInIn(value & 0x3b) ^ outer;
    }

    private static int lane7OutOutOutIn(int value) {
        return value ^ 0x22;
    }

    private static int lane18OutInInIn(int value) {
        return value ^ 0xffffffa1;
    }

    private static int lane2OutOutOutOut(int value) {
        return value ^ 0xffffff9e;
    }

    private static int lane6In(int value) {
        int outer = lane6InOut(value & ~0x4d);
        return lane6InIn(value & 0x4d) ^ outer;
    }

    private static int lane25OutInOutIn(int value) {
        return value ^ 0x31;
    }

    private static int lane19OutInInOut(int value) {
        // ~value ^ 5 equals value XOR the complement of 5. This leaf flips bits 8 to 31 as well as
        // most of the low byte, and the byte cast later keeps only the low byte.
        return ~value ^ 5;
    }

    private static int lane6InInInIn(int value) {
        return value ^ 0x17;
    }

    private static int lane15InInIn(int value) {
        int outer = lane15InInInOut(value & ~0x2b);
        return lane15InInInIn(value & 0x2b) ^ outer;
    }

    private static int lane5InOutOut(int value) {
        int inner = lane5InOutOutIn(value & 0x3b);
        return lane5InOutOutOut(value & ~0x3b) ^ inner;
    }

    private static int lane31OutOut(int value) {
        int inner = lane31OutOutIn(value & 0xb);
        return lane31OutOutOut(value & ~0xb) ^ inner;
    }

    private static int lane30InInOutOut(int value) {
        return value ^ 0x77;
    }

    private static int lane31InInOutOut(int value) {
        return value ^ 0xffffffc0;
    }

    private static int lane29InOutInIn(int value) {
        return value ^ 0xffffffa9;
    }

    private static int lane25InOutInOut(int value) {
        return value ^ 0xffffffe1;
    }

    private static int lane16OutInIn(int value) {
        int inner = lane16OutInInIn(value & 0x5e);
        return lane16OutInInOut(value & ~0x5e) ^ inner;
    }

    private static int lane26OutOutOutOut(int value) {
        return value ^ 0x4a;
    }

    private static int lane20OutOutOut(int value) {
        int inner = lane20OutOutOutIn(value & 0x35);
        return lane20OutOutOutOut(value & ~0x35) ^ inner;
    }

    private static int lane23InOutInOut(int value) {
        // ~(value ^ 4) equals value ^ ~4, so the complement placed outside the XOR still gives a
        // single constant XOR.
        return ~(value ^ 4);
    }

    private static int lane19OutInOutIn(int value) {
        return value ^ 0xffffffea;
    }

    private static int lane29InInOutIn(int value) {
        return value ^ 0xffffffef;
    }

    private static int lane25OutOutInOut(int value) {
        return value ^ 0x66;
    }

    private static int lane23In(int value) {
        int outer = lane23InOut(value & ~0x5a);
        return lane23InIn(value & 0x5a) ^ outer;
    }

    /**
     * In this class it is called only with 0 from lane19OutOutIn, so it returns its constant as
     * is.
     */
    private static int lane19OutOutInConst(int value) {
        return value ^ 0xffffffd2;
    }

    private static int lane10InOutOutOut(int value) {
        return value ^ 0xfffffff4;
    }

    /**
     * From lane1Out this gets value & ~0x7d, which means only bit 1 and bits 7 to 31. The 0x66
     * mask then sends bit 1 to lane1OutValueIn and the high bits to lane1OutValueOut.
     */
    private static int lane1OutValue(int value) {
        int inner = lane1OutValueIn(value & 0x66);
        return lane1OutValueOut(value & ~0x66) ^ inner;
    }

    private static int lane2InOutInIn(int value) {
        return value ^ 0xffffffd3;
    }

    private static int lane10OutInIn(int value) {
        int outer = lane10OutInInOut(value & ~0x53);
        return lane10OutInInIn(value & 0x53) ^ outer;
    }

    private static int lane23InOutInIn(int value) {
        return value ^ 0xffffffea;
    }

    private static int lane11InOutIn(int value) {
        int inner = lane11InOutInIn(value & 0x61);
        return lane11InOutInOut(value & ~0x61) ^ inner;
    }

    private static int lane11InOutOut(int value) {
        int outer = lane11InOutOutOut(value & ~0x5c);
        return lane11InOutOutIn(value & 0x5c) ^ outer;
    }

    private static int lane24OutOutInOut(int value) {
        return value ^ 0xffffff81;
    }

    /**
     * Lane for i % 32 == 16. lane16In receives value & 0x58. Its 0x3c mask sends 0x18 to
     * lane16InIn and 0x40 to lane16InOut. That step keeps 0x40 inside its 0x4f mask, so
     * lane16InOutOut always gets 0.
     */
    private static int lane16(int value) {
        int outer = lane16Out(value & ~0x58);
        return lane16In(value & 0x58) ^ outer;
    }

    private static int lane21Out(int value) {
        int inner = lane21OutIn(value & 0x23);
        return lane21OutOut(value & ~0x23) ^ inner;
    }

    private static int lane23OutOutInOut(int value) {
        return value ^ 0xffffffe3;
    }

    private static int lane21InInOut(int value) {
        int outer = lane21InInOutOut(value & ~0x6a);
        return lane21InInOutIn(value & 0x6a) ^ outer;
    }

    private static int lane3InOutInOut(int value) {
        return value ^ 0x28;
    }

    private static int lane22OutOutOutIn(int value) {
        return value ^ 0x4d;
    }

    private static int lane12OutInOutOut(int value) {
        return value ^ 0x4f;
    }

    private static int lane23InInOutOut(int value) {
        return value ^ 0x2a;
    }

    private static int lane23InInInIn(int value) {
        return value ^ 0x1c;
    }

    private static int lane26OutOutInIn(int value) {
        return value ^ 1;
    }

    private static int lane9InOutIn(int value) {
        int outer = lane9InOutInOut(value & ~0x6d);
        return lane9InOutInIn(value & 0x6d) ^ outer;
    }

    private static int lane28OutInOutIn(int value) {
        return value ^ 0x40;
    }

    private static int lane7Out(int value) {
        int outer = lane7OutOut(value & ~0x2f);
        return lane7OutIn(value & 0x2f) ^ outer;
    }

    private static int lane26OutInOutIn(int value) {
        return value ^ 0xffffff88;
    }

    private static int lane6Out(int value) {
        int outer = lane6OutOut(value & ~0x4a);
        return lane6OutIn(value & 0x4a) ^ outer;
    }

    private static int lane13OutOutOutIn(int value) {
        return value ^ 0x22;
    }

    private static int lane20InOutIn(int value) {
        int inner = lane20InOutInIn(value & 0x32);
        return lane20InOutInOut(value & ~0x32) ^ inner;
    }

    private static int lane26InOutOut(int value) {
        int inner = lane26InOutOutIn(value & 0x2d);
        return lane26InOutOutOut(value & ~0x2d) ^ inner;
    }

    private static int lane6OutOutIn(int value) {
        int outer = lane6OutOutInOut(value & ~0x2f);
        return lane6OutOutInIn(value & 0x2f) ^ outer;
    }

    private static int lane18InInOutOut(int value) {
        return value ^ 0xfffffff8;
    }

    private static int lane15InInOutOut(int value) {
        return value ^ 0xffffffcb;
    }

    private static int lane17InInOutOut(int value) {
        return value ^ 0xffffffce;
    }

    private static int lane4InOut(int value) {
        int outer = lane4InOutOut(value & ~0x60);
        return lane4InOutIn(value & 0x60) ^ outer;
    }

    private static int lane10InOutOutIn(int value) {
        return value ^ 0xffffffd3;
    }

    private static int lane9InInInIn(int value) {
        return value ^ 6;
    }

    private static int lane30OutOutInIn(int value) {
        return value ^ 0xffffffab;
    }

    /**
     * Lane for i % 32 == 31, the last lane before the cycle repeats at offset 32. lane31In gets
     * value & 0x4b, and its 0x64 mask sends bit 6 (0x40) to lane31InIn and bits 0x0b to
     * lane31InOut.
     */
    private static int lane31(int value) {
        int inner = lane31In(value & 0x4b);
        return lane31Out(value & ~0x4b) ^ inner;
    }

    private static int lane18OutOutInIn(int value) {
        return value ^ 0xffffff9d;
    }

    private static int lane14OutIn(int value) {
        int outer = lane14OutInOut(value & ~0x1e);
        return lane14OutInIn(value & 0x1e) ^ outer;
    }

    private static int lane4OutOutIn(int value) {
        int outer = lane4OutOutInOut(value & ~0x7c);
        return lane4OutOutInIn(value & 0x7c) ^ outer;
    }

    private static int lane27OutInInOut(int value) {
        return value ^ 9;
    }

    /**
     * Lane for i % 32 == 3. lane3In receives value & 0x7c and splits it with 0x2f: bits 0x2c go to
     * lane3InIn and bits 0x50 go to lane3InOut. Bits 0, 1 and 7 and up go to lane3Out.
     */
    private static int lane3(int value) {
        int inner = lane3In(value & 0x7c);
        return lane3Out(value & ~0x7c) ^ inner;
    }

    private static int lane29In(int value) {
        int outer = lane29InOut(value & ~0x6a);
        return lane29InIn(value & 0x6a) ^ outer;
    }

    private static int lane20OutInInIn(int value) {
        return value ^ 0x44;
    }

    private static int lane8Out(int value) {
        int outer = lane8OutOut(value & ~0x7c);
        return lane8OutIn(value & 0x7c) ^ outer;
    }

    private static int lane3InInInIn(int value) {
        return value ^ 0xffffffa3;
    }

    private static int lane14InInOutOut(int value) {
        return value ^ 0x50;
    }

    private static int lane7InIn(int value) {
        int outer = lane7InInOut(value & ~9);
        return lane7InInIn(value & 9) ^ outer;
    }

    private static int lane4OutInOutOut(int value) {
        return value ^ 0xfffffffa;
    }

    private static int lane18InInInOut(int value) {
        return value ^ 5;
    }

    private static int lane23OutOutOutIn(int value) {
        return value ^ 0xffffff88;
    }

    private static int lane21OutOutOutIn(int value) {
        return value ^ 0xffffffb0;
    }

    private static int lane19InInOutOut(int value) {
        return value ^ 1;
    }

    private static int lane24InInInIn(int value) {
        return value ^ 0xffffffa7;
    }

    private static int lane14InInInIn(int value) {
        return value ^ 0x28;
    }

    private static int lane29OutInInOut(int value) {
        return value ^ 0x63;
    }

    private static int lane31InOutOutOut(int value) {
        return value ^ 0x4e;
    }

    private static int lane18InOutOutIn(int value) {
        return value ^ 0xfffffff3;
    }

    private static int lane17InOut(int value) {
        int outer = lane17InOutOut(value & ~0x3b);
        return lane17InOutIn(value & 0x3b) ^ outer;
    }

    private static int lane17InInInIn(int value) {
        return value ^ 0xffffffd1;
    }

    private static int lane2OutOutOutIn(int value) {
        return value ^ 0xffffff8e;
    }

    private static int lane2InInOutIn(int value) {
        return value ^ 0x30;
    }

    private static int lane7In(int value) {
        int inner = lane7InIn(value & 0x2e);
        return lane7InOut(value & ~0x2e) ^ inner;
    }

    private static int lane9Out(int value) {
        int outer = lane9OutOut(value & ~0x5c);
        return lane9OutIn(value & 0x5c) ^ outer;
    }

    private static int lane10OutOutInOut(int value) {
        // A bare complement: it flips all 32 bits, the same as XOR with 0xffffffff. After the byte
        // cast it acts as an XOR with 0xFF on the low byte.
        return ~value;
    }

    private static int lane20OutOutOutIn(int value) {
        return value ^ 0xffffffe4;
    }

    private static int lane26OutOut(int value) {
        int outer = lane26OutOutOut(value & ~0xa);
        return lane26OutOutIn(value & 0xa) ^ outer;
    }

    private static int lane6InInOut(int value) {
        int inner = lane6InInOutIn(value & 0x19);
        return lane6InInOutOut(value & ~0x19) ^ inner;
    }

    private static int lane14InInInOut(int value) {
        // ~value ^ 0xffffffee equals value XOR the complement of that constant, so it remains a
        // single fixed XOR.
        return ~value ^ 0xffffffee;
    }

    private static int lane8InInOutIn(int value) {
        return value ^ 0xa;
    }

    private static int lane29OutOutOutOut(int value) {
        return value ^ 0xffffff85;
    }

    /**
     * Lane for i % 32 == 9. lane9In is called with value & 0x65 and splits on the same 0x65, so
     * lane9InIn gets the whole argument and lane9InOut always receives 0. The other bits,
     * including bit 7, go to lane9Out.
     */
    private static int lane9(int value) {
        int inner = lane9In(value & 0x65);
        return lane9Out(value & ~0x65) ^ inner;
    }

    private static int lane25InOutOutIn(int value) {
        return value ^ 0xffffffb6;
    }

    private static int lane30OutOutIn(int value) {
        int inner = lane30OutOutInIn(value & 0x3c);
        return lane30OutOutInOut(value & ~0x3c) ^ inner;
    }

    private static int lane12InInOutOut(int value) {
        return value ^ 0x21;
    }

    private static int lane11OutOutOutIn(int value) {
        return value ^ 0x5b;
    }

    private static int lane0InOutOutIn(int value) {
        return value ^ 0x57;
    }

    private static int lane29OutInOut(int value) {
        int inner = lane29OutInOutIn(value & 0x14);
        return lane29OutInOutOut(value & ~0x14) ^ inner;
    }

    private static int lane28InIn(int value) {
        int outer = lane28InInOut(value & ~0x74);
        return lane28InInIn(value & 0x74) ^ outer;
    }

    private static int lane11OutOutOut(int value) {
        int outer = lane11OutOutOutOut(value & ~0x31);
        return lane11OutOutOutIn(value & 0x31) ^ outer;
    }

    private static int lane13InOutOut(int value) {
        int outer = lane13InOutOutOut(value & ~0x5b);
        return lane13InOutOutIn(value & 0x5b) ^ outer;
    }

    private static int lane28OutOutOutIn(int value) {
        return value ^ 0x1e;
    }

    private static int lane8OutOutOut(int value) {
        int inner = lane8OutOutOutIn(value & 0x2d);
        return lane8OutOutOutOut(value & ~0x2d) ^ inner;
    }

    private static int lane25Out(int value) {
        int outer = lane25OutOut(value & ~0x10);
        return lane25OutIn(value & 0x10) ^ outer;
    }

    private static int lane3OutInInOut(int value) {
        return value ^ 0xffffff92;
    }

    private static int lane12InInInIn(int value) {
        return value ^ 0x69;
    }

    private static int lane20OutInOutIn(int value) {
        return value ^ 0x31;
    }

    private static int lane28InInInIn(int value) {
        return value ^ 0xffffff80;
    }

    private static int lane22InInInOut(int value) {
        // A complement leaf: an XOR with all ones, so flipping it twice restores the argument.
        return ~value;
    }

    private static int lane12InOutInIn(int value) {
        return value ^ 0xffffffd4;
    }

    private static int lane31OutIn(int value) {
        int inner = lane31OutInIn(value & 0x3b);
        return lane31OutInOut(value & ~0x3b) ^ inner;
    }

    private static int lane10OutInOut(int value) {
        int inner = lane10OutInOutIn(value & 0x18);
        return lane10OutInOutOut(value & ~0x18) ^ inner;
    }

    private static int lane28OutOutOutOut(int value) {
        return value ^ 5;
    }

    private static int lane7InOutInOut(int value) {
        return value ^ 0x49;
    }

    private static int lane6InOutOut(int value) {
        int outer = lane6InOutOutOut(value & ~0x76);
        return lane6InOutOutIn(value & 0x76) ^ outer;
    }

    private static int lane9OutOutOutIn(int value) {
        return value ^ 0x48;
    }

    /**
     * Lane for i % 32 == 15. Bits in 0x39 go to lane15In. lane15Out receives bits 1, 2, 6 and 7
     * and up, and its 0x55 mask passes 0x44 of those to lane15OutIn.
     */
    private static int lane15(int value) {
        int outer = lane15Out(value & ~0x39);
        return lane15In(value & 0x39) ^ outer;
    }

    private static int lane3OutOutInIn(int value) {
        return value ^ 0x28;
    }

    /**
     * lane1OutValue passes value & ~0x66 here, which on the lane1 path holds only bits 7 to 31.
     * Those share nothing with 0x48, so lane1OutValueOutIn always receives 0.
     */
    private static int lane1OutValueOut(int value) {
        int outer = lane1OutValueOutOut(value & ~0x48);
        return lane1OutValueOutIn(value & 0x48) ^ outer;
    }

    private static int lane23InOutOutOut(int value) {
        return value ^ 0x41;
    }

    private static int lane5InOut(int value) {
        int outer = lane5InOutOut(value & ~0x3e);
        return lane5InOutIn(value & 0x3e) ^ outer;
    }

    private static int lane17InOutOutOut(int value) {
        return value ^ 0xffffffd0;
    }

    private static int lane9InOutOutIn(int value) {
        return value ^ 0x32;
    }

    private static int lane16InInOutOut(int value) {
        return value ^ 0xffffffd7;
    }

    private static int lane15InOutInIn(int value) {
        return value ^ 0xffffffad;
    }

    private static int lane6InInOutOut(int value) {
        return value ^ 0xffffffb6;
    }

    /**
     * In this class it is reached only with 0, through lane1OutConst(0). Both halves are 0, so it
     * returns the XOR of its two leaf constants.
     */
    private static int lane1OutConstIn(int value) {
        int outer = lane1OutConstInOut(value & ~0x2a);
        return lane1OutConstInIn(value & 0x2a) ^ outer;
    }

    private static int lane5OutOutOutIn(int value) {
        return value ^ 0xa;
    }

    private static int lane2InInOutOut(int value) {
        return value ^ 0xfffffff8;
    }

    private static int lane17OutInOut(int value) {
        int outer = lane17OutInOutOut(value & ~1);
        return lane17OutInOutIn(value & 1) ^ outer;
    }

    private static int lane22InOutOutOut(int value) {
        return value ^ 0xffffffd6;
    }

    private static int lane15InOutOutOut(int value) {
        return value ^ 0xffffff85;
    }

    private static int lane16OutOut(int value) {
        int outer = lane16OutOutOut(value & ~0xd);
        return lane16OutOutIn(value & 0xd) ^ outer;
    }

    private static int lane17OutOutOut(int value) {
        int outer = lane17OutOutOutOut(value & ~0x33);
        return lane17OutOutOutIn(value & 0x33) ^ outer;
    }

    private static int lane23InInIn(int value) {
        int outer = lane23InInInOut(value & ~0xb);
        return lane23InInInIn(value & 0xb) ^ outer;
    }

    private static int lane9InOut(int value) {
        int inner = lane9InOutIn(value & 0x66);
        return lane9InOutOut(value & ~0x66) ^ inner;
    }

    private static int lane12InOutInOut(int value) {
        return value ^ 0xffffffcf;
    }

    private static int lane16InOutOutIn(int value) {
        return value ^ 0xffffffbc;
    }

    private static int lane1InInInOut(int value) {
        return value ^ 0xffffffd2;
    }

    private static int lane13InOutInIn(int value) {
        return value ^ 0x7c;
    }

    private static int lane3OutInIn(int value) {
        int inner = lane3OutInInIn(value & 0x4f);
        return lane3OutInInOut(value & ~0x4f) ^ inner;
    }

    private static int lane25InOutInIn(int value) {
        return value ^ 0xffffffdc;
    }

    private static int lane3OutInInIn(int value) {
        return value ^ 0xffffffc1;
    }

    private static int lane29InOut(int value) {
        int outer = lane29InOutOut(value & ~0x23);
        return lane29InOutIn(value & 0x23) ^ outer;
    }

    private static int lane25In(int value) {
        int outer = lane25InOut(value & ~0x35);
        return lane25InIn(value & 0x35) ^ outer;
    }

    private static int lane2OutInInOut(int value) {
        return value ^ 0x37;
    }

    private static int lane31OutOutOutOut(int value) {
        return value ^ 0xffffffb5;
    }

    private static int lane11Out(int value) {
        int outer = lane11OutOut(value & ~0x52);
        return lane11OutIn(value & 0x52) ^ outer;
    }

    private static int lane12Out(int value) {
        int inner = lane12OutIn(value & 0xc);
        return lane12OutOut(value & ~0xc) ^ inner;
    }

    private static int lane24OutOutIn(int value) {
        int inner = lane24OutOutInIn(value & 0x6c);
        return lane24OutOutInOut(value & ~0x6c) ^ inner;
    }

    private static int lane4InOutInIn(int value) {
        return value ^ 0xffffffd1;
    }

    private static int lane19InOutOutOut(int value) {
        return value ^ 0xffffffc3;
    }

    private static int lane2OutInOutOut(int value) {
        return value ^ 0xffffffe8;
    }

    private static int lane7InOutOut(int value) {
        int inner = lane7InOutOutIn(value & 3);
        return lane7InOutOutOut(value & ~3) ^ inner;
    }

    /**
     * Lane for i % 32 == 19. lane19In receives value & 0x4f, and its 0x72 mask sends 0x42 to
     * lane19InIn and 0x0d to lane19InOut. The remaining bits, 0x30 and bit 7 and up, go to
     * lane19Out.
     */
    private static int lane19(int value) {
        int outer = lane19Out(value & ~0x4f);
        return lane19In(value & 0x4f) ^ outer;
    }

    private static int lane11InInOutOut(int value) {
        return value ^ 0x6e;
    }

    private static int lane20OutOutInOut(int value) {
        return value ^ 0x20;
    }

    private static int lane10InOutInOut(int value) {
        return value ^ 3;
    }

    private static int lane31OutInOut(int value) {
        int outer = lane31OutInOutOut(value & ~0x2f);
        return lane31OutInOutIn(value & 0x2f) ^ outer;
    }

    private static int lane12InOut(int value) {
        int inner = lane12InOutIn(value & 0x1a);
        return lane12InOutOut(value & ~0x1a) ^ inner;
    }

    private static int lane24OutInOutIn(int value) {
        return value ^ 0x7e;
    }

    private static int lane11OutInOut(int value) {
        int outer = lane11OutInOutOut(value & ~0x55);
        return lane11OutInOutIn(value & 0x55) ^ outer;
    }

    private static int lane9InOutInOut(int value) {
        return value ^ 3;
    }

    private static int lane11OutInOutIn(int value) {
        return value ^ 0xffffffa3;
    }

    private static int lane23Out(int value) {
        int outer = lane23OutOut(value & ~0x71);
        return lane23OutIn(value & 0x71) ^ outer;
    }

    private static int lane28InInInOut(int value) {
        return value ^ 0xffffffdb;
    }

    private static int lane19InOutIn(int value) {
        int inner = lane19InOutInIn(value & 0xe);
        return lane19InOutInOut(value & ~0xe) ^ inner;
    }

    private static int lane22OutOutOutOut(int value) {
        return value ^ 0xffffffc5;
    }

    private static int lane14InOutOut(int value) {
        int inner = lane14InOutOutIn(value & 8);
        return lane14InOutOutOut(value & ~8) ^ inner;
    }

    private static int lane27OutOutOut(int value) {
        int outer = lane27OutOutOutOut(value & ~0x28);
        return lane27OutOutOutIn(value & 0x28) ^ outer;
    }

    private static int lane16InOutIn(int value) {
        // Through lane16 this gets only bit 6 (0x40). That bit lies inside 0x7f, so
        // lane16InOutInOut always receives 0 and adds only its constant.
        int outer = lane16InOutInOut(value & ~0x7f);
        return lane16InOutInIn(value & 0x7f) ^ outer;
    }

    private static int lane15InOutOutIn(int value) {
        return value ^ 0xffffffd2;
    }

    private static int lane5OutOutIn(int value) {
        int outer = lane5OutOutInOut(value & ~0x62);
        return lane5OutOutInIn(value & 0x62) ^ outer;
    }

    private static int lane27OutOutIn(int value) {
        int inner = lane27OutOutInIn(value & 0x22);
        return lane27OutOutInOut(value & ~0x22) ^ inner;
    }

    private static int lane20InOutInOut(int value) {
        return value ^ 0x52;
    }

    private static int lane23OutOutIn(int value) {
        int outer = lane23OutOutInOut(value & ~0x71);
        return lane23OutOutInIn(value & 0x71) ^ outer;
    }

    private static int lane7OutIn(int value) {
        int outer = lane7OutInOut(value & ~0x26);
        return lane7OutInIn(value & 0x26) ^ outer;
    }

    private static int lane23OutInOutOut(int value) {
        return value ^ 0xffffff9b;
    }

    private static int lane4InInInIn(int value) {
        return value ^ 0x78;
    }

    private static int lane25InInIn(int value) {
        int outer = lane25InInInOut(value & ~0x5b);
        return lane25InInInIn(value & 0x5b) ^ outer;
    }

    private static int lane27OutOut(int value) {
        int outer = lane27OutOutOut(value & ~0x7a);
        return lane27OutOutIn(value & 0x7a) ^ outer;
    }

    private static int lane16InInOutIn(int value) {
        return value ^ 0xfffffff3;
    }

    private static int lane9InOutOutOut(int value) {
        return value ^ 0x58;
    }

    private static int lane3OutOutOutIn(int value) {
        return value ^ 0xffffff8e;
    }

    private static int lane19InOutOut(int value) {
        int outer = lane19InOutOutOut(value & ~2);
        return lane19InOutOutIn(value & 2) ^ outer;
    }

    private static int lane22InOut(int value) {
        int inner = lane22InOutIn(value & 0x54);
        return lane22InOutOut(value & ~0x54) ^ inner;
    }

    private static int lane13OutIn(int value) {
        int inner = lane13OutInIn(value & 0x39);
        return lane13OutInOut(value & ~0x39) ^ inner;
    }

    private static int lane17OutOutOutIn(int value) {
        return value ^ 0x6d;
    }

    private static int lane13InOut(int value) {
        // Through lane13 the argument is value & 0x78, which lies wholly inside 0x7f. Every set
        // bit therefore reaches lane13InOutIn, and lane13InOutOut sees 0.
        int inner = lane13InOutIn(value & 0x7f);
        return lane13InOutOut(value & ~0x7f) ^ inner;
    }

    private static int lane10OutOutOut(int value) {
        int outer = lane10OutOutOutOut(value & ~0x64);
        return lane10OutOutOutIn(value & 0x64) ^ outer;
    }

    private static int lane28InOutInOut(int value) {
        return value ^ 0x16;
    }

    private static int lane3OutOutOutOut(int value) {
        return value ^ 0x69;
    }

    private static int lane29OutIn(int value) {
        int inner = lane29OutInIn(value & 0x30);
        return lane29OutInOut(value & ~0x30) ^ inner;
    }

    private static int lane10OutOutOutOut(int value) {
        return value ^ 0xffffffb7;
    }

    private static int lane11InOut(int value) {
        int inner = lane11InOutIn(value & 0x19);
        return lane11InOutOut(value & ~0x19) ^ inner;
    }

    private static int lane4OutInOut(int value) {
        int outer = lane4OutInOutOut(value & ~0x57);
        return lane4OutInOutIn(value & 0x57) ^ outer;
    }

    private static int lane16InIn(int value) {
        int outer = lane16InInOut(value & ~0x1a);
        return lane16InInIn(value & 0x1a) ^ outer;
    }

    private static int lane17InOutOutIn(int value) {
        return value ^ 0xfffffffe;
    }

    private static int lane2InOut(int value) {
        int inner = lane2InOutIn(value & 0x2d);
        return lane2InOutOut(value & ~0x2d) ^ inner;
    }

    private static int lane21InInOutIn(int value) {
        return value ^ 0xffffffc8;
    }

    private static int lane5InInInIn(int value) {
        return value ^ 0x5e;
    }

    private static int lane1InOutOut(int value) {
        int outer = lane1InOutOutOut(value & ~0x1e);
        return lane1InOutOutIn(value & 0x1e) ^ outer;
    }

    private static int lane10InInInOut(int value) {
        return value ^ 0xb;
    }

    private static int lane19Out(int value) {
        int outer = lane19OutOut(value & ~0xc);
        return lane19OutIn(value & 0xc) ^ outer;
    }

    /**
     * Lane for i % 32 == 7. lane7In receives value & 0x62, and its 0x2e mask gives 0x22 to
     * lane7InIn and 0x40 to lane7InOut. Bits outside 0x62, including bit 7, go to lane7Out.
     */
    private static int lane7(int value) {
        int outer = lane7Out(value & ~0x62);
        return lane7In(value & 0x62) ^ outer;
    }

    private static int lane7OutInOutIn(int value) {
        return value ^ 0x41;
    }

    private static int lane27InInInIn(int value) {
        return value ^ 0x5a;
    }

    private static int lane22OutOutInOut(int value) {
        return value ^ 0x11;
    }

    private static int lane28InInOut(int value) {
        int inner = lane28InInOutIn(value & 0x40);
        return lane28InInOutOut(value & ~0x40) ^ inner;
    }

    private static int lane8InInIn(int value) {
        int inner = lane8InInInIn(value & 0x69);
        return lane8InInInOut(value & ~0x69) ^ inner;
    }

    private static int lane24InInIn(int value) {
        int inner = lane24InInInIn(value & 0x23);
        return lane24InInInOut(value & ~0x23) ^ inner;
    }

    private static int lane2InOutOut(int value) {
        int outer = lane2InOutOutOut(value & ~0xc);
        return lane2InOutOutIn(value & 0xc) ^ outer;
    }

    private static int lane17OutOutInOut(int value) {
        return value ^ 3;
    }

    private static int lane23InOut(int value) {
        int inner = lane23InOutIn(value & 0x7a);
        return lane23InOutOut(value & ~0x7a) ^ inner;
    }

    private static int lane30In(int value) {
        int inner = lane30InIn(value & 0x4f);
        return lane30InOut(value & ~0x4f) ^ inner;
    }

    private static int lane20Out(int value) {
        int inner = lane20OutIn(value & 0x20);
        return lane20OutOut(value & ~0x20) ^ inner;
    }

    private static int lane10InInOut(int value) {
        int inner = lane10InInOutIn(value & 0x61);
        return lane10InInOutOut(value & ~0x61) ^ inner;
    }

    private static int lane20OutOutOutOut(int value) {
        return value ^ 0xfffffff0;
    }

    private static int lane25OutInOutOut(int value) {
        return value ^ 0x77;
    }

    private static int lane30OutInOut(int value) {
        int inner = lane30OutInOutIn(value & 0x2b);
        return lane30OutInOutOut(value & ~0x2b) ^ inner;
    }

    /**
     * Lane for i % 32 == 27. lane27In receives value & 0x7a, and its 0x45 mask leaves bit 6 (0x40)
     * for lane27InIn and 0x3a for lane27InOut.
     */
    private static int lane27(int value) {
        int inner = lane27In(value & 0x7a);
        return lane27Out(value & ~0x7a) ^ inner;
    }

    private static int lane16InInInOut(int value) {
        return value ^ 0xffffffa2;
    }

    private static int lane31InOut(int value) {
        int outer = lane31InOutOut(value & ~0xe);
        return lane31InOutIn(value & 0xe) ^ outer;
    }

    private static int lane20OutOut(int value) {
        int outer = lane20OutOutOut(value & ~0x32);
        return lane20OutOutIn(value & 0x32) ^ outer;
    }

    private static int lane13OutInInIn(int value) {
        return value ^ 9;
    }

    private static int lane5InOutInIn(int value) {
        return value ^ 0xffffffd0;
    }

    private static int lane4InInInOut(int value) {
        return value ^ 0x19;
    }

    private static int lane4InOutOutOut(int value) {
        return value ^ 0xffffff81;
    }

    private static int lane7InInIn(int value) {
        int inner = lane7InInInIn(value & 0x44);
        return lane7InInInOut(value & ~0x44) ^ inner;
    }

    private static int lane26OutInOutOut(int value) {
        return value ^ 0x17;
    }

    private static int lane13InOutIn(int value) {
        int outer = lane13InOutInOut(value & ~0x65);
        return lane13InOutInIn(value & 0x65) ^ outer;
    }

    private static int lane28InOutOut(int value) {
        int outer = lane28InOutOutOut(value & ~6);
        return lane28InOutOutIn(value & 6) ^ outer;
    }

    private static int lane9OutOut(int value) {
        int inner = lane9OutOutIn(value & 0x23);
        return lane9OutOutOut(value & ~0x23) ^ inner;
    }

    private static int lane26OutOutIn(int value) {
        int outer = lane26OutOutInOut(value & ~0x5f);
        return lane26OutOutInIn(value & 0x5f) ^ outer;
    }

    private static int lane30InInOutIn(int value) {
        return value ^ 0xb;
    }

    private static int lane21OutOutOut(int value) {
        int inner = lane21OutOutOutIn(value & 0x5f);
        return lane21OutOutOutOut(value & ~0x5f) ^ inner;
    }

    private static int lane25OutIn(int value) {
        int outer = lane25OutInOut(value & ~0x24);
        return lane25OutInIn(value & 0x24) ^ outer;
    }

    private static int lane18OutOutOutOut(int value) {
        return value ^ 0xe;
    }

    private static int lane19OutInInIn(int value) {
        return value ^ 6;
    }

    private static int lane22OutInOut(int value) {
        int inner = lane22OutInOutIn(value & 0x2d);
        return lane22OutInOutOut(value & ~0x2d) ^ inner;
    }

    private static int lane0OutOutInOut(int value) {
        return value ^ 0x7d;
    }

    private static int lane0Out(int value) {
        // Reached from lane0 with bit 0 and bits 7 to 31. The 7 mask then passes only bit 0 to
        // lane0OutIn and bits 7 and up to lane0OutOut. For keyed byte 0x81 the halves are 0x01 and
        // 0xFFFFFF80.
        int outer = lane0OutOut(value & ~7);
        return lane0OutIn(value & 7) ^ outer;
    }

    private static int lane28OutInOutOut(int value) {
        return value ^ 0xffffffc4;
    }

    private static int lane22InOutInOut(int value) {
        return value ^ 0x5d;
    }

    private static int lane16OutOutInOut(int value) {
        return value ^ 0xffffffea;
    }

    private static int lane25OutOutOutIn(int value) {
        return value ^ 0xffffff99;
    }

    private static int lane9OutOutOut(int value) {
        int inner = lane9OutOutOutIn(value & 0x28);
        return lane9OutOutOutOut(value & ~0x28) ^ inner;
    }

    private static int lane1In(int value) {
        int outer = lane1InOut(value & ~0x3b);
        return lane1InIn(value & 0x3b) ^ outer;
    }

    private static int lane5InOutInOut(int value) {
        return value ^ 0x21;
    }

    private static int lane31InIn(int value) {
        int inner = lane31InInIn(value & 0x54);
        return lane31InInOut(value & ~0x54) ^ inner;
    }

    private static int lane18OutInOut(int value) {
        int outer = lane18OutInOutOut(value & ~0x47);
        return lane18OutInOutIn(value & 0x47) ^ outer;
    }

    private static int lane13OutInOut(int value) {
        int inner = lane13OutInOutIn(value & 0x50);
        return lane13OutInOutOut(value & ~0x50) ^ inner;
    }

    private static int lane30InIn(int value) {
        int outer = lane30InInOut(value & ~0xa);
        return lane30InInIn(value & 0xa) ^ outer;
    }

    private static int lane17InIn(int value) {
        int inner = lane17InInIn(value & 0x6c);
        return lane17InInOut(value & ~0x6c) ^ inner;
    }

    private static int lane31OutInOutIn(int value) {
        return value ^ 0xfffffffb;
    }

    /**
     * Lane for i % 32 == 22. lane22In gets value & 0x17, and its 0x63 mask splits that into 0x03
     * and 0x14. All bits outside 0x17 go to lane22Out.
     */
    private static int lane22(int value) {
        int outer = lane22Out(value & ~0x17);
        return lane22In(value & 0x17) ^ outer;
    }

    private static int lane27Out(int value) {
        int inner = lane27OutIn(value & 0x63);
        return lane27OutOut(value & ~0x63) ^ inner;
    }

    private static int lane10OutIn(int value) {
        int outer = lane10OutInOut(value & ~0x64);
        return lane10OutInIn(value & 0x64) ^ outer;
    }

    private static int lane6InOutInIn(int value) {
        return value ^ 0x25;
    }

    private static int lane21OutInInOut(int value) {
        return value ^ 0xfffffffe;
    }

    private static int lane7OutOutInOut(int value) {
        return value ^ 0xffffffa3;
    }

    private static int lane7InOutInIn(int value) {
        return value ^ 0xc;
    }

    private static int lane5In(int value) {
        int inner = lane5InIn(value & 0x18);
        return lane5InOut(value & ~0x18) ^ inner;
    }

    private static int lane10OutInOutOut(int value) {
        return value ^ 0x7f;
    }

    /**
     * Lane for i % 32 == 30. lane30In receives value & 0x5e, and its 0x4f mask gives 0x4e to
     * lane30InIn and bit 4 (0x10) to lane30InOut.
     */
    private static int lane30(int value) {
        int outer = lane30Out(value & ~0x5e);
        return lane30In(value & 0x5e) ^ outer;
    }

    private static int lane19OutOut(int value) {
        int outer = lane19OutOutOut(value & ~0x27);
        return lane19OutOutIn(value & 0x27) ^ outer;
    }

    private static int lane11InOutInIn(int value) {
        return value ^ 0xffffffee;
    }

    private static int lane9InInOutOut(int value) {
        return value ^ 0xffffff9a;
    }

    private static int lane16OutOutInIn(int value) {
        return value ^ 0xffffff84;
    }

    private static int lane22In(int value) {
        int outer = lane22InOut(value & ~0x63);
        return lane22InIn(value & 0x63) ^ outer;
    }

    private static int lane0OutOutOutOut(int value) {
        // ~(value ^ c) equals value XOR the complement of c, so this is still one constant XOR
        // even though it is written with two operators.
        return ~(value ^ 0xfffffff6);
    }

    private static int lane20InOut(int value) {
        int outer = lane20InOutOut(value & ~0x15);
        return lane20InOutIn(value & 0x15) ^ outer;
    }

    private static int lane26InInOutIn(int value) {
        return value ^ 0xffffffa7;
    }

    private static int lane7InInInIn(int value) {
        return value ^ 0xffffff9c;
    }

    private static int lane21OutInOut(int value) {
        int inner = lane21OutInOutIn(value & 0x7e);
        return lane21OutInOutOut(value & ~0x7e) ^ inner;
    }

    private static int lane17OutInIn(int value) {
        int inner = lane17OutInInIn(value & 0x28);
        return lane17OutInInOut(value & ~0x28) ^ inner;
    }

    private static int lane16InInInIn(int value) {
        return value ^ 0x5a;
    }

    private static int lane7OutInOutOut(int value) {
        return value ^ 0xffffffee;
    }

    private static int lane26InOut(int value) {
        int outer = lane26InOutOut(value & ~0x10);
        return lane26InOutIn(value & 0x10) ^ outer;
    }

    private static int lane27InOutOut(int value) {
        int inner = lane27InOutOutIn(value & 0x7f);
        return lane27InOutOutOut(value & ~0x7f) ^ inner;
    }

    private static int lane13InInInIn(int value) {
        return value ^ 0x32;
    }

    private static int lane8InInInOut(int value) {
        return value ^ 0xffffff8f;
    }

    private static int lane1InOutOutOut(int value) {
        return value ^ 0xffffff83;
    }

    private static int lane3InOutOut(int value) {
        int outer = lane3InOutOutOut(value & ~0x31);
        return lane3InOutOutIn(value & 0x31) ^ outer;
    }

    private static int lane6OutInInIn(int value) {
        return value ^ 0xffffffaf;
    }

    private static int lane18OutInOutOut(int value) {
        return value ^ 0x31;
    }

    private static int lane29OutInOutIn(int value) {
        return value ^ 0x59;
    }

    private static int lane31OutOutInIn(int value) {
        return value ^ 0xffffff98;
    }

    private static int lane23InOutOut(int value) {
        int inner = lane23InOutOutIn(value & 0x69);
        return lane23InOutOutOut(value & ~0x69) ^ inner;
    }

    private static int lane30OutInInIn(int value) {
        return value ^ 0xffffffb2;
    }

    private static int lane18OutIn(int value) {
        int outer = lane18OutInOut(value & ~0x34);
        return lane18OutInIn(value & 0x34) ^ outer;
    }

    private static int lane9OutInOutIn(int value) {
        return value ^ 0xffffff83;
    }

    private static int lane16OutInOutOut(int value) {
        return value ^ 0xffffffc8;
    }

    private static int lane0OutInOutOut(int value) {
        return value ^ 0xffffff85;
    }

    private static int lane31InOutInOut(int value) {
        return value ^ 0x13;
    }

    private static int lane1InIn(int value) {
        int inner = lane1InInIn(value & 0x6d);
        return lane1InInOut(value & ~0x6d) ^ inner;
    }

    private static int lane12OutOutInOut(int value) {
        return value ^ 0x50;
    }

    /**
     * Lane for i % 32 == 6. lane6In takes value & 0x68, and its 0x4d mask splits that into 0x48
     * and 0x20. Every other bit goes to lane6Out.
     */
    private static int lane6(int value) {
        int outer = lane6Out(value & ~0x68);
        return lane6In(value & 0x68) ^ outer;
    }

    private static int lane14InInOutIn(int value) {
        return value ^ 0x6e;
    }

    private static int lane27InInOutOut(int value) {
        return value ^ 0x3d;
    }

    private static int lane16In(int value) {
        int outer = lane16InOut(value & ~0x3c);
        return lane16InIn(value & 0x3c) ^ outer;
    }

    private static int lane31OutOutOut(int value) {
        int inner = lane31OutOutOutIn(value & 5);
        return lane31OutOutOutOut(value & ~5) ^ inner;
    }

    private static int lane31InInInOut(int value) {
        return value ^ 0xffffffee;
    }

    /**
     * Reached only with 0 through lane1OutConst(0), so it returns this constant unchanged.
     */
    private static int lane1OutConstOutIn(int value) {
        return value ^ 0xffffff90;
    }

    private static int lane18OutInInOut(int value) {
        return value ^ 0x76;
    }

    /**
     * Lane for i % 32 == 2. lane2In receives value & 0x56, and its 0x6d mask splits that into 0x44
     * for lane2InIn and 0x12 for lane2InOut.
     */
    private static int lane2(int value) {
        int outer = lane2Out(value & ~0x56);
        return lane2In(value & 0x56) ^ outer;
    }

    private static int lane24In(int value) {
        int outer = lane24InOut(value & ~0x5c);
        return lane24InIn(value & 0x5c) ^ outer;
    }

    private static int lane12In(int value) {
        int inner = lane12InIn(value & 4);
        return lane12InOut(value & ~4) ^ inner;
    }

    private static int lane26InOutOutIn(int value) {
        return value ^ 0x4a;
    }

    private static int lane7OutInInIn(int value) {
        return value ^ 0x5b;
    }

    private static int lane13InInIn(int value) {
        int outer = lane13InInInOut(value & ~0x5f);
        return lane13InInInIn(value & 0x5f) ^ outer;
    }

    private static int lane18OutOutOutIn(int value) {
        return value ^ 0xffffff8c;
    }

    private static int lane16OutInOut(int value) {
        int outer = lane16OutInOutOut(value & ~0x19);
        return lane16OutInOutIn(value & 0x19) ^ outer;
    }

    private static int lane8OutIn(int value) {
        int inner = lane8OutInIn(value & 0x5b);
        return lane8OutInOut(value & ~0x5b) ^ inner;
    }

    private static int lane4OutInInOut(int value) {
        return value ^ 0xffffff82;
    }

    private static int lane1OutValueInOut(int value) {
        return value ^ 0xffffff8f;
    }

    private static int lane25InInOutIn(int value) {
        return value ^ 8;
    }

    private static int lane0OutIn(int value) {
        int inner = lane0OutInIn(value & 4);
        return lane0OutInOut(value & ~4) ^ inner;
    }

    private static int lane4InOutOut(int value) {
        int inner = lane4InOutOutIn(value & 7);
        return lane4InOutOutOut(value & ~7) ^ inner;
    }

    private static int lane25InOutOut(int value) {
        int inner = lane25InOutOutIn(value & 0x31);
        return lane25InOutOutOut(value & ~0x31) ^ inner;
    }

    private static int lane3In(int value) {
        int outer = lane3InOut(value & ~0x2f);
        return lane3InIn(value & 0x2f) ^ outer;
    }

    private static int lane11(int value) {
        int inner = lane11In(value & 0x5a);
        return lane11Out(value & ~0x5a) ^ inner;
    }

    private static int lane16OutOutOut(int value) {
        int inner = lane16OutOutOutIn(value & 0x50);
        return lane16OutOutOutOut(value & ~0x50) ^ inner;
    }

    private static int lane4InInIn(int value) {
        int outer = lane4InInInOut(value & ~0x23);
        return lane4InInInIn(value & 0x23) ^ outer;
    }

    private static int lane5OutOutInOut(int value) {
        return value ^ 0x2c;
    }

    private static int lane12OutIn(int value) {
        int inner = lane12OutInIn(value & 0x7a);
        return lane12OutInOut(value & ~0x7a) ^ inner;
    }

    private static int lane30OutInOutIn(int value) {
        return value ^ 0xffffffc0;
    }

    private static int lane18InOutInIn(int value) {
        return value ^ 0x48;
    }

    private static int lane28OutInOut(int value) {
        int outer = lane28OutInOutOut(value & ~0x2e);
        return lane28OutInOutIn(value & 0x2e) ^ outer;
    }

    private static int lane12InInOutIn(int value) {
        return value ^ 0xffffffa9;
    }

    private static int lane3InOut(int value) {
        int inner = lane3InOutIn(value & 0x12);
        return lane3InOutOut(value & ~0x12) ^ inner;
    }

    private static int lane18OutInOutIn(int value) {
        return value ^ 0x18;
    }

    private static int lane13OutInOutIn(int value) {
        return value ^ 0x72;
    }

    private static int lane25InInOut(int value) {
        int inner = lane25InInOutIn(value & 0x58);
        return lane25InInOutOut(value & ~0x58) ^ inner;
    }

    private static int lane13InInOutOut(int value) {
        return value ^ 0x54;
    }

    private static int lane23InInOutIn(int value) {
        return value ^ 0x48;
    }

    private static int lane3InOutIn(int value) {
        int inner = lane3InOutInIn(value & 0x6f);
        return lane3InOutInOut(value & ~0x6f) ^ inner;
    }

    private static int lane0InOutIn(int value) {
        int inner = lane0InOutInIn(value & 0x37);
        return lane0InOutInOut(value & ~0x37) ^ inner;
    }

    private static int lane2OutInInIn(int value) {
        return value ^ 0x6a;
    }

    private static int lane2OutOutInIn(int value) {
        return value ^ 0xffffffb8;
    }

    private static int lane21InOutOutIn(int value) {
        return value ^ 0x2b;
    }

    private static int lane12InIn(int value) {
        int inner = lane12InInIn(value & 0x50);
        return lane12InInOut(value & ~0x50) ^ inner;
    }

    private static int lane3Out(int value) {
        int inner = lane3OutIn(value & 0x7b);
        return lane3OutOut(value & ~0x7b) ^ inner;
    }

    private static int lane0InOutInOut(int value) {
        return value ^ 0xffffffb7;
    }

    private static int lane2Out(int value) {
        int outer = lane2OutOut(value & ~0x5b);
        return lane2OutIn(value & 0x5b) ^ outer;
    }

    private static int lane30OutInIn(int value) {
        int outer = lane30OutInInOut(value & ~0x52);
        return lane30OutInInIn(value & 0x52) ^ outer;
    }

    private static int lane2InIn(int value) {
        int outer = lane2InInOut(value & ~0x34);
        return lane2InInIn(value & 0x34) ^ outer;
    }

    private static int lane11OutOutInOut(int value) {
        return value ^ 0x25;
    }

    private static int lane21InInInOut(int value) {
        return value ^ 0xffffffae;
    }

    private static int lane1InOutInOut(int value) {
        return value ^ 0x7f;
    }

    private static int lane20InOutOut(int value) {
        int inner = lane20InOutOutIn(value & 0x3c);
        return lane20InOutOutOut(value & ~0x3c) ^ inner;
    }

    private static int lane9InInOut(int value) {
        int outer = lane9InInOutOut(value & ~0x2e);
        return lane9InInOutIn(value & 0x2e) ^ outer;
    }

    private static int lane16InOutInOut(int value) {
        return value ^ 0x45;
    }

    private static int lane14OutOutInIn(int value) {
        return value ^ 0xffffff95;
    }

    private static int lane10OutInInOut(int value) {
        return value ^ 0xd;
    }

    private static int lane26InOutIn(int value) {
        int inner = lane26InOutInIn(value & 0x67);
        return lane26InOutInOut(value & ~0x67) ^ inner;
    }

    private static int lane14InOut(int value) {
        int outer = lane14InOutOut(value & ~0x69);
        return lane14InOutIn(value & 0x69) ^ outer;
    }

    private static int lane8OutInOutOut(int value) {
        return value ^ 0xffffff83;
    }

    private static int lane20OutOutInIn(int value) {
        return value ^ 0xfffffff3;
    }

    private static int lane31InInInIn(int value) {
        return value ^ 0x10;
    }

    private static int lane29OutInOutOut(int value) {
        return value ^ 0xffffff8d;
    }

    private static int lane9OutOutOutOut(int value) {
        return value ^ 0xffffffb3;
    }

    private static int lane30InOutOut(int value) {
        int inner = lane30InOutOutIn(value & 0x44);
        return lane30InOutOutOut(value & ~0x44) ^ inner;
    }

    private static int lane26OutInOut(int value) {
        int inner = lane26OutInOutIn(value & 0x49);
        return lane26OutInOutOut(value & ~0x49) ^ inner;
    }

    private static int lane25OutOut(int value) {
        int inner = lane25OutOutIn(value & 0x70);
        return lane25OutOutOut(value & ~0x70) ^ inner;
    }

    private static int lane0InInOut(int value) {
        int outer = lane0InInOutOut(value & ~0x26);
        return lane0InInOutIn(value & 0x26) ^ outer;
    }

    /**
     * Identity leaf, equal to XOR with zero; it leaves bits 5 and 6 as they arrive from
     * lane14OutOutOut's mask.
     */
    private static int lane14OutOutOutIn(int value) {
        return value;
    }

    private static int lane22InOutOutIn(int value) {
        return value ^ 0x4b;
    }

    private static int lane21InInInIn(int value) {
        return value ^ 0xffffffe4;
    }

    private static int lane16InOut(int value) {
        int inner = lane16InOutIn(value & 0x4f);
        return lane16InOutOut(value & ~0x4f) ^ inner;
    }

    private static int lane11InInOutIn(int value) {
        return value ^ 0x48;
    }

    private static int lane13OutOut(int value) {
        int inner = lane13OutOutIn(value & 0x26);
        return lane13OutOutOut(value & ~0x26) ^ inner;
    }

    private static int lane5OutOutOutOut(int value) {
        return value ^ 0xffffffeb;
    }

    private static int lane27OutInOutOut(int value) {
        return value ^ 0x1a;
    }

    private static int lane20OutInIn(int value) {
        int outer = lane20OutInInOut(value & ~0x69);
        return lane20OutInInIn(value & 0x69) ^ outer;
    }

    private static int lane17OutInOutIn(int value) {
        return value ^ 0xffffffb9;
    }

    private static int lane27OutOutInOut(int value) {
        return value ^ 0xffffffca;
    }

    private static int lane10In(int value) {
        int outer = lane10InOut(value & ~0x72);
        return lane10InIn(value & 0x72) ^ outer;
    }

    private static int lane8OutOutInIn(int value) {
        return value ^ 0x43;
    }

    private static int lane1InOutOutIn(int value) {
        return value ^ 0xfffffff0;
    }

    /**
     * Lane for i % 32 == 29. Only bits 4 and 5 (0x30) reach lane29In, whose 0x6a mask sends bit 5
     * to lane29InIn and bit 4 to lane29InOut.
     */
    private static int lane29(int value) {
        int inner = lane29In(value & 0x30);
        return lane29Out(value & ~0x30) ^ inner;
    }

    private static int lane0OutOutOutIn(int value) {
        return value ^ 0xd;
    }

    private static int lane21InOutOut(int value) {
        int outer = lane21InOutOutOut(value & ~0x71);
        return lane21InOutOutIn(value & 0x71) ^ outer;
    }

    private static int lane15OutOutOut(int value) {
        int outer = lane15OutOutOutOut(value & ~0x38);
        return lane15OutOutOutIn(value & 0x38) ^ outer;
    }

    /**
     * Lane for i % 32 == 25. lane25In gets value & 0x13, and its 0x35 mask gives 0x11 to
     * lane25InIn and bit 1 (0x02) to lane25InOut.
     */
    private static int lane25(int value) {
        int outer = lane25Out(value & ~0x13);
        return lane25In(value & 0x13) ^ outer;
    }

    private static int lane7OutInOut(int value) {
        int inner = lane7OutInOutIn(value & 0x34);
        return lane7OutInOutOut(value & ~0x34) ^ inner;
    }

    private static int lane30OutOutOut(int value) {
        int inner = lane30OutOutOutIn(value & 0x13);
        return lane30OutOutOutOut(value & ~0x13) ^ inner;
    }

    private static int lane14In(int value) {
        int outer = lane14InOut(value & ~0x4b);
        return lane14InIn(value & 0x4b) ^ outer;
    }

    private static int lane28InOut(int value) {
        int outer = lane28InOutOut(value & ~0x79);
        return lane28InOutIn(value & 0x79) ^ outer;
    }

    private static int lane5InInOut(int value) {
        int outer = lane5InInOutOut(value & ~0x25);
        return lane5InInOutIn(value & 0x25) ^ outer;
    }

    private static int lane19OutOutOutOut(int value) {
        return value ^ 0xffffffac;
    }

    private static int lane21OutOut(int value) {
        int inner = lane21OutOutIn(value & 0x5f);
        return lane21OutOutOut(value & ~0x5f) ^ inner;
    }

    private static int lane20InOutOutOut(int value) {
        return value ^ 0x5e;
    }

    private static int lane22OutInOutIn(int value) {
        return value ^ 0x3c;
    }

    private static int lane25OutOutOut(int value) {
        int inner = lane25OutOutOutIn(value & 0x64);
        return lane25OutOutOutOut(value & ~0x64) ^ inner;
    }

    private static int lane4Out(int value) {
        int inner = lane4OutIn(value & 0x23);
        return lane4OutOut(value & ~0x23) ^ inner;
    }

    private static int lane20InInInOut(int value) {
        return value ^ 0xfffffff3;
    }

    private static int lane24OutInInIn(int value) {
        return value ^ 0xffffffbd;
    }

    private static int lane5OutOut(int value) {
        int outer = lane5OutOutOut(value & ~0x47);
        return lane5OutOutIn(value & 0x47) ^ outer;
    }

    private static int lane17In(int value) {
        int inner = lane17InIn(value & 6);
        return lane17InOut(value & ~6) ^ inner;
    }

    private static int lane19In(int value) {
        int inner = lane19InIn(value & 0x72);
        return lane19InOut(value & ~0x72) ^ inner;
    }

    private static int lane20InInOutOut(int value) {
        return value ^ 0xffffffd9;
    }

    private static int lane8OutOutOutOut(int value) {
        return value ^ 0x31;
    }

    private static int lane16InInIn(int value) {
        int outer = lane16InInInOut(value & ~0x22);
        return lane16InInInIn(value & 0x22) ^ outer;
    }

    private static int lane22OutInOutOut(int value) {
        return value ^ 0xffffffc8;
    }

    private static int lane6InOutIn(int value) {
        int outer = lane6InOutInOut(value & ~0x47);
        return lane6InOutInIn(value & 0x47) ^ outer;
    }

    private static int lane15OutInOutOut(int value) {
        return value ^ 0x67;
    }

    private static int lane4InOutIn(int value) {
        int inner = lane4InOutInIn(value & 0x7c);
        return lane4InOutInOut(value & ~0x7c) ^ inner;
    }

    private static int lane26InOutInIn(int value) {
        return value ^ 0x75;
    }

    private static int lane17InOutInOut(int value) {
        return value ^ 0x60;
    }

    private static int lane26In(int value) {
        int inner = lane26InIn(value & 0x70);
        return lane26InOut(value & ~0x70) ^ inner;
    }

    private static int lane13In(int value) {
        int outer = lane13InOut(value & ~4);
        return lane13InIn(value & 4) ^ outer;
    }

    private static int lane26OutInInIn(int value) {
        return value ^ 0x19;
    }

    private static int lane4InInOutOut(int value) {
        return value ^ 0x7d;
    }

    /**
     * Lane for i % 32 == 18. lane18In gets value & 0x3a and splits it with 0x21: bit 5 (0x20) goes
     * one way and 0x1a goes to lane18InOut.
     */
    private static int lane18(int value) {
        int inner = lane18In(value & 0x3a);
        return lane18Out(value & ~0x3a) ^ inner;
    }

    private static int lane5OutInOut(int value) {
        int outer = lane5OutInOutOut(value & ~0x50);
        return lane5OutInOutIn(value & 0x50) ^ outer;
    }

    private static int lane13OutInInOut(int value) {
        return value ^ 0x44;
    }

    /**
     * Lane for i % 32 == 4. lane4In gets value & 0x4f, and its 0x36 mask sends 0x06 to lane4InIn
     * and 0x49 to lane4InOut.
     */
    private static int lane4(int value) {
        int outer = lane4Out(value & ~0x4f);
        return lane4In(value & 0x4f) ^ outer;
    }

    private static int lane18InOutOut(int value) {
        int outer = lane18InOutOutOut(value & ~0x6a);
        return lane18InOutOutIn(value & 0x6a) ^ outer;
    }

    private static int lane28InInOutIn(int value) {
        return value ^ 0x67;
    }

    private static int lane2OutOut(int value) {
        int outer = lane2OutOutOut(value & ~0x7a);
        return lane2OutOutIn(value & 0x7a) ^ outer;
    }

    private static int lane4InOutInOut(int value) {
        return value ^ 0x62;
    }

    private static int lane14OutOutIn(int value) {
        int outer = lane14OutOutInOut(value & ~0x2f);
        return lane14OutOutInIn(value & 0x2f) ^ outer;
    }

    private static int lane2InOutOutIn(int value) {
        return value ^ 0xffffff92;
    }

    private static int lane17InInIn(int value) {
        int inner = lane17InInInIn(value & 0x2d);
        return lane17InInInOut(value & ~0x2d) ^ inner;
    }

    private static int lane20OutInOut(int value) {
        int inner = lane20OutInOutIn(value & 0x40);
        return lane20OutInOutOut(value & ~0x40) ^ inner;
    }

    /**
     * lane1Out always calls this with 0, so both halves here are 0. It returns the XOR of the
     * constants found in lane1OutConstOut and lane1OutConstIn.
     */
    private static int lane1OutConst(int value) {
        int outer = lane1OutConstOut(value & ~0x1d);
        return lane1OutConstIn(value & 0x1d) ^ outer;
    }

    private static int lane30InOutIn(int value) {
        int outer = lane30InOutInOut(value & ~0x6a);
        return lane30InOutInIn(value & 0x6a) ^ outer;
    }

    private static int lane7InOutIn(int value) {
        int inner = lane7InOutInIn(value & 0x27);
        return lane7InOutInOut(value & ~0x27) ^ inner;
    }

    private static int lane0OutOutInIn(int value) {
        return value ^ 0xffffffb8;
    }

    private static int lane4InInOutIn(int value) {
        return value ^ 0xffffff87;
    }

    private static int lane30InInIn(int value) {
        int outer = lane30InInInOut(value & ~0x4a);
        return lane30InInInIn(value & 0x4a) ^ outer;
    }

    private static int lane12OutInIn(int value) {
        int inner = lane12OutInInIn(value & 0x75);
        return lane12OutInInOut(value & ~0x75) ^ inner;
    }

    private static int lane13OutOutOut(int value) {
        int inner = lane13OutOutOutIn(value & 0x10);
        return lane13OutOutOutOut(value & ~0x10) ^ inner;
    }

    private static int lane25OutInIn(int value) {
        int inner = lane25OutInInIn(value & 0x23);
        return lane25OutInInOut(value & ~0x23) ^ inner;
    }

    private static int lane0InInOutIn(int value) {
        return value ^ 0xffffff9f;
    }

    private static int lane10OutInOutIn(int value) {
        return value ^ 1;
    }

    private static int lane15InInInIn(int value) {
        return value ^ 0xffffffbf;
    }

    private static int lane30InInOut(int value) {
        int outer = lane30InInOutOut(value & ~0x11);
        return lane30InInOutIn(value & 0x11) ^ outer;
    }

    private static int lane27OutInIn(int value) {
        int outer = lane27OutInInOut(value & ~0x56);
        return lane27OutInInIn(value & 0x56) ^ outer;
    }

    private static int lane13InOutOutIn(int value) {
        return value ^ 0x44;
    }

    private static int lane23InInInOut(int value) {
        return value ^ 0xffffffe3;
    }

    private static int lane14InOutOutOut(int value) {
        return value ^ 0x1a;
    }

    private static int lane16Out(int value) {
        int inner = lane16OutIn(value & 0x4c);
        return lane16OutOut(value & ~0x4c) ^ inner;
    }

    private static int lane18InOutInOut(int value) {
        return value ^ 0xffffff8b;
    }

    private static int lane3OutOutIn(int value) {
        int inner = lane3OutOutInIn(value & 0x78);
        return lane3OutOutInOut(value & ~0x78) ^ inner;
    }

    private static int lane27InOutInIn(int value) {
        // ~(value ^ c) equals value XOR the complement of c, keeping this leaf a single constant
        // XOR.
        return ~(value ^ 0xffffffec);
    }

    private static int lane1InOutInIn(int value) {
        return value ^ 0x2b;
    }

    private static int lane13InInOutIn(int value) {
        return value ^ 0xffffffa0;
    }

    private static int lane29InIn(int value) {
        int inner = lane29InInIn(value & 0x20);
        return lane29InInOut(value & ~0x20) ^ inner;
    }

    private static int lane11OutInOutOut(int value) {
        return value ^ 0x11;
    }

    private static int lane18InInInIn(int value) {
        return value ^ 0xffffff8b;
    }

    private static int lane13OutInOutOut(int value) {
        return value ^ 0xffffffb7;
    }

    private static int lane15OutInOut(int value) {
        int inner = lane15OutInOutIn(value & 0x33);
        return lane15OutInOutOut(value & ~0x33) ^ inner;
    }

    private static int lane25OutInOut(int value) {
        int outer = lane25OutInOutOut(value & ~1);
        return lane25OutInOutIn(value & 1) ^ outer;
    }

    private static int lane6InOutInOut(int value) {
        return value ^ 0x19;
    }

    private static int lane15OutOutOutIn(int value) {
        return value ^ 0xffffff94;
    }

    private static int lane31In(int value) {
        int outer = lane31InOut(value & ~0x64);
        return lane31InIn(value & 0x64) ^ outer;
    }

    private static int lane29InOutInOut(int value) {
        return value ^ 0x21;
    }

    private static int lane29Out(int value) {
        int inner = lane29OutIn(value & 0x61);
        return lane29OutOut(value & ~0x61) ^ inner;
    }

    private static int lane3OutOutInOut(int value) {
        return value ^ 0xfffffff3;
    }

    private static int lane23InIn(int value) {
        int outer = lane23InInOut(value & ~0x5d);
        return lane23InInIn(value & 0x5d) ^ outer;
    }

    private static int lane30InOutOutOut(int value) {
        return value ^ 7;
    }

    private static int lane6OutOutOutIn(int value) {
        return value ^ 0x10;
    }

    private static int lane0InOutInIn(int value) {
        return value ^ 0x34;
    }

    private static int lane22OutOutIn(int value) {
        int inner = lane22OutOutInIn(value & 0x4e);
        return lane22OutOutInOut(value & ~0x4e) ^ inner;
    }

    private static int lane7InOutOutIn(int value) {
        return value ^ 0xffffffd9;
    }

    private static int lane18OutOutIn(int value) {
        int outer = lane18OutOutInOut(value & ~0x53);
        return lane18OutOutInIn(value & 0x53) ^ outer;
    }

    private static int lane3InOutInIn(int value) {
        return value ^ 0xffffffc2;
    }

    private static int lane31OutInIn(int value) {
        int inner = lane31OutInInIn(value & 0x1f);
        return lane31OutInInOut(value & ~0x1f) ^ inner;
    }

    private static int lane2OutInOut(int value) {
        int outer = lane2OutInOutOut(value & ~0x4a);
        return lane2OutInOutIn(value & 0x4a) ^ outer;
    }

    private static int lane23OutInIn(int value) {
        int outer = lane23OutInInOut(value & ~0x45);
        return lane23OutInInIn(value & 0x45) ^ outer;
    }

    private static int lane17Out(int value) {
        int outer = lane17OutOut(value & ~0x27);
        return lane17OutIn(value & 0x27) ^ outer;
    }

    private static int lane14Out(int value) {
        int inner = lane14OutIn(value & 2);
        return lane14OutOut(value & ~2) ^ inner;
    }

    private static int lane8InOutInOut(int value) {
        return value ^ 3;
    }

    private static int lane13OutOutInIn(int value) {
        return value ^ 0xffffffe4;
    }

    private static int lane24InOutOutIn(int value) {
        return value ^ 0x79;
    }

    private static int lane31InInOut(int value) {
        int outer = lane31InInOutOut(value & ~0x66);
        return lane31InInOutIn(value & 0x66) ^ outer;
    }

    private static int lane11OutInIn(int value) {
        int outer = lane11OutInInOut(value & ~0x30);
        return lane11OutInInIn(value & 0x30) ^ outer;
    }

    private static int lane25OutOutOutOut(int value) {
        return value ^ 0xffffffab;
    }

    private static int lane29OutOutIn(int value) {
        int inner = lane29OutOutInIn(value & 0x51);
        return lane29OutOutInOut(value & ~0x51) ^ inner;
    }

    /**
     * Lane for i % 32 == 28. lane28In gets value & 0x4a, and its 0x60 mask splits that into bit 6
     * (0x40) and 0x0a.
     */
    private static int lane28(int value) {
        int inner = lane28In(value & 0x4a);
        return lane28Out(value & ~0x4a) ^ inner;
    }

    private static int lane15Out(int value) {
        int inner = lane15OutIn(value & 0x55);
        return lane15OutOut(value & ~0x55) ^ inner;
    }

    private static int lane8OutInOut(int value) {
        int outer = lane8OutInOutOut(value & ~0x7b);
        return lane8OutInOutIn(value & 0x7b) ^ outer;
    }

    private static int lane14InInOut(int value) {
        int outer = lane14InInOutOut(value & ~0x5a);
        return lane14InInOutIn(value & 0x5a) ^ outer;
    }

    private static int lane28OutInInOut(int value) {
        return value ^ 0x3b;
    }

    private static int lane29OutOutOut(int value) {
        int inner = lane29OutOutOutIn(value & 0x3e);
        return lane29OutOutOutOut(value & ~0x3e) ^ inner;
    }

    private static int lane12InOutOut(int value) {
        int inner = lane12InOutOutIn(value & 0x76);
        return lane12InOutOutOut(value & ~0x76) ^ inner;
    }

    private static int lane17OutOutInIn(int value) {
        return value ^ 0xfffffff7;
    }

    private static int lane1InInOutOut(int value) {
        return value ^ 0xffffffc5;
    }

    private static int lane21InOutIn(int value) {
        int outer = lane21InOutInOut(value & ~0x12);
        return lane21InOutInIn(value & 0x12) ^ outer;
    }

    private static int lane9InOutOut(int value) {
        int outer = lane9InOutOutOut(value & ~0x34);
        return lane9InOutOutIn(value & 0x34) ^ outer;
    }

    private static int lane6InOut(int value) {
        int inner = lane6InOutIn(value & 0x1c);
        return lane6InOutOut(value & ~0x1c) ^ inner;
    }

    private static int lane24InOutInOut(int value) {
        return value ^ 0x68;
    }

    private static int lane22InOutOut(int value) {
        int outer = lane22InOutOutOut(value & ~1);
        return lane22InOutOutIn(value & 1) ^ outer;
    }

    private static int lane17OutIn(int value) {
        int outer = lane17OutInOut(value & ~2);
        return lane17OutInIn(value & 2) ^ outer;
    }

    private static int lane17OutOutIn(int value) {
        int outer = lane17OutOutInOut(value & ~0x45);
        return lane17OutOutInIn(value & 0x45) ^ outer;
    }

    private static int lane17OutInOutOut(int value) {
        return value ^ 0xffffffdd;
    }

    private static int lane3OutOut(int value) {
        int outer = lane3OutOutOut(value & ~0x59);
        return lane3OutOutIn(value & 0x59) ^ outer;
    }

    private static int lane0InInIn(int value) {
        int inner = lane0InInInIn(value & 5);
        return lane0InInInOut(value & ~5) ^ inner;
    }

    private static int lane10OutInInIn(int value) {
        return value ^ 0xffffffb9;
    }

    private static int lane10OutOut(int value) {
        int outer = lane10OutOutOut(value & ~0x26);
        return lane10OutOutIn(value & 0x26) ^ outer;
    }

    private static int lane22OutIn(int value) {
        int outer = lane22OutInOut(value & ~0x46);
        return lane22OutInIn(value & 0x46) ^ outer;
    }

    private static int lane12OutOutOutOut(int value) {
        return value ^ 0xffffffbf;
    }

    private static int lane0InOutOut(int value) {
        int inner = lane0InOutOutIn(value & 0x2b);
        return lane0InOutOutOut(value & ~0x2b) ^ inner;
    }

    private static int lane23OutIn(int value) {
        int inner = lane23OutInIn(value & 0x67);
        return lane23OutInOut(value & ~0x67) ^ inner;
    }

    private static int lane7OutInIn(int value) {
        int inner = lane7OutInInIn(value & 0x73);
        return lane7OutInInOut(value & ~0x73) ^ inner;
    }

    private static int lane8OutOutIn(int value) {
        int inner = lane8OutOutInIn(value & 0x4e);
        return lane8OutOutInOut(value & ~0x4e) ^ inner;
    }

    private static int lane26InOutInOut(int value) {
        return value ^ 2;
    }

    private static int lane1InInInIn(int value) {
        return value ^ 0x16;
    }

    private static int lane28InInIn(int value) {
        int inner = lane28InInInIn(value & 0x45);
        return lane28InInInOut(value & ~0x45) ^ inner;
    }

    private static int lane4InOutOutIn(int value) {
        return value ^ 0x49;
    }

    private static int lane31OutOutOutIn(int value) {
        return value ^ 0x38;
    }

    private static int lane22InInOutIn(int value) {
        return value ^ 0x4a;
    }

    private static int lane20InInOutIn(int value) {
        return value ^ 0x62;
    }

    private static int lane10InOut(int value) {
        int outer = lane10InOutOut(value & ~0x73);
        return lane10InOutIn(value & 0x73) ^ outer;
    }

    private static int lane24OutOutOutIn(int value) {
        return value ^ 0x3f;
    }

    private static int lane0OutOutIn(int value) {
        int outer = lane0OutOutInOut(value & ~0x39);
        return lane0OutOutInIn(value & 0x39) ^ outer;
    }

    private static int lane20OutInOutOut(int value) {
        return value ^ 0xfffffffc;
    }

    /**
     * Reached only with 0 through lane1OutConstIn, so it returns its constant.
     */
    private static int lane1OutConstInOut(int value) {
        return value ^ 0x28;
    }

    private static int lane19OutOutOut(int value) {
        int outer = lane19OutOutOutOut(value & ~0x7b);
        return lane19OutOutOutIn(value & 0x7b) ^ outer;
    }

    private static int lane31OutOutInOut(int value) {
        return value ^ 0xffffffb0;
    }

    private static int lane25InOutOutOut(int value) {
        return value ^ 0x7b;
    }

    private static int lane9InInIn(int value) {
        int inner = lane9InInInIn(value & 3);
        return lane9InInInOut(value & ~3) ^ inner;
    }

    private static int lane14OutInOutIn(int value) {
        return value ^ 0xffffffa5;
    }

    private static int lane19InOutInOut(int value) {
        return value ^ 0x3c;
    }

    /**
     * Reached only with 0 from lane1OutConst, so both masked halves are 0 and the result is the
     * XOR of its two leaf constants.
     */
    private static int lane1OutConstOut(int value) {
        int outer = lane1OutConstOutOut(value & ~0x57);
        return lane1OutConstOutIn(value & 0x57) ^ outer;
    }

    private static int lane8InIn(int value) {
        int outer = lane8InInOut(value & ~0x66);
        return lane8InInIn(value & 0x66) ^ outer;
    }

    private static int lane20InInOut(int value) {
        int inner = lane20InInOutIn(value & 0x4a);
        return lane20InInOutOut(value & ~0x4a) ^ inner;
    }

    /**
     * Lane for i % 32 == 12. Only bits 0 and 2 (5) reach lane12In, whose mask 4 sends bit 2 to
     * lane12InIn and bit 0 to lane12InOut.
     */
    private static int lane12(int value) {
        int outer = lane12Out(value & ~5);
        return lane12In(value & 5) ^ outer;
    }

    private static int lane15InInOutIn(int value) {
        return value ^ 0xffffffd5;
    }

    private static int lane7OutOutIn(int value) {
        int outer = lane7OutOutInOut(value & ~0x5b);
        return lane7OutOutInIn(value & 0x5b) ^ outer;
    }

    private static int lane28OutOutOut(int value) {
        int outer = lane28OutOutOutOut(value & ~0x60);
        return lane28OutOutOutIn(value & 0x60) ^ outer;
    }

    private static int lane13OutOutOutOut(int value) {
        return value ^ 0xffffffcc;
    }

    private static int lane22OutInIn(int value) {
        int inner = lane22OutInInIn(value & 1);
        return lane22OutInInOut(value & ~1) ^ inner;
    }

    private static int lane18InOutIn(int value) {
        int outer = lane18InOutInOut(value & ~0x6a);
        return lane18InOutInIn(value & 0x6a) ^ outer;
    }

    private static int lane24OutInOutOut(int value) {
        return value ^ 0x47;
    }

    /**
     * Reached only with 0 through lane1OutConstOut, so it returns this constant.
     */
    private static int lane1OutConstOutOut(int value) {
        return value ^ 9;
    }

    private static int lane21InIn(int value) {
        int outer = lane21InInOut(value & ~0x2d);
        return lane21InInIn(value & 0x2d) ^ outer;
    }

    private static int lane3OutInOutOut(int value) {
        return value ^ 0x15;
    }

    private static int lane23InOutIn(int value) {
        int outer = lane23InOutInOut(value & ~0x2f);
        return lane23InOutInIn(value & 0x2f) ^ outer;
    }

    private static int lane4InInOut(int value) {
        int inner = lane4InInOutIn(value & 0x72);
        return lane4InInOutOut(value & ~0x72) ^ inner;
    }

    private static int lane7OutInInOut(int value) {
        return value ^ 0xfffffff8;
    }

    private static int lane27InInOut(int value) {
        int inner = lane27InInOutIn(value & 0x48);
        return lane27InInOutOut(value & ~0x48) ^ inner;
    }

    private static int lane24InInOut(int value) {
        int inner = lane24InInOutIn(value & 0x6a);
        return lane24InInOutOut(value & ~0x6a) ^ inner;
    }

    private static int lane2OutIn(int value) {
        int inner = lane2OutInIn(value & 0x13);
        return lane2OutInOut(value & ~0x13) ^ inner;
    }

    private static int lane27OutInInIn(int value) {
        return value ^ 0xffffffdf;
    }

    private static int lane29OutOut(int value) {
        int outer = lane29OutOutOut(value & ~0x64);
        return lane29OutOutIn(value & 0x64) ^ outer;
    }

    private static int lane19InOutInIn(int value) {
        return value ^ 0xffffffe9;
    }

    private static int lane26InInIn(int value) {
        int inner = lane26InInInIn(value & 0x69);
        return lane26InInInOut(value & ~0x69) ^ inner;
    }

    private static int lane21OutOutInIn(int value) {
        return value ^ 0x7a;
    }

    private static int lane25InInInOut(int value) {
        return value ^ 0xffffff9f;
    }

    private static int lane27InOutOutOut(int value) {
        return value ^ 0xffffff82;
    }

    private static int lane8InOutIn(int value) {
        int inner = lane8InOutInIn(value & 0x24);
        return lane8InOutInOut(value & ~0x24) ^ inner;
    }

    private static int lane30OutOut(int value) {
        int outer = lane30OutOutOut(value & ~0x13);
        return lane30OutOutIn(value & 0x13) ^ outer;
    }

    private static int lane9OutOutInIn(int value) {
        return value ^ 0x78;
    }

    private static int lane3InInInOut(int value) {
        return value ^ 0xffffffe4;
    }

    private static int lane30OutOutOutIn(int value) {
        return value ^ 0xffffff85;
    }

    private static int lane30InOutInIn(int value) {
        return value ^ 0xffffffe7;
    }

    private static int lane16OutIn(int value) {
        int inner = lane16OutInIn(value & 0x7b);
        return lane16OutInOut(value & ~0x7b) ^ inner;
    }

    private static int lane19InInInIn(int value) {
        return value ^ 0xffffffb3;
    }

    private static int lane5InOutIn(int value) {
        int inner = lane5InOutInIn(value & 0x55);
        return lane5InOutInOut(value & ~0x55) ^ inner;
    }

    private static int lane0OutOut(int value) {
        int inner = lane0OutOutIn(value & 0x43);
        return lane0OutOutOut(value & ~0x43) ^ inner;
    }

    private static int lane6OutIn(int value) {
        int inner = lane6OutInIn(value & 0x5b);
        return lane6OutInOut(value & ~0x5b) ^ inner;
    }

    private static int lane20InOutOutIn(int value) {
        return value ^ 0x70;
    }

    private static int lane9InInInOut(int value) {
        return value ^ 0x72;
    }

    private static int lane30OutOutOutOut(int value) {
        return value ^ 0xffffffac;
    }

    private static int lane1OutValueOutIn(int value) {
        return value ^ 0xffffffb9;
    }

    private static int lane4OutInIn(int value) {
        int outer = lane4OutInInOut(value & ~0x60);
        return lane4OutInInIn(value & 0x60) ^ outer;
    }

    private static int lane3InIn(int value) {
        int outer = lane3InInOut(value & ~0x48);
        return lane3InInIn(value & 0x48) ^ outer;
    }

    private static int lane1InOutIn(int value) {
        int outer = lane1InOutInOut(value & ~0x58);
        return lane1InOutInIn(value & 0x58) ^ outer;
    }

    private static int lane14InInIn(int value) {
        int outer = lane14InInInOut(value & ~0x67);
        return lane14InInInIn(value & 0x67) ^ outer;
    }

    private static int lane19InInOutIn(int value) {
        return value ^ 0xffffffb7;
    }

    private static int lane21OutOutOutOut(int value) {
        return value ^ 0x48;
    }

    private static int lane28OutOutInIn(int value) {
        return value ^ 0xffffffad;
    }

    private static int lane9InIn(int value) {
        int inner = lane9InInIn(value & 0x46);
        return lane9InInOut(value & ~0x46) ^ inner;
    }

    private static int lane20InIn(int value) {
        int inner = lane20InInIn(value & 0x61);
        return lane20InInOut(value & ~0x61) ^ inner;
    }

    private static int lane16InInOut(int value) {
        int inner = lane16InInOutIn(value & 0x7f);
        return lane16InInOutOut(value & ~0x7f) ^ inner;
    }

    private static int lane15InInInOut(int value) {
        return value ^ 0x45;
    }

    private static int lane6OutOutInIn(int value) {
        return value ^ 0xffffff9a;
    }

    private static int lane31OutInOutOut(int value) {
        return value ^ 0xffffff90;
    }

    private static int lane2InInInIn(int value) {
        return value ^ 0x21;
    }

    private static int lane30InInInIn(int value) {
        return value ^ 0xffffffc8;
    }

    private static int lane12OutOutInIn(int value) {
        return value ^ 0xffffffac;
    }

    private static int lane0In(int value) {
        // lane0 passes value & 0x7e here. The 0x6a mask sends 0x6a to lane0InIn and bits 2 and 4
        // (0x14) to lane0InOut. For keyed byte 0x7E the halves are 0x6A and 0x14.
        int outer = lane0InOut(value & ~0x6a);
        return lane0InIn(value & 0x6a) ^ outer;
    }

    private static int lane27OutInOut(int value) {
        int inner = lane27OutInOutIn(value & 0x70);
        return lane27OutInOutOut(value & ~0x70) ^ inner;
    }

    private static int lane21OutOutIn(int value) {
        int inner = lane21OutOutInIn(value & 0x6f);
        return lane21OutOutInOut(value & ~0x6f) ^ inner;
    }

    private static int lane12OutInOut(int value) {
        int inner = lane12OutInOutIn(value & 0x21);
        return lane12OutInOutOut(value & ~0x21) ^ inner;
    }

    private static int lane27InOutIn(int value) {
        int inner = lane27InOutInIn(value & 0x24);
        return lane27InOutInOut(value & ~0x24) ^ inner;
    }

    private static int lane12OutInOutIn(int value) {
        return value ^ 9;
    }

    private static int lane18In(int value) {
        int outer = lane18InOut(value & ~0x21);
        return lane18InIn(value & 0x21) ^ outer;
    }

    private static int lane11In(int value) {
        int inner = lane11InIn(value & 0x73);
        return lane11InOut(value & ~0x73) ^ inner;
    }

    private static int lane5InInOutIn(int value) {
        return value ^ 0xffffffa7;
    }

    private static int lane2InInIn(int value) {
        int inner = lane2InInInIn(value & 0x60);
        return lane2InInInOut(value & ~0x60) ^ inner;
    }

    private static int lane3InInOutOut(int value) {
        return value ^ 0xffffffd5;
    }

    private static int lane21OutInOutOut(int value) {
        return value ^ 0xffffffda;
    }

    private static int lane27InInOutIn(int value) {
        return value ^ 0xffffffa9;
    }

    private static int lane31InInOutIn(int value) {
        return value ^ 0xffffffbf;
    }

    private static int lane8InInOut(int value) {
        // Through lane8 this receives at most bit 3 (0x08). The bit-0 mask therefore gives
        // lane8InInOutIn 0 and passes bit 3 on to lane8InInOutOut.
        int inner = lane8InInOutIn(value & 1);
        return lane8InInOutOut(value & ~1) ^ inner;
    }

    /**
     * Lane for i % 32 == 20. lane20In gets value & 0x3a, and its 0x1c mask splits that into 0x18
     * for lane20InIn and 0x22 for lane20InOut.
     */
    private static int lane20(int value) {
        int inner = lane20In(value & 0x3a);
        return lane20Out(value & ~0x3a) ^ inner;
    }

    private static int lane21In(int value) {
        int inner = lane21InIn(value & 0x76);
        return lane21InOut(value & ~0x76) ^ inner;
    }

    private static int lane27InOut(int value) {
        int outer = lane27InOutOut(value & ~0x16);
        return lane27InOutIn(value & 0x16) ^ outer;
    }

    private static int lane20OutInInOut(int value) {
        return value ^ 0x6c;
    }

    private static int lane31InOutOut(int value) {
        int inner = lane31InOutOutIn(value & 0x35);
        return lane31InOutOutOut(value & ~0x35) ^ inner;
    }

    private static int lane27InOutOutIn(int value) {
        return value ^ 0xffffff98;
    }

    private static int lane31OutOutIn(int value) {
        int outer = lane31OutOutInOut(value & ~0x59);
        return lane31OutOutInIn(value & 0x59) ^ outer;
    }

    private static int lane1OutConstInIn(int value) {
        return value ^ 0xffffff8e;
    }

    private static int lane26InInOut(int value) {
        int inner = lane26InInOutIn(value & 0x4f);
        return lane26InInOutOut(value & ~0x4f) ^ inner;
    }

    private static int lane5OutOutInIn(int value) {
        return value ^ 0x37;
    }

    private static int lane23OutInInIn(int value) {
        return value ^ 0xffffffcf;
    }

    private static int lane14InOutInOut(int value) {
        return value ^ 0x49;
    }

    private static int lane25InIn(int value) {
        int inner = lane25InInIn(value & 0x37);
        return lane25InInOut(value & ~0x37) ^ inner;
    }

    private static int lane18OutOut(int value) {
        int inner = lane18OutOutIn(value & 0xf);
        return lane18OutOutOut(value & ~0xf) ^ inner;
    }

    private static int lane30InInInOut(int value) {
        return value ^ 0xfffffffa;
    }

    private static int lane26InInInIn(int value) {
        return value ^ 0xffffffcb;
    }

    private static int lane29InInOut(int value) {
        int outer = lane29InInOutOut(value & ~0x4f);
        return lane29InInOutIn(value & 0x4f) ^ outer;
    }

    private static int lane18OutInIn(int value) {
        int outer = lane18OutInInOut(value & ~0x22);
        return lane18OutInInIn(value & 0x22) ^ outer;
    }

    private static int lane5InInIn(int value) {
        int inner = lane5InInInIn(value & 0x36);
        return lane5InInInOut(value & ~0x36) ^ inner;
    }

    private static int lane10InInOutIn(int value) {
        return value ^ 0x5a;
    }

    private static int lane6OutInOut(int value) {
        int inner = lane6OutInOutIn(value & 0x15);
        return lane6OutInOutOut(value & ~0x15) ^ inner;
    }

    private static int lane28OutOut(int value) {
        int outer = lane28OutOutOut(value & ~0xb);
        return lane28OutOutIn(value & 0xb) ^ outer;
    }

    private static int lane18InInIn(int value) {
        // Through lane18 this is reached only with 0: lane18In passes value & 0x20 to lane18InIn,
        // whose 0x1e mask removes bit 5. Both halves here are therefore 0, and the result is a
        // fixed constant.
        int inner = lane18InInInIn(value & 3);
        return lane18InInInOut(value & ~3) ^ inner;
    }

    private static int lane24InOutOut(int value) {
        // Through lane24 this step is reached only with 0. lane24In passes bits 0x03 to
        // lane24InOut, and lane24InOut's 0x4b mask keeps both of those bits on its In side. The
        // result is the XOR of two leaf constants, the same for every byte.
        int outer = lane24InOutOutOut(value & ~0x39);
        return lane24InOutOutIn(value & 0x39) ^ outer;
    }
}
