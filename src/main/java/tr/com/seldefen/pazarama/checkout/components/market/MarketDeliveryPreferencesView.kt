/*
 * Custom view that edits market delivery preferences and reports every edit as an immutable
 * DeliveryPreferencesState. The toggle and text listeners, registered during init, each copy the
 * current state with one field changed and assign it back. The currentState setter then forwards
 * every assignment to onStateChanged. The delivery slot changes only through setState; tapping the
 * change link just calls onSelectDeliverySlotClicked and leaves choosing the slot to the host.
 */
package tr.com.seldefen.pazarama.checkout.components.market

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentViewDeliveryPreferencesBinding
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.models.market.DeliverySlot
import tr.com.seldefen.pazarama.models.market.MarketSlotType
import tr.com.seldefen.pazarama.network.request.PzRemoteTextKeysConfig
import tr.com.seldefen.pazarama.resources.R

class MarketDeliveryPreferencesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var onSelectDeliverySlotClicked: (() -> Unit)? = null
    var onStateChanged: ((DeliveryPreferencesState) -> Unit)? = null

    // Every state change is reported to the listener.
    private var currentState: DeliveryPreferencesState = DeliveryPreferencesState()
        set(value) {
            // The value is stored before the listener is notified, so a listener that calls
            // getState sees the new value.
            field = value
            onStateChanged?.invoke(value)
        }

    private val binding = PzPaymentViewDeliveryPreferencesBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private val appTextKeys: PzRemoteTextKeysConfig get() = PzDataManager.getPazaramaAppTextKeys()

    init {
        setupViews()
    }

    /**
     * Assigning the state first notifies the listener once. Setting the toggles and text
     * afterwards can fire their listeners, which copy currentState again and may notify more times
     * with the same values. A null slot leaves the previously shown slot text unchanged.
     */
    fun setState(state: DeliveryPreferencesState) {
        currentState = state

        binding.apply {
            state.deliverySlot?.let { slot ->
                updateDeliverySlotUI(slot)
            }
            toggleNoContact.isChecked = state.noContact
            toggleNoBell.isChecked = state.noBell
            inputDeliveryMessage.setText(state.userNote)
        }
    }

    fun getState(): DeliveryPreferencesState = currentState

    private fun setupViews() {

        binding.tvSectionTitle.setText("", str(R.string.pz_delivery_choice))
        binding.txtChange.setText("", str(R.string.pz_change))
        binding.tvNoBell.setText("", str(R.string.pz_no_bell))
        binding.tvNoContact.setText("", str(R.string.pz_no_contact))
        // Empty on and off labels keep the toggles free of text; tvNoBell and tvNoContact carry
        // the labels instead.
        binding.toggleNoBell.textOn = ""
        binding.toggleNoBell.textOff = ""
        binding.toggleNoContact.textOn = ""
        binding.toggleNoContact.textOff = ""

        binding.toggleNoContact.setOnCheckedChangeListener { _, isChecked ->
            currentState = currentState.copy(noContact = isChecked)
        }

        binding.toggleNoBell.setOnCheckedChangeListener { _, isChecked ->
            currentState = currentState.copy(noBell = isChecked)
        }

        binding.inputDeliveryMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // This reports on every keystroke, not only when editing finishes.
                currentState = currentState.copy(userNote = s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.txtChange.setOnSingleClickListener {
            onSelectDeliverySlotClicked?.invoke()
        }

    }

    private fun updateDeliverySlotUI(slot: DeliverySlot) {
        binding.apply {
            tvDeliveryTitle.text = slot.paymentTitle
            tvDeliveryTime.text = slot.subTitle

            // The change link is shown only for APPOINTMENT slots and is hidden for any other slot
            // type.
            txtChange.isVisible = slot.slotType == MarketSlotType.APPOINTMENT
        }
    }
}
