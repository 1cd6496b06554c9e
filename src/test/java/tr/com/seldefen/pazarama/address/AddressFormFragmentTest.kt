package tr.com.seldefen.pazarama.address

import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.address.ui.AddressListFragment
import tr.com.seldefen.pazarama.address.ui.form.AddressFormFragment
import tr.com.seldefen.pazarama.components.otp.OtpView
import tr.com.seldefen.pazarama.contracts.FeatureAccountNavigation
import tr.com.seldefen.pazarama.components.inputview.InputView
import tr.com.seldefen.pazarama.contracts.FeatureAddressNavigation
import tr.com.seldefen.pazarama.network.response.AddressObj
import tr.com.seldefen.pazarama.until

/**
 * The address form (FeatureAddressNavigation, as the address list opens it): the city field lists the backend's cities;
 * an empty form is refused; an edited address is saved with the SMS code the backend asks for.
 */
@RunWith(RobolectricTestRunner::class)
class AddressFormFragmentTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server

    @Test
    fun theCityFieldListsTheBackendsCities() {
        ShopBackend.answer(server, "/v2/address/cities" to
            """{"success":true,"data":[{"id":"35","code":"35","name":"İzmir"},{"id":"6","code":"06","name":"Ankara"}]}""")
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureAddressNavigation>(FeatureAddressNavigation::class.java)
            .launchAddressForm(host, false, null, false, false)
        until { host.screen is AddressFormFragment && host.screen!!.view != null }

        host.findViewById<InputView>(R.id.inputCity).editText.performClick()

        until({ host.shown() }) { host.shown().containsAll(listOf("İzmir", "Ankara")) }
    }

    @Test
    fun anEmptyFormIsMarkedAndNotSent() {
        val sent = ShopBackend.answer(server)
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureAddressNavigation>(FeatureAddressNavigation::class.java)
            .launchAddressForm(host, false, null, false, false)
        until { host.screen is AddressFormFragment && host.screen!!.view != null }

        host.click(id = R.id.buttonSaveAddress)

        until({ host.shown() }) { "Lütfen bir adres başlığı girin" in host.shown() }
        assertTrue(sent.toString(), sent.none { it.startsWith("POST /v2/me/address/") })
    }

    @Test
    fun anEditedAddressIsSavedOnceTheSmsCodeTheBackendAsksForIsConfirmed() {
        val sent = ShopBackend.answer(server) { request, body ->
            when (request.requestUrl!!.encodedPath) {
                "/v2/me/address/getAllCustomerAddresses" -> """{"success":true,"data":[{"id":"a1","addressTitle":"Yazlık","name":"Ayşe",
                    "surname":"Yılmaz","phoneNumber":"5321234567","cityId":"35","cityName":"İzmir","districtId":"3501","districtName":"Çeşme",
                    "neighborhoodId":"9","neighborhoodName":"Alaçatı","addressText":"Sahil Yolu 3 Çeşme","displayAddressText":"Sahil Yolu 3 Çeşme",
                    "invoiceType":1}]}"""
                // The backend sends an SMS code for an address call without one (message code 1003).
                "/v2/me/address/update" -> if ("\"verifyCode\":\"123456\"" in body) """{"success":true,"data":{"id":"a1"}}"""
                    else """{"success":true,"messageCode":"1003","data":{"id":"a1"}}"""
                else -> """{"success":true,"data":{}}"""
            }
        }
        ShopBackend.logIn()
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureAccountNavigation>(FeatureAccountNavigation::class.java).launchAddressList(host)
        until({ host.shown() }) { "Yazlık" in host.shown() }
        host.click(id = R.id.ivChangeAddress)
        until { host.screen is AddressFormFragment && host.screen!!.view != null }

        host.findViewById<InputView>(R.id.inputAddressText).editText.setText("Sahil Yolu 5 Alaçatı")
        host.click(id = R.id.buttonSaveAddress)
        val code = { ShopHostActivity.dialogsShown().firstNotNullOfOrNull { it.findViewById<OtpView>(R.id.otpView) } }
        until({ sent }) { code() != null }
        code()!!.otpInputView.setText("123456")
        host.click(id = R.id.confirmButton)

        until({ host.shown() }) { host.screen is AddressListFragment }
        val saved = sent.filter { it.startsWith("POST /v2/me/address/update ") }
        assertTrue(saved.toString(), saved.size == 2 && "\"verifyCode\":\"123456\"" in saved[1] && "Sahil Yolu 5 Alaçatı" in saved[1])
    }
    @Test
    fun anAddressBeingEditedIsStillUpdatedAfterTheScreenIsRecreated() {
        val sent = ShopBackend.answer(server) { request, _ ->
            when (request.requestUrl!!.encodedPath) {
                "/v2/me/address/update" -> """{"success":true,"data":{"id":"a1"}}"""
                else -> """{"success":true,"data":{}}"""
            }
        }
        ShopBackend.logIn()
        ShopHostActivity.prepare()
        val opened = Robolectric.buildActivity(ShopHostActivity::class.java).setup()
        val address = AddressObj(id = "a1", addressTitle = "Yazlık", name = "Ayşe", surname = "Yılmaz", phoneNumber = "5321234567",
            cityId = "35", cityName = "İzmir", districtId = "3501", districtName = "Çeşme", neighborhoodId = "9",
            neighborhoodName = "Alaçatı", addressText = "Sahil Yolu 3 Çeşme", invoiceType = 1)
        KoinJavaComponent.get<FeatureAddressNavigation>(FeatureAddressNavigation::class.java)
            .launchAddressForm(opened.get(), true, address, false, false)
        until { opened.get().screen is AddressFormFragment && opened.get().screen!!.view != null }

        val host = opened.recreate().get()
        until { host.screen is AddressFormFragment && host.screen!!.view != null }
        host.findViewById<InputView>(R.id.inputAddressText).editText.setText("Sahil Yolu 5 Alaçatı")
        host.click(id = R.id.buttonSaveAddress)

        until({ sent }) { sent.any { it.startsWith("POST /v2/me/address/update ") && "Sahil Yolu 5 Alaçatı" in it } }
        assertTrue(sent.toString(), sent.none { it.startsWith("POST /v2/me/address/create") })
        opened.pause().stop().destroy()
    }

    @Test
    fun anAddressWhoseSmsCodeIsConfirmedAfterTheScreenIsRecreatedIsSavedAndTheListShown() {
        val sent = ShopBackend.answer(server) { request, body ->
            when (request.requestUrl!!.encodedPath) {
                "/v2/me/address/getAllCustomerAddresses" -> """{"success":true,"data":[{"id":"a1","addressTitle":"Yazlık","name":"Ayşe",
                    "surname":"Yılmaz","phoneNumber":"5321234567","cityId":"35","cityName":"İzmir","districtId":"3501","districtName":"Çeşme",
                    "neighborhoodId":"9","neighborhoodName":"Alaçatı","addressText":"Sahil Yolu 3 Çeşme","displayAddressText":"Sahil Yolu 3 Çeşme",
                    "invoiceType":1}]}"""
                "/v2/me/address/update" -> if ("\"verifyCode\":\"123456\"" in body) """{"success":true,"data":{"id":"a1"}}"""
                    else """{"success":true,"messageCode":"1003","data":{"id":"a1"}}"""
                else -> """{"success":true,"data":{}}"""
            }
        }
        ShopBackend.logIn()
        ShopHostActivity.prepare()
        val opened = Robolectric.buildActivity(ShopHostActivity::class.java).setup()
        KoinJavaComponent.get<FeatureAccountNavigation>(FeatureAccountNavigation::class.java).launchAddressList(opened.get())
        until({ opened.get().shown() }) { "Yazlık" in opened.get().shown() }
        opened.get().click(id = R.id.ivChangeAddress)
        until { opened.get().screen is AddressFormFragment && opened.get().screen!!.view != null }
        opened.get().findViewById<InputView>(R.id.inputAddressText).editText.setText("Sahil Yolu 5 Alaçatı")
        opened.get().click(id = R.id.buttonSaveAddress)
        val code = { ShopHostActivity.dialogsShown().firstNotNullOfOrNull { it.findViewById<OtpView>(R.id.otpView) } }
        until({ sent }) { code() != null }

        // The phone is turned while the code sheet is open.
        val host = opened.recreate().get()
        until({ host.shown() }) { code() != null }
        code()!!.otpInputView.setText("123456")
        host.click(id = R.id.confirmButton)

        until({ host.shown() }) { host.screen is AddressListFragment }
        val saved = sent.filter { it.startsWith("POST /v2/me/address/update ") }
        assertTrue(saved.toString(), saved.size == 2 && "\"verifyCode\":\"123456\"" in saved[1] && "Sahil Yolu 5 Alaçatı" in saved[1])
        opened.pause().stop().destroy()
    }
}
