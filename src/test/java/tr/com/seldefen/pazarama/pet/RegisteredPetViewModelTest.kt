package tr.com.seldefen.pazarama.pet

import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.await
import tr.com.seldefen.pazarama.banner.di.bannerModule
import tr.com.seldefen.pazarama.components.BR
import tr.com.seldefen.pazarama.pet.di.petModule
import tr.com.seldefen.pazarama.pet.ui.registeredpets.RegisteredPetViewModel
import tr.com.seldefen.pazarama.utils.Resource

/** Registered pets (PazaramaRegisteredPetsFragment's view model, as petModule builds it) against the BFF. */
@RunWith(RobolectricTestRunner::class)
class RegisteredPetViewModelTest {

    @get:Rule
    val shop = ShopBackendRule(listOf(petModule, bannerModule))
    private val server get() = shop.server
    private lateinit var viewModel: RegisteredPetViewModel

    @Before
    fun setUp() {
        viewModel = KoinJavaComponent.get(RegisteredPetViewModel::class.java)
    }

    @Test
    fun deletingAPetSendsItsId() {
        server.enqueue(MockResponse().setBody("""{"success":true}"""))

        val result = viewModel.deletePet("p2").apply { observeForever {} }
            .await { it.peekContent() !is Resource.Loading }.peekContent()

        assertEquals(Resource.Success(null), result)
        val request = server.takeRequest()
        assertEquals("DELETE /v2/me/pet/deletePet {\"id\":\"p2\"}", "${request.method} ${request.path} ${request.body.readUtf8()}")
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
