/*
 * Shows a product's related categories as rows, each with an image and a title made of a localized
 * prefix followed by the category name in bold. Items arrive through setItems, which submits them
 * to ListAdapter for diffing by category id and name. Each holder sets up its click handler once
 * and forwards the current item to the optional onItemClick callback.
 */
package tr.com.seldefen.pazarama.detail.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailItemRecommendCategoryBinding
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setStyle
import tr.com.seldefen.pazarama.network.response.RelatedCategoryOfTheProduct
import tr.com.seldefen.pazarama.network.response.SpanStyle
import tr.com.seldefen.pazarama.resources.R

/**
 * When onItemClick is null, taps do nothing.
 */
internal class ProductDetailRelatedCategoryAdapter(
    val onItemClick: ((RelatedCategoryOfTheProduct) -> Unit)? = null,
) :
    ListAdapter<RelatedCategoryOfTheProduct, ProductDetailRelatedCategoryAdapter.RecommendCategoryViewHolder>(
        DIFF_CALLBACK
    ) {

    fun setItems(items: List<RelatedCategoryOfTheProduct>) {
        submitList(items)
    }

    override fun onBindViewHolder(holder: RecommendCategoryViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecommendCategoryViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = PzProductDetailItemRecommendCategoryBinding.inflate(
            inflater, parent, false
        )
        return RecommendCategoryViewHolder(binding)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<RelatedCategoryOfTheProduct>() {
            override fun areItemsTheSame(
                oldItem: RelatedCategoryOfTheProduct,
                newItem: RelatedCategoryOfTheProduct,
            ): Boolean {
                // Identity needs both the id and the name to match, so a renamed category is
                // treated as a removed row plus an inserted one, not as an update.
                return oldItem.categoryId == newItem.categoryId && oldItem.categoryName == newItem.categoryName
            }

            override fun areContentsTheSame(
                oldItem: RelatedCategoryOfTheProduct,
                newItem: RelatedCategoryOfTheProduct,
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    inner class RecommendCategoryViewHolder(
        val binding: PzProductDetailItemRecommendCategoryBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        init {

            // Looks up the item at tap time, so a recycled holder reports the category it
            // currently shows.
            binding.root.setOnSingleClickListener {
                // Skips taps while the row has no adapter position, for example during removal.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onItemClick?.invoke(getItem(bindingAdapterPosition))
                }
            }
        }

        private fun getCategoryNameAsBold(categoryName: String): Spannable {
            val spannable =
                SpannableString.valueOf("$categoryName ")
            // The style covers the full spannable text, bold, at size 13. setStyle applies it
            // using the view's context.
            val spanStyle = SpanStyle(text = spannable.toString(), bold = true, size = 13)
            spannable.setStyle(binding.root.context, spanStyle)
            return spannable
        }

        private fun getRecommendCategoryTitle(categoryName: String): Spannable {
            PzDataManager.pazaramaAppTextKeys
            // Builds the text for the "MORE" key plus a space, then the bold name. For "Shoes"
            // this gives the prefix, a space, then bold "Shoes ".
            return SpannableStringBuilder()
                .append(SpannableString.valueOf("MORE".getStringFromLocale(null, R.string::class.java,
                    "pz_more", null) + " "))
                .append(getCategoryNameAsBold(categoryName))
        }

        fun bind(recommendCategory: RelatedCategoryOfTheProduct) {
            binding.recommendCategoryImage.loadUrl(recommendCategory.imageUrl)
            // A null categoryName becomes empty, which leaves only the prefix and two spaces as
            // the title.
            binding.recommendCategoryName.text =
                getRecommendCategoryTitle(recommendCategory.categoryName.orEmpty())
        }
    }
}
