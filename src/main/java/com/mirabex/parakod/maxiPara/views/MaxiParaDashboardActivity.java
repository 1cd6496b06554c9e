/*
 * Entry screen for card money operations. Each time it is created, it clears the app-wide
 * maxiParaStateText and maxiParaStateData, then wires five layout rows to their screens. init must
 * run before listeners, because listeners calls methods on the layouts that init looks up; a
 * missing view id would leave a field null there.
 */
package com.mirabex.parakod.maxiPara.views;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.mirabex.parakod.R;
import com.mirabex.parakod.atmQr.view.deposit.selectCard.MaxiParaDepositSelectCardActivity;
import com.mirabex.parakod.atmQr.view.withDraw.MaxiParaWithDrawSelectCardActivity;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.maxiPara.parayukle.views.MaxiParaYukleSelectCardAndAmountActivity;
import com.mirabex.parakod.maxiPara.talimat.views.MaxiParaInstructionMainActivity;
import com.mirabex.parakod.maxiPara.talimat.views.MaxiParaTalimatGoruntuleIptalActivity;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;

/**
 * Menu of card money operations. Each row opens its screen through that screen's createIntent.
 */
public class MaxiParaDashboardActivity extends BaseWalletActivity {

    private Toolbar        toolbar;
    /**
     * Row with id linearLoadMoney; it opens MaxiParaYukleSelectCardAndAmountActivity.
     */
    private LinearLayout   loadMoneyLayout;
    /**
     * Row with id linearLoadMoneyInst; it opens MaxiParaInstructionMainActivity rather than the
     * loading flow itself.
     */
    private LinearLayout   loadMoneyInfoLayout;
    /**
     * Row with id linearShowMoneyInst; it opens MaxiParaTalimatGoruntuleIptalActivity.
     */
    private LinearLayout   showMoneyInfoLayout;
    /**
     * The two QR rows open the deposit and withdraw card-selection screens from the atmQr package.
     */
    private LinearLayout   qrDepositLayout;
    private LinearLayout   qrWithdrawLayout;

    /**
     * Each handler ignores the clicked view and builds its Intent only through the target's
     * createIntent with this activity's ctx.
     */
    private void onLoadMoneyClicked (final View v){
        this.startActivity(MaxiParaYukleSelectCardAndAmountActivity.createIntent(this.ctx));
    }

    private void onLoadMoneyInfoClicked (final View v){
        this.startActivity(MaxiParaInstructionMainActivity.createIntent(this.ctx));
    }

    private void onShowMoneyInfoClicked (final View v){
        this.startActivity(MaxiParaTalimatGoruntuleIptalActivity.createIntent(this.ctx));
    }

    private void onQrDepositClicked (final View v){
        this.startActivity(MaxiParaDepositSelectCardActivity.createIntent(this.ctx));
    }

    private void onQrWithdrawClicked (final View v){
        this.startActivity(MaxiParaWithDrawSelectCardActivity.createIntent(this.ctx));
    }

    public void init ( ) {
        this.toolbar = ( Toolbar ) this.findViewById ( R.id.toolbar_pay_gray_filter_search );
        this.setSupportActionBar ( this.toolbar );
        this.setToolBar ( LoginStatusEnum.SearchTransaction, this.getString ( R.string.str_maxipara_transactions ), "", this.toolbar );
        this.loadMoneyInfoLayout = ( LinearLayout ) this.findViewById ( R.id.linearLoadMoneyInst );
        this.loadMoneyLayout = ( LinearLayout ) this.findViewById ( R.id.linearLoadMoney );
        this.showMoneyInfoLayout = ( LinearLayout ) this.findViewById ( R.id.linearShowMoneyInst );
        this.qrDepositLayout = ( LinearLayout ) this.findViewById ( R.id.linear_qr_deposit_money );
        this.qrWithdrawLayout = ( LinearLayout ) this.findViewById ( R.id.linear_qr_withdraw_money );
        // Resets shared state held by the application object on every creation, so any flow
        // started from these rows begins with empty text and null data.
        getApp().maxiParaStateText="";
        getApp().maxiParaStateData=null;
    }

    public void listeners ( ) {
        this.loadMoneyLayout.setOnClickListener ( this::onLoadMoneyClicked );
        this.loadMoneyInfoLayout.setOnClickListener ( this::onLoadMoneyInfoClicked );
        this.showMoneyInfoLayout.setOnClickListener ( this::onShowMoneyInfoClicked );
        this.qrDepositLayout.setOnClickListener ( this::onQrDepositClicked );
        this.qrWithdrawLayout.setOnClickListener ( this::onQrWithdrawClicked );
    }

    @Override
    protected void onCreate ( Bundle savedInstanceState ) {
        super.onCreate ( savedInstanceState );
        this.setContentView ( R.layout.maxipara_yukle_activity );
        this.init ( );
        this.listeners ( );
    }
}
