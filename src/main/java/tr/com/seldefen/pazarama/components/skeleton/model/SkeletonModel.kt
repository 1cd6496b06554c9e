/*
 * Top-level parcelable skeleton whose data list holds non-null SkeletonData nodes, unlike the
 * nullable children inside SkeletonData itself.
 */
package tr.com.seldefen.pazarama.components.skeleton.model

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SkeletonModel(
    val type: String? = null,
    val spacing: Int? = null,
    val data: ArrayList<SkeletonData>? = null,
) : Parcelable
