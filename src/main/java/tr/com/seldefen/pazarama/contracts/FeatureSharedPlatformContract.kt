package tr.com.seldefen.pazarama.contracts

import android.app.Activity
import android.net.Uri
import androidx.fragment.app.Fragment
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen

interface FeatureSharedPlatformContract {
    fun launchPdfViewer( from: Activity, title: String?, url: String?, isAdding: Boolean? )
    fun launchTextListBottomSheetFragment( from: Fragment, itemInterface: FeatureSharedPlatformContract.TextItemInterface )
    fun launchWebView( from: Activity, title: String?, landingPageUrl: Uri?, adjustPageUrl: String?, shareButtonIsVisible: Boolean, toolbarIsVisible: Boolean, targetScreen: PazaramaTabTargetScreen?, goToTheRefreshTokenService: Boolean, isAdding: Boolean? )

    /**
     * The account screen's form: [url] in a web view with its toolbar, sharing as asked, going
     * to [pazaramaTabTargetScreen] afterwards.
     */
    fun launchWebView(
        activity: Activity,
        title: String? = null,
        url: Uri?,
        shouldShowShareButton: Boolean = false,
        pazaramaTabTargetScreen: PazaramaTabTargetScreen? = null,
    ) = launchWebView(activity, title, url, null, shouldShowShareButton, true, pazaramaTabTargetScreen, false, null)
    fun showAdultInfoBottomSheetFragment( from: Fragment, refreshPageAfterAdultInfoUpdate: () -> Unit )
    fun showAlertBottomSheetFragment( from: Fragment, title: String?, description: String?, bottomLayoutType: String?, firstButtonText: String?, secondButtonText: String?, imageResource: Int?, firstButtonCallback: (() -> Unit)?, secondButtonCallback: (() -> Unit)?, isCancelable: Boolean )
    fun showTwoButtonWithImageBottomSheetFragment( from: Fragment, isCancellable: Boolean, title: String?, subTitle: String?, subTitleBoldPart: String?, iconResId: Int, positiveButtonText: String?, negativeButtonText: String?, buttonCount: Int, marginOfButtonTop: Int?, buttonLayoutType: String, titleTextSize: Int?, subTitleTextSize: Int?, onPositiveButtonAction: (() -> Unit)?, onNegativeButtonAction: (() -> Unit)? )
    fun showWebViewBottomSheetFragment( from: Fragment, toolbarTitle: String, url: String?, html: String, toolbarIsVisible: Boolean, isFullScreen: Boolean )

    interface TextItemInterface {
        fun getItemCount(): Int
        fun getTitle(position: Int): String
        fun onRowClick(position: Int)
    }
}
