/*
 * Shows a list of traffic penalty debts passed in the launching intent and returns the one the
 * user picks. createIntent packs the list under "ext_0". onCreate builds the toolbar and heading,
 * reads that list back and gives it, together with this activity, to DebtSelectionListAdapter.
 * onDebtSelected sets RESULT_OK with the debt under "selectedDebt" and finishes, so the caller has
 * to start this screen for a result to receive it.
 */
package com.mirabex.parakod.trafficPenalty.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirabex.hub.util.extensions.contentView
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityTpcDebtSelectionBinding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.trafficPenalty.adapter.DebtSelectionListAdapter
import com.mirabex.parakod.trafficPenalty.data.TpcDebt
import kotlin.Lazy

class TPCDebtSelectionActivity : BaseWalletActivity() {

    companion object {
        /**
         * The list goes in as a Serializable under "ext_0", the key loadDebtsFromIntent reads.
         * Renaming one key without the other leaves the screen with an empty list.
         */
        fun createIntent(context: Context?, debtList: ArrayList<TpcDebt>): Intent {
            val b = Bundle()
            b.putSerializable("ext_0", debtList)
            return Intent(context, TPCDebtSelectionActivity::class.java)
                .putExtras(b)
        }
    }

    private var debts = arrayListOf<TpcDebt>()

    private val binding: Lazy<ActivityTpcDebtSelectionBinding> = contentView(R.layout.activity_tpc_debt_selection)

    /**
     * If the extra is missing or is not an ArrayList, debts falls back to an empty list, so the
     * adapter never receives null.
     */
    private fun loadDebtsFromIntent() {
        val list = (intent?.extras?.getSerializable("ext_0") as? ArrayList<TpcDebt>)
        debts = list ?: arrayListOf()
    }

    private fun setupViews() {
        setSupportActionBar(binding.value.b.d)
        setToolBar(
            LoginStatusEnum.SearchTransaction,
            resources.getString(R.string.traffic_penalty_title_other),
            "",
            binding.value.b.d
        )
        binding.value.c.text =
            resources.getString(R.string.choose_debt_you_will_pay)

        // This has to run before the adapter is built. debts is reassigned here, and an adapter
        // created earlier would keep the old empty list.
        loadDebtsFromIntent()
        binding.value.a.layoutManager = LinearLayoutManager(this)

        val adapter = DebtSelectionListAdapter(this, debts)
        binding.value.a.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        setupViews()
    }

    // Returns the chosen debt to the caller and closes the screen
    fun onDebtSelected(selectedDebt: TpcDebt) {
        val resultIntent = Intent()
        // This putExtra overload needs TpcDebt to be Serializable or Parcelable. The caller must
        // read the value back under the same "selectedDebt" key.
        resultIntent.putExtra("selectedDebt", selectedDebt)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

}
