package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Response object for agreement attribute
 *
 * @property title Sözleşmenin parçasına ait başlık bilgisinin döndüğü alandır.
 * @property attribute Sözleşmenin parçasına ait text bilginin döndüğü alandır.
 * @property url Sözleşmenin parçasına ait url bilginin döndüğü alandır.
 * @property index Sözleşmenin parçasına ait index bilginin döndüğü alandır.
 */
@Keep
@Parcelize
data class PzAgreementAttribute(
    val title: String? = null,
    val attribute: String? = null,
    val url: String? = null,
    val index: Long? = null,
) : Parcelable
