package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Only totalCount may be null; the other fields have no defaults, so they must be supplied.
 */
@Keep
@Parcelize
data class PageResponse(
    val pageIndex: Int,   // Mevcut sayfa indeksi (örneğin: aktif sayfa numarası)
    val pageSize: Int,   // Sayfa başına eleman sayısı
    val totalCount: Int?,  // Nullable: Toplam kayıt sayısı
    val totalPages: Int  // Toplam sayfa sayısı
) : Parcelable
