/*
 * Shows a lottery's information in a rounded bottom sheet, built from a detail object and an image
 * passed in through the fragment arguments. When the view is created, the back button is wired to
 * dismiss the sheet, and then the list and image are set up. The image is loaded with Glide, and a
 * broken-image drawable is shown while it loads and if it fails. Each description entry is turned
 * into rows for the vertical list, except headline entries, which set the header text instead of
 * adding a row.
 */
package tr.com.seldefen.pazarama.lottery.ui

import android.os.Bundle
import android.view.View

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import kotlin.LazyThreadSafetyMode

import tr.com.seldefen.pazarama.components.decorations.HorizontalSpaceItemDecoration
import tr.com.seldefen.pazarama.extensions.getDp
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.lottery.R
import tr.com.seldefen.pazarama.lottery.adapters.LotteryDetailInfoAdapter
import tr.com.seldefen.pazarama.lottery.databinding.PzLotteryInformationBinding
import tr.com.seldefen.pazarama.lottery.model.LotteryDetailInfoModel
import tr.com.seldefen.pazarama.lottery.model.LotteryDetailInfoType
import tr.com.seldefen.pazarama.network.PzLotteryListResponseImage
import tr.com.seldefen.pazarama.network.response.DrawDescriptionDetail
import tr.com.seldefen.pazarama.network.response.PzLotteryDetailData
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

class LotteryInformationBottomSheetFragment :
    RoundedBottomSheetDialogFragment(R.layout.pz_lottery_information) {

    /**
     * Read lazily from the arguments on first access, which happens on the UI thread in
     * onViewCreated, so no locking is used. It is null when there are no arguments or when null
     * was passed to newInstance.
     */
    private val lotteryDetailData: PzLotteryDetailData? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getParcelable<PzLotteryDetailData>(ARG_LOTTERY_DETAIL_DATA)
    }

    private val imageData: PzLotteryListResponseImage? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getParcelable<PzLotteryListResponseImage>(ARG_IMAGE)
    }

    private val binding by viewBinding(PzLotteryInformationBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener()
        initView()
    }

    /**
     * Created on first use in initView, so the list set up there and the rows submitted in
     * putContent both use the same adapter.
     */
    private val lotteryTextAdapter: LotteryDetailInfoAdapter by lazy(LazyThreadSafetyMode.NONE) {
        LotteryDetailInfoAdapter()
    }

    private fun initView() {
        // The layout manager, spacing and adapter are set up here, before putContent submits rows.
        with(binding.lotteryInfoRecyclerView) {
            layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            addItemDecoration(
                HorizontalSpaceItemDecoration(
                    10.getDp()
                )
            )
            adapter = lotteryTextAdapter
        }
        // The same drawable serves as both placeholder and error image. A missing imageData gives
        // Glide a null model, which it treats as a failed load, so the broken-image drawable is
        // shown.
        val defaultImg = AppCompatResources.getDrawable(
            binding.image.context,
            tr.com.seldefen.pazarama.resources.R.drawable.pz_broken_image_v1
        )

        Glide.with(binding.image)
            .load(imageData?.imageUrlXL)
            .clone()
            .placeholder(defaultImg)
            .error(defaultImg)
            .into(binding.image)

        putContent(lotteryDetailData?.drawDescription)
    }

    private fun listener() {
        binding.pzBackButton.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Builds the rows in the order of the entries. Entries of any unlisted type are skipped. A
     * null list submits an empty list, which clears the adapter.
     */
    private fun putContent(descList: ArrayList<DrawDescriptionDetail>?) {
        val contentAdapterList = arrayListOf<LotteryDetailInfoModel>()
        descList?.forEach { desc ->
            when (desc.type) {
                LotteryDetailInfoType.HEADLINE.type -> {
                    handleHeadline(desc)
                }
                LotteryDetailInfoType.PARAGRAPH.type -> {
                    handleParagraph(desc, contentAdapterList)
                }
                LotteryDetailInfoType.NUMBERLIST.type -> {
                    handleNumberList(desc, contentAdapterList)
                }
                LotteryDetailInfoType.BULLETLIST.type -> {
                    handleBulletList(desc, contentAdapterList)
                }
            }
        }
        lotteryTextAdapter.submitList(contentAdapterList)
    }

    /**
     * An empty headline leaves the header unchanged. If several headlines are present, the last
     * non-empty one wins.
     */
    private fun handleHeadline(desc: DrawDescriptionDetail) {
        if (desc.content.isNotEmpty()) {
            binding.infoTvHeader.text = desc.content
        }
    }

    private fun handleBulletList(
        desc: DrawDescriptionDetail,
        contentAdapterList: ArrayList<LotteryDetailInfoModel>,
    ) {
        // Each non-empty item becomes its own row with the entry's type. A null contentArray adds
        // nothing.
        desc.contentArray?.filter { it.isNotEmpty() }?.forEach { item ->
            contentAdapterList += LotteryDetailInfoModel(
                desc.type,
                item
            )
        }
    }

    private fun handleParagraph(
        desc: DrawDescriptionDetail,
        contentAdapterList: ArrayList<LotteryDetailInfoModel>,
    ) {
        // An empty paragraph adds no row.
        if (desc.content.isNotEmpty()) {
            contentAdapterList +=
                LotteryDetailInfoModel(desc.type, desc.content)
        }
    }

    private fun handleNumberList(
        desc: DrawDescriptionDetail,
        contentAdapterList: ArrayList<LotteryDetailInfoModel>,
    ) {
        // Numbers are counted after empty items are removed, so they stay consecutive: ["a", "",
        // "b"] gives "1- a" and "2- b". Numbering restarts at 1 for each number-list entry.
        desc.contentArray?.filter { it.isNotEmpty() }?.forEachIndexed { index, item ->
            contentAdapterList += LotteryDetailInfoModel(
                desc.type,
                "${index.plus(1)}- $item"
            )
        }
    }

    companion object {
        private const val ARG_LOTTERY_DETAIL_DATA = "lottery_detail_data"
        private const val ARG_IMAGE = "image"

        /**
         * Either value may be null. The sheet then shows the fallback image, or an empty list with
         * the header from the layout.
         */
        fun newInstance(
            lotteryDetailData: PzLotteryDetailData?,
            image: PzLotteryListResponseImage?,
        ): LotteryInformationBottomSheetFragment {
            // Values are kept in the fragment arguments, so a fragment rebuilt by the system after
            // a rotation or process death still shows its image, header and list.
            return LotteryInformationBottomSheetFragment().apply {
                arguments = bundleOf(
                    ARG_LOTTERY_DETAIL_DATA to lotteryDetailData,
                    ARG_IMAGE to image
                )
            }
        }
    }
}
