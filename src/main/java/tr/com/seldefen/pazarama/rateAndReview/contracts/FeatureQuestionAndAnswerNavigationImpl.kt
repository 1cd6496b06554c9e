/*
 * Turns question-and-answer navigation requests into screen changes. Each method first checks that
 * the calling fragment is a PzBaseFragment, then builds the target fragment from the ids and flags
 * it was given and passes it to that fragment's navigationListener. If the caller is null or some
 * other kind of fragment, the call does nothing and raises no error. Both methods pass null and
 * false as the last two navigate arguments.
 */
package tr.com.seldefen.pazarama.rateAndReview.contracts

import androidx.fragment.app.Fragment
import tr.com.seldefen.pazarama.contracts.FeatureQuestionAndAnswerNavigation
import tr.com.seldefen.pazarama.rateAndReview.ui.questionAnswer.QAFormDetailFragment
import tr.com.seldefen.pazarama.rateAndReview.ui.questionAnswer.QAProductDetailFragment
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment

class FeatureQuestionAndAnswerNavigationImpl : FeatureQuestionAndAnswerNavigation {
    override fun launchQuestionAndAnswer(
        from: Fragment?,
        productId: String?,
        sellerId: String?,
        sellerName: String?,
        hideTab: Boolean?
    ) {
        // The hideTab argument is forwarded as fromProductDetail. Passing null or false here opens
        // the product question list with the same meaning as a launch from outside the product
        // detail.
        if(from is PzBaseFragment) {
            from.navigationListener.navigate(
                QAProductDetailFragment.newInstance(
                    productId = productId,
                    sellerId = sellerId,
                    sellerName = sellerName,
                    fromProductDetail = hideTab,
                ), null, false
            )
        }
    }

    override fun launchQuestionFormDetail(
        from: Fragment?,
        productId: String?,
        sellerId: String?,
        sellerName: String?,
        orderNo: Long?,
        hideTab: Boolean?,
        fromOrderProgress: Boolean
    ) {
        if(from is PzBaseFragment)  {
            // The caller's hideTab value hides the bar. fromOrderProgress is the only non-null flag
            // here.
            from.navigationListener.navigate(
                QAFormDetailFragment.newInstance(
                    productId = productId,
                    sellerId = sellerId,
                    sellerName = sellerName,
                    orderNo = orderNo,
                    hideTab = hideTab,
                    fromOrderProgress = fromOrderProgress
                ), null, false
            )
        }
    }


}
