package tr.com.seldefen.pazarama.auth

import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.auth.di.authModule
import tr.com.seldefen.pazarama.auth.presentation.ui.usermerge.UserMergeViewModel
import tr.com.seldefen.pazarama.await
import tr.com.seldefen.pazarama.components.BR
import tr.com.seldefen.pazarama.network.request.ApproveMergeCodeRequest
import tr.com.seldefen.pazarama.until
import tr.com.seldefen.pazarama.utils.Resource

/** The user-merge code sheet (UserMergeCodeBottomSheetDialogFragment's view model, as authModule builds it). */
@RunWith(RobolectricTestRunner::class)
class UserMergeViewModelTest {

    @get:Rule
    val shop = ShopBackendRule(listOf(authModule))
    private val server get() = shop.server

    @Test
    fun theMergeCodeIsFetchedWhenTheSheetOpens() {
        server.enqueue(MockResponse().setBody("""{"success":true,"data":{"code":"482913"}}"""))

        val viewModel = KoinJavaComponent.get<UserMergeViewModel>(UserMergeViewModel::class.java)

        val result = viewModel.userMergeEvent.await { it.peekContent() !is Resource.Loading }.peekContent()
        assertEquals("482913", (result as Resource.Success).data.code)
        assertEquals("/v2/me/user/relation/maximum/code", server.takeRequest().path)
    }

    @Test
    fun confirmingNeedsAllSixDigits() {
        server.enqueue(MockResponse().setBody("""{"success":true,"data":{"code":"1"}}"""))
        val viewModel = KoinJavaComponent.get<UserMergeViewModel>(UserMergeViewModel::class.java)

        viewModel.otpCode = "12345"
        assertEquals(false, viewModel.buttonConfirmationVisibilityEvent.value)
        viewModel.otpCode = "123456"
        assertEquals(true, viewModel.buttonConfirmationVisibilityEvent.value)
    }

    @Test
    fun afterTenRefusedCodesAnEditedCodeCannotBeConfirmedUntilANewCodeIsSent() {
        ShopBackend.answer(server, "/v2/me/users/relation" to """{"success":false,"userMessage":"Kod hatalı","messageCode":"UM1"}""")
        val viewModel = KoinJavaComponent.get<UserMergeViewModel>(UserMergeViewModel::class.java)
        viewModel.otpCode = "123456"
        repeat(10) {
            val before = viewModel.approveCodeEvent.value
            viewModel.approveCode(ApproveMergeCodeRequest("123456", 2))
            until { viewModel.approveCodeEvent.value !== before }
        }
        assertEquals(false, viewModel.buttonConfirmationVisibilityEvent.value)

        viewModel.otpCode = "65432"
        viewModel.otpCode = "654321"

        assertEquals(false, viewModel.buttonConfirmationVisibilityEvent.value)
        assertEquals(true, viewModel.buttonResendVisibilityEvent.value)

        viewModel.getRelationCodeSMS(isComeResendButton = true)
        until { viewModel.buttonConfirmationVisibilityEvent.value == true }
        viewModel.countDownTimer?.stop()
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
