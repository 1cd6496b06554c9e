/*
 * Stand-in for one of the vendor's hidden-string tables (PackageStrings), which the tree lacks. It holds no
 * text and decodes nothing: every value is the empty one of its type (see HiddenValue).
 */
package io.codevo.isbank.octopus.internal;

public final class PackageStrings {
    public static final HiddenValue<String> allowedField = HiddenValue.EMPTY;
    public static final HiddenValue<String> autoRunField = HiddenValue.EMPTY;
    public static final HiddenValue<String> dataField = HiddenValue.EMPTY;
    public static final HiddenValue<String> itemsArrayKey = HiddenValue.EMPTY;
    public static final HiddenValue<String> keyField = HiddenValue.EMPTY;
    public static final HiddenValue<String> requiredField = HiddenValue.EMPTY;
    public static final HiddenValue<String> resultObjectKey = HiddenValue.EMPTY;
}
