package com.mirabex.parakod.views.signup;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.mirabex.parakod.R;
import com.mirabex.parakod.flows.GetCountryCodeFlow;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.GetCountryCodeResObj;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the countries a phone number can be from ("Name (code)"); a tap returns RESULT_OK with the
 * country name in "ext_0" and its dialing code in "ext_1".
 */
public class CountryCodeSelectionListActivity extends BaseWalletActivity {

    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView = new ListView(this);
        setContentView(listView);
        loadCountryCodes();
    }

    private void loadCountryCodes() {
        showMdialog();
        GetCountryCodeFlow flow = GetCountryCodeFlow.getInstance();
        flow.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                dismissMdialog();
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), finishRunnable);
            }

            @Override
            public void Success() {
                dismissMdialog();
                if (flow.response.isSuccess()) {
                    showCountries(flow.response.countryCodeList);
                } else {
                    Utility.showResponseError(ctx, flow.response.getRError(), finishRunnable);
                }
            }

            @Override
            public void unAuthorized() {
                dismissMdialog();
                Utility.showHeaderError(ctx, flow.headerError);
            }
        });
    }

    private void showCountries(List<GetCountryCodeResObj.CountryCode> countries) {
        List<String> rows = new ArrayList<>();
        for (GetCountryCodeResObj.CountryCode country : countries) {
            rows.add(country.countryName + " (" + country.countryCode + ")");
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            GetCountryCodeResObj.CountryCode country = countries.get(position);
            setResult(RESULT_OK, new Intent().putExtra("ext_0", country.countryName).putExtra("ext_1", country.countryCode));
            finish();
        });
    }
}
