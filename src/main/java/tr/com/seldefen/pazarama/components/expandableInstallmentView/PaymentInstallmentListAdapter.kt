/*
 * Binds InstallmentItem values into selectable installment rows and passes a tapped row's item to
 * clickCallback. Submitted lists are diffed by the companion diffCallback, and rows are created as
 * CardPaymentViewHolder and filled by bind. Each row gets the installment text, the checkbox, an
 * optional first-payment date and three amount labels styled as SpannableString values. This row
 * layout also has a cash-price container, clCashPrice, whose visibility follows the cash-price
 * text.
 */
package tr.com.seldefen.pazarama.components.expandableInstallmentView

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.components.databinding.PzComponentPaymentInstallmentItemBinding
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.setStyle
import tr.com.seldefen.pazarama.extensions.showTextOrGone
import tr.com.seldefen.pazarama.network.response.InstallmentItem
import tr.com.seldefen.pazarama.network.response.SpanStyle
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.utils.DiffCallback
import tr.com.seldefen.pazarama.utils.PzContextManager

class PaymentInstallmentListAdapter(
    private val clickCallback: (InstallmentItem) -> Unit
) : ListAdapter<InstallmentItem, RecyclerView.ViewHolder>(diffCallback) {

    inner class CardPaymentViewHolder(
        private val binding: PzComponentPaymentInstallmentItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Captured from the freshly inflated layout and restored at the start of each bind. The
         * fallback branch below recolors the label, and a recycled holder would otherwise carry
         * that color over to the next item.
         */
        private val defaultLabelColors = binding.installableAmountLabel.textColors

        init {
            // Set once per holder. bindingAdapterPosition is checked at tap time, so a row no
            // longer in the adapter does not fire the callback.
            binding.root.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    clickCallback(getItem(bindingAdapterPosition))
                }
            }
        }

        fun bind(installmentObject: InstallmentItem) = with(binding) {
            tvPayment.text = installmentObject.installmentText
            checkBox.isChecked = installmentObject.isSelected

            // A non-empty date is shown after the localized label and a space; a null or empty
            // date hides the view.
            if (!installmentObject.firstPaymentDate.isNullOrEmpty()) {
                val text = PzContextManager.getString(R.string.pz_payment_haso_first_payment)
                tvPaymentDate.showTextOrGone("$text ${installmentObject.firstPaymentDate}")
            } else {
                tvPaymentDate.isVisible = false
            }

            installableAmountLabel.setTextColor(defaultLabelColors)
            // All styling runs inside apply, so it happens only when detail text exists. A null
            // detail text reaches the label as null.
            installableAmountLabel.showTextOrGone(
                installmentObject.installmentDetailText?.let { SpannableString.valueOf(it) }?.apply {
                    // Provided styles take priority over the bold fallback.
                    installmentObject.installmentDetailTextStyle?.let { style ->
                        setStyle(
                            context = binding.root.context,
                            styles = style
                        )
                    } ?: run {
                        // The detail text itself becomes the bold span. Only in this fallback does
                        // the label switch to the primary text color.
                        installmentObject.installmentDetailText?.let {
                            setStyle(
                                context = binding.root.context,
                                styles = listOf(
                                    SpanStyle(
                                        text = it,
                                        bold = true
                                    )
                                )
                            )
                            installableAmountLabel.setTextColor(
                                PzContextManager.getColor(R.color.pzColorTextPrimary)
                            )
                        }
                    }
                }
            )

            // The container shows only for non-blank cash-price text. A null object, null text or
            // whitespace-only text hides it, while tvCashPrice is set separately below.
            clCashPrice.isVisible = installmentObject.installmentAtCashPriceText?.text.isNotNullOrBlank()
            tvCashPrice.showTextOrGone(
                installmentObject.installmentAtCashPriceText?.let {
                    // The cash-price object supplies both the text and the style applied to it.
                    it.text?.let { text -> SpannableString.valueOf(text) }?.apply {
                        setStyle(
                            context = binding.root.context,
                            styles = listOf(installmentObject.installmentAtCashPriceText)
                        )
                    }
                }
            )

            totalAmountLabel.showTextOrGone(installmentObject.totalAmount.valueString?.let { SpannableString.valueOf(it) }
                ?.apply {
                    // An explicit total style wins. Otherwise a 1-installment row shows its total
                    // bold at size 14, while a 6-installment row, for example, keeps it plain.
                    installmentObject.totalAmountStyle?.let { s ->
                        setStyle(context = binding.root.context, styles = listOf(s))
                    } ?: run {
                        if (installmentObject.installmentCount == 1) {
                            setStyle(
                                context = binding.root.context,
                                styles = listOf(
                                    SpanStyle(
                                        text = installmentObject.totalAmount.valueString,
                                        bold = true,
                                        size = 14
                                    )
                                )
                            )
                        }
                    }
                })

            // Becomes bind's return value, which the caller does not use.
            installmentObject
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardPaymentViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = PzComponentPaymentInstallmentItemBinding.inflate(inflater, parent, false)
        return CardPaymentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast always succeeds, because only CardPaymentViewHolder is ever created.
        getItem(position)?.let { binObject ->
            (holder as? CardPaymentViewHolder)?.bind(binObject)
        }
    }

    companion object {
        /**
         * Identity is installmentCount. A new list that only flips isSelected on the 6-installment
         * option keeps that row in place, and equals detects the change so the row is rebound.
         */
        private val diffCallback = DiffCallback<InstallmentItem>(
            areItemsTheSame = { oldItem, newItem ->
                oldItem.installmentCount == newItem.installmentCount
            },
            areContentsTheSame = { old, new ->
                old == new
            })
    }
}
