/*
 * Shows a single-select row of chips built from mixed items: a SelectionValues whose name matches
 * a PetGenders entry becomes an icon button, any other SelectionValues becomes a plain age chip,
 * and an Answer becomes a record chip. Each view holder reports clicks by adapter position to
 * handleChipClick. That method moves selectedPosition, rebinds the old and new rows, and calls
 * onItemSelected. setSelectedItem sets the selection from outside by matching values in
 * currentList and does not call the callback. selectedPosition is read both in onBindViewHolder
 * and directly by the age and record holders.
 */
package tr.com.seldefen.pazarama.pet.ui.components.questionChipView

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.isNull
import tr.com.seldefen.pazarama.network.response.Answer
import tr.com.seldefen.pazarama.network.response.SelectionValues
import tr.com.seldefen.pazarama.pet.R
import tr.com.seldefen.pazarama.pet.databinding.PzPetComponentChipItemBinding
import tr.com.seldefen.pazarama.pet.databinding.PzPetItemGenderBinding
import tr.com.seldefen.pazarama.utils.DiffCallback

class PetChipViewAdapter(
    private val onItemSelected: (item: Any) -> Unit,
) : ListAdapter<Any, RecyclerView.ViewHolder>(diffCallback) {
    /**
     * Index of the one selected row, or NO_POSITION (-1) when none is selected. Assigning it
     * directly does not redraw any row.
     */
    var selectedPosition = RecyclerView.NO_POSITION

    /**
     * The gender lookup ignores case, so an item named "erkek" still gets VIEW_TYPE_GENDER. Any
     * item that is neither SelectionValues nor Answer throws here, so setItems must hold only
     * those two types.
     */
    override fun getItemViewType(position: Int): Int = when (val item = getItem(position)) {
        is SelectionValues -> {
            if (PetGenders.getGenderByName(item.name).isNotNull()) {
                VIEW_TYPE_GENDER
            } else {
                VIEW_TYPE_AGE
            }
        }

        is Answer -> {
            VIEW_TYPE_RECORD
        }

        else -> {
            throw IllegalArgumentException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because getItemViewType picked each holder's class from the item's type
        // at this position.
        if (holder is PetGenderViewHolder) {
            holder.bind(getItem(position) as SelectionValues, position == selectedPosition)
        } else if (holder is PetAgeViewHolder) {
            holder.bind(getItem(position) as SelectionValues, position == selectedPosition)
        } else if (holder is PetRecordViewHolder) {
            holder.bind(getItem(position) as Answer, position == selectedPosition)
        }
    }

    /**
     * The else branch also serves VIEW_TYPE_RECORD. Every holder gets handleChipClick, so all
     * three kinds share one selection.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_GENDER -> {
                val binding: PzPetItemGenderBinding =
                    PzPetItemGenderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return PetGenderViewHolder(binding, ::handleChipClick)
            }

            VIEW_TYPE_AGE -> {
                val binding: PzPetComponentChipItemBinding =
                    PzPetComponentChipItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return PetAgeViewHolder(binding, ::handleChipClick)
            }

            else -> {
                val binding: PzPetComponentChipItemBinding =
                    PzPetComponentChipItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return PetRecordViewHolder(binding, ::handleChipClick)
            }
        }
    }

    /**
     * selectedPosition is not reset here, so after a new list it still points at the same index.
     */
    fun setItems(itemList: List<Any>) {
        submitList(itemList)
    }

    /**
     * A null item redraws the old row, clears the selection, and then reaches the else branch and
     * returns. For other items, the first entry of the same class with an equal value is selected.
     * For example, with values [1, 2] and row 0 selected, passing value 2 redraws row 0, sets
     * selectedPosition to 1 and redraws row 1.
     */
    fun setSelectedItem(item: Any?) {
        if (item.isNull()) {
            notifyItemChanged(selectedPosition)
            selectedPosition = RecyclerView.NO_POSITION
        }

        val index = when (item) {
            is SelectionValues -> {
                currentList.indexOfFirst {
                    if ((it is SelectionValues)) {
                        it.value == item.value
                    } else false
                }
            }

            is Answer -> {
                currentList.indexOfFirst {
                    if ((it is Answer)) {
                        it.value == item.value
                    } else false
                }
            }

            else -> {
                return
            }
        }
        // indexOfFirst returns -1, which equals NO_POSITION, so a value not in the list leaves the
        // current selection as it is. Selecting the same row again does nothing.
        if (index == RecyclerView.NO_POSITION || index == selectedPosition) return

        if (selectedPosition != RecyclerView.NO_POSITION) {
            notifyItemChanged(selectedPosition)
        }

        selectedPosition = index
        notifyItemChanged(index)
    }

    /**
     * Tapping the chip that is already selected does nothing: it neither deselects nor calls the
     * callback. The old position is saved before it is overwritten, so both rows can be rebound.
     */
    private fun handleChipClick(clickedPosition: Int) {
        if (clickedPosition == RecyclerView.NO_POSITION) return

        val item = getItem(clickedPosition)
        if (selectedPosition != clickedPosition) {
            val previousPosition = selectedPosition
            selectedPosition = clickedPosition

            if (previousPosition != RecyclerView.NO_POSITION) {
                notifyItemChanged(previousPosition)
            }
            notifyItemChanged(selectedPosition)

            onItemSelected.invoke(item)
        }
    }

    companion object {
        private const val VIEW_TYPE_GENDER = 0
        private const val VIEW_TYPE_AGE = 1
        private const val VIEW_TYPE_RECORD = 2
        /**
         * Both comparisons use plain equality, so an item whose fields change counts as a
         * different item, not an updated one.
         */
        private val diffCallback = DiffCallback<Any>(
            { oldItem, newItem -> oldItem == newItem },
            { oldItem, newItem -> oldItem == newItem },
        )
    }

    /**
     * Shows a gender item as a button with an icon; a click passes the row's current adapter
     * position to the adapter's shared click handler.
     */
    inner class PetGenderViewHolder(
        private val binding: PzPetItemGenderBinding,
        private val onChipClicked: (Int) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.chip.setOnClickListener {
                // bindingAdapterPosition is NO_POSITION while the row is being removed or is
                // waiting for layout, so clicks during that time are dropped.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onChipClicked(position)
                }
            }
        }

        // Bind item to the view
        fun bind(
            item: SelectionValues,
            isSelected: Boolean,
        ): MaterialButton = binding.chip.apply {
            val gender = PetGenders.getGenderByName(item.name)
            // A name with no gender match falls back to the grey indicator drawable.
            icon = ContextCompat.getDrawable(itemView.context, gender?.icon ?: R.drawable.pz_pet_indicator_grey)
            text = item.name
            this.isSelected = isSelected
            // The icon is tinted pink when the row is selected and takes the primary text color
            // otherwise.
            setIconTintResource(
                if (isSelected) {
                    tr.com.seldefen.pazarama.resources.R.color.pz_pink
                } else {
                    tr.com.seldefen.pazarama.resources.R.color.pzColorTextPrimary
                },
            )
        }
    }

    /**
     * Gender names are matched against SelectionValues.name, and that match decides between the
     * gender and age view types.
     */
    enum class PetGenders(val genderName: String, val icon: Int) {
        FEMALE("Dişi", R.drawable.pz_pet_ic_female),
        MALE("Erkek", R.drawable.pz_pet_ic_male),
        ;

        companion object {
            fun getGenderByName(name: String?): PetGenders? {
                // A null name gives no gender, so the item is shown as an age chip.
                if (name == null) return null
                return entries.firstOrNull { it.genderName.equals(name, true) }
            }
        }
    }

    /**
     * Shows an age item as a plain chip labelled with its name and sends clicks by position to the
     * shared handler.
     */
    inner class PetAgeViewHolder(
        private val binding: PzPetComponentChipItemBinding,
        private val onChipClicked: (Int) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.chip.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onChipClicked(position)
                }
            }
        }

        // Bind item to the view
        fun bind(
            item: SelectionValues,
            isSelected: Boolean,
        ): Chip = binding.chip.apply {
            text = item.name
            // Whether the chip is selected comes from comparing the adapter's selectedPosition
            // with this holder's current position.
            this.isSelected = selectedPosition == bindingAdapterPosition
        }
    }

    /**
     * Shows an Answer as a plain chip and sends clicks by position to the shared handler.
     */
    inner class PetRecordViewHolder(
        private val binding: PzPetComponentChipItemBinding,
        private val onChipClicked: (Int) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.chip.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onChipClicked(position)
                }
            }
        }

        // Bind item to the view
        fun bind(
            item: Answer,
            isSelected: Boolean,
        ): Chip {
            return binding.chip.apply {
                // The label is the Answer's text, while setSelectedItem matches Answers by their
                // value.
                text = item.text
                this.isSelected = selectedPosition == bindingAdapterPosition
            }
        }
    }
}
