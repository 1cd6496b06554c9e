/*
 * Shows a bottom sheet where the user picks a cancellation reason and may type a comment, then
 * hands both to the listener given to the constructor. onViewCreated asks the view model for
 * cancellation information, and the observed result fills the reason list through
 * handleCancelationInfo. The fields reason, comment and cancelInfo are written by the adapter
 * callback, the text watcher and the success branch, and are only read together when the continue
 * button is pressed. The sheet is sized to 80% of the screen height, opened expanded, and made
 * undraggable while its nested scroll view is being touched.
 */
package tr.com.seldefen.pazarama.lottery.plus.ui.bottomSheets

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.hideKeyboard
import tr.com.seldefen.pazarama.lottery.R
import tr.com.seldefen.pazarama.lottery.databinding.PzPlusSubjectBottomSheetBinding
import tr.com.seldefen.pazarama.lottery.plus.DemandContinueListener
import tr.com.seldefen.pazarama.lottery.plus.adapters.PlusSubjectAdapter
import tr.com.seldefen.pazarama.lottery.plus.viewModel.PlusManageViewModel
import tr.com.seldefen.pazarama.network.response.CancellationInformationQueryResponse
import tr.com.seldefen.pazarama.network.response.ReasonItems
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showNotification
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

/**
 * The listener comes in through the constructor, and newInstance passes it straight through.
 */
