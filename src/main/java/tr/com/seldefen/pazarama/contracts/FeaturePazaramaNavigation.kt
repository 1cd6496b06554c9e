package tr.com.seldefen.pazarama.contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen

interface FeaturePazaramaNavigation {
    fun getIntent(context: Context): Intent
    fun getPazaramaHomeActivityClass(): Class<out Activity>
    fun launch(
        activity: Activity,
        finishCurrent: Boolean = false,
        targetScreen: PazaramaTabTargetScreen? = PazaramaTabTargetScreen.None
    )
    fun launchWithTargetScreen(activity: Activity, targetScreen: PazaramaTabTargetScreen?)
    fun launchTargetScreenWithReset(activity: Activity, targetScreen: PazaramaTabTargetScreen?)
    fun launchWithDeeplinkFromPip(activity: Activity)
    fun launchHomeFragmentUserMerged(from: Fragment, title: String, description: String)
}
