package tr.com.seldefen.pazarama.components.expandableInstallmentView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import kotlin.LazyThreadSafetyMode
import tr.com.seldefen.pazarama.components.databinding.PzComponentLayoutExpandableInstallmentBinding
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.showTextOrGone
import tr.com.seldefen.pazarama.network.response.InstallmentItem
import tr.com.seldefen.pazarama.resources.R

class ExpandableInstallmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToParent true adds the layout root as a child of this view during
     * construction.
     */
    private val binding = PzComponentLayoutExpandableInstallmentBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    // Holds the full list of installment items.
    private var installmentList: List<InstallmentItem>? = null

    // Callback to notify when an installment is selected.
    private var installmentListener: ((InstallmentItem) -> Unit)? = null

    // Adapter for displaying installment items.
    private val listAdapter: InstallmentListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        // Notifies the external listener first, then shows the chosen item's text as the current
        // selection.
        InstallmentListAdapter { item ->
            installmentListener?.invoke(item)
            setInstallmentSelectionText(item.installmentText)
        }
    }

    /**
     * Runs after the property initializers declared above it, so binding is already inflated here.
     */
    init {
        // Set up listeners for clicks.
        listener()
        // Apply localized text resources.
        setFirebaseStrings()
    }

    /**
     * Submits the provided list to the adapter and updates the UI (text and expand icon rotation).
     */
    private fun expandCollapseAdapter(list: List<InstallmentItem>?, rotation: Float) {
        listAdapter.submitList(list)
        with(binding) {
            // Update the text based on expand/collapse state.
            tvSeeAllInstallmentOptions.text = if (rotation == EXPAND_ICON_ROTATION_DOWN) {
                getStringFromLocale(
                    PzDataManager.pazaramaAppTextKeys.SHOW_ALL_INSTALLMENTS,
                    localTextFieldName = "pz_show_more_installment_options_long_text"
                )
            } else {
                getStringFromLocale(
                    PzDataManager.pazaramaAppTextKeys.SHOW_FEWER_INSTALLMENTS,
                    R.string::class.java,
                    null,
                    "pz_show_fewer_installment_options",
                    null
                )
            }
            // Rotate the expand icon.
            expandImage.rotation = rotation
        }
    }

    /**
     * Configures the RecyclerView with the adapter and a custom item animator.
     * Also initializes the default installment option text and updates the installment selection.
     */
    private fun initializeAdapter(): RecyclerView = binding.installmentList.apply {
        val itemAnimator = DefaultItemAnimator().apply {
            addDuration = ANIMATION_DURATION
        }
        binding.tvInstallmentOption.text = this@ExpandableInstallmentView.resources
            .getString(R.string.pz_single_payment)
        adapter = listAdapter
        // Submits the whole list, not the collapsed subset.
        listAdapter.submitList(installmentList)
        this.itemAnimator = itemAnimator

        // Show the first installment's text, or an empty text if there is none.
        setInstallmentSelectionText(installmentList?.firstOrNull()?.installmentText)
    }

    /**
     * Toggles between showing a limited list and all installment items when
     * the "see all installment options" view is clicked.
     */
    private fun listener() = with(binding) {
        // Tracks the expand/collapse state.
        var isExpanded = false
        // isExpanded is a local captured by this lambda. It starts false, so the first click shows
        // the full list. setInstallmentList does not reset it.
        tvSeeAllInstallmentOptions.setOnSingleClickListener {
            if (isExpanded) {
                // Show a limited (first few) installment options.
                expandCollapseAdapter(
                    this@ExpandableInstallmentView.installmentList?.take(VISIBLE_INSTALLMENT_ITEMS),
                    EXPAND_ICON_ROTATION_DOWN
                )
            } else {
                // Show the entire installment list.
                expandCollapseAdapter(this@ExpandableInstallmentView.installmentList, EXPAND_ICON_ROTATION_UP)
            }
            // Flipped only after the update, so the branch above reads the state from before the
            // click.
            isExpanded = !isExpanded
        }
    }

    /**
     * Applies localized text for static UI elements.
     */
    private fun setFirebaseStrings() = with(binding) {
        tvInstallmentOptions.text = getStringFromLocale(
            PzDataManager.pazaramaAppTextKeys.INSTALLMENT_OPTIONS,
            null,
            R.string::class.java,
            "pz_installment_options",
            null
        )
    }

    /**
     * Updates the text showing the currently selected installment option.
     */
    private fun setInstallmentSelectionText(optionText: String?) {
        // A null text clears the label instead of showing "null".
        binding.tvInstallmentOption.text = optionText.orEmpty()
    }

    /**
     * Registers a callback for when an installment is selected.
     */
    fun onSelectedInstallment(listener: (InstallmentItem) -> Unit) {
        installmentListener = listener
    }

    /**
     * Sets the layout for an initial down payment option.
     */
    fun setDownPaymentInfo(downPaymentInfo: String?) {
        // The container is hidden for both null and blank text.
        binding.layoutDownPaymentInfo.visibility =
            if (downPaymentInfo.isNotNullOrBlank()) View.VISIBLE else View.GONE
        binding.tvDownPaymentInfo.showTextOrGone(downPaymentInfo)
    }

    /**
     * Displays an informational message box.
     */
    fun setInfoMessage(title: String?, message: String?) {
        // Visibility depends only on the message; a title with no message keeps the box hidden.
        binding.layoutInfoMessage.visibility =
            if (message.isNotNullOrBlank()) View.VISIBLE else View.GONE
        binding.installmentInfoText.showTextOrGone(message.orEmpty())
        binding.installmentInfoTitle.showTextOrGone(title.orEmpty())
    }

    /**
     * Sets the list of installment options. If provided, also configures the RecyclerView adapter.
     */
    fun setInstallmentList(list: List<InstallmentItem>?): Unit? {
        // The list is stored even when null. A null list leaves the adapter and visibility
        // unchanged, and the function then returns null instead of Unit.
        installmentList = list
        return list?.let {
            initializeAdapter()
            binding.installmentList.visibility = View.VISIBLE
            binding.moreInstallmentView.visibility = View.GONE
        }
    }

    /**
     * Both rows are redrawn so the old one loses its selected look and the new one gains it. The
     * positions index the list the adapter currently holds, which may be the collapsed subset.
     */
    fun updateInstallmentSelection(newInstallmentItemPosition: Int, oldInstallmentItemPosition : Int) {
        listAdapter.notifyItemChanged(oldInstallmentItemPosition)
        listAdapter.notifyItemChanged(newInstallmentItemPosition)
    }
}
