/*
 * Bottom sheet that lists question topics so the user can pick one. newInstance stores the topic
 * list, the preselected index and a click callback on the instance. onViewCreated sets the header,
 * attaches a lazily created QATopicAdapter to a vertical list and then feeds it the topics. A pick
 * reports the topic and its index through the callback unless the adapter passes a null item, and
 * the sheet is always dismissed.
 */
package tr.com.seldefen.pazarama.rateAndReview.ui.components

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import kotlin.LazyThreadSafetyMode
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.response.QuestionTopicsResponse
import tr.com.seldefen.pazarama.rateAndReview.R
import tr.com.seldefen.pazarama.rateAndReview.adapter.QATopicAdapter
import tr.com.seldefen.pazarama.rateAndReview.databinding.PzRateAndReviewQaTopicBottomSheetFragmentBinding
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

class QATopicsBottomSheetFragment : RoundedBottomSheetDialogFragment(
    R.layout.pz_rate_and_review_qa_topic_bottom_sheet_fragment
) {
    private val binding by viewBinding(
        PzRateAndReviewQaTopicBottomSheetFragmentBinding::bind
    )

    /**
     * Read only when the adapter reports a non-null pick; it throws
     * UninitializedPropertyAccessException if the fragment was built without newInstance.
     */
    private lateinit var itemClick: (item: QuestionTopicsResponse, position: Int) -> Unit
    private var itemList: List<QuestionTopicsResponse>? = null
    private var selectItem: QuestionTopicsResponse? = null
    private var itemPosition: Int? = null

    /**
     * -1 means no topic is preselected.
     */
    private var selectedPosition = -1

    companion object {

        fun newInstance(
            itemList: List<QuestionTopicsResponse>,
            selectedPosition: Int,
            itemClick: (item: QuestionTopicsResponse, position: Int) -> Unit,
        ) =
            QATopicsBottomSheetFragment().apply {
                this.itemList = itemList
                this.itemClick = itemClick
                this.selectedPosition = selectedPosition
            }
    }

    // The text key is the name of the matching app text property
    private fun initView() = with(binding) {
        // getOrNull yields null for -1 or any index outside the list, and a null itemList also
        // yields null.
        selectItem = itemList?.getOrNull(selectedPosition)
        header.setText(
            appTextKeys::SELECT_TOPIC_TO_ASK.name,
            str(tr.com.seldefen.pazarama.resources.R.string.pz_select_topic_to_ask)
        )
    }

    private val orderSheetAdapter by lazy(LazyThreadSafetyMode.NONE) {
        // Created on first access in setupRecyclerView, so it captures selectedPosition as
        // newInstance set it.
        QATopicAdapter(selectedPosition) { position, pickedItem ->
            itemPosition = position
            selectItem = pickedItem
            pickedItem?.let {
                itemClick(it, position)
            }
            // Dismissal also happens for a null pick, so in that case the sheet closes without any
            // callback.
            dismiss()
        }
    }

    private fun setupRecyclerView() = with(binding) {
        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = orderSheetAdapter
        // Tells RecyclerView that changes to the items do not change the list view's own size,
        // which lets it skip relayout of the view itself.
        recyclerView.setHasFixedSize(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setupRecyclerView()
        // Items are handed over after the adapter is attached. itemList may still be null here,
        // and how null is handled depends on QATopicAdapter.
        orderSheetAdapter.setItems(itemList)
    }
}
