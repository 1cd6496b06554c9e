/*
 * Lets the user pick one of four card application types with radio buttons and returns the pick to
 * the calling activity as a result. The starting type comes in the "ext_1" extra. init reads it,
 * checks the matching button, and falls back to All when the extra is null or unmatched. Each
 * radio listener overwrites the shared applicationType field only when its button turns on, so the
 * field follows the last checked button. Confirm writes that field back under "ext_1" and sets
 * RESULT_OK. onCreate runs init before listeners, so the checks made in init trigger no callbacks.
 */
package com.mirabex.parakod.fastCardOperations

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import com.mirabex.hub.util.extensions.dataBinding
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityChooseCardApplicationTypeBinding
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity

class ChooseCardApplicationTypeActivity : BaseWalletActivity() {

    /**
     * Null until init runs. After that it only holds one of the four types, because init replaces
     * null or unmatched values with All and the listeners only assign enum constants.
     */
    private var applicationType : CardApplicationType? = null
    private val binding: ActivityChooseCardApplicationTypeBinding by dataBinding(R.layout.activity_choose_card_application_type)

    companion object {
        // Uses the same "ext_1" key that init reads and finishWithResult writes. A null type is
        // accepted and is shown as All.
        fun newIntent(context: Context, applicationType: CardApplicationType?): Intent =
            Intent(context, ChooseCardApplicationTypeActivity::class.java).putExtra("ext_1", applicationType)
    }

    fun init() {
        // The nullable cast lets a missing extra reach the else branch instead of throwing.
        applicationType = intent.extras?.get("ext_1") as CardApplicationType?
        binding.toolbar.tvTitle.text = resources.getString(R.string.text_application_type)
        when (applicationType){
            CardApplicationType.All ->{
                binding.rbAll.isChecked = true
            }
            CardApplicationType.CreditCard -> {
                binding.rbCreditCard.isChecked = true
            }
            CardApplicationType.AdditionalCard -> {
                binding.rbAdditionalCard.isChecked = true
            }
            CardApplicationType.LimitIncrease -> {
                binding.rbLimitIncrease.isChecked = true
            }
            else -> {
                applicationType = CardApplicationType.All
                binding.rbAll.isChecked = true
            }
        }
    }

    private fun finishWithResult(view: View){
        // The launching intent is reused as the result intent, so the caller reads the choice
        // under "ext_1". Any other extras it sent come back with it.
        intent.putExtra("ext_1",applicationType)
        setResult(RESULT_OK,intent)
        finish()
    }

    private fun onBackClicked(view: View){
        onBackPressed()
    }

    fun listeners(){
        binding.toolbar.btnBack.setOnClickListener { view -> onBackClicked(view) }
        binding.rbAll.setOnCheckedChangeListener { compoundButton, b -> onAllSelected(compoundButton,b) }
        binding.rbCreditCard.setOnCheckedChangeListener { compoundButton, b -> onCreditCardSelected(compoundButton,b) }
        binding.rbAdditionalCard.setOnCheckedChangeListener { compoundButton, b -> onAdditionalCardSelected(compoundButton,b) }
        binding.rbLimitIncrease.setOnCheckedChangeListener { compoundButton, b -> onLimitIncreaseSelected(compoundButton,b) }
        binding.btnConfirm.setOnClickListener { view -> finishWithResult(view) }
    }

    private fun onAllSelected(compoundButton: CompoundButton, boolean: Boolean){
        // A callback with false is ignored, so only a button turning on changes applicationType.
        if (boolean){
            applicationType = CardApplicationType.All
        }
    }

    private fun onCreditCardSelected(compoundButton: CompoundButton, boolean: Boolean){
        if (boolean){
            applicationType = CardApplicationType.CreditCard
        }
    }

    private fun onAdditionalCardSelected(compoundButton: CompoundButton, boolean: Boolean){
        if (boolean){
            applicationType = CardApplicationType.AdditionalCard
        }
    }

    private fun onLimitIncreaseSelected(compoundButton: CompoundButton, boolean: Boolean){
        if (boolean){
            applicationType = CardApplicationType.LimitIncrease
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        listeners()
    }
}
