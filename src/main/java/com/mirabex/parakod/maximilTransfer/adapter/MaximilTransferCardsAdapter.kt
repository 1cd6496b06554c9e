package com.mirabex.parakod.maximilTransfer.adapter

import android.graphics.Color
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.maximilTransfer.flow.MaximilDetailFlow.MaximilesCardDetail

/**
 * The cards that MaxiMil can be sent from, one row each with the product name, the masked card
 * number and the usable MaxiMil. Tapping a row marks it and reports its position and card.
 */
class MaximilTransferCardsAdapter(
    private val onCardSelected: (Int, MaximilesCardDetail) -> Unit
) : RecyclerView.Adapter<MaximilTransferCardsAdapter.ViewHolder>() {

    private var cards: List<MaximilesCardDetail> = emptyList()
    private var selectedPosition = RecyclerView.NO_POSITION

    fun submitList(list: List<MaximilesCardDetail>?) {
        cards = list ?: emptyList()
        selectedPosition = RecyclerView.NO_POSITION
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = cards.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val row = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }
        val title = TextView(parent.context)
        val detail = TextView(parent.context)
        row.addView(title)
        row.addView(detail)
        return ViewHolder(row, title, detail)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val card = cards[position]
        holder.title.text = "${card.productName ?: ""} ${card.cardNoMasked ?: ""}".trim()
        holder.detail.text = card.maximilesAmountStr ?: ""
        holder.itemView.setBackgroundColor(if (position == selectedPosition) Color.LTGRAY else Color.TRANSPARENT)
        holder.itemView.setOnClickListener {
            val previous = selectedPosition
            selectedPosition = holder.bindingAdapterPosition
            if (previous != RecyclerView.NO_POSITION) notifyItemChanged(previous)
            notifyItemChanged(selectedPosition)
            onCardSelected(selectedPosition, cards[selectedPosition])
        }
    }

    class ViewHolder(
        row: LinearLayout,
        val title: TextView,
        val detail: TextView,
    ) : RecyclerView.ViewHolder(row)
}
