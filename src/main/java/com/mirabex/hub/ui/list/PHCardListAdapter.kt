/*
 * Lists CardItems in a RecyclerView using two layouts chosen per item by isOpen: an expanded card
 * with detail text and a logo, or a collapsed card with a small image. getItemViewType maps each
 * item to OPEN or CLOSE, and onCreateViewHolder inflates the matching layout. onBindViewHolder
 * fills the holder and reports taps on its container to rowClickListener with the position and the
 * item.
 */
package com.mirabex.hub.ui.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.model.CardItem
import com.mirabex.hub.ui.list.viewholders.CloseCardViewHolder
import com.mirabex.hub.ui.list.viewholders.OpenCardViewHolder
import com.mirabex.hub.util.RowClickListener
import java.io.Serializable

class PHCardListAdapter(
    private val context: Context,
    private val items: ArrayList<CardItem>,
    private val rowClickListener: RowClickListener<Serializable>,
    private val OPEN: Int = 0,
    private val CLOSE: Int = 1
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (items[position].isOpen) OPEN else CLOSE
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val li = LayoutInflater.from(viewGroup.context)
        var viewHolder: RecyclerView.ViewHolder? = null
        when (viewType) {
            OPEN -> {
                viewHolder =
                    OpenCardViewHolder(li.inflate(R.layout.open_credit_card_object_layout_hub, viewGroup, false))
            }
            CLOSE -> {
                viewHolder =
                    CloseCardViewHolder(li.inflate(R.layout.hide_credit_card_object_hub, viewGroup, false))
            }
        }
        // viewType only comes from getItemViewType, which returns OPEN or CLOSE, so one branch
        // always assigns the holder.
        return viewHolder!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            OPEN -> {
                var vh = holder as OpenCardViewHolder
                bindOpenCard(vh, holder.adapterPosition)
                // The tap passes the holder's adapter position and the row object to the shared
                // listener.
                vh.container.setOnClickListener {
                    rowClickListener.onRowClick(
                        holder.adapterPosition,
                        items[position]
                    )
                }
            }
            CLOSE -> {
                var vh = holder as CloseCardViewHolder
                bindCloseCard(vh, holder.adapterPosition)
                vh.container.setOnClickListener {
                    rowClickListener.onRowClick(
                        holder.adapterPosition,
                        items[position]
                    )
                }
            }
        }
    }

    private fun bindOpenCard(vh: OpenCardViewHolder, position: Int) {
        val row = items[position]
        vh.tvCardName.text = row.cardName
        vh.tvCardNumber.text = row.cardNumber
        // Limit and balance get a label prefix in both layouts; the other fields are shown as they
        // are.
        vh.tvLimit.text = "K.LİMİT: ${row.limit}"
        vh.tvDetail.text = row.detail
        vh.tvBalance.text = "BAKİYE: ${row.balance}"

        // Glide loads each image asynchronously into its ImageView, tied to the adapter's context.
        Glide.with(context).load(row.cardImage).into(vh.ivCard)
        Glide.with(context).load(row.logoImage).into(vh.ivLogo)
    }

    private fun bindCloseCard(vh: CloseCardViewHolder, position: Int) {
        val row = items[position]
        vh.tvLimit.text = "K.LİMİT: ${row.limit}"
        vh.tvBalance.text = "BAKİYE: ${row.balance}"
        vh.tvCardName.text = row.cardName
        vh.tvCardNumber.text = row.cardNumber
        // The collapsed card shows smallCardImage and sets no detail text or logo.
        Glide.with(context).load(row.smallCardImage).into(vh.ivCard)
    }
}
