package tr.com.seldefen.pazarama.account

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.account.ui.inbox.InboxFragment
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.detail.ProductDetailFragment
import tr.com.seldefen.pazarama.di.appModules
import tr.com.seldefen.pazarama.models.PzInboxMessage
import tr.com.seldefen.pazarama.repository.InboxRepository
import tr.com.seldefen.pazarama.until

/**
 * The account inbox (the account menu's bell → InboxFragment) with the messages the messaging service hands the app
 * (its SDK, which this host lacks, stands behind InboxRepository): a tapped one is marked read and opens its link;
 * with none, the empty state stands in place of the list.
 */
@RunWith(RobolectricTestRunner::class)
class InboxFragmentTest {

    private val read = mutableListOf<String>()
    private var messages = listOf(PzInboxMessage("m1", PzInboxMessage.Data(title = "Kupanız indirimde",
        message = "Sepetinizdeki kupa bugün %20 indirimli", targetUrl = "${PazaramaContainer.pazaramaUrl}/kirmizi-kupa-p-8680001"),
        isClickable = true))
    private val service = module {
        factory<InboxRepository> {
            object : InboxRepository {
                override fun fetchInboxMessages(offset: Int, limit: Int, onResult: (Result<List<PzInboxMessage>>) -> Unit) =
                    onResult(Result.success(messages.drop(offset).take(limit)))
                override fun deleteInboxMessage(messageId: String) = Unit
                override fun setInboxMessageAsRead(messageId: String) { read += messageId }
            }
        }
    }

    @get:Rule
    val shop = ShopBackendRule(appModules + service)
    private val server get() = shop.server

    /** The account menu's bell, as a member taps it. */
    private fun openInbox(): ShopHostActivity {
        val host = ShopHostActivity.openMyAccount()
        until({ host.shown() }) { host.findViewById<View>(R.id.btn_notification)?.isShown == true }
        host.click(id = R.id.btn_notification)
        return host
    }

    @Test
    fun aTappedMessageIsReadAndOpensItsLink() {
        ShopBackend.answer(server, "/v2/me/product/getProductDetail" to
            """{"success":true,"data":{"name":"Kırmızı kupa","sellerName":"Kupa Dükkanı","sellerId":"s1","productId":"p1",
               "isDescriptionHtml":false,"isFavorite":false}}""")
        val host = openInbox()
        until({ host.shown() }) { "Kupanız indirimde" in host.shown() }
        // One message: no empty state beside it, and no see-more button under it.
        assertFalse(host.shown().toString(), host.shown().any { it == "Bildiriminiz bulunmamaktadır." || it == "Daha fazla göster" })
        host.click("Kupanız indirimde")

        until({ host.shown() }) { host.screen is ProductDetailFragment && "Kupa Dükkanı" in host.shown() }
        assertEquals(listOf("m1"), read)
    }

    @Test
    fun aTappedMessageWithoutALinkIsReadAndTheInboxStays() {
        messages = listOf(PzInboxMessage("m2", PzInboxMessage.Data(title = "Siparişiniz yolda",
            message = "Kargonuz bugün teslim edilecek"), isClickable = true))
        val host = openInbox()
        until({ host.shown() }) { "Siparişiniz yolda" in host.shown() }

        host.click("Siparişiniz yolda")

        until({ host.shown() }) { read == listOf("m2") }
        assertEquals(InboxFragment::class.java, host.screen?.javaClass)
    }

    @Test
    fun anEmptyInboxShowsItsEmptyStateInPlaceOfTheList() {
        messages = emptyList()
        val host = openInbox()

        until({ host.shown() }) { "Bildiriminiz bulunmamaktadır." in host.shown() }
        assertFalse(host.findViewById<View>(R.id.recyclerViewInbox).isShown)
    }
}
