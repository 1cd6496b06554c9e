/*
 * Asks the user to confirm deleting a vehicle by showing a yes/no alert bottom sheet from any
 * PzBaseFragment, and runs the caller's lambda only when the yes button is tapped.
 */
package tr.com.seldefen.pazarama.payinvehicle.ui.myvehicles

import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment

/**
 * The given lambda is wired to the first button, the yes button; the no button's callback does
 * nothing.
 */
fun PzBaseFragment.deleteVehicle(
    secondButtonClick: () -> Unit
) {
    // Koin resolves the contract lazily, on its first use in the next statement.
    val sharedPlatformContract: FeatureSharedPlatformContract by inject()
    sharedPlatformContract.showAlertBottomSheetFragment(
        from = this@deleteVehicle,
        title = getLocaleText(
            appTextKeys.DELETE_VEHICLE_CONFIRMATION,
            str(tr.com.seldefen.pazarama.resources.R.string.pz_piv_my_vehicles_delete)
        ),
        bottomLayoutType = "Horizontal",
        firstButtonText = getLocaleText(
            appTextKeys.YES,
            str(tr.com.seldefen.pazarama.resources.R.string.pz_yes)
        ),
        secondButtonText = getLocaleText(
            appTextKeys.NO,
            str(tr.com.seldefen.pazarama.resources.R.string.pz_no)
        ),
        firstButtonCallback = { secondButtonClick.invoke() },
        secondButtonCallback = { },
    )
}
