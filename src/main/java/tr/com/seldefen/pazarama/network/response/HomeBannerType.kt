/*
 * Defines the home-page banner layouts that Gson maps from string codes in server responses, plus
 * three flags that group some layouts. Each constant's @SerializedName holds its code, so the JSON
 * value "1" becomes LARGE_BANNER; the Kotlin name is not what gets matched. The flags are plain
 * when-expressions on this, so they hold no state.
 */
package tr.com.seldefen.pazarama.network.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class HomeBannerType {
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
    ECOSYSTEM_MINOR_TWO_GRID,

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
    ECOSYSTEM_PLUS,
	
	@SerializedName("67")
    HOME_BANNER_ADS,

    @SerializedName("69")
    SOCIAL_COMMERCE,

    @SerializedName("70")
    PRODUCTS_WITH_BRANDS,

    @SerializedName("71")
    BANK_ANIMATION,

    @SerializedName("72")
    PERSONALIZED_PRODUCT,

    @SerializedName("73")
    PET_FOOD_DONATION,

    @SerializedName("75")
    PROPENSITY_PRODUCTS,

    @SerializedName("80")
    SCROLLABLE_BANNER;

    /**
     * True only for PRODUCTS_WITH_BRANDS, code "70".
     */
    val isCampaignBanner: Boolean
        get() = when (this) {
            PRODUCTS_WITH_BRANDS -> true
            else -> false
        }

    /**
     * True for codes "2", "67" and "64"; a type outside both this set and isBannerList matches
     * neither flag.
     */
    val isProductList: Boolean
        get() = when (this) {
            HomeBannerType.PRODUCT_LIST_HORIZONTAL, HomeBannerType.HOME_BANNER_ADS, HomeBannerType.CATEGORY_ADS_PRODUCT -> true
            else -> false
        }

    /**
     * True for codes "62", "35", "51" and "30"; no constant falls in both this set and
     * isProductList.
     */
    val isBannerList: Boolean
        get() = when (this) {
            HomeBannerType.MOVEABLE_BANNER,HomeBannerType.RECTANGLE_BANNER,
            HomeBannerType.SIZED_CATEGORY_BANNER,HomeBannerType.ECOSYSTEM_WALLET -> true
            else -> false
        }
}
