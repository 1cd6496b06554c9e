/*
 * Parses a two-part string into a FlagFilter of two integers, falling back to FlagFilter(5, 0)
 * when parsing fails.
 */
package io.codevo.isbank.octopus.internal;

public class VersionPairParser extends StringParser.SplitParser<FlagFilter> {

    @Override
    public FlagFilter describe() {
        return new FlagFilter(5, 0);
    }

    @Override
    FlagFilter parseParts(String[] parts) {
        // Fewer than two parts or a non-integer part throws, and the catch returns the fallback;
        // for example, parts ["3", "x"] give FlagFilter(5, 0).
        try {
            int first = Integer.parseInt(parts[0]);
            int second = Integer.parseInt(parts[1]);
            return new FlagFilter(first, second);
        } catch (Exception e) {
            return describe();
        }
    }
}
