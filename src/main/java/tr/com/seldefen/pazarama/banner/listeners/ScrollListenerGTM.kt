/*
 * Reports which home-page banner, product, opportunity, video and pet-category cells are actually
 * on screen to GTM analytics as a RecyclerView scrolls, and plays or pauses banner videos as they
 * enter or leave view. A scroll listener measures scroll speed and the outer list's visible range,
 * then walks each visible cell whose adapter is a GtmListener and hands it to
 * processCurrentAdapter. That function attaches the same listener to the adapter's inner list,
 * registers a pager callback and dispatches on the adapter's GtmType to a per-type helper. Each
 * helper narrows its inner list's visible range to the items more than 50% visible and sends them
 * through a fragment extension. Because one listener object is shared by the outer list and every
 * inner list, its scroll speed and last range fields are shared by all of them.
 */
package tr.com.seldefen.pazarama.banner.listeners

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import tr.com.seldefen.analytics.dataroid.GtmListener
import tr.com.seldefen.analytics.dataroid.GtmType
import tr.com.seldefen.pazarama.banner.adapters.ProductsWithBrandsListAdapter
import tr.com.seldefen.pazarama.banner.ui.gtmEventProductViewed
import tr.com.seldefen.pazarama.banner.ui.sendBannersToGTM
import tr.com.seldefen.pazarama.banner.ui.sendOpportunitesToGTM
import tr.com.seldefen.pazarama.banner.ui.sendPetCategoriesToGTM
import tr.com.seldefen.pazarama.banner.ui.sendProductsToGTM
import tr.com.seldefen.pazarama.banner.ui.sendVideosToGtm
import tr.com.seldefen.pazarama.components.basebannerview.videobanner.HandleVideoFunctions
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.network.request.Opportunity
import tr.com.seldefen.pazarama.network.response.PetCategoryItemType
import tr.com.seldefen.pazarama.network.response.PzBannerItem
import tr.com.seldefen.pazarama.network.response.PzBannerProduct
import tr.com.seldefen.pazarama.network.response.SocialVideoResponse
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment

/**
 * Builds the listener but does not attach it; the caller adds it. The same object is later passed
 * into inner lists, so every field below is updated by whichever list scrolls.
 */
fun RecyclerView.gtmScrollListener(fragment: PzBaseFragment, isCampaignsPage: Boolean = false) =
    object : RecyclerView.OnScrollListener() {

        // Starts at 0, so the first measured interval spans from the epoch and the first computed
        // speed is close to zero.
        var lastScrollTime = 0L
        var lastScrollX = 0f
        var lastScrollY = 0f
        var scrollSpeedX = 0f
        var scrollSpeedY = 0f
        var deltaX = 0f
        var deltaY = 0f
        // The last outer range that was processed; both start at -1 so the first non-empty range
        // never matches it.
        var tempFirst = -1
        var tempLast = -1

        // Updates the speed first so the skip check uses this frame's speed, then records the
        // range and processes each visible cell.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            updateScrollSpeed(recyclerView)

            // The list, outer or inner, must use a LinearLayoutManager or a subclass; this hard
            // cast throws otherwise.
            val lm = recyclerView.layoutManager as LinearLayoutManager
            val firstVis = lm.findFirstVisibleItemPosition()
            val lastVis = lm.findLastVisibleItemPosition()

            val recyclerViewVisibleRect = Rect()
            recyclerView.getGlobalVisibleRect(recyclerViewVisibleRect)

            // Only the unchanged range at high speed is skipped; an unchanged range during slow or
            // idle scrolling is still processed.
            if (shouldSkipProcessing(firstVis, lastVis)) return

            // Stored only after the check passes, so a skipped frame leaves the previous range in
            // place.
            tempFirst = firstVis
            tempLast = lastVis

            processVisibleItems(
                recyclerView,
                lm,
                firstVis,
                lastVis,
                fragment,
                isCampaignsPage,
                deltaX,
                deltaY,
                this
            )
        }

        // When idle the speed is zeroed and the last offsets and time are left untouched, so the
        // next drag measures from the last moving sample.
        private fun updateScrollSpeed(recyclerView: RecyclerView) {
            if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                scrollSpeedX = 0f
                scrollSpeedY = 0f
                return
            }
            val currentTime = System.currentTimeMillis()
            // Clamped to 1 ms so two callbacks in the same millisecond never divide by zero.
            val deltaTime = (currentTime - lastScrollTime).coerceAtLeast(1L)

            // Signed offset change since the last sample; the sign is what later picks the forward
            // or backward scan for ITEM banners.
            deltaX =
                recyclerView.computeHorizontalScrollOffset() - lastScrollX
            deltaY = recyclerView.computeVerticalScrollOffset() - lastScrollY

            // Pixels per second, for example a 120 px change over 40 ms gives 120 / 40 * 1000 =
            // 3000.
            scrollSpeedX = abs(deltaX) / deltaTime * 1000
            scrollSpeedY = abs(deltaY) / deltaTime * 1000

            lastScrollTime = currentTime
            lastScrollX = recyclerView.computeHorizontalScrollOffset().toFloat()
            lastScrollY = recyclerView.computeVerticalScrollOffset().toFloat()
        }

        // True below 3000 px/s, so the 3000 px/s example above counts as too fast.
        fun isVisibleDuringScrollY(): Boolean {
            return scrollSpeedY < 3000
        }

        // True only when the first and last visible positions both match the last processed pair
        // and the vertical speed is at least 3000 px/s.
        private fun shouldSkipProcessing(firstVis: Int, lastVis: Int): Boolean {
            return firstVis == tempFirst &&
                    lastVis == tempLast &&
                    !isVisibleDuringScrollY()
        }
    }

