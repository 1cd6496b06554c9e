/*
 * Bottom sheet that lists the user's vehicles and reports the one picked. newInstance stores the
 * list and result callback in plain fields, not in the arguments bundle. onViewCreated then
 * attaches the adapter, submits the list and sets the localized title and button text. Row taps
 * only record selectedVehicle through the adapter's callback. The apply button passes that vehicle
 * to the listener when both are set, and it closes the sheet in every case.
 */
package tr.com.seldefen.pazarama.payinvehicle.ui.vehicleList

import android.os.Bundle
import android.view.View
import kotlin.LazyThreadSafetyMode
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.payinvehicle.R
import tr.com.seldefen.pazarama.payinvehicle.data.entity.PzPIVVehicle
import tr.com.seldefen.pazarama.payinvehicle.databinding.PzPivCarBottomSheetFragmentBinding
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

class VehicleListBottomSheetFragment :
    RoundedBottomSheetDialogFragment(R.layout.pz_piv_car_bottom_sheet_fragment) {

    private var selectedVehicleListener: ((PzPIVVehicle) -> Unit)? = null
    private var vehicleList: List<PzPIVVehicle>? = null
    private var selectedVehicle: PzPIVVehicle? = null

    /**
     * Built on first use in initView; the tapped row index is dropped and only the vehicle is
     * kept.
     */
    private val vehicleListAdapter: VehicleListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        VehicleListAdapter(onRowClick = { _, vehicleItem ->
            selectedVehicle = vehicleItem
        })
    }

    private val binding: PzPivCarBottomSheetFragmentBinding by viewBinding(PzPivCarBottomSheetFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        listener()
    }

    private fun initView() {
        binding.apply {
            vehiclesRecycler.adapter = vehicleListAdapter
            // A null list leaves the adapter empty.
            vehicleList?.let { vehicleListAdapter.setItems(it) }
            PzDataManager.getPazaramaAppTextKeys()
            tvStationName.text = getStringFromLocale(
                "MY_REGISTERED_VEHICLES",
                tr.com.seldefen.pazarama.resources.R.string::class.java,
                null,
                "pz_my_registered_vehicles",
                null,
            )
        }
    }

    private fun listener() {
        binding.btnApplySection.apply {
            PzDataManager.getPazaramaAppTextKeys()
            text = getStringFromLocale(
                "APPLY_SELECTION",
                tr.com.seldefen.pazarama.resources.R.string::class.java,
                null,
                "pz_apply_this_selection",
                null,
            )
            // With no row tapped, selectedVehicle stays null, even if one item arrived already
            // marked default, so the listener is skipped but the sheet still closes.
            setOnSingleClickListener {
                selectedVehicle?.let { selectedVehicleListener?.invoke(it) }
                dismiss()
            }
        }
    }

    companion object {
        /**
         * Set these before the fragment is shown, because initView reads vehicleList when the view
         * is created.
         */
        fun newInstance(
            vehicleList: List<PzPIVVehicle>?,
            selectedVehicleListener: (PzPIVVehicle) -> Unit,
        ) = VehicleListBottomSheetFragment().apply {
            this.vehicleList = vehicleList
            this.selectedVehicleListener = selectedVehicleListener
        }
    }
}
