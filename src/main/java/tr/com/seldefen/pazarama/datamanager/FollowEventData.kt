package tr.com.seldefen.pazarama.datamanager

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Holds current follow/unfollow status of a seller
 */
@Keep
@Parcelize
data class FollowEventData(
    val sellerId: String,
    val isFollowing: Boolean
) : Parcelable
