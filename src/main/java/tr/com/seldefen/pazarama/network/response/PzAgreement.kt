package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Response object for sozlesmeler
 *
 * @property id Sözleşmeye ait olan ID bilgisinin döndüğü alandır.
 * @property code Sözleşmeye ait olan kod bilgisinin döndüğü alandır.
 * @property title Sözleşmeye ait başlık bilgisinin döndüğü alandır.
 * @property url Sözleşmeye ait olan url’in döndüğü alandır.
 * @property isRequired Sözleşmenin onaylanıp onaylanmayacağına ait bilginin döndüğü alandır.
 * @property type Sözleşmenin onay kutusu mu yoksa bilgi amaçlı mı olduğunu belirten alandır.
 * ### Seçenekler
 * - 1: Bilgi veren seçenek
 * - 2: Checkbox var
 *
 * @property invalidMessage Sözleşmeye ait geçersizlik mesajının döndüğü alandır.
 * @property approvedDate Sözleşmenin onay tarihinin döndüğü alandır.
 * @property attributes Sözleşme parçalarının döndüğü alandır.
 * @property isInfo Sözleşmenin bilgi amaçlı olup olmadığını belirten alandır.
 * @property order Sözleşmelerin ne sırayla döndüğünü belirler
 */
@Keep
@Parcelize
data class PzAgreement(
    val id: String? = null,
    val code: String? = null,
    val title: String? = null,
    val url: String? = null,
    val isRequired: Boolean? = null,
    val type: PzAgreementAttributeType? = null,
    val invalidMessage: String? = null,
    val approvedDate: String? = null,
    val attributes: List<PzAgreementAttribute>? = null,
    val isInfo: Boolean? = null,
    val order: Long? = null,
) : Parcelable
