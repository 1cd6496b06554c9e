/*
 * Stand-in for one of the vendor's hidden-string tables (PackageStrings), which the tree lacks. It holds no
 * text and decodes nothing: every value is the empty one of its type (see HiddenValue).
 */
package io.codevo.isbank.octopus.internal;

public final class PackageStrings {
    public static final HiddenValue allowedField = HiddenValue.EMPTY;
    public static final HiddenValue autoRunField = HiddenValue.EMPTY;
    public static final HiddenValue dataField = HiddenValue.EMPTY;
    public static final HiddenValue itemsArrayKey = HiddenValue.EMPTY;
    public static final HiddenValue keyField = HiddenValue.EMPTY;
    public static final HiddenValue requiredField = HiddenValue.EMPTY;
    public static final HiddenValue resultObjectKey = HiddenValue.EMPTY;
}
