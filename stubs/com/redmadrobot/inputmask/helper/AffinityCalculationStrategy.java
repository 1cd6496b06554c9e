// Stand-in for input-mask-android (com.redmadrobot:input-mask-android, not served):
// AffinityCalculationStrategy, how a text is scored against each candidate mask.
package com.redmadrobot.inputmask.helper;

public enum AffinityCalculationStrategy {
    /** Scores the number of characters of the text that the mask accepts as they are. */
    WHOLE_STRING,
    /** Scores the length of the common prefix of the text and its formatted form. */
    PREFIX
}
