package io.codevo.isbank.octopus.internal;

/**
 * Reads the first part as an int. An empty array or text that is not a number gives
 * DetectionFlags(0).
 */
public class IntParam extends OptionType.OptionParser<DetectionFlags> {

    @Override
    public DetectionFlags describe() {
        return new DetectionFlags(0);
    }

    @Override
    DetectionFlags parseParts(String[] parts) {
        try {
            return new DetectionFlags(Integer.parseInt(parts[0]));
        } catch (Exception ignore) {
            return describe();
        }
    }
}
