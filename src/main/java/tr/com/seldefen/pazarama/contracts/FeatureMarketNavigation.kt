package tr.com.seldefen.pazarama.contracts

import androidx.fragment.app.Fragment

interface FeatureMarketNavigation {
    fun launch(from: Fragment)
}
