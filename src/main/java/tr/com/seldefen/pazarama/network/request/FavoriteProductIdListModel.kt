package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Both fields have defaults, so an empty instance has null productIds and isAllProduct false.
 */
@Keep
@Parcelize
data class FavoriteProductIdListModel(

    /* Favorilere eklenecek veya çıkarılacak ürün listesi */
    val productIds: List<String>? = null,
    // Bütün ürünleri favorilere eklemek veya favorilerden çıkarmak için
    val isAllProduct: Boolean = false
) : Parcelable
