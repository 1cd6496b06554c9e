/*
 * Shows a mixed list of demands and user questions in one RecyclerView, each with its own row
 * layout and click callbacks. Lists handed to setItems are diffed by ListAdapter using
 * DIFF_CALLBACK. getItemViewType picks a row type from each item's runtime class,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the item and binds
 * it. Each holder sets its click listeners once, in init. When clicked, a listener looks up the
 * item at the holder's current position and passes it to a constructor callback. Labels come from
 * getStringFromLocale with keys from PzDataManager.
 */
package tr.com.seldefen.pazarama.account.ui.myDemands

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.SpannableString
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.account.databinding.PzAccountItemMyDemandBinding
import tr.com.seldefen.pazarama.account.databinding.PzAccountMyQuestionsItemBinding
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.bold
import tr.com.seldefen.pazarama.extensions.color
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setBoldAndNormalText
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.underline
import tr.com.seldefen.pazarama.network.request.Demand
import tr.com.seldefen.pazarama.network.request.DemandType
import tr.com.seldefen.pazarama.network.response.AnswerType
import tr.com.seldefen.pazarama.network.response.UserQuestionResponse
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.utils.dateToDayAndMonthAndYear

/**
 * The four callbacks are only invoked from the holders' click listeners. The adapter keeps no
 * other state besides the list ListAdapter holds.
 */
