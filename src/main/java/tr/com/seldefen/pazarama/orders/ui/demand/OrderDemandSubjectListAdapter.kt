/*
 * Lists demand subjects as single-choice radio rows, and the choice is held in mSelectedItem as an
 * index into the current list. setItems can preselect a subject by type before submitting the
 * list. A row click moves the selection, reports the chosen subject's description and document
 * requirements through onRowClick, and rebinds every row. The getSelectedItem family reads the
 * subject at that index for callers.
 */
package tr.com.seldefen.pazarama.orders.ui.demand

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import tr.com.seldefen.pazarama.network.request.OrderDemandModel
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersItemRefundSubjectBinding

class OrderDemandSubjectListAdapter(private val onRowClick: (isDescriptionRequired: Boolean?, isFileUploadRequired: Boolean?) -> Unit
) : ListAdapter<OrderDemandModel, OrderDemandSubjectListAdapter.DemandViewHolder>(
    DIFF_CALLBACK
) {

    companion object {
        const val SELECTED_NO_POSITION = -1

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<OrderDemandModel>() {
            override fun areItemsTheSame(
                oldItem: OrderDemandModel,
                newItem: OrderDemandModel
            ) = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: OrderDemandModel,
                newItem: OrderDemandModel
            ) = oldItem == newItem
        }
    }

    /**
     * Starts at 0, so before any click or preselection the first subject counts as selected; the
     * getters below need a non-empty list.
     */
    private var mSelectedItem = 0
    fun getSelectedItem(): OrderDemandModel {
        return getItem(mSelectedItem)
    }

    fun getSelectedItemName(): String? {
        return getItem(mSelectedItem).name
    }

    fun getSelectedItemType(): Int? {
        return getItem(mSelectedItem).type
    }

    /**
     * A null descriptionRequired counts as false.
     */
    fun isSelectedItemDescriptionRequired(): Boolean = (getSelectedItem().descriptionRequired == true)

    fun setItems(orderList: List<OrderDemandModel>?, selectedType: Int) {
        // -1 keeps the current selection. Any other type selects the first subject of that type;
        // when no subject has it, the selection is kept.
        if (selectedType != -1) {
            // Example: with subject types 3, 5, 5 and selectedType 5, index 1 is selected;
            // selectedType 7 matches nothing and leaves the old index in place.
            val model = orderList?.firstOrNull { it.type == selectedType }
            if (orderList != null && model != null) mSelectedItem = orderList.indexOf(model)
        }
        // toList passes a new list instance, so ListAdapter diffs it even when the caller hands
        // over the same list again.
        submitList(orderList?.toList())
    }

    override fun onBindViewHolder(holder: DemandViewHolder, position: Int) {
        holder.bind(getItem(position), position, mSelectedItem)

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DemandViewHolder {
        return DemandViewHolder(
            PzOrdersItemRefundSubjectBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class DemandViewHolder(private val binding: PzOrdersItemRefundSubjectBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is set once per holder, so it reads the position at click time and
            // ignores clicks while the row has none, for example during removal.
            binding.root.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    mSelectedItem = bindingAdapterPosition
                    // The new index is stored before the callback runs, so the requirements passed
                    // on are those of the subject just clicked.
                    onRowClick(getSelectedItem().isDescriptionRequired(), getSelectedItem().isDocumentRequired())
                    notifyDataSetChanged()
                }
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(subject: OrderDemandModel, position: Int, selectedPosition: Int) {
            // The row whose position equals the selection is checked and every other row is
            // unchecked, which resets recycled holders.
            if (selectedPosition == SELECTED_NO_POSITION && position == 0) {
                binding.radioBtnDemand.isChecked = true
            } else {
                binding.radioBtnDemand.isChecked = selectedPosition == position
            }
            binding.subjectTitle.text = subject.name
        }
    }
}
