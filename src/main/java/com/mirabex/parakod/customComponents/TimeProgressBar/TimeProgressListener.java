package com.mirabex.parakod.customComponents.TimeProgressBar;

/**
 * Told when a TimeProgressBar's countdown reaches its end time.
 */
public interface TimeProgressListener {
    void timerFinished();
}
