/*
 * Checks whether an APK holds a valid embedded signature over its own contents. isSignedApk finds
 * two sections of the file. parseSignatureBlock walks the first section's varint-framed layout,
 * verifies an ECDSA signature over it, and returns the 32-byte expected digest of the first
 * enabled metadata entry together with the protobuf payload. verifyFileDigest then hashes chosen
 * file ranges plus the second section's blocks and compares the result with that digest. Malformed
 * framing, a bad signature and I/O errors all end as false from isSignedApk.
 */
package io.codevo.isbank.octopus.internal;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

public class SignedFileVerifier {

    private static final int PROTO_BLOCK_SIZE = 4;

    /**
     * Keeps the low 32 bits as a non-negative long; for example, -1 becomes 4294967295.
     */
    private static long toUnsignedLong(int value) {
        return value & 0xFFFFFFFFL;
    }

    /**
     * Returns null when no metadata entry has its disabled flag at 0, and throws
     * IllegalArgumentException when any size or offset would run past its enclosing region.
     */
    private static ByteHolder parseSignatureBlock(final ByteBuffer buffer) {
        int currentPosition;
        int protobufSize;

        // Layout: a varint total length, then the protobuf (varint length and bytes), then the
        // metadata (varint length and entries); the signature list follows after the total length.
        int protoAndMetaSize = readVarint(buffer);
        if (protoAndMetaSize <= 0 || protoAndMetaSize > buffer.remaining()) {
            throw new IllegalArgumentException("invalid protoAndMetaSize value");
        }
        // Start of the signed region, just after the total-length varint; later offsets are
        // measured from here.
        int position = buffer.position();

        protobufSize = readVarint(buffer);

        int protobufStart = buffer.position();
        if (protobufSize <= 0 || protobufSize > buffer.remaining()) {
            throw new IllegalArgumentException("invalid protobufSize value");
        }
        // protobufStart - position is the byte count of the protobuf size varint, so the protobuf
        // must fit in what remains of the declared total.
        if (protobufSize > protoAndMetaSize - (protobufStart - position)) {
            throw new IllegalArgumentException("invalid protobufSize value");
        }
        ((Buffer) buffer).position(buffer.position() + protobufSize);

        int metadataSize = readVarint(buffer);
        if (metadataSize <= 0 || metadataSize > protoAndMetaSize - protobufSize) {
            throw new IllegalArgumentException("invalid metadata size");
        }
        int metadataEnd = buffer.position() + metadataSize;

        int metaBlock = 0;
        // metaBlock counts the disabled entries skipped so far, and that count picks which
        // signature belongs to the first enabled entry.
        while (metaBlock < Integer.MAX_VALUE && buffer.position() < metadataEnd) {

            int metaBlockSize = readVarint(buffer);

            int nextMeta = buffer.position() + metaBlockSize;

            // nextMeta <= 0 rejects a position plus size that wrapped past Integer.MAX_VALUE.
            if (nextMeta > metadataEnd || nextMeta <= 0) {
                throw new IllegalArgumentException("Invalid nextKey offset");
            }

            int disabled = readVarint(buffer);

            currentPosition = buffer.position();
            if (currentPosition > nextMeta) {
                throw new IllegalArgumentException("Invalid 'disabled' read");
            }

            // Only an entry whose disabled varint is 0 is used; any other entry is skipped whole
            // by jumping to nextMeta.
            if (disabled == 0) {
                String[] ECDSA_PUBLIC_KEY = ("MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEZH2+1+E07dnErAD3L6BbTnaohU0bbXriNlJI7VxJU+LjdSwPyXR5pomARAMoyPkMksLz/gitUPtFuJoPL2ziEw==").split(",");
                int keyIndex = readVarint(buffer);
                // keyIndex picks one of the comma-separated Base64 keys in the literal; an index
                // past the end of that list is rejected.
                if (keyIndex >= ECDSA_PUBLIC_KEY.length) {
                    throw new IllegalArgumentException("Invalid / unknown key used in this frosting: " + keyIndex);
                }

                currentPosition = buffer.position();

                // The rest of the entry must be exactly 32 bytes, the expected file digest that
                // verifyFileDigest later compares against.
                if (nextMeta - currentPosition != 32) {
                    throw new IllegalArgumentException("Invalid key index length!");
                } else {
                    byte[] key = new byte[32];
                    buffer.get(key);
                    ((Buffer) buffer).position(position + protoAndMetaSize);
                    // The signature list starts right after the protobuf and metadata, and the
                    // count of skipped entries picks one signature from it.
                    byte[] signature = readSignatureBytes(buffer, metaBlock);
                    ((Buffer) buffer).position(position);
                    // The signed bytes run from just after the total-length varint to the end of
                    // this entry: the protobuf with its length, the metadata length, earlier
                    // skipped entries and this entry's digest.
                    byte[] stuffThatIsSigned = new byte[nextMeta - position];
                    buffer.get(stuffThatIsSigned);
                    if (!verifySignature(stuffThatIsSigned, signature, ECDSA_PUBLIC_KEY[keyIndex])) {
                        throw new IllegalArgumentException("Failed to verify signature");
                    }

                    ((Buffer) buffer).position(protobufStart);
                    // The buffer is rewound to the protobuf start so its bytes can be copied into
                    // the result's second field.
                    byte[] compiledBlock = new byte[protobufSize];
                    buffer.get(compiledBlock);
                    ByteHolder byteHolder = new ByteHolder();
                    byteHolder.setFirst(key);
                    byteHolder.setSecond(compiledBlock);
                    return byteHolder;
                }
            } else {
                ((Buffer) buffer).position(nextMeta);
                ++metaBlock;
            }
        }
        return null;
    }

