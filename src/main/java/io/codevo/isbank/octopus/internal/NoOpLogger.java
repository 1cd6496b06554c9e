/*
 * Logger2 that drops every log call and reports itself disabled through both isEnabled and the
 * static isEnabled2. The Context is ignored, and label is a shared mutable static.
 */
package io.codevo.isbank.octopus.internal;

import android.content.Context;

public class NoOpLogger implements Logger2 {

    public static boolean isEnabled2() {
        return false;
    }

    public static String label = "DLR";

    public NoOpLogger(Context context) { }

    @Override
    public void log(int level, String tag, String message, Throwable throwable) { }

    public String getLabel() {
        return label;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
