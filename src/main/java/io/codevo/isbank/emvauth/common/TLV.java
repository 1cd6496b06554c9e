/*
 * Parses BER-TLV bytes, as EMV uses them, into a tree. The constructor reads the tag and then the
 * length. A primitive node keeps its value bytes, while a constructed one parses its value again
 * as child TLVs one level deeper. The find methods search depth first from the node they are
 * called on, and toString prints the tree with EmvTag descriptions.
 */
package io.codevo.isbank.emvauth.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class TLV {
    private int depth;
    /**
     * Filled only for constructed tags; valueBytes is set only for primitive ones, so it stays
     * null on constructed nodes.
     */
    private final List children = new ArrayList();
    private byte[] lengthBytes;
    private byte[] rawBytes;
    private byte[] tagBytes;
    private final EmvTag tag;
    private byte[] valueBytes;
    private boolean constructed = false;

    public TLV findFirstByTag(byte tag) {
        return findFirstByTag(new byte[]{tag});
    }

    public TLV findFirstByTag(EmvTag tag) {
        return findFirstByTag(tag.getValue());
    }

    /**
     * Preorder search that returns the first match or null. The single-byte overload can't match a
     * two-byte tag, because Arrays.equals also compares lengths.
     */
    public TLV findFirstByTag(byte[] tag) {
        if (Arrays.equals(this.tagBytes, tag)) {
            return this;
        }
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            TLV obj = ((TLV) it.next()).findFirstByTag(tag);
            if (obj != null) {
                return obj;
            }
        }
        return null;
    }

    public TLV(byte[] rawBytes) {
        this(rawBytes, 0);
    }

    private int totalLength() {
        return this.lengthBytes.length + this.tagBytes.length + parseLength();
    }

    /**
     * For long form the leading 0x8n byte is skipped and the rest is read big-endian, so 82 01 2C
     * gives 300. More than four length bytes shift bits out of the int, and parseValue rejects a
     * negative result.
     */
    private int parseLength() {
        byte[] lengthBytes = this.lengthBytes;
        if (lengthBytes.length > 1) {
            lengthBytes = Arrays.copyOfRange(lengthBytes, 1, lengthBytes.length);
        }
        int length = 0;
        for (byte b : lengthBytes) {
            length = (length << 8) | (b & 255);
        }
        return length;
    }

    /**
     * The order matters: the length is read from just past the tag, the constructed flag must be
     * set before parseValue chooses between value and children, and rawBytes is cut to totalLength
     * afterwards so bytes of following siblings are dropped.
     */
    private TLV(byte[] rawBytes, int depth) {
        this.rawBytes = rawBytes;
        this.depth = depth;
        readTagBytes();
        readLengthBytes();
        // Bit 0x20 of the first tag byte marks a constructed tag: 0x70 is constructed and 0x5A is
        // not.
        if ((this.tagBytes[0] & 32) > 0) {
            this.constructed = true;
        }
        parseValue();
        this.rawBytes = Arrays.copyOf(this.rawBytes, totalLength());
        this.tag = EmvTag.fromBytes(this.tagBytes);
    }

    /**
     * A first length byte above 0x80 is long form, and its low four bits count the bytes that
     * follow. With 0x82 and a one-byte tag, lengthEnd is 1 + 1 + 2 = 4.
     */
    private void readLengthBytes() {
        requireAvailable(this.tagBytes.length + 1);
        this.lengthBytes = new byte[]{this.rawBytes[this.tagBytes.length]};
        byte[] singleLength = this.lengthBytes;
        if ((singleLength[0] & 255) > 128) {
            int lengthEnd = (this.lengthBytes.length + this.tagBytes.length) + (this.lengthBytes[0] & 15);
            requireAvailable(lengthEnd);
            this.lengthBytes = Arrays.copyOfRange(this.rawBytes, this.tagBytes.length, lengthEnd);
        }
    }

    private void readTagBytes() {
        requireAvailable(1);
        this.tagBytes = new byte[]{this.rawBytes[0]};
        byte[] bArr = this.rawBytes;
        // When the low five bits are all set, the tag continues into a second byte, as in 9F 02;
        // tags longer than two bytes are not read.
        if ((bArr[0] & 31) == 31) {
            requireAvailable(2);
            this.tagBytes = new byte[]{bArr[0], bArr[1]};
        }
    }

    private void requireAvailable(int count) {
        if (count < 0 || count > this.rawBytes.length) {
            throw new IllegalArgumentException("TLV requires " + count + " bytes, supplied " + this.rawBytes.length);
        }
    }

    private void parseValue() {
        int headerLength = this.lengthBytes.length + this.tagBytes.length;
        int valueLength = parseLength();
        if (valueLength < 0 || valueLength > this.rawBytes.length - headerLength) {
            throw new IllegalArgumentException("TLV value length " + valueLength + " exceeds supplied " + (this.rawBytes.length - headerLength) + " bytes");
        }
        int totalValueLength = valueLength + headerLength;
        byte[] valueBytes = Arrays.copyOfRange(this.rawBytes, headerLength, totalValueLength);
        if (!this.constructed) {
            this.valueBytes = valueBytes;
            return;
        }
        TLV nested;
        // Each pass parses one child from the front of the remaining bytes and cuts off its
        // totalLength. The loop ends once a child reaches the end, which also keeps copyOfRange
        // from starting past the array.
        while (valueBytes.length != 0) {
            nested = new TLV(valueBytes, this.depth + 1);
            this.children.add(nested);
            if (valueBytes.length <= nested.totalLength()) {
                return;
            }
            valueBytes = Arrays.copyOfRange(valueBytes, nested.totalLength(), valueBytes.length);
        }
    }

    public TLV[] findAllByTag(EmvTag tag) {
        return findAllByTag(tag.getValue());
    }

    /**
     * A matching node is returned alone, so matches nested under it are not collected; with no
     * match the result is an empty array.
     */
    public TLV[] findAllByTag(byte[] tag) {
        if (Arrays.equals(this.tagBytes, tag)) {
            return new TLV[]{this};
        }
        List subresults = new ArrayList();
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            subresults.addAll(Arrays.asList(((TLV) it.next()).findAllByTag(tag)));
        }
        return (TLV[]) subresults.toArray(new TLV[0]);
    }

    public byte[] getRawBytes() {
        return this.rawBytes;
    }

    public byte[] getValueBytes() {
        return this.valueBytes;
    }

    /**
     * Each node's text starts with a newline, and children print before the node's own formatted
     * value. Nodes deeper than the root get "|___" after the indent.
     */
    @Override
    public String toString() {
        byte[] bArr = this.valueBytes;
        StringBuilder strB = new StringBuilder();
        strB.append(CreateLocationEffectUpdater.indent("\t", Math.max(0, this.depth)));
        if (this.depth > 0) {
            strB.append("|___");
        } else {
            strB.append("\t");
        }
        strB.append("<");
        strB.append(Util.toHexString(this.tagBytes));
        strB.append(": ");
        strB.append(this.tag.getDescription());
        strB.append("> ");
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            strB.append(((TLV) it.next()).toString());
        }
        if (bArr != null) {
            strB.append(this.tag.formatData(bArr));
        }
        strB.insert(0, "\n");
        return strB.toString();
    }
}
