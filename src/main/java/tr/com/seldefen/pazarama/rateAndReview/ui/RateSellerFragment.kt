/*
 * Shows a screen where a buyer rates the seller of one order by answering a list of questions and
 * adding an optional comment, then sends it as a new review or as an edit of an existing one.
 * Arguments from newInstance choose the mode: in edit mode the questions come with saved answers
 * and comment, otherwise blank questions load. The adapter reports every answer change back, which
 * both enables the submit button and fills the list that evaluateSeller turns into the request.
 * Each result arrives through an event observer on the view model; a finished submission,
 * successful or not, leaves the screen.
 */
package tr.com.seldefen.pazarama.rateAndReview.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.android.ext.android.inject
import tr.com.seldefen.analytics.dataroid.TelnenixAnalyticsManager
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.components.inputview.setMultiLineAndDoneAction
import tr.com.seldefen.pazarama.contracts.FeatureSellerNavigation
import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.show
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.network.request.Answers
import tr.com.seldefen.pazarama.network.request.RateReviewSellerQuestionsEditResponse
import tr.com.seldefen.pazarama.network.request.RateReviewSellerQuestionsRequest
import tr.com.seldefen.pazarama.network.request.RateReviewSellerQuestionsResponse
import tr.com.seldefen.pazarama.network.request.RateReviewSellerRequest
import tr.com.seldefen.pazarama.network.request.RateReviewSellerResponse
import tr.com.seldefen.pazarama.network.response.QuestionCriteriaResponse
import tr.com.seldefen.pazarama.rateAndReview.adapter.RateReviewSellerAdapter
import tr.com.seldefen.pazarama.rateAndReview.databinding.PzRateAndReviewFragmentRateableSellerBinding
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.utils.PagingResource
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

class RateSellerFragment : PzBaseFragment(tr.com.seldefen.pazarama.rateAndReview.R.layout.pz_rate_and_review_fragment_rateable_seller) {

    /**
     * Bundle keys shared by newInstance and the lazy argument readers below; both sides must use
     * the same constant.
     */
    companion object {
        private const val KEY_ORDER_NUMBER = "key_order_number"
        private const val KEY_SELLER_ID = "key_seller_id"
        private const val KEY_SELLER_NAME = "key_seller_name"
        private const val KEY_RATING = "key_seller_rating"
        private const val KEY_OPEN_FOR_EDIT = "key_open_for_edit"
        private const val KEY_COMING_FROM_PRODUCT_RATE = "key_coming_from_product_rate"
        /**
         * The question list last reported by the adapter callback, which evaluateSeller reads.
         * Living in the companion, it is shared by every instance of this fragment and survives
         * beyond any one view.
         */
        private var arrayListDefault: ArrayList<RateReviewSellerQuestionsResponse> = arrayListOf()
        
        /**
         * Any argument may be null. bundleOf stores a null value, and the Bundle getters then
         * return their defaults: null for strings, 0.0 for the rating and false for the flags.
         */
        fun newInstance(
            orderNumber: String?,
            sellerId: String?,
            sellerName: String?,
            rating: Double?,
            openForEdit: Boolean?,
            isComingFromProductRate : Boolean?
        ) = RateSellerFragment().apply {
            arguments = bundleOf(
                KEY_ORDER_NUMBER to orderNumber,
                KEY_SELLER_ID to sellerId,
                KEY_SELLER_NAME to sellerName,
                KEY_RATING to rating,
                KEY_OPEN_FOR_EDIT to openForEdit,
                KEY_COMING_FROM_PRODUCT_RATE to isComingFromProductRate,
            )
        }
    }

