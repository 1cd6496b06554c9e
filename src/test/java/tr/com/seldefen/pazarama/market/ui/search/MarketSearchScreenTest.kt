package tr.com.seldefen.pazarama.market.ui.search

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import com.mirabex.umay.composeTexts
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.composables.ItemActions
import tr.com.seldefen.pazarama.market.extension.ItemInteractionCallbacks
import tr.com.seldefen.pazarama.market.ui.productList.composables.CategoryPage
import tr.com.seldefen.pazarama.models.market.MarketProduct
import tr.com.seldefen.pazarama.models.market.MarketSubCategory
import tr.com.seldefen.pazarama.theme.PazaramaTheme
import tr.com.seldefen.pazarama.util.LoadingState
import java.util.concurrent.TimeUnit
import tr.com.seldefen.pazarama.market.MarketScreen
import tr.com.seldefen.pazarama.until

/** Market search by link (`market/ara?q=`): the query is shown in the field and the backend's hits are listed, then sorted; and a category page's grid of sections. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.maplibre.android"]) // MapLibre.getInstance (MarketActivity.onCreate) calls its native library, which no JVM has
class MarketSearchScreenTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server

    @After
    fun tearDown() {
        MarketScreen.close()
    }

    @Test
    fun aSearchLinkListsTheBackendHits() {
        ShopBackend.answer(server, MarketScreen.ADDRESS,
            "/v2/me/mahalle/search/seo" to
                """{"success":true,"data":{"pageResponse":{"pageIndex":1,"totalCount":1},"products":[
                   {"id":"p2","name":"Süt","displayName":"Tam Yağlı Süt 1 L","imageUrl":[],"stockId":"s2","stockCount":3}]}}""")

        val market = MarketScreen.open("/market/ara?q=s%C3%BCt")

        MarketScreen.waitFor(market, "süt", "Tam Yağlı Süt 1 L")
    }

    @Test
    fun aSortPickedInTheSortSheetAsksTheHitsAgainInThatOrder() {
        ShopBackend.answer(server, MarketScreen.ADDRESS,
            "/v2/me/mahalle/search/seo/requirements" to
                """{"success":true,"data":{"orderList":[{"id":1,"name":"Önerilen"},{"id":3,"name":"En Düşük Fiyat"}]}}""",
            "/v2/me/mahalle/search/seo" to
                """{"success":true,"data":{"pageResponse":{"pageIndex":1,"totalCount":1},"products":[
                   {"id":"p2","name":"Süt","displayName":"Tam Yağlı Süt 1 L","imageUrl":[],"stockId":"s2","stockCount":3}]}}""")
        val market = MarketScreen.open("/market/ara?q=s%C3%BCt")
        MarketScreen.pickInSheet(market, "Sırala", "En Düşük Fiyat", before = listOf("Tam Yağlı Süt 1 L"), inSheet = listOf("Önerilen"))

        until({ MarketScreen.shown(market) }) {
            ShopBackend.bodiesSentTo(server, "/v2/me/mahalle/search/seo").any { "\"orderBy\":3" in it }
        }
    }

    /** A category page opened at a section (the link's `h2`) moves there once: the user scrolls back up. */
    @Test
    fun aCategoryPageOpenedAtItsSecondSectionScrollsBackUp() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val sections = listOf(MarketSubCategory("c1", null, "Meyve", null, null, null), MarketSubCategory("c2", null, "Sebze", null, null, null))
        val products = (1..24).map { MarketProduct(id = "p$it", displayName = "Ürün $it", imageUrls = emptyList(), categoryId = if (it <= 12) "c1" else "c2") }
        activity.setContent {
            PazaramaTheme {
                CategoryPage(sections, object : ItemActions<MarketProduct> {}, products = products, selectedProducts = emptyMap(),
                    scrollCategoryIndex = 1, loadingState = LoadingState.Success, productLoadingStates = emptyMap(), onSortClicked = {},
                    showHomePageClicked = {}, onSubCategoryChanged = {}, itemInteractionCallbacks = ItemInteractionCallbacks())
            }
        }
        fun shown(): List<String> = ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS).let { composeTexts(activity.window.decorView) }
        assertFalse(shown().toString(), "Ürün 1" in shown())

        val root = (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)
        nodes(root.semanticsOwner.unmergedRootSemanticsNode).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
            .config[SemanticsActions.ScrollToIndex].action!!.invoke(0)

        assertTrue(shown().toString(), "Ürün 1" in shown())
    }
}
