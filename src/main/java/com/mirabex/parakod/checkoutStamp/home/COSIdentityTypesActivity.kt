/*
 * Lets the user pick an identity type and returns it to the calling screen. Each row handler sets
 * RESULT_OK with its IdentityType under the "res1" extra and finishes. The caller reads the value
 * back through getIdentityType, so the key must match on both sides.
 */
package com.mirabex.parakod.checkoutStamp.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.mirabex.parakod.R
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity

class COSIdentityTypesActivity : BaseWalletActivity() {

    companion object {
        fun createIntent(ctx: Context) = Intent(ctx, COSIdentityTypesActivity::class.java)

        /**
         * Expects a non-null intent carrying an IdentityType under "res1", as put there by the row
         * handlers and by COSHomeActivity.onCreate.
         */
        fun getIdentityType(intent: Intent?) : IdentityType {
            return intent?.getSerializableExtra("res1") as IdentityType
        }
    }

    fun init() : Unit {
        val toolbar = findViewById<Toolbar>(R.id.toolbar_pay_gray_filter_search)
        setSupportActionBar(toolbar)
        // Hides the default title so that only the title passed to setToolBar appears.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        setToolBar(LoginStatusEnum.SearchTransaction, "Kimlik Tipi Seçimi", "", toolbar)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_identity_types)

        init()
    }

    //TCKN
    fun row1click(@Suppress("UNUSED_PARAMETER") view: View) {
        setResult(RESULT_OK, Intent().putExtra("res1", IdentityType.TCKN))
        finish()
    }

    //VKN
    fun row2click(@Suppress("UNUSED_PARAMETER") view: View) {
        setResult(RESULT_OK, Intent().putExtra("res1", IdentityType.VKN))
        finish()
    }

    //YKN
    fun row3click(@Suppress("UNUSED_PARAMETER") view: View) {
        setResult(RESULT_OK, Intent().putExtra("res1", IdentityType.YKN))
        finish()
    }

}
