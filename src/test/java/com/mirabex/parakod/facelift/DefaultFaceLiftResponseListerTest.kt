package com.mirabex.parakod.facelift

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.mirabex.parakod.R
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.CustomDialogClass
import com.mirabex.parakod.walletObjects.BaseResponseObj
import com.mirabex.parakod.walletObjects.HeaderErrorResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DefaultFaceLiftResponseListerTest {

    private lateinit var activity: AppCompatActivity

    private val listener = object : DefaultFaceLiftResponseLister<BaseResponseObj>() {
        override fun onSuccess(response: BaseResponseObj) {}
    }

    @Before
    fun showScreen() {
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ApplicationConstants.currentActivity = activity
    }

    private fun shownMessage(): String {
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is CustomDialogClass && dialog.isShowing)
        return dialog.findViewById<TextView>(R.id.dialog_message)!!.text.toString()
    }

    @Test
    fun aFailedCallShowsTheGenericErrorOnTheScreenInFront() {
        listener.onFail()
        assertEquals(activity.getString(R.string.error_desc), shownMessage())
    }

    @Test
    fun aHeaderErrorShowsTheBackendsText() {
        val headerError = Gson().fromJson("{\"ErrorCode\":\"401\",\"ErrorText\":\"Oturumunuz sona erdi.\"}", HeaderErrorResponse::class.java)
        listener.onUnauthorized(headerError)
        assertEquals("Oturumunuz sona erdi.", shownMessage())
    }
}
