/*
 * Implements the shared-platform contract by turning plain arguments into this module's screens.
 * The PDF and web-view launches go through PzBaseActivity.navigate. Dialog launches go through
 * showDialogFragment. Each launch except the web-view sheet checks the host type first and does
 * nothing when the host is not a PzBaseActivity or PzBaseFragment. Layout names given as strings
 * and button counts given as integers are mapped to their enums here, with Horizontal and
 * NO_BUTTON as the fallbacks.
 */
package tr.com.seldefen.pazarama.sharedPlatform.contract

import android.app.Activity
import android.net.Uri
import androidx.fragment.app.Fragment
import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.sharedPlatform.ui.adultInfo.AdultInfoBottomSheetDialogFragment
import tr.com.seldefen.pazarama.sharedPlatform.ui.alertBottomSheet.AlertFragment
import tr.com.seldefen.pazarama.sharedPlatform.ui.alertBottomSheet.AlertUIModel
import tr.com.seldefen.pazarama.sharedPlatform.ui.alertBottomSheet.BottomLayoutType
import tr.com.seldefen.pazarama.sharedPlatform.ui.alertBottomSheet.pzAlertFirstButton
import tr.com.seldefen.pazarama.sharedPlatform.ui.alertBottomSheet.pzAlertSecondButton
import tr.com.seldefen.pazarama.sharedPlatform.ui.commonBottomSheet.BaseBottomSheetImageWithTwoButtons
import tr.com.seldefen.pazarama.sharedPlatform.ui.commonBottomSheet.ButtonCountEnum
import tr.com.seldefen.pazarama.sharedPlatform.ui.pdf.PdfViewerFragment
import tr.com.seldefen.pazarama.sharedPlatform.ui.textList.TextListFragment
import tr.com.seldefen.pazarama.sharedPlatform.ui.webView.CommonWebViewBottomSheetFragment
import tr.com.seldefen.pazarama.sharedPlatform.ui.webView.CommonWebViewFragment
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment

class SharedPlatformContractImpl : FeatureSharedPlatformContract {
    /**
     * A null isAdding means the PDF screen is navigated to without a back-stack entry.
     */
    override fun launchPdfViewer(
        from: Activity, title: String?, url: String?, isAdding: Boolean?
    ) {
        if (from is PzBaseActivity) {
            from.navigate(
                PdfViewerFragment.newInstance(pdfUrl = url, title = title), addToBackStack = isAdding ?: false
            )
        }
    }

    override fun launchTextListBottomSheetFragment(
        from: Fragment, itemInterface: FeatureSharedPlatformContract.TextItemInterface
    ) {
        if (from is PzBaseFragment) {
            from.showDialogFragment(
                dialogFragment = TextListFragment.newInstance(
                    textItemInterface = itemInterface
                ),
            )
        }
    }

    /**
     * The landing Uri is passed as its string form, so a null Uri gives a null url; a null
     * isAdding again means no back-stack entry.
     */
    override fun launchWebView(
        from: Activity,
        title: String?,
        landingPageUrl: Uri?,
        adjustPageUrl: String?,
        shareButtonIsVisible: Boolean,
        toolbarIsVisible: Boolean,
        targetScreen: PazaramaTabTargetScreen?,
        goToTheRefreshTokenService: Boolean,
        isAdding: Boolean?
    ) {
        if (from is PzBaseActivity) {
            from.navigate(
                CommonWebViewFragment.newInstance(
                    url = landingPageUrl?.toString(),
                    adjustUrl = adjustPageUrl,
                    title = title,
                    shareButtonIsVisible = shareButtonIsVisible,
                    toolbarIsVisible = toolbarIsVisible,
                    targetScreen = targetScreen,
                    goToTheRefreshTokenService = goToTheRefreshTokenService
                ),
                addToBackStack = isAdding ?: false
            )
        }
    }

    /**
     * The refresh callback is handed to the sheet unchanged, so it decides when the calling page
     * reloads.
     */
    override fun showAdultInfoBottomSheetFragment(
        from: Fragment,
        refreshPageAfterAdultInfoUpdate: () -> Unit
    ) {
        if (from is PzBaseFragment) {
            from.showDialogFragment(
                dialogFragment = AdultInfoBottomSheetDialogFragment.newInstance(
                    refreshPageAfterAdultInfoUpdate
                )
            )
        }
    }

