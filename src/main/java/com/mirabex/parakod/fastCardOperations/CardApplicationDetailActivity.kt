/*
 * Shows one card application. The screen is started through createIntent with an ApplicationDetail
 * in the extra keyed "ext_1". init reads that extra back and hands it to
 * CardApplicationDetailViewModel.populate, and the layout binds to the view model's LiveData.
 * onCreate runs init before listeners, so the view model is bound and filled before the back
 * button is wired.
 */
package com.mirabex.parakod.fastCardOperations

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.mirabex.hub.util.extensions.bindContentView
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityCardApplicationDetailBinding
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.walletObjects.ApplicationDetail

class CardApplicationDetailActivity : BaseWalletActivity() {

    private val binding: ActivityCardApplicationDetailBinding by bindContentView(this, R.layout.activity_card_application_detail)
    private val viewModel: CardApplicationDetailViewModel by viewModels()
    private var applicationDetail: ApplicationDetail? = null

    companion object {
        /**
         * This builds the only intent form that init reads, and the key here must match the key
         * used there.
         */
        fun createIntent(context: Context, detailData: ApplicationDetail): Intent {
            return Intent(context, CardApplicationDetailActivity::class.java).apply {
                putExtra("ext_1", detailData)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_card_application_detail)
        init()
        listeners()
    }

    private fun init() {
        // The view model is set on the binding before populate runs, so the layout observes the
        // same instance that receives the values.
        binding.setViewModel(viewModel)
        applicationDetail = intent.extras?.get("ext_1") as ApplicationDetail
        applicationDetail?.let { viewModel.populate(it) }
        binding.toolbar.tvTitle.text = resources.getString(R.string.text_application_followup_title)
    }

    private fun listeners() {
        binding.toolbar.btnBack.setOnClickListener { onBackPressed() }
    }

}