    private val binding: PzRateAndReviewFragmentRateableSellerBinding by viewBinding {
        PzRateAndReviewFragmentRateableSellerBinding.bind(it)
    }
    private val orderNumber: String? by lazy { arguments?.getString(KEY_ORDER_NUMBER) }
    private val sellerName: String? by lazy { arguments?.getString(KEY_SELLER_NAME) }
    private val sellerId: String? by lazy { arguments?.getString(KEY_SELLER_ID) }
    /**
     * getDouble never yields null while arguments exist, so a missing rating reads as 0.0, which
     * setSellerNameAndRating treats as "no rating".
     */
    private val rating: Double? by lazy { arguments?.getDouble(KEY_RATING) }
    private val openForEdit by lazy { arguments?.getBoolean(KEY_OPEN_FOR_EDIT) }
    private val isComingFromProductRate by lazy {
        arguments?.getBoolean(
            KEY_COMING_FROM_PRODUCT_RATE
        )
    }


    /**
     * Title and body of the comment publishing rules. They stay null until the criteria request
     * succeeds and then are reused, so the rules are fetched once per view.
     */
    private var QACriteriaDescription: String? = null
    private var QACriteriaTitle: String? = null

    private var comment = ""
    /**
     * Sent as the visible-name flag of every review. Nothing in this class changes it, so it is
     * always true.
     */
    private var isVisibleName = true
    private var answers = arrayListOf<Answers>()
    private val viewModel: RateReviewViewModel by inject()
    private val sellerNavigation: FeatureSellerNavigation by inject()
    /**
     * Created on the main thread only, so no lazy locking is used. The callback receives the full
     * question list after each answer change.
     */
    private val rateReviewSellerAdapter: RateReviewSellerAdapter by lazy(LazyThreadSafetyMode.NONE) {
        RateReviewSellerAdapter { it ->
            arrayListDefault = arrayListOf()
            arrayListDefault = it
            // The button stays disabled while any question is unanswered (-1)
            btnEvaluate(
                it.any { response ->
                    response.answerCode == -1
                }.not()
            )
        }
    }

    private fun btnEvaluate(boolean: Boolean) {
        binding.btnEvaluate.isEnabled = boolean
    }

    /**
     * Builds the request from the list last reported by the adapter. Before that callback fires,
     * the list can be empty even though questions are shown. orderNumber must be a numeric string,
     * because toLong throws on a missing or non-numeric value. The last field is 1 in edit mode
     * and 0 otherwise, and the same flag picks the edit or create call.
     */
    private fun evaluateSeller() {
        answers = ArrayList(arrayListDefault.map {
            Answers(questionId = it.id.toString(), answerCode = it.answerCode)
        })
        val rateReviewSellerRequest = RateReviewSellerRequest(
            orderNumber.toString().toLong(), sellerId.toString(), comment,
            isVisibleName, answers, if (openForEdit.orFalse()) 1 else 0
        )
        if (openForEdit.orFalse()) { viewModel.editRateReviewSeller(rateReviewSellerRequest) }
        else { viewModel.getRateReviewSellerRes(rateReviewSellerRequest) }
    }

    /**
     * The edit path fetches questions with their saved answers for this order and seller and
     * replies on rateReviewSellerForEditEvent. The new-review path fetches the blank question set
     * with no order data and replies on rateReviewSellerGuestionEvent.
     */
    private fun getQuestionAndDetails() {
        val rateReviewSellerQuestionsRequest =
            RateReviewSellerQuestionsRequest(orderNumber.toString().toLong(), sellerId.toString())
        if (openForEdit.orFalse()) {
            viewModel.getRateReviewSellerQuestionsWithAnswers(
                rateReviewSellerQuestionsRequest
            )
        } else {
            viewModel.getRateReviewSellerQuestionsRes()
        }
    }

    /**
     * When the flow started from rating a product, the user goes to the reviews list on the
     * profile tab. Otherwise they go back one step. onBackPressed repeats the same choice.
     */
    private fun handleNavigationAfterReview() {
        if (isComingFromProductRate.orFalse()) {
            navigationListener.navigateTab(
                tab = PazaramaTab.PROFILE,
                target = PazaramaTabTargetScreen.MyReviewsFragment()
            )
        } else {
            navigationListener.onBackPressed()
        }
    }