/**
 * Runs once per position from firstVis to lastVis of the outer list, measuring each child view and
 * processing it only when its adapter is a GtmListener.
 */
private fun processVisibleItems(
    recyclerView: RecyclerView,
    lm: LinearLayoutManager,
    firstVis: Int,
    lastVis: Int,
    fragment: PzBaseFragment,
    isCampaignsPage: Boolean,
    deltaX: Float,
    deltaY: Float,
    scrollListener: RecyclerView.OnScrollListener
) {
    for (i in firstVis..lastVis) {
        val child = lm.findViewByPosition(i)
        val vPercentage = child.getVerticalVisiblePercentage()
        val hPercentage = child.getHorizontalVisiblePercentage()

        // bindingAdapter is the adapter that bound the holder, so inside a ConcatAdapter this
        // yields the sub-adapter rather than the concat wrapper.
        val currentAdapter =
            recyclerView.findViewHolderForAdapterPosition(i)?.bindingAdapter as? GtmListener
        if (currentAdapter == null) {
            // The log lambda is only created, never invoked
            val notHandledLog = {
                print("GTM Scroll Not handled adapter: " + recyclerView.findViewHolderForAdapterPosition(i)?.bindingAdapter?.javaClass?.name)
            }
            continue
        }

        processCurrentAdapter(
            recyclerView,
            currentAdapter,
            vPercentage,
            hPercentage,
            child,
            fragment,
            isCampaignsPage,
            deltaX,
            deltaY,
            scrollListener
        )
    }
}

/**
 * Does the per-frame setup for one adapter, then routes it by GtmType; the percentages describe
 * the outer cell, not the inner items.
 */
fun processCurrentAdapter(
    recyclerView: RecyclerView,
    adapter: GtmListener,
    verticalPercentage: Double,
    horizontalPercentage: Double,
    view: View?,
    fragment: PzBaseFragment,
    isCampaignsPage: Boolean,
    deltaX: Float,
    deltaY: Float,
    scrollListener: RecyclerView.OnScrollListener
) {
    // Clearing first removes every listener on the inner list, including any added on earlier
    // frames, so it ends with exactly this one listener.
    adapter.getInnerRecyclerView()?.clearOnScrollListeners()
    adapter.getInnerRecyclerView()?.addOnScrollListener(scrollListener)
    // Video play and pause run before the analytics dispatch on every frame, whatever the
    // adapter's type.
    handleVideoAutoPauseDuringScroll(adapter, recyclerView)
    // A fresh callback is built on each call, capturing this frame's view and page flag.
    adapter.addPagerViewCallBack(
        addPageChangeCallBack(
            fragment,
            isCampaignsPage,
            adapter,
            view
        )
    )
    // MULTIPLE_BANNER recurses back into this function for each nested adapter.
    when (adapter.type()) {
        GtmType.ITEM -> processItemType(
            adapter,
            verticalPercentage,
            fragment,
            isCampaignsPage,
            deltaX,
            deltaY
        )

        GtmType.PRODUCT -> processProductType(
            adapter,
            verticalPercentage,
            horizontalPercentage,
            fragment
        )

        GtmType.OPPORTUNITY -> processOpportunityType(
            adapter,
            fragment,
            isCampaignsPage,
            recyclerView
        )

        GtmType.VIDEO -> processVideoType(
            adapter,
            verticalPercentage,
            horizontalPercentage,
            fragment
        )

        GtmType.MULTIPLE_BANNER -> processMultipleBannerType(
            recyclerView,
            adapter,
            verticalPercentage,
            horizontalPercentage,
            view,
            fragment,
            isCampaignsPage,
            deltaX,
            deltaY,
            scrollListener
        )

        GtmType.PET_CATEGORY -> processPetCategoryType(
            adapter,
            verticalPercentage,
            horizontalPercentage,
            fragment,
            recyclerView
        )
    }
}

