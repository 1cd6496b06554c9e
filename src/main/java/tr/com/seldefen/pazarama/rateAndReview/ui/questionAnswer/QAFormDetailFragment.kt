/*
 * Shows a form where the user picks a topic, writes a question to a store about a product and
 * chooses whether it is shared privately or publicly. The arguments bundle carries the product,
 * seller, optional order number and two flags, and lazy properties read them back. The injected
 * view model gets the product and seller ids and holds the form state: text, share type, chosen
 * topic and last picked position. Listeners write user input into that state, and sending posts it
 * with the order number and opens the success screen. When an order number is present, the public
 * option is hidden and the question is forced to private.
 */
package tr.com.seldefen.pazarama.rateAndReview.ui.questionAnswer

import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.network.response.PzAgreement
import tr.com.seldefen.pazarama.network.response.QuestionCriteriaResponse
import tr.com.seldefen.pazarama.network.response.QuestionResponse
import tr.com.seldefen.pazarama.rateAndReview.databinding.PzRateAndReviewQuestionFragmentBinding
import tr.com.seldefen.pazarama.rateAndReview.ui.components.QATopicsBottomSheetFragment
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.hideTabKeyboard
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

class QAFormDetailFragment :
    PzBaseFragment(tr.com.seldefen.pazarama.rateAndReview.R.layout.pz_rate_and_review_question_fragment) {

    /**
     * Set both in newInstance and again from arguments in onCreate, so the value comes back after
     * the fragment is recreated from its saved arguments.
     */
    private var orderNo: Long? = null
    private val binding by viewBinding(PzRateAndReviewQuestionFragmentBinding::bind)
    private val bottomNavHandler: PzTabViewVisibilityHandler? by lazy(LazyThreadSafetyMode.NONE) {
        activity as? PzTabViewVisibilityHandler
    }
    /**
     * newInstance stores a null hideTab as a null bundle entry, and the safe cast turns that into
     * false.
     */
    private val hideTab: Boolean by lazy(LazyThreadSafetyMode.NONE) { arguments?.get(HIDE_BAR) as? Boolean ?: false }
    private val sellerName: String? by lazy { arguments?.getString(KEY_SELLER_NAME) }
    private val sellerId: String? by lazy { arguments?.getString(KEY_SELLER_ID) }
    private val productId: String? by lazy { arguments?.getString(KEY_PRODUCT_ID) }
    private val fromOrderProgress: Boolean by lazy {
        arguments?.getBoolean(FROM_ORDER_PROGRESS, false).orFalse()
    }
    private val sharedPlatformContract: FeatureSharedPlatformContract by inject()

    companion object {
        private const val HIDE_BAR = "key_hide"
        private const val FROM_ORDER_PROGRESS = "key_from_order_progress"
        private const val KEY_PRODUCT_ID = "key_product_id"
        private const val KEY_SELLER_ID = "key_seller_id"
        private const val KEY_SELLER_NAME = "key_seller_name"
        private const val KEY_ORDER_NO = "key_order_no"

        fun newInstance(
            productId: String?,
            sellerId: String?,
            sellerName: String?,
            orderNo: Long? = null,
            hideTab: Boolean? = null,
            fromOrderProgress: Boolean = false
        ) = QAFormDetailFragment().apply {
            arguments = bundleOf(
                HIDE_BAR to hideTab,
                KEY_PRODUCT_ID to productId,
                KEY_SELLER_ID to sellerId,
                KEY_SELLER_NAME to sellerName,
                FROM_ORDER_PROGRESS to fromOrderProgress,
                KEY_ORDER_NO to orderNo
            )
            // orderNo is also written into arguments and read back in onCreate.
            this.orderNo = orderNo
        }
    }

    /**
     * Koin resolves this lazily on first access, after the arguments exist; a missing product or
     * seller id is passed as an empty string.
     */
    private val viewModel: QuestionAndAnswerViewModel by inject {
        parametersOf(productId.orEmpty(), sellerId.orEmpty())
    }

    override fun getNavigationIcon() = R.drawable.pz_ic_close_black
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Yields null when no order number was given, because the bundle then holds null under
        // this key.
        orderNo = arguments?.get(KEY_ORDER_NO) as? Long
        // This changes the soft input mode of the whole activity window, not just this fragment,
        // so the layout resizes when the keyboard opens.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the tab bar and its keyboard handling are hidden again after
        // returning from another screen.
        if (hideTab) {
            bottomNavHandler?.hideTabView()
            hideTabKeyboard(bottomNavHandler)
        }
    }

    /**
     * initView runs before listener, so setOrderScreenType checks the private button before the
     * checked-change listener exists; that is why it also sets isPrivate directly.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        getQuestionsCriteriaAndTopics()
        setFirebaseStrings()
        observer()
        listener()
    }

    /**
     * The three texts are joined as HTML, so only the middle part is black, bold and underlined;
     * any tags inside the texts are rendered too.
     */
    private fun formatAskQuestionAgreement(textPart1: String, textPart2: String, textPart3: String): Spanned =
        Html.fromHtml(
            "$textPart1<font color=\"#000000\"><b><u>$textPart2</u></b></font>$textPart3",
            Html.FROM_HTML_MODE_LEGACY
        )

    /**
     * Each tap on the agreement text observes a new result. On success it opens a bottom sheet
     * with the first agreement's title and URL; an empty list gives an empty title and a null URL.
     */
    private fun getQuestionAgreement() {
        viewModel.getQuestionAgreement().observeEvent(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    val agreement: PzAgreement? = it.data?.firstOrNull()
                    sharedPlatformContract.showWebViewBottomSheetFragment(
                        from = this,
                        toolbarTitle = agreement?.title.orEmpty(),
                        url = agreement?.url,
                        toolbarIsVisible = true,
                        isFullScreen = false
                    )
                }

                is Resource.Error -> showNetworkError(it.message)
                else -> {}
            }
        }
    }

    private fun getQuestionsCriteriaAndTopics() {
        viewModel.getQuestionCriteria()
        // The first argument is 2 for a question tied to an order and 1 otherwise.
        viewModel.getQuestionListTopics(if (orderNo.isNotNull()) 2 else 1, fromOrderProgress)
    }

    private fun initView() = binding.run {
        setTitle(getLocaleText("ASK_QUESTION_TO_STORE", str(R.string.pz_ask_question_to_store)))
        initToolbar(appbar.toolbar)
        inputSellerName.hint = sellerName.orEmpty()
        inputContent.setEndIcon(R.drawable.pz_ic_arrow_down_gray)
        // Order-based questions get the private-only layout as soon as the view is built.
        if (orderNo.isNotNull()) {
            setOrderScreenType()
        }
    }

    private fun listener() = binding.run {
        qaCriteria.setOnSingleClickListener {
            setQuestionCriteria()
        }
        questionComment.apply {
            setEditTextHint(getLocaleText("ASK_QUESTION_PLACEHOLDER", str(R.string.pz_ask_question_placeholder)))
            // With an order number such as 12345, the hint is "12345" followed directly by the
            // keyed text, with no separator added.
            setEditTextHint(if (orderNo.isNotNull()) {
                "${orderNo.toString()}${
                    getLocaleText(
                        "ASK_QUESTION_PLACEHOLDER_WITH_ORDER_NO",
                        str(R.string.pz_rate_and_review_like_seller_description_order_no)
                    )
                }"
            } else {
                getLocaleText("ASK_QUESTION_PLACEHOLDER", str(R.string.pz_ask_question_placeholder))
            })
            editText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(newText: Editable?) {
                    val s = newText.toString()
                    // Every edit stores the full current text in the view model, which the focus
                    // check below reads.
                    viewModel.text = s
                }

                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }
            })
            // The error is shown only when the field loses focus while the text is invalid;
            // focusing the field again clears it.
            setOnFocusChangeListener { _, hasFocus ->
                errorActivated = !hasFocus && !viewModel.isValidText()
            }
        }
        questionBtn.setOnSingleClickListener {
            sendQuestion()
        }
        inputContent.run {
            editText.setOnSingleClickListener {
                showTopicList()
            }
        }
        qaAgreementInfo.setOnSingleClickListener {
            getQuestionAgreement()
        }
        // Any id other than the two radio buttons, such as a cleared group, leaves the share type
        // null.
        binding.rdGroupShareType.setOnCheckedChangeListener { _, checkId ->
            viewModel.isPrivate = when (checkId) {
                binding.rdButtonSharePrivate.id -> true
                binding.rdButtonSharePublic.id -> false
                else -> null
            }
        }
    }

    private fun observer() {
        // Uses plain observe rather than observeEvent, so every emitted value updates whether the
        // send button is enabled.
        viewModel.buttonVisibilityEvent.observe(viewLifecycleOwner) {
            binding.questionBtn.isEnabled = it
        }
        viewModel.questionTopicsEvent.observeEvent(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    // Fills the topic field from the loaded topics result, or empties it when the
                    // data is null.
                    binding.inputContent.text = it.data.orEmpty()
                }
                is Resource.Error -> showNetworkError(it.message)
                else -> {}
            }
        }
    }

    /**
     * The order number goes with the question; on success the response is passed on only if it is
     * a QuestionResponse, otherwise null.
     */
    private fun sendQuestion() =
        viewModel.sendQuestion(orderNo).observeEvent(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    navigationListener.navigate(
                        QASuccessFragment.newInstance(
                            true,
                            it.data as? QuestionResponse,
                            productId.orEmpty(),
                            sellerId.orEmpty()
                        )
                    )
                }

                is Resource.Error -> showNetworkError(it.message)
                else -> {}
            }
        }

    /**
     * Each label passes a text key together with a string resource for getLocaleText or setText to
     * resolve.
     */
    private fun setFirebaseStrings() {
        binding.run {
            qaAgreementInfo.text = formatAskQuestionAgreement(
                textPart1 = getLocaleText(
                    "ASK_QUESTIOn_AGREEMENT_PART1",
                    str(R.string.pz_ask_question_agreement_part_1)
                ),
                textPart2 = getLocaleText(
                    "ASK_QUESTIOn_AGREEMENT_PART2",
                    str(R.string.pz_ask_question_agreement_part_2)
                ),
                textPart3 = getLocaleText(
                    "ASK_QUESTIOn_AGREEMENT_PART3",
                    str(R.string.pz_ask_question_agreement_part_3)
                )
            )
            sellerText.setText("SELLER", str(R.string.pz_seller_new))
            questionBtn.setText("ASK_QUESTION", str(R.string.pz_ask_question))
            contentTitle.setText("SELECT_TOPIC", str(R.string.pz_select_topic))
            descriptionTitle.setText("SUBJECT_DETAILS", str(R.string.pz_subject_details))
            shareTypeTitle.setText("SHARE_TYPE", str(R.string.pz_share_type))
            rdButtonSharePrivate.setText("JUST_ME", str(R.string.pz_just_me))
            rdButtonSharePublic.setText("OPEN_TO_ALL", str(R.string.pz_open_to_all))
            qaCriteriaText.setText(
                "QUESTION_ASKING_CRITERIA",
                str(R.string.pz_question_asking_criteria)
            )

            inputContent.hint =
                getLocaleText("SELECT_TOPIC_TO_ASK", str(R.string.pz_select_topic_to_ask))
        }
    }

    /**
     * Questions about an order can only be private: the public button is removed and the private
     * one is checked.
     */
    private fun setOrderScreenType() = binding.run {
        rdButtonSharePublic.visibility = View.GONE
        rdGroupShareType.check(rdButtonSharePrivate.id)
        viewModel.isPrivate = true
    }

    /**
     * Each tap observes the criteria result. The first criterion's detail is passed as the sheet's
     * content and its title as the toolbar title; an empty list gives empty strings.
     */
    private fun setQuestionCriteria() {
        viewModel.questionCriteriaEvent.observeEvent(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    val criteria: QuestionCriteriaResponse? = it.data?.firstOrNull()
                    // The criteria detail is shown as content, without a URL
                    sharedPlatformContract.showWebViewBottomSheetFragment(
                        this,
                        criteria?.title.orEmpty(),
                        null,
                        criteria?.detail.orEmpty(),
                        true,
                        false
                    )
                }

                is Resource.Error -> showNetworkError(it.message)
                else -> {}
            }
        }
    }

    /**
     * A null message becomes an empty alert body under the keyed error title.
     */
    private fun showNetworkError(message: String?) {
        showAlert(
            title = getLocaleText("ERROR_2", str(R.string.pz_error_2)),
            message = message.orEmpty()
        )
    }

    /**
     * The sheet gets the current topic list and the last picked position. Its callback saves the
     * new position and topic in the view model, so reopening the sheet starts from that choice,
     * and it shows the topic text in the field.
     */
    private fun showTopicList() {
        showDialogFragment(
            dialogFragment = QATopicsBottomSheetFragment.newInstance(
                viewModel.questionTopicList,
                viewModel.lastSelectedPosition
            ) { productResponse, lastSelectedPosition ->
                viewModel.lastSelectedPosition = lastSelectedPosition
                viewModel.selectedQuestionTopic = productResponse
                binding.inputContent.text = productResponse.topic.toString()
            },
            tag = TAG
        )
    }
}
