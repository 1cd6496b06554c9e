package tr.com.seldefen.pazarama

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.components.BR
import tr.com.seldefen.pazarama.contracts.FeatureCardsNavigation
import tr.com.seldefen.pazarama.utils.AppTextCache

/** The start's preload of the shop's texts (PzSDKContainer's fetchAppContentTexts): the backend's text is the one a screen shows. */
@RunWith(RobolectricTestRunner::class)
class AppContentTextsTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server

    @After
    fun tearDown() {
        // The cache is static: a later test starts with none, as a new process would.
        AppTextCache.populate(emptyList())
    }

    @Test
    fun aTextTheStartFetchedIsTheTitleItsScreenShows() {
        ShopBackend.answer(server, "/v2/common/getappcontentParameterlist" to """{"success":true,"data":{"version":"7",
            "appContentParameterList":[{"id":"1","code":"pz_my_saved_cards","value":"Kartlarım (güncel)"}]}}""")
        PzSDKContainer.getInstance().fetchAppContentTexts()
        until { AppTextCache.isReady() }

        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureCardsNavigation>(FeatureCardsNavigation::class.java).launchCardsList(host)

        until({ host.shown() }) { "Kartlarım (güncel)" in host.shown() }
    }

    @Test
    fun bindingVariablesAreNamedByTheirBrIds() {
        val mapper = DataBinderMapperImpl()
        assertEquals(
            listOf("_all", "adapterPosition", "count", "formattedDate", "isHeaderStyle", "isPlusStyle",
                "lotteryModel", "productTagItem"),
            listOf(BR._all, BR.adapterPosition, BR.count, BR.formattedDate, BR.isHeaderStyle, BR.isPlusStyle,
                BR.lotteryModel, BR.productTagItem).map { mapper.convertBrIdToString(it) }
        )
    }
}
