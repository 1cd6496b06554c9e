package com.mirabex.hub.ui.moi.branch

import android.content.Intent
import com.google.gson.Gson
import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.testing.idleUntil
import com.mirabex.hub.testing.json
import com.mirabex.hub.ui.moi.MoiPersonalInfosActivity
import com.mirabex.hub.ui.moi.models.BranchModel
import com.mirabex.hub.ui.moi.models.MoiStep2Response
import com.mirabex.hub.util.CustomDialogClass
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MoiDialogCenterBranchActivityTest {

    @get:Rule
    val hub = HubBackend()
    private val server = hub.server
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun withoutTheEWalletTheWarningIsConfirmedAndThePersonalInfoFollows() {
        val step2 = Gson().fromJson("""{"AddressTypes":[],"Descriptions":[],"Services":[]}""", MoiStep2Response::class.java)
        val activity = Robolectric.buildActivity(MoiDialogCenterBranchActivity::class.java, MoiDialogCenterBranchActivity
            .createIntent(app, arrayListOf(BranchModel(id = 77, name = "Diyalog Merkezi")), true, step2)).setup().get()
        assertEquals("Diyalog Merkezi", activity.binding.branchLL.textBottom)

        activity.binding.nextTV.performClick()
        assertEquals(0, server.requestCount)
        server.enqueue(json("""{"Success":true}"""))
        (ShadowDialog.getLatestDialog() as CustomDialogClass).okButton.performClick()
        val sent = JSONObject(server.takeRequest(20, TimeUnit.SECONDS)!!.body.readUtf8())
        assertEquals(77, sent.getInt("BranchId"))
        assertFalse(sent.getBoolean("DialogCenterSelected"))

        val name = MoiPersonalInfosActivity::class.java.name
        var next: Intent? = null
        idleUntil { next = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == name }; next != null }
        assertEquals(name, next!!.component!!.className)
    }
}
