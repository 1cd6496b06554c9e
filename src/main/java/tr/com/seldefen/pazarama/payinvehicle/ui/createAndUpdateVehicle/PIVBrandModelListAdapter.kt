/*
 * Shows VehicleBrand options as radio-button rows and keeps the selection in selectedBrandOrModel,
 * which every holder reads and writes. setItems or a row click triggers a full rebind, and bind
 * checks each row whose item equals the stored selection, so the checked mark follows the latest
 * click. A click also passes the chosen item to onRowClick.
 */
package tr.com.seldefen.pazarama.payinvehicle.ui.createAndUpdateVehicle

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.payinvehicle.data.entity.VehicleBrand
import tr.com.seldefen.pazarama.payinvehicle.databinding.PzPivFilterItemOptionRadioButtonBinding
import tr.com.seldefen.pazarama.utils.DiffCallback

class PIVBrandModelListAdapter(
    var selectedBrandOrModel: VehicleBrand,
    val onRowClick: (VehicleBrand) -> Unit
) : ListAdapter<VehicleBrand, PIVBrandModelListAdapter.BrandModelListViewHolder>(
    diffCallback
) {
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(brandModelList: List<VehicleBrand>?) {
        submitList(brandModelList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BrandModelListViewHolder, position: Int) {
        holder.bind(
            item = getItem(position)
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BrandModelListViewHolder = BrandModelListViewHolder(
        binding = PzPivFilterItemOptionRadioButtonBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    @SuppressLint("NotifyDataSetChanged")
    inner class BrandModelListViewHolder(private val binding: PzPivFilterItemOptionRadioButtonBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        init {
            // The listener is set once per holder, and the position is read at click time because
            // the holder is reused for other rows; NO_POSITION is skipped for rows being removed.
            binding.root.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    selectedBrandOrModel = getItem(bindingAdapterPosition)
                    onRowClick.invoke(selectedBrandOrModel ?: VehicleBrand())
                    // Rebinds every row so that the previously checked row is unchecked.
                    notifyDataSetChanged()
                }
            }
        }

        fun bind(item: VehicleBrand?) = with(binding) {
            itemTitle.text = item?.brandName ?: ""
            if (item == selectedBrandOrModel) {
                itemButton.isChecked = true
                // Replaces the stored selection with the equal instance from the current list.
                selectedBrandOrModel = getItem(bindingAdapterPosition)
            } else {
                itemButton.isChecked = false
            }
        }
    }

    companion object {
        /**
         * Identity and contents both use equality, so an item whose fields change is treated as a
         * removal plus an insertion rather than an update.
         */
        private val diffCallback = DiffCallback<VehicleBrand>(
            areItemsTheSame = { oldItem, newItem ->
                oldItem == newItem
            },
            areContentsTheSame = { oldItem, newItem ->
                oldItem == newItem
            }
        )
    }
}