    /**
     * Vertical, non-reversed list. Returns the RecyclerView itself because of apply.
     */
    private fun initRecyclerViewDeliveryOptions() =
        binding.pzItemRateSeller.apply {
            layoutManager = LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            )
            adapter = rateReviewSellerAdapter
        }

    /**
     * Each text uses a localized value looked up by key, with the string resource as fallback.
     * Only edit mode changes the button label; new reviews keep the layout's default.
     */
    private fun initView() {
        if (openForEdit.orFalse()) {
            setTitle(getLocaleText(appTextKeys.EDIT_EVALUATION,str(R.string.pz_edit_evaluation)))
            binding.btnEvaluate.setText(appTextKeys.REVIEW_PRODUCT, str(R.string.pz_btn_evaluate))
        } else {
            setTitle(getLocaleText(appTextKeys.MAKE_EVALUATION, str(R.string.pz_make_evaluation)))
        }

        binding.commentPublishingRulesText.setText(appTextKeys.COMMENT_CRITERIAS, str(R.string.pz_comment_publishing_rule_web_view_title))
        // The seller label gets a trailing " :" added after the localized text.
        binding.orderSellerLabel.setText("${getLocaleText(appTextKeys.SELLER, str(R.string.pz_seller_new))} :")
        binding.tvRateSeller.setText(appTextKeys.RATE_THE_SELLER, str(R.string.pz_rate_seller_title))
        binding.sellerComent.setText(appTextKeys.WRITE_REVIEW_OPTIONAL, str(R.string.pz_write_review_optional))
        binding.selerComentValue.setHint(getLocaleText(appTextKeys.START_WRITING_YOUR_REVIEW, str(R.string.pz_start_writing_your_review)))
        initToolbar(binding.appbar.toolbar)
        initRecyclerViewDeliveryOptions()
        setSellerNameAndRating()
    }

    private fun listeners() {
        with(binding) {
            // Only onTextChanged does work. The other two callbacks are empty because the
            // interface requires them.
            selerComentValue.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // The field's current text, empty included, is what is sent.
                    comment = s.toString()
                }

                override fun afterTextChanged(s: Editable) {}
            })

            // If the rules are already loaded, the sheet opens at once. Otherwise the criteria are
            // requested, and the success branch of observeQuestionCriteriaEvent opens the sheet.
            commentPublishingRulesText.setOnSingleClickListener {
                if (QACriteriaDescription.isNotNullOrBlank()) openCommentPublishingRulesSheet()
                else viewModel.getQuestionCriteria()
            }

            btnEvaluate.setOnSingleClickListener {
                evaluateSeller()
            }

            // Opens the seller's page for the same id and name this screen was started with,
            // keeping the tab bar visible.
            textViewSellerName.setOnSingleClickListener {
                sellerNavigation.start(
                    from = this@RateSellerFragment,
                    sellerId = sellerId,
                    sellerName = sellerName,
                    hideTab = false
                )
            }
        }
    }

    private fun observeQuestionCriteriaEvent() =
        viewModel.questionCriteriaEvent.observeEvent(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    // Only the first criterion is used. An empty or mistyped list leaves title and
                    // description null, so openCommentPublishingRulesSheet then shows nothing.
                    val questionCriteriaResponse = (it.data as? List<QuestionCriteriaResponse>)?.firstOrNull()
                    QACriteriaTitle = questionCriteriaResponse?.title
                    QACriteriaDescription = questionCriteriaResponse?.detail

                    openCommentPublishingRulesSheet()
                }
                is Resource.Error -> {
                    showNotification(
                        notificationType = NotificationType.ERROR,
                        message = it.message
                    )
                }
                else -> Unit
            }
        }

    private fun observeRateReviewSellerEvent() =
        viewModel.rateReviewSellerEvent.observeEvent(viewLifecycleOwner) {
            // The screen is left on success and on error alike. The notification is the only
            // difference between the two.
            when (it) {
                is Resource.Success -> {
                    showNotification(
                        notificationType = NotificationType.SUCCESS,
                        message = (it.data as? RateReviewSellerResponse)?.successMessage.toString()
                    )
                    handleNavigationAfterReview()
                }
                is Resource.Error -> {
                    showNotification(
                        notificationType = NotificationType.ERROR,
                        message = it.message
                    )
                    handleNavigationAfterReview()
                }
                else -> Unit
            }
        }

    private fun observeRateReviewSellerForEditEvent() {
        viewModel.rateReviewSellerForEditEvent.observeEvent(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {

                    // The saved answers become both the adapter's list and its displayed items.
                    // The companion list is filled only once the adapter callback fires.
                    val response = it.data as? RateReviewSellerQuestionsEditResponse

                    rateReviewSellerAdapter.arrayListDefault =
                        response?.answers as ArrayList<RateReviewSellerQuestionsResponse>

                    // Loads the saved comment into the field, which feeds comment through the text
                    // watcher.
                    rateReviewSellerAdapter.setItems(response?.answers)
                    // orEmpty turns a missing saved comment into an empty field, so comment
                    // becomes "" rather than the text "null".
                    binding.selerComentValue.setText(response?.comment.orEmpty())
                }
                is Resource.Error -> {
                    showNotification(
                        notificationType = NotificationType.ERROR,
                        message = it.message
                    )
                }
                else -> Unit
            }
        }
    }

    private fun observeRateReviewSellerGuestionEvent() =
        viewModel.rateReviewSellerGuestionEvent.observeEvent(viewLifecycleOwner) {
            when (it) {
                is PagingResource.Success -> {
                    // The adapter gets the same question list twice: as its own arrayListDefault
                    // and as its displayed items.
                    rateReviewSellerAdapter.arrayListDefault = it.list as ArrayList<RateReviewSellerQuestionsResponse>
                    rateReviewSellerAdapter.setItems(it.list as? MutableList<RateReviewSellerQuestionsResponse>)
                }
                is PagingResource.Error -> {
                    showNotification(
                        notificationType = NotificationType.ERROR,
                        message = it.message
                    )
                }
                else -> Unit
            }
        }

    /**
     * Each observer is bound to viewLifecycleOwner, so it has to be registered after the view
     * exists. onViewCreated calls this.
     */
    private fun observers() {
        observeRateReviewSellerGuestionEvent()
        observeRateReviewSellerForEditEvent()
        observeRateReviewSellerEvent()
        observeQuestionCriteriaEvent()
    }

    /**
     * Needs a non-null description, which can be blank. The contract is injected only when the
     * sheet is actually opened. The trailing empty string and the two flags are passed as fixed
     * values.
     */
    private fun openCommentPublishingRulesSheet() {
        if (QACriteriaDescription != null) {
            val featureSharedPlatformContract: FeatureSharedPlatformContract by inject()
            featureSharedPlatformContract.showWebViewBottomSheetFragment(
                this,
                QACriteriaTitle.orEmpty(),
                QACriteriaDescription.orEmpty(),
                "",
                true,
                false
            )
        }
    }

    private fun setSellerNameAndRating() {
        with(binding) {
            // The check uses the truncated integer part. A rating of 0.5 gives 0 and stays hidden,
            // while 4.5 gives 4 and is shown as "4.5".
            if ((rating?.toInt() ?: 0) > 0) {
                textViewRating.show()
                textViewRating.text = rating.toString()
            }

            textViewSellerName.text = sellerName
        }
    }

    override fun getNavigationIcon() = R.drawable.pz_ic_arrow_left_gray

    /**
     * From the product-rate flow this switches to the reviews tab and returns false. Otherwise it
     * defers to the base class.
     */
    override fun onBackPressed(): Boolean {
        return if (isComingFromProductRate.orFalse()) {
            navigationListener.navigateTab(
                tab = PazaramaTab.PROFILE,
                target = PazaramaTabTargetScreen.MyReviewsFragment()
            )
            false
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The order of calls matters: the view texts and adapter are set up first, then the question
     * request is sent and its observers registered. The button starts disabled until the adapter
     * reports that every question has an answer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        getQuestionAndDetails()
        observers()
        listeners()
        btnEvaluate(false)
        binding.selerComentValue.setMultiLineAndDoneAction()
        TelnenixAnalyticsManager.getInstance().sendPageView(activity, "rateSeller")
    }
}
