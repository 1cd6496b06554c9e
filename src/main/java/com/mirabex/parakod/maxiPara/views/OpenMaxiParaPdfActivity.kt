package com.mirabex.parakod.maxiPara.views

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import java.io.File

/**
 * Shows one of the MaxiPara application's contracts that the last application page saved as a PDF
 * under cacheDir (file name pdfArrayList[index]), one page image under the other, with the
 * contract's title. A missing or unreadable file shows an empty page.
 */
class OpenMaxiParaPdfActivity : AppCompatActivity() {

    companion object {
        /** File names under cacheDir, by the index the last page saves and opens them with. */
        @JvmField
        val pdfArrayList = arrayListOf(
            "maxipara_child_contract.pdf",
            "maxipara_contract.pdf",
            "maxipara_contract_form.pdf",
            "maxipara_informing.pdf",
        )

        @JvmStatic
        fun createIntent(context: Context, index: Int, title: String): Intent =
            Intent(context, OpenMaxiParaPdfActivity::class.java)
                .putExtra("ext_0", index)
                .putExtra("ext_1", title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("ext_1")
        val pages = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        setContentView(ScrollView(this).apply { addView(pages) })

        val index = intent.getIntExtra("ext_0", 0)
        val file = File(cacheDir, pdfArrayList[index])
        if (!file.exists()) return
        try {
            ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { fd ->
                PdfRenderer(fd).use { renderer ->
                    for (i in 0 until renderer.pageCount) {
                        renderer.openPage(i).use { page ->
                            val width = resources.displayMetrics.widthPixels
                            val height = width * page.height / page.width
                            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                            bitmap.eraseColor(Color.WHITE)
                            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                            pages.addView(ImageView(this).apply {
                                adjustViewBounds = true
                                setImageBitmap(bitmap)
                            })
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // An unreadable file leaves the page empty.
        }
    }
}
