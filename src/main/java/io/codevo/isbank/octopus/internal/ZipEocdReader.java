package io.codevo.isbank.octopus.internal;

import android.util.Pair;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Finds the ZIP end-of-central-directory record by scanning backwards from the end of the file;
 * all multi-byte fields are little endian.
 */
abstract class ZipEocdReader {

    /**
     * The mask keeps 16-bit fields such as the comment length in 0..65535 rather than letting them
     * go negative.
     */
    private static int readUnsignedShort(ByteBuffer buffer, int offset) {
        return buffer.getShort(offset) & 0xffff;
    }

    /**
     * Returns a Pair of a buffer positioned at the record and its absolute file offset, or null.
     * Files under 22 bytes, the minimum record size, cannot hold one.
     */
    static Pair findEndRecord(RandomAccessFile file) throws IOException {
        if (file.length() < 22L) {
            return null;
        } else {
            Pair endRec;
            // Archives without a comment are common, so a 22-byte read at the end is tried first.
            if ((endRec = findEndRecordWithComment(file, 0))!=null) {
                return endRec;
            } else {
                // The fallback covers the largest comment the 16-bit length field allows.
                return findEndRecordWithComment(file, 65535);
            }
        }
    }

    /**
     * maxCommentSize must be in 0..65535; anything else throws IllegalArgumentException instead of
     * returning null.
     */
    private static Pair findEndRecordWithComment(RandomAccessFile file, int maxCommentSize) throws IOException {
        if (maxCommentSize >= 0 && maxCommentSize <= '\uffff') {
            long fileSize = file.length();
            if (fileSize < 22L) {
                return null;
            } else
            {
                // Reads at most the whole file. With a 100-byte file and 65535 allowed, this is
                // min(65535, 78) + 22 = 100 bytes, starting at offset 0.
                ByteBuffer calculatedSize = ByteBuffer.allocate((int) Math.min(maxCommentSize, fileSize - 22L) + 22);
                calculatedSize.order(ByteOrder.LITTLE_ENDIAN);
                // The file offset of the buffer's first byte, added to the in-buffer offset to
                // give the record's absolute position.
                long calculatedPos = fileSize - (long) calculatedSize.capacity();
                file.seek(calculatedPos);
                file.readFully(calculatedSize.array(), calculatedSize.arrayOffset(), calculatedSize.capacity());
                final int eocdOffset;
                if ((eocdOffset = findEocdOffset(calculatedSize)) == -1) {
                    return null;
                } else {
                    ((Buffer) calculatedSize).position(eocdOffset);
                    // The slice starts at the record, so the field getters can use offsets
                    // relative to its position.
                    ByteBuffer comment = calculatedSize.slice();
                    comment.order(ByteOrder.LITTLE_ENDIAN);
                    // The slice does not inherit byte order, so it is set again before it is
                    // returned.
                    return Pair.create(comment, calculatedPos + (long) eocdOffset);
                }
            }
        } else {
            throw new IllegalArgumentException("maxCommentSize: " + maxCommentSize);
        }
    }

    private static void checkLittleEndian(ByteBuffer buffer) {
        if (buffer.order() != ByteOrder.LITTLE_ENDIAN) {
            throw new IllegalArgumentException("ByteBuffer byte order must be little endian");
        }
    }

    /**
     * Checks the 20 bytes before the given offset for the Zip64 locator signature; offsets under
     * 20 cannot have one.
     */
    public final static boolean hasZip64Locator(RandomAccessFile randomAccessFile, long zipReadOffset) throws IOException {
        if (zipReadOffset - 20L >= 0L) {
            randomAccessFile.seek(zipReadOffset - 20L);
            // readInt is big endian, so the little-endian locator signature bytes are compared
            // here as the big-endian int 0x504b0607.
            return randomAccessFile.readInt() == 1347094023;
        } else {
            return false;
        }
    }

    /**
     * Unsigned 32-bit size at byte 12 of the record; the buffer must be little endian and
     * positioned at the record.
     */
    public static long getCentralDirectorySize(ByteBuffer eocd) {
        checkLittleEndian(eocd);
        return readUnsignedInt(eocd, eocd.position() + 12);
    }

    /**
     * Unsigned 32-bit offset at byte 16 of the record, with the same preconditions as
     * getCentralDirectorySize.
     */
    public static long getCentralDirectoryOffset(ByteBuffer eocd) {
        checkLittleEndian(eocd);
        return readUnsignedInt(eocd, eocd.position() + 16);
    }

    /**
     * Returns the record's offset within the buffer, or -1 if none fits.
     */
    private static int findEocdOffset(ByteBuffer inBuffer) {
        checkLittleEndian(inBuffer);
        int inBufferCapacity = inBuffer.capacity();
        if (inBufferCapacity < 22) {
            return -1;
        } else {
            // The last position where a 22-byte record can start; the scan moves back from here
            // one byte at a time.
            int calculatedInt = inBufferCapacity - 22;
            int maxCommentLength = Math.min(calculatedInt, 65535);
            int disTofinal;
            for (disTofinal = 0; disTofinal <= maxCommentLength; ++disTofinal) {
                int calculatedDisTofinal = calculatedInt - disTofinal;
                // 101010256 is the end-of-central-directory signature 0x06054b50.
                if (inBuffer.getInt(calculatedDisTofinal) == 101010256) {
                    int readZipCmt = readUnsignedShort(inBuffer, calculatedDisTofinal + 20);
                    // A signature is accepted only if its comment-length field, at byte 20, equals
                    // the bytes after the record. This rejects the same bytes occurring inside a
                    // comment.
                    if (readZipCmt == disTofinal) {
                        return calculatedDisTofinal;
                    }
                }
            }
            return -1;
        }
    }

    /**
     * The mask keeps values from 2^31 up as positive longs.
     */
    private static long readUnsignedInt(ByteBuffer buffer, int pos) {
        return (long) buffer.getInt(pos) & 4294967295L;
    }
}
