package tr.com.seldefen.pazarama.contracts

import android.content.Context
import android.content.Intent

interface FeatureSplashNavigation {
    fun intent(from: Context): Intent
}
