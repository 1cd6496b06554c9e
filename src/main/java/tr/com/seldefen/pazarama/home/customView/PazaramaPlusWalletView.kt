/*
 * Shows the Plus wallet block in an active or a passive variant, chosen by the membership flag
 * held in PzLoginManager. initUI must run first, since it supplies the HomeViewModel that
 * plusVisible reads; it also installs a pre-draw listener that hides the loop text when the user
 * name wraps. setSubscriptionBanner posts its work to the main thread, writes membership and
 * deeplink into PzLoginManager, then redraws the block through plusVisible. For non-members the
 * passive text rotates in a coroutine tied to the view tree's lifecycle, and detaching from the
 * window stops that loop and removes the listener.
 */
package tr.com.seldefen.pazarama.home.customView

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.findViewTreeLifecycleOwner

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.isNull
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.home.HomeViewModel
import tr.com.seldefen.pazarama.home.R
import tr.com.seldefen.pazarama.home.databinding.PzHomePlusWalletLayoutBinding
import tr.com.seldefen.pazarama.network.response.PlusSubscriptionBannerResponse

class PazaramaPlusWalletView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    lateinit var binding: PzHomePlusWalletLayoutBinding
    private lateinit var baseViewModel: HomeViewModel
    /**
     * Kept so the listener can be removed before a new one is added, and again on detach.
     */
    private var plusUserNamePreDrawListener: ViewTreeObserver.OnPreDrawListener? = null
    private var userEventName: String? = null
    /**
     * Non-null once a loop has been launched. startTextLoop checks it, so at most one loop runs
     * per view.
     */
    private var textLoopJob: Job? = null

    init {
        binding = PzHomePlusWalletLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun initUI(userEventName: String?, homeViewmodel: HomeViewModel) {
        this.userEventName = userEventName
        this.baseViewModel = homeViewmodel
        plusVisible()
        onConfigurationChanged()
    }

    fun onConfigurationChanged() {
        with(binding) {
            // The previous listener is removed first, so repeated calls do not stack listeners.
            plusUserNamePreDrawListener?.apply {
                plusUserName.viewTreeObserver.removeOnPreDrawListener(this)
            }
            // Runs before every draw. A name that fits on one line keeps the loop text visible,
            // and two or more lines hide it. Returning true lets the draw go ahead.
            plusUserNamePreDrawListener = ViewTreeObserver.OnPreDrawListener {
                val visibility = if (plusUserName.lineCount < 2) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                plusTextLoop.visibility = visibility
                true
            }
            plusUserName.viewTreeObserver.addOnPreDrawListener(plusUserNamePreDrawListener ?: return)
        }
    }

    override fun onDetachedFromWindow() {
        stopTextLoop()
        plusUserNamePreDrawListener?.apply {
            binding.plusUserName.viewTreeObserver.removeOnPreDrawListener(this)
        }
        plusUserNamePreDrawListener = null
        super.onDetachedFromWindow()
    }

    /**
     * Reads baseViewModel, so it throws UninitializedPropertyAccessException if initUI has not run
     * yet.
     */
    fun plusVisible() = with(binding) {
        userEventName =
            if (PzLoginManager.plusStatusResponse.isPlusMember == true) {
                "Pazarama Plus - Plus User"
            } else {
                "Pazarama Plus - Regular User"
            }

        // Sends a non-click banner event on every call, named by the membership label just set
        // above.
        baseViewModel.sendHomePlusBannerEvent(
            isBannerClicked = false,
            promotionId = PzDataManager.promotionId.orEmpty(),
            promotionName = userEventName.orEmpty(),
            createName = "Homepage_Pazarama_Plus",
        )

        pzPlusActive.visibility = if (PzLoginManager.plusStatusResponse.isPlusMember.orFalse()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        pzPlusPassive.visibility = if (PzLoginManager.plusStatusResponse.isPlusMember.orFalse()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // Members get the first button text on plusTextLoop with no rotation. Non-members get
        // rotation only when the view model already holds a subscription response.
        if (PzLoginManager.plusStatusResponse.isPlusMember.orFalse()) {
            stopTextLoop()
            plusTextLoop.text = baseViewModel.bannerSubscriptionResponse?.plusHomeButtonTexts?.getOrNull(0)
        } else {
            baseViewModel.bannerSubscriptionResponse?.let {
                startTextLoop(it)
            }
        }
    }

    fun pzPlusActiveSetOnSingleClickListener(callBack: () -> Unit) {
        binding.pzPlusActive.setOnSingleClickListener {
            callBack()
        }
    }

    fun pzPlusPassiveSetOnSingleClickListener(callBack: () -> Unit) {
        binding.pzPlusPassive.setOnSingleClickListener {
            callBack()
        }
    }

    fun setPlusIconText(iconText: String) {
        binding.newIcon.text = iconText
    }

    fun setPlusLoopText(loopText: String) {
        binding.plusTextLoop.text = loopText
    }

    fun setPlusUserName() {
        binding.plusUserName.text = context.getString(R.string.pz_home_user_hello, PzLoginManager.getFirstName())
    }

    fun setPzPlusVisible() {
        // The container is visible only when ecoSystemPlus is set.
        binding.pzPlusLl.visibility = if (PzDataManager.ecoSystemPlus.isNotNull()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun setSubscriptionBanner(response: PlusSubscriptionBannerResponse): Boolean {
        // post runs the updates on the main thread whatever thread calls this. The returned
        // Boolean only tells whether the runnable was queued, not whether it ran.
        return Handler(Looper.getMainLooper()).post {
            // Two or fewer texts show just the first, without rotation. Three or more start the
            // rotation: two texts show only the first, while three cycle through all of them.
            if ((response.plusHomeButtonTexts?.size ?: 0) <= 2) {
                response.plusHomeButtonTexts?.getOrNull(0)?.let { setPlusLoopText(it) }
            } else {
                startTextLoop(response)
            }
            response.plusHomeButtonNewText?.let { setPlusIconText(it) }
            // These shared values must be written before plusVisible below, which reads the
            // membership flag to pick the variant. A null isPlusMember counts as a non-member.
            PzLoginManager.plusStatusResponse.plusMember = response.isPlusMember ?: false
            PzLoginManager.bePlusMemberDeeplink = response.bePlusMemberDeeplink
            // A logged-in user keeps whatever visibility the new icon already had.
            if (!PzLoginManager.isLogin) {
                binding.newIcon.visibility = View.VISIBLE
            }
            // For a member this stops any loop started just above and shows the view model's first
            // text instead.
            plusVisible()
        }
    }

    // Cycles through the button texts once per second while the view's lifecycle scope is active.
    private fun startTextLoop(plusSubscription: PlusSubscriptionBannerResponse) {
        with(binding) {
            // A call made while a job exists does nothing, so plusVisible calling in again does
            // not launch a second loop.
            if (textLoopJob.isNull()) {
                // If no lifecycle owner is found yet, the job stays null and a later call can try
                // again. The loop ends when that lifecycle's scope is cancelled.
                textLoopJob = this@PazaramaPlusWalletView.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                    var i = 0
                    while (isActive) {
                        // A null list sets the text to null.
                        plusTextLoopPassive.text = plusSubscription.plusHomeButtonTexts?.getOrNull(i)
                        // Wraps the index: with 3 texts it goes 0, 1, 2, 0. A null or empty list
                        // keeps it at 0.
                        i = (i + 1) % (plusSubscription.plusHomeButtonTexts?.size?.coerceAtLeast(1) ?: 1)
                        delay(1000)
                    }
                }
            }
        }
    }

    fun stopTextLoop() {
        textLoopJob?.cancel()
        // Clearing the reference lets a later startTextLoop launch a fresh loop.
        textLoopJob = null
    }
}
