package io.codevo.isbank.octopus.internal

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RuleSetsTest {

    private fun record(name: String, targetSdk: Int) = PackageRecord(
        PackageInfo().apply {
            packageName = name
            applicationInfo = ApplicationInfo().apply { targetSdkVersion = targetSdk }
        }, null, null, null)

    private fun rule(config: ManifestTags, vararg items: String) = ResultHolder().apply {
        setConfig(config)
        setItems(items.toList())
    }

    private fun matches(r: ResultHolder, p: PackageRecord): Boolean {
        val filters = RuleSets.createRules().map { it as PackageFilter }.filter { it.matchesConfig(r) }
        assertEquals(1, filters.size)
        return filters[0].matchesPackage(p, r)
    }

    @Test
    fun eachRiskyAppRuleIsHandledByOneFilter() {
        val app = record("com.remote.control", 22)
        assertTrue(matches(rule(ManifestTags.PACKAGE_NAME_REGEX_MATCH, "com\\.remote\\..*"), app))
        assertFalse(matches(rule(ManifestTags.PACKAGE_NAME_MATCH, "com.remote"), app))
        assertTrue(matches(rule(ManifestTags.TARGET_SDK_LOWER_OR_EQUAL_TO, "22"), app))
        assertFalse(matches(rule(ManifestTags.TARGET_SDK_HIGHER_OR_EQUAL_TO, "23"), app))
    }
}
