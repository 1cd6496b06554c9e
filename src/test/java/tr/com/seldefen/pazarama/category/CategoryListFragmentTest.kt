package tr.com.seldefen.pazarama.category

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.contracts.FeatureCategoryNavigationContract
import tr.com.seldefen.pazarama.category.ui.subCategory.SubCategoryListFragment
import tr.com.seldefen.pazarama.productList.ui.productList.ProductListFragment
import tr.com.seldefen.pazarama.until

/** The categories tab's root (FeatureCategoryNavigation, as the shell's categories tab makes it) lists the backend's categories; a category's sub-category lists its products. */
@RunWith(RobolectricTestRunner::class)
class CategoryListFragmentTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server

    @Test
    fun theCategoryGroupsOfTheBackendAreListed() {
        ShopBackend.answer(server, "/v2/category/getCategories" to
            """{"success":true,"data":{"main":{"title":"Kategoriler","categories":[
               {"id":"c1","name":"Elektronik"},{"id":"c2","name":"Kitap"}]}}}""")
        val host = ShopHostActivity.open()

        host.navigate(KoinJavaComponent.get<FeatureCategoryNavigationContract>(FeatureCategoryNavigationContract::class.java).launch(true))

        until({ host.shown() }) { host.shown().containsAll(listOf("Elektronik", "Kitap")) }
    }

    @Test
    fun anotherCategoryGroupShowsItsTitleAndOpensOnATap() {
        ShopBackend.answer(server, "/v2/category/getCategories" to
            """{"success":true,"data":{"main":{"title":"Kategoriler","categories":[{"id":"c1","name":"Elektronik"}]},
               "other":[{"title":"Kitap ve Hobi","categories":[{"id":"c3","name":"Roman"}]}]}}""")
        val host = ShopHostActivity.open()
        host.navigate(KoinJavaComponent.get<FeatureCategoryNavigationContract>(FeatureCategoryNavigationContract::class.java).launch(true))
        until({ host.shown() }) { "Kitap ve Hobi" in host.shown() }
        assertFalse(host.shown().toString(), "Roman" in host.shown())

        host.click("Kitap ve Hobi")

        until({ host.shown() }) { "Roman" in host.shown() }
    }

    @Test
    fun aCategorysSubCategoryListsItsProducts() {
        val sent = ShopBackend.answer(server,
            "/v2/category/getCategories" to """{"success":true,"data":{"main":{"title":"Kategoriler","categories":[
               {"id":"c1","name":"Elektronik","leaf":false,"subCategories":[{"id":"c11","name":"Telefon","leaf":true}]}]}}}""",
            "/v2/me/product/getProductsFilterNewApp" to """{"success":true,"data":{"totalCount":1,"productList":[
               {"id":"p1","name":"Akıllı telefon","sellerId":"s1","brandDto":{"name":"Marka"}}]}}""")
        val host = ShopHostActivity.open()
        host.navigate(KoinJavaComponent.get<FeatureCategoryNavigationContract>(FeatureCategoryNavigationContract::class.java).launch(true))
        until({ host.shown() }) { "Elektronik" in host.shown() }

        host.click("Elektronik")
        until({ host.shown() }) { host.screen is SubCategoryListFragment && "Telefon" in host.shown() }
        host.click("Telefon")

        until({ host.shown() }) { host.screen is ProductListFragment && "Marka Akıllı telefon" in host.shown() }
        assertTrue(sent.toString(), sent.any { it.startsWith("POST /v2/me/product/getProductsFilterNewApp ") && "c11" in it })
    }

    @Test
    fun aCategorysBannersGoToItsBannerList() {
        val sent = ShopBackend.answer(server,
            "/v2/category/getCategories" to """{"success":true,"data":{"main":{"title":"Kategoriler","categories":[
               {"id":"c1","name":"Elektronik","leaf":false,"subCategories":[{"id":"c11","name":"Telefon","leaf":true}]}]}}}""",
            "/v3/banner" to """{"success":true,"data":{"pageResponse":{"totalPages":1},"getBannerList":[
               {"type":"1","title":"Telefon fırsatları","items":[{"imageUrl":"https://banner.example/telefon.png"}]}]}}""")
        val host = ShopHostActivity.open()
        host.navigate(KoinJavaComponent.get<FeatureCategoryNavigationContract>(FeatureCategoryNavigationContract::class.java).launch(true))
        until({ host.shown() }) { "Elektronik" in host.shown() }

        host.click("Elektronik")
        until({ host.shown() }) { host.screen is SubCategoryListFragment && "Telefon" in host.shown() }

        val banners = host.screen!!.requireView().findViewById<RecyclerView>(R.id.banner_category_recyclerView)
        val categories = host.screen!!.requireView().findViewById<RecyclerView>(R.id.category_recyclerView)
        until({ sent }) { (banners.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, categories.adapter?.itemCount)
    }

    @Test
    fun bindingVariablesAreNamedByTheirBrIds() {
        val mapper = DataBinderMapperImpl()
        assertEquals(
            listOf("_all", "adapterPosition", "isHeaderStyle", "isPlusStyle", "productTagItem"),
            listOf(BR._all, BR.adapterPosition, BR.isHeaderStyle, BR.isPlusStyle, BR.productTagItem).map { mapper.convertBrIdToString(it) }
        )
    }
}
