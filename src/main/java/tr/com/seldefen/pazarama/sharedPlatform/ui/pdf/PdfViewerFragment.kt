package tr.com.seldefen.pazarama.sharedPlatform.ui.pdf

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.sharedPlatform.R
import tr.com.seldefen.pazarama.sharedPlatform.databinding.PzSharedFragmentPdfViewerBinding
import tr.com.seldefen.pazarama.sharedPlatform.ui.pdfViewer.PdfPageAdapter
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.utils.viewBinding
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import java.io.File
import java.io.IOException

/**
 * Shows the PDF at the given address under the given title: the file is downloaded into the cache,
 * each page is drawn full width on a white bitmap and the pages are listed one under another.
 */
class PdfViewerFragment : PzBaseFragment(R.layout.pz_shared_fragment_pdf_viewer) {

    private val binding by viewBinding(PzSharedFragmentPdfViewerBinding::bind)

    private val pdfUrl by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString(ARGS_PDF_URL) }

    private val pdfTitle by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString(ARGS_TITLE) }

    private val pageAdapter = PdfPageAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(binding.appbar.toolbar)
        title = pdfTitle
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = pageAdapter
        loadPdf()
    }

    private fun loadPdf() {
        val url = pdfUrl ?: return
        val file = File(requireContext().cacheDir, PDF_FILE_NAME)
        val pageWidth = resources.displayMetrics.widthPixels
        binding.loading.isVisible = true
        viewLifecycleOwner.lifecycleScope.launch {
            // A failed download or an unreadable file shows the error notification instead.
            val pages = withContext(Dispatchers.IO) {
                runCatching { renderPages(download(url, file), pageWidth) }.getOrNull()
            }
            binding.loading.isVisible = false
            if (pages != null) {
                pageAdapter.submitList(pages)
            } else {
                showNotification(NotificationType.ERROR, getString(ResourcesR.string.pz_error_unknown))
            }
        }
    }

    private fun download(url: String, file: File): File {
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
            val body = response.body
            if (!response.isSuccessful || body == null) throw IOException("PDF download failed: ${response.code}")
            file.outputStream().use { out -> body.byteStream().copyTo(out) }
        }
        return file
    }

    private fun renderPages(file: File, pageWidth: Int): List<Bitmap> =
        ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor ->
            PdfRenderer(descriptor).use { renderer ->
                (0 until renderer.pageCount).map { index ->
                    renderer.openPage(index).use { page ->
                        val pageHeight = pageWidth * page.height / page.width
                        Bitmap.createBitmap(pageWidth, pageHeight, Bitmap.Config.ARGB_8888).also { bitmap ->
                            bitmap.eraseColor(Color.WHITE)
                            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        }
                    }
                }
            }
        }

    companion object {
        private const val ARGS_PDF_URL = "ARGS_PDF_URL"
        private const val ARGS_TITLE = "ARGS_TITLE"
        private const val PDF_FILE_NAME = "pz_pdf_viewer.pdf"

        fun newInstance(pdfUrl: String?, title: String?) = PdfViewerFragment().apply {
            arguments = bundleOf(ARGS_PDF_URL to pdfUrl, ARGS_TITLE to title)
        }
    }
}
