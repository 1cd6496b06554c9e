package tr.com.seldefen.pazarama.payinvehicle.contracts

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import tr.com.seldefen.pazarama.contracts.FeaturePIVNavigation
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.payinvehicle.PzPIVActivity
import tr.com.seldefen.pazarama.payinvehicle.ui.transactionCancellation.PIVTransactionCancellationWarningBottomSheet
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment

/**
 * Opens the pay-in-vehicle shell on a target screen. A direct Poas payment and the Poas warning
 * travel as the activity's extras; the other flags choose nothing the activity reads.
 */
class FeaturePIVNavigationImpl(private val context: Context) : FeaturePIVNavigation {

    override fun launch(
        targetScreen: PazaramaTabTargetScreen?,
        isFromVehicleFlowOut: Boolean,
        showPoasWarning: Boolean?,
        hideNewAddButtonAndPoasCard: Boolean,
        isWarningNeedToShow: Boolean,
        openDirectPivPaymentEnterAmount: Boolean,
        openDirectPivPaymentWarningPage: Boolean,
    ) {
        val warning = showPoasWarning ?: (isWarningNeedToShow || openDirectPivPaymentWarningPage).takeIf { it }
        context.startActivity(
            PzPIVActivity.newIntent(
                context = context,
                targetScreenType = targetScreen,
                isDirectPayForPoas = openDirectPivPaymentEnterAmount.takeIf { it },
                showPoasWarning = warning
            )
        )
    }

    override fun launchPIVTransactionCancellationWarningBottomSheet(from: Activity, onContinue: () -> Unit) {
        (from as? FragmentActivity)?.showDialogFragment(
            PIVTransactionCancellationWarningBottomSheet.newInstance(onContinue)
        )
    }
}
