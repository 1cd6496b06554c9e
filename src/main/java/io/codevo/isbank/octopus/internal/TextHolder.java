/*
 * Carries one string in a public final field, as a Marker4.
 */
package io.codevo.isbank.octopus.internal;

/**
 * Holds a string.
 */
public class TextHolder implements Marker4 {
    public final String text;

    public TextHolder(String text) {
        this.text = text;
    }
}
