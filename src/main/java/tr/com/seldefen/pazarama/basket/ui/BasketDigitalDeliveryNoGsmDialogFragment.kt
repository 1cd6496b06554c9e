/*
 * Bottom sheet with a personal-info link and a back button; the caller supplies the link's action
 * as the onProfileClick constructor argument. onCreateView inflates the layout. onViewCreated then
 * sets the back button's label before it attaches the click handlers.
 */
package tr.com.seldefen.pazarama.basket.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import tr.com.seldefen.pazarama.basket.R
import tr.com.seldefen.pazarama.basket.databinding.PzBasketDigitalDeliveryNoGsmDialogBinding
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

class BasketDigitalDeliveryNoGsmDialogFragment(private val onProfileClick: () -> Unit) :
    RoundedBottomSheetDialogFragment(R.layout.pz_basket_digital_delivery_no_gsm_dialog) {
    private val binding by viewBinding(PzBasketDigitalDeliveryNoGsmDialogBinding::bind)

    /**
     * The personal-info row only invokes onProfileClick and leaves the sheet open; only the back
     * button dismisses it here.
     */
    private fun listener() {
        binding.digitalDeliveryDialogNavPersonalInfo.setOnClickListener { onProfileClick.invoke() }
        binding.pzBackButton.setOnClickListener { dismiss() }
    }

    private fun setFirebaseStrings() {
        // The label is looked up by its text key, and the call also passes the resources string
        // class and the name pz_cancel.
        binding.pzBackButton.setText(
            getStringFromLocale(
                with(PzDataManager.pazaramaAppTextKeys) { "CANCEL" },
                null,
                ResourcesR.string::class.java,
                "pz_cancel",
                null
            )
        )
    }

    /**
     * Inflates with attachToRoot false because the fragment manager attaches the returned view
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(
            R.layout.pz_basket_digital_delivery_no_gsm_dialog,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFirebaseStrings()
        listener()
    }

    companion object {
        const val TAG = "no_gsm_dialog"
    }
}
