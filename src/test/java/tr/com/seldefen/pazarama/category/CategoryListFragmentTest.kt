package tr.com.seldefen.pazarama.category

import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.contracts.FeatureCategoryNavigationContract
import tr.com.seldefen.pazarama.until

/** The categories tab's root (FeatureCategoryNavigation, as the shell's categories tab makes it) lists the backend's categories. */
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
}
