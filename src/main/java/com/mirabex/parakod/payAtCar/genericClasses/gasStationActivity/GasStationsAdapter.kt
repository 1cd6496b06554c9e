package com.mirabex.parakod.payAtCar.genericClasses.gasStationActivity

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mirabex.parakod.utils.Utility

/**
 * The stations of the pay-at-pump menu, one row each (logo and name); a tap reports the row's
 * position and item.
 */
class GasStationsAdapter(
    private val context: Context,
    private val items: List<MenuItemObj>,
    private val onItemClick: (Int, MenuItemObj) -> Unit
) : RecyclerView.Adapter<GasStationsAdapter.ViewHolder>() {

    class ViewHolder(val root: LinearLayout, val logo: ImageView, val name: TextView) : RecyclerView.ViewHolder(root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val padding = Utility.dpToPx(12f)
        val root = LinearLayout(parent.context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            setPadding(padding, padding, padding, padding)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val logo = ImageView(parent.context)
        root.addView(logo, LinearLayout.LayoutParams(Utility.dpToPx(48f), Utility.dpToPx(48f)).apply { marginEnd = padding })
        val name = TextView(parent.context)
        root.addView(name, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        return ViewHolder(root, logo, name)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.name.text = item.Name
        Glide.with(context).load(item.ImageUrl).into(holder.logo)
        holder.root.setOnClickListener { onItemClick(holder.bindingAdapterPosition, item) }
    }

    override fun getItemCount(): Int = items.size
}
