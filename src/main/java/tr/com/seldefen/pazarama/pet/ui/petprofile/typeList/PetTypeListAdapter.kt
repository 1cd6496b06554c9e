/*
 * Presents SelectionValues as a single-choice radio list. The choice is tracked by value in
 * selectedValue and also copied into each item's selected flag. A selection change therefore
 * differs in content, so DiffUtil rebinds both the old and the new row. A click stores the value,
 * calls onItemSelected and resubmits the list. The selected property looks the item up again in
 * the committed list.
 */
package tr.com.seldefen.pazarama.pet.ui.petprofile.typeList

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.network.response.SelectionValues
import tr.com.seldefen.pazarama.pet.databinding.PzPetItemTypeListBinding
import tr.com.seldefen.pazarama.utils.DiffCallback

class PetTypeListAdapter : ListAdapter<SelectionValues, PetTypeListAdapter.PetTypeListViewHolder>(diffCallback) {

    /**
     * For example, values 1, 2, 3 with selectedValue 2 produce copies where only the second has
     * selected true.
     */
    fun submitList(items: List<SelectionValues>, selectedValue: Int?) {
        // The value is set before submitting because bind reads selectedValue, not the item's
        // flag.
        this.selectedValue = selectedValue
        val newList = items.map { it.copy(selected = it.value == selectedValue) }
        submitList(newList)
    }

    var onItemSelected: ((SelectionValues) -> Unit)? = null
    private var selectedValue: Int? = null
    val selected: SelectionValues?
        get() = currentList.firstOrNull { it.value == selectedValue }

    override fun onBindViewHolder(holder: PetTypeListViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PetTypeListViewHolder {
        val binding =
            PzPetItemTypeListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PetTypeListViewHolder(binding)
    }

    inner class PetTypeListViewHolder(
        private val binding: PzPetItemTypeListBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener

                val item = getItem(bindingAdapterPosition)
                val itemValue = item.value
                // Clicking the already chosen row does nothing and fires no callback.
                if (selectedValue != itemValue) {
                    selectedValue = itemValue
                    onItemSelected?.invoke(item)
                    // This one-argument call resolves to ListAdapter.submitList and rebuilds the
                    // flags from currentList.
                    submitList(currentList.map { it.copy(selected = it.value == selectedValue) })
                }
            }
        }

        fun bind(item: SelectionValues) {
            binding.textItem.text = item.name
            binding.radioButton.isChecked = item.value == selectedValue
        }
    }

    companion object {
        private val diffCallback = DiffCallback<SelectionValues>(
            areItemsTheSame = { old, new -> old.value == new.value },
            areContentsTheSame = { old, new -> old.value == new.value && old.name == new.name && old.selected == new.selected }
        )
    }
}
