package com.mirabex.hub.ui.list.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.hub.anadolusigorta.R

/**
 * A card row shown open: name, number, limit, balance, detail, card image and logo.
 */
class OpenCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val container: View = view
    val tvCardName: TextView = view.findViewById(R.id.tvCardName)
    val tvCardNumber: TextView = view.findViewById(R.id.tvCardNumber)
    val tvLimit: TextView = view.findViewById(R.id.tvLimit)
    val tvBalance: TextView = view.findViewById(R.id.tvBalance)
    val tvDetail: TextView = view.findViewById(R.id.tvDetail)
    val ivCard: ImageView = view.findViewById(R.id.ivCard)
    val ivLogo: ImageView = view.findViewById(R.id.ivLogo)
    val cardView: View = view
    val ivCardImage: ImageView = view.findViewById(R.id.ivCardImage)
    val ivCardType: ImageView = view.findViewById(R.id.ivCardType)
    val tvCardDescription: TextView = view.findViewById(R.id.tvCardDescription)
    val tvEmbossName: TextView = view.findViewById(R.id.tvEmbossName)
}
