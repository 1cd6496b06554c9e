package tr.com.seldefen.pazarama.contracts

import android.app.Activity
import android.net.Uri
import androidx.fragment.app.Fragment
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen

interface FeatureSharedPlatformContract {
    fun launchPdfViewer( from: Activity, title: String?, url: String?, isAdding: Boolean? )
    fun launchTextListBottomSheetFragment( from: Fragment, itemInterface: FeatureSharedPlatformContract.TextItemInterface )
    fun launchWebView( from: Activity, title: String? = null, landingPageUrl: Uri? = null, adjustPageUrl: String? = null, shareButtonIsVisible: Boolean = false, toolbarIsVisible: Boolean = true, targetScreen: PazaramaTabTargetScreen? = null, goToTheRefreshTokenService: Boolean = true, isAdding: Boolean? = null )
    fun showAdultInfoBottomSheetFragment( from: Fragment, refreshPageAfterAdultInfoUpdate: () -> Unit )
    fun showAlertBottomSheetFragment( from: Fragment, title: String?, description: String? = null, bottomLayoutType: String? = null, firstButtonText: String? = null, secondButtonText: String? = null, imageResource: Int? = null, firstButtonCallback: (() -> Unit)? = null, secondButtonCallback: (() -> Unit)? = null, isCancelable: Boolean = true )
    fun showTwoButtonWithImageBottomSheetFragment( from: Fragment, isCancellable: Boolean = true, title: String? = null, subTitle: String? = null, subTitleBoldPart: String? = null, iconResId: Int = tr.com.seldefen.pazarama.components.R.drawable.pz_info, positiveButtonText: String? = null, negativeButtonText: String? = null, buttonCount: Int = 2, marginOfButtonTop: Int? = null, buttonLayoutType: String = "Horizontal", titleTextSize: Int? = null, subTitleTextSize: Int? = null, onPositiveButtonAction: (() -> Unit)?, onNegativeButtonAction: (() -> Unit)? )
    fun showWebViewBottomSheetFragment( from: Fragment, toolbarTitle: String, url: String?, html: String = "", toolbarIsVisible: Boolean = false, isFullScreen: Boolean = true )

    interface TextItemInterface {
        fun getItemCount(): Int
        fun getTitle(position: Int): String
        fun onRowClick(position: Int)
    }
}
