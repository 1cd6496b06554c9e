package com.mirabex.parakod.leftMenu.nearBranches

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.mirabex.parakod.R
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.walletObjects.GetClosestLBSObj
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Branch search from the map of nearby branches: a picked branch is looked up near the customer and handed back. */
@RunWith(RobolectricTestRunner::class)
class NearBranchesListActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun aPickedBranchIsLookedUpNearTheCustomerAndReturned() {
        backend.answers["GetCardDeliveryOptionBranchListV3"] = """{"IsSuccess":true,"branchList":[
            {"code":"0101","name":"Kadıköy"},{"code":"0202","name":"Beşiktaş"}]}"""
        backend.answers["GetClosestLBSWithBranchCode"] = """{"IsSuccess":true,"LBSList":[{"Name":"Beşiktaş Şubesi","Phone":"2125550000"}]}"""
        val activity = Robolectric.buildActivity(NearBranchesListActivity::class.java,
            NearBranchesListActivity.createIntent(RuntimeEnvironment.getApplication(), LatLng(41.04, 29.0), true)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler)
        backend.waitFor { list.adapter?.takeIf { it.itemCount == 2 } }
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)

        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        backend.waitFor { activity.isFinishing.takeIf { it } }
        val sent = JSONObject(backend.requests["GetClosestLBSWithBranchCode"]!!)
        assertEquals("0202", sent.getString("BranchCode"))
        assertEquals(41.04, sent.getJSONObject("MyLocation").getDouble("Latitude"), 0.0)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("Beşiktaş Şubesi", (shadowOf(activity).resultIntent.getSerializableExtra("branch") as GetClosestLBSObj).Name)
    }
}
