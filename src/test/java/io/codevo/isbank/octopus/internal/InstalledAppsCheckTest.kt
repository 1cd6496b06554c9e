package io.codevo.isbank.octopus.internal

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class InstalledAppsCheckTest {

    private fun install(packageName: String, flags: Int, installer: String) {
        val context = RuntimeEnvironment.getApplication()
        val packages = shadowOf(context.packageManager)
        packages.installPackage(PackageInfo().apply {
            this.packageName = packageName
            requestedPermissions = arrayOf(PermissionKeys.keyA.decrypt())
            applicationInfo = ApplicationInfo().apply {
                this.packageName = packageName
                this.flags = flags
                sourceDir = File(context.filesDir, "$packageName.apk").apply { writeText(packageName) }.path
            }
        })
        packages.setInstallSourceInfo(packageName, installer, installer)
    }

    private fun run(): ListPayload<*> {
        var result: ListPayload<*>? = null
        InstalledAppsCheck(RuntimeEnvironment.getApplication(), null).addCallback { result = it as ListPayload<*> }
        return result!!
    }

    @Test
    fun sideloadedAppsAskingForTheWatchedPermissionAreReportedSystemAppsPass() {
        install("com.example.system", ApplicationInfo.FLAG_SYSTEM, "com.example.sideloader")
        assertTrue(run().isEnabled)

        install("com.example.reader", 0, "com.example.sideloader")
        val result = run()
        assertFalse(result.isEnabled)
        assertTrue(result.toJson().toString().contains("com.example.reader"))
        assertFalse(result.toJson().toString().contains("com.example.system"))
    }
}