/**
 * Items come from the scroll-direction scan when the adapter has its own layout manager; otherwise
 * the whole cell must be over 50% visible vertically.
 */
private fun processItemType(
    currentAdapter: GtmListener,
    vPercentage: Double,
    fragment: PzBaseFragment,
    isCampaignsPage: Boolean,
    deltaX: Float,
    deltaY: Float
) {
    val layoutManager = currentAdapter.getLayoutManager()
    val purchasedAdsId =
        currentAdapter.banner.bannerLocationMetaDataModel?.purchasedAdsId
    val items: List<PzBannerItem>?
    if (layoutManager != null) {
        items = getBannerItemsForLayoutManager(currentAdapter, layoutManager, deltaX, deltaY)
    } else {
        // Horizontal visibility is not checked on this path.
        if (vPercentage <= 50.0) return
        val innerPagerView = currentAdapter.getInnerPagerView()
        items = if (innerPagerView != null) {
            // With a pager, only the items for the current page are sent; without one, all of the
            // banner's items are.
            currentAdapter.getBannerItems(innerPagerView.currentItem)
        } else {
            currentAdapter.banner.items
        }
    }
    // Null or empty lists are never sent.
    if (items != null && items.isNotEmpty()) fragment.sendBannersToGTM(
        items,
        purchasedAdsId,
        isCampaignsPage
    )
}

/**
 * Positive deltas are tested first, so a diagonal scroll with positive X and negative Y takes the
 * forward scan. With no movement the initial scan is used.
 */
private fun getBannerItemsForLayoutManager(
    adapter: GtmListener,
    layoutManager: LinearLayoutManager,
    deltaX: Float,
    deltaY: Float
): List<PzBannerItem>? {
    return when {
        deltaX > 0f || deltaY > 0f -> getBannerItemsForPositiveScroll(
            adapter,
            layoutManager
        )

        deltaX < 0f || deltaY < 0f -> getBannerItemsForNegativeScroll(
            adapter,
            layoutManager
        )

        else -> getBannerItemsForInitialScroll(adapter)
    }
}

/**
 * Scans forward from the first visible item and cuts the range just before the first item that
 * fails shouldBreakLoop.
 */
private fun getBannerItemsForPositiveScroll(
    adapter: GtmListener,
    layoutManager: LinearLayoutManager
): List<PzBannerItem>? {
    // Maps NO_POSITION (-1) to 0, so an empty layout manager yields the range 0..0.
    val lowestVisibleItem = layoutManager.findFirstVisibleItemPosition().takeIf { it > 0 } ?: 0
    var highestVisibleItem = layoutManager.findLastVisibleItemPosition().takeIf { it > 0 } ?: 0
    if (lowestVisibleItem <= highestVisibleItem) {
        for (i in lowestVisibleItem..highestVisibleItem) {
            val child = layoutManager.findViewByPosition(i)
            if (child.shouldBreakLoop(adapter, i, i)) {
                // For example, with 2..5 visible and item 4 under half visible and unseen, the
                // range becomes 2..3. If the failing item is the first one, the range is empty and
                // null is returned.
                highestVisibleItem = i - 1
                if (highestVisibleItem < 0 || lowestVisibleItem > highestVisibleItem) return null
                break
            }
            if (i == highestVisibleItem) {
                break
            }
        }
    }
    return adapter.getBannerItems(lowestVisibleItem, highestVisibleItem)
}

