package tr.com.seldefen.pazarama

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.firebase.FirebaseApp
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import tr.com.seldefen.pazarama.account.ui.MyAccountFragment
import tr.com.seldefen.pazarama.contracts.FeatureAccountNavigation
import tr.com.seldefen.pazarama.models.OrderDetailScreenType
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity

/**
 * The shell's part that the shop's screens rely on: a PzBaseActivity (the NavigationListener their
 * Feature*Navigation calls) whose content is the fragment container, in the shell's theme. The shell
 * itself is tested elsewhere.
 */
class ShopHostActivity : PzBaseActivity(0) {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(tr.com.seldefen.pazarama.resources.R.style.PzTheme_MM)
        super.onCreate(savedInstanceState)
        currentFragmentId = android.R.id.content
    }

    /** The texts and content descriptions the screen, and a dialog open over it, show now. */
    fun shown(): List<String> = shownIn(this)

    /** Taps a shown view of this screen: see [clickIn]. */
    fun click(text: String? = null, id: Int = View.NO_ID) = clickIn(this, text, id)

    /** The screen shown now (the last one navigated to). */
    val screen: Fragment? get() = supportFragmentManager.findFragmentById(currentFragmentId)

    companion object {
        /** A crash on a background thread since the test began ([ShopBackend.start], [prepare]). */
        @Volatile var crash: Throwable? = null

        /** What [activity] (any screen of the app) and the dialogs open over it show now. */
        fun shownIn(activity: Activity): List<String> =
            crash?.let { throw AssertionError("the app crashed on a background thread", it) } ?:
            (listOf(activity.window.decorView) + dialogsShown())
                .flatMap { textsOf(it) }

        /**
         * Taps the shown view (on [activity] or a dialog over it) whose text is [text], or the view
         * with [id], through its nearest clickable parent, as a finger would.
         */
        fun clickIn(activity: Activity, text: String? = null, id: Int = View.NO_ID) {
            // A finger's pause: the one-click gate of the tap before (500 ms) has reopened.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            shownIn(activity)
            val roots = dialogsShown() + activity.window.decorView
            fun find(view: View): View? = when {
                !view.isShown -> null
                id != View.NO_ID && view.id == id -> view
                text != null && (view as? TextView)?.text?.toString() == text -> view
                view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
                else -> null
            }
            var target = roots.firstNotNullOfOrNull { find(it) } ?: throw AssertionError("no ${text ?: id} in ${shownIn(activity)}")
            while (!target.isClickable) target = target.parent as? View ?: throw AssertionError("${text ?: id} is not clickable")
            target.performClick()
        }

        /**
         * The dialogs showing now, the latest first: the shell's loading dialog, which comes up
         * over a sheet while a request is out, is not the only one seen then.
         */
        fun dialogsShown(): List<View> =
            ShadowDialog.getShownDialogs().filter { it.isShowing }.reversed().mapNotNull { it.window?.decorView }

        /** The texts of the notices (the shop's NotificationView, a window of its own) shown over [activity] now. */
        fun noticesIn(activity: Activity): List<String> =
            org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowWindowManagerImpl>(activity.windowManager)
                .views.flatMap { textsOf(it) }

        /**
         * The texts under [root] as the screen's own layout passes left them: [textsOf] lays the screen out anew, which also
         * shows the rows of a fixed-size list that was measured with none and never laid out again.
         */
        fun laidOutIn(root: View): List<String> = when {
            !root.isShown || root.height == 0 -> emptyList()
            root is ViewGroup -> (0 until root.childCount).flatMap { laidOutIn(root.getChildAt(it)) }
            else -> listOfNotNull((root as? TextView)?.text?.toString())
        }

        /** The texts and content descriptions shown under [root], laid out on a phone's screen. */
        fun textsOf(root: View): List<String> {
            root.measure(
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
            )
            root.layout(0, 0, 1080, 1920)
            val out = mutableListOf<String>()
            fun walk(view: View) {
                if (!view.isShown) return
                (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { out += it.toString() }
                view.contentDescription?.let { out += it.toString() }
                (view as? ViewGroup)?.let { group -> (0 until group.childCount).forEach { walk(group.getChildAt(it)) } }
            }
            walk(root)
            return out
        }

        fun open(): ShopHostActivity {
            prepare()
            return Robolectric.buildActivity(ShopHostActivity::class.java).setup().also { opened += it }.get()
        }

        /** The hosts [open] opened in this test, which [closeAll] closes. */
        private val opened = mutableListOf<ActivityController<ShopHostActivity>>()

        /**
         * Closes the hosts this test opened ([ShopBackend.stop]), as leaving the app does: a host left open keeps its
         * screens listening to the shop's static events (the home reloads on PzDataManager.refreshHomeEvent, which every
         * log-out and log-in posts), and a later test's log-in would send their calls and show their errors over its screen.
         */
        fun closeAll() {
            opened.filterNot { it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
            opened.clear()
        }

        /** Opens the account page of a logged-in member in a new host. */
        fun openMyAccount(): ShopHostActivity {
            ShopBackend.logIn()
            return open().also { it.navigate(MyAccountFragment.newInstance()) }
        }

        /** Opens order o1's detail (as [type] asks) in a new host, as the order list and the order links do. */
        fun openOrder(type: OrderDetailScreenType? = null): ShopHostActivity = open().also {
            KoinJavaComponent.get<FeatureAccountNavigation>(FeatureAccountNavigation::class.java).launchOrderDetail(it, "o1", "", type)
        }

        /** What a new process would have before the app's own screens (here the shop's shell) open. */
        fun prepare() {
            // On a device the manifest's FirebaseInitProvider does this at start; Robolectric
            // creates no content providers.
            val app = RuntimeEnvironment.getApplication()
            // A device's process has a default handler, which Crashlytics hands crashes on to (it
            // exits the JVM when there is none): the screen's tests fail with the crash instead.
            crash = null
            if (Thread.getDefaultUncaughtExceptionHandler() == null) {
                Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = e }
            }
            if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
            openClickGate()
        }

        /**
         * The one-click gate of setOnSingleClickListener is static and reopens from a posted
         * runnable, which a test that clicked a detached view never runs: open, as in a new process.
         */
        fun openClickGate() = Class.forName("tr.com.seldefen.pazarama.extensions.DebounceOnNextClickListener")
            .getDeclaredField("enabled").apply { isAccessible = true }
            .let { (it.get(null) as AtomicBoolean).set(true) }
    }
}
