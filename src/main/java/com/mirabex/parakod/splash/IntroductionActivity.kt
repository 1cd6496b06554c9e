package com.mirabex.parakod.splash

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.mirabex.parakod.R
import com.mirabex.parakod.utils.PreferenceConnector

/**
 * The first-run introduction that SplashActivity opens while SHOW_INTRODUCTION is set: the
 * walkthrough pages, then the splash goes on (RESULT_OK) and the introduction is not shown again.
 */
class IntroductionActivity : AppCompatActivity() {

    private lateinit var viewPager: ViewPager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_introduction)

        val items = listOf(
            WalkthroughItemObj(R.drawable.ic_splash, getString(R.string.intro_title_1), getString(R.string.intro_desc_1)),
            WalkthroughItemObj(R.drawable.ic_splash, getString(R.string.intro_title_2), getString(R.string.intro_desc_2)),
            WalkthroughItemObj(R.drawable.ic_splash, getString(R.string.intro_title_3), getString(R.string.intro_desc_3))
        )
        viewPager = findViewById(R.id.viewPager)
        viewPager.adapter = WalkthroughViewPagerAdapter(this, items)

        // Each press moves one page on; on the last page it ends the introduction.
        findViewById<Button>(R.id.btnContinue).setOnClickListener {
            if (viewPager.currentItem < items.size - 1) {
                viewPager.currentItem = viewPager.currentItem + 1
            } else {
                finishIntroduction()
            }
        }
    }

    private fun finishIntroduction() {
        PreferenceConnector.writeBoolean(this, "SHOW_INTRODUCTION", false)
        setResult(Activity.RESULT_OK)
        finish()
    }
}
