/*
 * Shows one transaction's details and a horizontal bar chart of monthly amounts for its merchant
 * and sub-sector, and opens the note and category screens. onCreate runs init, which reads extras,
 * binds views and fills the header texts, then listeners, then loadDetails with the transaction's
 * merchant and sub-sector ids. On success loadDetails builds one underline flag per month, finds
 * the largest sector amount, and installs an adapter whose click callback updates the amount and
 * day texts and moves the underline. Results from the note screen (114) and the category screen
 * (116) update the texts, and a category choice reloads the chart with the new code.
 */
package com.mirabex.parakod.spendings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.flows.GetPFMDetailsFlow;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.DicSectorLTransactionObj;
import com.mirabex.parakod.walletObjects.TransactionDetailResponseObj;
import com.mirabex.parakod.walletObjects.dataobjects.UnderLineObject;
import com.mirabex.parakod.walletObjects.lMonth;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class TransactionPFMDetailsActivity<T extends Serializable> extends BaseWalletActivity {
private RecyclerView recyclerView;
private RelativeLayout addNoteLayout, categoryLayout;
private MaksimumTextView commentText, addNoteText;
private MaksimumTextView sectorNameText;
private MaksimumTextView totalAmountText;
private DicSectorLTransactionObj transactionObj;
private MaksimumTextView companyText;
private MaksimumTextView cardText;
private MaksimumTextView companyText1, sectorTitleText;
private MaksimumTextView sectorAmountText, merchantAmountText;
private MaksimumTextView merchantDayText,sectorDayText;
private String iconUrl, defaultIconUrl;
private String sectorColor;
private ImageView merchantImage,categoryIcon, categoryImage;
private Toolbar toolbar;
private String selectedCategoryName;
private Context context;
private String filterText = "";
private GetPFMDetailsFlow detailsFlow;
private TransactionDetailResponseObj response;
private SpendingsBarRecylerListAdapterPFM adapter;
/**
 * categoryCodes and categoryNames start empty and are replaced by the category screen's "ext_0"
 * and "ext_1" lists. getStringArrayListExtra yields null if a key is absent.
 */
private ArrayList categoryCodes = new ArrayList(), categoryNames = new ArrayList(),extraList= new ArrayList();

/**
 * Sets underLine true only at position and false everywhere else, so at most one month is marked.
 * With size 3 and position 1 the flags become false, true, false. An out-of-range position matches
 * no index, so every flag becomes false.
 */
private void updateUnderline(ArrayList list, int position){
        for(int i=0;i<list.size();i++){
        if (position==i){
        ((UnderLineObject)list.get(position)).underLine=true;
        }else {
        ((UnderLineObject)list.get(i)).underLine=false;
        }
        }
        }
/**
 * Called from onCreate and again after a category choice. Each successful call builds a new flag
 * list and adapter, replacing the previous chart.
 */
private void loadDetails(String merchentId, String subSectorId) {
        detailsFlow = GetPFMDetailsFlow.getInstance();
        detailsFlow.setParameters(merchentId, subSectorId);
        detailsFlow.execute(new WalletResponseStatusListener() {
@Override
public void Success() {
        response = detailsFlow.getResponse();
        if (response.isSuccess()) {
        // The label starts at the last month's sector amount, matching the scroll to the last bar
        // below. An empty lMonth would make this get(-1) and throw.
        merchantAmountText.setText(response.lMonth.get(response.lMonth.size() - 1).getSectorAmountString());
        // maxAmount starts at 0, so it stays 0 unless some month is positive. For amounts 120, 450
        // and 300 it ends at 450, which goes to the adapter together with 100 dp converted to
        // pixels.
        double maxAmount = 0;
        ArrayList list= new ArrayList();
        for (int i = 0; i < response.lMonth.size(); i++) {
        // One flag per month, all false at first. The same list object is shared by the adapter
        // and the click callback below.
        list.add(new UnderLineObject(false));
        if (response.lMonth.get(i).getSectorAmount() > maxAmount) {
        maxAmount = response.lMonth.get(i).sectorAmount;
        }
        }

        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(horizontalLayoutManager);
        adapter = new SpendingsBarRecylerListAdapterPFM(response.lMonth, sectorColor, list, maxAmount, Utility.dpToPxInt(getApplicationContext(), 100), (position, month) -> {
        // the sector_amount view shows the merchant amount and the merchent_amount view the sector amount
        sectorAmountText.setText(month.getMerchantAmountString());
        merchantAmountText.setText(month.getSectorAmountString());
        // The day texts change only when the full month string is longer than 11 characters;
        // otherwise they keep their previous value. A 15-character string yields its last 4
        // characters.
        if (month.getMonthFull().length() > 11) {
        sectorDayText.setText(month.getMonthFull().substring(11));
        }
        if (month.getMonthFull().length() > 11) {
        merchantDayText.setText(month.getMonthFull().substring(11));
        }
        ((UnderLineObject)list.get(position)).underLine=true;
        // The flag set just above is applied again here, and every other month is cleared.
        updateUnderline(list, position);
        });

        recyclerView.setAdapter(adapter);
        recyclerView.scrollToPosition(response.lMonth.size() - 1);
        } else {
        // A non-success response shows the technical-error text, and the runnable closes the
        // screen.
        Utility.showErrorMessage(TransactionPFMDetailsActivity.this, getResources().getString(R.string.text_teknik_neden_hata), new Runnable() {
@Override
public void run() {
        finish();
        }
        });
        }

        }

@Override
public void Exception() {
        L.log(getClass().toString(), "TAG", "Exception");
        // On an exception the progress dialog is dismissed, then an error with an empty message is
        // shown and the screen closes via the runnable.
        dismissMdialog();
        Utility.showErrorMessage(TransactionPFMDetailsActivity.this, "", new Runnable() {
@Override
public void run() {
        finish();
        }
        });
        }

@Override
public void unAuthorized() {
        TransactionPFMDetailsActivity.this.dismissMdialog();
        // On an authorization failure the flow's header error is shown, and the screen stays open.
        Utility.showHeaderError(ctx, detailsFlow.header);
        }
        });
        }


private void init() {
        Bundle extras = getIntent().getExtras();
        // Uses the same extras contract as the note screen. The icon, iconDefault and sectorColor
        // strings come from getString and are null when absent.
        transactionObj = (DicSectorLTransactionObj) extras.getSerializable("dicSectorLTransactionObj");
        iconUrl = extras.getString("icon");
        defaultIconUrl = extras.getString("iconDefault");
        sectorColor = extras.getString("sectorColor");
        toolbar = findViewById(R.id.toolbar_left_back_date_middle);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setToolBar(LoginStatusEnum.BackMiddleText, transactionObj.getTransactionDay(), "", toolbar);
        recyclerView = findViewById(R.id.recyclerViewTop);
        addNoteLayout = findViewById(R.id.addNote);
        categoryLayout = findViewById(R.id.category);
        addNoteText = findViewById(R.id.add_note_text);
        commentText = findViewById(R.id.comment_text);
        sectorNameText = findViewById(R.id.sector_name);
        totalAmountText = findViewById(R.id.textview_pay_total);
        companyText = findViewById(R.id.textview_pay_company);
        cardText = findViewById(R.id.textview_card_type_last_four);
        companyText1 = findViewById(R.id.company_text1);
        sectorAmountText = findViewById(R.id.sector_amount);
        merchantAmountText = findViewById(R.id.merchent_amount);
        merchantDayText = findViewById(R.id.merchent_day);
        sectorDayText = findViewById(R.id.sector_day);
        sectorTitleText = findViewById(R.id.sector_text_name);
        categoryIcon = findViewById(R.id.icon_kategori);
        merchantImage = findViewById(R.id.imageview_merchant);
        categoryImage = findViewById(R.id.imageview_category);

        // iconUrl fills both category images, while the merchant image uses defaultIconUrl.
        Glide.with(getApplicationContext()).load(iconUrl).into(categoryIcon);
        Glide.with(getApplicationContext()).load(iconUrl).into(categoryImage);
        Glide.with(getApplicationContext()).load(defaultIconUrl).into(merchantImage);

        // An existing non-empty comment is shown, and the button label switches to "Not Değiştir".
        if (transactionObj.transactionComment != null && !transactionObj.transactionComment.equals("")) {
        commentText.setText(transactionObj.transactionComment);
        commentText.setVisibility(View.VISIBLE);
        addNoteText.setText("Not Değiştir");
        }
        sectorNameText.setText(transactionObj.subSectorName);
        totalAmountText.setText(transactionObj.amountString);
        companyText.setText(transactionObj.merchantName);
        // Both day texts and the sector amount show the transaction's own values until a month bar
        // is clicked.
        sectorDayText.setText(transactionObj.transactionDay);
        merchantDayText.setText(transactionObj.transactionDay);
        companyText1.setText(transactionObj.merchantName);
        sectorAmountText.setText(transactionObj.getAmountString());
        sectorTitleText.setText(transactionObj.subSectorName);
        // card is cast to LinkedHashMap and must contain "cardName" and "cardNo". A missing key
        // returns null, and toString() then throws.
        cardText.setText(((LinkedHashMap) transactionObj.card).get("cardName").toString() + " " + ((LinkedHashMap) transactionObj.card).get("cardNo").toString());
        }

private void listeners() {
        addNoteLayout.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View view) {
        AppConnectInternal.collectButtonClickEvent(view);
        // Request code 114 opens the note screen with the same transaction object it needs.
        startActivityForResult(TransactionPFMAddNoteActivity.createIntent(ctx).putExtra("dicSectorLTransactionObj", transactionObj), 114);
        }
        });
        categoryLayout.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View view) {
        AppConnectInternal.collectButtonClickEvent(view);
        // Request code 116 opens the category screen, passing the current sub-sector id.
        startActivityForResult(TransactionPFMSelectCategoryActivity.createIntent(ctx).putExtra("subSectorId", transactionObj.subSectorId), 116);
        }
        });
        }

        @Override
protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 114: note screen, 116: category selection screen
        if (requestCode == 114) {
        if (resultCode == Activity.RESULT_OK) {
        String result = data.getStringExtra("ext_1");
        commentText.setVisibility(View.VISIBLE);
        commentText.setText(result);
        if (!commentText.getText().equals("")) {
        addNoteText.setText("Not Değiştir");
        }
        }
        } else if (requestCode == 116) {
        // Runs whenever the category screen returned data. The chosen name updates both labels,
        // and the chart reloads for the chosen code.
        if (data != null) {
        filterText = "";
        categoryCodes = data.getStringArrayListExtra("ext_0");
        categoryNames = data.getStringArrayListExtra("ext_1");
        selectedCategoryName = data.getStringExtra("categoryName");
        sectorNameText.setText(selectedCategoryName);
        sectorTitleText.setText(selectedCategoryName + " Harcamaları");
        String merchentPart = data.getStringExtra("categoryCode");
        // The chosen category code takes the sub-sector id's place, while the merchant id stays
        // the transaction's own.
        loadDetails(transactionObj.merchantId, merchentPart);
        }
        }
        }

        @Override
public void onBackPressed() {
        // Finishing without setResult leaves the caller with the default canceled result.
        finish();
        }

@Override
protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_transaction_pfm_details);

        init();
        listeners();
        // loadDetails runs last because it needs the transactionObj and views that init set up.
        loadDetails(transactionObj.merchantId,transactionObj.subSectorId);
        }
        }
