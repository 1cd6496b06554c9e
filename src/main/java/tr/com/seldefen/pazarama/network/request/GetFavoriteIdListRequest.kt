package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Both fields default to null, so an empty request sets neither list type nor flag.
 */
@Keep
@Parcelize
data class GetFavoriteIdListRequest(

    /*
        İstenen favori listesinin tipi
         */
    val listType: Int? = null,

    /*
        Benzer ürünlerin listesinin istenip istenmediği
         */
    val relatedListEnabled: Boolean? = null
) : Parcelable
