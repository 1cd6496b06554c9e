package tr.com.seldefen.pazarama.contracts

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

interface FeatureBasketNavigation {
    fun launch(context: Context)
    fun launchFragment(from: Fragment)
    fun launchFragmentActivity(isComeFromBasket: Boolean? = null, activity: FragmentActivity?)
    fun launchFromSocialVideoActivity(isComeFromBasket: Boolean? = null, activity: Activity?)
}
