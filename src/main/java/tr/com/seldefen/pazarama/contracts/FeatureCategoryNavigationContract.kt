package tr.com.seldefen.pazarama.contracts

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

interface FeatureCategoryNavigationContract {
    fun launch(categoryTab: Boolean): Fragment
    fun launch( categoryTab: Boolean, isDeeplink: Boolean, from: FragmentActivity, )
}
