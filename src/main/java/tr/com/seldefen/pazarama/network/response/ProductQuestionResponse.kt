/*
 * Holds one Parcelable question with its answer, and likeCount and userLiked are var, so they can
 * change in place after loading.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so any value the response leaves out stays null.
 */
@Parcelize
@Keep
data class ProductQuestionResponse(
    val question: String? = null,
    val answer: String? = null,
    val answerId: String? = null,
    val maskedUserName: String? = null,
    val sellerName: String? = null,
    var likeCount: Int? = null,
    val questionDate: String? = null,
    val answerDate: String? = null,
    var userLiked: Boolean? = null
) : Parcelable
