/*
 * Carries a seller's detail data as a Parcelable and derives display values from it: the about-tab
 * title, chosen by whether deliveryType is 5, and the tags split by view type 8 into the verified
 * seller tag and the rest.
 */
package tr.com.seldefen.pazarama.seller.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.network.response.Tag
import tr.com.seldefen.pazarama.resources.R

@Parcelize
data class SellerDetailInfoUiModel(
        val sellerTradeName: String?,
        val sellerName: String?,
        val sellerCityName: String?,
        val sellerDistrictName: String?,
        val mersisNo: String?,
        val kep: String?,
        val taxNumber: String?,
        val sellerAddress: String?,
        val sellerContactNumber: String?,
        var deliveryType: Int?,
        var isVip: Boolean?,
        var eMail: String?,
        var sellerTags: List<Tag>? = null
) : Parcelable {
    // Delivery type 5 marks a donation seller
    fun isDeliveryTypeDonation(): Boolean {
        // A null deliveryType is not equal to 5, so it counts as not a donation.
        return deliveryType == 5
    }

    fun getTabTitle(): String {
        // Donation sellers get the institution information key, and all others get the store info
        // key.
        return if (isDeliveryTypeDonation()) {
            PzDataManager.pazaramaAppTextKeys
            "INSTITUTION_INFORMATION".getStringFromLocale(null, R.string::class.java, "pz_seller_detail_donation_about", null)
        } else {
            PzDataManager.pazaramaAppTextKeys
            "STORE_INFO".getStringFromLocale(null, R.string::class.java, "pz_seller_detail_about", null)
        }
    }

    /*
    * Tags other than the verified seller tag (view type 8)
    */
    fun filterTagsExceptVerifiedSellerTag(): List<Tag>? {
        // Returns null when sellerTags is null.
        return sellerTags?.filter { it.viewType != 8 }
    }

    fun getVerifiedSellerTag(): Tag? {
        // Only the first tag with view type 8 is returned; null when there is none.
        return sellerTags?.firstOrNull { it.viewType == 8 }
    }
}
