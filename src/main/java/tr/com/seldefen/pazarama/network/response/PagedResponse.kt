/*
 * Paging metadata like PageResponse, except that every field is a mutable nullable Int that
 * defaults to null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * SerializedName keeps Gson's JSON keys fixed even if the Kotlin properties are renamed.
 */
@Keep
@Parcelize
data class PagedResponse(

    @SerializedName("pageIndex") var pageIndex: Int? = null,
    @SerializedName("pageSize") var pageSize: Int? = null,
    @SerializedName("totalCount") var totalCount: Int? = null,
    @SerializedName("totalPages") var totalPages: Int? = null

) : Parcelable
