package tr.com.seldefen.pazarama.filter.ui.options

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.filter.databinding.PzFilterItemOptionBinding
import tr.com.seldefen.pazarama.network.response.ProductFilterType
import tr.com.seldefen.pazarama.network.response.PzProductFilterValueModel
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.utils.DiffCallback

/**
 * The values of one filter group (all but the alphabetical brand list). A tap toggles a value; in
 * a list selection exactly the tapped value stays checked. [filter] narrows the shown values by
 * text, and the selections are read back over all values.
 */
class FilterOptionsAdapter(
    private val selectionType: ProductFilterType?,
    private val generatedItem: PzProductFilterValueModel?,
    private val onItemClick: () -> Unit,
) : ListAdapter<PzProductFilterValueModel, FilterOptionsAdapter.FilterOptionViewHolder>(
    DiffCallback(
        areItemsTheSame = { oldItem, newItem -> oldItem.id == newItem.id },
        areContentsTheSame = { oldItem, newItem -> oldItem == newItem }
    )
) {

    private var allItems: List<PzProductFilterValueModel> = emptyList()
    private var selectedListTypeItem: PzProductFilterValueModel? = null

    inner class FilterOptionViewHolder(val binding: PzFilterItemOptionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener { onItemClick(bindingAdapterPosition) }
            binding.itemCheck.setOnClickListener { onItemClick(bindingAdapterPosition) }
        }

        private fun onItemClick(position: Int) {
            if (position == RecyclerView.NO_POSITION) return
            val option = getItem(position)
            option.isChecked = !option.isChecked
            if (selectionType == ProductFilterType.ListSelection) {
                allItems.forEach { it.isChecked = false }
                option.isChecked = true
                selectedListTypeItem = option
            }
            onItemClick.invoke()
            notifyDataSetChanged()
        }

        fun bind(option: PzProductFilterValueModel) {
            binding.itemTitle.text = option.value
            binding.itemCheck.isChecked = option.isChecked
            if (option.value == generatedItem?.value) {
                generatedItem?.isChecked = option.isChecked
            }
            binding.root.setBackgroundResource(
                if (selectionType == ProductFilterType.ListSelection && option.isChecked) {
                    R.color.pzColorButtonGrey
                } else {
                    R.color.pz_white
                }
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterOptionViewHolder =
        FilterOptionViewHolder(
            PzFilterItemOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: FilterOptionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun submitList(list: List<PzProductFilterValueModel>?) {
        allItems = list.orEmpty()
        selectedListTypeItem = allItems.firstOrNull { it.isChecked }
        super.submitList(list)
    }

    /** Shows only the values containing [query]; a blank query shows them all again. */
    fun filter(query: CharSequence?) {
        super.submitList(
            if (query.isNullOrBlank()) allItems
            else allItems.filter { it.value?.contains(query, ignoreCase = true) == true }
        )
    }

    fun getSelectedItems(): List<PzProductFilterValueModel> = allItems.filter { it.isChecked }

    /** The value chosen in a list selection; the first value while none is chosen. */
    fun getSelectedListTypeItem(): PzProductFilterValueModel = selectedListTypeItem ?: allItems.first()
}
