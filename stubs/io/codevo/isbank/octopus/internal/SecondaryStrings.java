/*
 * Stand-in for one of the vendor's hidden-string tables (SecondaryStrings), which the tree lacks. It holds no
 * text and decodes nothing: every value is the empty one of its type (see HiddenValue).
 */
package io.codevo.isbank.octopus.internal;

public final class SecondaryStrings {
    public static final HiddenValue<String> bodyPartPrefix = HiddenValue.EMPTY;
    public static final HiddenValue<String> header1Name = HiddenValue.EMPTY;
    public static final HiddenValue<String> header1Value = HiddenValue.EMPTY;
    public static final HiddenValue<String> header2Name = HiddenValue.EMPTY;
    public static final HiddenValue<String> header2Value = HiddenValue.EMPTY;
    public static final HiddenValue<String> header3Name = HiddenValue.EMPTY;
    public static final HiddenValue<String> header3Value = HiddenValue.EMPTY;
    public static final HiddenValue<String> header4Name = HiddenValue.EMPTY;
    public static final HiddenValue<String> tagHeaderName = HiddenValue.EMPTY;
}
