/*
 * Bottom sheet shown after a successful registration, with one continue button. Tapping the button
 * dismisses the sheet. The button's label is looked up through getStringFromLocale after the click
 * listener is attached, so the order of these two steps has no effect on behavior.
 */
package tr.com.seldefen.pazarama.auth.presentation.ui.register

import android.os.Bundle
import android.view.View
import tr.com.seldefen.pazarama.auth.R
import tr.com.seldefen.pazarama.auth.databinding.PzAuthBottomsheetRegisterSuccessfullyBinding
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

class RegisterSuccessfullyBottomSheetDialogFragment : RoundedBottomSheetDialogFragment(R.layout.pz_auth_bottomsheet_register_successfully) {

    private val binding: PzAuthBottomsheetRegisterSuccessfullyBinding by viewBinding(PzAuthBottomsheetRegisterSuccessfullyBinding::bind)

    companion object {
        // Fixed tag string for this sheet, exposed alongside the newInstance factory.
        const val TAG = "RegisterSuccessfullyBottomSheetDialogFragment"
        fun newInstance() = RegisterSuccessfullyBottomSheetDialogFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnContinue.setOnSingleClickListener {
            dismiss()
        }
        // The text keys are read but not passed to the lookup
        PzDataManager.pazaramaAppTextKeys
        // The lookup is given the key START_SHOPING, the generated R.string class, a null third
        // argument, the resource name pz_start_shopping, and an array holding a single null.
        binding.btnContinue.setText(

            getStringFromLocale(
                "START_SHOPING",
                R.string::class.java,
                null,
                "pz_start_shopping",
                arrayOf<Any?>(null)
            )
        )
    }

}
