package io.codevo.isbank.octopus.internal

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.view.accessibility.AccessibilityManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class CheckGroup11Test {

    /** The running instance's components as OctopusEnvironment hands them out: here only the bus. */
    private class Components(private val bus: EventBus) : AppComponents {
        override fun getContext(): Context? = null
        override fun getPreferences(): OctopusPreferences? = null
        override fun getTimestamps(): TimestampHolder? = null
        override fun getActivityHandler(): ActivityHandler? = null
        override fun getMutualAuthAction(): MutualAuthAction? = null
        override fun getEventBus(): EventBus = bus
        override fun getReportCallback(): ActionHandler? = null
        override fun getLocalCache(): LocalCache? = null
    }

    @After
    fun tearDown() = GlobalPushServiceHolder.setInstance(null)

    private fun service(packageName: String, flags: Int): AccessibilityServiceInfo {
        val app = ApplicationInfo().apply { this.packageName = packageName; this.flags = flags }
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().apply { this.packageName = packageName; applicationInfo = app })
        val resolve = ResolveInfo().apply {
            serviceInfo = ServiceInfo().apply { this.packageName = packageName; name = "$packageName.Reader"; applicationInfo = app }
        }
        return AccessibilityServiceInfo().also { ReflectionHelpers.setField(it, "mResolveInfo", resolve) }
    }

    private fun run(context: Context): ListResult2<*> {
        var result: ListResult2<*>? = null
        CheckGroup11(context).requests.single().addCallback { result = it as ListResult2<*> }
        return result!!
    }

    @Test
    fun enabledAccessibilityServicesArePostedOnTheBusAndSystemAppsPass() {
        val context = RuntimeEnvironment.getApplication()
        val bus = EventBus()
        val posted = mutableListOf<AccessibilityServicesResult>()
        bus.register(AccessibilityServicesResult::class.java, ResponseCallback<AccessibilityServicesResult> { posted.add(it) })
        GlobalPushServiceHolder.setInstance(Components(bus))
        val manager = shadowOf(context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager)

        assertTrue(run(context).isEnabled)

        manager.setEnabledAccessibilityServiceList(listOf(service("com.example.system", ApplicationInfo.FLAG_SYSTEM)))
        assertTrue(run(context).isEnabled)

        assertEquals(2, posted.size)
        assertEquals(1, posted.last().services.size)
    }
}
