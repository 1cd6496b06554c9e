package tr.com.seldefen.pazarama.barcodeQrScan.contracts

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import tr.com.seldefen.pazarama.barcodeQrScan.ui.BarcodeQrScanBottomSheet
import tr.com.seldefen.pazarama.barcodeQrScan.ui.ProductScanFragment
import tr.com.seldefen.pazarama.contracts.FeatureQrBarcodeScanNavigation
import tr.com.seldefen.pazarama.listeners.NavigationListener
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment

/**
 * The scan screens: the product scan pushed on the current tab and the scan choice sheet.
 */
class FeatureQrBarcodeScanNavigationImpl : FeatureQrBarcodeScanNavigation {

    override fun launchProductScanFragment(from: FragmentActivity) {
        (from as? NavigationListener)?.navigate(ProductScanFragment.newInstance())
    }

    override fun showBarcodeScanBottomSheetFragment(from: Fragment, fromSearch: Boolean?) {
        from.showDialogFragment(BarcodeQrScanBottomSheet.newInstance(fromSearch))
    }
}
