/*
 * Holds one parcelable skeleton node, which can nest further nodes through data; that list may
 * hold null entries.
 */
package tr.com.seldefen.pazarama.components.skeleton.model

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so any subset may be given.
 */
@Keep
@Parcelize
data class SkeletonData(
    val type: String? = null,
    val spacing: Int? = null,
    val divideByWidth: Int? = null,
    val data: ArrayList<SkeletonData?>? = null,
    val height: Int? = null,
    val width: Int? = null
) : Parcelable
