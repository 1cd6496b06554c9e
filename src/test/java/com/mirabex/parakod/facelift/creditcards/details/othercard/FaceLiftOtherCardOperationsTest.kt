package com.mirabex.parakod.facelift.creditcards.details.othercard

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mirabex.parakod.BR
import com.mirabex.parakod.DataBinderMapperImpl
import com.mirabex.parakod.facelift.creditcards.details.othercard.model.OtherCardUIModel
import com.mirabex.parakod.facelift.creditcards.details.othercard.operations.FaceLiftOtherCardOperationsBottomSheetFragment
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.rowOf
import com.mirabex.parakod.testing.withText
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** Another bank's card: its transactions load, and the operations sheet's delete removes the card. */
@RunWith(RobolectricTestRunner::class)
class FaceLiftOtherCardOperationsTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theSheetsDeleteAsksThenRemovesTheCard() {
        backend.answers["GetCustomerTransactions"] = """{"IsSuccess":true,"Transactions":[
            {"Id":7,"Name":"Kahve","VendorName":"Kafe","FormattedDate":"01.12.2026","Amount":{"Value":12.5,"StringValue":"12,50 TL"},"PfmIconCode":3}]}"""
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = controller.setup().get()
        val card = OtherCardUIModel("VISA", "Örnek Bank", "4111111111111111", "ct-5")
        val details = ViewModelProvider(activity, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = FaceLiftOtherCardDetailsViewModel(card) as T
        }).get(FaceLiftOtherCardDetailsViewModel::class.java)

        val rows = backend.waitFor { details.listItems.value }
        assertEquals("Kafe", rows.single().vendorName)
        assertEquals("12,50 TL", rows.single().amount)
        assertEquals("Örnek Bank\nVISA 1111111", details.cardComponent.value!!.title)
        assertEquals("ct-5", JSONObject(backend.requests["GetCustomerTransactions"]!!).getString("CardToken"))

        val sheet = FaceLiftOtherCardOperationsBottomSheetFragment.newInstance()
        sheet.show(activity.supportFragmentManager, "operations")
        shadowOf(Looper.getMainLooper()).idle()
        val row = backend.waitFor { rowOf((sheet.binding.root as ViewGroup).getChildAt(0) as RecyclerView, 0) }
        assertNotNull(row.itemView.withText("Kartı Sil"))
        row.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("operations"))

        val dialog = details.customDialogData.value!!
        details.onClickSecondButton(dialog.popupId)
        backend.waitFor { details.finish.value }
        assertEquals("ct-5", JSONObject(backend.requests["DeleteCustomerCreditCard"]!!).getString("CardToken"))
    }

    @Test
    fun bindingVariablesAreNamedByTheirBrIds() {
        val mapper = DataBinderMapperImpl()
        assertEquals(
            listOf("viewModel", "dataModel", "actionListener", "variableData"),
            listOf(BR.viewModel, BR.dataModel, BR.actionListener, BR.variableData).map { mapper.convertBrIdToString(it) }
        )
    }
}
