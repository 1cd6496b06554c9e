package tr.com.seldefen.pazarama.detail

import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.content.res.AppCompatResources
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.detail.adapter.InsuranceMainAdapter
import tr.com.seldefen.pazarama.detail.adapter.ProductDetailAdapter
import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailFragmentBinding
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment

/**
 * Product detail screen. It wires the toolbar, content and basket actions to the view model and
 * navigation helpers, and receives callbacks from the AI summary player.
 */
class ProductDetailFragment : PzBaseFragment(), ProductDetailAISummaryPlayerHelper.PlayerCallback {

    /**
     * Reads the "isMekanId" argument once, on first use. It stays null when the fragment has no
     * arguments or no such key.
     */
    private val isMekanFromSearchLazy: Lazy<String?> = lazy {
        arguments?.getString("isMekanId")
    }

    private var isMekan: String? = null

    private fun isMekanFromSearch(): String? = isMekanFromSearchLazy.value

    /**
     * Nullable so that every access below is a safe call, and a click after the view is gone does
     * nothing.
     */
    private var binding: PzProductDetailFragmentBinding? = null

    private var bestSellingCategoryLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    private var bestSellingCategoryTreeObserver: ViewTreeObserver? = null

    /**
     * Must be assigned before any insurance option is tapped. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var insuranceInfoUrl: String

    private val listAdapter by lazy {
        ProductDetailAdapter()
    }

    // Opens the information page of the tapped insurance option in a bottom sheet.
    private val insuranceAdapter by lazy {
        // The tapped option's parameters are appended straight onto the base URL, so they must
        // already be in query form.
        InsuranceMainAdapter { urlParams ->
            val insuranceContract: FeatureSharedPlatformContract by inject()
            insuranceContract.showWebViewBottomSheetFragment(
                fragment = this,
                url = insuranceInfoUrl + urlParams,
                isCompactIcon = true,
                isFullScreen = false,
            )
        }
    }

    // Checks whether the view is shown within the bounds of the scrollable content.
    private fun isViewVisible(view: View): Boolean {
        val scrollBoundsRect = Rect()
        binding?.contentProductDetail
            ?.scrollable
            ?.getHitRect(scrollBoundsRect)
        // getLocalVisibleRect writes the view's visible part into the rect and returns false when
        // no part of the view is on screen.
        return view.getLocalVisibleRect(scrollBoundsRect)
    }

    private fun launchPdfViewer(
        title: String,
        url: String,
    ) {
        // The Koin delegate resolves the contract on first access, so nothing is looked up until a
        // PDF is opened.
        val contract: FeatureSharedPlatformContract by inject()
        contract.launchPdfViewer(
            customActivity,
            title,
            url,
            true,
        )
    }

    private fun launchWebView(title: String, url: Uri) {
        val contract: FeatureSharedPlatformContract by inject()
        contract.launchWebView(
            customActivity,
            title,
            url,
        )
    }

    private fun listener() {
        binding?.appbar?.pzBackButton?.setOnSingleClickListener {
            getNavigationListener().onBackPressed()
        }
        binding?.contentProductDetail?.propertiesView?.textViewSellerName?.setOnSingleClickListener {
            sellerNavigation.start(
                fragment = this,
                sellerId = viewModel.getSellerId(),
                sellerName = viewModel.getSellerName(),
                sellerTitle = "",
                isFromProductDetail = true,
            )
        }

        binding?.contentProductDetail?.addBasketView?.containedButton?.setOnSingleClickListener {
            // layoutBinding is null only when getClickMeLiveId() returns null and the let block is
            // skipped. In that case the fallback below chooses the id.
            val layoutBinding = getClickMeLiveId()?.let {
                viewModel.createBasket(
                    isMekanId = getClickMeLiveId(),
                    removeInsuranceIds = insuranceAdapter.getSelectedInsurancesForBasketRequest(),
                )
            }

            // Id precedence is the click-me-live id first, then the isMekan field, then the
            // "isMekanId" argument from search.
            if (layoutBinding == null) {
                if (isMekan != null) {
                    viewModel.createBasket(
                        isMekanId = isMekan,
                        removeInsuranceIds = insuranceAdapter.getSelectedInsurancesForBasketRequest(),
                    )
                } else {
                    viewModel.createBasket(
                        isMekanId = isMekanFromSearch(),
                        removeInsuranceIds = insuranceAdapter.getSelectedInsurancesForBasketRequest(),
                    )
                }
            }
        }
        binding?.contentProductDetail?.addBasketView?.buttonContinueShopping?.let {
            PzDataManager.getPazaramaAppTextKeys()
            it.text = "CONTINUE_SHOPPING".getStringFromLocale(
                null,
                tr.com.seldefen.pazarama.resources.R.string::class.java,
                "pz_btn_continue_shopping",
                null,
            )
        }
        // Home is navigated to before the home tab is selected, so the tab switch lands on the
        // reset home stack.
        binding?.contentProductDetail?.addBasketView?.buttonContinueShopping?.setOnSingleClickListener {
            navigationListener.navigateHome()
            navigationListener.navigateTab(PazaramaTab.HOME)
        }
        binding?.contentProductDetail?.categoryListText?.setOnSingleClickListener {
            categoryNavigation.start(
                fragment = this,
                customParentCategoryId = viewModel.getProductCategoryId(),
            )
        }
        binding?.contentProductDetail?.linearLayoutBrandListText?.setOnSingleClickListener {
            pzProductListNavigationListener.openCategoryListFragment(
                this,
                categoryId = "",
                brandId = viewModel.getBrandId().toString(),
                brandName = viewModel.getCurrentProductInformation()?.information?.brandName.orEmpty(),
            )
        }
        // The whole product information block, its title and "see all" all open the same
        // information screen.
        binding?.contentProductDetail?.productInformation?.let {
            it.seeAllInformation.setOnSingleClickListener {
                pzProductDetailProductInformationNavigation.start(customFragmentManager)
            }
            it.blockLayout.setOnSingleClickListener {
                pzProductDetailProductInformationNavigation.start(customFragmentManager)
            }
            it.linearProductFeaturesTitle.setOnSingleClickListener {
                pzProductDetailProductInformationNavigation.start(customFragmentManager)
            }
        }
        binding?.contentProductDetail?.productInformation?.linearProductRemoteControl?.setOnSingleClickListener {
            pzProductDetailProductInformationNavigation.start(customFragmentManager)
        }
        binding?.contentProductDetail?.otherSellerView?.setOnSingleClickListener {
            sellerNavigation.start(
                fragment = this,
                sellerTitle = "",
                isFromProductDetail = true,
                selectedSellerId = viewModel.getSellerId(),
                selectedSellerTitle = "",
                sellerName = viewModel.getCurrentProductInformation()?.seller?.name,
                isSellerOffersNavigation = true,
            )
        }
        binding?.contentProductDetail?.productInformation?.paymentOptionsView?.setOnClickListener {
            paymentOptionNavigation.redirectWebView(customActivity, viewModel.getPriceCurrencyCode(), viewModel.getUnitPrice())
        }
        binding?.contentProductDetail?.sellerDetailRateReview?.textViewSeaAll?.setOnSingleClickListener {
        }
        binding?.contentProductDetail?.propertiesView?.ratingAndCommendLayout?.setOnSingleClickListener {
        }
        binding?.contentProductDetail?.sellerDetailRateReview?.linearLayoutContainer?.setOnSingleClickListener {
            // show seller rating & review
            sellerReviewRateNavigation.start(
                customFragmentManager = customFragmentManager,
                isFromProductDetail = true,
                sellerTitle = viewModel.getCurrentProductInformation()?.seller?.title,
                sellerId = viewModel.getSellerId().orEmpty(),
                normalizedRate = viewModel.getCurrentProductInformation()?.seller?.normalizedRate,
            )
        }
        binding?.contentProductDetail?.propertiesView?.productDetailQa?.setOnSingleClickListener {
            viewModel.showQA(child = childFragmentManager)
        }
        binding?.contentProductDetail?.sellerCommentRateReview?.seeAll?.setOnSingleClickListener {
        }
        binding?.contentProductDetail?.propertiesView?.productDetailSecondVariantView?.setOnSingleClickListener {
            viewModel.showVariants(child = childFragmentManager)
        }

        // Tear down the AI summary before leaving. Its view is attached to the activity's content
        // root, so it would otherwise stay on screen after this fragment goes.
        binding?.backIcon?.setOnClickListener {
            binding?.pzProductDetaileTopAiSummary?.let {
                activity
                    ?.findViewById<ViewGroup>(android.R.id.content)
                    ?.removeView(it)
            }

            binding?.contentProductDetail?.let {
                val fragmentManager = childFragmentManager
                val transaction = fragmentManager.beginTransaction()
                // The card fragment is removed and committed only when it exists.
                // commitAllowingStateLoss avoids an exception if state has already been saved.
                fragmentManager.findFragmentById(R.id.ai_summary_card)?.let {
                    transaction.remove(it)
                    transaction.commitAllowingStateLoss()
                }
            }

            // Back navigation runs last, after the summary view and card are gone.
            getNavigationListener().onBackPressed()
        }

        binding?.motionLayout?.setTransitionListener(
            TransitionListener(
                { layout, currentStateId ->
                    if (currentStateId == R.id.collapsed) {
                        binding?.contentProductDetail?.let {
                            // The !! throws if propertiesView or productDetailQa is missing from
                            // the layout. While the Q&A row is off screen, the share icon is
                            // cleared. Otherwise it shows the black share shape.
                            if (!isViewVisible(binding?.contentProductDetail?.propertiesView?.productDetailQa!!)) {
                                binding?.likeIcon?.setLayoutBigColor()
                                binding?.shareIcon?.setImageDrawable(
                                    AppCompatResources.getDrawable(
                                        this@ProductDetailFragment.requireContext(),
                                        R.drawable.clearview,
                                    )
                                )
                            } else {
                                binding?.likeIcon?.setLayoutBigColor()
                                binding?.shareIcon?.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.pz_shape_black_share))
                            }

                            binding?.productDetailToolbar?.setBackgroundResource(R.drawable.bg_rectangle)
                            binding?.shareIcon?.setColorFilter(Color.BLACK)
                            binding?.likeIcon?.setColorFilter(Color.BLACK)
                        }
                    } else if (currentStateId == R.id.expanded) {
                        binding?.likeIcon?.setLayoutBigColor()
                        binding?.shareIcon?.setImageDrawable(
                            AppCompatResources.getDrawable(
                                this@ProductDetailFragment.requireContext(),
                                R.drawable.clearview,
                            )
                        )
                    }
                },
                { layout, startId, endId, progress ->
                }
            )
        )
        binding?.likeIcon?.setFavoriteClickEvent {
        }

        // The !! requires the description WebView to exist whenever binding is set.
        binding?.contentProductDetail?.productInformation?.productDescriptionWebView?.viewTreeObserver?.addOnPreDrawListener(
            createWebViewPreDrawListener(
                binding?.contentProductDetail?.productInformation?.productDescriptionWebView!!
            )
        )

        binding?.shareIcon?.setOnSingleClickListener {
            viewModel.shareProduct()
        }
        binding?.appbar?.shareIconToolbar?.setOnSingleClickListener {
            viewModel.shareProduct()
        }
        binding?.basketIcon?.setOnSingleClickListener {
            navigationListener.navigateTab(PazaramaTab.BASKET)
        }
        binding?.imageLikeButton?.setOnSingleClickListener {
            // Removing a favourite asks for confirmation first. Adding one toggles at once. Both
            // go through likeIcon's own click handling, so the toggle logic lives in one place.
            if (binding?.likeIcon?.getLayoutIsLike() == true) {
                viewModel.showConfirmation(
                    context = context,
                    title = context?.getString(tr.com.seldefen.pazarama.resources.R.string.pz_myfavorites_remove_from_favorite_modal_title),
                    subTitle = context?.getString(tr.com.seldefen.pazarama.resources.R.string.pz_myfavorites_remove_from_favorite_modal_description),
                    negativeButtonTitle = context?.getString(tr.com.seldefen.pazarama.resources.R.string.pz_btn_back),
                    positiveButtonTitle = context?.getString(tr.com.seldefen.pazarama.resources.R.string.pz_myfavorites_remove_from_favorite_modal_remove_button),
                    positiveButtonClickListener = {
                        binding?.likeIcon?.performClick()
                    }
                )
            } else {
                binding?.likeIcon?.performClick()
            }

        }

        // This button goes straight through likeIcon with no confirmation, even when the product
        // is already a favourite.
        binding?.contentProductDetail?.addToFavoriteButtonLayout?.linearLayoutMyFav?.setOnSingleClickListener {
            binding?.likeIcon?.performClick()
        }

        binding?.appbar?.imageViewToolbarMyFavorite?.setOnSingleClickListener {
            navigationListener.navigateMyFavorites()
        }

        binding?.contentProductDetail?.staticRecommendCategoryLayout?.root?.setOnSingleClickListener {
            viewModel.showRecommendation(child = childFragmentManager, PazaramaTab.PRODUCT_DETAIL)
        }

        binding?.contentProductDetail?.insuranceView?.insuranceFaqInfo?.setOnSingleClickListener {
            pzProductDetailInsuranceNavigation.start(customFragmentManager)
        }

        binding?.contentProductDetail?.propertiesView?.let {
            // One-shot listener that unregisters itself on the first global layout pass. It reads
            // the fields when it fires, so both are set before it can run.
            bestSellingCategoryLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                bestSellingCategoryTreeObserver?.removeOnGlobalLayoutListener(bestSellingCategoryLayoutListener)
            }

            // The observer is kept so that removal uses the same observer the listener was added
            // to. The view's observer can change later.
            bestSellingCategoryTreeObserver = it.bestSellingCategoryText.viewTreeObserver

            bestSellingCategoryTreeObserver?.addOnGlobalLayoutListener(bestSellingCategoryLayoutListener)
        }
    }

}
