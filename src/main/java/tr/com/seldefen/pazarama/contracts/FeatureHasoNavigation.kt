package tr.com.seldefen.pazarama.contracts

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

interface FeatureHasoNavigation {
    fun launchHasoLimit(from: Fragment, isFromPayment: Boolean)
    fun launchHasoLimit(from: FragmentActivity, isFromPayment: Boolean)
}
