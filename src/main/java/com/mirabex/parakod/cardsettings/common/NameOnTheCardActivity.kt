/*
 * Shows a list of choices passed in as strings under the "ext_0" extra, with one MpSettingStatus
 * row per string in the same order. Tapping a row returns it to the caller under "ext_2" with
 * RESULT_OK and closes the screen. Without the extra the list is empty and nothing can be
 * returned.
 */
package com.mirabex.parakod.cardsettings.common

import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirabex.hub.util.extensions.viewBinding
import com.mirabex.parakod.R
import com.mirabex.parakod.cardsettings.maxiParaAuthorizations.adapter.MaxiParaAuthorizationAdapter
import com.mirabex.parakod.cardsettings.maxiParaAuthorizations.data.MpSettingStatus
import com.mirabex.parakod.databinding.ActivityNameOnTheCardBinding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.utils.RowClickListener

@StabilityInferred(parameters = 0)
class NameOnTheCardActivity : BaseWalletActivity() {

    /**
     * Created through the viewBinding delegate with the layout id, and read only from setupViews
     * after super.onCreate.
     */
    private val binding: ActivityNameOnTheCardBinding by viewBinding(R.layout.activity_name_on_the_card)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        setSupportActionBar(binding.toolbarLayout.toolbar)
        setToolBar(
            LoginStatusEnum.SearchTransaction,
            resources.getString(R.string.name_on_the_card_title),
            "",
            binding.toolbarLayout.toolbar
        )

        val maxiParaAuthorizationStatusList = intent?.getStringArrayListExtra("ext_0")?.toList()
        val mpSettingStatusList = ArrayList<MpSettingStatus>()
        // Each string becomes the content of a new MpSettingStatus; no other field is set here.
        maxiParaAuthorizationStatusList?.forEach { statusContent ->
            MpSettingStatus().apply {
                content = statusContent
                mpSettingStatusList.add(this)
            }
        }

        val rowClickListener = RowClickListener<MpSettingStatus> { founded, obj ->
            onStatusSelected(founded, obj)
        }

        val adapter = MaxiParaAuthorizationAdapter(mpSettingStatusList, rowClickListener)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // The list is fully built before the adapter is created, so this refresh only redraws rows
        // the adapter already holds.
        adapter.notifyDataSetChanged()

        binding.infoLayout.infoText.setText(resources.getString(R.string.name_on_the_card_desc))
    }

    private fun onStatusSelected(index: Int, status: MpSettingStatus?) {
        val intent = Intent()
        // The index of the tapped row is ignored; only the selected status object is sent back.
        intent.putExtra("ext_2", status)
        setResult(RESULT_OK, intent)
        finish()
    }
}
