package com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.step3

import android.os.Looper
import com.mirabex.hub.anadolusigorta.enums.ProductEnum
import com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.model.CreateProposalForTravelRequest
import com.mirabex.hub.testing.HubBackend
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class YurtDisiSeyahatStep3ViewModelTest {

    @get:Rule
    val hub = HubBackend()
    private val server = hub.server

    private fun request() = CreateProposalForTravelRequest(
        UsersInfo = arrayListOf(), CountryExternal_Code = "DE", CountryMainExCode = "EU",
        productType = ProductEnum.YURTDISISEYAHAT.value, startDate = "2026-12-20T00:00",
        endDate = "2026-12-27T00:00", PolicyContacts = arrayListOf()
    )

    private fun YurtDisiSeyahatStep3ViewModel.awaitState() = run {
        repeat(400) {
            if (state.value == null) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
        }
        state.value
    }

    @Test
    fun anAnswerWithoutSuccessShowsItsErrorMessage() {
        server.enqueue(MockResponse().setBody(
            """{"success":false,"Proposals":[],"RError":{"ErrorMessage":"Teklif bulunamadı"}}"""
        ))
        val viewModel = YurtDisiSeyahatStep3ViewModel()

        viewModel.createProposal(request())

        val state = viewModel.awaitState() as YurtDisiSeyahatStep3State.NetworkError
        assertEquals("Teklif bulunamadı", state.message)
    }
}