    /**
     * Feeds exactly length bytes, starting at offset, into the digest in 8192-byte chunks; for
     * example, 20000 bytes go in as 8192, 8192 and 3616 when each read fills its chunk. Early end
     * of file and any I/O error are rethrown as IllegalArgumentException.
     */
    public static void updateDigestFromStream(MessageDigest messageDigest, FileInputStream fileInputStream, int offset, int length) {
        try {
            // Moving the channel also moves the stream's position, so the reads start at offset.
            fileInputStream.getChannel().position(offset);
            byte[] data = new byte[8192];
            int available = length;
            while (available > 0) {
                int read = fileInputStream.read(data, 0, (Math.min(8192, available)));
                if (read == -1) {
                    throw new IllegalArgumentException("Could not take hash. Reached EOF");
                }
                messageDigest.update(data, 0, read);
                available -= read;
            }
        } catch (Throwable e) {
            throw new IllegalArgumentException("could not take hash");
        }
    }

    /**
     * Hashes, in order, the file bytes from 0 to startOffset, then (when extraBuffer's backing
     * array is non-empty) the second section's id constant as 4 little-endian bytes followed by
     * extraBuffer, then size bytes from endOffset, then signingBuffer. It returns true only when
     * that digest equals the 32 bytes from parseSignatureBlock, and false on any exception.
     */
    private static boolean verifyFileDigest(File file, ByteHolder byteHolder, int startOffset, ByteBuffer extraBuffer, int endOffset, int size, ByteBuffer signingBuffer) {
        boolean status = false;
        FileInputStream fileInputStream = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance((String) StringKeys.digestAlgorithmKey.decrypt());
            fileInputStream = new FileInputStream(file);
            updateDigestFromStream(messageDigest, fileInputStream, 0, startOffset);
            if (extraBuffer.array().length != 0) {
                messageDigest.update(toLittleEndianBytes(toUnsignedLong(1896449818)));
                messageDigest.update(extraBuffer);
            }
            updateDigestFromStream(messageDigest, fileInputStream, endOffset, size);
            ((Buffer) signingBuffer).position(PROTO_BLOCK_SIZE * 4);
            signingBuffer.put(toLittleEndianBytes(toUnsignedLong(startOffset)));
            ((Buffer) signingBuffer).position(0);
            messageDigest.update(signingBuffer);
            status = Arrays.equals(messageDigest.digest(), byteHolder.getFirst());
        } catch (Throwable e) {
        }
        // Reached after success and after any caught failure, so the stream is closed in both
        // cases.
        IoUtils.closeQuietly(fileInputStream);
        return status;
    }

    /**
     * Returns false when the file cannot be opened, when no enabled signature entry exists, or
     * when anything throws; otherwise the digest comparison decides.
     */
    public static boolean isSignedApk(String apkPath) {
        RandomAccessFile randomAccessFile = PackageDigestCache.openReadOnly(apkPath);
        if (randomAccessFile == null) {
            return false;
        }
        try {
            FileSegment fileSegment = FileSections.findSection(randomAccessFile, 558253134);
            ByteHolder byteHolder = parseSignatureBlock(fileSegment.getBuffer());
            if (byteHolder == null) {
                return false;
            }
            FileSegment fileSegment2 = FileSections.findSection(randomAccessFile, 1896449818);
            // The first section's start bounds the leading hashed range, and the second section
            // supplies the trailing range (end offset and size) plus the extra and signing
            // buffers.
            return verifyFileDigest(new File(apkPath), byteHolder, (int) fileSegment.getStartOffset(), fileSegment2.getBuffer(), (int) fileSegment2.getEndOffset(), (int) fileSegment2.getSize(), fileSegment2.getExtraBuffer());
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Verifies SHA256withECDSA over data using a Base64 X.509 public key; any parsing or crypto
     * error gives false rather than an exception.
     */
    private static boolean verifySignature(byte[] data, byte[] signatureBytes, String publicKey) {
        boolean verified = false;
        try {
            Signature signature = Signature.getInstance("SHA256withECDSA");
            X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(Base64.decode(publicKey, 0));
            signature.initVerify(KeyFactory.getInstance("EC").generatePublic(x509EncodedKeySpec));
            signature.update(data);
            verified = signature.verify(signatureBytes);
        } catch (Throwable e) {
        }
        return verified;
    }

    /**
     * Returns only the first four bytes of the little-endian long, which are its low 32 bits; for
     * example, 1 gives 01 00 00 00.
     */
    private static byte[] toLittleEndianBytes(long value) {
        byte[] bytes = new byte[8];
        ByteBuffer byteBuffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        byteBuffer.putLong(value);
        return Arrays.copyOfRange(bytes, 0, 4);
    }

    /**
     * Reads from the signature list that follows the signed region: a varint total length (base),
     * then length entries skipped by their varint sizes, then the wanted entry's varint size and
     * bytes. With length 1, for example, it skips one entry and returns the second.
     */
    private static byte[] readSignatureBytes(ByteBuffer buffer, int length) {

        int base = readVarint(buffer);
        if (base < 0 || base > buffer.remaining()) {
            throw new IllegalArgumentException("Invalid base for array");
        }

        int counter = 0;
        // Position right after the base field.
        int arrayStart = buffer.position();

        while (counter < length) {
            int next = readVarint(buffer);
            // A skip must land strictly inside the list, leaving room for the entry that is still
            // to be read.
            if (next < 0 || buffer.position() + next >= arrayStart + base) {
                throw new IllegalArgumentException("Invalid next value");
            }
            ((Buffer) buffer).position(buffer.position() + next);
            counter++;
        }

        // Read the next varint, which is the size of the following byte[].
        int size = readVarint(buffer);
        if (size < 0 || buffer.position() + size > arrayStart + base) {
            throw new IllegalArgumentException("Invalid size value");
        }

        // Read the actual byte[] into {array}.
        byte[] array = new byte[size];
        buffer.get(array);

        return array;
    }

    /**
     * Decodes a base-128 varint of up to five bytes, lowest group first; a negative signed byte
     * means its continuation bit is set. For example, the bytes 0xAC 0x02 give 44 | 2 << 7 = 300.
     * A fifth byte with its top bit set throws.
     */
    private static int readVarint(ByteBuffer bb) {

        final int first = bb.get();
        if (first >= 0) {
            return first;
        } else {
            int result = first & 127;
            final int second = bb.get();
            if (second >= 0) {
                return result | second << 7;
            } else {
                result |= (second & 127) << 7;
                final int third = bb.get();
                if (third >= 0) {
                    return result | third << 14;
                } else {
                    result |= (third & 127) << 14;
                    final int fourth = bb.get();
                    if (fourth >= 0) {
                        return result | fourth << 21;
                    } else {
                        result |= (fourth & 127) << 21;
                        final int fifth = bb.get();
                        result |= fifth << 28;
                        if (fifth < 0) {
                            throw new IllegalArgumentException();
                        } else {
                            return result;
                        }
                    }
                }
            }
        }
    }
}
