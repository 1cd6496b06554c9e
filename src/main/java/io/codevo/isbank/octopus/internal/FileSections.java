package io.codevo.isbank.octopus.internal;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads one ID-value pair of an APK's signing block (the block that sits right before the ZIP
 * central directory, ending in the magic "APK Sig Block 42").
 */
public final class FileSections {

    private static final int EOCD_MIN_SIZE = 22;
    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final long BLOCK_MAGIC_LO = 0x20676953204b5041L;
    private static final long BLOCK_MAGIC_HI = 0x3234206b636f6c42L;
    private static final int BLOCK_FOOTER_SIZE = 24;

    private FileSections() {
    }

    /**
     * The value of the pair with the given ID, with the signing block's offset (start), the central
     * directory's offset (end) and size, the end-of-central-directory record's offset (base) and the
     * record itself (extra). Throws when the APK has no signing block or no such pair.
     */
    public static FileSegment findSection(RandomAccessFile apk, int blockId) throws IOException {
        long fileSize = apk.length();
        long eocdOffset = -1;
        ByteBuffer eocd = null;
        long maxComment = Math.min(0xFFFF, fileSize - EOCD_MIN_SIZE);
        for (long commentSize = 0; commentSize <= maxComment; commentSize++) {
            long offset = fileSize - EOCD_MIN_SIZE - commentSize;
            ByteBuffer record = read(apk, offset, EOCD_MIN_SIZE);
            if (record.getInt(0) == EOCD_SIGNATURE && (record.getShort(20) & 0xFFFF) == commentSize) {
                eocdOffset = offset;
                eocd = read(apk, offset, (int) (fileSize - offset));
                break;
            }
        }
        if (eocd == null) {
            throw new IOException("not a ZIP file");
        }
        long centralDirSize = eocd.getInt(12) & 0xFFFFFFFFL;
        long centralDirOffset = eocd.getInt(16) & 0xFFFFFFFFL;
        if (centralDirOffset < BLOCK_FOOTER_SIZE) {
            throw new IOException("no signing block");
        }
        ByteBuffer footer = read(apk, centralDirOffset - BLOCK_FOOTER_SIZE, BLOCK_FOOTER_SIZE);
        if (footer.getLong(8) != BLOCK_MAGIC_LO || footer.getLong(16) != BLOCK_MAGIC_HI) {
            throw new IOException("no signing block");
        }
        long blockSize = footer.getLong(0);
        long totalSize = blockSize + 8;
        long blockOffset = centralDirOffset - totalSize;
        if (blockSize < BLOCK_FOOTER_SIZE || blockOffset < 0 || totalSize > Integer.MAX_VALUE) {
            throw new IOException("bad signing block size");
        }
        ByteBuffer block = read(apk, blockOffset, (int) totalSize);
        if (block.getLong(0) != blockSize) {
            throw new IOException("bad signing block size");
        }
        int position = 8;
        int pairsEnd = (int) totalSize - BLOCK_FOOTER_SIZE;
        while (position + 12 <= pairsEnd) {
            long pairSize = block.getLong(position);
            if (pairSize < 4 || pairSize > pairsEnd - position - 8) {
                throw new IOException("bad pair in signing block");
            }
            int id = block.getInt(position + 8);
            if (id == blockId) {
                byte[] value = new byte[(int) pairSize - 4];
                ByteBuffer source = block.duplicate();
                source.position(position + 12);
                source.get(value);
                return new FileSegment(ByteBuffer.wrap(value).order(ByteOrder.LITTLE_ENDIAN), blockOffset,
                        centralDirOffset, centralDirSize, eocdOffset, eocd);
            }
            position += 8 + (int) pairSize;
        }
        throw new IOException("no pair " + blockId + " in signing block");
    }

    private static ByteBuffer read(RandomAccessFile apk, long offset, int length) throws IOException {
        byte[] bytes = new byte[length];
        apk.seek(offset);
        apk.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
