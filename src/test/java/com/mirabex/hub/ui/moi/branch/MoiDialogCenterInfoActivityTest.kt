package com.mirabex.hub.ui.moi.branch

import com.google.gson.Gson
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.moi.models.BranchModel
import com.mirabex.hub.ui.moi.models.MoiStep2Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MoiDialogCenterInfoActivityTest {

    @Test
    fun eachRouteGetsItsOwnBranchesAndFlags() {
        // As the address screen opens it with the MoiStep4 answer: branches, dialog-center branches, GKT, card picked.
        val step2 = Gson().fromJson("""{"AddressTypes":[],"Descriptions":[],"Services":[]}""", MoiStep2Response::class.java)
        val activity = Robolectric.buildActivity(MoiDialogCenterInfoActivity::class.java, MoiDialogCenterInfoActivity.createIntent(
            RuntimeEnvironment.getApplication(), arrayListOf(BranchModel(name = "Kızılay Şubesi", id = 1)),
            arrayListOf(BranchModel(name = "Görüntülü Görüşme Merkezi", id = 9)), false, true, step2)).setup().get()

        activity.binding.dialogCenterBranchButton.performClick()
        val dialogCenter = shadowOf(activity).nextStartedActivity
        assertEquals(MoiDialogCenterBranchActivity::class.java.name, dialogCenter.component!!.className)
        @Suppress("UNCHECKED_CAST")
        assertEquals(9, (dialogCenter.getSerializableExtra(PHBaseActivity.ext1Key) as ArrayList<BranchModel>).single().id)
        assertTrue(dialogCenter.getBooleanExtra(PHBaseActivity.ext2Key, false))

        activity.binding.chooseBranchButton.performClick()
        val branches = shadowOf(activity).nextStartedActivity
        assertEquals(MoiChooseBranchActivity::class.java.name, branches.component!!.className)
        @Suppress("UNCHECKED_CAST")
        assertEquals(1, (branches.getSerializableExtra(PHBaseActivity.ext1Key) as ArrayList<BranchModel>).single().id)
        assertFalse(branches.getBooleanExtra(PHBaseActivity.ext2Key, true))
        assertTrue(branches.getBooleanExtra(PHBaseActivity.ext3Key, false))
    }
}
