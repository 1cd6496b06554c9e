package com.mirabex.hub.ui.list.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.hub.anadolusigorta.R

/**
 * A card row shown closed: name, number, limit, balance and a small card image.
 */
class CloseCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val container: View = view
    val tvCardName: TextView = view.findViewById(R.id.tvCardName)
    val tvCardNumber: TextView = view.findViewById(R.id.tvCardNumber)
    val tvLimit: TextView = view.findViewById(R.id.tvLimit)
    val tvBalance: TextView = view.findViewById(R.id.tvBalance)
    val ivCard: ImageView = view.findViewById(R.id.ivCard)
    val cardView: View = view
    val ivCardImage: ImageView = view.findViewById(R.id.ivCardImage)
    val tvCardDescription: TextView = view.findViewById(R.id.tvCardDescription)
    val detailView: View = view.findViewById(R.id.detailView)
}