/**
 * Mirror of the forward scan: walks from the last visible item down and moves the lower bound just
 * past the first item that fails shouldBreakLoop.
 */
private fun getBannerItemsForNegativeScroll(adapter: GtmListener, layoutManager: LinearLayoutManager): List<PzBannerItem>? {
    var lowestVisibleItem = layoutManager.findFirstVisibleItemPosition().takeIf { it > 0 } ?: 0
    val highestVisibleItem = layoutManager.findLastVisibleItemPosition().takeIf { it > 0 } ?: 0
    if (lowestVisibleItem <= highestVisibleItem) {
        for (i in highestVisibleItem downTo lowestVisibleItem)  {
            val child = layoutManager.findViewByPosition(i)
            if (child.shouldBreakLoop(adapter, i, i)) {
                // For example, with 2..5 visible and item 3 failing, the range becomes 4..5. A
                // failure at 5 makes it empty and returns null.
                lowestVisibleItem = i + 1
                if (lowestVisibleItem > highestVisibleItem) return null
                break
            }
            if (i == lowestVisibleItem) break
        }
    }
    return adapter.getBannerItems(lowestVisibleItem, highestVisibleItem)
}

/**
 * Uses the inner list's own layout manager instead of the adapter's, and returns null when the
 * adapter has no inner list.
 */
private fun getBannerItemsForInitialScroll(adapter: GtmListener): List<PzBannerItem>? {
    val innerRecyclerView = adapter.getInnerRecyclerView() ?: return null
    val lm = innerRecyclerView.layoutManager as? LinearLayoutManager
    // Both bounds are raised to at least 1, so position 0 is never examined here. Without a linear
    // layout manager both become 0.
    val lowestVisibleItem = (lm?.findFirstVisibleItemPosition()?.coerceAtLeast(1) ?: 0)
    val highestVisibleItem = (lm?.findLastVisibleItemPosition()?.coerceAtLeast(1) ?: 0)

    if (lowestVisibleItem <= highestVisibleItem) {
        for (i in lowestVisibleItem..highestVisibleItem)  {
            val child = lm?.findViewByPosition(i)
            val shouldBreak = child.shouldBreakLoop(adapter, i, i)
            if (shouldBreak) break
            // Reaching the last position without any item failing shouldBreakLoop returns null, so
            // items are returned only once some visible item fails the check.
            if (i == highestVisibleItem) return null
        }
        return adapter.getBannerItems(lowestVisibleItem, highestVisibleItem)
    }
    return null
}

/**
 * True when this view is at most 50% visible on either axis and its item is not yet recorded as
 * seen. Fully visible views and already seen items return false.
 */
private fun View?.shouldBreakLoop(
    adapter: GtmListener,
    startPosition: Int,
    endPosition: Int
): Boolean {
    val vPercentage = getVerticalVisiblePercentage()
    val hPercentage = getHorizontalVisiblePercentage()

    if (vPercentage <= 50.0 || hPercentage <= 50.0) {
        val currentItem = adapter.getBannerItems(startPosition, endPosition)?.firstOrNull()
        // Seen status is looked up by promotionId followed by promotionName; a missing entry
        // counts as not seen.
        return PzDataManager.seenItems[currentItem?.promotionId + currentItem?.promotionName] != true
    }
    return false
}

private fun processProductType(
    currentAdapter: GtmListener,
    vPercentage: Double,
    hPercentage: Double,
    fragment: PzBaseFragment
) {
    // The outer cell must be over 50% visible on both axes before anything is sent.
    if (vPercentage <= 50.0 || hPercentage <= 50.0) return
    val products = getProductItems(currentAdapter)
    fragment.sendProductsToGTM(products, currentAdapter.banner)
}

/**
 * Falls through in order: layout-manager scan, then the current pager page, then the banner's full
 * product list. A null scan result, such as when the first visible item is hidden, therefore sends
 * a fallback list instead.
 */
private fun getProductItems(adapter: GtmListener): List<PzBannerProduct>? {
    return adapter.getLayoutManager()?.let { lm ->
        getProductItemsFromLayoutManager(adapter, lm)
    } ?: adapter.getInnerPagerView()?.currentItem?.let {
        adapter.getBannerProducts(it)
    } ?: adapter.banner.productList
}

