/*
 * Shows a paged onboarding walkthrough that is configured by an OnBoardingObject carried in the
 * launching intent. A row of dot indicators tracks the current page. onCreate reads that object
 * first, because init, listeners and the start/stop analytics calls all depend on it. A
 * page-change listener toggles both buttons and the highlighted dot. Both buttons open the
 * plate-registration screen for the same type, and this screen closes itself when that screen
 * returns 801.
 */
package com.mirabex.parakod.payAtCar.genericClasses.onBoarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import com.mirabex.hub.util.extensions.contentView
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityGenericOnboardingBinding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.kvk.KvkType
import com.mirabex.parakod.maximum_wallet.HostEcoBaseActivity
import com.mirabex.parakod.payAtCar.genericClasses.registerPlate.GenericRegisterPlateActivity
import com.mirabex.parakod.utils.CustomOnPageChangeListener
import com.mirabex.parakod.utils.DataroidService
import com.mirabex.parakod.utils.Utility

class OnBoardingActivity : HostEcoBaseActivity() {

    companion object {
        fun createIntent(context: Context, onBoardingObj: OnBoardingObject): Intent {
            // The object travels as a Serializable extra under EXT_0 and onCreate casts it back,
            // so callers should build the intent here.
            return Intent(context, OnBoardingActivity::class.java).putExtra(EXT_0, onBoardingObj)
        }

        private const val EXT_0 = "ext_0"
        private var REQUEST_CODE = 100
    }

    private val binding by contentView<ActivityGenericOnboardingBinding>(R.layout.activity_generic_onboarding)
    private lateinit var onBoardingObj: OnBoardingObject

    // region :: LifeCycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before init and listeners, which read onBoardingObj; if the extra is
        // missing, the cast fails.
        onBoardingObj = intent.getSerializableExtra(EXT_0) as OnBoardingObject
        init()
        listeners()
    }

    override fun onStart() {
        super.onStart()
        // The screen name joins the class name and the toolbar text, for example
        // "OnBoardingActivity:Title". onStop builds the same string to end the screen.
        DataroidService.startScreen(
            ctx,
            OnBoardingActivity::class.java.simpleName + ":" + onBoardingObj.toolbarText
        )
    }

    override fun onStop() {
        super.onStop()
        DataroidService.endScreen(
            ctx,
            OnBoardingActivity::class.java.simpleName + ":" + onBoardingObj.toolbarText
        )
    }

    // endregion

    // region :: Initializations

    private fun init() {
        setSupportActionBar(binding.toolbarLayout.toolbar)
        setToolBar(
            LoginStatusEnum.PayLeftIconText,
            onBoardingObj.toolbarText,
            "",
            binding.toolbarLayout.toolbar
        )
        binding.primaryButton.text = (onBoardingObj.buttonText)
        binding.viewPager.let {
            it.adapter = OnBoardingAdapter(
                ctx,
                onBoardingObj.imageResources,
                onBoardingObj.titleResources,
                onBoardingObj.descResources
            )
        }
        // This sets the initial state to match the page-0 case of the page listener, which only
        // runs on later page changes.
        when (onBoardingObj.kvkType) {
            KvkType.Aytemiz, KvkType.DoldurGec -> binding.secondaryButton.visibility = View.VISIBLE
            else -> binding.secondaryButton.visibility = View.GONE
        }
        // The dots must exist before selectDot(0), because selectDot indexes dotViews once per
        // image.
        addDots()
        selectDot(0)
    }

    private fun listeners() {
        binding.let {
            it.primaryButton.setOnClickListener(::onPrimaryClick)
            it.secondaryButton.setOnClickListener(::onSecondaryClick)
            binding.viewPager.addOnPageChangeListener(object : CustomOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    this@OnBoardingActivity.selectDot(position)
                    // After a page change, the primary button shows only on the last page. With
                    // three images, position 2 shows it, and positions 0 and 1 hide it.
                    binding.primaryButton.visibility =
                        Utility.visibilityInt(position == onBoardingObj.imageResources.size - 1)
                    if (onBoardingObj.kvkType == KvkType.Aytemiz || onBoardingObj.kvkType == KvkType.DoldurGec) {
                        // For these two types, the secondary button stays visible only on the
                        // first two pages.
                        binding.secondaryButton.visibility = Utility.visibilityInt(position == 0 || position == 1)
                    } else {
                        binding.secondaryButton.visibility = View.GONE
                    }
                }
            })
        }

    }

    // endregion

    // region :: Implementations

    private val dotViews = ArrayList<ImageView>()


    private fun addDots() {
        binding.let {
            if (onBoardingObj.imageResources != null &&
                onBoardingObj.imageResources.isNotEmpty()
            ) {
                // The layout is cleared, then one dot is added per image. With an empty array,
                // nothing is cleared or added.
                it.dotsLayout.removeAllViews()
                for (i in 0 until onBoardingObj.imageResources.size) {
                    val dotView = ImageView(ctx).also {
                        it.setImageDrawable(resources.getDrawable(R.drawable.toggle_gray))
                    }
                    val lp = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    // The margins are raw pixel values of 7 on each side, not dp.
                    lp.setMargins(7, 0, 7, 0)
                    it.dotsLayout.addView(dotView, lp)
                    // Each dot's index in dotViews matches its page position, which selectDot
                    // relies on.
                    dotViews.add(dotView)
                }
            }
        }
    }

    fun selectDot(idx: Int) {
        val res = resources
        // The dot at idx turns pink and every other dot turns gray, so selectDot(1) with three
        // pages highlights only the middle dot.
        for (i in 0 until onBoardingObj.imageResources.size) {
            @DrawableRes val drawableId = if (i == idx) {
                R.drawable.toggle_pink
            } else {
                R.drawable.toggle_gray
            }
            val drawable = res.getDrawable(drawableId)
            dotViews[i].setImageDrawable(drawable)
        }
    }

    // endregion

    // region :: Click Listeners

    private fun onPrimaryClick(v: View?) {
        // The plate-registration screen is opened for a result under REQUEST_CODE, so its outcome
        // comes back to onActivityResult.
        startActivityForResult(
            GenericRegisterPlateActivity.getStartIntent(ctx, onBoardingObj.kvkType),
            REQUEST_CODE
        )
    }

    private fun onSecondaryClick(v: View?) {
        // This does the same as the primary button.
        startActivityForResult(
            GenericRegisterPlateActivity.getStartIntent(ctx, onBoardingObj.kvkType),
            REQUEST_CODE
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE -> {
                when (resultCode) {
                    // Only result code 801 on REQUEST_CODE closes this screen. Any other result
                    // leaves the walkthrough open.
                    801 -> {
                        finish()
                    }
                }
            }
        }
    }

    // endregion
}
