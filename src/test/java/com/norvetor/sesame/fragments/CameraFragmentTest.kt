package com.norvetor.sesame.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.norvetor.sesame.listeners.FragmentCommunicatior
import com.norvetor.sesame.listeners.eFragmentChooser
import com.norvetor.sesame.utils.AnvSurfaceType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The selfie camera's gallery path: a picture picked under REQUEST_CODE is read and shown in place
 * of the preview; a cancelled pick leaves the preview as it was. (The device camera is a stand-in
 * here and takes no picture.)
 */
@RunWith(RobolectricTestRunner::class)
class CameraFragmentTest {

    class HostActivity : FragmentActivity(), FragmentCommunicatior {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = 43 })
        }
        override fun switchFragments(fragment: eFragmentChooser) {}
        override fun goBackFromFragment() {}
    }

    private fun show(): CameraFragment {
        val fragment = CameraFragment.newInstance(AnvSurfaceType.DARK)
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(43, fragment).commitNow()
        return fragment
    }

    @Test
    fun aPickedGalleryImageIsShownInsteadOfThePreview() {
        val fragment = show()
        val file = File.createTempFile("pick", ".png")
        file.outputStream().use { Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }

        fragment.onActivityResult(CameraFragment.REQUEST_CODE, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))

        assertTrue(fragment.showingImage)
        assertNotNull(fragment.cameraView.currentImageTaken)
        assertEquals(4, fragment.cameraView.currentImageTaken.width)
    }

    @Test
    fun aCancelledPickLeavesThePreview() {
        val fragment = show()
        fragment.onActivityResult(CameraFragment.REQUEST_CODE, Activity.RESULT_CANCELED, null)
        assertFalse(fragment.showingImage)
    }
}
