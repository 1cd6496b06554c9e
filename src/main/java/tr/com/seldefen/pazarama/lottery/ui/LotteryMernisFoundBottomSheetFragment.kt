/*
 * Shows a customer's previously verified identity details as read-only fields in a bottom sheet,
 * and lets the user continue with them, refill them, or go back. When the view is created it sets
 * localized texts, wires the buttons, then starts the mernis fetch and the communication agreement
 * request through LotteryViewModel. A successful fetch is stored in mernisData and copied into the
 * fields. Each exit button hands a result to the callback kept in the companion object, which
 * newInstance must set before the sheet is shown.
 */
package tr.com.seldefen.pazarama.lottery.ui

import android.os.Bundle
import android.view.View
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.components.inputview.singleSpaceCharFilter
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.orTrue
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.lottery.R
import tr.com.seldefen.pazarama.lottery.databinding.PzLotteryMernisFoundInformationBinding
import tr.com.seldefen.pazarama.network.response.GetCommunicationAgreementResponse
import tr.com.seldefen.pazarama.network.response.PzLotteryMernisResponse
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showAlert
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding
import tr.com.seldefen.pazarama.utils.Resource

class LotteryMernisFoundBottomSheetFragment :
    RoundedBottomSheetDialogFragment(R.layout.pz_lottery_mernis_found_information) {
    private val binding by viewBinding<PzLotteryMernisFoundInformationBinding>(
        PzLotteryMernisFoundInformationBinding::bind
    )

    /**
     * Resolved lazily from Koin on first access, so it is first used inside the listeners and
     * observers set up in onViewCreated.
     */
    private val viewModel by inject<LotteryViewModel>()

    /**
     * Stays null until a successful mernis result arrives. Until then, the refill and continue
     * buttons only dismiss the sheet and do not call the callback.
     */
    private var mernisData: PzLotteryMernisResponse? = null

    companion object {
        /**
         * Held statically because the system recreates the fragment with its no-argument
         * constructor, which skips newInstance. A recreated sheet can still report through the
         * callback stored here.
         */
        private var onResultFuncCallback: ((PzLotteryMernisResponse?, Boolean) -> Unit)? = null

        fun newInstance(onResultFuncCallback: (PzLotteryMernisResponse?, Boolean) -> Unit): LotteryMernisFoundBottomSheetFragment {
            // Overwrites any earlier callback, so a sheet that is still open from a previous call
            // reports to the newest caller.
            Companion.onResultFuncCallback = onResultFuncCallback
            return LotteryMernisFoundBottomSheetFragment()
        }
    }

    override val isCoverContent = true

    private fun setClickListeners() {
        binding.apply {
            fillAgainButton.setOnSingleClickListener {
                // The Boolean true tells the caller that the user wants to enter the data again
                // rather than use it as shown.
                mernisData?.let { onResultFuncCallback?.invoke(it, true) }
                dismiss()
            }
            contButton.setOnSingleClickListener {
                // Approval is sent only when the checkbox is ticked, and it is sent before the
                // caller is notified and the sheet is dismissed.
                if (viewModel.isCommunicationAgreementChecked) {
                    viewModel.approveCommunicationAgreement()
                }
                mernisData?.let { onResultFuncCallback?.invoke(it, false) }
                dismiss()
            }
            pzBackButton.setOnSingleClickListener {
                // Back always reports null and false, even if data was loaded, so the caller can
                // tell cancelling apart from continuing.
                onResultFuncCallback?.invoke(null, false)
                dismiss()
            }

            cbLotteryMernisFoundCommunicationAgreement.setOnCheckedChangeListener { _, isChecked ->
                viewModel.checkCommunicationAgreement(isChecked)
            }
            // Tapping the agreement text goes through performClick, so it toggles the checkbox and
            // fires the checked-change listener above, which updates the view model.
            lotteryMernisFoundCommunicationAgreementText.setOnClickListener {
                cbLotteryMernisFoundCommunicationAgreement.performClick()
            }
        }
    }

    private fun setFields() {
        binding.apply {
            // If no verified customer is present, nothing is filled or locked, and the fields keep
            // the texts set by setFirebaseText.
            mernisData?.verifiedCustomer?.run {
                nameInputView.apply {
                    setText(name ?: "")
                    setFilter(singleSpaceCharFilter)
                }

                surnameInputView.apply {
                    setText(surname ?: "")
                    setFilter(singleSpaceCharFilter)
                }

                IdInputView.apply {
                    setText(identityNumber ?: "")
                    setFilter(singleSpaceCharFilter)
                }

                birthdayInputView.apply {
                    setText(birthday ?: "")
                    setFilter(singleSpaceCharFilter)
                }

                phoneInputView.apply {
                    setText(phoneNumber ?: "")
                    setFilter(singleSpaceCharFilter)
                }

                // The fields are locked only after they are filled. The shown data can then be
                // changed only by going back through the refill button.
                nameInputView.setEditable(false)
                surnameInputView.setEditable(false)
                IdInputView.setEditable(false)
                birthdayInputView.setEditable(false)
                phoneInputView.setEditable(false)
            }
        }
    }

    private fun setFirebaseText() {
        with(binding) {
            PzDataManager.getPazaramaAppTextKeys()
            // This label is set as the field's text rather than a hint. setFields replaces it with
            // the birthday, or with an empty string, once customer data arrives.
            birthdayInputView.setText("BIRTH_DATE".getStringFromLocale(null, ResourcesR.string::class.java, "pz_lottery_birth_date", null))
            PzDataManager.getPazaramaAppTextKeys()
            nameInputView.setHint("YOUR_NAME".getStringFromLocale(null, ResourcesR.string::class.java, "pz_hint_first_name", null))
            PzDataManager.getPazaramaAppTextKeys()
            surnameInputView.setHint("YOUR_LAST_NAME".getStringFromLocale(null, ResourcesR.string::class.java, "pz_hint_last_name", null))
            PzDataManager.getPazaramaAppTextKeys()
            contButton.text = "CONTINUE_LONG".getStringFromLocale(null, ResourcesR.string::class.java, "pz_btn_go_on", null)
            PzDataManager.getPazaramaAppTextKeys()
            header.text = "AUTHENTICATION".getStringFromLocale(null, ResourcesR.string::class.java, "pz_authentication", null)
            PzDataManager.getPazaramaAppTextKeys()
            description.text = "PREVIOUS_VERIFICATION".getStringFromLocale(null, ResourcesR.string::class.java, "pz_previous_verification", null)
            PzDataManager.getPazaramaAppTextKeys()
            fillAgainButton.text = "REFILL_THE_INFORMATIONS".getStringFromLocale(null, ResourcesR.string::class.java, "pz_refill_the_informations", null)
        }
    }

    private fun setObservers() {
        with(viewModel) {
            // The request starts before the observer is attached. Binding the observer to
            // viewLifecycleOwner stops delivery once the view is destroyed.
            getMernis()
            getMernisViewState.observeEvent(viewLifecycleOwner) {
                when (it) {
                    is GetMernisViewState.GetMernisResult -> if (it.success) {
                        // Stored before setFields runs, because setFields reads only this field.
                        mernisData = it.result
                        setFields()
                    } else if (!(it.message ?: "").isBlank()) {
                        it.message?.let { message -> showAlert(message = message) }
                        dismiss()
                    }
                    else -> {}
                }
            }

            getCommunicationAgreement().observeEvent(viewLifecycleOwner) { dataState ->
                when (dataState) {
                    is Resource.Success -> {
                        // Only the first agreement is used. An empty or null list gives null here,
                        // so the id passed on becomes the string "null" and the layout below is
                        // hidden.
                        val agreementData = (dataState.data as List<GetCommunicationAgreementResponse>?)?.firstOrNull()
                        viewModel.communicationAgreementId = agreementData?.agreement?.id.toString()
                        // Hidden when no agreement is found or exists is true. Otherwise, false
                        // or an unknown value shows the checkbox.
                        binding.lotteryMernisFoundCommunicationAgreementLayout.visibility =
                            if (agreementData != null && agreementData.exists?.not().orTrue()) View.VISIBLE
                            else View.GONE
                        // A missing agreement or title sets the text to null, clearing any earlier
                        // title.
                        binding.lotteryMernisFoundCommunicationAgreementText.text = agreementData?.agreement?.title
                    }
                    else -> Unit
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback is kept during a rotation so the recreated sheet can still use it. It is
        // cleared only when the sheet goes away for good.
        if (activity?.isChangingConfigurations != true) {
            onResultFuncCallback = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Texts are set first so that setFields, which runs later from an observer, can overwrite
        // the birthday label with real data.
        setFirebaseText()
        setClickListeners()
        setObservers()
    }
}
