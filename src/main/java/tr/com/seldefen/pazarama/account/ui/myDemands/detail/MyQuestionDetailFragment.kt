/*
 * Shows one question the user asked, with its answer, from a UserQuestionResponse that newInstance
 * stores in the fragment arguments. onViewCreated sets the title, sets up the toolbar, fills the
 * views, then registers observers and click listeners. The toolbar's hide action opens a
 * confirmation bottom sheet whose callback calls the view model's hideQuestion. When
 * hideQuestionEvent later reports true, the screen navigates back. The "another question" button
 * is shown only if the view model's seller check for the question's seller succeeds with true, and
 * tapping it opens the question form for the same product, seller and order.
 */
package tr.com.seldefen.pazarama.account.ui.myDemands.detail

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.PopupMenu
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.google.android.material.appbar.MaterialToolbar
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tr.com.seldefen.pazarama.account.R
import tr.com.seldefen.pazarama.account.databinding.PzAccountMyQuestionDetailFragmentBinding
import tr.com.seldefen.pazarama.account.ui.myDemands.MyDemandsAndQuestionsViewModel
import tr.com.seldefen.pazarama.contracts.FeatureQuestionAndAnswerNavigation
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.request.QuestionIdRequest
import tr.com.seldefen.pazarama.network.response.UserQuestionResponse
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.utils.dateToDayAndMonthAndYear
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.viewBinding
import tr.com.seldefen.pazarama.resources.R as ResourcesR

class MyQuestionDetailFragment : PzBaseFragment(R.layout.pz_account_my_question_detail_fragment) {

    private val viewModel: MyDemandsAndQuestionsViewModel by viewModel()

    private val hideTab: Boolean by lazy(LazyThreadSafetyMode.NONE) { arguments?.get(HIDE_BAR) as Boolean }

    /**
     * Read lazily on first use. It is null when no response was passed, in which case initUI
     * leaves the views as laid out and the ids used by the other calls are null.
     */
    private val questionResponse: UserQuestionResponse? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get(KEY_QA_RESPONSE) as UserQuestionResponse?
    }

    private val binding by viewBinding(PzAccountMyQuestionDetailFragmentBinding::bind)

    /**
     * Last value from hideQuestionEvent. It stays null until a successful result arrives.
     */
    private var isHidden: Boolean? = null

    private fun initUI() = with(binding) {
        questionResponse?.apply {
            questionText.text = question
            // this@with is needed because the response's own questionDate and answerDate fields
            // shadow the binding views with the same names inside apply.
            this@with.questionDate.text = questionDate.dateToDayAndMonthAndYear()
            // The answer block is visible only for a non-blank answer, so unanswered questions
            // show just the question.
            answerLayout.isVisible = answer.isNotNullOrBlank()
            answerText.text = answer
            this@with.answerDate.text = answerDate.dateToDayAndMonthAndYear()
        }
        PzDataManager.pazaramaAppTextKeys
        btnAnotherQuestion.text = getStringFromLocale("HAVE_ANOTHER_QUESTION", localTextFieldName = "pz_have_another_question")
    }




    private fun listener() = with(binding) {
        btnAnotherQuestion.setOnSingleClickListener {
            // The navigation is injected on each tap. It always passes hideTab true and
            // fromOrderProgress false.
            inject<FeatureQuestionAndAnswerNavigation>().value.launchQuestionFormDetail(
                from = this@MyQuestionDetailFragment,
                productId = questionResponse?.productId,
                sellerId = questionResponse?.sellerId,
                sellerName = questionResponse?.sellerName,
                orderNo = questionResponse?.orderNumber,
                hideTab = true,
                fromOrderProgress = false
            )
        }
    }

    private fun observer() {
        // Until a Success arrives, the button keeps its layout visibility. A Success with null
        // data hides it through orFalse.
        viewModel.isSellerQuestionAnswer(questionResponse?.sellerId).observeEvent(viewLifecycleOwner) { resource ->
            if (resource is Resource.Success<*>) {
                binding.btnAnotherQuestion.isVisible = (resource.data as Boolean?).orFalse()
            }
        }

        viewModel.hideQuestionEvent.observeEvent(viewLifecycleOwner) { resource ->
            if (resource is Resource.Success<*>) {
                // Only true triggers going back. False or null keeps the screen open.
                isHidden = resource.data as Boolean?
                if (isHidden == true) {
                    navigationListener.onBackPressed()
                }
            }
        }
    }

    override fun initToolbar(toolbar: MaterialToolbar) {
        super.initToolbar(toolbar)
        PzDataManager.pazaramaAppTextKeys
        toolbar.title = getStringFromLocale("HAVE_ANOTHER_QUESTION", localTextFieldName = "pz_have_another_question")
        toolbar.setNavigationIcon(ResourcesR.drawable.pz_ic_back_new)
        binding.appbar.hideQuestion.setOnSingleClickListener {
            // The popup is anchored to the hide icon and aligned to its end edge.
            val menu = PopupMenu(ContextThemeWrapper(context, ResourcesR.style.PopupMenuStyle), it, Gravity.END)
            menu.menuInflater.inflate(ResourcesR.menu.pz_question, menu.menu)
            // setForceShowIcon is only available from API 29, so older devices show the menu
            // without icons.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                menu.setForceShowIcon(true)
            }

            menu.setOnMenuItemClickListener { item ->
                if (item?.itemId == ResourcesR.id.message_hide) {
                    PzDataManager.pazaramaAppTextKeys
                    val title = getStringFromLocale("HIDE_MESSAGE", localTextFieldName = "pz_menu_hide")
                    PzDataManager.pazaramaAppTextKeys
                    showDialogFragment(
                        MyQuestionHideBottomSheetFragment.newInstance(
                            title,
                            getStringFromLocale("MESSAGE_WILL_NOT_DISPLAY_AGAIN", localTextFieldName = "pz_account_hide_qa_description")
                        ) {
                            // This runs only when the bottom sheet confirms. A null questionId is
                            // sent as an empty string.
                            viewModel.hideQuestion(QuestionIdRequest(questionResponse?.questionId.orEmpty()))
                        },
                        TAG
                    )
                }
                true
            }
            menu.show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // toString on a null seller name gives the text "null" as the title.
        setTitle(questionResponse?.sellerName.toString())
        initToolbar(binding.appbar.toolbar)
        initUI()
        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are registered again each time the view is recreated.
        observer()
        listener()
    }

    companion object {
        private const val KEY_QA_RESPONSE = "key_question_response"
        private const val HIDE_BAR = "key_hide"
        const val TAG = "MyQuestionDetailFragment"
        /**
         * fromAccount is stored under HIDE_BAR. Leaving it at its default puts null into the
         * bundle.
         */
        fun newInstance(questionResponse: UserQuestionResponse?, fromAccount: Boolean? = null) = MyQuestionDetailFragment().apply {
            arguments = bundleOf(KEY_QA_RESPONSE to questionResponse, HIDE_BAR to fromAccount)
        }
    }
}
