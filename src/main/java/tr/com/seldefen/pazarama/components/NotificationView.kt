/*
 * Shows a transient in-app notification banner in one of two ways: as a panel window added through
 * the activity's WindowManager (show), or as the sole content of a top-aligned Snackbar
 * (showSnackBar). Both paths build the view with createNotificationView. That method binds the
 * type, the HTML text and the model data, and starts a main-thread timer that calls remove after
 * the display duration. remove runs the callDismiss hook first, then fades the view out and
 * detaches it from the window manager. The close button and the basket button also call remove.
 */
package tr.com.seldefen.pazarama.components

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.PixelFormat
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import tr.com.seldefen.pazarama.components.databinding.PzComponentNotificationBinding
import tr.com.seldefen.pazarama.extensions.color
import tr.com.seldefen.pazarama.extensions.fromHtml
import tr.com.seldefen.pazarama.extensions.getDp
import tr.com.seldefen.pazarama.extensions.or
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.toPx
import tr.com.seldefen.pazarama.models.NotificationUIModel
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.utils.PzContextManager

/**
 * Custom notification view containing behavior for managing state and positioning.
 */
class NotificationView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Default lifetime in milliseconds, used both for the removal timer and as the Snackbar
         * duration.
         */
        private const val DISPLAY_DURATION = 5000L
        private const val TOOLBAR_HEIGHT = 56f

        fun show(
            notificationType: NotificationType,
            text: String,
            uiModel: NotificationUIModel?,
            activity: Activity,
            duration: Long? = null,
            startFromTop: Boolean? = false,
            showLottery: Boolean? = false,
        ): NotificationView {
            // TYPE_APPLICATION_PANEL places the banner window above the activity's window.
            // FLAG_NOT_FOCUSABLE keeps key input with the activity and lets touches outside the
            // banner reach the windows behind it.
            val layoutParams =
                  WindowManager.LayoutParams(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        PixelFormat.TRANSLUCENT,
                    ).apply {
                      gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                    }

            val wm = activity.getSystemService(Context.WINDOW_SERVICE) as? WindowManager?

            val rect = Rect().apply { activity.window.decorView.getWindowVisibleDisplayFrame(this) }
            val statusBarHeight = rect.top
            val toolbarHeight = TOOLBAR_HEIGHT.getDp()
            // Vertical offset of the window: a visible-frame top of 24 plus a toolbar value of 147
            // gives y = 171, which puts the banner under the toolbar.
            with(layoutParams) {
                y =
                    if (startFromTop.orFalse()) {
                        0
                    } else {
                        statusBarHeight + toolbarHeight
                    }
            }
            val notificationView =
                createNotificationView(
                    notificationType = notificationType,
                    text = text,
                    uiModel = uiModel,
                    ctx = activity,
                    displayDuration = duration,
                    showLottery = showLottery,
                )

            // If the WindowManager cast yields null, the view is still returned with its removal
            // timer running, but it is never attached.
            wm?.addView(notificationView, layoutParams)
            return notificationView
        }

        fun showSnackBar(
            parentView: View,
            notificationType: NotificationType,
            text: String,
            uiModel: NotificationUIModel?,
            activity: Activity,
            duration: Long? = null,
        ): NotificationView {
            val notificationView = createNotificationView(notificationType, text, uiModel, activity, duration)
            // The empty text never shows, because the Snackbar's own children are removed below
            // and the notification view becomes its only child. Material treats a positive
            // duration as milliseconds, so the default gives 5000 ms.
            val snack =
                Snackbar.make(
                    parentView,
                    "",
                    duration?.toInt() ?: DISPLAY_DURATION.toInt(),
                )
            val snackBarLayout = snack.view as ViewGroup
            snackBarLayout.removeAllViews()
            snackBarLayout.addView(notificationView)
            snackBarLayout.setPadding(0, 0, 0, 0)

            var rootParams: ViewGroup.MarginLayoutParams

            // The Snackbar's layout params depend on its parent. Anything that is not
            // CoordinatorLayout params is cast to FrameLayout params, and that cast throws for any
            // other type.
            if (snackBarLayout.layoutParams is CoordinatorLayout.LayoutParams) {
                rootParams = snackBarLayout.layoutParams as CoordinatorLayout.LayoutParams
                (rootParams as CoordinatorLayout.LayoutParams).gravity = Gravity.TOP
            } else {
                rootParams = snackBarLayout.layoutParams as FrameLayout.LayoutParams
                (rootParams as FrameLayout.LayoutParams).gravity = Gravity.TOP
            }

            val statusBarRect = Rect().apply { activity.window.decorView.getWindowVisibleDisplayFrame(this) }
            // A top margin equal to the visible frame's top keeps the banner below the status bar.
            rootParams.setMargins(
                0,
                statusBarRect.top,
                0,
                0,
            )

            rootParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            snackBarLayout.layoutParams = rootParams

            // Zero elevation and a transparent tint leave only the notification view's own
            // background visible.
            snack.view.elevation = 0f

            snack.setBackgroundTint(color(android.R.color.transparent))

            // Links the two lifetimes: whenever remove runs, whether from the timer or a button,
            // the Snackbar is dismissed if it is still on screen.
            notificationView.callDismiss = {
                if (snack.isShown) {
                    snack.dismiss()
                }
            }
            snack.show()

            return notificationView
        }

        private fun createNotificationView(
            notificationType: NotificationType,
            text: String,
            uiModel: NotificationUIModel?,
            ctx: Activity,
            displayDuration: Long? = null,
            showLottery: Boolean? = false,
        ): NotificationView {
            val notificationView = NotificationView(context = ctx)
            notificationView.binding.addToBasketButton.text = uiModel?.buttonText.orEmpty()
            Glide.with(notificationView.binding.root).load(uiModel?.imageUrl).centerInside().into(notificationView.binding.image)
            // For the lottery variant the image is released from its bottom constraint and given a
            // fixed width of 80 with start and top margins. Other variants keep the layout's own
            // constraints.
            if (showLottery == true) {
                val layoutParams =
                    notificationView.binding.image.layoutParams as? ConstraintLayout.LayoutParams

                layoutParams?.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                layoutParams?.width = 80.toPx(notificationView.binding.root.context)
                // These margins, like the width, go through toPx.
                layoutParams?.setMargins(
                    15.toPx(notificationView.binding.root.context),
                    5.toPx(notificationView.binding.root.context),
                    0,
                    0,
                )

                notificationView.binding.image.layoutParams = layoutParams
            }
            with(notificationView) {
                setNotificationType(notificationType)
                setText(text)
                this.uiModel = uiModel
                // The removal countdown starts here, at creation, before the caller attaches the
                // view.
                dispatchRemove(displayDuration ?: DISPLAY_DURATION)
                binding.notificationViewText.contentDescription = uiModel?.productName
                binding.addToBasketButton.contentDescription = text
                // An assertive live region makes accessibility services announce this banner right
                // away. The root description uses the text with its HTML parsed.
                accessibilityLiveRegion = View.ACCESSIBILITY_LIVE_REGION_ASSERTIVE
                this.contentDescription = text.fromHtml()
            }
            return notificationView
        }
    }

    // Bound to the main looper so the delayed remove runs on the UI thread, where view and window
    // changes take place.
    private val mainHandler = Handler(Looper.getMainLooper())

    private val removeAction: () -> Unit =
        {
            remove()
        }

    // Inflated with attachToParent set to true, so the layout's views become children of this
    // ConstraintLayout.
    private var binding: PzComponentNotificationBinding

    private var notificationType: NotificationType = NotificationType.SUCCESS

    private var text: String = ""

    private var uiModel: NotificationUIModel? = null

    // Hook run at the start of remove. showSnackBar sets it to dismiss the hosting Snackbar.
    private var callDismiss: (() -> Unit)? = null

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = PzComponentNotificationBinding.inflate(layoutInflater, this, true)

        with(binding) {
            notificationViewClose.setOnSingleClickListener {
                remove()
            }
            addToBasketButton.contentDescription = "add_basket_buton"
            // uiModel is read at click time, so the model assigned after construction is the one
            // whose onClick runs before the banner closes.
            addToBasketButton.setOnSingleClickListener {
                uiModel?.onClick?.invoke()
                remove()
            }
        }
    }

    // Java-style accessors for the private properties. The companion assigns callDismiss directly,
    // since it can reach private members.
    fun getCallDismiss(): (() -> Unit)? {
        return callDismiss
    }

    fun getNotificationType(): NotificationType {
        return this.notificationType
    }

    fun getText(): String {
        return this.text
    }

    fun setCallDismiss(value: (() -> Unit)?) {
        this.callDismiss = value
    }

    // BASKET shows the button and image, and switches the text to three ellipsized lines in the
    // primary text color with a shadow. Other types only hide the button and image, leaving any
    // earlier BASKET text styling and shadow in place.
    fun setNotificationType(value: NotificationType) {
        with(binding) {
            notificationViewRoot.setBackgroundColor(ContextCompat.getColor(context, value.backgroundColor))
            addToBasketButton.visibility = if (value == NotificationType.BASKET) VISIBLE else GONE
            image.visibility = if (value == NotificationType.BASKET) VISIBLE else GONE
            if (value == NotificationType.BASKET) {
                notificationViewText.maxLines = 3
                notificationViewText.ellipsize = TextUtils.TruncateAt.END
                notificationViewText.setTextColor(
                    PzContextManager.getColor(R.color.pzColorTextPrimary),
                )
                shadow.visibility = VISIBLE
            }
        }
        this.notificationType = value
    }

    fun setText(value: String) {
        // Compact HTML mode renders the markup for display, while the raw string is kept for
        // getText.
        binding.notificationViewText.text = Html.fromHtml(value, Html.FROM_HTML_MODE_COMPACT)
        this.text = value
    }

    private fun dispatchRemove(displayDuration: Long = DISPLAY_DURATION) {
        mainHandler.removeCallbacks { removeAction.invoke() }
        // With the default duration, removeAction fires 5000 ms after this call on the main
        // thread.
        mainHandler.postDelayed({ removeAction.invoke() }, displayDuration)
    }

    // Calls callDismiss first, on every call. It animates only when isShown is true, meaning
    // attached and visible along with all ancestors. For a view that is already detached, only the
    // hook runs.
    fun remove() {
        callDismiss?.invoke()
        if (isShown) {
            val ctx = context
            val wm = ctx.getSystemService(Context.WINDOW_SERVICE) as? WindowManager?
            val valueAnimator = ValueAnimator.ofFloat(1f, 0f)
            // The fade length comes from an integer resource, with 200 ms as the fallback through
            // or when the context or resources are null.
            valueAnimator.duration =
                context?.resources?.getInteger(R.integer.pz_notication_view_alpha_duration).or(200).toLong()
            valueAnimator.addUpdateListener { animator ->
                val value = animator.animatedValue as Float
                alpha = value
            }
            valueAnimator.addListener(
                object : AnimatorListenerAdapter() {
                    // Detaches only after the fade finishes. Any exception from removeView, for
                    // example when the view is not attached through this window manager, is
                    // ignored.
                    override fun onAnimationEnd(animation: Animator) {
                        try {
                            wm?.removeView(this@NotificationView)
                        } catch (_: Exception) {
                        }
                    }
                },
            )
            valueAnimator.start()
        }
    }
}
