package tr.com.seldefen.pazarama.contracts

import android.app.Activity
import androidx.fragment.app.Fragment

interface FeatureAvmNavigation {
    fun launchFlavors(from: Fragment, childLocation: Int, title: String, fromSeeAll: Boolean)
    fun launchShop(from: Fragment, childLocation: Int?, title: String?)
    fun launchFlavors(from: Activity, seoUrl: String?)
    fun launchShop(from: Activity, seoUrl: String?, title: String? = null)
}