private fun getProductItemsFromLayoutManager(
    adapter: GtmListener,
    layoutManager: LinearLayoutManager
): List<PzBannerProduct>? {
    val lowestVisibleItem =
        layoutManager.findFirstVisibleItemPosition().takeIf { it > 0 } ?: 0
    val highestVisibleItem =
        layoutManager.findLastVisibleItemPosition().takeIf { it > 0 } ?: 0
    if (lowestVisibleItem <= highestVisibleItem) {
        for (i in lowestVisibleItem..highestVisibleItem) {
            val child = layoutManager.findViewByPosition(i)
            val vPercentage = child.getVerticalVisiblePercentage()
            val hPercentage = child.getHorizontalVisiblePercentage()
            // Stops at the first item at most 50% visible on either axis and returns the items
            // before it. For example, with 0..3 visible and item 2 hidden, items 0..1 are
            // returned. A hidden first item returns null.
            if (vPercentage <= 50.0 || hPercentage <= 50.0) {
                val end = i - 1
                if (end < 0 || lowestVisibleItem > end) return null
                return adapter.getBannerProducts(lowestVisibleItem, end)
            } else if (i == highestVisibleItem)
                break
        }
    }
    return adapter.getBannerProducts(lowestVisibleItem, highestVisibleItem)
}

private fun processPetCategoryType(
    currentAdapter: GtmListener,
    vPercentage: Double,
    hPercentage: Double,
    fragment: PzBaseFragment,
    recyclerView: RecyclerView
) {
    if (vPercentage <= 50.0 || hPercentage <= 50.0) return
    val petCategories = getPetCategories(currentAdapter, recyclerView)
    fragment.sendPetCategoriesToGTM(petCategories)
}

/**
 * Uses the outer list's layout manager when the adapter has none. A null scan falls back to the
 * categories at 0, and an empty list replaces null, so the result is never null.
 */
private fun getPetCategories(
    adapter: GtmListener,
    recyclerView: RecyclerView
): List<PetCategoryItemType> {
    return (adapter.getLayoutManager()
        ?: recyclerView.layoutManager as? LinearLayoutManager)?.let { lm ->
        getPetCategoriesFromLayoutManager(adapter, lm)
    } ?: adapter.getPetCategories(0).orEmpty()
}

private fun getPetCategoriesFromLayoutManager(
    adapter: GtmListener,
    layoutManager: LinearLayoutManager
): List<PetCategoryItemType>? {
    val lowestVisibleItem =
        layoutManager.findFirstVisibleItemPosition().takeIf { it > 0 } ?: 0
    val highestVisibleItem =
        layoutManager.findLastVisibleItemPosition().takeIf { it > 0 } ?: 0
    if (lowestVisibleItem <= highestVisibleItem) {
        for (i in lowestVisibleItem..highestVisibleItem) {
            val child = layoutManager.findViewByPosition(i)
            val vPercentage = child.getVerticalVisiblePercentage()
            val hPercentage = child.getHorizontalVisiblePercentage()
            if (vPercentage <= 50.0 || hPercentage <= 50.0) {
                val end = i - 1
                if (end < 0 || lowestVisibleItem > end) return null
                return adapter.getPetCategories(lowestVisibleItem, end)
            } else if (i == highestVisibleItem)
                break
        }
    }
    return adapter.getPetCategories(lowestVisibleItem, highestVisibleItem)
}

private fun processOpportunityType(
    currentAdapter: GtmListener,
    fragment: PzBaseFragment,
    isCampaignsPage: Boolean,
    recyclerView: RecyclerView
) {
    val opportunities = getOpportunities(currentAdapter, recyclerView)
    fragment.sendOpportunitesToGTM(opportunities, isCampaignsPage)
}

/**
 * Returns null when neither the adapter nor the outer list has a linear layout manager, and that
 * null is passed straight to the send call.
 */
private fun getOpportunities(
    adapter: GtmListener,
    recyclerView: RecyclerView
): List<Opportunity>? {
    return (adapter.getLayoutManager()
        ?: recyclerView.layoutManager as? LinearLayoutManager)?.let {
        getOpportunitiesFromLayoutManager(adapter, it)
    }
}

