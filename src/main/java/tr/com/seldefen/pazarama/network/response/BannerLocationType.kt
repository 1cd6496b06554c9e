/*
 * Lists banner placements, each with an integer code; codes skip numbers, so lookups must match
 * the code, not the ordinal.
 */
package tr.com.seldefen.pazarama.network.response

import androidx.annotation.Keep

@Keep
enum class BannerLocationType(val type: Int) {
    HOME_PAGE(1),
    CAMPAIGNS(2),
    VIP_SELLER(3),
    CATEGORY(4),
    CATEGORY_DETAIL(5),
    GAS_STATION(6),
    MAXIPOINT(8),
    PET_PAGE(10),
    PET_RELATED_ITEMS(11),
    ONLINE_SHOPPING(16),
    CATEGORY_ADS(19),
    WALLET_CAMPAIGNS(22),
    BRAND_ADS(23),
    PZ_PLUS_HOME(243),
    PET_PROFILE(278)
}
