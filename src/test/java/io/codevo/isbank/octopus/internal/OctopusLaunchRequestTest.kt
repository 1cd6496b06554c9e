package io.codevo.isbank.octopus.internal

import android.app.Activity
import android.content.Context
import io.codevo.isbank.octopus.OctopusActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class OctopusLaunchRequestTest {

    /** The running instance's components as OctopusEnvironment hands them out: here only the registry. */
    private class Components(private val registry: ActivityRegistry) : AppComponents {
        override fun getContext(): Context? = null
        override fun getPreferences(): OctopusPreferences? = null
        override fun getTimestamps(): TimestampHolder? = null
        override fun getActivityHandler(): ActivityHandler = registry
        override fun getMutualAuthAction(): MutualAuthAction? = null
        override fun getEventBus(): EventBus? = null
        override fun getReportCallback(): ActionHandler? = null
        override fun getLocalCache(): LocalCache? = null
    }

    @After
    fun tearDown() = GlobalPushServiceHolder.setInstance(null)

    @Test
    fun launchStartsTheSdkActivityThatHandsItselfToTheHookAndDropsItsRequestWhenFinished() {
        val registry = ActivityRegistry()
        GlobalPushServiceHolder.setInstance(Components(registry))
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        var created: OctopusActivity? = null

        registry.createHandle(host).setCallback { activity, _ -> created = activity }.launch()
        ShadowLooper.idleMainLooper()

        val intent = shadowOf(host).nextStartedActivity
        assertEquals(OctopusActivity::class.java.name, intent.component!!.className)
        val id = intent.getStringExtra("EXTRA_REGISTRY_ID")!!
        val controller = Robolectric.buildActivity(OctopusActivity::class.java, intent).setup()
        assertSame(controller.get(), created)

        controller.get().finish()
        controller.pause().stop().destroy()
        assertNull(registry.get(id))
    }
}
