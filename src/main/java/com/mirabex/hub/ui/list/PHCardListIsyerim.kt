/*
 * Lists CardItems in a RecyclerView with the same open/closed scheme as PHCardListAdapter, but it
 * builds its holders from generated view bindings instead of layout ids. isOpen selects OPEN,
 * bound to a big card with detail text and logo, or CLOSE, bound to a small card with a small
 * image. Each holder just wraps its binding, and the bind methods write directly to the binding's
 * views. Taps anywhere on a row go to rowClickListener with the position and the item.
 */
package com.mirabex.hub.ui.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mirabex.hub.anadolusigorta.databinding.BigCardItemBinding
import com.mirabex.hub.anadolusigorta.databinding.SmallCardItemBinding
import com.mirabex.hub.model.CardItem
import com.mirabex.hub.util.RowClickListener
import java.io.Serializable

class PHCardListIsyerim(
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
                    BigCardViewHolder(BigCardItemBinding.inflate(li, viewGroup, false))
            }
            CLOSE -> {
                viewHolder = SmallCardViewHolder(SmallCardItemBinding.inflate(li, viewGroup, false))
            }
        }
        // getItemViewType only yields OPEN or CLOSE, so the holder is always assigned before this
        // assertion.
        return viewHolder!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            OPEN -> {
                var vh = holder as BigCardViewHolder
                bindBigCard(vh, holder.adapterPosition)
                // The listener sits on the whole row view, not on an inner container as in
                // PHCardListAdapter.
                vh.itemView.setOnClickListener {
                    rowClickListener.onRowClick(
                        holder.adapterPosition,
                        items[position]
                    )
                }
            }
            CLOSE -> {
                var vh = holder as SmallCardViewHolder
                bindSmallCard(vh, holder.adapterPosition)
                vh.itemView.setOnClickListener {
                    rowClickListener.onRowClick(
                        holder.adapterPosition,
                        items[position]
                    )
                }
            }
        }
    }

    private fun bindBigCard(vh: BigCardViewHolder, position: Int) {
        val row = items[position]
        vh.binding.tvCardName.text = row.cardName
        vh.binding.tvCardNumber.text = row.cardNumber
        // Limit and balance are shown as raw strings, with none of the label prefixes
        // PHCardListAdapter adds.
        vh.binding.tvLimit.text = row.limit
        vh.binding.tvDetail.text = row.detail
        vh.binding.tvBalance.text = row.balance

        // Glide loads the card and logo images asynchronously into the bound ImageViews.
        Glide.with(context).load(row.cardImage).into(vh.binding.ivCard)
        Glide.with(context).load(row.logoImage).into(vh.binding.ivLogo)
    }

    private fun bindSmallCard(vh: SmallCardViewHolder, position: Int) {
        val row = items[position]
        vh.binding.tvLimit.text = row.limit
        vh.binding.tvBalance.text = row.balance
        vh.binding.tvCardName.text = row.cardName
        vh.binding.tvCardNumber.text = row.cardNumber
        // The small card uses smallCardImage and leaves out the detail text and logo.
        Glide.with(context).load(row.smallCardImage).into(vh.binding.ivCard)
    }

    /**
     * Holds the small-card binding; its root view becomes the holder's itemView, which gets the
     * click listener.
     */
    class SmallCardViewHolder(val binding: SmallCardItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Holds the big-card binding in the same way, and is used for items whose isOpen is true.
     */
    class BigCardViewHolder(val binding: BigCardItemBinding) :
        RecyclerView.ViewHolder(binding.root)

}
