/*
 * Holds remote configuration values that Gson parses, with each property bound to an uppercase
 * JSON key through SerializedName. Every parameter has a default, so Kotlin also emits a
 * no-argument constructor, which lets Gson keep those defaults for keys missing from the JSON.
 */
package tr.com.seldefen.pazarama.network.response

import com.google.gson.annotations.SerializedName

/**
 * Switches such as showPlusGiftCoupon and useNewDeeplinkHandler are typed String rather than
 * Boolean, so readers must interpret the text themselves. httpErrorCodes is the only non-nullable
 * list and defaults to 401, 403, 404 and 500, while backgroundAllowedEndpoints defaults to three
 * store hosts.
 */
data class CDNParameterDataResponse(
    @SerializedName("AND_VERSION") val cdnAndroidVersion: Int? = 0,
    @SerializedName("AND_IS_NOT_SHOW_BANNERS") val exceptBannerList: List<String>? = null,
    @SerializedName("AND_PZ_BANNER_NOT_SHOW_MIN_VERSION") val pzExceptBannerMinVersion: String? = null,
    @SerializedName("AND_MM_BANNER_NOT_SHOW_MIN_VERSION") val mmExceptBannerMinVersion: String? = null,
    @SerializedName("REVIEW_RULES_CDN_URL") val reviewRulesCdnUrl: String? = null,
    @SerializedName("HTTP_ERROR_LIST") val httpErrorCodes: List<Int> = listOf(401, 403, 404, 500),
    @SerializedName("AND_SHOW_PLUS_GIFT_COUPON") val showPlusGiftCoupon: String? = null,
    @SerializedName("AND_DEEPLINK_ROUTER_SWITCH_IS_NEW") val useNewDeeplinkHandler: String? = null,
    @SerializedName("AND_CHECK_APK_INSTALLER_NOTIFY") val checkApkInstallerNotify: Boolean? = null,
    @SerializedName("FACEBOOK_FOLLOW_LINK") val facebookFollowLink: String? = null,
    @SerializedName("INSTAGRAM_FOLLOW_LINK") val instagramFollowLink: String? = null,
    @SerializedName("LINKEDIN_FOLLOW_LINK") val linkedInFollowLink: String? = null,
    @SerializedName("WHATSAPP_FOLLOW_LINK") val whatsAppFollowLink: String? = null,
    @SerializedName("BACKGROUND_ALLOWED_ENDPOINTS") val backgroundAllowedEndpoints: List<String>? = listOf(
        "pantest.store.example",
        "pan.store.example",
        "panuat.store.example"
    ),
    @SerializedName("EXTERNAL_DEEPLINK_URLS") val externalDeepLinksUrls: List<String>? = null
)
