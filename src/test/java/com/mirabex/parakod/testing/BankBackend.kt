package com.mirabex.parakod.testing

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.enums.UserStatusEnum
import com.mirabex.parakod.interfaces.AsyncListener
import com.mirabex.parakod.leftMenu.SlidingMenuFragment
import com.mirabex.parakod.payAtCar.genericClasses.gasStationActivity.GasStationsActivity
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.views.login.devicematching.DeviceMatchingUtil
import com.mirabex.parakod.walletObjects.CustomerInfoResponseObj
import com.sylatix.mcbp.mirabex.CustomerSession
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import tr.com.seldefen.pazarama.ShopHostActivity
import java.net.InetAddress
import java.time.Duration
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * The bank's backend for a test: a MockWebServer on the loopback port that the build's setting
 * (parakod.backend.url) names. Answers by endpoint (the path's last segment), `{"IsSuccess":true}`
 * otherwise, with the HTTP status [codes] gives (200 otherwise); keeps the body of each request by endpoint,
 * and each request's path and body in [calls], in order. After the test the user is logged out again
 * (ApplicationConstants.userStatus back to Activation, no customer in SlidingMenuFragment, CustomerSession's ids,
 * cookie and PIN forgotten, as a new process starts).
 */
class BankBackend : ExternalResource() {

    val answers = Collections.synchronizedMap(HashMap<String, String>())
    val requests = Collections.synchronizedMap(LinkedHashMap<String, String>())
    val codes = Collections.synchronizedMap(HashMap<String, Int>())
    // A test reads it while the server's thread adds to it: iterated as a snapshot.
    val calls = CopyOnWriteArrayList<Pair<String, String>>()
    private val server = MockWebServer()

    override fun before() {
        // The shop's start-up (WalletApplication) asks a guest token, whose AppAuth discovery refuses the build's
        // http setting on a background thread: that crash, and one an earlier test left, is not this test's.
        ShopHostActivity.crash = null
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val endpoint = request.path!!.substringBefore('?').substringAfterLast('/')
                requests[endpoint] = request.body.readUtf8()
                calls.add(request.path!! to requests[endpoint]!!)
                return MockResponse().setResponseCode(codes[endpoint] ?: 200).setBody(answers[endpoint] ?: """{"IsSuccess":true}""")
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), Integer.getInteger("parakod.backend.port")!!)
    }

    override fun after() {
        server.shutdown()
        SlidingMenuFragment.customerInfo = null
        ApplicationConstants.userStatus = UserStatusEnum.Activation
        CustomerSession.userID = null
        CustomerSession.deviceID = null
        CustomerSession.mAId = null
        CustomerSession.cookie = null
        CustomerSession.isSealActive = null
        CustomerSession.pin = null
    }

    /** The logged-in customer is [name] [surname], as the log-in keeps it (SlidingMenuFragment), until the test ends. */
    fun customer(name: String, surname: String) {
        SlidingMenuFragment.customerInfo = CustomerInfoResponseObj.CustomerInfoBean().apply { this.name = name; this.surname = surname }
    }

    /** Runs the main looper (Volley delivers there) until [what] gives a value, 30 s of real time at the most. */
    fun <T> waitFor(what: () -> T?): T {
        val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(30)
        while (System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            what()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out; requests so far: ${requests.keys}")
    }

    /**
     * Runs the main looper until [screen]'s own field [name] holds a value: the answer that the screen's next
     * step reads is in (its request seen by this server is not enough: the answer comes a moment later).
     */
    fun kept(screen: Any, name: String): Any = waitFor { screen.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(screen) }

    /**
     * Runs the main looper until a screen of [screen] is started. Robolectric's started list is the
     * app's and keeps the screens started before it (for a result too): those are passed over.
     */
    fun started(screen: Class<*>): Intent = waitFor {
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .firstOrNull { it.component?.className == screen.name }
    }
}

/** Matches this device to the customer as the activation does (DeviceMatchingUtil), its answer unheard. */
fun matchDevice(nameSurname: String, customerNo: String, activity: Activity) =
    DeviceMatchingUtil.startDeviceMatching(nameSurname, customerNo, activity, object : AsyncListener {
        override fun onSuccess(response: Any?, requestCode: Int) {}
        override fun onFail(error: Any?, requestCode: Int) {}
    })

/** The phone is at [latitude], [longitude]: its GPS is on and knows the place, the app may read it. */
fun placePhoneAt(latitude: Double, longitude: Double) {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    val locations = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
    locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    locations.setLastKnownLocation(LocationManager.GPS_PROVIDER,
        Location(LocationManager.GPS_PROVIDER).apply { this.latitude = latitude; this.longitude = longitude; time = 1 })
}

/**
 * Taps row [row] of [list] as a finger does, down and up at its middle (the lists whose rows answer
 * through an item touch listener see touches only), laid out on a phone's screen.
 */
fun tapRow(list: RecyclerView, row: Int) {
    list.measure(0, 0); list.layout(0, 0, 1080, 2000)
    val y = list.getChildAt(row).let { (it.top + it.bottom) / 2f }
    val time = SystemClock.uptimeMillis()
    list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10f, y, 0))
    list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 10f, y, 0))
}

/** The fuel stations' menu as the app opens it (GasStationsActivity), its row [row] tapped once the menu's answer is listed. */
fun BankBackend.tapGasStation(row: Int): GasStationsActivity {
    val stations = Robolectric.buildActivity(GasStationsActivity::class.java,
        GasStationsActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
    val list = stations.findViewById<RecyclerView>(R.id.rvInstallments)
    waitFor { list.adapter }
    list.measure(0, 0)
    list.layout(0, 0, 1080, 1920)
    list.getChildAt(row).performClick()
    return stations
}

/** Row [row] of [list], laid out on a phone's screen (null while the list has no such row). */
fun rowOf(list: RecyclerView, row: Int): RecyclerView.ViewHolder? {
    list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.AT_MOST))
    list.layout(0, 0, 1080, list.measuredHeight)
    return list.findViewHolderForAdapterPosition(row)
}

/** The first view under this one (itself included) that shows [text] exactly, or null. */
fun View.withText(text: String): View? = when {
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
    else -> null
}

/**
 * Runs the picker that [home] started for a result ([opened]) as a user does: [pick] chooses in it,
 * and the picker's answer goes back to [home].
 */
fun pickIn(home: Activity, opened: ShadowActivity.IntentForResult, pick: (Activity) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    val screen = Class.forName(opened.intent.component!!.className) as Class<Activity>
    val picker = Robolectric.buildActivity(screen, opened.intent).setup().get()
    pick(picker)
    shadowOf(home).receiveResult(opened.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
}

/** The data binding of the screen's layout (the root of its content), as the screen bound it. */
inline fun <reified T : ViewDataBinding> Activity.screen(): T =
    DataBindingUtil.findBinding<T>(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
