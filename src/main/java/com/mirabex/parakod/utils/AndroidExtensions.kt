/*
 * Extension functions and helpers for the wallet screens: view and text utilities, dialog
 * builders, navigation to the home screen, deep-link opening and resolution, PDF caching and
 * banner loading. Most dialog helpers return early when the activity is finishing. For a
 * BaseWalletActivity, the one-button, two-button and error-popup helpers also need the STARTED
 * lifecycle state before they build a CustomDialogClass. A banner click reaches resolveDeepLink,
 * which stores the resolved response on WalletApplication before DeepLinkManager navigates.
 * openDeepLink instead hands the URL to the system and falls back to an app-store page.
 */
package com.mirabex.parakod.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.mirabex.parakod.R
import com.mirabex.parakod.enums.DialogStatusEnum
import com.mirabex.parakod.flows.ASBannerFlow
import com.mirabex.parakod.flows.ASBannerReq
import com.mirabex.parakod.flows.AsBannerTableColumnsModel
import com.mirabex.parakod.googleAndHuaweiServices.HuaweiServiceModule
import com.mirabex.parakod.googleAndHuaweiServices.ServiceUtilities
import com.mirabex.parakod.home.HomePageActivity
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.maximum_wallet.WalletApplication
import com.mirabex.parakod.splash.DeepLinkFlow
import com.mirabex.parakod.splash.DeepLinkManager

import java.io.File
import java.io.FileOutputStream

import kotlin.concurrent.thread

import tr.com.seldefen.pazarama.PzSDKContainer

/**
 * Returns "" for null or whitespace-only text and otherwise the text without leading and trailing
 * whitespace, so "  42 " gives "42".
 */
fun EditText.getTrimmedText(): String {
    return if (text == null || text.isBlank()) "" else text.toString().trim()
}

/**
 * Wraps a TextWatcher whose before and on-change hooks do nothing, so the callback only sees the
 * final text after each edit.
 */
fun EditText.addAfterTextChangedListener(afterTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }

        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged(editable.toString())
        }
    })
}

fun View.getColorCompat(@ColorRes id: Int) = ContextCompat.getColor(context, id)

/**
 * Children in index order, so getChildAt(0) comes first; an empty group gives an empty list.
 */
val ViewGroup.childViews: List<View>
    get() = if (childCount == 0) emptyList() else (0 until childCount).map { getChildAt(it) }

/**
 * Copies the current filters and adds the new one at the end, so filters already set stay in place
 * and run first.
 */
fun EditText.addInputFilter(inputFilter: InputFilter) {
    filters = filters.toMutableList().apply { add(inputFilter) }.toTypedArray()
}

/**
 * Only the first occurrence of clickablePart gets the click and color spans, and the same string
 * is returned for chaining. For "Read terms" with part "terms", indexOf gives 5, so both spans
 * cover 5 to 10.
 */
