/*
 * Shows a vertical list of upload rows, each with a read-only title, a document icon and a camera
 * icon, and sends the chosen image source to the host Activity. Each row's tag is a Pair of its
 * numeric id and a marker, and "Last" sits on the row that stands for the newest slot. The view
 * model's addItemEvent drives row creation, and selectedFiles is keyed by row id as text. Picker
 * results return to the Activity's onActivityResult under a request code built from the source
 * base and the row id.
 */
package com.mirabex.parakod.customComponents.maximumFileUpload

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.mirabex.parakod.R
import com.mirabex.parakod.customComponents.MaksimumEdittext
import com.mirabex.parakod.databinding.MaximumFileUploadBinding
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.utils.DiagloWithThreeButtons
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.getChildViews

class MaximumFileUpload : ConstraintLayout {
    lateinit var binding: MaximumFileUploadBinding
    var viewModel: MaximumFileUploadViewModel = MaximumFileUploadViewModel()

    /**
     * Next row id. It starts at 1 and goes up by one after each row is added, so ids are not
     * reused after removals.
     */
    var ids = 1
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        // The layout editor preview skips inflation and leaves binding uninitialized, so any later
        // call that reads binding would throw.
        if (!isInEditMode) {
            initBinding(attrs)
        }
    }
    /**
     * The host context must be a LifecycleOwner, or the cast when observing throws. The file map
     * is reset to empty and one starting row is added.
     */
    fun initBinding(attrs: AttributeSet?) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.maximum_file_upload, this, true
        )
        binding.viewModel = viewModel

        viewModel.addItemEvent.observe(context as LifecycleOwner) {
            onAddItemRequested(it)
        }

        viewModel.selectedFiles.value = mutableMapOf()

        addFileItem()
    }
    /**
     * Clears every row's marker before adding, so only the new row carries "Last". Setting the
     * event back to false makes the observer run once more and do nothing, and keeps a stale true
     * from being replayed to a later observer.
     */
    private fun onAddItemRequested(item: Boolean) {
        if (item == true) {
            binding.fileListContainer.getChildViews()?.forEach {
                it.tag = Pair(((it.tag as Pair<Int, String>).first), "")
            }
            addFileItem()
            viewModel.addItemEvent.value = false
        }
    }
    private fun addFileItem() {
        // The row is inflated without a parent, so its layout params must be passed explicitly in
        // addView below.
        val view = LayoutInflater.from(context).inflate(R.layout.item_upload_file, null)
        view.isActivated = true
        // Tag holds the item id and the "Last" marker of the newest item
        view.tag = Pair(ids, "Last")
        // Disabling the field and removing its movement method and key listener stop the user from
        // editing or scrolling the title.
        view.findViewById<MaksimumEdittext>(R.id.tvTitle).isEnabled = false
        view.findViewById<MaksimumEdittext>(R.id.tvTitle).movementMethod = null
        view.findViewById<MaksimumEdittext>(R.id.tvTitle).keyListener = null

        // The camera, gallery and cancel dialog opens only when the clicked view is activated, and
        // the host must be a BaseWalletActivity. Both actions capture this row, so the request
        // code carries its id.
        fun onItemClick(clickedView: View) {
            if (clickedView.isActivated) {
                val galleryAction = fun() { openGallery(view) }
                val cameraAction = fun() { onCameraClick(view) }
                DiagloWithThreeButtons(
                    context as BaseWalletActivity,
                    cameraAction,
                    galleryAction,
                    ::onCancelClick
                ).show()
            }
        }
        // An inactive row is deleted: its entry keyed by the id string leaves selectedFiles, the
        // first remaining row takes "Last", and inactive rows are renumbered from 1. With three
        // inactive rows and the middle one removed, the others read "Doküman - 1" and "Doküman -
        // 2". An active row opens the dialog instead.
        fun onRemoveClick(clickedView: View) {
            if (!view.isActivated) {
                viewModel.selectedFiles.value?.remove((view.tag as Pair<Int, String>).first.toString())
                binding.fileListContainer.removeView(view)
                viewModel.documentCount = 0
                binding.fileListContainer.getChildViews()?.forEach {
                    it.tag = Pair(((it.tag as Pair<Int, String>).first), "")
                }
                binding.fileListContainer.getChildViews()?.firstOrNull()?.tag =
                    Pair(((binding.fileListContainer.getChildViews()?.firstOrNull()?.tag as Pair<Int, String>).first), "Last")
                binding.fileListContainer.getChildViews()?.forEach {
                    if (!it.isActivated) {
                        it.findViewById<MaksimumEdittext>(R.id.tvTitle).setText("Doküman - ${++viewModel.documentCount}")
                    }
                }
            }
            else {
                onItemClick(clickedView)
            }
        }
        view.findViewById<MaksimumEdittext>(R.id.tvTitle).setOnClickListener {
            onItemClick(it)
        }

        view.findViewById<ImageView>(R.id.ivDocument).setOnClickListener {
            onItemClick(it)
        }

        view.findViewById<ImageView>(R.id.ivCamera).setOnClickListener {
            onRemoveClick(it)
        }

        binding.fileListContainer.addView(
            view,
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
        )

        ids++
    }

    /**
     * Without camera permission, only the permission request is made, and its result goes to the
     * Activity.
     */
    private fun onCameraClick(view: View) {
        if (hasPermissions(Manifest.permission.CAMERA)) {
            val tag = view.tag as Pair<Int, String>
            startCameraCapture(tag.first)
        } else {
            ActivityCompat.requestPermissions(
                context as Activity,
                arrayOf(Manifest.permission.CAMERA),
                8855
            )
        }
    }

    private fun onCancelClick() {}

    private fun openGallery(view: View) {
        // Asks for JPEG content through a system chooser. For row 3 the request code is 100 * 100
        // + 3 = 10003, and a camera request for the same row gives 20003.
        val intent = Intent()
        intent.type = "image/jpeg"
        intent.action = Intent.ACTION_GET_CONTENT
        // Request code combines the source base with the item id
        (context as Activity).startActivityForResult(
            Intent.createChooser(intent, "Görsel Seç"),
            MaximumFileUploadViewModel.galleryRequestBase * 100 + (view.getTag() as Pair<Int, String>).first
        )
    }

    private fun startCameraCapture(id: Int) {
        val intent = Utility.createCameraIntent(context as Activity)
        // The path goes into the companion field, so every instance shares it and each capture
        // overwrites it. It is empty when the intent has no "Image_Path" extra.
        MaximumFileUploadViewModel.imagePath = intent.getStringExtra("Image_Path") ?: ""
        (context as Activity).startActivityForResult(
            intent, MaximumFileUploadViewModel.cameraRequestBase * 100 + id
        )
    }

    /**
     * When a link is given, the info line shows a fixed prompt whose first 16 characters, "Önemli
     * Bilgilere", are pink and underlined. Without a link it shows the type warning.
     */
    fun bindContent(
        fileUploadTitle: String?,
        fileUploadInformation: String?,
        fileUploadImportantInformationLink: String?,
        onFileUploadImportantInformationLinkClick: (() -> Unit)?,
        fileTypeWarning: String?
    ) {
        binding.tvFileUploadTitle.text = fileUploadTitle

        binding.informationalTitle.visibility = if (!(fileTypeWarning.isNullOrBlank())) View.VISIBLE else View.GONE

        binding.tvFileUploadInformation.text = if (fileUploadImportantInformationLink.isNullOrBlank()) {
            fileTypeWarning
        } else {
            SpannableString("Önemli Bilgilere Gözatınız.").apply {
                setSpan(ForegroundColorSpan(Color.parseColor("#ff0d86")), 0, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(UnderlineSpan(), 0, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        // The callback runs only when both the link text and the callback are present, so taps on
        // a plain warning do nothing.
        binding.tvFileUploadInformation.setOnClickListener {
            if (!fileUploadImportantInformationLink.isNullOrBlank() && onFileUploadImportantInformationLinkClick != null) {
                onFileUploadImportantInformationLinkClick()
            }
        }
    }

    /**
     * checkSelfPermission returns 0 when granted and a negative value when denied, so the sum is 0
     * only if all are granted. One granted and one denied give 0 + -1 = -1, which returns false.
     * With no arguments the result is true, and a null entry throws at !!.
     */
    fun hasPermissions(vararg perms: String?): Boolean {
        var allGranted = 0
        for (perm in perms) {
            allGranted += ContextCompat.checkSelfPermission(context, perm!!)
        }
        return allGranted == 0
    }
}
