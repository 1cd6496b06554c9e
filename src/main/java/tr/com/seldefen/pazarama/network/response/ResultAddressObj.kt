/*
 * Carries one address together with a contact name and phone, Parcelable for passing between
 * components, and builds a one-line summary from the location fields.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep @Parcelize data class ResultAddressObj(val addressDetail: String,
                              val neighborhoodName: String,
                              val districtName: String,
                              val cityName: String,
                              val displayAddressText: String,
                              val nameSurname: String,
                              val phoneNumber: String): Parcelable{

    /**
     * Joins neighborhood, detail and district with spaces, then the city after a slash, as in "N D
     * T / C"; name, phone and displayAddressText are not included.
     */
    fun str(): String
    {
        return "$neighborhoodName $addressDetail $districtName / $cityName"
    }

}