    override fun showAlertBottomSheetFragment(
        from: Fragment,
        title: String?,
        description: String?,
        bottomLayoutType: String?,
        firstButtonText: String?,
        secondButtonText: String?,
        imageResource: Int?,
        firstButtonCallback: (() -> Unit)?,
        secondButtonCallback: (() -> Unit)?,
        isCancelable: Boolean
    ) {
        // Matching is exact and case-sensitive: "Vertical" gives Vertical, while null, "vertical"
        // or any other text falls back to Horizontal.
        val alertBottomLayout = when (bottomLayoutType) {
            "Horizontal" -> BottomLayoutType.Horizontal
            "Vertical" -> BottomLayoutType.Vertical
            else -> BottomLayoutType.Horizontal
        }
        // A button model is built only when its text is non-null; otherwise null is passed for
        // that button.
        val firstButtonType = firstButtonText?.let { pzAlertFirstButton(it) }
        val secondButtonType = secondButtonText?.let { pzAlertSecondButton(it) }
        // The mapping above runs even for a host of another type, but the model is built and shown
        // only for a PzBaseFragment host.
        if (from is PzBaseFragment) {
            // Null title and description become empty strings, while imageResource stays nullable.
            val model = AlertUIModel(
                title = title.orEmpty(),
                description = description.orEmpty(),
                bottomLayoutType = alertBottomLayout,
                firstButton = firstButtonType,
                secondButton = secondButtonType,
                imageResource = imageResource
            )
            val fragment = AlertFragment.newInstance(model)
            // Each button runs the caller's callback, if any, and then dismisses the sheet, so a
            // tap closes the sheet even with no callback.
            fragment.firstButtonListener {
                firstButtonCallback?.invoke()
                fragment.dismiss()
            }
            fragment.secondButtonListener {
                secondButtonCallback?.invoke()
                fragment.dismiss()
            }
            // isCancelable is forwarded unchanged and decides whether the sheet can be cancelled
            // without pressing a button.
            from.showDialogFragment(
                dialogFragment = fragment, isCancelable = isCancelable
            )
        }
    }

    override fun showTwoButtonWithImageBottomSheetFragment(
        from: Fragment,
        isCancellable: Boolean,
        title: String?,
        subTitle: String?,
        subTitleBoldPart: String?,
        iconResId: Int,
        positiveButtonText: String?,
        negativeButtonText: String?,
        buttonCount: Int,
        marginOfButtonTop: Int?,
        buttonLayoutType: String,
        titleTextSize: Int?,
        subTitleTextSize: Int?,
        onPositiveButtonAction: (() -> Unit)?,
        onNegativeButtonAction: (() -> Unit)?
    ) {
        // Only 0, 1 and 2 map to their counts; for example, a buttonCount of 3 or -1 yields
        // NO_BUTTON.
        val buttonCountEnum = when (buttonCount) {
            0 -> ButtonCountEnum.NO_BUTTON
            1 -> ButtonCountEnum.SINGLE_BUTTON
            2 -> ButtonCountEnum.TWO_BUTTON
            else -> {
                ButtonCountEnum.NO_BUTTON
            }
        }
        // Same exact, case-sensitive mapping as the alert sheet, with Horizontal for any unmatched
        // name.
        val bottomLayoutType = when (buttonLayoutType) {
            "Horizontal" -> BottomLayoutType.Horizontal
            "Vertical" -> BottomLayoutType.Vertical
            else -> BottomLayoutType.Horizontal
        }
        if (from is PzBaseFragment) {
            // The sheet receives the button callbacks as given, so null actions pass through as
            // null; isCancellable is forwarded as isCancelable.
            from.showDialogFragment(
                dialogFragment = BaseBottomSheetImageWithTwoButtons.newInstance(
                    title = title,
                    subTitle = subTitle,
                    subTitleBoldPart = subTitleBoldPart,
                    iconResId = iconResId,
                    positiveButtonText = positiveButtonText,
                    negativeButtonText = negativeButtonText,
                    buttonCount = buttonCountEnum,
                    marginOfButtonTop = marginOfButtonTop,
                    buttonLayoutType = bottomLayoutType,
                    titleTextSize = titleTextSize,
                    subTitleTextSize = subTitleTextSize,
                    onPositiveButtonAction = onPositiveButtonAction,
                    onNegativeButtonAction = onNegativeButtonAction
                ), isCancelable = isCancellable
            )
        }
    }

    override fun showWebViewBottomSheetFragment(
        from: Fragment,
        toolbarTitle: String,
        url: String?,
        html: String,
        toolbarIsVisible: Boolean,
        isFullScreen: Boolean
    ) {
        // Unlike the other dialog launches, this one calls showDialogFragment on any Fragment with
        // no host-type check.
        from.showDialogFragment(
            dialogFragment = CommonWebViewBottomSheetFragment.newInstance(
                toolbarTitle = toolbarTitle,
                toolbarIsVisible = toolbarIsVisible,
                url = url,
                html = html,
                isFullScreen = isFullScreen
            )
        )
    }
}
