package com.norvetor.sesame.fragments

import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.norvetor.sesame.R
import com.norvetor.sesame.listeners.FragmentCommunicatior
import com.norvetor.sesame.listeners.eFragmentChooser
import com.norvetor.sesame.utils.AnvSurfaceType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LivenessInstructionsFragmentTest {

    class HostActivity : FragmentActivity(), FragmentCommunicatior {
        val switches = mutableListOf<eFragmentChooser>()
        var backs = 0
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = 42 })
        }
        override fun switchFragments(fragment: eFragmentChooser) { switches.add(fragment) }
        override fun goBackFromFragment() { backs++ }
    }

    private fun show(fragment: BaseFragment): HostActivity {
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(42, fragment).commitNow()
        return host
    }

    @Test
    fun startOpensTheLivenessCamera() {
        val fragment = LivenessInstructionsFragment.newInstance(false, AnvSurfaceType.DARK)
        val host = show(fragment)
        fragment.requireView().findViewById<android.view.View>(R.id.startLivenessCam).performClick()
        assertEquals(listOf(eFragmentChooser.livenessCamera), host.switches)
    }

    @Test
    fun homeStepsBackWhenTheSelfieFlowOpenedItAndFinishesOtherwise() {
        val fromSelfie = LivenessInstructionsFragment.newInstance(true, AnvSurfaceType.LIGHT)
        val selfieHost = show(fromSelfie)
        fromSelfie.requireView().findViewById<android.view.View>(R.id.livenessInstHomeBtn).performClick()
        assertEquals(1, selfieHost.backs)

        val alone = LivenessInstructionsFragment.newInstance(false, AnvSurfaceType.LIGHT)
        val aloneHost = show(alone)
        alone.requireView().findViewById<android.view.View>(R.id.livenessInstHomeBtn).performClick()
        assertTrue(aloneHost.isFinishing)
    }

    @Test
    fun selfieInstructionsOpenTheSelfieCamera() {
        val fragment = CameraInstructionsFragment.newInstance(AnvSurfaceType.LIGHT)
        val host = show(fragment)
        fragment.requireView().findViewById<android.view.View>(R.id.startSelfieCam).performClick()
        fragment.requireView().findViewById<android.view.View>(R.id.cameraInstructionsBack).performClick()
        assertEquals(listOf(eFragmentChooser.selfieCamera), host.switches)
        assertEquals(1, host.backs)
    }
}
