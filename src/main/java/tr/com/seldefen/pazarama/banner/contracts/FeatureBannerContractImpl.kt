/*
 * Implements FeatureBannerContract by passing each call on to extension functions declared on
 * PzBaseFragment, RecyclerView or View, and holds no state of its own. Methods that take a
 * fragment first check that it is a PzBaseFragment and do nothing otherwise; gtmScrollListener is
 * the one exception. The two visibility methods hand a possibly null View straight to their
 * extensions. Those extensions must therefore accept a nullable receiver.
 */
package tr.com.seldefen.pazarama.banner.contracts

import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import tr.com.seldefen.pazarama.banner.listeners.gtmScrollListener as bannerGtmScrollListener
import tr.com.seldefen.pazarama.banner.listeners.getHorizontalVisiblePercentage
import tr.com.seldefen.pazarama.banner.listeners.getVerticalVisiblePercentage
import tr.com.seldefen.pazarama.banner.ui.createBannerAdapters
import tr.com.seldefen.pazarama.banner.ui.navigateWithActionType
import tr.com.seldefen.pazarama.banner.ui.updateBannerProductsFavoriteStatus
import tr.com.seldefen.pazarama.contracts.FeatureBannerContract
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.network.response.PzBannerActionType
import tr.com.seldefen.pazarama.network.response.PzBannerItem
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment

class FeatureBannerContractImpl : FeatureBannerContract {
    override fun createBannerAdapters(
        from: Fragment,
        concatRootAdapter: ConcatAdapter,
        bannerResponse: ArrayList<PzBanner>,
        addToBottom: Boolean,
        isTopHeaderShow: Boolean?,
        isCategoryList: Boolean,
        startIndexForLargeBannerList: Int,
        isPlus: Boolean?,
        isFromSeller: Boolean?
    ) {
        // A fragment of any other type is silently ignored, so no adapters are added to
        // concatRootAdapter and the caller gets no signal that nothing happened.
        if (from is PzBaseFragment) {
            from.createBannerAdapters(
                concatRootAdapter,
                bannerResponse,
                addToBottom,
                isTopHeaderShow,
                isCategoryList,
                startIndexForLargeBannerList,
                isPlus,
                isFromSeller
            )
        }
    }

    override fun gtmScrollListener(
        fragment: Fragment,
        recyclerView: RecyclerView,
        isCampaignsPage: Boolean
    ): RecyclerView.OnScrollListener {
        // Called through an import alias because the top-level listener shares this method's name.
        // Unlike the other methods, this one casts, so a fragment that is not a
        // PzBaseFragment throws ClassCastException.
        return recyclerView.bannerGtmScrollListener(
            fragment as PzBaseFragment,
            isCampaignsPage
        )
    }

    /**
     * This compiles with a nullable view only because the extension is declared on View?, so the
     * result for a null view is decided inside that extension.
     */
    override fun horizontalVisiblePercentage(view: View?): Double {
        return view.getHorizontalVisiblePercentage()
    }

    override fun navigateWithActionType(
        fragment: Fragment,
        banner: PzBanner?,
        actionType: PzBannerActionType?,
        bannerItem: PzBannerItem?,
        isSeeAll: Boolean
    ) {
        // As in createBannerAdapters, a fragment that is not a PzBaseFragment leads to no
        // navigation and no error.
        if (fragment is PzBaseFragment) {
            fragment.navigateWithActionType(
                banner ?: PzBanner(),
                actionType,
                bannerItem,
                isSeeAll
            )
        }
    }

    override fun updateBannerProductsFavoriteStatus(
        from: Fragment,
        bannerResponse: ArrayList<PzBanner>?,
        concatRootAdapter: ConcatAdapter
    ) {
        // bannerResponse is forwarded even when it is null, so that case is handled by the
        // extension; only the fragment type is checked here.
        if (from is PzBaseFragment) {
            from.updateBannerProductsFavoriteStatus(
                bannerResponse,
                concatRootAdapter
            )
        }
    }

    override fun verticalVisiblePercentage(view: View?): Double {
        return view.getVerticalVisiblePercentage()
    }

}
