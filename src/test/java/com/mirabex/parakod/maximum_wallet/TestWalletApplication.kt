package com.mirabex.parakod.maximum_wallet

import android.content.pm.ShortcutManager
import android.os.Handler
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.core.content.FileProvider
import com.google.firebase.FirebaseApp
import com.mirabex.hub.anadolusigorta.ui.main.AnadoluSigortaMainActivity
import com.mirabex.hub.anadolusigorta.ui.main.fragment.MyPolicyFragment
import com.mirabex.hub.anadolusigorta.ui.main.fragment.NewInsuranceFragment
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.util.PHResponseHandlerHolder
import com.mirabex.hub.ui.pays.billPayment.fragments.PayBillStep2Fragment
import com.mirabex.hub.ui.pays.billPayment.fragments.PayBillStep3Fragment
import com.mirabex.hub.ui.pays.universite.UniversityPaysActivity
import com.mirabex.hub.ui.pays.universite.fragments.UniPaysStep2Fragment
import com.mirabex.hub.ui.pays.universite.fragments.UniPaysStep3Fragment
import com.mirabex.parakod.hce.MyLifecycleHandler
import com.mirabex.parakod.utils.ApplicationConstants
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.ContinuationInterceptor
import tr.com.seldefen.analytics.dataroid.GoogleFirebaseTagManager
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.di.provideChuckerInterceptor
import tr.com.seldefen.pazarama.network.PazaramaApi
import tr.com.seldefen.pazarama.network.interceptors.AuthorizationInterceptor
import tr.com.seldefen.pazarama.network.interceptors.TokenAuthenticator
import tr.com.seldefen.pazarama.network.services.PazaramaBFFService
import tr.com.seldefen.pazarama.ui.base.ResumedActivityTracker
import tr.com.seldefen.pazarama.ui.base.ThemeManager

/**
 * The Application Robolectric makes for each test (Test + the manifest's class). Android starts
 * Firebase from the manifest's FirebaseInitProvider before the Application, which Robolectric does
 * not install: it is started here, once for the JVM (Crashlytics' crash handler, which would end the
 * test JVM on another thread's exception, gives way to the JVM's). The test JVM also keeps the shop's Koin of the
 * test before, which a new process would not have, so it is stopped before WalletApplication starts
 * the shop again, and the shop's theme observers of the test before's screens, which that process's
 * end would have dropped, are cleared (the new start re-themes every observer), as are the launcher
 * shortcuts the test before published and the file roots it shared. The shop's start-up calls make its BFF service on
 * another thread; Koin modules are shared objects, so a service still being made while a test
 * restarts Koin would land in the test's Koin with the build's backend URL: it is made here,
 * before the test begins (a making in progress finishes first). The test then begins once the
 * start-up's threads are idle (its calls to the build's backend port are refused at once here), so
 * none of them still asks the Koin that the test stops. Then the shop's objects that a new process would make anew
 * (their Koin lookups, the log-in session in memory, the one-tap gate) start as they would there, and so does Compose's
 * main-thread dispatcher ([forgetDroppedFrame]).
 */
