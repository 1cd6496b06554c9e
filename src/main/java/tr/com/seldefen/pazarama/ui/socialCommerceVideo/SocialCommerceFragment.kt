/*
 * Runs a swipeable pager of videos with products and handles the player adapter's callbacks:
 * likes, shares, basket adds, product detail, collection links, auto-advance and
 * picture-in-picture. The view model supplies the video list and the results for variants, like
 * status and basket adds. observeData turns these into adapter updates, bottom sheets and
 * analytics events. Two flags carry state between callbacks: likePending keeps a like request
 * alive across a login, and isScrollBlocked suppresses swipes, auto-advance and product taps. When
 * the fragment stops in picture-in-picture mode, it stores the playback value in PzDataManager,
 * releases the players and finishes the task.
 */
package tr.com.seldefen.pazarama.ui.socialCommerceVideo

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.UnstableApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import tr.com.seldefen.analytics.dataroid.GoogleFirebaseTagManager
import tr.com.seldefen.analytics.dataroid.gtm.GTMCategoryHierarchyViewModel
import tr.com.seldefen.analytics.dataroid.gtm.SendGtmEventEnum
import tr.com.seldefen.pazarama.contracts.FeatureBannerContract
import tr.com.seldefen.pazarama.contracts.FeatureBasketNavigation
import tr.com.seldefen.pazarama.contracts.FeatureSellerNavigation
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.deeplinkmanager.navigateDeeplink
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.isPictureInPictureSupported
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.isLessThan
import tr.com.seldefen.pazarama.extensions.or
import tr.com.seldefen.pazarama.extensions.time.convertMillisToHourMinuteSecond
import tr.com.seldefen.pazarama.network.request.PostBasketItemRequest
import tr.com.seldefen.pazarama.network.response.ProductModel
import tr.com.seldefen.pazarama.network.response.ProductVariantResponse
import tr.com.seldefen.pazarama.network.response.gtm.PZGTMCategoryHierarchyResponse
import tr.com.seldefen.pazarama.sharedPlatform.ui.productListVariant.ProductListVariantBottomSheet
import tr.com.seldefen.pazarama.socialCommerce.R
import tr.com.seldefen.pazarama.socialCommerce.SocialCommerceActivity
import tr.com.seldefen.pazarama.socialCommerce.SocialCommerceScrollListener
import tr.com.seldefen.pazarama.socialCommerce.VideoPageChangeCallback
import tr.com.seldefen.pazarama.socialCommerce.databinding.PzSocialVideoFragmentBinding
import tr.com.seldefen.pazarama.socialCommerce.ui.SocialCommerceVideoPlayerAdapter
import tr.com.seldefen.pazarama.socialCommerce.ui.SocialVideoItemListener
import tr.com.seldefen.pazarama.socialCommerce.ui.bottomSheet.ShareUrlBottomSheetFragment
import tr.com.seldefen.pazarama.socialCommerce.utils.OnPipModeChangeListener
import tr.com.seldefen.pazarama.socialCommerce.viewModel.SocialCommerceViewModel
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.SocialCommerceFragmentEvent
import tr.com.seldefen.pazarama.utils.SocialCommerceFragmentEventBus
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

/**
 * The fragment is the adapter's item listener and also implements the picture-in-picture change
 * listener, so both kinds of events arrive as overrides here.
 */
