package tr.com.seldefen.pazarama.contracts

import androidx.fragment.app.FragmentActivity

interface FeatureVisitedProductsNavigation {
    fun launch(from: FragmentActivity)
}
