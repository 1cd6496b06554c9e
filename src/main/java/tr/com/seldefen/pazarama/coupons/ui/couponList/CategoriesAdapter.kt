/*
 * Shows the coupon categories as a single-selection list in which exactly one row, by adapter
 * position, is drawn as selected. Before each row is bound, the adapter writes `isSelected` onto
 * that item. A click stores the new position, redraws every row, and then passes the clicked item
 * to `onItemClick`.
 */
package tr.com.seldefen.pazarama.coupons.ui.couponList

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import tr.com.seldefen.pazarama.coupons.databinding.PzCouponsCategoriesItemBinding
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.setColor
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.request.CategoriesList
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.utils.DiffCallback

class CategoriesAdapter(private val onItemClick: (CategoriesList) -> Unit,) : ListAdapter<CategoriesList, CategoriesAdapter.CategoriesItemViewHolder>(DIFF_CALLBACK) {

    /**
     * Index of the highlighted row, starting at the first one. It is not checked against the list
     * size, so if it falls outside the list, no row matches and none is highlighted.
     */
    private var selectedPosition = 0

    companion object {
        private val DIFF_CALLBACK = DiffCallback<CategoriesList>(
            { oldItem, newItem -> oldItem == newItem },
            { oldItem, newItem -> oldItem == newItem }
        )
    }

    /**
     * The list is copied so that `ListAdapter` always receives a new instance. A null argument is
     * passed on to `submitList` as null.
     */
    fun setItems(itemList: List<CategoriesList>?) {
        submitList(itemList?.toList())
    }

    /**
     * A full `notifyDataSetChanged` is used because two rows change at once: the previously
     * selected one and the new one.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CategoriesItemViewHolder, position: Int) {
        // The item is changed in place on every bind, so its `isSelected` flag follows
        // `selectedPosition` and not whatever value the data came with.
        getItem(position).isSelected = position == selectedPosition
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoriesItemViewHolder =
        CategoriesItemViewHolder(PzCouponsCategoriesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),)

    inner class CategoriesItemViewHolder(
        private val binding: PzCouponsCategoriesItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(categoriesList: CategoriesList) {
            binding.apply {
                strokeColor(categoriesList.isSelected)
                categoryText.isVisible = categoriesList.name.isNotNullOrBlank()
                categoryText.text = categoriesList.displayName
                categoriesItemLl.setOnSingleClickListener {
                    // The position is read when the click happens, not when the row is bound, so a
                    // recycled holder reports its current row; `NO_POSITION` clicks during layout
                    // changes are ignored.
                    val position = bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        setSelectedPosition(position)
                        onItemClick(categoriesList)
                    }
                }
            }
        }

        // Both states are set explicitly because holders are reused. Null counts as not selected:
        // blue stroke and secondary text colour for `true`, grey otherwise.
        private fun strokeColor(isSelected: Boolean?) = with(binding) {
            categoriesItemLl.setBackgroundResource(if (isSelected == true) R.drawable.pz_background_rounded_blue_stroke else R.drawable.pz_background_rounded_gray_button,)
            categoryText.setColor(if (isSelected == true) R.color.pzColorSecondary else R.color.pzColorButtonGrey)
        }
    }
}