fun SpannableString.applyClickableSpan(clickablePart: String, onClickListener: () -> Unit): SpannableString {
    val clickSpan = object : ClickableSpan() {
        override fun onClick(p0: View) {
            onClickListener.invoke()
        }
    }
    val clickableStartIndex = indexOf(clickablePart)
    setSpan(clickSpan, clickableStartIndex, clickableStartIndex + clickablePart.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    // The color span is exclusive-inclusive, so text inserted right after the part takes the
    // color, while the click span does not grow.
    setSpan(ForegroundColorSpan(Utility.getColorCompat(R.color.wallet_regular_pink)),
            clickableStartIndex,
            clickableStartIndex + clickablePart.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

    return this
}

fun Context.createHomeIntent(): Intent {
    return PzSDKContainer.getInstance().homeActivityIntent(this)
}

/**
 * Always opens the home intent supplied by PzSDKContainer. A nonzero tab index then also starts
 * HomePageActivity with that tab, so tabIndex 2 leads to two startActivity calls and tabIndex 0 to
 * one.
 */
fun Activity.startHomeActivity(tabIndex: Int) {
    startActivity(createHomeIntent())
    if (tabIndex != 0) {
        // CLEAR_TOP finishes any activities above an existing HomePageActivity, and the extras
        // carry the tab and a logged-in flag.
        val intent = Intent(this, HomePageActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("TabIndex", tabIndex)
                .putExtra("isLogin", true)
        startActivity(intent)
    }
}

fun View.show() { visibility = View.VISIBLE }
/**
 * GONE also drops the view from layout, unlike INVISIBLE.
 */
fun View.hide() { visibility = View.GONE }

fun Activity.closeActivity() = finish()

/**
 * True only for VISIBLE; both INVISIBLE and GONE give false.
 */
val View.isVisible: Boolean get() = visibility == View.VISIBLE

/**
 * The parent supplies layout params, but attachToRoot is false, so the caller adds the view
 * itself.
 */
fun ViewGroup.inflateView(@LayoutRes id: Int): View = LayoutInflater.from(context).inflate(id, this, false)

/**
 * A null flag counts as false and hides the view.
 */
fun View.setViewVisibleIf(boolean: Boolean?) { visibility = if (boolean == true) View.VISIBLE else View.GONE }

fun Boolean?.booleanOrFalse() = this ?: false
fun Boolean?.booleanOrTrue() = this ?: true
fun Int?.intOrZero() = this ?: 0

/**
 * The thread starts at once and is returned so the caller can join it or check on it.
 */
fun runInBackground(block: () -> Unit): Thread = thread { block() }

/**
 * A wallet activity first dismisses its mdialog and then shows nothing unless it is at least
 * STARTED. Other activities skip that check. The dialog cannot be cancelled, so the only way out
 * is the button, which dismisses it and runs the runnable.
 */
fun Activity.showOneButtonDialog(errorMsg: String?, buttonText: String = getString(R.string.text_tamam_buyuk), runnable: Runnable? = null) {
    if (isFinishing) return
    if (this is BaseWalletActivity) {
        this.dismissMdialog()
        if (this.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED).not()) {
            return
        }
    }
    CustomDialogClass(this, DialogStatusEnum.OneButtonNoTitle, "", errorMsg?.trim(), buttonText, "", 3).apply {
        setCancelable(false)
        firstButton.setOnClickListener {
            dismiss()
            runnable?.run()
        }
        show()
    }
}

/**
 * Negative text goes to the first button and positive text to the second, matching the listeners
 * below. Both buttons dismiss the dialog before running their action, and it has the same
 * finishing and lifecycle guards as the one-button dialog.
 */
fun Activity.showTwoButtonDialog(title: String = "", message: String?, positiveButtonText: String, negativeButtonText: String, positiveAction: Runnable?, negativeAction: Runnable?) {
    if (isFinishing) return
    if (this is BaseWalletActivity) {
        this.dismissMdialog()
        if (this.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED).not()) {
            return
        }
    }
    CustomDialogClass(this, DialogStatusEnum.TwoButtonWithImage, title, message?.trim(), negativeButtonText, positiveButtonText, 3).apply {
        setCancelable(false)
        secondButton.setOnClickListener {
            dismiss()
            positiveAction?.run()
        }
        firstButton.setOnClickListener {
            dismiss()
            negativeAction?.run()
        }
        show()
    }
}

fun Context.openDeepLink(deepLinkUrl: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLinkUrl))
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
    } else {
        val browserIntent = Intent(Intent.ACTION_VIEW).apply {
            // NEW_TASK lets this start work from a non-activity Context.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            data = Uri.parse(
                    if (ServiceUtilities.getServiceModule() is HuaweiServiceModule) {
                        "https://appgallery.huawei.com/#/app/C${this@openDeepLink.packageName}"
                    } else {
                        "market://details?id="
                    } + "com.pozitron.iscep")
        }
        startActivity(browserIntent)
    }
}

/**
 * Nothing is shown for a null or empty message. A null logo or link becomes "", and the
 * right-button lambda opens the link through openDeepLink.
 */
