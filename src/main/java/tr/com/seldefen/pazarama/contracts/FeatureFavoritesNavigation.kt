package tr.com.seldefen.pazarama.contracts

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

interface FeatureFavoritesNavigation {
    fun launch(from: FragmentActivity)
    fun launch(from: Fragment)
}
