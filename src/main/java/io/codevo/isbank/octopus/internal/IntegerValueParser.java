package io.codevo.isbank.octopus.internal;

/**
 * Integer value parser that converts a string value to an integer.
 */
public class IntegerValueParser extends OptionType.OptionParser<Integer> {
    private final Integer value;

    public IntegerValueParser(Integer value) {
        this.value = value;
    }

    @Override
    public Integer describe() {
        return value;
    }

    /**
     * Only the first part is read. A missing part or non-numeric text returns the fallback given
     * to the constructor.
     */
    @Override
    Integer parseParts(String[] parts) {
        try {
            return Integer.parseInt(parts[0]);
        }

        catch (Exception e) {
            return value;
        }
    }
}
