/*
 * Lists contract agreements as rows that each pair a checkbox with a sentence in which the
 * contract name is a pink, underlined link. Tapping a link, or tapping an unchecked box, calls
 * itemClickListener with the row position and item. Unchecking a checked box calls callBack with
 * false instead. The contract whose contractTrx is "MERCEDES" gets no visible row of its own: its
 * name is joined into the row-0 sentence, and row 0's box is tied to both contracts. Selection
 * lives in each item's isSelected, which the adapter reads but never writes.
 */
package com.mirabex.parakod.cardApplication.step3

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.utils.RowClickListener
import com.mirabex.parakod.walletObjects.ContractsBeanExtended

class CreditCardAgreementAdapter(
        itemList: List<ContractsBeanExtended>?,
    val itemClickListener: RowClickListener<ContractsBeanExtended>,
    private val callBack: (Boolean, ContractsBeanExtended, Int) -> Unit,
) :
    RecyclerView.Adapter<CreditCardAgreementAdapter.ViewHolder>() {


    /**
     * Binds and clicks read this list through getOrNull, so a null list gives zero rows and an
     * out-of-range position gives a null item.
     */
    var items = itemList
     get() = field

    // Index of the MERCEDES contract, or null when the list has none.
    private val mercedesIndex: Int? = items?.indexOfFirst { it.contractTrx.equals("MERCEDES") }?.takeIf { it != -1 }

    private var currentItem : ContractsBeanExtended? = null
    /**
     * The MERCEDES entry is still counted, so its row exists but is laid out as GONE.
     */
    override fun getItemCount() = items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_credit_card_agreement, parent, false)
        return ViewHolder(view)
    }

    /**
     * Returns the MERCEDES contract name as a link, or null when there is none. Tapping the link
     * reports the MERCEDES index and item to itemClickListener, not row 0.
     */
    private fun buildMercedesLink(context: Context): SpannableString? {
        val index = mercedesIndex ?: return null
        val linkText = items?.get(index)?.contractName ?: ""
        return SpannableString(linkText).apply {
            setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val i = mercedesIndex ?: return
                        itemClickListener.onRowClick(i, items?.getOrNull(i))
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = ContextCompat.getColor(context, R.color.wallet_regular_pink)
                        ds.isUnderlineText = true
                    }
                },
                0,
                linkText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null item still takes the visible branch, because a null contractTrx never equals
        // "MERCEDES".
        val item = items?.getOrNull(position)
        // The MERCEDES contract is shown inside the first row instead of its own row.
        if (!item?.contractTrx.equals("MERCEDES")) {
            with(holder) {
                root.visibility = View.VISIBLE
                val spannable2 = SpannableString(item?.contractName ?: "").apply {
                    currentItem = items?.getOrNull(position)
                    setSpan(
                        object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                // Uses the position captured when the row was bound, not a
                                // position looked up at tap time.
                                itemClickListener.onRowClick(position, items?.getOrNull(position))
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                ds.color = ContextCompat.getColor(holder.itemView.context, R.color.wallet_regular_pink)
                                ds.isUnderlineText = true
                            }
                        },
                        0,
                        item?.contractName?.length ?: 0,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                val spannable = ""

                val rowSelected = items?.getOrNull(position)?.isSelected == true
                when (position) {
                    0 -> {
                        var openMercedes: SpannableString? = null
                        run { openMercedes = buildMercedesLink(holder.itemView.context) }
                        // A MERCEDES contract whose name is null or empty yields an empty link, so
                        // isNullOrEmpty sends it to the single-contract sentence as well.
                        agreementText.text = if(!openMercedes.isNullOrEmpty()){
                            SpannableStringBuilder()
                                .append(spannable2).append("'nu")
                                .append(" ve ")
                                    .append(buildMercedesLink(holder.itemView.context) ?: spannable).append("'nu okudum ve kabul ediyorum.")
                        }else{
                            SpannableStringBuilder().append(spannable2).append("'nu okudum ve kabul ediyorum.")
                        }
                        // The box is checked only when both contracts are selected. For example,
                        // row 0 selected but MERCEDES not gives false. With no MERCEDES contract,
                        // the box follows row 0 alone.
                        checkBox.isChecked = mercedesIndex?.let { items?.getOrNull(it)?.isSelected == true && rowSelected} ?: rowSelected

                    }

                    1 -> {

                        agreementText.text = SpannableStringBuilder().append(spannable2).append("'nu okudum ve kabul ediyorum.")

                        checkBox.isChecked = rowSelected

                    }

                    2,3,4 -> {
                        agreementText.text = SpannableStringBuilder()
                            .append(spannable2).append("'ni okudum ve kabul ediyorum.")
                        checkBox.isChecked = rowSelected
                    }
                }
                // Without this, the ClickableSpan links in the text do not receive taps.
                agreementText.movementMethod = (LinkMovementMethod.getInstance())
                checkBox.setOnClickListener {
                    with(this@CreditCardAgreementAdapter){
                        // Reads isSelected at click time rather than reusing the bind-time
                        // rowSelected, since the item may have changed after binding.
                        val isItemSelected = items?.getOrNull(position)?.isSelected == true
                        if(isItemSelected){
                            // Only reports the unchecking; the adapter does not clear isSelected
                            // itself.
                            items?.getOrNull(position)?.let { callBack(false, it, position) }
                            // Unchecking the first row also unchecks the MERCEDES contract.
                            if(position == 0)
                                mercedesIndex?.let { mercedesResult ->
                                    items?.getOrNull(mercedesResult)?.let {
                                        callBack(false, it, mercedesResult)
                                    }
                                }
                        } else {
                            // Checking never marks the item here. The tap runs the same row action
                            // as the link and resets the box, which shows as checked only once
                            // isSelected is true on a later bind.
                            itemClickListener.onRowClick(position, items?.getOrNull(position))
                            checkBox.isChecked = false
                        }
                    }
                }
            }
        }else{
            holder.root.visibility = View.GONE
        }

    }


    class ViewHolder(val root: View) : RecyclerView.ViewHolder(root) {
        var checkBox: CheckBox = root.findViewById(R.id.chckBox)
        var agreementText: TextView = root.findViewById(R.id.tvAgreement1)
    }


}
