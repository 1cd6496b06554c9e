package tr.com.seldefen.pazarama.payinvehicle.ui.createAndUpdateVehicle.bottomSheet.fuelTypeSelect

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.payinvehicle.data.entity.FuelType
import tr.com.seldefen.pazarama.payinvehicle.databinding.PzPivFilterItemOptionRadioButtonBinding

/**
 * Radio rows of the fuel list; the row whose id is selectedFuelTypeId is checked (at first the
 * fuel already chosen, or the row marked isSelected).
 */
class FuelTypeSelectAdapter(
    private val fuelTypes: List<FuelType>,
    private var selectedFuelTypeId: String?,
    private val onRowClick: (FuelType) -> Unit
) : RecyclerView.Adapter<FuelTypeSelectAdapter.FuelTypeViewHolder>() {

    init {
        if (selectedFuelTypeId == null) selectedFuelTypeId = fuelTypes.firstOrNull { it.isSelected }?.fuelTypeId
    }

    override fun getItemCount() = fuelTypes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FuelTypeViewHolder(
        PzPivFilterItemOptionRadioButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: FuelTypeViewHolder, position: Int) = holder.bind(fuelTypes[position])

    @SuppressLint("NotifyDataSetChanged")
    inner class FuelTypeViewHolder(private val binding: PzPivFilterItemOptionRadioButtonBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    val item = fuelTypes[bindingAdapterPosition]
                    selectedFuelTypeId = item.fuelTypeId
                    onRowClick(item)
                    notifyDataSetChanged()
                }
            }
        }

        fun bind(item: FuelType) = with(binding) {
            itemTitle.text = item.fuelName.orEmpty()
            itemButton.isChecked = item.fuelTypeId == selectedFuelTypeId
        }
    }
}