class TestWalletApplication : WalletApplication() {
    override fun onCreate() {
        if (FirebaseApp.getApps(this).isEmpty()) {
            val handler = Thread.getDefaultUncaughtExceptionHandler()
            FirebaseApp.initializeApp(this)
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        stopKoin()
        (field(ThemeManager::class.java, "observers").get(null) as MutableCollection<*>).clear()
        getSystemService(ShortcutManager::class.java).removeAllDynamicShortcuts()
        // FileProvider keeps each authority's roots for the process: the test before's are in its data dir, gone now.
        (field(FileProvider::class.java, "sCache").get(null) as MutableMap<*, *>).clear()
        // Each shop client's Chucker publishes its launcher shortcut once; Robolectric's shortcut
        // store is not thread-safe, so it is published here before the start-up's threads look for it.
        provideChuckerInterceptor(this)
        super.onCreate()
        KoinJavaComponent.get<PazaramaBFFService>(PazaramaBFFService::class.java)
        val startUp = listOf("DefaultDispatcher-worker", "OkHttp ", "AsyncTask #")
        val deadline = System.nanoTime() + 3_000_000_000L
        var quiet = 0
        while (quiet < 10 && System.nanoTime() < deadline) {
            val busy = Thread.getAllStackTraces().keys.any { thread ->
                startUp.any { thread.name.startsWith(it) } &&
                    thread.state != Thread.State.WAITING && thread.state != Thread.State.TIMED_WAITING
            }
            quiet = if (busy) 0 else quiet + 1
            Thread.sleep(20)
        }
        listOf(PzLoginManager::class.java, TokenAuthenticator::class.java, PazaramaApi::class.java, AuthorizationInterceptor::class.java)
            .forEach(::forgetKoinLookups)
        // A new process starts with no session in memory. The test before's log-out can leave the member's token there:
        // a call of its screens, asking PzLoginManager for the token while the log-out had cleared the field but not yet
        // the prefs, read it back from the prefs into the field (and the user decoded from it). This test's prefs are
        // empty: those two fields are emptied too.
        listOf("accessToken", "user").forEach { field(PzLoginManager::class.java, it).set(null, null) }
        // The shop's one-tap gate, shared by every debounced view, is reopened by a message 500 ms after a tap: a tap
        // near the end of the test before left it shut (as a new process, it starts open).
        (field(Class.forName("tr.com.seldefen.pazarama.extensions.DebounceOnNextClickListener"), "enabled").get(null) as AtomicBoolean)
            .set(true)
        forgetOldScreens()
        forgetDroppedFrame()
    }

    /**
     * A new process has no screen yet: the statics through which the program finds a screen point at none, not at the
     * test before's (a screen it left open, or closed but not yet collected). They are the hub's open screen (its log-in,
     * fraud check and Seal dialogs go there), the answer handler it holds for a fraud check and its payment steps' screens,
     * the bank's current screen (its request errors and fraud check go there), its last request's listener, resumed and
     * deep-linked screens, and the shop's resumed screen (its network notice), analytics screen and the action a host
     * screen asked for after a log-in.
     */
    private fun forgetOldScreens() {
        PaymentHubInit.setCurrentActivity(null)
        ApplicationConstants.currentActivity = null
        ApplicationConstants.lastAsyncListener = null
        MyLifecycleHandler.currentActivity = null
        MyLifecycleHandler.launchActivity = null
        GoogleFirebaseTagManager.getInstance().clearActivity()
        PHResponseHandlerHolder.responseHandler = null
        PayBillStep2Fragment.setInstance(null)
        PayBillStep3Fragment.setInstance(null)
        UniPaysStep2Fragment.setInstance(null)
        UniPaysStep3Fragment.setInstance(null)
        listOf(UniversityPaysActivity::class.java to "instance", AnadoluSigortaMainActivity::class.java to "instance",
            MyPolicyFragment::class.java to "INSTANCE", NewInsuranceFragment::class.java to "INSTANCE", ResumedActivityTracker::class.java to "resumed",
            Class.forName("tr.com.seldefen.pazarama.auth.presentation.contracts.FeatureAuthNavigationImplKt") to "pzLoginActionFromHost")
            .forEach { (owner, name) -> field(owner, name).set(null, null) }
    }

    /**
     * Compose's main-thread dispatcher, one for the JVM, asks the choreographer for a frame once and then waits for it:
     * a frame asked near the end of the test before (an animation still running) was dropped with that test's
     * choreographer queue, which Robolectric empties, and no composition of a later test would recompose again. As in
     * a new process, it waits for no frame (the old screens' frame waiters go); work it had posted to its handler,
     * dropped with the looper's queue too, is posted again.
     */
    private fun forgetDroppedFrame() {
        fun field(name: String) = field(AndroidUiDispatcher::class.java, name)
        if (!(field("Main\$delegate").get(null) as Lazy<*>).isInitialized()) return
        val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        synchronized(field("lock").get(ui)) {
            (field("toRunOnFrame").get(ui) as MutableList<*>).clear()
            field("scheduledFrameDispatch").setBoolean(ui, false)
            if (field("scheduledTrampolineDispatch").getBoolean(ui)) (field("handler").get(ui) as Handler).post(field("dispatchCallback").get(ui) as Runnable)
        }
    }

    /** [owner]'s own field [name], open to reflection. */
    private fun field(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }

    /**
     * The shop's object [holder] looks its Koin parts up once (`by inject()`), and the test JVM keeps it: the parts of
     * the test before, made with its Application, would serve this test (the log-in screen started from the old
     * Application's context, also by the shop's request interceptor when it holds a call for a log-in). Each lookup is
     * made anew, from the Koin running at its next use, as in a new process.
     */
    private fun forgetKoinLookups(holder: Class<*>) = holder.declaredFields.filter { it.name.endsWith("\$delegate") }.forEach { field ->
        val kept = field.apply { isAccessible = true }.get(null)
        val getter = "get" + field.name.removeSuffix("\$delegate").replaceFirstChar { it.uppercase() }
        // An internal property's getter carries the module's name after a '$'.
        val type = holder.declaredMethods.first { it.name == getter || it.name.startsWith("$getter\$") }.returnType
        val fresh = KoinJavaComponent.inject<Any>(type)
        check(fresh.javaClass == kept.javaClass) { "${field.name}: ${kept.javaClass}" }
        kept.javaClass.declaredFields.filter { it.name != "lock" }.forEach { it.isAccessible = true; it.set(kept, it.get(fresh)) }
    }
}
