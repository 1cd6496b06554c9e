package io.codevo.isbank.octopus.internal;

import android.util.SparseArray;

public enum RiskReason {
    /**
     * Codes must stay unique. A duplicate would overwrite the earlier entry in BY_CODE, and
     * fromCode would then return the later constant.
     */
    UNKNOWN(0),
    /** The package requests a certain permission. */
    USES_PERMISSION(1),
    /** The package origin is unknown. */
    APP_ORIGIN_UNKNOWN(2),
    /** The package origin matched a regex item. */
    APP_ORIGIN_REGEX_MATCH(3),
    /**
     * The package source directory matched a regex item.
     */
    SOURCE_DIRECTORY_REGEX_MATCH(4),
    /** The certificate issuer name matched a regex item. */
    CERTIFICATE_ISSUER_REGEX_MATCH(5),
    /** The certificate subject name matched a regex item. */
    CERTIFICATE_SUBJECT_REGEX_MATCH(6),
    /**
     * The package has a targetSdk equal to or less than a certain value.
     */
    TARGET_SDK_LOWER_OR_EQUAL_TO(7),
    /**
     * The package has a targetSdk equal to or higher than a certain value.
     */
    TARGET_SDK_HIGHER_OR_EQUAL_TO(8),
    /**
     * The installed package has an accessibility service.
     */
    HAS_ACCESSIBILITY_SERVICE(9),
    /**
     * The package's label (name) matched a regex item
     */
    LABEL_REGEX_MATCH(10),
    /**
     * The package's name matched an item.
     */
    PACKAGE_NAME_MATCH(11),
    /**
     * The package's name matched a regex item.
     */
    PACKAGE_NAME_REGEX_MATCH(12),
    /**
     * The certificate SHA256 (Base64) matched an item.
     */
    CERTIFICATE_SHA256_B64_MATCH(13),
    /**
     * The certificate SHA1 (hex) matched an item.
     */
    CERTIFICATE_SHA1_HEX_MATCH(14);

    /**
     * SparseArray maps int keys without boxing them.
     */
    private static final SparseArray<RiskReason> BY_CODE = new SparseArray<>();

    private final int code;

    RiskReason(int code) {
        this.code = code;
    }

    static {
        // The enum constants are created before this static block runs, so values() is complete
        // here.
        for (RiskReason reason : RiskReason.values()) {
            BY_CODE.put(reason.code, reason);
        }
    }

    /**
     * Returns the reason associated with the provided {@code code}
     * Returns {@link RiskReason#UNKNOWN} if the code is unknown.
     */
    public static RiskReason fromCode(int code) {
        // Unknown codes, such as 99 or -1, map to UNKNOWN, and so does 0.
        RiskReason reason = BY_CODE.get(code);
        return reason == null ? UNKNOWN : reason;
    }

    /**
     * @return reason identifier
     */
    public int getCode() {
        return this.code;
    }
}
