package tr.com.seldefen.pazarama.payinvehicle.ui.createAndUpdateVehicle.bottomSheet.fuelTypeSelect

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.payinvehicle.R
import tr.com.seldefen.pazarama.payinvehicle.data.entity.FuelType
import tr.com.seldefen.pazarama.payinvehicle.databinding.PzPivFuelTypeBottomSheetFragmentBinding
import tr.com.seldefen.pazarama.resources.R as CoreR
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

/**
 * Single-choice fuel list of the vehicle form. Apply hands back the chosen fuel and the list with
 * isSelected set on the chosen row only, so the next opening shows the same choice.
 */
class FuelTypeSelectedBottomSheetFragment :
    RoundedBottomSheetDialogFragment(R.layout.pz_piv_fuel_type_bottom_sheet_fragment) {

    private val binding by viewBinding(PzPivFuelTypeBottomSheetFragmentBinding::bind)
    private var selectedFuelType: FuelType? = null
    private var fuelTypes: List<FuelType> = emptyList()
    private var onSelectFuelType: ((FuelType?, List<FuelType>) -> Unit)? = null

    private val fuelTypeAdapter by lazy(LazyThreadSafetyMode.NONE) {
        FuelTypeSelectAdapter(fuelTypes, selectedFuelType?.fuelTypeId) { selectedItem ->
            selectedFuelType = selectedItem
            binding.applyButton.isEnabled = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.itemList.layoutManager = LinearLayoutManager(context)
        binding.itemList.adapter = fuelTypeAdapter
        binding.applyButton.isEnabled = selectedFuelType != null
        binding.applyButton.setText("APPLY", getString(CoreR.string.pz_apply))
        binding.applyButton.setOnSingleClickListener {
            val list = fuelTypes.map { it.copy(isSelected = it.fuelTypeId == selectedFuelType?.fuelTypeId) }
            onSelectFuelType?.invoke(selectedFuelType, list)
            dismiss()
        }
    }

    companion object {
        fun newInstance(
            selectedFuelType: FuelType?,
            fuelTypes: List<FuelType>,
            onSelectFuelType: (selectedFuel: FuelType?, unSelectedFuelList: List<FuelType>) -> Unit
        ) = FuelTypeSelectedBottomSheetFragment().apply {
            this.selectedFuelType = selectedFuelType
            this.fuelTypes = fuelTypes
            this.onSelectFuelType = onSelectFuelType
        }
    }
}
