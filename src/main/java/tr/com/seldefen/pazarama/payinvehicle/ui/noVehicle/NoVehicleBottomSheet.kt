package tr.com.seldefen.pazarama.payinvehicle.ui.noVehicle

import android.os.Bundle
import android.view.View
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.payinvehicle.R
import tr.com.seldefen.pazarama.payinvehicle.databinding.PzPivBottomsheetNoVehicleBinding
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

/**
 * Created through newInstance so that the add-vehicle callback can be attached before the sheet is
 * shown. The callback cannot be kept in arguments, so a sheet the system recreates has none and
 * closes in onViewCreated.
 */
class NoVehicleBottomSheet :
    RoundedBottomSheetDialogFragment(R.layout.pz_piv_bottomsheet_no_vehicle) {
    private val binding by viewBinding(PzPivBottomsheetNoVehicleBinding::bind)
    private var navigateToAddVehicle: (() -> Unit)? = null
    private fun setClickListeners() {
        binding.addVehicle.setOnSingleClickListener {
            // A sheet without a callback closes before it shows, so this call always reaches it.
            navigateToAddVehicle?.invoke()
            dismiss()
        }
        binding.close.setOnSingleClickListener {
            dismiss()
        }
    }

    /**
     * Each text is looked up by its app text key, with the bundled string resource as the
     * fallback.
     */
    private fun setupUI() {
        binding.noVehicleDesc.setText(
            appTextKeys.ADD_VEHICLE_FOR_PAYMENT,
            str(R.string.pz_piv_no_registered_vehicle_info)
        )
        binding.addVehicle.setText(
            appTextKeys.ADD_VEHICLE,
            str(tr.com.seldefen.pazarama.resources.R.string.pz_piv_add_vehicle)
        )
        binding.tvNoRegisteredVehicle.setText(
            appTextKeys.NO_SAVED_VEHICLE,
            str(tr.com.seldefen.pazarama.resources.R.string.pz_piv_no_registered_vehicle_title)
        )
    }

    /**
     * The binding is only usable once the view exists, so texts and listeners are set here rather
     * than earlier.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (navigateToAddVehicle == null) {
            dismiss()
            return
        }
        setupUI()
        setClickListeners()
    }

    companion object {
        fun newInstance(navigateToAddVehicle: () -> Unit): NoVehicleBottomSheet {
            val bottomSheet = NoVehicleBottomSheet()
            // The callback is kept in a field, not in the arguments bundle.
            bottomSheet.navigateToAddVehicle = navigateToAddVehicle
            return bottomSheet
        }
    }
}
