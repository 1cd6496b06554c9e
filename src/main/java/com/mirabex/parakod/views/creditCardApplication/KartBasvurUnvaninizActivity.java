package com.mirabex.parakod.views.creditCardApplication;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirabex.parakod.R;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomTextWatcher;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.CreditCardApplicationStep1Res;
import com.mirabex.parakod.walletObjects.CreditCardApplicationStep2Res;
import com.mirabex.parakod.walletObjects.KartBasvuruObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Job title picker of the card application, the companion of the profession picker
 * (KartBasvurMesleginizActivity): it lists the job titles passed in the "ext_0" extra and
 * preselects the customer's stored job title. The toolbar field filters the list, and the chosen
 * bean, name and code return as "ext_2", "ext_0" and "ext_1".
 */
public class KartBasvurUnvaninizActivity extends BaseWalletActivity {

    private List jobTitleList;
    private RecyclerView recyclerView;
    private KartBasvuruMeslekAdapter adapter;
    private CreditCardApplicationStep1Res step1Response;
    private ArrayList<KartBasvuruObject> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kart_basvur_ogrenim_durumu);
        initViews();

        // Each row keeps its index into jobTitleList, so it can still be found after filtering.
        String stored = step1Response != null && step1Response.getMbyCustomerInfo() != null
                ? step1Response.getMbyCustomerInfo().getJobTitle() : null;
        for (int i = 0; i < jobTitleList.size(); i++) {
            CreditCardApplicationStep2Res.BasicInfoBean bean = (CreditCardApplicationStep2Res.BasicInfoBean) jobTitleList.get(i);
            boolean selected = !TextUtils.isEmpty(stored) && stored.equalsIgnoreCase(bean.getCode());
            items.add(new KartBasvuruObject(bean.getName(), selected, i, ""));
        }

        recyclerView.addOnItemTouchListener(new KartBasvurMesleginizActivity.RecyclerTouchListener(getApplicationContext(), recyclerView,
                new KartBasvurMesleginizActivity.ClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        int realPosition = items.get(position).getPosition();
                        CreditCardApplicationStep2Res.BasicInfoBean selectedInfo =
                                (CreditCardApplicationStep2Res.BasicInfoBean) jobTitleList.get(realPosition);

                        for (int i = 0; i < items.size(); i++) {
                            items.get(i).setSelected(false);
                        }
                        items.get(position).setSelected(true);
                        adapter.notifyDataSetChanged();

                        Intent intent = new Intent();
                        intent.putExtra("ext_2", selectedInfo);
                        intent.putExtra("ext_0", selectedInfo.getName());
                        intent.putExtra("ext_1", selectedInfo.getCode());
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {
                    }
                }));
    }

    private void toggleSearch(View view) {
        // A visible title means search is closed; opening it shows and focuses the field.
        if (ActionBarTitleTextView.getVisibility() == View.VISIBLE) {
            ActionBarSearch.setImageResource(R.drawable.icon_clear_black);
            edittext_toolbar_search.setVisibility(View.VISIBLE);
            edittext_toolbar_search.requestFocus();
            ActionBarTitleTextView.setVisibility(View.GONE);
            Utility.toggleKeyboard(this);
        } else {
            ActionBarSearch.setImageResource(R.drawable.icon_search_color);
            edittext_toolbar_search.setVisibility(View.GONE);
            edittext_toolbar_search.setText("");
            ActionBarTitleTextView.setVisibility(View.VISIBLE);
            Utility.hideKeyboard(edittext_toolbar_search);
        }
    }

    public void initViews() {
        recyclerView = findViewById(R.id.recyclerview_kart_basvur);
        TextView headerInfo = findViewById(R.id.headerInfoText);
        Toolbar toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, "Ünvanınız", "", toolbar);
        headerInfo.setText("Ünvanınızı seçiniz.");

        ActionBarSearch.setVisibility(View.VISIBLE);
        ActionBarSearch.setOnClickListener(this::toggleSearch);
        edittext_toolbar_search.setBackgroundColor(Utility.getColorCompat(android.R.color.transparent));
        edittext_toolbar_search.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                adapter.filter(s.toString());
            }
        });

        step1Response = KartBasvurKartTuruActivity.step1Response;
        // The starting intent carries the job titles under "ext_0".
        jobTitleList = (List) getIntent().getExtras().getSerializable("ext_0");

        adapter = new KartBasvuruMeslekAdapter(items, this::setItems);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }

    /** Replaces the list the click handler reads, as the filtering adapter asks. */
    public void setItems(ArrayList items) {
        this.items = items;
    }
}
