/*
 * Lets the user pick one of their loaded accounts, or type an IBAN by hand, and returns the choice
 * to the calling activity as its result. onCreate sets up the toolbar and asks the view model for
 * accounts. handleState adds a hand-entry row to the end of the loaded list and hands the list to
 * populateAccounts. A row click records the chosen account and whether the last row was picked,
 * and the confirm click reads both fields to build the result.
 */
package com.mirabex.hub.anadolusigorta.ui.selectAccount

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.base.BaseActivity
import com.mirabex.hub.anadolusigorta.base.VMState
import com.mirabex.hub.anadolusigorta.databinding.ActivitySelectAccountBinding
import com.mirabex.hub.anadolusigorta.listeners.RowClickListener
import com.mirabex.hub.anadolusigorta.ui.selectAccount.adapter.AccountListAdapter
import com.mirabex.hub.anadolusigorta.ui.selectAccount.model.AccountsModel
import com.mirabex.hub.anadolusigorta.utils.ibanTextWatcher.IbanTextWatcher

class SelectAccountActivity : BaseActivity<SelectAccountViewModel , ActivitySelectAccountBinding>() {

    private var accountAdapter : AccountListAdapter? = null

    private var selectedAccount : AccountsModel? = null

    /**
     * True after the hand-entry row is clicked; confirm then builds the account from the typed
     * IBAN instead of selectedAccount.
     */
    private var lastItemSelected = false

    override fun getLayoutId(): Int = R.layout.activity_select_account

    override fun createViewModel(): SelectAccountViewModel = SelectAccountViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        listener()
    }

    private fun init(){
        listenerForToolbar(getBinding()!!.toolbarLayout.ivBaseToolbar)
        getBinding()!!.toolbarLayout.titletBarTxt.text = getString(R.string.select_account_toolbar)
        getViewModel()?.loadAccounts()
    }

    private fun listener(){
        // Runs on focus gain and on focus loss, so an empty field becomes "TR" and text such as
        // "12" becomes "TR12".
        getBinding()!!.etAccountIbanNumber.setOnFocusChangeListener { _, hasFocus ->
            if(!getBinding()!!.etAccountIbanNumber.text!!.startsWith("TR")){
                getBinding()!!.etAccountIbanNumber.setText("TR${getBinding()!!.etAccountIbanNumber.text!!}")
            }
        }
        getBinding()!!.etAccountIbanNumber.addTextChangedListener( IbanTextWatcher( getBinding()!!.etAccountIbanNumber) )
        getBinding()!!.etAccountIbanNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Confirm is enabled only when the text has exactly 26 characters after removing
                // spaces, the length of a Turkish IBAN such as TR followed by 24 digits.
                getBinding()!!.btnConfirm.isEnabled = getBinding()!!.etAccountIbanNumber.text!!.toString().replace(" " , "").length == 26
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        getBinding()!!.btnConfirm.setOnClickListener {
            val intent = Intent()
            // For hand entry, name keeps the spaced text shown on screen while iban keeps it
            // without spaces.
            var accountToSend = AccountsModel("")
            if(lastItemSelected){
                accountToSend.name = getBinding()!!.etAccountIbanNumber.text.toString()
                accountToSend.iban = getBinding()!!.etAccountIbanNumber.text.toString().replace(" " , "")
            }else{
                // This is the row stored by onRowClick; it throws if confirm is pressed before any
                // row was clicked.
                accountToSend = selectedAccount!!
            }
            intent.putExtra("selectedAccount" , accountToSend)
            setResult(Activity.RESULT_OK , intent)
            finish()
        }
    }


    /**
     * Throws on null; from handleState the list always holds at least the appended hand-entry row.
     */
    private fun populateAccounts(accounts : ArrayList<AccountsModel>?){
        if(accounts!!.size > 0) {
            accountAdapter = AccountListAdapter(accounts, object : RowClickListener<AccountsModel> {
                override fun onRowClick(model: AccountsModel, pos: Int, v: View?) {
                    selectedAccount = model
                    getBinding()!!.btnConfirm.isEnabled = true
                    // The last row is the entry for typing an IBAN by hand
                    lastItemSelected = (pos == accounts.size - 1)
                    getBinding()!!.etAccountIbanNumber.isEnabled = lastItemSelected
                    // For the hand-entry row, confirm stays off until the IBAN watcher sees 26
                    // characters.
                    if(lastItemSelected) {getBinding()!!.btnConfirm.isEnabled = false}
                    accountAdapter?.notifyDataSetChanged()
                }
            })
            getBinding()!!.rvAccounts.adapter = accountAdapter
        }
    }

    override fun handleState(state: VMState?) {
        when (state) {
            is SelectAccountState.AccountsModel -> {
                if(state.response != null){
                    // Appending before populating keeps this row last, which the position check in
                    // onRowClick relies on.
                    state.response.accounts.add(AccountsModel(name = "IBAN NUMARASI G\u0130RECE\u011e\u0130M"))
                    populateAccounts(state.response.accounts)
                }
            }
            is SelectAccountState.NetworkError -> {
                showError(state.message)
            }
            else -> {}
        }
    }

    companion object{
        fun createIntent(context: Context) = Intent(context , SelectAccountActivity()::class.java)
    }
}
