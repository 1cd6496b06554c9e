package io.codevo.isbank.octopus.internal

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InstallerOriginProviderTest {

    @Test
    fun appFromAnUnknownStoreFailsTheCheck() {
        val context = RuntimeEnvironment.getApplication()
        val store = PackageInfo().apply {
            packageName = "com.example.sideloader"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.sideloader" }
        }
        shadowOf(context.packageManager).installPackage(store)
        shadowOf(context.packageManager).setInstallSourceInfo(context.packageName, store.packageName, store.packageName)
        var result: StoreInfo? = null

        InstallerOriginProvider(context).addCallback { result = it as StoreInfo }

        assertFalse(result!!.isEnabled)
    }
}
