package io.codevo.isbank.octopus.internal;

/**
 * Boolean.parseBoolean returns false for any text other than "true" in any case, not the
 * configured default. The catch only covers a null or empty parts array, and that case returns the
 * default.
 */
public class BooleanParam extends OptionType.OptionParser<Boolean> {

    private final boolean value;

    public BooleanParam() {
        value = false;
    }

    @Override
    public Boolean describe() {
        return value;
    }

    @Override
    public Boolean parseParts(String[] parts) {
        try {
            return Boolean.parseBoolean(parts[0]);
        } catch (Exception ignore) {
        }
        return value;
    }

    public BooleanParam(boolean z) {
        value = z;
    }
}
