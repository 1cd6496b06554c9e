package tr.com.seldefen.pazarama.contracts

import android.app.Activity
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen

interface FeaturePIVNavigation {
    fun launch(
        targetScreen: PazaramaTabTargetScreen? = null,
        isFromVehicleFlowOut: Boolean = false,
        showPoasWarning: Boolean? = null,
        hideNewAddButtonAndPoasCard: Boolean = false,
        isWarningNeedToShow: Boolean = false,
        openDirectPivPaymentEnterAmount: Boolean = false,
        openDirectPivPaymentWarningPage: Boolean = false,
    )
    fun launchPIVTransactionCancellationWarningBottomSheet(from: Activity, onContinue: () -> Unit)
}
