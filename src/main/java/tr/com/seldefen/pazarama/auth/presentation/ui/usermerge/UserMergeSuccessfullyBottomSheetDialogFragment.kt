/*
 * Shows a rounded bottom sheet with a title and description supplied by the caller. Its continue
 * button opens online shopping and then closes the sheet. newInstance stores both texts in plain
 * fields, and onViewCreated later copies them into the views.
 */
package tr.com.seldefen.pazarama.auth.presentation.ui.usermerge

import android.os.Bundle
import android.view.View
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.auth.R
import tr.com.seldefen.pazarama.auth.databinding.PzAuthBottomsheetAccountMergedSuccessfullyBinding
import tr.com.seldefen.pazarama.contracts.FeatureOnlineShoppingNavigation
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

class UserMergeSuccessfullyBottomSheetDialogFragment :
    RoundedBottomSheetDialogFragment(R.layout.pz_auth_bottomsheet_account_merged_successfully) {

    private val binding by viewBinding(PzAuthBottomsheetAccountMergedSuccessfullyBinding::bind)

    /**
     * Written only by newInstance before the sheet is shown. A null value leaves the label empty.
     */
    private var title: String? = ""
    private var description: String? = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvTitle.text = title
        binding.tvDesc.text = description

        binding.btnContinue.setOnSingleClickListener {

            // The by inject delegate is lazy, so Koin resolves the navigation contract only when
            // the button is tapped. It launches before dismiss() closes the sheet.
            val featureOnlineShopping by inject<FeatureOnlineShoppingNavigation>()
            featureOnlineShopping.launch()

            dismiss()
        }
        PzDataManager.pazaramaAppTextKeys
        // The button label comes from getStringFromLocale, using the START_SHOPING key, this
        // module's R.string class and the pz_start_shopping resource name.
        binding.btnContinue.text = getStringFromLocale(
            "START_SHOPING",
            R.string::class.java,
            null,
            "pz_start_shopping",
            null
        )
    }

    companion object {
        const val TAG = "UserMergeSuccessfullyBottomSheetDialogFragment"

        /**
         * Both texts may be null and are shown exactly as given.
         */
        fun newInstance(title: String?, description: String?): UserMergeSuccessfullyBottomSheetDialogFragment {
            return UserMergeSuccessfullyBottomSheetDialogFragment().apply {
                this.title = title
                this.description = description
            }
        }
    }
}
