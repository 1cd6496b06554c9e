package tr.com.seldefen.pazarama.rateAndReview.ui

import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract.TextItemInterface
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.rateAndReview.R
import tr.com.seldefen.pazarama.rateAndReview.databinding.PzRateAndReviewFragmentFilterBinding
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

class TextListRateReviewFragment : RoundedBottomSheetDialogFragment(R.layout.pz_rate_and_review_fragment_filter) {

    private var numberLocal: Int = 0
    private val binding by viewBinding(PzRateAndReviewFragmentFilterBinding::bind)

    /**
     * Set only by newInstance. It cannot be kept in arguments, so a sheet the system recreates has
     * none and closes in onViewCreated.
     */
    private var textItemInterface: TextItemInterface? = null

    /**
     * Built on first access from initView on the main thread, so no locking is needed. It reads
     * textItemInterface and numberLocal at that moment, so both must already be set.
     */
    private val textListAdapter by lazy(LazyThreadSafetyMode.NONE){
        TextListAdapter(textItemInterface,numberLocal){
            dismiss()
        }
    }

    private fun initView() = with(binding) {

        textViewToolbarTitle.setText(appTextKeys.FILTERING ,tr.com.seldefen.pazarama.resources.R.string.pz_filter.str())

        pzBackButton.setOnSingleClickListener { dismiss() }

        listRecyclerView.layoutManager = LinearLayoutManager(listRecyclerView.context, RecyclerView.VERTICAL, false)
        listRecyclerView.addItemDecoration(DividerItemDecoration(listRecyclerView.context, RecyclerView.VERTICAL))
        listRecyclerView.adapter = textListAdapter
        listRecyclerView.setHasFixedSize(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (textItemInterface == null) {
            dismiss()
            return
        }
        initView()
    }

    companion object {
        /**
         * The fields are assigned directly rather than through arguments, so the fragment must be
         * created here. Any other construction, such as the system recreating the sheet, leaves
         * textItemInterface null, and the sheet then closes.
         */
        fun newInstance(
            textItemInterface: TextItemInterface,
            number : Int = 0
        ): TextListRateReviewFragment {
            val fragment = TextListRateReviewFragment()
            fragment.textItemInterface = textItemInterface
            fragment.numberLocal = number
            return fragment
        }


    }

}
