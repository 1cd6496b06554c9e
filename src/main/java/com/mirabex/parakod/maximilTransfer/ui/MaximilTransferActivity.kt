/*
 * Hosts the Maximil transfer flow: it reads an optional card number from the launching intent,
 * places the transfer fragment seeded with that number into the container, and sets up the
 * toolbar. On recreation, the fragment manager restores the existing fragment instead of adding a
 * new one.
 */
package com.mirabex.parakod.maximilTransfer.ui

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityMaximilTransferBinding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity

class MaximilTransferActivity : BaseWalletActivity() {

    private var binding: ActivityMaximilTransferBinding? = null

    private var cardNo: String? = null


    private fun readCardNoExtra() {
        intent.getStringExtra("cardNo")?.let {
            cardNo = it
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_maximil_transfer)

        // Must run before the commit below, because newInstance takes cardNo; a missing extra
        // leaves it null, and the fragment then picks its own card.
        readCardNoExtra()

        // After recreation the fragment manager restores the fragment itself, so replacing it
        // again would discard that state. The toolbar is then set up by the fragment's initHeader.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                replace(
                    R.id.fragmentContainerView,
                    MaximilTransferFragment.newInstance(cardNo)
                )
            }
            setupToolbar()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * The default header covers the first screen; other callers can pass different text for the
     * same toolbar.
     */
    fun setupToolbar(
        headerText: String = getString(R.string.maximil_transfer_toolbar_header)
    ) {
        val toolbar: Toolbar = findViewById(R.id.toolbarMaximil)
        setSupportActionBar(toolbar)
        setToolBar(
            LoginStatusEnum.SearchTransaction,
            headerText,
            "",
            toolbar
        )
    }


}
