package tr.com.seldefen.pazarama.market.ui.address.addressDetail

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.market.data.request.AddressDetailParams

@RunWith(RobolectricTestRunner::class)
class AddressFormStateTest {

    private fun filledForm() = AddressFormState(
        AddressDetailParams(
            prefilledCity = "İstanbul",
            prefilledDistrict = "Kadıköy",
            prefilledStreet = "Moda Cd.",
            addressName = "Ev",
            firstName = "Ayşe",
            lastName = "Yılmaz",
            phoneNumber = "5321234567",
            doorNo = "12",
            floor = "3",
            apartmentNo = "5",
        )
    )

    @Test
    fun completeIndividualAddressIsValidAndShortPhoneIsNot() {
        val form = filledForm()
        assertTrue(form.isFormValid)
        form.phoneNumber = "532123456"
        assertFalse(form.isFormValid)
    }

    @Test
    fun corporateAddressNeedsCompanyAndElevenDigitTaxNumber() {
        val form = filledForm()
        form.addressType = "corporate"
        form.companyName = "Örnek A.Ş."
        form.taxOfficeCity = "İstanbul"
        form.taxOffice = "Kadıköy"
        form.taxNumber = "1234567890"
        assertFalse(form.isFormValid)
        form.taxNumber = "12345678901"
        assertTrue(form.isFormValid)
    }
}
