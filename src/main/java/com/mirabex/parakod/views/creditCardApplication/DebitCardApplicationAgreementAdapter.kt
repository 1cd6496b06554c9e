/*
 * Shows each debit card contract as a row with a checkbox and HTML-formatted text, styling the
 * first underlined stretch of that text. Ticking a contract that is not yet accepted does not tick
 * it. Instead the box is cleared and the row is passed to the listener, as happens with any tap on
 * the text. Unticking an accepted contract reports false with the position through callBack. On
 * each bind the box shows the item's isSelected, so whoever handles these events must update the
 * list and rebind the row.
 */
package com.mirabex.parakod.views.creditCardApplication

import android.content.Context
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.utils.RowClickListener
import com.mirabex.parakod.walletObjects.GetAccountsForDebitCardRes

class DebitCardApplicationAgreementAdapter(
    val context: Context,
    private val list: ArrayList<GetAccountsForDebitCardRes.ContractList>,
    private val listener: RowClickListener<GetAccountsForDebitCardRes.ContractList>?,
    private val callBack: (Boolean, Int) -> Unit
) : RecyclerView.Adapter<DebitCardApplicationAgreementAdapter.ViewHolder>() {

    class ViewHolder(private val root: View) : RecyclerView.ViewHolder(root) {

        val checkBox: CheckBox = itemView.findViewById(R.id.cbAgreement)
        val textView: TextView = itemView.findViewById(R.id.tvAgreement)
    }

    override fun getItemCount() = list.size

    companion object {
        private fun handleCheckClick(
            it: DebitCardApplicationAgreementAdapter,
            position: Int,
            holder: ViewHolder,
            view: View
        ) {
            // The isSelected value from before the click decides the branch. False means the user
            // tried to accept, so acceptance is handed to the listener and the click's own tick is
            // undone.
            if (!it.list[position].isSelected) {
                it.listener?.onRowClick(position, it.list[position])
                holder.checkBox.isChecked = false
            } else {
                // The click has already unticked the box, and isSelected stays true until the
                // callback's handler changes it.
                it.callBack(false, position)

            }
        }

        private fun handleTextClick(
            it: DebitCardApplicationAgreementAdapter,
            position: Int,
            view: View
        ) {
            it.listener?.onRowClick(position, it.list[position])

        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.checkBox.isChecked = list[position].isSelected
        val contractContent: String = list[position].contractContent
        val styledText: Spanned = Html.fromHtml(contractContent)
        // Only the first UnderlineSpan is used, and with none both indices stay -1 and no span is
        // added. For example, "Read <u>the contract</u> now" renders as "Read the contract now",
        // giving start 5 and end 17.
        val underlineSpan = styledText.getSpans(0, styledText.length, UnderlineSpan::class.java).firstOrNull()
        val firstUnderlineIndex = underlineSpan?.let { styledText.getSpanStart(it) } ?: -1
        val lastUnderlineIndex = underlineSpan?.let { styledText.getSpanEnd(it) } ?: -1
        val spannableString = SpannableString(styledText)
        // Colours and underlines the part marked with <u> in the contract text
        if (firstUnderlineIndex >= 0 && lastUnderlineIndex >= firstUnderlineIndex) spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(v: View) {

            }

            override fun updateDrawState(tp: TextPaint) {
                tp.color = ContextCompat.getColor(context, R.color.wallet_regular_pink)
                tp.isUnderlineText = true
            }
        }, firstUnderlineIndex, lastUnderlineIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        holder.textView.text = spannableString
        // The listeners capture the position from bind time, so they act on that index until the
        // row is rebound.
        holder.checkBox.setOnClickListener {
            DebitCardApplicationAgreementAdapter.handleCheckClick(
                this,
                position,
                holder,
                it
            )
        }
        holder.textView.setOnClickListener {
            DebitCardApplicationAgreementAdapter.handleTextClick(
                this,
                position,
                it
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DebitCardApplicationAgreementAdapter.ViewHolder {
        return DebitCardApplicationAgreementAdapter.ViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.item_debit_card_agreement,
                parent, false
            )
        )
    }
}
