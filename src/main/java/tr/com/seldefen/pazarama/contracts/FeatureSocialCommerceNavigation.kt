package tr.com.seldefen.pazarama.contracts

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

interface FeatureSocialCommerceNavigation {
    fun launch(from: Activity)
    fun launchSocial(from: Fragment, title: String?, bannerLocationId: String?)
    fun launchSocialFragment(from: FragmentActivity, title: String?, bannerLocationId: String? = null)
    fun launchVideo( from: Fragment, videoBannerId: String?, bannerLocationId: String? )
    fun launchUrl( from: FragmentActivity, url: String?, position: Long? = null )
    fun getCurrentVideoPosition(): Long?
    fun enterPictureInPictureMode()
    fun getSocialCommerceActivityInstance(): Class<*>
    fun getWeakReferenceSocialActivity(): Activity?
}
