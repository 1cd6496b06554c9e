/*
 * Shows a bottom sheet after a limit step, filling its title and info text from an
 * AfterLimitBottomSheetUIModel and choosing the button label and destination by whether it was
 * opened from payment. newInstance sets both values before the fragment is shown. onViewCreated
 * then fills and styles the text before wiring the button. The button navigates and dismisses, and
 * dismissing asks the activity-scoped PzHasoViewModel to reload limit info.
 */
package tr.com.seldefen.pazarama.haso.ui.myLimit

import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import tr.com.seldefen.pazarama.contracts.FeaturePazaramaNavigation
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.deeplinkmanager.navigateDeeplink
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setStyle
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.haso.R
import tr.com.seldefen.pazarama.haso.databinding.PzHasoAfterLimitBottomSheetBinding
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.model.AfterLimitBottomSheetUIModel
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

class PzHasoAfterLimitBottomSheet : RoundedBottomSheetDialogFragment(R.layout.pz_haso_after_limit_bottom_sheet) {

    private var isFromPayment = false
    private var uiModel: AfterLimitBottomSheetUIModel? = null

    /**
     * Scoped to the host activity, so the refresh on dismiss reaches the view model shared with
     * the activity rather than a fragment-only copy.
     */
    private val viewModel: PzHasoViewModel by activityViewModel()
    private val binding by viewBinding(PzHasoAfterLimitBottomSheetBinding::bind)

    companion object {
        // isFromPayment defaults to false, which selects the start-shopping label and the
        // deeplink-or-home route.
        fun newInstance(uiModel: AfterLimitBottomSheetUIModel, isFromPayment: Boolean = false) =
                PzHasoAfterLimitBottomSheet().apply {
                    this.uiModel = uiModel
                    this.isFromPayment = isFromPayment
                }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setCLickListeners()
    }

    /**
     * The two empty lambdas given to getHasoLimitInfo mean the refresh result is not handled by
     * this sheet.
     */
    private fun setCLickListeners() {
        with(binding) {
            startShoppingButton.setOnSingleClickListener {
                startShopping()
            }
        }
        // Refresh the limit info once the sheet is dismissed
        dismissListener { viewModel.getHasoLimitInfo({}, {}) }
    }

    private fun setupUI() {
        binding.startShoppingButton.text = if (isFromPayment) {
            PzDataManager.pazaramaAppTextKeys.CONTINUE_SHOPPING.getStringFromLocale(resourceName = "pz_btn_continue_shopping")
        } else {
            PzDataManager.pazaramaAppTextKeys.START_SHOPING.getStringFromLocale(resourceName = "pz_start_shopping")
        }

        // With no uiModel or no title text the view's text becomes null; styles are applied only
        // while a context is attached.
        binding.infoBottomSheetTitle.text = uiModel?.title?.text?.let { SpannableString.valueOf(it) }?.also {
            context?.let { ctx -> it.setStyle(ctx, uiModel?.title?.styles) }
        }
        binding.infoBottomSheetText.text = uiModel?.info?.text?.let { SpannableString.valueOf(it) }?.also {
            context?.let { ctx -> it.setStyle(ctx, uiModel?.info?.styles) }
        }
    }

    private fun startShopping() {
        if (isFromPayment) {
            val navigation: FeaturePazaramaNavigation by inject()
            navigation.launchWithTargetScreen(requireActivity(), PazaramaTabTargetScreen.Basket)
        } else {
            // A deeplink from the model is parsed and opened; with none, the elvis falls back to
            // home. Both need the activity to be a PzBaseActivity, otherwise nothing navigates.
            uiModel?.startShoppingDeeplink?.let { (activity as? PzBaseActivity)?.navigateDeeplink(Uri.parse(it)) }
                    ?: (activity as? PzBaseActivity)?.navigateHome()
        }
        // Runs after every branch, so the sheet closes whichever route was taken.
        dismiss()
    }
}
