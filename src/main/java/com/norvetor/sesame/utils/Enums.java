package com.norvetor.sesame.utils;

public final class Enums {
    private Enums() {
    }

    /** Where the liveness screen puts its feedback text: under the title, or inside the oval. */
    public enum TextPosition {
        top,
        center
    }
}
