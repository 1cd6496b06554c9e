/*
 * Cleans a home paging response before display. First, one item in the banner section holding a
 * "MARKET_REPLACE" tag is removed, chosen by whether a market value is stored. Then, if the CDN
 * data has a non-empty exclusion list and the version check passes, items in sized-category
 * banners are dropped when containsAny matches their name against that list. The market step edits
 * the section's item list in place, while the exclusion step swaps in copied banners, so the same
 * response object is changed and returned.
 */
package tr.com.seldefen.pazarama.home.usecase

import org.koin.java.KoinJavaComponent
import tr.com.seldefen.pazarama.container.PazaramaAppType
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.datamanager.SharedPrefHelper
import tr.com.seldefen.pazarama.extensions.containsAny
import tr.com.seldefen.pazarama.extensions.isEmpty
import tr.com.seldefen.pazarama.extensions.isGreaterThan
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.orZero
import tr.com.seldefen.pazarama.network.response.HomeBannerType
import tr.com.seldefen.pazarama.network.response.HomePagingResponse
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.network.response.PzBannerItem
import tr.com.seldefen.pazarama.utils.isAppVersionLowerThanBackend

class FilterHomeBannersUseCase {
    /**
     * Removes the market replace item from its banner section, or the item before it
     * when a market value is stored in shared preferences.
     * **/
    private fun checkMarketBannerItem(updatedBannerList: ArrayList<PzBanner>?) {
        // The helper is resolved through Koin on each call, so a SharedPrefHelper must be
        // registered before this runs.
        val sharedPrefHelper: SharedPrefHelper by KoinJavaComponent.inject(SharedPrefHelper::class.java)
        val marketToken = sharedPrefHelper.getString("market_shared_pref_key")

        val isMarketBannerSectionExist = updatedBannerList?.any { banner ->
            banner?.items?.any { item ->
                item.tag == "MARKET_REPLACE"
            } == true
        }

        // When no section carries the tag, indexOfFirst gives -1, and getOrNull below then yields
        // null, so no item index is found.
        val marketBannerSectionIndex = updatedBannerList?.indexOfFirst { banner ->
            banner?.items?.any { item ->
                item.tag == "MARKET_REPLACE"
            } == true
        }.orZero()
        val marketBannerSectionItemIndex = updatedBannerList?.getOrNull(
            marketBannerSectionIndex
        )?.items?.indexOfFirst { it.tag == "MARKET_REPLACE" }

        // isMarketBannerSectionExist is null when the list is null, so comparing with true treats
        // that as no section.
        if (isMarketBannerSectionExist == true && marketToken.isNotNullOrBlank()) {
            if (marketBannerSectionItemIndex != null && marketBannerSectionItemIndex.isGreaterThan(
                    0
                )
            ) {
                // With a stored market value, the item just before the tag is removed, e.g. a tag
                // at index 2 removes the item at index 1 and keeps the tag item itself.
                updatedBannerList?.getOrNull(marketBannerSectionIndex)?.items?.removeAt(
                    marketBannerSectionItemIndex - 1
                )
            }
        } else {
            // Without a stored market value, the tagged item itself is removed, so the placeholder
            // never reaches the screen.
            if (marketBannerSectionIndex != -1 && marketBannerSectionItemIndex != null) {
                updatedBannerList?.getOrNull(marketBannerSectionIndex)?.items?.removeAt(
                    marketBannerSectionItemIndex
                )
            }
        }
    }

    /**
     * Returns true when the app version is not lower than the minimum version
     * configured for the current app type.
     * **/
    private fun isNeedBannerHidden(): Boolean {
        return !isAppVersionLowerThanBackend(
            if (PazaramaContainer.appType == PazaramaAppType.PAZARAMA) {
                PzDataManager.cdnData?.pzExceptBannerMinVersion ?: ""
            } else {
                PzDataManager.cdnData?.mmExceptBannerMinVersion ?: ""
            }
        )
    }

    operator fun invoke(homePagingResponse: HomePagingResponse): HomePagingResponse {
        // Names are trimmed and lowercased here and item names the same way below, so matching
        // ignores case and surrounding spaces.
        val exceptBannerNames =
            PzDataManager.cdnData?.exceptBannerList?.map { it.trim().lowercase() }
        // The market step runs whether or not any exclusion list is configured.
        checkMarketBannerItem(homePagingResponse.getBannerList)
        if (!exceptBannerNames.isNullOrEmpty() && isNeedBannerHidden()) {
            homePagingResponse.getBannerList = homePagingResponse.getBannerList?.map { banner ->
                if (banner?.type == HomeBannerType.SIZED_CATEGORY_BANNER) {
                    // A copy with a newly filtered list leaves the original banner object
                    // untouched, while other banner types are kept as the same instance.
                    banner.copy(items = banner.items?.filterTo(
                        ArrayList()
                    ) {
                        it.name?.trim()?.lowercase().containsAny(exceptBannerNames ?: emptyList())
                            .not()
                    })
                } else {
                    banner
                }
            }?.toCollection(ArrayList())
        }
        return homePagingResponse
    }
}