class MyDemandsAndQuestionsAdapter(
    private val onDemandItemClick: ((response: Demand) -> Unit),
    private val onQuestionItemClick: ((response: UserQuestionResponse) -> Unit),
    private val onQuestionImageClick: ((response: UserQuestionResponse) -> Unit),
    private val onQuestionAskCriteriaClick: (() -> Unit)

) : ListAdapter<Any, RecyclerView.ViewHolder>(DIFF_CALLBACK) {



    /**
     * The casts only hold if the list contains nothing but Demand and UserQuestionResponse items.
     * Any item that is not a Demand is routed to the question holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_DEMAND) {
            (holder as DemandViewHolder).bind(getItem(position) as Demand)
        } else {
            (holder as QuestionViewHolder).bind(getItem(position) as UserQuestionResponse)
        }
    }

    /**
     * Every viewType other than TYPE_DEMAND gets a question holder. Rows are inflated with
     * attachToParent false because RecyclerView attaches them itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        TYPE_DEMAND -> {
            val binding = PzAccountItemMyDemandBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            DemandViewHolder(binding)
        }
        else -> {
            val binding = PzAccountMyQuestionsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            QuestionViewHolder(binding)
        }
    }

    /**
     * Copying into a new list gives submitList a fresh instance. ListAdapter ignores a resubmitted
     * list it already holds, so without the copy, changes made to the caller's list would never be
     * diffed. Passing null clears the adapter.
     */
    fun setItems(orderList: List<Any>?) {
        val temp = orderList?.toMutableList()
        submitList(temp)
    }

    inner class DemandViewHolder(private val binding: PzAccountItemMyDemandBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // The position is NO_POSITION while the row is being removed or awaiting layout.
                // Reading getItem with it would fail, so the click is dropped.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onDemandItemClick(getItem(bindingAdapterPosition) as Demand)
                }
            }
        }

        fun bind(item: Demand) {
            binding.run {
                date.text = item.requestDateDescription
                orderNoValue.text = item.orderNo
                orderNoTitle.text = "${getStringFromLocale(PzDataManager.getPazaramaAppTextKeys().ORDER_NO, localTextFieldName = "pz_order_no") }:"
                demandNoHeader.text = getStringFromLocale(PzDataManager.getPazaramaAppTextKeys().REQUEST_NUMBER, R.string::class.java, null, "pz_account_demand_no", null)
                demandNoValue.text = item.requestNo
                image.loadUrl(item.productImageUrl)
                icon.loadUrl(item.stateDescriptionBadge?.badgeUrl)
                demandStatusText.text = item.stateDescription
                // ANSWERED shows the success colour and IN_ACTION shows the yellow secondary
                // colour. Every other state falls back to the placeholder colour.
                when (item.state) {
                    DemandType.ANSWERED -> demandStatusText.setTextColor(color(R.color.pzColorSuccess))
                    DemandType.IN_ACTION -> demandStatusText.setTextColor(color(R.color.pz_yellow_secondary))
                    else -> demandStatusText.setTextColor(color(R.color.pzColorPlaceHolder))
                }
            }
        }
    }

    inner class QuestionViewHolder(private val binding: PzAccountMyQuestionsItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The layout's original text size, in pixels, is captured once before any bind changes it.
         * Because holders are reused, it is restored for items without a fontSize, so a previous
         * item's size does not carry over.
         */
        private val defaultShareTypeTextSize = binding.shareTypeText.textSize

        init {
            binding.root.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onQuestionItemClick(getItem(bindingAdapterPosition) as UserQuestionResponse)
                }
            }
            // The image and the criteria link use setOnSingleClickListener, while the row root
            // uses a plain click listener.
            binding.image.setOnSingleClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onQuestionImageClick(getItem(bindingAdapterPosition) as UserQuestionResponse)
                }

            }
            binding.questionCriteriaTextView.setOnSingleClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onQuestionAskCriteriaClick()
                }
            }
        }

        fun bind(item: UserQuestionResponse) {
            binding.run {
                sellerTitle.text = "${getStringFromLocale(PzDataManager.getPazaramaAppTextKeys().QUESTION, localTextFieldName = "pz_question") }:"
                val orderNumber = item.orderNumber
                // A null order number hides the view. The text and bold formatting below are still
                // applied to it.
                this.orderNumber.isVisible = orderNumber.isNotNull()
                this.orderNumber.text = "$orderNumber"
                this.orderNumber.setBoldAndNormalText(getStringFromLocale(PzDataManager.getPazaramaAppTextKeys().ASK_QUESTION_ORDER_NUMBER, null, R.string::class.java, "pz_account_order_number", null), this.orderNumber, "$orderNumber")
                date.text = item.questionDate.dateToDayAndMonthAndYear()
                questionText.text = item.question
                image.loadUrl(item.productImageUrl)
                questionStatusIcon.loadUrl(item.stateDescriptionBadge?.badgeUrl)
                questionStatusText.text = item.stateDescriptionBadge?.text

                val privateData = item.isPrivateData
                // The result is null when isPrivateData or its text is null. Otherwise the text
                // and type are joined with one space; for example, text "A" and type "B" give "A
                // B".
                shareTypeText.text = privateData?.text?.let { "$it ${item.isPrivateData?.type}" }

                // The span is built on every bind, but it is only assigned when bold is true.
                // Otherwise the plain text from the line above stays.
                val styledText = SpannableString.valueOf(shareTypeText.text)
                if (item.isPrivateData?.bold == true) {
                    styledText.bold(shareTypeText.context, shareTypeText.text.toString())
                    shareTypeText.text = styledText
                }
                item.isPrivateData?.textColor?.let { shareTypeText.setTextColor(Color.parseColor(it)) }
                // The Float overload of setTextSize uses sp, so a fontSize of 14 gives 14sp. The
                // fallback passes COMPLEX_UNIT_PX because textSize reports pixels.
                item.isPrivateData?.fontSize?.let { shareTypeText.setTextSize(it.toFloat()) }
                    ?: shareTypeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultShareTypeTextSize)

                // The ask-criteria link is shown only for rejected questions, and it is underlined
                // on each bind.
                questionCriteriaTextView.isVisible = item.questionStatus == AnswerType.REJECTED.type
                questionCriteriaTextView.underline()

                // ANSWERED and PUBLISHED share the success colour, ANSWER_WAITING gets yellow, and
                // REJECTED gets its own colour. Any other status uses the placeholder colour.
                when (item.questionStatus) {
                    AnswerType.ANSWERED.type -> questionStatusText.setTextColor(color(R.color.pzColorSuccess))
                    AnswerType.PUBLISHED.type -> questionStatusText.setTextColor(color(R.color.pzColorSuccess))
                    AnswerType.ANSWER_WAITING.type -> questionStatusText.setTextColor(color(R.color.pz_yellow_secondary))
                    AnswerType.REJECTED.type -> questionStatusText.setTextColor(color(R.color.pz_point_0_to_5))
                    else -> questionStatusText.setTextColor(color(R.color.pzColorPlaceHolder))
                }
            }
        }
    }

    /**
     * Anything that is not a Demand counts as a question. This matches the fallback branches in
     * onCreateViewHolder and onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {

        return if (getItem(position) !is Demand) {
            TYPE_QUESTION
        } else {
            TYPE_DEMAND
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Any>() {
            // Questions match on questionId and demands on requestNo. Items of different classes
            // never match, so a demand replaced by a question at the same spot is diffed as a
            // removal plus an insertion.
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = if (oldItem is UserQuestionResponse && newItem is UserQuestionResponse) oldItem.questionId == newItem.questionId else if (oldItem is Demand && newItem is Demand) oldItem.requestNo == newItem.requestNo else false

            // Contents are compared with the items' equals, and a false result triggers a rebind
            // of that row. The suppression silences the lint warning about calling equals on Any.
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

        }
        /**
         * TYPE_DEMAND and TYPE_QUESTION are only used within this adapter to tell the two row
         * layouts apart.
         */
        private const val TYPE_DEMAND = 0
        private const val TYPE_QUESTION = 1
    }
}
