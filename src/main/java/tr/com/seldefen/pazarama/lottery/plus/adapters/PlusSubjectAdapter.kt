/*
 * Lists reason entries as radio-button rows, with one row checked at a time. The adapter keeps the
 * chosen row index in mSelectedItem, which starts at the first row. A tap on a row or on its radio
 * button updates that index, reports the chosen entry through onRowClick, and rebinds every row so
 * each button matches the new index. getSelectedItem reads the entry at that index back from the
 * current list.
 */
package tr.com.seldefen.pazarama.lottery.plus.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.lottery.databinding.PzPlusSubjectItemBinding
import tr.com.seldefen.pazarama.network.response.ReasonItems

class PlusSubjectAdapter(private val onRowClick: (item: ReasonItems) -> Unit) :
    ListAdapter<ReasonItems, PlusSubjectAdapter.SubjectViewHolder>(Companion.DIFF_CALL) {

    companion object {
        const val SELECTED_NO_POSITION = -1
        private val DIFF_CALL = object : DiffUtil.ItemCallback<ReasonItems>() {
            override fun areItemsTheSame(oldItem: ReasonItems, newItem: ReasonItems): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: ReasonItems, newItem: ReasonItems): Boolean =
                oldItem == newItem
        }
    }

    /**
     * This holds a position in the current list, not an item reference. setItems does not reset
     * it, so the same position stays selected when a new list arrives.
     */
    private var mSelectedItem = 0

    /**
     * getItem throws when the stored index lies outside the current list, and an empty list is one
     * such case.
     */
    fun getSelectedItem(): ReasonItems = getItem(mSelectedItem)

    override fun onBindViewHolder(holder: SubjectViewHolder, position: Int) {
        holder.bind(getItem(position), position, mSelectedItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubjectViewHolder {
        val binding = PzPlusSubjectItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SubjectViewHolder(binding)
    }

    fun setItems(faqList: List<ReasonItems>?) {
        submitList(faqList?.toList())
    }

    inner class SubjectViewHolder(private val binding: PzPlusSubjectItemBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.apply {
                // Both listeners run the same steps. The NO_POSITION check ignores taps on a row
                // that is being removed or is not yet laid out. For example, tapping the third row
                // sets the index to 2, reports that entry, and notifyDataSetChanged then rebinds
                // all rows so the previously checked row turns off.
                radioBtnDemand.setOnClickListener {
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                        mSelectedItem = bindingAdapterPosition
                        onRowClick.invoke(getItem(mSelectedItem))
                        notifyDataSetChanged()
                    }
                }

                root.setOnClickListener {
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                        mSelectedItem = bindingAdapterPosition
                        onRowClick.invoke(getItem(mSelectedItem))
                        notifyDataSetChanged()
                    }
                }
            }

        }

        @SuppressLint("SetTextI18n")
        fun bind(subject: ReasonItems, position: Int, selectedPosition: Int) {
            binding.apply {
                // A row is checked when its position equals the stored index, so with index 2 only
                // the third row shows a checked button.
                radioBtnDemand.isChecked = if (selectedPosition == SELECTED_NO_POSITION && position == 0) {
                    true
                } else {
                    selectedPosition == position
                }

                onRowClick.invoke(getItem(mSelectedItem))
                subjectTitle.text = subject.description
            }
        }
    }
}
