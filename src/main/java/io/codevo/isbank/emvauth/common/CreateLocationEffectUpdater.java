package io.codevo.isbank.emvauth.common;

/**
 * String helper for TLV's tree dump.
 */
public final class CreateLocationEffectUpdater {
    private CreateLocationEffectUpdater() {
    }

    /** The unit repeated count times; nothing for zero. */
    public static String indent(String unit, int count) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < count; i++) {
            builder.append(unit);
        }
        return builder.toString();
    }
}