fun Activity.showIsCepRedirectDialog(logoLink: String?, isCepMsg: String?, isCepLink: String?, rightButtonName: String = getString(R.string.text_redirect_iscep), leftButtonName: String = getString(R.string.dialogClose)) {
    if (!isCepMsg.isNullOrEmpty()) {
        IsCepRedirectionDialog(this, logoLink ?: "", isCepMsg, leftButtonName, rightButtonName, { }) {
            openDeepLink(isCepLink ?: "")
        }.show()
    }
}

/**
 * A titled İşCep redirect popup: the content under the title, a close button and the İşCep button
 * (those labels unless others are given), which opens redirectUrl. Nothing is shown without content.
 */
fun showIsCepRedirectDialogDefaults(context: Activity, title: String, content: String?, redirectUrl: String?,
    leftButtonName: String = context.getString(R.string.dialogClose), rightButtonName: String = context.getString(R.string.text_redirect_iscep)) {
    // The check comes first, so nothing is built for empty content or a finishing activity.
    if (content.isNullOrEmpty() || context.isFinishing) return
    CustomDialogClass(context, DialogStatusEnum.TwoButtonWithImage, title, content, leftButtonName, rightButtonName, 1).apply {
        setCancelable(false)
        firstButton.setOnClickListener { dismiss() }
        secondButton.setOnClickListener {
            dismiss()
            context.openDeepLink(redirectUrl.orEmpty())
        }
        show()
    }
}

/**
 * Only a BaseWalletActivity shows this popup. launchWhenStarted holds the dialog until the
 * activity is at least STARTED rather than dropping it, and, unlike the other dialogs, it stays
 * cancellable.
 */
fun Activity.showErrorPopup(errorMsg: String, buttonText: String = getString(R.string.text_tamam_buyuk), action: Runnable? = null) {
    if (isFinishing) return
    if (this is BaseWalletActivity) {
        lifecycleScope.launchWhenStarted {
            CustomDialogClass(this@showErrorPopup, DialogStatusEnum.OneButtonNoTitle, "", errorMsg, buttonText, "", 1).apply {
                firstButton.setOnClickListener {
                    dismiss()
                    action?.run()
                }
                show()
            }
        }
    }
}

fun Context.getContextString(id: Int): String {
    return this.getString(id)
}

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Activity.showNotificationPermissionDialog() {
    // The positive button sends the user to system settings for this app, while the negative
    // action does nothing beyond the dismiss the dialog already does.
    showTwoButtonDialog(
            message = getContextString(R.string.watch_notification_permission_text),
            positiveButtonText = getContextString(R.string.text_ayarlara_git),
            negativeButtonText = getContextString(R.string.text_tamam_buyuk),
            positiveAction = {
                val intent = Intent()
                if (Build.VERSION.SDK_INT >= 26) {
                    // Android 8 veya üzeri
                    intent.apply {
                        // Android 8 and later open the app's notification page, which reads the
                        // package from this extra.
                        action = "android.settings.APP_NOTIFICATION_SETTINGS"
                        putExtra("android.provider.extra.APP_PACKAGE", this@showNotificationPermissionDialog.packageName)
                    }
                    startActivity(intent)
                } else {
                    // Android 8 altı
                    intent.apply {
                        // Older versions have no per-app notification screen, so the general app
                        // details page is opened, chosen through the package: URI.
                        action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                        addCategory(Intent.CATEGORY_DEFAULT)
                        data = Uri.parse("package:${this@showNotificationPermissionDialog.packageName}")
                        startActivity(this)
                    }
                }
            },
            negativeAction = {}
    )
}

/**
 * Decodes the Base64 PDF and writes it to Dekont.pdf in the cache directory, replacing any earlier
 * content because append is false. Each call reuses the same name. On a decode or write failure
 * the error is logged and the same File is still returned.
 */
fun Context.savePdfToCache(pdfString: String): File {
    val path = cacheDir.absolutePath
    val fileName = "Dekont"
    val file = File(path, "$fileName.pdf")
    try {
        val bytes = Base64.decode(pdfString, Base64.DEFAULT)
        val stream = FileOutputStream(file, false)
        stream.write(bytes)
        stream.flush()
        stream.close()
        Log.i("MSG", "File Save : " + file.path)
    } catch (e: Exception) {
        Log.e("SavePdfError", e.localizedMessage!!)
    }
    return file
}

