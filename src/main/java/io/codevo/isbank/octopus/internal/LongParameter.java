/*
 * Option parser for a Long taken from the first part, falling back to a default.
 */
package io.codevo.isbank.octopus.internal;

public class LongParameter extends OptionType.OptionParser<Long> {

    private final Long def;

    public LongParameter(Long def) {
        this.def = def;
    }

    @Override
    public Long describe() {
        return def;
    }

    @Override
    Long parseParts(String[] parts) {
        try {
            // Any failure returns def, whether the first part is missing or not numeric; "12"
            // gives 12, and "x" gives def.
            return Long.parseLong(parts[0]);
        } catch (Exception ignored) {
        }
        return def;
    }
}
