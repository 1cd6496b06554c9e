/*
 * Displays the activity_prepaid_basvuru_iletisim_bil layout on top of BaseWalletActivity and keeps
 * itself in the context field; it adds no other behaviour.
 */
package com.mirabex.parakod.views.creditCardApplication;

import android.content.Context;
import android.os.Bundle;

import com.mirabex.parakod.R;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;

public class PrepaidKartBasvuruIletisimActivity extends BaseWalletActivity
{
    private Context context;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        context = this;
        setContentView(R.layout.activity_prepaid_basvuru_iletisim_bil);


    }
}