@UnstableApi
class SocialCommerceFragment : PzBaseFragment(R.layout.pz_social_video_fragment), OnPipModeChangeListener,
    SocialVideoItemListener {

    /**
     * Valid only while the view exists, which is why callbacks that can fire late check isAdded
     * and view before using it.
     */
    internal val binding by viewBinding(PzSocialVideoFragmentBinding::bind)

    /**
     * Holds the open variant sheet, or null. Every dismiss path resets it, so showVariantSheet can
     * choose between refreshing a live sheet and creating a new one.
     */
    private var variantBottomSheet: ProductListVariantBottomSheet? = null

    companion object {
        private const val VIDEO_EVENT_START = "start_video"
        private const val VIDEO_EVENT_LIKE = "like_video"
        private const val VIDEO_EVENT_SHARE = "share_video"
        /**
         * Like-count threshold used by updateLikeCount, where the label switches from digits to
         * localized text.
         */
        private const val VOD_VIEW_CAP = 1000
        private const val VIDEO_BANNER_ID = "videoBannerId"
        private const val VIDEO_URL = "url"
        private const val POSITION = "position"
        private const val BANNER_LOCATION_ID = "bannerLocationId"

        /**
         * The video to open (by banner id or url), where to resume it and the banner location the
         * list of videos comes from.
         */
        fun newInstance(videoBannerId: String?, url: String?, position: Long?, bannerLocationId: String?) =
            SocialCommerceFragment().apply {
                arguments = Bundle().apply {
                    putString(VIDEO_BANNER_ID, videoBannerId)
                    putString(VIDEO_URL, url)
                    // Stored only when given, so createPlayerAdapter can tell a missing position
                    // apart from a real 0.
                    position?.let { putLong(POSITION, it) }
                    putString(BANNER_LOCATION_ID, bannerLocationId)
                }
            }
    }


    /**
     * Adjusted locally by updateLikeCount. While it is null, the ?.plus and ?.minus calls keep it
     * null.
     */
    internal var likeCount: Int? = null
    private var sellerId: String? = null
    private var productId: String? = null
    private var videoId: String? = null
    private var videoPosition: Long? = null
    private var categoryHierarchy: PZGTMCategoryHierarchyResponse? = null
    /**
     * Set by requestLikeStatus after a login and cleared by a direct like tap. The like-status
     * observer reads it to finish the like the user asked for before logging in.
     */
    private var likePending = false
    /**
     * True during the share sheet and during the 750 ms window after blockUserScroll. While set,
     * product taps are ignored and an ended video restarts instead of advancing.
     */
    private var isScrollBlocked = false

    /**
     * Null when the host is another activity, so every use goes through a safe call.
     */
    private val socialActivity: SocialCommerceActivity? by lazy(LazyThreadSafetyMode.NONE) {
        activity as? SocialCommerceActivity
    }

    /**
     * Receives video size changes from onPlayerVideoSizeChanged, when the host activity implements
     * the listener.
     */
    private val pipListener: OnPipModeChangeListener? by lazy(LazyThreadSafetyMode.NONE) {
        activity as? OnPipModeChangeListener
    }
    /**
     * Koin resolves this on first access, so the video id, url and banner location are read at that
     * moment and later changes to them are not seen.
     */
    internal val viewModel: SocialCommerceViewModel by inject { createParametersHolder() }

    private val sellerNavigation: FeatureSellerNavigation by inject()

    internal val bannerContract: FeatureBannerContract by inject()

    internal val gtmViewModel: GTMCategoryHierarchyViewModel by viewModel()

    /**
     * Built on first access, which is normally in onViewCreated. It reads the start position at
     * that moment.
     */
    internal val playerAdapter by lazy { createPlayerAdapter() }


    internal val videoListener = SocialCommerceScrollListener(this)



    private fun createPlayerAdapter(): SocialCommerceVideoPlayerAdapter {
        // Bundle.getLong returns 0 for a missing key, so the key check matters. Arguments holding
        // 15000 give a start of 15000, and arguments without the key give null.
        return SocialCommerceVideoPlayerAdapter(this, videoPosition ?: arguments?.takeIf { it.containsKey(POSITION) }?.getLong(POSITION))
    }

    // Read by position in the module: videoBannerId, url, bannerLocationId.
    private fun createParametersHolder() = parametersOf(
        videoId ?: arguments?.getString(VIDEO_BANNER_ID),
        arguments?.getString(VIDEO_URL),
        arguments?.getString(BANNER_LOCATION_ID)
    )


    private fun observeData() = with(binding) {

        viewLifecycleOwner.lifecycleScope.launch {
            // The pager's current item is captured before submitList and restored in the commit
            // callback, so a refreshed list keeps the user on the same page.
            viewModel.videos.observe(viewLifecycleOwner) { videoList ->
                val currentPosition = binding.videoViewPager.currentItem
                playerAdapter.submitList(videoList) {
                    binding.videoViewPager.setCurrentItem(currentPosition, true)
                }
            }
        }

        viewModel.productVariantsEvent.observeEvent(viewLifecycleOwner) { resource ->
            if (resource is Resource.Success) {
                // Only a successful response with a non-null payload opens the sheet. Loading and
                // error states are ignored here.
                resource.data?.data?.let { variants ->
                    showVariantSheet(variants)
                }
            }
        }

        viewModel.getVideoLikeStatusEvent.observeEvent(viewLifecycleOwner) { resource ->
            if (resource is Resource.Success) {
                // The icon first follows the server's status. If a like was requested through
                // login and the video is not yet liked, the like is completed here: the server
                // call, the count, the icon and the analytics event. An already liked video is
                // left as it is.
                playerAdapter.updateLikeImageForCurrentVideo(viewModel.isVideoLiked.value.orFalse())
                if (likePending && viewModel.isVideoLiked.value == false) {
                    viewModel.likeVideo(playerAdapter.currentList.getOrNull(binding.videoViewPager.currentItem)?.videoBannerId)
                    updateLikeCount(true)
                    playerAdapter.updateLikeImageForCurrentVideo(true)
                    trackVideoEvent(VIDEO_EVENT_LIKE)
                }
            }
        }


        viewModel.addBasketEvent.observeEvent(viewLifecycleOwner) { resource ->
            if (resource is Resource.Success) {
                // Uses the product's display name and first image, each falling back to an empty
                // string. The trailing lambda gives the notification a way to pause the current
                // video.
                val title = resource.data.displayName.orEmpty()
                val image = resource.data.imageUrl?.firstOrNull().orEmpty()
                showBasketNotificationWithActivityForUpdatedBasketFragment(
                    productName = title,
                    imageUrl = image,
                    activity = requireActivity(),
                    startFromZero = true,
                    fromVideoPlayer = true
                ) { pauseVideo() }

                // The add-to-cart analytics event is sent only when the view model holds a
                // selectedProduct.
                viewModel.selectedProduct?.let { product ->
                    val eventModel = createAddToCardModel(
                        product = product, itemListName = "SocialEcom - Videos"
                    )
                    gtmViewModel.enqueueGtmEvent(SendGtmEventEnum.ADD_CARD_EVENT, eventModel)
                }
            }
        }

    }

    private fun requestProductDetail() {
        // With picture-in-picture the overlays are hidden and the activity shrinks, so playback
        // goes on. Otherwise the video is paused.
        if (socialActivity?.isPictureInPictureSupported() == true) {
            playerAdapter.hideOrShowOverlaysForCurrentPlayer(true)
            socialActivity?.enterPictureInPicture()
        } else {
            playerAdapter.pauseCurrentVideo()
        }


        lifecycleScope.launch {
            // The navigation request goes into the shared event flow with the current product and
            // seller ids. The collector of that flow performs the navigation, and onDestroy clears
            // the value.
            SocialCommerceFragmentEventBus.productDetailEventFlow.value =
                SocialCommerceFragmentEvent.NavigateToProductDetail(
                    viewModel.productId,
                    viewModel.sellerId
                )
        }


    }

    override fun onAddBasketClick(item: ProductModel, position: Int) {
        // Records the tapped item and its position. The category id for the basket request is
        // later read from here.
        viewModel.productToLog = Pair(item, position)

        // Variantable products take the variant route: fetchProductVariants, then
        // productVariantsEvent, then showVariantSheet. Other products are added directly with
        // quantity 1.
        if (item.isVariantable == true) {
            viewModel.fetchProductVariants(
                item.sellerId.orEmpty(),
                item.id.orEmpty(),
                item.position.or(0)
            )
        } else {
            viewModel.addBasket(
                PostBasketItemRequest(
                    item.sellerId.orEmpty(),
                    item.id.orEmpty(),
                    1,
                    categoryId = (if (viewModel.productToLog != null && viewModel.productToLog?.first != null) {
                        // productToLog was set to this item just above, so this is the tapped
                        // item's categoryId.
                        viewModel.productToLog?.first?.categoryId
                    } else {
                        null
                    })
                ), item
            )
        }
    }

    override fun onBackClick() {
        navigationListener.onBackPressed()
    }

    override fun onBasketClick() {
        // Resolved from Koin when the basket button is tapped, not when the fragment is created.
        val basketNavigation: FeatureBasketNavigation by inject()
        socialActivity?.let { basketNavigation.launchFromSocialVideoActivity(activity = it) }

        pauseVideo()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Players are released, and the shared detail event is reset to null so a later collector
        // does not replay an old navigation.
        playerAdapter.releaseAllPlayers()
        SocialCommerceFragmentEventBus.productDetailEventFlow.value = null

    }

    override fun onLikeClick(videoBannerId: String?) {
        // For a logged-in user, the cached isVideoLiked decides between like and dislike. The
        // count and icon then read isVideoLiked again, so they follow whatever value the view
        // model holds right after the call.
        if (PzLoginManager.isLogin()) {
            likePending = false
            if (viewModel.isVideoLiked.value == true) viewModel.dislikeVideo(videoBannerId)
            else {
                viewModel.likeVideo(videoBannerId)
                trackVideoEvent(VIDEO_EVENT_LIKE)
            }

            updateLikeCount(viewModel.isVideoLiked.value.orFalse())
            playerAdapter.updateLikeImageForCurrentVideo(viewModel.isVideoLiked.value.orFalse())
        } else {
            // For a guest, playback is paused and the login action fetches the like status with
            // likePending set. The like-status observer then completes the like.
            pauseVideo()
            loginIfNeeded(action = {
                requestLikeStatus(bannerId = videoBannerId)
            })
        }
    }

    override fun onPipModeChanged(isInPipMode: Boolean) {
        // Every picture-in-picture transition blocks swipes for 750 ms. It also records the mode
        // in PzDataManager, which onVideoEnded reads to choose between looping and advancing.
        blockUserScroll()
        PzDataManager.isInPipMode = isInPipMode
        playerAdapter.hideOrShowOverlaysForCurrentPlayer(isInPipMode)
    }

    override fun onPlayerVideoSizeChanged(width: Int?, height: Int?) {
        // The player can report sizes after the view is gone, hence the guard. A null width is
        // stored as 2 and a null height as 3.
        if (isAdded && view.isNotNull()) {
            pipListener?.onVideoSizeChanged(width, height)
            PzDataManager.videoWidth = width ?: 2
            PzDataManager.videoHeight = height ?: 3

        }
    }

    override fun onProductClick(item: ProductModel, videoTitle: String) {
        // Ignored while scrolling is blocked, for example while the share sheet is open or just
        // after an auto-advance.
        if (isScrollBlocked) return
        viewModel.productId = item.id
        viewModel.sellerId = item.sellerId
        requestProductDetail()
        gtmViewModel.sendProductViewed(listOf(item), videoTitle, item.categoryInfo?.id.orEmpty())
    }

    override fun onShareClick(videoBannerId: String?) {
        // The share event is logged even when the id is null. The sheet opens only for a non-null
        // id.
        trackVideoEvent(VIDEO_EVENT_SHARE)

        videoBannerId?.let { value ->
            isScrollBlocked = true
            val shareSheet: RoundedBottomSheetDialogFragment = ShareUrlBottomSheetFragment.newInstance(value)
            // Dismissing the sheet only clears the flag. Pager input was never disabled for the
            // share sheet, so nothing else needs restoring.
            shareSheet.dismissListener { unblockScroll() }
            showDialogFragment(shareSheet)
        }
    }

    override fun onShowCollectionClick(collectionUrl: String?) {
        socialActivity?.let {
            // A null or missing link is passed on as Uri.EMPTY. Navigation happens only inside
            // SocialCommerceActivity, but the video is paused in every case.
            val url = collectionUrl?.toUri()
            it.navigateDeeplink(
                url ?: Uri.EMPTY,
            )
        }
        pauseVideo()
    }

    override fun onStop() {
        super.onStop()
        // When stopped in picture-in-picture, the adapter's currentVideoDuration is saved to
        // PzDataManager.videoPosition before the players are released and the task is finished.
        // Any other stop only pauses.
        if (socialActivity?.isPictureInPictureSupported() == true && socialActivity?.isInPictureInPictureMode == true) {
            PzDataManager.videoPosition = playerAdapter.currentVideoDuration
            playerAdapter.releaseAllPlayers()
            socialActivity?.finishAndRemoveTask()
        } else pauseVideo()
    }

    override fun onVideoEnded() {
        if (isAdded && view.isNotNull()) {
            val currentPosition = binding.videoViewPager.currentItem
            // Example with 5 videos: if the video at index 2 ends, the pager moves to index 3 and
            // swipes are blocked for 750 ms. If index 4 ends, nothing happens. In
            // picture-in-picture, or while blocked, the same video restarts.
            if (!PzDataManager.isInPipMode && !isScrollBlocked) {
                if (currentPosition < (playerAdapter.itemCount - 1) && !isScrollBlocked) {
                    binding.videoViewPager.setCurrentItem(currentPosition + 1, true)
                    blockUserScroll()
                }
            } else {
                playerAdapter.restartCurrentVideo()
            }
        }
    }

    override fun onVideoStarted() {
        trackVideoEvent(VIDEO_EVENT_START)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter and page callback are attached before the observers and the first load, so
        // the first list arrives in a wired pager.
        binding.videoViewPager.apply {
            adapter = playerAdapter
            registerOnPageChangeCallback(VideoPageChangeCallback(this@SocialCommerceFragment))
        }
        observeData()
        viewModel.loadVideos(isInitialLoad = true)
    }

    private fun pauseVideo() = playerAdapter.pauseCurrentVideo()

    private fun requestLikeStatus(bannerId: String?) {
        // indexOfFirst gives -1 when the banner id is not in the current list.
        likePending = true
        viewModel.getVideoLikeStatus(
            bannerId,
            playerAdapter.currentList.indexOfFirst {
                it.videoBannerId == bannerId
            })
    }

    /**
     * Rebound on every showVariantSheet because the sheet may be new. Choosing another variant
     * fetches again with indexOfSelectedVariantableProduct, and the result comes back through
     * showVariantSheet into the same sheet.
     */
    private fun bindVariantListeners() = with(variantBottomSheet) {
        this?.apply {
            variantListener { sellerId, productId ->
                viewModel.fetchProductVariants(sellerId.orEmpty(), productId.orEmpty(), viewModel.indexOfSelectedVariantableProduct)
            }
            closeListener {
                closeVariantSheet()
            }
            basketListener { variantId ->
                addBasketFromVariant(variantId.orEmpty())
            }
            detailListener {
                dismissAndOpenDetail()
            }
            sellerlistener {
                openClickMeLive()
            }
        }
    }

    private fun showVariantSheet(variantResponse: ProductVariantResponse) {
        // A live sheet is refreshed in place instead of a second one being stacked on top.
        if (variantBottomSheet.isNotNull()) {
            variantBottomSheet?.initializeScreen(variantResponse)
        } else {
            val sheet = ProductListVariantBottomSheet.newInstance(
                variantResponse,
                brandName = viewModel.selectedProduct?.brandDto?.name
            )
            // Clears the reference when the user dismisses the sheet, so the next variant result
            // creates a fresh sheet.
            sheet.dismissListener { dismissVariantSheet() }
            variantBottomSheet = sheet

            showDialogFragment(sheet, "VariantBottomSheet")
        }
        bindVariantListeners()
    }

    private fun closeVariantSheet() {
        variantBottomSheet?.dismiss()
        variantBottomSheet = null
    }
    private fun dismissAndOpenDetail() {
        variantBottomSheet?.dismiss()
        variantBottomSheet = null
        // The detail request uses the view model's current product and seller ids.
        requestProductDetail()
    }
    private fun dismissVariantSheet() {
        variantBottomSheet?.dismiss()
        variantBottomSheet = null
    }

    private fun openClickMeLive() {
        variantBottomSheet?.dismiss()
        variantBottomSheet = null
        // Opens the seller flow for the view model's sellerId after closing the variant sheet.
        sellerNavigation.startFromClickMeLive(
            from = this,
            sellerId = viewModel.sellerId
        )
    }

    private fun trackVideoEvent(event: String) {
        // The total length is captured before the category hierarchy resolves asynchronously.
        // Example: a start event at 1500 ms is logged and one at 2500 ms is skipped, while like
        // and share events are always logged.
        val totalDuration = playerAdapter.currentVideoTotalDuration
        // A start is only logged while the video is still near its beginning
        if (playerAdapter.currentVideoDuration > 2000L && event == VIDEO_EVENT_START) return
        gtmViewModel.resolveHierarchy(viewModel.categoryIds, false) { categoryHierarchy ->
            logVideoEvent(
                event,
                totalDuration,
                categoryHierarchy
            )
        }
    }

    private fun logVideoEvent(
        event: String,
        totalDuration: Long,
        gtmCategoryHierarchyResponse: PZGTMCategoryHierarchyResponse?
    ) {
        // Caches the most recent resolved hierarchy, which may be null.
        categoryHierarchy = gtmCategoryHierarchyResponse
        // The title is read when the hierarchy callback runs, and the length is formatted as
        // hours, minutes and seconds.
        GoogleFirebaseTagManager.instance.logVideoEvent(
            eventName = event,
            videoName = playerAdapter.currentVideoTitle.orEmpty(),
            categoryData = categoryHierarchy,
            videoLength = convertMillisToHourMinuteSecond(totalDuration)
        )
    }

    /**
     * Above the cap the count stays unchanged. Exactly 999 on a like becomes 1000, and the label
     * switches to the localized thousand text. Exactly 1000 on an unlike becomes 999, and the
     * label reads "999".
     */
    private fun updateLikeCount(isLiked: Boolean) {
        if (isLiked) {
            if (likeCount.isLessThan(VOD_VIEW_CAP - 1)) {
                likeCount = likeCount?.plus(1)
                playerAdapter.updateLikeCountForCurrentVideo(likeCount.toString())
            } else {
                if (likeCount == VOD_VIEW_CAP - 1) {
                    likeCount = likeCount?.plus(1)
                    playerAdapter.updateLikeCountForCurrentVideo(
                        getLocaleText(
                            appTextKeys.ONE_THOUSAND_VIEW,
                            str(R.string.pz_social_commerce_one_thousand_view)
                        )
                    )
                }
            }
        } else {
            if (likeCount.isLessThan(VOD_VIEW_CAP)) {
                likeCount = likeCount?.minus(1)
                playerAdapter.updateLikeCountForCurrentVideo(likeCount.toString())
            } else {
                if (likeCount == VOD_VIEW_CAP) {
                    likeCount = likeCount?.minus(1)
                    playerAdapter.updateLikeCountForCurrentVideo("999")
                }
            }
        }
    }

    private fun addBasketFromVariant(variantId: String) {
        // The sheet is closed first. The basket request uses the view model's seller and product
        // ids with quantity 1, and nothing is added when selectedProduct is null.
        variantBottomSheet?.dismiss()
        variantBottomSheet = null

        viewModel.selectedProduct?.let {
            viewModel.addBasket(
                PostBasketItemRequest(
                    viewModel.sellerId.orEmpty(),
                    viewModel.productId.orEmpty(),
                    1,
                    categoryId = (if (viewModel.productToLog != null && viewModel.productToLog?.first != null) {
                        viewModel.productToLog?.first?.categoryId
                    } else {
                        null
                    })
                ), it
            )
        }
    }


    // Keeps the pager from being swiped for a short moment
    internal fun blockUserScroll() {
        if (!isAdded || !view.isNotNull()) return
        // A repeated call while blocked returns early, so the 750 ms window is not extended.
        if (isScrollBlocked) return
        isScrollBlocked = true
        binding.videoViewPager.isUserInputEnabled = false
        val lifecycleScope = viewLifecycleOwner.lifecycleScope
        // Runs in the view lifecycle scope, so the re-enable step is cancelled along with the
        // view.
        lifecycleScope.launch {
            delay(750)
            isScrollBlocked = false
            binding.videoViewPager.isUserInputEnabled = true
        }
    }

    private fun unblockScroll() {
        // Only clears the flag and leaves the pager's isUserInputEnabled unchanged.
        isScrollBlocked = false
    }

    // Size changes are handled in onPlayerVideoSizeChanged
    override fun onVideoSizeChanged(width: Int?, height: Int?) {}
}
