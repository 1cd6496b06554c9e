/*
 * Shows the MoiCardInfo list from the launching Intent as a paged carousel, with a row of dot
 * indicators that follows the current page. init reads the list, builds one dot per card, sets up
 * the ViewPager and its page listener, then highlights the first dot. Continue opens
 * MoiCCCardDetailActivity for the card on screen with request code resultCode1000. When that
 * screen returns OK, this one also reports OK and closes, so the flow returns to whoever started
 * it.
 */
package com.mirabex.hub.ui.moi.cardapplication

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ActivityAppLogoSelectionBinding
import com.mirabex.hub.anadolusigorta.utils.ForResultCodes
import com.mirabex.hub.anadolusigorta.utils.Utility
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.moi.models.MoiCardInfo
import com.mirabex.hub.util.extensions.lazyBinding

class MoiCCCardSelectionActivity : PHBaseActivity() {

    private val bindingLazy: Lazy<ActivityAppLogoSelectionBinding> = lazyBinding(R.layout.activity_app_logo_selection)
    private val binding get() = bindingLazy.value

    /**
     * Assigned once in init from the Intent extra; createDots, selectDot and openCardDetail all
     * read it.
     */
    private lateinit var cardList: List<MoiCardInfo>
    /**
     * One ImageView per card, in card order, so dots[i] is the indicator for page i.
     */
    private lateinit var dots: ArrayList<ImageView>

    private fun createDots() {

        dots = ArrayList()

        for (i in 0 until cardList.size) {

            val dot = ImageView(applicationContext)

            // This starting drawable does not last: init calls selectDot(0) right after setup,
            // which replaces it with the pink or gray toggle.
            val dotType = resources.getDrawable(R.drawable.toggle_graycitycard)
            dot.setImageDrawable(dotType)

            val params =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.setMargins(0, 0, 5, 0)
            binding.dotsLayout.addView(dot, params)

            dots.add(dot)

        }
    }

    private fun openCardDetail() {

        val t = binding.viewPager.currentItem

        // Sends the card on screen together with its page index. There is no fallback for an empty
        // list, so the screen expects at least one card.
        startActivityForResult(MoiCCCardDetailActivity.createIntent(
            applicationContext, cardList[t],
            binding.viewPager.currentItem
        ),
            ForResultCodes.resultCode1000
        )
    }

    private fun onBackClicked() {
        onBackPressed()
    }

    private fun setupViewPager() {

        binding.viewPager.adapter = MoiCCApplicationViewPagerAdapter(applicationContext, cardList)

        // The 50 dp side padding and the 25 dp page margin are both converted through
        // Utility.dpToPx, and together they make each page narrower than the pager.
        binding.viewPager.setPadding(
            Utility.dpToPx(50, applicationContext), 0,
            Utility.dpToPx(50, applicationContext), 0
        )

        binding.viewPager.pageMargin = Utility.dpToPx(25, applicationContext)

        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                selectDot(position)
            }
        })
    }

    private fun init() {

        val cardListFromApi: List<MoiCardInfo> = intent.getSerializableExtra(PHBaseActivity.ext1Key) as List<MoiCardInfo>

        cardList = cardListFromApi
        // Order matters: createDots fills dots before setupViewPager adds the page listener and
        // before selectDot(0) runs, and both of those index into dots.
        createDots()

        setupViewPager()

        binding.continueButton.setEnabledCustom(true)
        selectDot(0)

        binding.continueButton.setOnClickListener { openCardDetail() }

        binding.header.backButton.setOnClickListener { onBackClicked() }
    }

    /**
     * Repaints every dot on each call: idx gets toggle_pink and all others get toggle_gray. With
     * three cards and idx 1, the dots become gray, pink, gray.
     */
    private fun selectDot(idx: Int) {
        val res = resources
        for (i in 0 until cardList.size) {
            val drawableId: Int = if (i == idx) {
                R.drawable.toggle_pink
            } else {
                R.drawable.toggle_gray
            }
            val dot = res.getDrawable(drawableId)
            dots[i].setImageDrawable(dot)
        }

    }

    companion object {
        fun createIntent(
            context: Context, cardInfoList: ArrayList<MoiCardInfo>
        ): Intent {
            val i = Intent(context, MoiCCCardSelectionActivity::class.java)
            i.putExtra(PHBaseActivity.ext1Key, cardInfoList)
            return i
        }

    }

    fun setToolbarTexts() {
        binding.header.titleText.text = getString(R.string.text_moi_title)
        binding.header.subtitleText.text = getString(R.string.moi_nfc_read_title)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Both the request code and RESULT_OK must match; any other result leaves this screen
        // open.
        if (resultCode == Activity.RESULT_OK && requestCode == ForResultCodes.resultCode1000) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_logo_selection)

        init()
        setToolbarTexts()
    }
}
