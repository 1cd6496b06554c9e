package com.norvetor.sesame.fragments

import android.graphics.RectF
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.norvetor.sesame.R
import com.norvetor.sesame.listeners.FragmentCommunicatior
import com.norvetor.sesame.listeners.eFragmentChooser
import com.norvetor.sesame.utils.AnvSurfaceType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * N1: the liveness screen guides the face into the oval, records while it stays there and then
 * asks for the results; a face lost while recording stops the video and restarts the flow. (The
 * camera is a stand-in: the test hands the frame's faces on as its detector would.)
 */
@RunWith(RobolectricTestRunner::class)
class LivenessFragmentTest {

    class HostActivity : FragmentActivity(), FragmentCommunicatior {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = 44 })
        }
        override fun switchFragments(fragment: eFragmentChooser) {}
        override fun goBackFromFragment() {}
    }

    private var results = 0

    private fun show(): LivenessFragment {
        val video = File.createTempFile("liveness", ".mp4").path
        val fragment = LivenessFragment.newInstance(video, false, false, true, true, AnvSurfaceType.DARK)
        fragment.setiLivenessFragmentListener(object : LivenessFragment.ILivenessFragmentListener {
            override fun showLivenessResults() { results++ }
            override fun showLivenessTutorial() {}
        })
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(44, fragment).commitNow()
        return fragment
    }

    /** One face filling the oval that the manager sized from the screen. */
    private fun centredFace(fragment: LivenessFragment): RectF {
        val w = fragment.faceOval.layoutParams.width.toFloat()
        val h = fragment.faceOval.layoutParams.height.toFloat()
        val cx = fragment.resources.displayMetrics.widthPixels / 2f
        val cy = fragment.frameBorders.y + h / 2
        return RectF(cx - w * 0.4f, cy - w * 0.4f, cx + w * 0.4f, cy + w * 0.4f)
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun aFaceHeldInTheOvalIsRecordedAndTheResultsOpen() {
        val fragment = show()
        assertEquals(fragment.getString(R.string.sesame_camera_bubble_noface), fragment.faceMessage.text.toString())

        fragment.cameraLiveness.deliverFaces(listOf(RectF(0f, 0f, 20f, 20f)))
        idle(200)
        assertEquals(fragment.getString(R.string.sesame_camera_bubble_far), fragment.faceMessage.text.toString())
        assertFalse(fragment.livenessManager.isRecording)

        fragment.cameraLiveness.deliverFaces(listOf(centredFace(fragment)))
        assertTrue(fragment.livenessManager.isRecording)
        assertEquals(View.VISIBLE, fragment.innerFaceAnimation.visibility)
        idle(3500)
        assertEquals(1, results)
    }

    @Test
    fun losingTheFaceWhileRecordingStopsAndRestartsTheFlow() {
        val fragment = show()
        fragment.cameraLiveness.deliverFaces(listOf(centredFace(fragment)))
        fragment.cameraLiveness.deliverFaces(emptyList())

        assertFalse(fragment.livenessManager.isRecording)
        assertEquals(View.VISIBLE, fragment.avoidMovementView.visibility)
        assertEquals(fragment.getString(R.string.sesame_camera_bubble_noface), fragment.faceMessage.text.toString())
        idle(4000)
        assertEquals(0, results)
        assertFalse(fragment.livenessManager.isAvoidMovementError)
        fragment.cameraLiveness.deliverFaces(listOf(centredFace(fragment)))
        assertTrue(fragment.livenessManager.isRecording)
    }
}
