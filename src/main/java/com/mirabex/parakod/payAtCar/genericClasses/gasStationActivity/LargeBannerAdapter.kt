package com.mirabex.parakod.payAtCar.genericClasses.gasStationActivity

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mirabex.parakod.flows.MMBannerItem

/** The pages of a large banner: one full-size image per banner item. */
class LargeBannerAdapter(private val items: List<MMBannerItem>) :
    RecyclerView.Adapter<LargeBannerAdapter.ViewHolder>() {

    class ViewHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val image = ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        return ViewHolder(image)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Glide.with(holder.image).load(items[position].imageUrl).into(holder.image)
    }

    override fun getItemCount(): Int = items.size
}
