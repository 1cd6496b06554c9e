/*
 * Stand-in for one of the vendor's hidden-string tables (SecondaryStrings), which the tree lacks. It holds no
 * text and decodes nothing: every value is the empty one of its type (see HiddenValue).
 */
package io.codevo.isbank.octopus.internal;

public final class SecondaryStrings {
    public static final HiddenValue bodyPartPrefix = HiddenValue.EMPTY;
    public static final HiddenValue header1Name = HiddenValue.EMPTY;
    public static final HiddenValue header1Value = HiddenValue.EMPTY;
    public static final HiddenValue header2Name = HiddenValue.EMPTY;
    public static final HiddenValue header2Value = HiddenValue.EMPTY;
    public static final HiddenValue header3Name = HiddenValue.EMPTY;
    public static final HiddenValue header3Value = HiddenValue.EMPTY;
    public static final HiddenValue header4Name = HiddenValue.EMPTY;
    public static final HiddenValue tagHeaderName = HiddenValue.EMPTY;
}