private fun getOpportunitiesFromLayoutManager(
    adapter: GtmListener,
    layoutManager: LinearLayoutManager
): List<Opportunity>? {
    val lowestVisibleItem =
        layoutManager.findFirstVisibleItemPosition().takeIf { it > 0 } ?: 0
    val highestVisibleItem =
        layoutManager.findLastVisibleItemPosition().takeIf { it > 0 } ?: 0
    if (lowestVisibleItem <= highestVisibleItem) {
        for (i in lowestVisibleItem..highestVisibleItem) {
            val child = layoutManager.findViewByPosition(i)
            val vPercentage = child.getVerticalVisiblePercentage()
            // Only vertical visibility cuts the range here; horizontally clipped opportunities
            // still count.
            if (vPercentage <= 50.0) {
                val end = i - 1
                if (end < 0 || lowestVisibleItem > end) return null
                return adapter.getOpportunities(lowestVisibleItem, end)
            } else if (i == highestVisibleItem)
                break
        }
    }
    return adapter.getOpportunities(lowestVisibleItem, highestVisibleItem)
}

private fun processVideoType(
    currentAdapter: GtmListener,
    vPercentage: Double,
    hPercentage: Double,
    fragment: PzBaseFragment
) {
    if (vPercentage <= 50.0 || hPercentage <= 50.0) return
    val videoItems = getVideoItems(currentAdapter)
    fragment.sendVideosToGtm(videoItems, currentAdapter.banner)
}

/**
 * A null layout-manager scan falls back to all of the banner's videos.
 */
private fun getVideoItems(adapter: GtmListener): List<SocialVideoResponse>? {
    return adapter.getLayoutManager()?.let { lm ->
        getVideoItemsFromLayoutManager(adapter, lm)
    } ?: adapter.banner.videos
}

private fun getVideoItemsFromLayoutManager(
    adapter: GtmListener,
    layoutManager: LinearLayoutManager
): List<SocialVideoResponse>? {
    val lowestVisibleItem =
        layoutManager.findFirstVisibleItemPosition().takeIf { it > 0 } ?: 0
    val highestVisibleItem =
        layoutManager.findLastVisibleItemPosition().takeIf { it > 0 } ?: 0
    if (lowestVisibleItem <= highestVisibleItem) {
        for (i in lowestVisibleItem..highestVisibleItem) {
            val child = layoutManager.findViewByPosition(i)
            val vPercentage = child.getVerticalVisiblePercentage()
            val hPercentage = child.getHorizontalVisiblePercentage()
            if (vPercentage <= 50.0 || hPercentage <= 50.0) {
                val end = i - 1
                if (end < 0 || lowestVisibleItem > end) return null
                return adapter.getVideoItems(lowestVisibleItem, end)
            } else if (i == highestVisibleItem)
                break
        }
    }
    return adapter.getVideoItems(lowestVisibleItem, highestVisibleItem)
}

/**
 * Opens the nested ConcatAdapter inside a ProductsWithBrandsListAdapter's rvBanner and processes
 * each sub-adapter that is a GtmListener with the outer cell's view and percentages. Any other
 * adapter type does nothing here.
 */
private fun processMultipleBannerType(
    recyclerView: RecyclerView,
    currentAdapter: GtmListener,
    vPercentage: Double,
    hPercentage: Double,
    child: View?,
    fragment: PzBaseFragment,
    isCampaignsPage: Boolean,
    deltaX: Float,
    deltaY: Float,
    scrollListener: RecyclerView.OnScrollListener
) {
    val items = ((currentAdapter as? ProductsWithBrandsListAdapter)?._binding)?.rvBanner?.adapter as? ConcatAdapter
    items?.adapters?.forEach {
        val e = it as? GtmListener
        if (e != null)
            processCurrentAdapter(
                recyclerView,
                e,
                vPercentage,
                hPercentage,
                child,
                fragment,
                isCampaignsPage,
                deltaX,
                deltaY,
                scrollListener
            )
    }
}

/**
 * Checks each visible position of the adapter's own layout manager, as with the other scans, and
 * plays or pauses video for each one. Adapters without a layout manager are skipped.
 */