/**
 * Asks the backend to resolve the URL. A null response does nothing, and a failed one shows its
 * error. A successful response gets the URL's id query parameter, which is null when absent, so
 * "...?id=42" sets ObjectId to "42".
 */
fun resolveDeepLink(ctx: Activity, url: String) {
    val flow = DeepLinkFlow()
    flow.setDeepLink(url)
    flow.resolve(object : CustomWalletResponseStatusListener() {
        override fun Success() {
            val deepLinkRes = flow.response
            if (deepLinkRes != null) {
                if (deepLinkRes.isSuccess) {
                    val builder = Uri.parse(url)
                    deepLinkRes.ObjectId = builder.getQueryParameter("id")
                    // The response and type are stored on the application singleton before
                    // DeepLinkManager is created and asked to navigate.
                    WalletApplication.getInstance().deepLinkRes = deepLinkRes
                    WalletApplication.getInstance().deepLinkType = deepLinkRes.Type
                    val deepLinkManager = DeepLinkManager(ctx)
                    deepLinkManager.navigateToDeepLink()
                } else {
                    Utility.showResponseError(ctx, deepLinkRes.rError, null)
                }
            }
        }

        override fun unAuthorized() {
            Utility.showHeaderError(ctx, flow.headerErrorResponse)
        }

        override fun Exception() {
            Utility.showErrorMessage(ctx, "", null)
        }
    })
}

/**
 * Reports success(true) before adding banner views, and success(false) on a failed response,
 * failure, unauthorized or exception. Views are appended to llAsBanner without clearing it, so
 * calling this again adds another set.
 */
fun Activity.loadAsBanners(llAsBanner: LinearLayout, pageId: Int, success: (Boolean) -> Unit, notDeeplink: (Boolean) -> Unit) {
    val flow = ASBannerFlow()
    flow.fetchBanner(ASBannerReq(pageId), object : CustomWalletResponseStatusListener() {
        override fun Success() {
            if (flow.bannerRes!!.isSuccess) {
                success(true)
                val res = flow.bannerRes!!
                for (item: AsBannerTableColumnsModel in res.Data) {
                    // Inflated without a parent, so layout params come from the LinearLayout when
                    // the view is added.
                    val newView: View = LayoutInflater.from(this@loadAsBanners).inflate(R.layout.view_as_banner, null)
                    val imageView = newView.findViewById<ImageView>(R.id.ivASBanner)
                    Glide.with(this@loadAsBanners).load(item.ImageUrl).into(imageView)
                    // Every click is tracked first. A non-empty deep link is then resolved, and
                    // otherwise notDeeplink(true) lets the caller handle the click.
                    newView.setOnClickListener {
                        Utility.trackEventWithItems(item.BannerConnectKey)
                        val deeplink = item.Deeplink
                        if (!deeplink.isNullOrEmpty()) {
                            resolveDeepLink(this@loadAsBanners, deeplink)
                            return@setOnClickListener
                        }
                        notDeeplink(true)
                    }
                    llAsBanner.addView(newView)
                }
                return
            }
            success(false)
        }

        override fun Failed(errorMessages: ArrayList<String>) {
            // The base handling runs before the caller is told the load failed.
            super.Failed(errorMessages)
            success(false)
        }

        override fun unAuthorized() {
            Utility.showHeaderError(this@loadAsBanners, flow.headerError)
            success(false)
        }

        override fun Exception() {
            Utility.showErrorMessage(this@loadAsBanners, "", null)
            success(false)
        }
    })
}

/**
 * The İşCep redirect popup from a fragment's context (an activity): [title] above [message], the
 * İşCep button opens [link].
 */
fun showRedirectDialog(context: Context?, title: String?, message: String?, link: String?, rightButtonName: String, leftButtonName: String) {
    // A null or non-Activity context shows nothing. A null title becomes "", and the button names
    // are passed in the order the defaults helper expects.
    val activity = context as? Activity ?: return
    showIsCepRedirectDialogDefaults(activity, title ?: "", message, link, leftButtonName, rightButtonName)
}
