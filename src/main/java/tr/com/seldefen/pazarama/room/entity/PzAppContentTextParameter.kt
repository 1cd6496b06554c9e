/*
 * Stores one app content text parameter as a Room table row keyed by id, and makes it parcelable.
 */
package tr.com.seldefen.pazarama.room.entity

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Keep
@Entity
@Parcelize
data class PzAppContentTextParameter(
    @PrimaryKey
    val id: String = "",
    @ColumnInfo
    val code: String? = null,
    @ColumnInfo
    val value: String? = null
) : Parcelable
