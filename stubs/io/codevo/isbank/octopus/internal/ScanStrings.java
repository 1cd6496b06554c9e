/*
 * Stand-in for one of the vendor's hidden-string tables (ScanStrings), which the tree lacks. It holds no
 * text and decodes nothing: every value is the empty one of its type (see HiddenValue).
 */
package io.codevo.isbank.octopus.internal;

public final class ScanStrings {
    public static final HiddenValue<String> classesCrcKey = HiddenValue.EMPTY;
    public static final HiddenValue<String> classesCrcMismatch = HiddenValue.EMPTY;
    public static final HiddenValue<String> classesEntry = HiddenValue.EMPTY;
    public static final HiddenValue<String> resourcesCrcKey = HiddenValue.EMPTY;
    public static final HiddenValue<String> resourcesCrcMismatch = HiddenValue.EMPTY;
    public static final HiddenValue<String> resourcesEntry = HiddenValue.EMPTY;
    public static final HiddenValue<String> versionCodeKey = HiddenValue.EMPTY;
}
