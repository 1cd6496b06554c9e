/*
 * Parses a string into an object. SplitParser splits the input on exactly "; " (a semicolon and
 * one space) and hands the parts to parseParts.
 */
package io.codevo.isbank.octopus.internal;

public interface StringParser<T> {
    Object parse(String value);
    Object describe();

    abstract class SplitParser<T>
            implements StringParser<T> {
        @Override
        public final Object parse(String value) {
            // For example, "a; b;c" splits into ["a", "b;c"]. A null value throws.
            return parseParts(value.split("; "));
        }

        abstract Object parseParts(String[] parts);
    }
}
