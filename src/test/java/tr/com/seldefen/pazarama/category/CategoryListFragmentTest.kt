package tr.com.seldefen.pazarama.category

import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.contracts.FeatureCategoryNavigationContract
import tr.com.seldefen.pazarama.di.appModules
import tr.com.seldefen.pazarama.until

/** The categories tab's root (FeatureCategoryNavigation, as the shell's categories tab makes it) lists the backend's categories. */
@RunWith(RobolectricTestRunner::class)
class CategoryListFragmentTest {

    private lateinit var server: MockWebServer

    @Before
    fun setUp() {
        server = ShopBackend.start(*appModules.toTypedArray())
    }

    @After
    fun tearDown() = ShopBackend.stop(server)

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