private fun handleVideoAutoPauseDuringScroll(
    adapter: GtmListener,
    parentRecyclerView: RecyclerView
) {
    adapter.getLayoutManager()?.let { lm ->
        val firstVisiblePosition = lm.findFirstVisibleItemPosition().takeIf { it > 0 } ?: 0
        val lastVisiblePosition = lm.findLastVisibleItemPosition().takeIf { it > 0 } ?: 0

        if (firstVisiblePosition <= lastVisiblePosition) {
            for (i in firstVisiblePosition..lastVisiblePosition) {
                val child = lm.findViewByPosition(i)
                val vPercentage = child.getVerticalVisiblePercentage()
                val hPercentage = child.getHorizontalVisiblePercentage()
                // Looks up the banner item at this single position to read its video state.
                val currentItem = adapter.getBannerItems(i, i)?.firstOrNull()

                processVideoItem(
                    parentRecyclerView,
                    adapter,
                    vPercentage,
                    hPercentage,
                    currentItem
                )
            }
        }
    }
}

/**
 * Pauses only a playing, unmuted video once it is at most 50% visible on either axis, and plays a
 * stopped video once it is over 50% visible on both.
 */
private fun processVideoItem(
    recyclerView: RecyclerView,
    adapter: GtmListener,
    vPercentage: Double,
    hPercentage: Double,
    currentItem: PzBannerItem?
) {
    when {
        vPercentage <= 50.0 || hPercentage <= 50.0 -> {
            if (currentItem?.videoBanner?.isVideoPlaying == true && currentItem.videoBanner?.isAudioMuted == false) {
                // Posted so the call runs after the current scroll callback. pauseVideo and
                // playVideo take no position and act on the inner list's adapter as a whole.
                recyclerView.post {
                    (adapter.getInnerRecyclerView()?.adapter as? HandleVideoFunctions)?.pauseVideo()
                }
            }
        }

        vPercentage > 50.0 && hPercentage > 50.0 -> {
            if (currentItem?.videoBanner?.isVideoPlaying == false) {
                recyclerView.post {
                    (adapter.getInnerRecyclerView()?.adapter as? HandleVideoFunctions)?.playVideo()
                }
            }
        }
    }
}

/**
 * Returns 0.0 for a null view or one with no visible part. For example, a 200 px tall view showing
 * 120 px gives 60.0.
 */
fun View?.getVerticalVisiblePercentage(): Double {
    val visibleRect = Rect()
    val visible = this?.getLocalVisibleRect(visibleRect) ?: false
    val percentage = visibleRect.height().toDouble() / (this?.measuredHeight ?: 0) * 100
    return if (visible) percentage else 0.0
}

/**
 * Same calculation as the vertical version, using width and measuredWidth.
 */
fun View?.getHorizontalVisiblePercentage(): Double {
    val visibleRect = Rect()
    val visible = this?.getLocalVisibleRect(visibleRect) ?: false
    val percentage = visibleRect.width().toDouble() / (this?.measuredWidth ?: 0) * 100
    return if (visible) percentage else 0.0
}

/**
 * The callback reports the page at each onPageScrolled, so it can fire many times during one
 * swipe. Pages are reported only while the outer view is over 50% visible vertically.
 */
fun addPageChangeCallBack(fragment: PzBaseFragment, isCampaignsPage: Boolean = false, adapter: GtmListener, view: View?): ViewPager2.OnPageChangeCallback {
    return object : ViewPager2.OnPageChangeCallback(){
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            if (view.getVerticalVisiblePercentage() <= 50.0) return
            when (adapter.type()) {
                GtmType.ITEM -> {
                    val items = adapter.getBannerItems(position)
                    val purchasedAdsId =
                        adapter.banner.bannerLocationMetaDataModel?.purchasedAdsId
                    if (items != null) {
                        fragment.sendBannersToGTM(
                            items,
                            purchasedAdsId,
                            isCampaignsPage
                        )
                    }
                }
                // Products from pages go to gtmEventProductViewed rather than sendProductsToGTM.
                GtmType.PRODUCT -> {
                    val products = adapter.getBannerProducts(position)
                    if (products != null) {
                        fragment.gtmEventProductViewed(
                            products,
                            adapter.banner
                        )
                    }
                }

                GtmType.OPPORTUNITY -> {
                    val items = adapter.getOpportunities(position)
                    if (items != null) {
                        fragment.sendOpportunitesToGTM(
                            items, isCampaignsPage
                        )
                    }
                }

                else -> {
                    // do nothing
                }
            }
        }
    }
}
