/*
 * Shows quick filter values as clickable tags in a RecyclerView, and compares submitted lists by
 * full equality. Each bind first resets the holder to the default tag drawable and placeholder
 * text color. Values that carry colors then get white text over a left-to-right gradient. Clicks
 * go through the holder to the optional listener with the item at the current position.
 */
package tr.com.seldefen.pazarama.productList.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.extensions.color
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.textColor
import tr.com.seldefen.pazarama.network.response.QuickFilterValueModel
import tr.com.seldefen.pazarama.productList.databinding.PzProductListTagItemBinding
import tr.com.seldefen.pazarama.resources.R

class QuickFilterTagAdapter(
    private var itemClickListener: ((QuickFilterValueModel) -> Unit)? = null, val context: Context
) :
    ListAdapter<QuickFilterValueModel, QuickFilterTagAdapter.ItemViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<QuickFilterValueModel>() {
            override fun areItemsTheSame(
                oldItem: QuickFilterValueModel,
                newItem: QuickFilterValueModel
            ): Boolean {
                // Identity also uses full equality, so an item with any changed field is handled
                // as a removal plus an insertion, not an update.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: QuickFilterValueModel,
                newItem: QuickFilterValueModel
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    private fun setGradientBackground(binding: PzProductListTagItemBinding, colorList: List<String>) {
        // Each string becomes one gradient stop, in order. A color that cannot be parsed falls
        // back to the transparent resource instead of throwing, so ["#FF0000", "bad"] gives red
        // fading to transparent.
        val colors = IntArray(colorList.size)
        for (i in colorList.indices) {
            colors[i] = try {
                Color.parseColor(colorList[i])
            } catch (e: IllegalArgumentException) {
                ContextCompat.getColor(context, R.color.pz_bg_transparent)
            }
        }
        val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
        gradientDrawable.cornerRadius = context.resources.getDimension(R.dimen.pz_dimen_8)
        binding.root.background = gradientDrawable
    }
    fun setItems(
        itemList: List<QuickFilterValueModel>?,
    ) {
        // Copying gives ListAdapter a new list instance, so a mutated list the caller passes again
        // is still diffed. Null clears the adapter.
        submitList(itemList?.toMutableList())
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Holders are recycled, so without this reset a gradient or white text left from a colored
        // item would remain on a plain one.
        holder.clearBackground()
        val itemModel = getItem(position)
        holder.bind(itemModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            PzProductListTagItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class ItemViewHolder(private val binding: PzProductListTagItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnSingleClickListener {
                // The position is NO_POSITION while the item is being removed or the data is
                // changing, and clicks are ignored in that case.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    itemClickListener?.invoke(getItem(bindingAdapterPosition))
                }
            }
        }

        fun bind(quickFilterItem: QuickFilterValueModel) {
            binding.apply {
                tagName.text = quickFilterItem.value
                // Only items with a non-empty color list change styling; all others keep the
                // defaults set by clearBackground.
                if (quickFilterItem.colorList.isNullOrEmpty().not()) {
                    tagName.apply {
                        textColor(R.color.pz_white)
                        setBackgroundColor(android.R.color.transparent.color())
                    }
                    quickFilterItem.colorList?.let {
                        setGradientBackground(binding,
                            it)
                    }
                }
            }
        }

        //Resets the background and text color before each bind, clearing any gradient.
        fun clearBackground() {
            binding.apply {
                root.background = ContextCompat.getDrawable(context, R.drawable.pz_tag_view)
                tagName.apply {
                    textColor(R.color.pzColorPlaceHolder)
                }
            }
        }
    }
}
