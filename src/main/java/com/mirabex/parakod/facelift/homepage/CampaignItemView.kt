package com.mirabex.parakod.facelift.homepage

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.mirabex.parakod.R
import com.mirabex.parakod.facelift.homepage.model.CampaignItemUIModel
import com.mirabex.parakod.facelift.homepage.model.CampaignJoinStatus

/**
 * One campaign page of the home page pagers: image, name, end date and the join button. Tagged
 * with the item's uuid so a join result can rebind it.
 */
class CampaignItemView(
    context: Context,
    private val onItemSelected: (CampaignItemUIModel) -> Unit,
    private val onItemJoin: (CampaignItemUIModel) -> Unit
) : LinearLayout(context) {

    private val imageView = ImageView(context)
    private val nameView = TextView(context)
    private val endDateView = TextView(context)
    private val joinButton = Button(context)

    init {
        orientation = VERTICAL
        imageView.adjustViewBounds = true
        addView(imageView)
        addView(nameView)
        addView(endDateView)
        addView(joinButton)
    }

    fun bind(item: CampaignItemUIModel) {
        tag = item.uuid
        Glide.with(context).load(item.imageUrl).into(imageView)
        nameView.text = item.name
        endDateView.text = item.endDate.orEmpty()
        endDateView.visibility = if (item.endDate.isNullOrEmpty()) View.GONE else View.VISIBLE
        val joined = item.joinStatus is CampaignJoinStatus.CampaignJoinedUIModel
        joinButton.setText(if (joined) R.string.joined else R.string.join)
        joinButton.isEnabled = !joined
        joinButton.setOnClickListener { onItemJoin(item) }
        setOnClickListener { onItemSelected(item) }
    }
}
