/*
 * Declares how a fragment opens the question-and-answer list or a question form; every argument
 * but fromOrderProgress is nullable, including the host fragment, and none has a default.
 */
package tr.com.seldefen.pazarama.contracts

import androidx.fragment.app.Fragment

interface FeatureQuestionAndAnswerNavigation {
    fun launchQuestionAndAnswer(
        from: Fragment?,
        productId: String?,
        sellerId: String?,
        sellerName: String?,
        hideTab: Boolean?
    )

    fun launchQuestionFormDetail(
        from: Fragment?,
        productId: String?,
        sellerId: String?,
        sellerName: String?,
        orderNo: Long?,
        hideTab: Boolean?,
        fromOrderProgress: Boolean
    )
}
