package com.mirabex.parakod.cardsettings.transactionpermission

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.mirabex.parakod.R
import com.mirabex.parakod.cardsettings.model.CsMenuItem
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.utils.CustomDialogClass
import com.mirabex.parakod.walletObjects.CreditCardObj
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Card transaction permissions (a card settings row): the switches show the card's permissions; a changed one is saved. */
@RunWith(RobolectricTestRunner::class)
class CardTransactionPermissionActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun aSwitchedPermissionIsSavedForTheCard() {
        backend.answers["GetCardOperationSettings"] = """{"IsSuccess":true,"itemList":[
            {"title":"İnternet alışverişi","headerTitle":"İzinler","nodeType":"NodeSwitch","menuType":"CardSettingItem","customSetting":"AUTH","akilKey":"AUTH_ECOM","isActive":false},
            {"title":"Yurt dışı kullanım","headerTitle":"İzinler","nodeType":"NodeSwitch","menuType":"CardSettingItem","customSetting":"AUTH","akilKey":"AUTH_ABROAD","isActive":true}]}"""
        val card = CreditCardObj().apply { akil_cardToken = "ct-1" }
        val row = Gson().fromJson("""{"title":"İşlem izinleri"}""", CsMenuItem::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), CardTransactionPermissionActivity::class.java)
            .putExtra("creditCardObj", card).putExtra("SelectedMenuItem", row)
        val activity = Robolectric.buildActivity(CardTransactionPermissionActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        backend.waitFor { list.adapter }
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        fun switchAt(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<CompoundButton>(R.id.cbSwitch)
        val save = activity.findViewById<View>(R.id.btnLoginContinue)

        assertFalse(switchAt(1).isChecked)
        assertTrue(switchAt(2).isChecked)
        switchAt(1).performClick()
        assertTrue(save.isEnabled)
        save.performClick()
        backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }

        val sent = JSONObject(backend.requests["SetCardSettingsV2"]!!)
        assertEquals("ct-1", sent.getString("cardToken"))
        val changed = sent.getJSONArray("cardSettingsItemList")
        assertEquals(1, changed.length())
        assertEquals("AUTH_ECOM", changed.getJSONObject(0).getString("akilKey"))
        assertTrue(changed.getJSONObject(0).getBoolean("value"))
    }

    @Test
    fun permissionsTheBankRefusesToReadAreToldAndTheScreenCloses() {
        backend.answers["GetCardOperationSettings"] = """{"IsSuccess":false,"RError":{"Description":"Kart ayarlarınız alınamadı"}}"""
        val card = CreditCardObj().apply { akil_cardToken = "ct-1" }
        val row = Gson().fromJson("""{"title":"İşlem izinleri"}""", CsMenuItem::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), CardTransactionPermissionActivity::class.java)
            .putExtra("creditCardObj", card).putExtra("SelectedMenuItem", row)
        val activity = Robolectric.buildActivity(CardTransactionPermissionActivity::class.java, intent).setup().get()

        val refused = backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }
        assertEquals("Kart ayarlarınız alınamadı", refused.findViewById<TextView>(R.id.dialog_message).text.toString())
        refused.firstButton.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aSaveTheBankCannotAnswerIsToldAndTheScreenCloses() {
        backend.answers["GetCardOperationSettings"] = """{"IsSuccess":true,"itemList":[
            {"title":"İnternet alışverişi","headerTitle":"İzinler","nodeType":"NodeSwitch","menuType":"CardSettingItem","customSetting":"AUTH","akilKey":"AUTH_ECOM","isActive":false}]}"""
        backend.codes["SetCardSettingsV2"] = 500
        val card = CreditCardObj().apply { akil_cardToken = "ct-1" }
        val row = Gson().fromJson("""{"title":"İşlem izinleri"}""", CsMenuItem::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), CardTransactionPermissionActivity::class.java)
            .putExtra("creditCardObj", card).putExtra("SelectedMenuItem", row)
        val activity = Robolectric.buildActivity(CardTransactionPermissionActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        backend.waitFor { list.adapter }
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<CompoundButton>(R.id.cbSwitch).performClick()
        activity.findViewById<View>(R.id.btnLoginContinue).performClick()

        val told = backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }
        assertEquals("İşleminizi şu an gerçekleştiremiyoruz. Lütfen daha sonra tekrar deneyiniz.",
            told.findViewById<TextView>(R.id.dialog_message).text.toString())
        told.firstButton.performClick()
        assertTrue(activity.isFinishing)
    }
}
