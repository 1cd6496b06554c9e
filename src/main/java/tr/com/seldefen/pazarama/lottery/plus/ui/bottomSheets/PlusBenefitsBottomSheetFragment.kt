/*
 * Shows a bottom sheet of benefits built from CMS content. The content name given to newInstance
 * is sent to the view model. When the view model's cms event reports a success, the raw JSON in
 * the response is parsed with Gson into a PlusBenefits model. That one model sets the title and
 * image, fills three lists through their own adapters and decides whether each section is visible.
 * The OK button only dismisses the sheet.
 */
package tr.com.seldefen.pazarama.lottery.plus.ui.bottomSheets

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.lottery.R
import tr.com.seldefen.pazarama.lottery.databinding.PzPlusBenefitBottomSheetBinding
import tr.com.seldefen.pazarama.lottery.plus.adapters.PlusBenefitsBulletAdapter
import tr.com.seldefen.pazarama.lottery.plus.adapters.PlusBenefitsDisclaimersAdapter
import tr.com.seldefen.pazarama.lottery.plus.adapters.PlusBenefitsParagraphsAdapter
import tr.com.seldefen.pazarama.lottery.plus.viewModel.PlusHomeViewModel
import tr.com.seldefen.pazarama.network.response.CmsResponseModel
import tr.com.seldefen.pazarama.network.response.PlusBenefits
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

class PlusBenefitsBottomSheetFragment : RoundedBottomSheetDialogFragment(R.layout.pz_plus_benefit_bottom_sheet) {
    private val binding by viewBinding(PzPlusBenefitBottomSheetBinding::bind)

    private val viewModel: PlusHomeViewModel by inject()

    /**
     * Holds the raw JSON from the latest successful CMS response and is overwritten on every
     * success, even with null.
     */
    private var jsonData: String? = ""

    /**
     * The adapters live on the fragment rather than the binding, so each is created once on first
     * access and reused if the view is recreated.
     */
    private val bulletAdapter by lazy(LazyThreadSafetyMode.NONE) { PlusBenefitsBulletAdapter() }

    private val paragraphsAdapter by lazy(LazyThreadSafetyMode.NONE) { PlusBenefitsParagraphsAdapter() }

    private val disclaimersAdapter by lazy(LazyThreadSafetyMode.NONE) { PlusBenefitsDisclaimersAdapter() }

    companion object {
        const val CONTENT_NAME = "content_name"

        /**
         * A null contentName is stored as a null argument, so init falls back to the field, which
         * is then null as well.
         */
        fun newInstance(contentName: String?): PlusBenefitsBottomSheetFragment {
            return PlusBenefitsBottomSheetFragment().apply {
                arguments = bundleOf(
                    CONTENT_NAME to contentName
                )
                // The field is also set directly on this instance; init reads the name from
                // arguments so it survives recreation.
                this.contentName = contentName
            }
        }
    }

    private var contentName: String? = null

    /**
     * init assigns the adapters and requests the data before the observer is registered.
     * behaviorBottomSheet depends on the view already sitting inside its sheet container.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        behaviorBottomSheet()
        setClickListeners()
        observersListener()
    }

    /**
     * The view's parent is cast to View and used as the sheet container. Its behavior is then set
     * fully expanded and sized to its content.
     */
    private fun behaviorBottomSheet() {
        val bottomSheet = view?.parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isFitToContents = true
    }

    private fun init() = binding.apply {
        // The argument wins, and the field is used only when the bundle lacks the key or holds
        // null for it.
        viewModel.getCmsData(arguments?.getString(CONTENT_NAME) ?: contentName)
        paragraphsRV.adapter = paragraphsAdapter
        bulletRV.adapter = bulletAdapter
        disclaimersRV.adapter = disclaimersAdapter
        PzDataManager.pazaramaAppTextKeys
        okBtn.text = "OK".getStringFromLocale(
            null,
            tr.com.seldefen.pazarama.resources.R.string::class.java,
            "pz_btn_ok",
            null
        )
    }

    private fun observersListener() {
        // Only success events are handled. Any other Resource state, or a success with null data,
        // leaves the sheet unchanged.
        viewModel.cmsEvent.observeEvent(this) {
            if (it is Resource.Success) {
                (it.data as CmsResponseModel?)?.let { cmsResponseModel ->
                    cmsResponseModel.cmsModel?.jsonContentRaw.also { data -> jsonData = data }
                    // Malformed JSON is caught and becomes a null model, so setupUI still runs,
                    // hides every list section and shows the OK button.
                    val model = try {
                        Gson().fromJson(jsonData, PlusBenefits::class.java)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        null
                    }
                    setupUI(model)
                }
            }
        }
    }

    private fun setAdapter(cmsModel: PlusBenefits?) = binding.apply {
        paragraphsAdapter.setItems(cmsModel?.paragraphs)
        bulletAdapter.setItems(cmsModel?.bulletList)
        disclaimersAdapter.setItems(cmsModel?.disclaimers)
    }

    private fun setClickListeners() = binding.apply {
        okBtn.setOnClickListener { dismiss() }
    }

    private fun setupUI(cmsModel: PlusBenefits?) = binding.apply {
        okBtn.isVisible = true
        title.text = cmsModel?.title
        imageBenefit.loadUrl(cmsModel?.imageUrl)
        // Paragraphs are shown only when paragraphs are non-empty.
        paragraphsLl.isVisible = !cmsModel?.paragraphs.isNullOrEmpty()
        // An empty list stays visible; a missing list or any blank entry hides the section
        disclaimersRV.isVisible = when {
            // For example, a disclaimer list of [] stays visible, null hides it, and ["a", " "]
            // hides it because one entry is blank.
            cmsModel?.disclaimers.isNullOrEmpty() -> cmsModel?.disclaimers != null
            else -> cmsModel?.disclaimers?.all { it.isNotNullOrBlank() } == true
        }
        // Unlike disclaimers, an empty bullet list keeps its section visible, because all on an
        // empty list is true. A null list hides it.
        bulletLl.isVisible = cmsModel?.bulletList?.all { it.isNotNullOrBlank() } == true
        // The adapters receive the same lists after visibility is set, including lists whose
        // section was just hidden.
        setAdapter(cmsModel)
    }
}
