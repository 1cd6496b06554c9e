package io.codevo.isbank.sealmfa;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Enum for encoding options.
 */
@MarkerAnnotation
public enum Encoding {

    /**
     * Seven-bit ASCII, also known as ISO646-US, also known as the Basic Latin block of the Unicode character set.
     */
    ASCII(StandardCharsets.US_ASCII.name()),

    /**
     * Eight-bit UCS Transformation Format.
     */
    UTF_8(StandardCharsets.UTF_8.name()),

    /**
     * Sixteen-bit UCS Transformation Format, byte order identified by an optional byte-order mark.
     */
    UTF_16(StandardCharsets.UTF_16.name()),

    /**
     * Sixteen-bit UCS Transformation Format, big-endian byte order.
     */
    UTF_16BE(StandardCharsets.UTF_16BE.name()),

    /**
     * Sixteen-bit UCS Transformation Format, little-endian byte order.
     */
    UTF_16LE(StandardCharsets.UTF_16LE.name()),

    /**
     * ISO Latin Alphabet No. 1, also known as ISO-LATIN-1.
     */
    ISO_8859_1(StandardCharsets.ISO_8859_1.name()),

    /**
     * Unlike the entries above, this charset name is not a StandardCharsets constant. An
     * unsupported name is handled in getCharset.
     */
    IBM_1026(Messages.decodeBase64Object(EncodingKeys.IBM_1026.encoded, EncodingKeys.IBM_1026.key));

    private final String charset;

    Encoding(String charset) {
        this.charset = charset;
    }

    /**
     * Falls back to UTF-8 instead of throwing when the name is unknown, unsupported or invalid, so
     * callers always get a usable charset.
     */
    Charset getCharset() {
        try {
            final Charset charset = Charset.forName(this.charset);
            if (charset == null) {
                return StandardCharsets.UTF_8;
            }
            return charset;
        } catch (Exception e) {
            return StandardCharsets.UTF_8;
        }
    }
}
