/*
 * Renders InstallmentItem values as selectable rows in a RecyclerView and passes a tapped row's
 * item to clickCallback. ListAdapter diffs each submitted list with the companion diffCallback,
 * creates CardPaymentViewHolder rows in onCreateViewHolder and fills them through bind in
 * onBindViewHolder. Each row shows the installment text, a checkbox driven by isSelected, an
 * optional first-payment date and three amount labels built as styled SpannableString values.
 */
package tr.com.seldefen.pazarama.components.expandableInstallmentView

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.components.databinding.PzComponentItemInstallmentBinding
import tr.com.seldefen.pazarama.extensions.setStyle
import tr.com.seldefen.pazarama.extensions.showTextOrGone
import tr.com.seldefen.pazarama.network.response.InstallmentItem
import tr.com.seldefen.pazarama.network.response.SpanStyle
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.utils.DiffCallback
import tr.com.seldefen.pazarama.utils.PzContextManager

class InstallmentListAdapter(
    private val clickCallback: (InstallmentItem) -> Unit
) : ListAdapter<InstallmentItem, RecyclerView.ViewHolder>(diffCallback) {

    inner class CardPaymentViewHolder(
        private val binding: PzComponentItemInstallmentBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Read once from the inflated layout and reapplied at the start of every bind. The
         * fallback styling below switches this label to the primary color, so without the reset a
         * recycled row would keep that color for an item that has its own style.
         */
        private val defaultLabelColors = binding.installableAmountLabel.textColors

        init {
            // Registered once per holder, not per bind. The position is read at tap time, so the
            // callback gets the item the row shows now, and a tap on a row with no adapter
            // position is ignored.
            binding.root.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    clickCallback(getItem(bindingAdapterPosition))
                }
            }
        }

        fun bind(installmentObject: InstallmentItem) = with(binding) {
            tvPayment.text = installmentObject.installmentText
            checkBox.isChecked = installmentObject.isSelected

            // With a date, the row shows the localized label, a space and the date; a null or
            // empty date hides the row.
            if (!installmentObject.firstPaymentDate.isNullOrEmpty()) {
                val text = PzContextManager.getString(R.string.pz_payment_haso_first_payment)
                tvPaymentDate.showTextOrGone("$text ${installmentObject.firstPaymentDate}")
            } else {
                tvPaymentDate.visibility = View.GONE
            }

            // Null when the item has no detail text. The setStyle calls below are then skipped by
            // the safe call, and the label receives null.
            val detailText = installmentObject.installmentDetailText?.let { SpannableString.valueOf(it) }
            installableAmountLabel.setTextColor(defaultLabelColors)
            // A provided style list takes priority; without one, the whole detail text is bolded
            // and the label switches to the primary text color.
            installmentObject.installmentDetailTextStyle?.let { style ->
                detailText?.setStyle(
                    context = binding.root.context,
                    styles = style
                )
            } ?: run {
                detailText?.setStyle(
                    context = binding.root.context,
                    styles = listOf(
                        SpanStyle(
                            text = installmentObject.installmentDetailText,
                            bold = true
                        )
                    )
                )
                installableAmountLabel.setTextColor(
                    PzContextManager.getColor(R.color.pzColorTextPrimary)
                )
            }
            installableAmountLabel.showTextOrGone(detailText)

            tvCashPrice.showTextOrGone(
                installmentObject.installmentAtCashPriceText?.let {
                    // The cash-price object carries both the text and its formatting, so it is
                    // passed as its own single style entry.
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
                    // Without an explicit total style, only a 1-installment row gets its total
                    // bold at size 14; a 3-installment row, for example, shows the total plain.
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

            // Makes bind return the item; onBindViewHolder ignores the value.
            installmentObject
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardPaymentViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = PzComponentItemInstallmentBinding.inflate(inflater, parent, false)
        return CardPaymentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast always matches, since onCreateViewHolder only creates CardPaymentViewHolder.
        getItem(position)?.let { binObject ->
            (holder as? CardPaymentViewHolder)?.bind(binObject)
        }
    }

    companion object {
        /**
         * Rows are matched by installmentCount. If only isSelected changes on the 3-installment
         * option, that row stays in place and is rebound because equals reports different
         * contents. Two items with the same count count as one row.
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
