/*
 * Shows a dialog listing the agreements passed in its arguments, then reports the user's approval
 * in one of two ways. If a caller has set approveAction, the ids of the selected agreements go to
 * that callback and the dialog closes at once. Otherwise the view model sends the ids to the
 * repository. The dialog then observes the result: a spinner while loading, an alert on error, or
 * approvedResultAction and dismissal on success. The validity reported through checkedChanged goes
 * through the view model and decides whether the approve button is enabled.
 */
package tr.com.seldefen.pazarama.auth.presentation.ui.agreement

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import org.koin.androidx.viewmodel.ext.android.viewModel
import tr.com.seldefen.pazarama.auth.R
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.network.response.PzAgreement
import tr.com.seldefen.pazarama.ui.base.dialogfragment.BaseAgreementListDialogFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showAlert
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent

class UpdatedAgreementListDialogFragment : BaseAgreementListDialogFragment() {
    companion object {
        val TAG: String = javaClass.name
        private const val KEY_USER_ID = "key_user_id"
        private const val KEY_AGREEMENT_LIST = "key_agreement_list"

        /**
         * Stores the user id and agreements in the arguments, wrapping the list in an ArrayList
         * because that is the type the agreementList property casts back to.
         */
        fun newInstance(
            userId: String,
            agreementList: List<PzAgreement>
        ): UpdatedAgreementListDialogFragment {
            return UpdatedAgreementListDialogFragment().apply {
                arguments = bundleOf(
                    KEY_USER_ID to userId,
                    KEY_AGREEMENT_LIST to ArrayList(agreementList)
                )
            }
        }
    }

    /**
     * When set before approval, replaces the network call: it receives the selected agreement ids,
     * and the dialog dismisses right away.
     */
    internal var approveAction: ((List<String>) -> Unit)? = null
    /**
     * Runs only after a successful approval made through the view model, just before the dialog
     * dismisses.
     */
    internal var approvedResultAction: (() -> Unit)? = null
    /**
     * Resolved from arguments on first access, so newInstance must have supplied the key.
     */
    private val userId by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get(KEY_USER_ID) as String
    }
    private val agreementList by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get(KEY_AGREEMENT_LIST) as ArrayList<PzAgreement>
    }
    private val viewModel: UpdatedAgreementListViewModel by viewModel()

    override fun getAgreementList(): List<PzAgreement> = agreementList

    /**
     * With approveAction set, selecting agreements with ids "a" and "b" calls it with ["a","b"]
     * and dismisses. With it null, dismissal waits for the view model's success event.
     */
    override fun approveAgreements(selectedAgreements: List<PzAgreement>) {
        approveAction?.let {
            it(viewModel.selectedAttributeIds(selectedAgreements))
            dismiss()
        } ?: kotlin.run {
            viewModel.approveAndCheckAgreements(userId, selectedAgreements)
        }
    }

    /**
     * Each selection change updates the button state through the view model's LiveData and makes
     * the list show its invalid inputs.
     */
    override fun checkedChanged(isValidate: Boolean) {
        viewModel.checkButtonEnabled(isValidate)
        binding.agreementList.showInvalidInputs()
    }

    override fun getDialogTitle(): String {
        PzDataManager.pazaramaAppTextKeys
        return "INFORMATION".getStringFromLocale(
            R.string::class.java,
            null,
            "pz_dialog_agreement_list_title",
            null
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Button state comes from the view model, which starts at false, so approve is disabled
        // until a validity report arrives.
        viewModel.buttonEnabledEvent.observe(viewLifecycleOwner) {
            binding.approve.isEnabled = it
        }
        // The spinner is visible only for Loading. An error only shows an alert and leaves the
        // dialog open for another try.
        viewModel.approveAgreementEvent.observeEvent(viewLifecycleOwner) { data ->
            binding.loading.isVisible = (data == Resource.Loading)
            when (data) {
                is Resource.Error -> showAlert(message = data.message)
                Resource.Loading -> Unit
                is Resource.Success -> {
                    approvedResultAction?.let {
                        it()
                    }
                    dismiss()
                }
            }
        }
    }
}
