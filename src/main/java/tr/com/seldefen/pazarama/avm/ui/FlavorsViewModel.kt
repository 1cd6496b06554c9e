package tr.com.seldefen.pazarama.avm.ui

import androidx.lifecycle.ViewModel
import tr.com.seldefen.pazarama.avm.extensions.toCategoryResponse
import tr.com.seldefen.pazarama.contracts.BannerViewModelContract
import tr.com.seldefen.pazarama.extensions.containsAny
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.network.response.HomeBannerType
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.network.response.PzCategoryResponse

/**
 * View model to open Flavors of avm
 *
 * @property childLocation Category id of flavors
 */
internal class FlavorsViewModel(private val childLocation: Int? = 0, private val seoUrl: String? = "", private val bannerViewModelContract: BannerViewModelContract) :
    ViewModel() {

    /**
     * Init block of flavors view model
     */
    init {
        // Banners are requested once, when the view model is created, not each time the view is
        // rebuilt.
        fetchBanners()
    }

    /**
     * fetch large and small banners via seoUrl or childLocation
     */

    private fun fetchBanners() {
        // seoUrl takes precedence. childLocation is used only when seoUrl fails isNotEmpty, so a
        // blank seoUrl falls back to the category id.
        if (seoUrl.isNotEmpty()) {
            bannerViewModel().fetchBanners(null, null, seoUrl)
        } else {
            bannerViewModel().fetchBanners(childLocation, null, null)
        }
    }

    /**
     * Banner view model getter
     */
    fun bannerViewModel(): BannerViewModelContract = bannerViewModelContract

    /**
     * Get large banners
     *
     * @param banners List of banners
     * @return List of large banners
     */
    fun getLargeBanners(banners: List<PzBanner>): List<PzBanner> = banners.filter {
        // A banner with a null type never counts as large, so it ends up in the non-large lists
        // instead.
        it?.type == HomeBannerType.LARGE_BANNER
    }

    /**
     * Get non large banners as flat list
     *
     * @param banners List of banners
     * @return List<PzCategoryResponse> of non large banners
     */
    fun getNonLargeBannersAsFlatList(banners: List<PzBanner>?): ArrayList<PzCategoryResponse> = banners
        ?.filter { it?.type != HomeBannerType.LARGE_BANNER }
        ?.flatMap { banner ->
            banner?.items?.map { bannerItem ->
                bannerItem.toCategoryResponse()
            } ?: emptyList()
        }
        ?.let { ArrayList(it) }
        ?: arrayListOf()

    /**
     * Get non large banners with specific categories
     *
     * @param banners List of banners
     * @return List<PzCategoryResponse> of non large banners
     */
    fun getNonLargeBannersWithCategories(banners: List<PzBanner>?): ArrayList<PzCategoryResponse> =
        (banners?.filter { it?.type != HomeBannerType.LARGE_BANNER } ?: emptyList()).mapNotNull { banner ->
            banner?.let {
                // Each non-large banner becomes one category that holds its items. Null banners
                // are dropped, imageUrl is left blank, the banner type's name is the id, and the
                // sub-categories stay null when the banner has no item list.
                PzCategoryResponse(
                    name = banner.title,
                    imageUrl = "",
                    id = banner.type.toString(),
                    seoUrl = banner.seoUrl,
                    subCategories = banner.items?.map { it.toCategoryResponse() }
                )
            }
        }.let { ArrayList(it) }

    /**
     * is seoUrl valid?
     */

    fun hasValidSeoUrl(): Boolean = listOf("magaza?avm", "a/?avm").let { seoUrl?.containsAny(it).orFalse() }
}
