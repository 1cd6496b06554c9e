/*
 * A bottom sheet in the basket that promotes Plus membership. newInstance stores the promo info,
 * banner content and action callback in fields. onViewCreated then fills the title, description
 * texts, banner list and two buttons from those fields. The join button runs the callback and then
 * closes the sheet. The other button only closes it.
 */
package tr.com.seldefen.pazarama.basket.ui

import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import tr.com.seldefen.pazarama.basket.R
import tr.com.seldefen.pazarama.basket.databinding.PzBasketPlusBottomSheetBinding
import tr.com.seldefen.pazarama.basket.ui.list.BasketPlusBannerAdapter
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.response.BasketPlusBanner
import tr.com.seldefen.pazarama.network.response.PlusInfo
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding
import tr.com.seldefen.pazarama.resources.R as ResourcesR

class BasketPlusBottomSheetFragment :
    RoundedBottomSheetDialogFragment(R.layout.pz_basket_plus_bottom_sheet) {

    /**
     * These three fields are set only through newInstance, and all of them may be null.
     */
    private var plusInfo: PlusInfo? = null
    private var cmsModel: BasketPlusBanner? = null
    private var plusAction: (() -> Unit)? = null

    /**
     * Created lazily on first use, which happens in setupAdapter.
     */
    private val plusBannerAdapter: BasketPlusBannerAdapter by lazy { BasketPlusBannerAdapter() }

    private val binding by viewBinding(PzBasketPlusBottomSheetBinding::bind)

    private fun behaviorBottomSheet() {
        // The cast needs the view to exist and already be inside the sheet container, or it
        // throws.
        val parent = view?.parent as View
        val bottomSheetBehaviour = BottomSheetBehavior.from(parent)
        // The sheet opens fully expanded, and with skipCollapsed set, hiding it skips the
        // collapsed stop.
        bottomSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehaviour.skipCollapsed = true
    }

    private fun clickListener() {
        binding.bePlusButton.setOnClickListener {
            // The action runs before dismiss(), so it executes while the fragment is still
            // attached.
            plusAction?.invoke()
            dismiss()
        }
        binding.nonPlusButton.setOnClickListener {
            dismiss()
        }
    }

    private fun setupAdapter() {
        binding.basketPlusRv.adapter = plusBannerAdapter
        // When cmsModel is null, the list is submitted as null.
        plusBannerAdapter.submitList(cmsModel?.banners)
    }

    private fun setupUi() {
        behaviorBottomSheet()
        // Missing promo data leaves the text null.
        binding.title.text = plusInfo?.membershipPromo?.title

        binding.descTitle.text = cmsModel?.descriptionTitle
        binding.description.text = cmsModel?.description

        // Text comes from the app text key, falling back to the local string resource
        binding.bePlusButton.setText("BASKET_TEXT_BE_PLUS_MEMBER", str(ResourcesR.string.pz_be_plus))

        binding.nonPlusButton.setText("BASKET_TEXT_REFUSE_BEING_PLUS_MEMBER", str(ResourcesR.string.pz_non_plus_continue))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All three setup steps use the binding, so they run after the view exists. setupUi also
        // expands the sheet first.
        setupUi()
        setupAdapter()
        clickListener()
    }

    companion object {
        fun newInstance(
            plusInfo: PlusInfo?,
            cmsModel: BasketPlusBanner?,
            plusAction: () -> Unit
        ): BasketPlusBottomSheetFragment {
            // apply sets the fields on the new instance before it is returned to be shown.
            return BasketPlusBottomSheetFragment().apply {
                this.plusInfo = plusInfo
                this.cmsModel = cmsModel
                this.plusAction = plusAction
            }
        }
    }
}
