/*
 * Returns its input unchanged, and returns null as its description.
 */
package io.codevo.isbank.octopus.internal;

public class PassThroughStringConverter implements StringParser<String> {
    @Override
    public String parse(String input) {
        return input;
    }

    @Override
    public String describe() {
        return null;
    }
}
