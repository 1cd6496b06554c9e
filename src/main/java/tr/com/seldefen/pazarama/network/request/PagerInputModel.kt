package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Paging starts at 1; changing pageIndex also changes this object's equals and hashCode.
 */
@Keep
@Parcelize
data class PagerInputModel(
    var pageIndex: Int = 1,  // Varsayılan sayfa indeksi: 1. sayfa
    val pageSize: Int = 10        // Varsayılan sayfa boyutu: 10
) : Parcelable
