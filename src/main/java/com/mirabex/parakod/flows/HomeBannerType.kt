/*
 * Maps the numeric string codes in JSON to banner layout kinds when Gson reads them. @Keep stops
 * code shrinking from renaming or removing the constants. The codes skip numbers and are not
 * declared in ascending order, so a constant's ordinal never serves as its code. A code not listed
 * here, such as "12", has no matching constant, and Gson reads it as null, so callers must handle
 * a null banner type.
 */
package com.mirabex.parakod.flows

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
enum class HomeBannerType {
    /**
     * Each annotation gives the JSON code, not the ordinal: "2" reads as PRODUCT_LIST_HORIZONTAL,
     * whose ordinal is 1, so compare constants rather than ordinals.
     */
    @SerializedName("1")
    LARGE_BANNER,

    @SerializedName("2")
    PRODUCT_LIST_HORIZONTAL,

    @SerializedName("3")
    VIRTUAL_CATEGORIES,

    @SerializedName("4")
    PRODUCT_LIST_VERTICAL,

    @SerializedName("5")
    IMAGES,

    @SerializedName("6")
    BRANDS,

    @SerializedName("7")
    CATEGORIES,

    @SerializedName("8")
    SELLERS,

    @SerializedName("9")
    VIP_GRID,

    @SerializedName("10")
    CONTENT,

    @SerializedName("11")
    CONTENT_BUTTON,

    /**
     * Code 36 sits before 19 here, so declaration order and ordinals do not follow the numeric
     * codes.
     */
    @SerializedName("36")
    ONLINE_SHOPPING_ITEM,

    @SerializedName("19")
    IMAGES_WITH_TITLE,

    @SerializedName("25")
    LARGE_BANNER_WITH_TITLE,

    @SerializedName("26")
    ECOSYSTEM_MAJOR,

    @SerializedName("27")
    ECOSYSTEM_MINOR,

    @SerializedName("28")
    ECOSYSTEM_CATEGORY,

    @SerializedName("29")
    ECOSYSTEM_TEXT,

    @SerializedName("30")
    ECOSYSTEM_WALLET,

    @SerializedName("31")
    CATEGORIES_NEW,

    @SerializedName("33")
    ECOSYSTEM_MINOR_TWO_GRID, // two grid version of 27

    @SerializedName("34")
    BRAND_TRIPLE_GRID,

    @SerializedName("35")
    RECTANGLE_BANNER,

    @SerializedName("37")
    CHANGING_BANNER,

    @SerializedName("38")
    BANNER_LIST,

    @SerializedName("49")
    SQUARE_BANNER,

    @SerializedName("50")
    LONG_BANNER,

    @SerializedName("51")
    SIZED_CATEGORY_BANNER,

    @SerializedName("52")
    TWO_GRID_SCROLLABLE_BANNER,

    @SerializedName("53")
    FLEXO_GIFT_BANNER,

    @SerializedName("54")
    VISITED_BEFORE,

    @SerializedName("57")
    SUPER_HOURS,

    @SerializedName("58")
    QUADRUPLE_BANNER,

    @SerializedName("62")
    MOVEABLE_BANNER,

    @SerializedName("64")
    CATEGORY_ADS_PRODUCT,

    @SerializedName("65")
    CATEGORY_ADS_SELLER,

    @SerializedName("66")
    ECOSYSTEM_PLUS
}