class PlusSubjectBottomSheetFragment(
    private val subjectInterface: DemandContinueListener
) : RoundedBottomSheetDialogFragment(
    R.layout.pz_plus_subject_bottom_sheet
) {
    private val binding by viewBinding { PzPlusSubjectBottomSheetBinding.bind(it) }

    private val viewModel by inject<PlusManageViewModel>()

    /**
     * Holds the trimmed input text, and stays null until the field is first edited, so the
     * listener can receive a null comment.
     */
    private var comment: String? = null
    /**
     * Holds the last reason the adapter reported; while it is null, continuing sends a null
     * reasonId and an empty description.
     */
    private var reason: ReasonItems? = null

    /**
     * The lazy delegate keeps one adapter instance, so every successful response refills the same
     * list.
     */
    private val subjectListAdapter by lazy {
        PlusSubjectAdapter {
            reason = it
        }
    }
    /**
     * Set only in the success branch and forwarded unchanged to the listener.
     */
    private var cancelInfo: CancellationInformationQueryResponse? = null

    companion object {
        fun newInstance(
            subjectInterface: DemandContinueListener
        ) = PlusSubjectBottomSheetFragment(subjectInterface)
    }

    private fun behaviorBottomSheet() {
        // The parent of the fragment's root view is the container that BottomSheetBehavior is
        // looked up on.
        val view = view?.parent as View
        val bottomSheet = BottomSheetBehavior.from(view)
        // For example, a display 2000 pixels tall gives a sheet 1600 pixels tall.
        val height = (resources.displayMetrics.heightPixels * 0.8).toInt()
        this.view?.layoutParams?.height = height
        this.view?.requestLayout()
        // Expanding at once shows the full 80% height instead of a partial state.
        bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheet.isDraggable = true
    }


    @SuppressLint("ClickableViewAccessibility")
    private fun clickListener() {
        binding.apply {
            // Returning false leaves the touch unconsumed, so child views still receive it while
            // the keyboard is hidden on any touch of the root.
            root.setOnTouchListener { view, _ ->
                hideKeyboard()
                false
            }
        }
    }

    private fun initList() {
        binding.demandRecyclerView.setAdapter(subjectListAdapter)
        subjectListAdapter.setItems(cancelInfo?.reasons)
    }

    /**
     * Handles the response state of the cancellation information request.
     */
    private fun handleCancelationInfo(resource: Resource<CancellationInformationQueryResponse>) =
        binding.apply {
            // Only Error and Success have an effect; any other state of the resource does nothing
            // here.
            when (resource) {
                is Resource.Error -> {
                    showNotification(NotificationType.ERROR, resource.message)
                }
                is Resource.Success -> {
                    // Each success replaces the stored response and sets the adapter's items again
                    // from its reasons.
                    cancelInfo = resource.data
                    initList()

                }
                else -> {

                }
            }
        }

    private fun listeners() {
        binding.apply {
            demandContinueBtn.setOnClickListener {
                // The description is stored on the view model first, so the event sent next
                // carries the same value, or an empty string when no reason was picked.
                viewModel.reasonDescription = reason?.description ?: ""
                viewModel.sendSelectContentEvent(
                    "Plus Üyeliğini İptal Et_1",
                    viewModel.reasonDescription
                )
                // The reason id, comment and response are passed as they stand, and any of them
                // may be null.
                subjectInterface.onDemandContinue(reason?.reasonId,comment,cancelInfo)
                dismiss()
            }

            demandInputView.apply {
                if(!hasFocus() || !callOnClick()) {
                    hideKeyboard()
                }
                editText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    // The text is trimmed on every change, so for example "  late  " is stored as
                    // "late".
                    override fun afterTextChanged(s: Editable?) {
                        val myStr = s.toString()
                        comment = myStr.trim()
                    }
                })

                PzDataManager.getPazaramaAppTextKeys()
                counterText = getStringFromLocale(
                    "DESCRIPTION",
                    null,
                    ResourcesR.string::class.java,
                    "pz_wallet_explanation",
                    null
                )
            }
        }
    }

    private fun observeListener() {
        viewModel.run {
            // The observer is tied to viewLifecycleOwner, so results are handled only while the
            // view exists.
            getCancellationInformation.observeEvent(viewLifecycleOwner) {
                handleCancelationInfo(it)
            }
        }
    }

    /**
     * Stops the sheet from being dragged while the nested scroll view is touched.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupNestedScrollView() {
        // requireView is safe to call here because this runs from onViewCreated, after the view
        // exists.
        val view = requireView().parent as View
        val bottomSheet = BottomSheetBehavior.from(view)
        binding.nestedSubject.setOnTouchListener { _, motionEvent ->
            return@setOnTouchListener when (motionEvent.action) {
                // Turning off dragging on touch down lets vertical moves scroll the content
                // instead of moving the sheet.
                MotionEvent.ACTION_DOWN -> {
                    bottomSheet.isDraggable = false
                    false
                }
                // Dragging is turned back on at both up and cancel, so an interrupted gesture does
                // not leave the sheet stuck undraggable.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    bottomSheet.isDraggable = true
                    false
                }
                else -> {
                    // Every branch returns false, so the scroll view still handles the motion
                    // itself.
                    false
                }
            }
        }
    }

    private fun setupUI() {
        binding.apply {
            demandRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            // Each label is resolved by a text key through getStringFromLocale, which is also
            // passed a resource name from the shared resources module, and getPazaramaAppTextKeys
            // is called before each lookup.
            PzDataManager.getPazaramaAppTextKeys()
            title.text =
                getStringFromLocale(
                    "PLUS_CANCELLATION_REASON",
                    null,
                    ResourcesR.string::class.java,
                    "pz_lottery_plus_subject_title",
                    null
                )
            PzDataManager.getPazaramaAppTextKeys()
            demandFooterInfo.text =
                getStringFromLocale(
                    "WRITE_REVIEW",
                    null,
                    ResourcesR.string::class.java,
                    "pz_seller_coment_no_option",
                    null
                )
            PzDataManager.getPazaramaAppTextKeys()
            demandInputView.errorText =
                getStringFromLocale(
                    "ENTER_DESCRIPTION",
                    null,
                    ResourcesR.string::class.java,
                    "pz_enter_description",
                    null
                )
            PzDataManager.getPazaramaAppTextKeys()
            demandContinueBtn.text =
                getStringFromLocale(
                    "COMPLETE_CANCEL_OPERATION",
                    null,
                    ResourcesR.string::class.java,
                    "pz_complete_cancel_operation",
                    null
                )
            PzDataManager.getPazaramaAppTextKeys()
            tvOptional.text = getStringFromLocale(
                "OPTIONAL_WITH_BRACKETS",
                null,
                ResourcesR.string::class.java,
                "pz_optional_with_brackets",
                null
            )
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request starts before the observer in observeListener is attached, and its result is
        // handled only through that observer.
        viewModel.getCancellationInformation()
        // behaviorBottomSheet and setupNestedScrollView both read the root view's parent, so they
        // must run after the view is created.
        behaviorBottomSheet()
        setupNestedScrollView()
        setupUI()
        clickListener()
        listeners()
        observeListener()
    }

    override val isCoverContent: Boolean
        get() = true
}
