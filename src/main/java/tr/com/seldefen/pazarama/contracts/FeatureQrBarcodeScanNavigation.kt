/*
 * Declares scanning entry points: a screen launched from an activity and a bottom sheet shown from
 * a fragment.
 */
package tr.com.seldefen.pazarama.contracts

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

interface FeatureQrBarcodeScanNavigation {
    fun launchProductScanFragment(from: FragmentActivity)

    fun showBarcodeScanBottomSheetFragment(
        from: Fragment,
        fromSearch: Boolean? = null
    )
}
