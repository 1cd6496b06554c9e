package tr.com.seldefen.pazarama.auth

import android.view.View
import android.view.ViewGroup
import com.google.android.material.checkbox.MaterialCheckBox
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.di.appModules
import tr.com.seldefen.pazarama.until

/**
 * A member with an agreement still to approve (the shop's missing-agreement check before a
 * log-in-only item of my account): the updated agreements are listed, and once the required one is
 * ticked and approved, the item opens.
 */
@RunWith(RobolectricTestRunner::class)
class UpdatedAgreementListTest {

    private lateinit var server: MockWebServer
    private lateinit var sent: List<String>

    @Before
    fun setUp() {
        server = ShopBackend.start(*appModules.toTypedArray())
        sent = ShopBackend.answer(server,
            "/v2/me/agreement/checkMissingAgreements/u-1" to
                """{"success":true,"data":[{"id":"ag-1","title":"Üyelik Sözleşmesi güncellendi","isRequired":true}]}""",
            "/v2/me/card/list" to """{"success":true,"data":{"cardList":[{"cardToken":"t-1","cardName":"Maaş kartım",
               "cardNumberDisplay":"5555 **** 1111"}]}}""")
    }

    @After
    fun tearDown() {
        ShopBackend.logOut()
        ShopBackend.stop(server)
    }

    @Test
    fun theRequiredUpdatedAgreementIsApprovedBeforeTheItemOpens() {
        val host = ShopHostActivity.openMyAccount()
        until({ host.shown() }) { "Kayıtlı Kartlarım" in host.shown() }
        host.click("Kayıtlı Kartlarım")

        until({ host.shown() }) { "Üyelik Sözleşmesi güncellendi" in host.shown() }
        ShopHostActivity.dialogsShown().firstNotNullOf { checkBoxIn(it) }.performClick()
        host.click(id = tr.com.seldefen.pazarama.basefeature.R.id.approve)

        until({ host.shown() }) { "Maaş kartım" in host.shown() }
        assertTrue(sent.toString(), sent.any { it.startsWith("POST /v2/me/agreement/approveAgreements ") && "ag-1" in it })
    }

    private fun checkBoxIn(view: View): MaterialCheckBox? = when (view) {
        is MaterialCheckBox -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { checkBoxIn(view.getChildAt(it)) }
        else -> null
    }
}
