package com.mirabex.parakod.payAtCar.genericClasses

import android.view.View
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityGenericOnboardingBinding
import com.mirabex.parakod.kvk.KvkType
import com.mirabex.parakod.payAtCar.genericClasses.onBoarding.OnBoardingActivity
import com.mirabex.parakod.payAtCar.genericClasses.onBoarding.OnBoardingObject
import com.mirabex.parakod.payAtCar.genericClasses.registerPlate.GenericRegisterPlateActivity
import com.mirabex.parakod.testing.screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Fuel onboarding (Doldur-Geç): "add a plate" on the first pages only, the plate screen for its kind, closed once a plate is saved. */
@RunWith(RobolectricTestRunner::class)
class OnBoardingActivityTest {

    @Test
    fun thePlateAddedFromTheOnboardingClosesIt() {
        val pages = OnBoardingObject("Doldur-Geç", "TAMAM",
            intArrayOf(R.drawable.opet_boarding_1, R.drawable.doldurgec_walk_2, R.drawable.doldurgec_walk_3),
            intArrayOf(R.string.odegec_walk_through_desc_1, R.string.odegec_walk_through_desc_2, R.string.odegec_walk_through_desc_3),
            intArrayOf(R.string.odegec_walk_through_title_1, R.string.odegec_walk_through_title_2, R.string.odegec_walk_through_title_3),
            KvkType.DoldurGec)
        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java,
            OnBoardingActivity.createIntent(RuntimeEnvironment.getApplication(), pages)).setup().get()
        val screen = onboarding.screen<ActivityGenericOnboardingBinding>()
        assertEquals(View.VISIBLE, screen.secondaryButton.visibility)
        screen.viewPager.currentItem = 2
        assertEquals(View.GONE, screen.secondaryButton.visibility)
        assertEquals(View.VISIBLE, screen.primaryButton.visibility)

        screen.primaryButton.performClick()
        val plate = shadowOf(onboarding).nextStartedActivityForResult
        assertEquals(GenericRegisterPlateActivity::class.java.name, plate.intent.component!!.className)
        assertEquals(KvkType.DoldurGec, plate.intent.getSerializableExtra("ext_0"))
        shadowOf(onboarding).receiveResult(plate.intent, 801, null)
        assertTrue(onboarding.isFinishing)
    }
}
