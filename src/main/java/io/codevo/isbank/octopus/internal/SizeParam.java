package io.codevo.isbank.octopus.internal;

/**
 * Same pattern as IntParam, but an empty array or a parse failure falls back to ThreatFlags(8).
 */
public class SizeParam extends OptionType.OptionParser<ThreatFlags> {

    @Override
    public ThreatFlags describe() {
        return new ThreatFlags(8);
    }

    @Override
    public ThreatFlags parseParts(String[] parts) {
        try {
            return new ThreatFlags(Integer.parseInt(parts[0]));
        } catch (Exception ignore) {
            return describe();
        }
    }
}
