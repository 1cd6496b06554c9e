package tr.com.seldefen.pazarama.contracts

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import tr.com.seldefen.pazarama.banner.ui.createBannerAdapters
import tr.com.seldefen.pazarama.banner.ui.navigateWithActionType
import tr.com.seldefen.pazarama.banner.ui.updateBannerProductsFavoriteStatus
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.network.response.PzBannerActionType
import tr.com.seldefen.pazarama.network.response.PzBannerItem

interface FeatureBannerContract {
    fun createBannerAdapters( from: Fragment, concatRootAdapter: ConcatAdapter, bannerResponse: ArrayList<PzBanner>, addToBottom: Boolean = true, isTopHeaderShow: Boolean? = false, isCategoryList: Boolean = false, startIndexForLargeBannerList: Int = 0, isPlus: Boolean? = false, isFromSeller: Boolean? = false )
    fun gtmScrollListener( fragment: Fragment, recyclerView: RecyclerView, isCampaignsPage: Boolean = false ): RecyclerView.OnScrollListener
    fun horizontalVisiblePercentage(view: View?): Double
    fun navigateWithActionType( fragment: Fragment, banner: PzBanner?, actionType: PzBannerActionType?, bannerItem: PzBannerItem?, isSeeAll: Boolean )
    fun updateBannerProductsFavoriteStatus( from: Fragment, bannerResponse: ArrayList<PzBanner>?, concatRootAdapter: ConcatAdapter )
    fun verticalVisiblePercentage(view: View?): Double
}
