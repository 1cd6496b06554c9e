package com.mirabex.parakod.facelift.homepage

import com.mirabex.parakod.R
import com.mirabex.parakod.facelift.FaceLiftResponseListener
import com.mirabex.parakod.facelift.creditcards.model.CreditCardsBannerItemUIModel
import com.mirabex.parakod.facelift.creditcards.model.DynamicItemUIModel
import com.mirabex.parakod.facelift.homepage.model.Error
import com.mirabex.parakod.facelift.homepage.model.HomePageUIModel
import com.mirabex.parakod.facelift.homepage.model.JoinActionResponseUIModel
import com.mirabex.parakod.facelift.homepage.model.MainPageResponseModel
import com.mirabex.parakod.facelift.homepage.model.PopularSearchItemUIModel
import com.mirabex.parakod.facelift.homepage.model.SearchResponseItemModel
import com.mirabex.parakod.facelift.homepage.model.SearchResultUIModel
import com.mirabex.parakod.facelift.model.toIdString
import com.mirabex.parakod.walletObjects.HeaderErrorResponse
import java.util.Locale

/**
 * Loads the home page and maps it to its UI model, searches the page's search list, and joins
 * campaigns. The search list of the last loaded page is kept for `search`.
 */
class FaceliftHomePageUseCase(private val flow: FaceliftHomePageFlow = FaceliftHomePageFlow()) {

    private var searchList: List<SearchResponseItemModel> = emptyList()

    fun loadHomePage(listener: FaceLiftResponseListener<HomePageUIModel>) {
        flow.fetchMainPage(object : FaceLiftResponseListener<MainPageResponseModel> {
            override fun onSuccess(response: MainPageResponseModel) {
                searchList = response.searchList.orEmpty()
                listener.onSuccess(toUIModel(response))
            }

            override fun onFail() = listener.onFail()

            override fun onUnauthorized(headerErrorResponse: HeaderErrorResponse) =
                listener.onUnauthorized(headerErrorResponse)
        })
    }

    private fun toUIModel(response: MainPageResponseModel): HomePageUIModel {
        return HomePageUIModel(
            dynamicItemUIModelList = response.getTransaction.orEmpty().mapIndexed { index, menu ->
                DynamicItemUIModel(
                    itemId = index,
                    iconUrl = menu.imageUrl.orEmpty(),
                    description = menu.name.orEmpty(),
                    placeholderImageResource = R.drawable.placeholder_dynamic_list,
                    deepLink = menu.deepLinkNavigationModel?.toIdString() ?: "",
                    childMenuId = menu.childMenuId,
                    popUpMessage = menu.popUpMessage,
                    isPopupVisible = menu.isPopupVisible,
                    bannerDeeplinkUrl = menu.bannerDeeplinkUrl
                )
            },
            bannerList = response.bannerList.orEmpty().mapIndexed { index, banner ->
                CreditCardsBannerItemUIModel(
                    itemId = index,
                    imageUrl = banner.imageUrl.orEmpty(),
                    deepLink = banner.deepLinkNavigationModel?.toIdString() ?: "",
                    childMenuId = banner.childMenuId,
                    name = banner.name,
                    popUpMessage = banner.popUpMessage,
                    isPopupVisible = banner.isPopupVisible,
                    bannerDeeplinkUrl = banner.bannerDeeplinkUrl
                )
            },
            popularSearchList = response.popularSearchKeywords?.map { PopularSearchItemUIModel(it) }
        )
    }

    /** The search list entries whose name or one of whose keywords contains the query. */
    fun search(query: String): ArrayList<SearchResultUIModel> {
        val needle = query.lowercase(LOCALE)
        return searchList.filter { item ->
            item.name.orEmpty().lowercase(LOCALE).contains(needle) ||
                item.searchKeywords.orEmpty().any { it.orEmpty().lowercase(LOCALE).contains(needle) }
        }.mapTo(ArrayList()) { item ->
            SearchResultUIModel(
                text = item.name.orEmpty(),
                category = item.type?.name.orEmpty(),
                deepLink = item.deeplink?.id?.toString().orEmpty()
            )
        }
    }

    /**
     * A successful join moves the campaign to joined; a promotion code error or an action message
     * (action code 1) is shown as the message; a refused join shows its description, as a message
     * for code W142 and as an error otherwise.
     */
    fun joinCampaign(campaignId: String, listener: FaceLiftResponseListener<JoinActionResponseUIModel>) {
        flow.joinCampaign(campaignId, object : FaceLiftResponseListener<FaceliftHomePageFlow.JoinCampaignResponse> {
            override fun onSuccess(response: FaceliftHomePageFlow.JoinCampaignResponse) {
                val uiModel = JoinActionResponseUIModel(response.isSuccess)
                if (response.isSuccess) {
                    if (response.isPromotionCodeError) uiModel.message = response.promotionCodeMessage
                    if (response.actionCode == "1") uiModel.message = response.actionMessage
                } else {
                    val description = response.rError?.description.orEmpty()
                    if (response.rError?.code.equals("W142", ignoreCase = true)) {
                        uiModel.message = description
                    } else {
                        uiModel.error = Error(null, description)
                    }
                }
                listener.onSuccess(uiModel)
            }

            override fun onFail() = listener.onFail()

            override fun onUnauthorized(headerErrorResponse: HeaderErrorResponse) =
                listener.onUnauthorized(headerErrorResponse)
        })
    }

    companion object {
        private val LOCALE = Locale("tr", "TR")
    }
}
