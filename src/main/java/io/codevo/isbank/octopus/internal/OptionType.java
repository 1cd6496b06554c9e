package io.codevo.isbank.octopus.internal;

/**
 * Reads one remote setting from its raw text; describe() is the value used when there is none.
 */
public interface OptionType<T> extends StringParser<T> {
    T parse(String rawData);

    T describe();

    /** A setting written as comma-separated parts; any failure falls back to describe(). */
    abstract class OptionParser<T> implements OptionType<T> {
        abstract T parseParts(String[] parts);

        @Override
        public T parse(String rawData) {
            if (rawData == null) {
                return describe();
            }
            try {
                return parseParts(rawData.split(","));
            } catch (Exception e) {
                return describe();
            }
        }
    }
}
