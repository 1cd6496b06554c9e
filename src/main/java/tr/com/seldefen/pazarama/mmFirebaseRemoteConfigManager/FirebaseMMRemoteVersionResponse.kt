/*
 * Parcelable remote version response; omitted fields default to null and 6.
 */
package tr.com.seldefen.pazarama.mmFirebaseRemoteConfigManager

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class FirebaseMMRemoteVersionResponse(
    val disable : String? = null,
    val minVersionAndroid: Int = 6,
) : Parcelable
