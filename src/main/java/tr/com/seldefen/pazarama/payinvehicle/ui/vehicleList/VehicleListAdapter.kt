/*
 * Shows vehicles as rows with nickname, optional fuel type, plate and a check mark for the default
 * vehicle, and lets a tap move that mark to another row. The mark is kept on the items themselves
 * through isDefault, and selectedPosition tracks which row holds it. Both bind and the click
 * handler write selectedPosition. A tap clears isDefault on the item at selectedPosition and sets
 * it on the tapped item. It then redraws both rows and passes the new position and item to
 * onRowClick.
 */
package tr.com.seldefen.pazarama.payinvehicle.ui.vehicleList

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.extensions.setTopOrLeftDrawable
import tr.com.seldefen.pazarama.payinvehicle.data.entity.PzPIVVehicle
import tr.com.seldefen.pazarama.payinvehicle.databinding.PzPivCarBottomSheetItemBinding

class VehicleListAdapter(
    private val onRowClick: (Int, PzPIVVehicle) -> Unit,
) : ListAdapter<PzPIVVehicle, VehicleListAdapter.PIVSectionViewHolder>(Companion) {

    /**
     * Row whose item holds the default mark; starts at 0, so the first tap clears row 0's item
     * unless a bind has recorded another row.
     */
    private var selectedPosition: Int = 0

    inner class PIVSectionViewHolder(val binding: PzPivCarBottomSheetItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // Taps on a row that currently has no adapter position, such as one being removed,
                // are ignored.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    // Move the default mark from the previously selected row to this one
                    getItem(selectedPosition).isDefault = false
                    notifyItemChanged(selectedPosition)

                    // Example: mark on row 0, tap on row 2, so row 0's item loses isDefault and is
                    // redrawn unchecked, row 2's item gains it and is redrawn checked, and
                    // onRowClick receives 2 and that item.
                    selectedPosition = bindingAdapterPosition
                    val item = getItem(selectedPosition)
                    item.isDefault = true
                    notifyItemChanged(bindingAdapterPosition)
                    onRowClick.invoke(bindingAdapterPosition, item)
                }
            }
        }

        fun bind(carItem: PzPIVVehicle) {
            binding.apply {
                tvNickName.text = carItem.nickname
                // The fuel type view is hidden when there is no fuel type, and its text is then
                // set to null.
                fuelType.isVisible = carItem.fuelType != null
                fuelType.text = carItem.fuelType?.fuelTypeName
                tvPlate.text = carItem.formattedPlate?.text

                // Icons are set only when a URL is present.
                carItem.vehicleImageUrl?.let { tvNickName.setTopOrLeftDrawable(it, true) }
                carItem.fuelType?.imageUrl?.let { fuelType.setTopOrLeftDrawable(it, true) }
                if (carItem.isDefault) {
                    defaultVehicleCheck.isChecked = true
                    // Binding a row whose item is already default keeps selectedPosition in step
                    // with the data, so that row's mark is the one cleared on the next tap.
                    selectedPosition = bindingAdapterPosition
                } else {
                    defaultVehicleCheck.isChecked = false
                }
            }
        }
    }

    /**
     * Hands the list to ListAdapter, which diffs it against the current list with the companion
     * callback.
     */
    fun setItems(itemList: List<PzPIVVehicle>) {
        submitList(itemList)
    }

    override fun onBindViewHolder(holder: PIVSectionViewHolder, position: Int) =
        holder.bind(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        parent.run {
            val inflater = LayoutInflater.from(parent.context)
            PzPivCarBottomSheetItemBinding.inflate(inflater, parent, false).run {
                PIVSectionViewHolder(this)
            }
        }

    /**
     * Diff callback given to the ListAdapter constructor: items match by equals, contents match by
     * id.
     */
    companion object : DiffUtil.ItemCallback<PzPIVVehicle>() {
        override fun areItemsTheSame(oldItem: PzPIVVehicle, newItem: PzPIVVehicle): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: PzPIVVehicle, newItem: PzPIVVehicle): Boolean {
            return oldItem.id == newItem.id
        }
    }
}
