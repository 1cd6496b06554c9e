package com.mirabex.parakod.utils

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ContentSettingsManagerTest {

    @Test
    fun aSwitchIsOnOnlyWhenTheStoredSettingsListItActive() {
        val app = RuntimeEnvironment.getApplication()
        assertFalse(ContentSettingsManager.isContentOn)
        PreferenceConnector.writeString(
            app, "CONTENT_SETTINGS",
            """{"IsSuccess":true,"HeaderList":[{"Content_Code":"IsContentOn","Is_Active":1},{"Content_Code":"IsCepUser","Is_Active":0}]}"""
        )
        assertTrue(ContentSettingsManager.isContentOn)
        assertFalse(ContentSettingsManager.isCepUser())
        assertFalse(ContentSettingsManager.shouldShowCepInfo())
    }
}
