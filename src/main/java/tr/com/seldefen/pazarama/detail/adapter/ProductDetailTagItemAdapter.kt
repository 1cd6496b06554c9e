/*
 * Shows Tag chips whose list is given through submitList, each with a gradient background, text
 * styled from the Tag and optional left and right icons. Taps are handled by one listener per view
 * holder, which looks up the item at the holder's current position and passes its redirectUrl to
 * onItemClick. Tags without a redirectUrl report nothing.
 */
package tr.com.seldefen.pazarama.detail.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailTagItemBinding
import tr.com.seldefen.pazarama.extensions.createGradientDrawable
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.response.Tag
import tr.com.seldefen.pazarama.utils.DiffCallback

class ProductDetailTagItemAdapter(
  private val onItemClick: (String) -> Unit
) : ListAdapter<Tag, ProductDetailTagItemAdapter.ProductDetailTagItem>(diffCallback) {

  companion object {
    /**
     * Both checks use full equality, so a tag whose fields change is treated as a removed item
     * plus a new one rather than an updated row.
     */
    private val diffCallback = DiffCallback<Tag>(
      areItemsTheSame = { oldItem, newItem -> oldItem == newItem },
      areContentsTheSame = { oldItem, newItem -> oldItem == newItem }
    )
  }

  override fun onBindViewHolder(
    holder: ProductDetailTagItem,
    position: Int
  ) {
    holder.bind(
      tag = getItem(position)
    )
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): ProductDetailTagItem = ProductDetailTagItem(
    binding = PzProductDetailTagItemBinding.inflate(
      LayoutInflater.from(parent.context),
      parent,
      false
    )
  )

  inner class ProductDetailTagItem(private val binding: PzProductDetailTagItemBinding) : RecyclerView.ViewHolder(
    binding.root
  ) {

    init {
      binding.root.setOnSingleClickListener {
        // The listener is set once per holder and outlives rebinding, so the item is read at click
        // time; NO_POSITION is skipped, as happens when the row has been removed or a layout is
        // pending.
        if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
          val item = getItem(bindingAdapterPosition)
          item.redirectUrl?.let { onItemClick(it) }
        }
      }
    }

    fun bind(tag: Tag?): Unit? = with(binding) {
      root.background = tag?.createGradientDrawable(6f)
      // Reset on every bind because holders are recycled; only a non-blank redirectUrl makes the
      // chip clickable.
      root.isClickable = tag?.redirectUrl.isNotNullOrBlank()
      productTagText.text = tag?.text
      productTagText.setTextSize(tag?.textSize?.toFloat() ?: 0f)
      productTagText.setTextColor(
        Color.parseColor(tag?.textColor ?: "#00000000")
      )

      // Icons are hidden first and shown again only for a non-null URL, so a recycled holder does
      // not keep the previous tag's icon; an empty URL still counts as present.
      productTagLeftIcon.visibility = View.GONE
      tag?.leftIconUrl?.let {
        productTagLeftIcon.visibility = View.VISIBLE
        productTagLeftIcon.loadUrl(it)
      }
      productTagRightIcon.visibility = View.GONE
      tag?.rightIconUrl?.let {
        productTagRightIcon.visibility = View.VISIBLE
        productTagRightIcon.loadUrl(it)
      }
    }
  }
}
