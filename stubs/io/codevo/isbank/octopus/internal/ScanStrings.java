/*
 * Stand-in for one of the vendor's hidden-string tables (ScanStrings), which the tree lacks. It holds no
 * text and decodes nothing: every value is the empty one of its type (see HiddenValue).
 */
package io.codevo.isbank.octopus.internal;

public final class ScanStrings {
    public static final HiddenValue classesCrcKey = HiddenValue.EMPTY;
    public static final HiddenValue classesCrcMismatch = HiddenValue.EMPTY;
    public static final HiddenValue classesEntry = HiddenValue.EMPTY;
    public static final HiddenValue resourcesCrcKey = HiddenValue.EMPTY;
    public static final HiddenValue resourcesCrcMismatch = HiddenValue.EMPTY;
    public static final HiddenValue resourcesEntry = HiddenValue.EMPTY;
    public static final HiddenValue versionCodeKey = HiddenValue.EMPTY;
}
