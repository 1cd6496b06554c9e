/*
 * Binds PaymentCardMerged items into horizontal card rows inflated from item_new_credit_card. Each
 * bind fills in the name, the number and the amount labels, and hides any label whose source
 * string is null or empty. A selected card gets a tick and a pink-stroked background. The adapter
 * never changes isSelected itself: the RowClickListener receives the position and the item, and
 * the caller must update the list and notify the adapter for the marking to move.
 */
package com.mirabex.parakod.paymentHelper

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.customComponents.MaksimumTextView
import com.mirabex.parakod.utils.RowClickListener
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.walletObjects.PaymentCardMerged

class NewHorizontalCreditCardsAdapter(private var context: Context, private val items: ArrayList<PaymentCardMerged>, private val rowClickListener: RowClickListener<PaymentCardMerged>?) : RecyclerView.Adapter<NewHorizontalCreditCardsAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // The item is taken by adapterPosition, while the click callback below reports the
        // position argument.
        val adapterPosition = viewHolder.adapterPosition
        val item = items[adapterPosition]
        viewHolder.cardNameView.text = item.cardName
        viewHolder.cardNumberView.text = item.cardNo
        viewHolder.availableLimitView.text = "K. LİMİT: ${item.availableLimitStr}"
        viewHolder.balanceView.text = "BAKİYE: ${item.balanceAmountStr}"
        viewHolder.remainingDebtView.text = "KALAN HESAP ÖZETİ BORCU: ${item.balanceAmountStr}"

        // The remaining-debt label and the spacer use the same balanceAmountStr check as the
        // balance label, so all three appear or disappear together.
        Utility.setViewVisible(viewHolder.availableLimitView, !Utility.isNullOrEmpty(item.availableLimitStr))
        Utility.setViewVisible(viewHolder.balanceView, !Utility.isNullOrEmpty(item.balanceAmountStr))
        Utility.setViewVisible(viewHolder.remainingDebtView, !Utility.isNullOrEmpty(item.balanceAmountStr))
        Utility.setViewVisible(viewHolder.spaceView, !Utility.isNullOrEmpty(item.balanceAmountStr))

        Utility.setViewVisible(viewHolder.tickView, item.isSelected)

        if (item.isSelected) {
            viewHolder.mainLayout.setBackgroundResource(R.drawable.rounded_white_stroke_pink_background)
        } else {
            // Resource id 0 clears the background, which is needed because a recycled holder may
            // still carry the selected drawable.
            viewHolder.mainLayout.setBackgroundResource(0)
        }

        // When there is no listener, the rows get no click handler at all.
        if (rowClickListener != null) {
            viewHolder.root.setOnClickListener { v: View? -> rowClickListener.onRowClick(position, item) }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_new_credit_card, viewGroup, false)
        return ViewHolder(view)
    }

    /**
     * Looks up every child view once per holder, so binding does no view searches.
     */
    class ViewHolder(val root: View) : RecyclerView.ViewHolder(root) {
        val cardNameView: MaksimumTextView = itemView.findViewById(R.id.tvCardName)
        val cardNumberView: MaksimumTextView = itemView.findViewById(R.id.tvCardNo)
        val availableLimitView: MaksimumTextView = itemView.findViewById(R.id.tvAvailableLimit)
        val balanceView: MaksimumTextView = itemView.findViewById(R.id.tvBalance)
        val remainingDebtView: MaksimumTextView = itemView.findViewById(R.id.tvRemainingDebt)
        val spaceView: MaksimumTextView = itemView.findViewById(R.id.tvSpace)
        val tickView: ImageView = itemView.findViewById(R.id.ivTick)
        val mainLayout: RelativeLayout = itemView.findViewById(R.id.rlMainLayout)
    }
}
