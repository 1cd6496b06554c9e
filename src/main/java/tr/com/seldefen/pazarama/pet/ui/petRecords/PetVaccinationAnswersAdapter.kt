/*
 * Lists vaccination answers as radio rows and allows only one checked row at a time, remembered by
 * its position in selectedPosition. A tap and setSelectedAnswer both go through itemSelected,
 * which redraws the old and new rows and reports the new answer to onRowClick.
 */
package tr.com.seldefen.pazarama.pet.ui.petRecords

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.network.response.Answer
import tr.com.seldefen.pazarama.pet.databinding.PzPetVaccinationAnswerItemBinding
import tr.com.seldefen.pazarama.utils.DiffCallback

internal class PetVaccinationAnswersAdapter(
    val onRowClick: (item: Answer) -> Unit
) : ListAdapter<Answer, PetVaccinationAnswersAdapter.AnswerViewHolder>(diffCallback) {

    private var selectedPosition: Int = RecyclerView.NO_POSITION

    companion object {
        private val diffCallback = DiffCallback<Answer>(
            areItemsTheSame = { old, new -> old.value == new.value },
            areContentsTheSame = { old, new -> old == new }
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AnswerViewHolder(
        PzPetVaccinationAnswerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: AnswerViewHolder, position: Int) {
        holder.bind(getItem(position), position == selectedPosition)
    }

    private fun itemSelected(position: Int) {
        if (position == selectedPosition) return
        val previousPosition = selectedPosition
        // Only the previously checked row and the new one are redrawn. For example, moving from
        // row 0 to row 2 notifies rows 0 and 2 and then reports the answer at row 2.
        if (previousPosition != RecyclerView.NO_POSITION) notifyItemChanged(previousPosition)
        selectedPosition = position
        notifyItemChanged(selectedPosition)
        onRowClick(getItem(position))
    }

    fun setSelectedAnswer(answer: Answer?) {
        // indexOfFirst gives -1 when no value matches, which is the same number as
        // RecyclerView.NO_POSITION. If nothing is checked yet, itemSelected then returns at once.
        val foundIndex = currentList.indexOfFirst { it.value == answer?.value }
        itemSelected(foundIndex)
    }

    inner class AnswerViewHolder(private val binding: PzPetVaccinationAnswerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                itemSelected(bindingAdapterPosition)
            }
        }

        fun bind(item: Answer?, isSelected: Boolean) {
            binding.run {
                answerText.text = item?.text.orEmpty()
                rdBtnAnswer.isChecked = isSelected
            }
        }
    }
}
