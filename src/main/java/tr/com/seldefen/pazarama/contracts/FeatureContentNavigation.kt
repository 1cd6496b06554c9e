package tr.com.seldefen.pazarama.contracts

import android.app.Activity
import androidx.fragment.app.Fragment

interface FeatureContentNavigation {
    fun launch(from: Activity, slugIdentifier: String?, slugServerIdentifier: String?)
    fun launchDetail(from: Activity, slugIdentifier: String?, slugServerIdentifier: String?)
    fun launchDetail(fragment: Fragment, contentId: String?, title: String?)
    fun launchDetail(fragment: Fragment, isOpportunity: Boolean?, url: String?, isAdding: Boolean)
}
