/*
 * Shows a rounded bottom sheet whose description text comes from the app parameters held by
 * PzDataManager, read once the view has been created.
 */
package tr.com.seldefen.pazarama.cards.ui

import android.os.Bundle
import android.view.View
import tr.com.seldefen.pazarama.cards.R
import tr.com.seldefen.pazarama.cards.databinding.PzCardsBottomsheetCvvInfoBinding
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

class CvvInfoBottomSheetFragment : RoundedBottomSheetDialogFragment(R.layout.pz_cards_bottomsheet_cvv_info) {
    private val binding by viewBinding(PzCardsBottomsheetCvvInfoBinding::bind)

    companion object {
        fun newInstance() = CvvInfoBottomSheetFragment()
    }

    private fun setupUI() {
        // Takes the first parameter keyed SaveCardInformation. If the parameter list is null or
        // has no such entry, the description is set to empty text.
        binding.alertTextViewDescription.setText(
            PzDataManager.getAppParametersData()
                ?.firstOrNull { it.key == "SaveCardInformation" }?.value
                ?: ""
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
    }
}
