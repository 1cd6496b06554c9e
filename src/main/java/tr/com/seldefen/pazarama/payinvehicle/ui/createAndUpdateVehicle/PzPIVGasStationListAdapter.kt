package tr.com.seldefen.pazarama.payinvehicle.ui.createAndUpdateVehicle

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.payinvehicle.data.entity.Company
import tr.com.seldefen.pazarama.payinvehicle.databinding.PzPivGasStationCheckItemBinding

/**
 * Check rows of the stations a vehicle may pay at. Ticking a row sets its company's isChecked
 * and hands back the whole list with the row's position; the limit button of a checked row
 * hands its company and position to onOpenBottomSheet.
 */
class PzPIVGasStationListAdapter(
    private val onSelect: (list: List<Company>, selectedPosition: Int) -> Unit,
    private val onOpenBottomSheet: (company: Company, position: Int) -> Unit
) : RecyclerView.Adapter<PzPIVGasStationListAdapter.GasStationViewHolder>() {

    private var items: List<Company> = emptyList()

    fun setItems(list: List<Company>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = GasStationViewHolder(
        PzPivGasStationCheckItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: GasStationViewHolder, position: Int) = holder.bind(items[position])

    inner class GasStationViewHolder(private val binding: PzPivGasStationCheckItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Company) = with(binding) {
            itemDesc.text = item.item.orEmpty()
            itemCheck.setOnCheckedChangeListener(null)
            itemCheck.isChecked = item.isChecked == true
            llCheckedContainer.isVisible = item.isChecked == true
            itemCheck.setOnCheckedChangeListener { _, isChecked ->
                item.isChecked = isChecked
                llCheckedContainer.isVisible = isChecked
                onSelect(items, bindingAdapterPosition)
            }
            changeLimitBtn.setOnClickListener { onOpenBottomSheet(item, bindingAdapterPosition) }
        }
    }
}
