/*
 * Lists payment cards in two row layouts: the default card gets the full open layout and every
 * other card the compact closed one, chosen per item by isDefaultCard. getItemViewType picks the
 * type and onCreateViewHolder inflates the matching layout and holder. onBindViewHolder casts the
 * holder back by its itemViewType, fills it and sets a click listener on its card view. Both kinds
 * of click go to the single RowClickListener together with the item.
 */
package com.mirabex.hub.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentCardMerged
import com.mirabex.hub.ui.list.viewholders.CloseCardViewHolder
import com.mirabex.hub.ui.list.viewholders.OpenCardViewHolder
import com.mirabex.hub.util.RowClickListener
import java.io.Serializable
import java.util.ArrayList

/**
 * openCardType and closeCardType default to 0 and 1, and getItemViewType, onCreateViewHolder and
 * onBindViewHolder all match on these two values.
 */
class PHGACardListAdapter(
    private val context: Context,
    private val items: ArrayList<PaymentCardMerged>,
    private val listener: RowClickListener<Serializable>,
    private val openCardType: Int = 0,
    private val closeCardType: Int = 1,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private fun onOpenCardClick(
            listener: RowClickListener<Serializable>,
            items: ArrayList<PaymentCardMerged>,
            currentHolder: RecyclerView.ViewHolder,
            itemAtPosition: Int,
            view: View,
        ) {
            // The index passed is read from the holder when the click happens, while the item
            // comes from the position captured at bind time.
            listener.onRowClick(
                currentHolder.adapterPosition,
                items[itemAtPosition],
            )
        }

        private fun onCloseCardClick(
            listener: RowClickListener<Serializable>,
            items: ArrayList<PaymentCardMerged>,
            currentHolder: RecyclerView.ViewHolder,
            itemAtPosition: Int,
            view: View,
        ) {
            listener.onRowClick(
                currentHolder.adapterPosition,
                items[itemAtPosition],
            )
        }
    }

    private fun bindCloseCard(holder: CloseCardViewHolder, itemAtPosition: Int) {
        val item = items[itemAtPosition]
        holder.tvLimit.text = "K.LİMİT: " + item.availableLimitStr
        holder.tvBalance.text = "BAKİYE: " + item.balanceAmountStr
        holder.tvCardName.text = item.cardName
        holder.tvCardDescription.text = item.cardDescription
        // Visibility is reset to VISIBLE on each bind because a recycled holder may still carry
        // the INVISIBLE state set for an earlier Istanbulkart row.
        holder.tvLimit.visibility = View.VISIBLE
        holder.tvBalance.visibility = View.VISIBLE
        holder.detailView.visibility = View.VISIBLE
        if (item.isIstCard) {
            // INVISIBLE, not GONE, keeps the label's space so the row does not shift; an
            // Istanbulkart item with an empty limit but a balance shows only the balance line.
            if (item.availableLimitStr.isNullOrEmpty()) {
                holder.tvLimit.visibility = View.INVISIBLE
            }
            if (item.balanceAmountStr.isNullOrEmpty()) {
                holder.tvBalance.visibility = View.INVISIBLE
            }
            holder.detailView.visibility = View.INVISIBLE
            // Istanbulkart rows show the bundled drawable whatever cardImageUrl holds.
            Glide.with(context).load(R.drawable.istanbulkart_small).into(holder.ivCardImage)
        } else {
            // Glide.with(context) ties the request to the adapter's context, and the image arrives
            // asynchronously after bind returns.
            Glide.with(context).load(item.cardImageUrl).into(holder.ivCardImage)
        }
    }

    /**
     * The open layout sets the same five texts and two images on every bind and changes no
     * visibility.
     */
    private fun bindOpenCard(holder: OpenCardViewHolder, itemAtPosition: Int) {
        val item = items[itemAtPosition]
        holder.tvCardName.text = item.cardName
        holder.tvCardDescription.text = item.cardDescription
        holder.tvLimit.text = "K.LİMİT: " + item.availableLimitStr
        holder.tvEmbossName.text = item.embossName
        holder.tvBalance.text = "BAKİYE: " + item.balanceAmountStr
        Glide
            .with(context)
            .load(item.cardDefaultImage)
            .into(holder.ivCardImage)
        Glide.with(context).load(item.cardTypeImage).into(holder.ivCardType)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int =
        if ((items[position] as PaymentCardMerged).isDefaultCard) {
            openCardType
        } else {
            closeCardType
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder.itemViewType) {
            openCardType -> {
                // The holder's adapterPosition picks the item to draw, while the click listener
                // keeps the position argument.
                bindOpenCard(holder as OpenCardViewHolder, holder.adapterPosition)
                holder.cardView.setOnClickListener {
                    onOpenCardClick(listener, items, holder, position, it)
                }
            }
            closeCardType -> {
                bindCloseCard(holder as CloseCardViewHolder, holder.adapterPosition)
                holder.cardView.setOnClickListener {
                    onCloseCardClick(listener, items, holder, position, it)
                }
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        var currentHolder: RecyclerView.ViewHolder? = null

        when (viewType) {
            openCardType -> {
                val view = inflater.inflate(R.layout.open_credit_card_object_layout_hub, viewGroup, false)
                currentHolder = OpenCardViewHolder(view)
            }
            closeCardType -> {
                val view = inflater.inflate(R.layout.hide_credit_card_object_hub, viewGroup, false)
                currentHolder = CloseCardViewHolder(view)
            }
        }
        // Only the two configured types create a holder; any other viewType leaves currentHolder
        // null, and the !! then throws a NullPointerException.
        return currentHolder!!
    }
}
