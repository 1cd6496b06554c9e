/*
 * Shows a bottom sheet that asks whether the user is over 18 and records the answer. The under
 * button only closes the sheet. The over button does one of two things: for a guest it marks the
 * user as adult locally through PzLoginManager, and for a logged-in user it asks
 * AdultInfoBottomSheetViewModel to update adult info. Two observed streams drive the UI:
 * adultAgreement fills in the warning texts, and adultInfoUpdate closes the sheet and runs the
 * refresh callback on success. The callback is only ever set in a field by newInstance, so an
 * instance created any other way refreshes nothing.
 */
package tr.com.seldefen.pazarama.sharedPlatform.ui.adultInfo

import android.os.Bundle
import android.view.View
import org.koin.androidx.viewmodel.ext.android.viewModel
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.sharedPlatform.R
import tr.com.seldefen.pazarama.sharedPlatform.databinding.PzSharedBottomSheetAdultControlBinding
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showNotification
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

class AdultInfoBottomSheetDialogFragment :
        RoundedBottomSheetDialogFragment(R.layout.pz_shared_bottom_sheet_adult_control) {
    /**
     * Optional hook that runs after the adult flag changes, on either the guest path or a
     * successful update; the null-safe invokes skip it when it is absent.
     */
    private var refreshPageAfterAdultInfoUpdate: (() -> Unit)? = null
    private val binding by viewBinding(PzSharedBottomSheetAdultControlBinding::bind)
    private val viewModel: AdultInfoBottomSheetViewModel by viewModel()

    private fun setClickListeners() {
        with(binding) {
            btnAgeControlUnder.setOnSingleClickListener {
                dismiss()
            }

            btnAgeControlOver.setOnSingleClickListener {
                // Logged-in users stay on the open sheet until adultInfoUpdate reports a result,
                // while guests are flagged locally and the sheet closes at once.
                if (PzLoginManager.isLogin()) {
                    viewModel.updateAdultInfo()
                } else {
                    PzLoginManager.setAdult(true)
                    // On the guest path the refresh runs before dismiss, whereas the update path
                    // dismisses first and refreshes afterwards.
                    refreshPageAfterAdultInfoUpdate?.invoke()
                    dismiss()
                }
            }
        }
    }

    private fun setupObservers() {
        viewModel.adultAgreement.observeEvent(viewLifecycleOwner) {
            // The agreement group is hidden while loading and shown on success; any failure closes
            // the sheet and shows an error notification.
            when (it) {
                is Resource.Loading -> {
                    with(binding) {
                        groupAgreement.visibility = View.GONE
                    }
                }
                is Resource.Success -> {
                    with(binding) {
                        groupAgreement.visibility = View.VISIBLE
                    }
                    // Only the first attribute is used: its attribute field becomes the title and
                    // its title field the description. A null or empty list leaves the layout's
                    // texts unchanged, and null strings become empty text.
                    it.data?.attributes?.let {
                        it.firstOrNull()?.let {
                            binding.tvAgeControlWarningTitle.text = it.attribute ?: ""
                            binding.tvAgeControlWarningDescription.text = it.title ?: ""
                        }
                    }
                }
                is Resource.Error -> {
                    dismiss()
                    showNotification(NotificationType.ERROR, it.message)
                }
                else -> {
                    // Any state other than Loading, Success or Error is treated as a generic
                    // failure, with the bundled pz_error_2 string passed alongside the ERROR_2
                    // key.
                    dismiss()
                    showNotification(NotificationType.ERROR, getLocaleText("ERROR_2", str(ResourcesR.string.pz_error_2)))
                }
            }
        }

        viewModel.adultInfoUpdate.observeEvent(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    with(binding) {
                        // The warning stays hidden while the update request is in progress.
                        groupAgreement.visibility = View.GONE
                    }
                }
                is Resource.Success -> {
                    dismiss()
                    refreshPageAfterAdultInfoUpdate?.invoke()
                }
                is Resource.Error -> {
                    dismiss()
                    showNotification(NotificationType.ERROR, it.message)
                }
                else -> {
                    dismiss()
                    showNotification(NotificationType.ERROR, getLocaleText("ERROR_2", str(ResourcesR.string.pz_error_2)))
                }
            }
        }
    }

    private fun setupUI() {
        with(binding) {
            // Labels use the UNDER_18 and OVER_18 keys, with this module's strings passed
            // alongside them.
            btnAgeControlUnder.setText("UNDER_18", str(R.string.pz_shared_adult_control_under))
            btnAgeControlOver.setText("OVER_18", str(R.string.pz_shared_adult_control_over))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All three setup steps use the view binding, so they run only once the view exists.
        setupUI()
        setupObservers()
        setClickListeners()
    }

    companion object {
        /**
         * This factory is the only place the callback is assigned; passing null means nothing is
         * refreshed after the answer is recorded.
         */
        fun newInstance(refreshPageAfterAdultInfoUpdate: (() -> Unit)?): AdultInfoBottomSheetDialogFragment {
            val fragment = AdultInfoBottomSheetDialogFragment()
            fragment.refreshPageAfterAdultInfoUpdate = refreshPageAfterAdultInfoUpdate
            return fragment
        }
    }
}
