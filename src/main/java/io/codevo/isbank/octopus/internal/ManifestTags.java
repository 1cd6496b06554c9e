/*
 * Lists tag kinds with codes 0x0 through 0x0E and maps a code back to its constant through a
 * SparseArray. That array is filled once, when the enum class initializes.
 */
package io.codevo.isbank.octopus.internal;

import android.util.SparseArray;

/**
 * ManifestTags.java
 * Codes of the tags, with a lookup from code to tag.
 */
public enum ManifestTags {
    UNKNOWN(0x0),
    USES_PERMISSION(0x01),
    APP_ORIGIN_UNKNOWN(0x02),
    APP_ORIGIN_REGEX_MATCH(0x03),
    SOURCE_DIRECTORY_REGEX_MATCH(0x04),
    CERTIFICATE_ISSUER_REGEX_MATCH(0x05),
    CERTIFICATE_SUBJECT_REGEX_MATCH(0x06),
    TARGET_SDK_LOWER_OR_EQUAL_TO(0x07),
    TARGET_SDK_HIGHER_OR_EQUAL_TO(0x08),
    HAS_ACCESSIBILITY_SERVICE(0x09),
    LABEL_REGEX_MATCH(0x0A),
    PACKAGE_NAME_MATCH(0x0B),
    PACKAGE_NAME_REGEX_MATCH(0x0C),
    CERTIFICATE_SHA256_B64_MATCH(0x0D),
    CERTIFICATE_SHA1_HEX_MATCH(0x0E);

    private final int code;

    /**
     * Must stay after the constants and before the static block. Enum constants are built first,
     * then this field, then the loop that fills it.
     */
    private static final SparseArray<ManifestTags> codeMap = new SparseArray<>();
    static {
        for (ManifestTags tag: ManifestTags.values())
            codeMap.put(tag.code, tag);
    }

    ManifestTags(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static ManifestTags fromCode(int code) {
        ManifestTags tag = codeMap.get(code);

        // Codes with no constant, such as 0x0F or a negative value, return UNKNOWN, as does 0x0
        // itself.
        return (tag == null ? UNKNOWN: tag);
    }
}
