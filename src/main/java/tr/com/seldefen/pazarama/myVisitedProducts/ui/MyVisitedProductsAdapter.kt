/*
 * Shows visited products as shared product-card rows in a ListAdapter. setItems submits a copy of
 * the list and forces a full rebind. bind then fills each row's name, image, rating, price and
 * countdown. Row taps and delete-icon taps go to the optional listener with the current item and
 * its position.
 */
package tr.com.seldefen.pazarama.myVisitedProducts.ui

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.inSpans
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.myVisitedProducts.R
import tr.com.seldefen.pazarama.myVisitedProducts.contracts.MyVisitedProductItemListener
import tr.com.seldefen.pazarama.network.response.ProductModel
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.sharedPlatform.databinding.PzSharedProductListItemBinding
import tr.com.seldefen.pazarama.sharedPlatform.utils.setProductCountDownLayout
import tr.com.seldefen.pazarama.utils.DiffCallback

class MyVisitedProductsAdapter(
    private val listener: MyVisitedProductItemListener? = null
) : ListAdapter<ProductModel, MyVisitedProductsAdapter.VisitedProductListViewHolder>(diffCallback) {

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<ProductModel>) {
        // toList gives ListAdapter a new list instance, because resubmitting the same instance is
        // ignored. notifyDataSetChanged then rebinds every row, even when the diff finds no
        // change.
        submitList(items.toList())
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ) = VisitedProductListViewHolder(
        PzSharedProductListItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: VisitedProductListViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class VisitedProductListViewHolder(
        private val binding: PzSharedProductListItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnSingleClickListener {
                // The position is NO_POSITION while a row is being removed or is not yet laid out.
                // Returning early keeps getItem from getting an invalid index.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnSingleClickListener
                listener?.onItemClick(getItem(bindingAdapterPosition), bindingAdapterPosition)
            }

            // bind swaps this button's image to a delete icon, so its taps report onDeleteClick.
            binding.imageLikeButton.setOnSingleClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnSingleClickListener
                listener?.onDeleteClick(getItem(bindingAdapterPosition), bindingAdapterPosition)
            }
        }

        /**
         * The return type is Unit? because the last expression is a let on a nullable cast. The
         * value is null when the context is not a LifecycleOwner.
         */
        fun bind(item: ProductModel): Unit? {

            binding.btnAddBasket.visibility = View.GONE
            binding.imageLike.setImageResource(R.drawable.pz_my_visited_products_ic_delete_icon)

            binding.tvProductName.text =
                SpannableStringBuilder()
                    .apply {
                        inSpans(StyleSpan(Typeface.BOLD)) {
                            // The brand is bold and followed by two spaces. With no brand, the
                            // name starts after just those two spaces.
                            append("${item.brandDto?.name.orEmpty()}  ")
                        }
                        append(item.name.orEmpty())
                    }

            // Adult-tagged products show a placeholder image and no delete button unless the user is verified as adult
            val isAdult = (item.categoryInfo?.tags?.contains("+18") ?: false) && !PzLoginManager.isAdult()
            binding.imageLikeButton.isVisible = !isAdult
            binding.imageView.loadUrl(
                if (isAdult) "https://cdn.marketplace.example/icons/18Adult.png" else item.imageUrl?.firstOrNull(),
                error = ResourcesR.drawable.pz_home_broken_image
            )

            // The rating is converted to Double, then to Float for the RatingBar. The bar and the
            // count are hidden when the rating is null, but the count text is still set.
            item.productRating?.let { binding.ratingBar.rating = it.toDouble().toFloat() }

            binding.ratingBar.isVisible = item.productRating != null
            binding.commentCount.isVisible = item.productRating != null

            binding.commentCount.text = "(${item.productCommentCount})"

            binding.productCardPriceView.setPriceModel(item)

            // setProductCountDownLayout runs only when the view's context is itself a
            // LifecycleOwner.
            return (binding.root.context as? LifecycleOwner)?.let {
                setProductCountDownLayout(it, binding.countDownLayout, item.superWatchInfo)
            }
        }
    }

    companion object {
        /**
         * One lambda compares whole items by equality, and the other compares only ids.
         */
        private val diffCallback = DiffCallback<ProductModel>(
            { oldItem, newItem -> oldItem == newItem },
            { oldItem, newItem -> oldItem.id == newItem.id })
    }
}
