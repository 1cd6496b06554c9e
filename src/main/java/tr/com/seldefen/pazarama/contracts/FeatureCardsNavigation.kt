package tr.com.seldefen.pazarama.contracts

import android.app.Activity
import android.content.Context
import android.content.Intent

interface FeatureCardsNavigation {
    fun launchCardsList(from: Activity)
    fun launchCVVBottomSheetFragment(from: Activity)
    fun addCardActivityIntent(context: Context): Intent
}
