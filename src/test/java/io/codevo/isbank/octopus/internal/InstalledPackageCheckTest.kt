package io.codevo.isbank.octopus.internal

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import io.codevo.isbank.octopus.Octopus
import io.codevo.isbank.octopus.OctopusCore
import io.codevo.isbank.octopus.checkup.CheckupParams
import io.codevo.isbank.octopus.event.OctopusEventRegistry
import io.codevo.isbank.octopus.internal.token.OctopusIdTokenTask
import io.codevo.isbank.octopus.push.OctopusPushHandler
import io.codevo.isbank.octopus.task.Task
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class InstalledPackageCheckTest {

    /** The running instance as far as the check reads it: its context and its local store. */
    private class RunningInstance(private val context: Context, private val store: LocalCache) : OctopusCore() {
        fun start() { instance = this }
        fun stop() { instance = null }
        override fun getDeviceInfo() = store
        override fun getContext() = context
        override fun getEventBus(): EventBus? = null
        override fun checkup(checkupParams: CheckupParams?): Task<*>? = null
        override fun getEventRegistry(): OctopusEventRegistry? = null
        override fun getIdToken(nonce: String?): OctopusIdTokenTask? = null
        override fun getPushHandler(): OctopusPushHandler? = null
        override fun ensureInitialized() {}
        override fun getSessionId(): UUID? = null
        override fun resetSession() {}
        override fun setUp(): Octopus = this
        override fun isCompatible(other: Octopus?) = false
    }

    private var running: RunningInstance? = null

    @After
    fun tearDown() {
        running?.stop()
    }

    /** O5: of the package names the server sent (kept in the SDK's store), the installed ones are reported. */
    @Test
    fun installedPackagesOfTheServersListAreReported() {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.remote"
            applicationInfo = ApplicationInfo().apply {
                packageName = "com.example.remote"
                sourceDir = File(context.filesDir, "remote.apk").apply { writeText("apk") }.path
            }
        })
        val preferences = OctopusPreferences.create(context, "test", "")
        LocalCache.create(context, preferences).savePackages(listOf("com.example.remote", "com.example.absent"))
        // A new store, as after a restart: the list is read back from its file.
        running = RunningInstance(context, LocalCache.create(context, preferences)).apply { start() }

        var result: ListPayload<*>? = null
        InstalledPackageCheck(context).addCallback { result = it as ListPayload<*> }

        assertFalse(result!!.isEnabled)
        val json = result!!.toJson().toString()
        assertTrue(json.contains("com.example.remote"))
        assertFalse(json.contains("com.example.absent"))
    }
}
