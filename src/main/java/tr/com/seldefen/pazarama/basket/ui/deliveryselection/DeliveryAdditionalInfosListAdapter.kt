/*
 * Renders delivery contact rows, one phone or email input per item, and reports an edited value
 * through onEditClick with the row position, its item and the typed text. Listeners are attached
 * once per holder, and at event time they read the adapter-wide fields gsmNumber and email, which
 * text watchers in any row overwrite. optionDetailsListAdapterPosition, set through setPosition,
 * is read only when a row binds or its GSM frame is clicked. A nonzero value hides the frame over
 * the phone field, and when the field is blank a click on the frame makes it editable. Otherwise
 * the click goes to onClick.
 */
package tr.com.seldefen.pazarama.basket.ui.deliveryselection

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.basket.databinding.PzBasketItemDeliveryInfoBinding
import tr.com.seldefen.pazarama.components.inputview.addGSMMask
import tr.com.seldefen.pazarama.extensions.isEmpty
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.extensions.isValidEmail
import tr.com.seldefen.pazarama.network.response.DeliveryAdditionalInfos
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.utils.PzContextManager

class DeliveryAdditionalInfosListAdapter(
    private val onEditClick: (Int, DeliveryAdditionalInfos, String) -> Unit,
    private val onClick: () -> Unit
) : ListAdapter<DeliveryAdditionalInfos, DeliveryAdditionalInfosListAdapter.DeliveryAdditionalInfoListViewHolder>(
    DIFF_CALLBACK
) {
    /**
     * Read in bind and the frame click handler. Changing it through setPosition redraws nothing,
     * so bound rows pick up the new value only when rebound.
     */
    var optionDetailsListAdapterPosition = 0
    /**
     * Shared by all rows. Written by the GSM mask callback and read when a phone field loses
     * focus.
     */
    var gsmNumber = ""
    /**
     * Shared by all rows and overwritten on every email text change, so it always holds the text
     * most recently edited in any email field.
     */
    var email = ""

    fun setItems(list: List<DeliveryAdditionalInfos>?) {
        submitList(list)
    }

    fun setPosition(otherRcyclerPosition: Int) {
        optionDetailsListAdapterPosition = otherRcyclerPosition
    }

    override fun onBindViewHolder(
        holder: DeliveryAdditionalInfoListViewHolder,
        position: Int
    ) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DeliveryAdditionalInfoListViewHolder {
        val bindingView = PzBasketItemDeliveryInfoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DeliveryAdditionalInfoListViewHolder(bindingView)
    }

    /**
     * Inner, so its listeners can read the adapter's shared fields and getItem.
     */
    inner class DeliveryAdditionalInfoListViewHolder(val binding: PzBasketItemDeliveryInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners are set up once per holder rather than per bind. They therefore look up
         * bindingAdapterPosition when the event fires and skip NO_POSITION.
         */
        init {
            // Runs only once addGSMMask has received it. It flags an error when the field has lost
            // focus, is non-empty and its length is not 15. For example, a 12-character field on
            // blur shows an error and sends no callback.
            val focusChangeListener = { value: Boolean ->
                binding.basketGsmInputView.isErrorActivated =
                    !value && !binding.basketGsmInputView.text.isEmpty() && binding.basketGsmInputView.text.length != 15

                if (!binding.basketGsmInputView.isErrorActivated && bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    // Only a stored number of exactly 10 characters, or an empty one, is reported.
                    // Any other length is silently not sent.
                    if (gsmNumber.length == 10 || gsmNumber.isEmpty()) {
                        onEditClick.invoke(
                            bindingAdapterPosition,
                            getItem(bindingAdapterPosition),
                            gsmNumber
                        )
                    }
                }
            }

            // The GSM mask is installed on the first text change while the field has focus
            var isFirstTextChanged = false
            binding.basketGsmInputView.editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    s?.toString()
                    // The flag is captured per holder, so the mask is installed at most once. Text
                    // set by bind while the field is unfocused does not trigger it.
                    if (!isFirstTextChanged && binding.basketGsmInputView.editText.isFocused) {
                        isFirstTextChanged = !isFirstTextChanged
                        binding.basketGsmInputView.addGSMMask(focusChangeListener) { gsm, _ ->
                            gsmNumber = gsm
                        }
                        if (binding.basketGsmInputView.text.isNotEmpty()) {
                            binding.basketGsmInputView.text = "5"
                        }
                    }
                }
            })

            // Losing focus with an invalid address shows the error. Gaining focus clears it, which
            // also lets the callback below fire on focus gain.
            binding.basketEmailInputView.setOnFocusChangeListener { _, hasFocus ->
                val isInvalidEmail = !hasFocus && !binding.basketEmailInputView.text.isValidEmail()
                updateEmailInputError(isInvalidEmail)
                if (!binding.basketEmailInputView.isErrorActivated && bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onEditClick.invoke(
                        bindingAdapterPosition,
                        getItem(bindingAdapterPosition),
                        email
                    )
                }
            }

            binding.basketEmailInputView.editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    val emailS = s.toString()
                    // Any keystroke clears a shown email error until the next focus loss.
                    binding.basketEmailInputView.isErrorActivated = false
                    email = emailS
                }
            })

            binding.frameLayoutGSMView.setOnClickListener {
                // Only rows bound with a nonzero position and an empty phone field unlock the
                // input. Every other click is forwarded to onClick.
                if (binding.basketGsmInputView.text.isBlank() && optionDetailsListAdapterPosition != 0) {
                    binding.frameLayoutGSMView.visibility = View.GONE
                    binding.basketGsmInputView.setEditable(true)
                } else {
                    onClick.invoke()
                }
            }
        }

        /**
         * An empty field gets the empty-address message, and any other invalid text gets the
         * general one.
         */
        private fun getInvalidEmailMessage() = PzContextManager.getString(
            if (binding.basketEmailInputView.text.isEmpty()) {
                R.string.pz_error_invalid_email_empty
            } else {
                R.string.pz_error_invalid_email
            }
        )

        private fun updateEmailInputError(showError: Boolean) {
            binding.basketEmailInputView.run {
                isErrorActivated = showError
                // The error text is refreshed even when showError is false.
                setErrorText(getInvalidEmailMessage())
            }
        }

        /**
         * Matches the item's deliveryInfoType against the enum codes. Only the matching input's
         * visibility, value and state are set, and a null value shows as empty text.
         */
        fun bind(result: DeliveryAdditionalInfos) {
            if (result.deliveryInfoType == DeliveryInfoTypeEnum.GSM.value) {
                binding.basketGsmInputView.visibility = View.VISIBLE
                binding.basketGsmInputView.text = result.value ?: ""
                binding.basketGsmInputView.setEditable(!result.disabled)
                // The frame covers the phone field only while the position is 0.
                binding.frameLayoutGSMView.visibility =
                    if (optionDetailsListAdapterPosition != 0) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
            } else if (result.deliveryInfoType == DeliveryInfoTypeEnum.EMail.value) {
                binding.basketEmailInputView.visibility = View.VISIBLE
                binding.basketEmailInputView.text = result.value ?: ""
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DeliveryAdditionalInfos>() {
            override fun areItemsTheSame(
                oldItem: DeliveryAdditionalInfos,
                newItem: DeliveryAdditionalInfos
            ): Boolean {
                // Items of the same type count as the same row, so a new list with a different
                // phone value animates as a content change, not as a replaced row.
                return oldItem.deliveryInfoType == newItem.deliveryInfoType
            }

            override fun areContentsTheSame(
                oldItem: DeliveryAdditionalInfos,
                newItem: DeliveryAdditionalInfos
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
