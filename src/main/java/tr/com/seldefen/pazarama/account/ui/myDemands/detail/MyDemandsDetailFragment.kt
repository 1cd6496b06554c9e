/*
 * Shows the details of one Demand in a rounded bottom sheet. newInstance puts the Demand in the
 * arguments bundle and keeps the two click callbacks in plain fields. onViewCreated reads the
 * Demand back lazily, fills the views through setupUI and setupSpeechBubbles, then attaches the
 * click listeners. Tapping the image or the seller row runs the matching callback, if one is set,
 * and dismisses the sheet.
 */
package tr.com.seldefen.pazarama.account.ui.myDemands.detail

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import tr.com.seldefen.pazarama.account.R
import tr.com.seldefen.pazarama.account.databinding.PzAccountFragmentDemandsDetailBinding
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.color
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.request.Demand
import tr.com.seldefen.pazarama.network.request.DemandType
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding
import tr.com.seldefen.pazarama.resources.R as ResourcesR

class MyDemandsDetailFragment : RoundedBottomSheetDialogFragment(R.layout.pz_account_fragment_demands_detail) {

    private val binding by viewBinding(PzAccountFragmentDemandsDetailBinding::bind)

    /**
     * These callbacks are set only by newInstance and never put in the arguments, so they are null
     * for an instance built any other way. A tap then only dismisses the sheet.
     */
    private var onImageClicked: (() -> Unit)? = null
    private var onSellerClicked: (() -> Unit)? = null

    /**
     * Read from the arguments on first use, then cached. NONE skips locking, so the first access
     * must happen on one thread; here that is the main thread, in onViewCreated.
     */
    private val demand by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get(KEY_DEMAND) as Demand
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        demand?.also { demand ->
            setupUI(demand)
            setClickListeners()
        }
    }

    private fun setupUI(demand: Demand) {

        with(binding) {
            pzDemandSeller.text = demand.sellerName
            image.loadUrl(demand.productImageUrl)
            productName.text = demand.productName
            demandNo.text = demand.requestNo
            demandDate.text = demand.requestDateDescription
            demandStatusText.text = demand.stateDescription
            icon.loadUrl(demand.stateDescriptionBadge?.badgeUrl)

            PzDataManager.pazaramaAppTextKeys
            // The label is the localized text for key SELLER, with the pz_seller_new string also
            // passed in, followed by an appended colon.
            pzDemandSellerLabel.text = "${getLocaleText(
                "SELLER", str(ResourcesR.string.pz_seller_new))}:"

            // Status colour follows the state: IN_ACTION gives yellow, ANSWERED gives the success
            // colour, and any other value gives the placeholder colour.
            demandStatusText.setTextColor(
                when (demand.state) {
                    DemandType.IN_ACTION -> {
                        color(ResourcesR.color.pz_yellow_secondary)
                    }
                    DemandType.ANSWERED -> {
                        color(ResourcesR.color.pzColorSuccess)
                    }
                    else -> {
                        color(ResourcesR.color.pzColorPlaceHolder)
                    }
                }
            )

            setupSpeechBubbles(demand)
        }
    }

    private fun setupSpeechBubbles(demand: Demand) {
        with(binding) {
            // setup outgoing speech bubble, for requestDescription
            outgoingSpeechLayout.visibility =
                if (demand.requestDescription.isNullOrEmpty()) View.GONE
                else View.VISIBLE
            // A null or empty request description hides the whole bubble. The text and date are
            // still assigned, just not shown.
            outgoingSpeechText.text = demand.requestDescription
            outgoingSpeechDate.text = demand.requestDateDescription

            // setup incoming speech bubble, for responseDescription
            incomingSpeechLayout.visibility =
                if (demand.responseDescription.isNullOrEmpty()) View.GONE
                else View.VISIBLE
            // Same rule for the reply, so a demand without a responseDescription shows no incoming
            // bubble.
            incomingSpeechText.text = demand.responseDescription
            incomingSpeechDate.text = demand.responseDateDescription
        }
    }

    private fun setClickListeners() {
        with(binding) {
            // The callback runs first, then the sheet closes.
            image.setOnSingleClickListener {
                onImageClicked?.invoke()
                dismiss()
            }

            pzDemandSellerLayout.setOnSingleClickListener {
                onSellerClicked?.invoke()
                dismiss()
            }
        }
    }

    companion object {
        /**
         * Key used both by newInstance to store the Demand and by the demand property to read it
         * back.
         */
        private const val KEY_DEMAND = "demand"

        fun newInstance(
			demand: Demand,
			onImageClicked: (() -> Unit),
			onSellerClicked: (() -> Unit)
		) = MyDemandsDetailFragment().apply {
            arguments = bundleOf(KEY_DEMAND to demand)
			this.onImageClicked = onImageClicked
			this.onSellerClicked = onSellerClicked
		}
    }
}
