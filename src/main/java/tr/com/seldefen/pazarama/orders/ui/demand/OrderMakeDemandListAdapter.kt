/*
 * Backs a single-choice list of demand subjects, where each row shows a subject name and a radio
 * button. The adapter keeps one selected index that every row reads. A click on a row or on its
 * radio button stores that row's position. It then reports the chosen item and its description
 * flag through onRowClick, and rebinds all rows so only the new one is checked. Callers load data
 * with setItems and read the choice back through selectedItem or
 * isSelectedItemDescriptionRequired.
 */
package tr.com.seldefen.pazarama.orders.ui.demand

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.network.request.OrderDemandModel
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersItemMakeDemandSubjectBinding

class OrderMakeDemandListAdapter(
    private val onRowClick: (OrderDemandModel, Boolean) -> Unit
) : ListAdapter<OrderDemandModel, OrderMakeDemandListAdapter.DemandViewHolder>(DIFF_CALLBACK) {
    /**
     * Index of the chosen row; it starts at 0, so the first row counts as selected before any
     * click.
     */
    private var mSelectedItem = 0

    val isSelectedItemDescriptionRequired: Boolean
        get() {
            return selectedItem.descriptionRequired == true
        }
    /**
     * Reads the current list at mSelectedItem, so it needs a non-empty list with that index in
     * range.
     */
    val selectedItem: OrderDemandModel
        get() {
            return getItem(mSelectedItem)
        }

    fun setItems(orderList: List<OrderDemandModel>?) {
        // toList gives submitList a fresh list instance, so reusing and changing one list still
        // triggers a diff; null clears the list.
        submitList(orderList?.toList())
    }

    override fun onBindViewHolder(holder: DemandViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position, mSelectedItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DemandViewHolder {
        val binding = PzOrdersItemMakeDemandSubjectBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return DemandViewHolder(binding)
    }

    inner class DemandViewHolder(
        private val binding: PzOrdersItemMakeDemandSubjectBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.radioBtnDemand.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    mSelectedItem = bindingAdapterPosition
                    onRowClick(selectedItem, selectedItem.isDescriptionRequired())
                    // Rebinds every row so the previously checked radio button is cleared, not
                    // just the clicked one.
                    notifyDataSetChanged()
                }
            }
            binding.root.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    mSelectedItem = bindingAdapterPosition
                    onRowClick(selectedItem, selectedItem.isDescriptionRequired())
                    notifyDataSetChanged()
                }
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(subject: OrderDemandModel, position: Int, selectedPosition: Int) {
            // Example: with selectedPosition -1, row 0 is checked and the others are not;
            // otherwise only the row whose position equals selectedPosition is checked.
            if (selectedPosition == SELECTED_NO_POSITION && position == 0) {
                binding.radioBtnDemand.isChecked = true
            } else {
                binding.radioBtnDemand.isChecked = selectedPosition == position
            }

            binding.subjectTitle.text = subject.name
        }
    }

    companion object {
        const val SELECTED_NO_POSITION = -1
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<OrderDemandModel> =
            object : DiffUtil.ItemCallback<OrderDemandModel>() {
                override fun areItemsTheSame(
                    oldItem: OrderDemandModel,
                    newItem: OrderDemandModel
                ): Boolean {
                    // Rows match by id; areContentsTheSame then uses full equality to decide
                    // whether a matched row must be rebound.
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: OrderDemandModel,
                    newItem: OrderDemandModel
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
