/*
 * Shows the filter rows in a RecyclerView and reports taps to onRowClick with the row's current
 * position and model. Each bind reads the shared filterProcessObj.selectedItems to count and list
 * the chosen values of a row, and may first insert a custom price value into a price row's own
 * value list. Toggle-type rows show a check button instead of the arrow and description, and
 * changing that button also calls onRowClick.
 */
package tr.com.seldefen.pazarama.filter.ui.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.generateCustomPriceFilterValueFiled
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.filter.databinding.PzFilterItemBinding
import tr.com.seldefen.pazarama.models.FilterProcessObj
import tr.com.seldefen.pazarama.network.response.ProductFilterModel
import tr.com.seldefen.pazarama.network.response.ProductFilterType
import tr.com.seldefen.pazarama.network.response.PzProductFilterValueModel
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.utils.DiffCallback

/**
 * Filtre listesi: ListAdapter (DiffUtil) + binding + viewBinding.root.
 * Tıklamalarda bindingAdapterPosition kontrolü yapılır (position -1 olabiliyor).
 */
internal class FilterHomeAdapter(
    val filterProcessObj: FilterProcessObj,
    private val onRowClick: ((position: Int, item: ProductFilterModel) -> Unit),
) : ListAdapter<ProductFilterModel, FilterHomeAdapter.FilterViewHolder>(diffCallback) {
    companion object {
        /**
         * Rows match by title plus type, but contents count as equal only for the same instance,
         * so a freshly built model always rebinds its row.
         */
        private val diffCallback = DiffCallback<ProductFilterModel>(
            areItemsTheSame = { oldItem, newItem -> oldItem.title == newItem.title && oldItem.type == newItem.type },
            areContentsTheSame = { oldItem, newItem -> oldItem === newItem },
        )
    }

    /**
     * Returns the same item. Only when item.value is non-null and none of its ids matches the
     * selected SalePrice item does it go further, inserting a generated value at index 0 if the
     * row's first value is a SalePrice field and the selected item's value is empty.
     */
    private fun checkCustomPrice(item: ProductFilterModel): ProductFilterModel {
        val customPriceItem =
            filterProcessObj.selectedItems.find { it?.filterField == "SalePrice" }
        val hasPriceFilter = item.value?.any { it.id == customPriceItem?.id }
        // A null value list gives null here, which also counts as "not false" and returns the item
        // untouched.
        return if (hasPriceFilter != false) {
            item
        } else {
            val isPriceFilter = item.value?.firstOrNull()?.filterField == "SalePrice"
            if (isPriceFilter && customPriceItem != null && customPriceItem.value.isNullOrEmpty()) {
                item.value?.add(0, customPriceItem.generateCustomPriceFilterValueFiled())
            }
            item
        }
    }

    /**
     * Keeps the values whose id and filterField both match a selected item; for example 2 of 3
     * brands selected gives a list of 2 value strings, and a null value list gives null.
     */
    private fun getItemValueList(item: ProductFilterModel) =
        item.value?.filter { filterValue ->
            filterProcessObj.selectedItems.any { selected -> selected?.id == filterValue.id && selected?.filterField == filterValue.filterField }
        }?.map { it.value }

    private fun isCheckToggle(binding: PzFilterItemBinding, isChecked: Boolean?) {
        if (isChecked == true) binding.togglePlusWithPoint.setButtonDrawable(R.drawable.pz_ic_toggle_button_on)
        else binding.togglePlusWithPoint.setButtonDrawable(R.drawable.pz_ic_toggle_button_off)
    }

    private fun selectToggle(holder: RecyclerView.ViewHolder, binding: PzFilterItemBinding, filter: ProductFilterModel) {
        val isChecked = filter.value?.firstOrNull()?.isSelectedFilter
        // Removing the listener first keeps setting the state of a recycled view from firing
        // onRowClick.
        binding.togglePlusWithPoint.setOnCheckedChangeListener(null)
        binding.togglePlusWithPoint.isChecked = isChecked == true
        isCheckToggle(binding, isChecked)
        binding.togglePlusWithPoint.setOnCheckedChangeListener { _, isCheckedNow ->
            isCheckToggle(binding, isCheckedNow)
            // Position is read at change time rather than captured at bind, since rows may have
            // moved; NO_POSITION means the row is being removed.
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) onRowClick(pos, getItem(pos))
        }
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) = holder.bind(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FilterViewHolder(PzFilterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    inner class FilterViewHolder(private val binding: PzFilterItemBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Set once per holder in init so rebinding does not stack listeners.
            binding.root.setOnClickListener {
                val pos = bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) onRowClick(pos, getItem(pos))
            }
        }

        fun bind(item: ProductFilterModel) {
            // Toggle selection (ör. "Kampanyalı Ürünler" / "Ücretsiz Kargo")
            val isToggle = item.type == ProductFilterType.ToggleSelection
            binding.togglePlusWithPoint.visibility = if (isToggle) View.VISIBLE else View.GONE
            binding.arrow.visibility = if (isToggle) View.GONE else View.VISIBLE

            val filter = checkCustomPrice(item)

            val itemValueList = getItemValueList(filter)
            // With 2 selected values the title reads "parentName (2)"; a null list, a count of 0
            // or a toggle row falls back to parentName alone.
            binding.title.text = itemValueList?.size.takeUnless { it == 0 || isToggle }?.let { "${filter.parentName} (${itemValueList?.size})" } ?: filter.parentName
            binding.description.visibility = if (isToggle) View.GONE else View.VISIBLE
            // Selected values are joined with the default ", " separator and shown in the bold
            // secondary style; otherwise the see-all text is shown in the silver style.
            if (itemValueList?.joinToString().isNotNullOrBlank()) {
                binding.description.text = itemValueList?.joinToString()
                TextViewCompat.setTextAppearance(binding.description, R.style.PzText_Lato_Bold_Secondary_13)
            } else {
                PzDataManager.pazaramaAppTextKeys
                binding.description.text = "SEE_THEM_ALL".getLocaleText(R.string.pz_see_all.str())
                TextViewCompat.setTextAppearance(binding.description, R.style.PzText_Lato_Silver_13)
            }

            // Toggle rows take their checked state from the first value's isSelectedFilter.
            if (isToggle) selectToggle(this, binding, filter)
        }
    }
}
