/*
 * Component kinds that Gson maps through each SerializedName string. A constant can be renamed
 * without changing its JSON form, while editing an annotation string changes which JSON value
 * matches that constant.
 */
package com.mirabex.hub.enums

import com.google.gson.annotations.SerializedName

enum class ComponentType {
    @SerializedName("List")
    LIST,

    @SerializedName("Amount")
    AMOUNT,

    @SerializedName("Numeric")
    NUMERIC,

    @SerializedName("RadioGroup")
    RADIO_GROUP,

    @SerializedName("Text")
    TEXT,

    @SerializedName("Quantity")
    QUANTITY,

    @SerializedName("Complex")
    COMPLEX,

    @SerializedName("Card")
    CARD,

    @SerializedName("Label")
    LABEL,

    @SerializedName("GroupLabel")
    GROUPLABEL,

    @SerializedName("GroupLabelList")
    GROUPLABELLIST,

    @SerializedName("InfoLabel")
    INFO_LABEL,

    @SerializedName("Table")
    TABLE,

    @SerializedName("DateRangeInput")
    DATERANGEINPUT,

    @SerializedName("Button")
    BUTTON,
}
