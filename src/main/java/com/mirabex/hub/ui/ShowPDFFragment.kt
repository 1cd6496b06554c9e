/*
 * Decodes the Base64 document held in PDFViewerActivity.pdfUrl and writes it as a PDF into the
 * activity's cache directory. It then hands the file to the host through OnDataPass and renders it
 * in pdfView. The host must implement OnDataPass, because onAttach casts the context to it.
 * newInstance supplies the message name, which becomes the file name, and an error message, which
 * replaces the default text in error dialogs. Decode, write and render failures all show a dialog
 * whose dismissal finishes the host activity.
 */
package com.mirabex.hub.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ahmer.pdfviewer.listener.OnErrorListener
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.FragmentPdfBinding
import com.mirabex.hub.anadolusigorta.utils.Utility
import com.mirabex.hub.util.HubLinkHandler
import java.io.File
import java.io.FileOutputStream
import java.nio.charset.StandardCharsets
import java.text.Normalizer

class ShowPDFFragment : Fragment() {
    private var binding: FragmentPdfBinding? = null
    private var pdfData: String? = null
    private var messageName: String? = null
    private var errorMessage: String? = null
    /**
     * Valid only after onCreateView has assigned binding.
     */
    private val getBinding get() = binding!!
    private lateinit var dataPasser: OnDataPass
    private var pdfFile: File? = null

    companion object {

        /**
         * The values are stored with putSerializable and read back with getString. That works
         * because both values are Strings.
         */
        fun newInstance(messageName: String?, errorMessage: String?) = ShowPDFFragment().also {
            it.arguments = Bundle().apply {
                putSerializable("MESSAGE_NAME", messageName)
                putSerializable("ERROR_MESSAGE", errorMessage)
            }
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement OnDataPass.
        dataPasser = context as OnDataPass
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPdfBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            it.getString("MESSAGE_NAME")?.let { name -> messageName = name }
        }
        arguments?.let {
            it.getString("ERROR_MESSAGE")?.let { message -> errorMessage = message }
        }

        // The document is read when the view is created. If it is null, setupPdfView renders
        // nothing.
        pdfData = PDFViewerActivity.pdfUrl
        setupPdfView()

    }

    private fun setupPdfView() = with(getBinding) {
        getBinding.pdfView.setBackgroundColor(Color.WHITE)
        pdfData?.let { pData ->
            writePdfFile(pData)
            // writePdfFile clears pdfFile on failure and has already shown its error dialog, so
            // rendering stops here.
            if (pdfFile == null) return@let
            getBinding.pdfView
                .fromFile(pdfFile)
                .swipeHorizontal(false)
                .defaultPage(0)
                .enableAnnotationRendering(false)
                .onError(object : OnErrorListener {
                    // Render errors use the same dialog as write errors. Dismissing it finishes
                    // the host activity.
                    override fun onError(t: Throwable?) {
                        activity?.apply {
                            showError(errorMessage ?: this@ShowPDFFragment.getString(R.string.documentError),
                                "Hata",
                                { this.finish() })
                        }
                    }


                })
                .password(null)
                .scrollHandle(null)
                .enableAntialiasing(true)
                .linkHandler(
                    HubLinkHandler(
                        getBinding.pdfView,
                        getBinding.webView
                    )
                )
                .load()

        }
    }

    private fun passFile(file: File) {
        dataPasser.receiveFile(file)
    }

    private fun writePdfFile(result: String) {
        // NFD normalization keeps the file name consistent with the HTML viewer's naming.
        messageName?.let { messageName = Normalizer.normalize(it, Normalizer.Form.NFD) }
        val cacheDir: File? = activity?.cacheDir
        val path = cacheDir?.absolutePath

        // Falls back to the docmentString resource when no message name was given.
        pdfFile = File(path, (messageName ?: resources.getString(R.string.docmentString)) + ".pdf")

        try {
            val pdfAsBytes =
                Base64.decode(result.toByteArray(StandardCharsets.UTF_8), Base64.DEFAULT)
            // Passing false overwrites an existing file with the same name instead of appending to
            // it.
            FileOutputStream(pdfFile, false).use { fos ->
                fos.write(pdfAsBytes)
                fos.flush()
            }
            // The host receives the file only after a complete write.
            passFile(pdfFile!!)

        } catch (ex: Exception) {
            // On decode or write failure the host is not notified, pdfFile is cleared and an error
            // is shown.
            Log.e("Cannot load page file", "Cannot load page file")
            pdfFile = null
            showError(errorMessage ?: getString(R.string.documentError), "Hata") { activity?.finish() }
        }
    }

    fun showError(
        message: String? = "",
        title: String? = "Hata",
        onDialogDismiss: (() -> Unit)? = null
    ) {
        // Nothing is shown when the fragment is detached. A null message falls back to error_desc.
        activity?.let {
            Utility.showErrorDialog(
                it,
                message ?: resources.getString(R.string.error_desc)
            ) {
                onDialogDismiss?.invoke()
            }
        }
    }
}
