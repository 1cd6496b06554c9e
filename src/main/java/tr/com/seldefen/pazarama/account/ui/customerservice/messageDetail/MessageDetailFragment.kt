/*
 * Shows one Demand in a rounded bottom sheet. newInstance stores the Demand in the arguments
 * bundle under a private key, and model reads it back lazily the first time it is used.
 * onViewCreated then calls initializeUI to fill the bound views. The request and the response each
 * appear as a speech block only when their description text is non-empty, and the subject's text
 * color follows the demand's state. If the arguments hold no Demand, initializeUI does nothing and
 * the views keep their layout defaults.
 */
package tr.com.seldefen.pazarama.account.ui.customerservice.messageDetail

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import tr.com.seldefen.pazarama.account.R
import tr.com.seldefen.pazarama.account.databinding.PzAccountFragmentMessageDetailBinding
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.network.request.Demand
import tr.com.seldefen.pazarama.orders.data.messageColorRes
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding
import tr.com.seldefen.pazarama.resources.R as ResourcesR

class MessageDetailFragment : RoundedBottomSheetDialogFragment(R.layout.pz_account_fragment_message_detail) {
    private val binding by viewBinding(PzAccountFragmentMessageDetailBinding::bind)
    /**
     * NONE skips locking because the value is first read from initializeUI inside onViewCreated.
     * The safe cast yields null, not an exception, when the key is missing or holds another type.
     */
    private val model by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get(MESSAGE_DETAIL_UI_MODEL) as? Demand
    }

    companion object {
        private const val MESSAGE_DETAIL_UI_MODEL = "message_detail_ui_model"
        /**
         * A null model is accepted and stored as is, and model then resolves to null.
         */
        fun newInstance(model: Demand?) = MessageDetailFragment().apply {
            arguments = bundleOf(
                    MESSAGE_DETAIL_UI_MODEL to model,
            )
        }
    }

    private fun initializeUI() {
        model?.let { model ->
            with(binding) {
                pzRegistirationNoLabel.text = model.requestNo.orEmpty()
                pzDateLabel.text = model.requestDateDescription.orEmpty()

                // Both branches set visibility explicitly, so the layout's default never decides
                // it. For example, a requestDescription of "" or null hides the outgoing block.
                if (model.requestDescription.isNullOrEmpty()) {
                    outgoingSpeechLayout.isVisible = false
                } else {
                    outgoingSpeechLayout.isVisible = true
                    pzOutgoingSpeechText.text = model.requestDescription
                    // The outgoing date reuses requestDateDescription, the same text already shown
                    // in pzDateLabel.
                    pzOutgoingSpeechDate.text = model.requestDateDescription
                }

                if (model.responseDescription.isNullOrEmpty()) {
                    incomingSpeechLayout.isVisible = false
                } else {
                    incomingSpeechLayout.isVisible = true
                    pzIncomingSpeechText.text = model.responseDescription
                    pzIncomingSpeechDate.text = model.responseDateDescription
                }

                // Colors resolve against the subject view's own context.
                val context = binding.pzCommunicationSubject.context
                // When state is null the text color is not touched and stays as the layout sets
                // it, while the text below is still set.
                model.state?.run {
                    val textColor = ContextCompat.getColor(context, this.messageColorRes())
                    pzCommunicationSubject.setTextColor(textColor)
                }
                pzCommunicationSubject.text = model.stateDescription.orEmpty()

                specificMessageStatusIcon.loadUrl(model.stateDescriptionBadge?.badgeUrl)
                // The label text comes from the app text key, with the string resource class and
                // resource name passed alongside it.
                pzRegistrationNumber.text = getStringFromLocale(
                        PzDataManager.pazaramaAppTextKeys.RECORD_NUMBER, null,
                        ResourcesR.string::class.java, "pz_record_number", null
                )
            }
        }
    }

    /**
     * initializeUI has to run after super, once the view exists, because binding is bound to the
     * fragment's view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeUI()
    }

}
