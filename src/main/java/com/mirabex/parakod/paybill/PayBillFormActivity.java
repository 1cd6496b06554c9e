/*
 * Collects what is needed to query a bill: the user picks a bill category, then an institution,
 * then types or scans a customer number, and the save button sends an online bill query.
 * Categories are loaded once in onCreate into billTypes, and both picker screens receive that
 * list. The pickers return through onActivityResult, with request code 1 for the category and 2
 * for the institution. The institution result fills selectedBillType, whose first query parameter
 * supplies the hint, length limits, QR flag and query fields, so queryBill depends on it being set
 * first. A single returned bill goes straight to the summary screen, while several go to
 * PayBillFormListActivitiy for choosing.
 */
package com.mirabex.parakod.paybill;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumEdittext;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.enums.MsuPaymentType;
import com.mirabex.parakod.enums.PaymentProcessTypeV2;
import com.mirabex.parakod.flows.GetBillCategoriesFlow;
import com.mirabex.parakod.flows.GetOnlineBillsStep1Flow;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.paybill.summary.PayBillSummaryActivitiy;
import com.mirabex.parakod.utils.ApplicationConstants;
import com.mirabex.parakod.utils.CustomTextWatcher;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.payqr.ScanQRCodeActivity;
import com.mirabex.parakod.walletObjects.GetBillCategoriesVO;
import com.mirabex.parakod.walletObjects.PayBillBundle;

import java.util.ArrayList;
import java.util.List;

public class PayBillFormActivity extends BaseWalletActivity {

    /**
     * Set true in onCreate and false in onDestroy; being static, it holds the result of the latest
     * of those calls across all instances.
     */
    public static boolean isActive = false;

    private MaksimumRoundedButton saveButton;
    private TextView billTypeText;
    private TextView institutionText;
    private MaksimumEdittext customerNoText;
    private TextView institutionInfoText;
    private ImageView scanBarcodeIcon;
    private LinearLayout customerNoLayout;

    /**
     * Raw list whose entries are cast to GetBillCategoriesVO.BillTypesBean; it is empty from
     * onCreate until categories load, is passed to both pickers, and is scanned in
     * onActivityResult to rebuild billTypeIndex.
     */
    private ArrayList billTypes;
    /**
     * Null until the institution picker returns; the text watcher and queryBill both read its
     * first query parameter.
     */
    private GetBillCategoriesVO.BillTypesBean selectedBillType;
    private GetBillCategoriesFlow billCategoriesFlow;
    private GetOnlineBillsStep1Flow onlineBillsFlow;

    /**
     * -1 means no category chosen yet; picker results are compared against this to detect a
     * change.
     */
    private int billTypeIndex = -1;
    private int corporationIndex = -1;
    /**
     * Minimum customer number length for the chosen institution; while it is 0 any length passes
     * the check in the text watcher.
     */
    private int minLength = 0;
    private ImageView customerNoIcon;
    /**
     * Both flags stay false until an institution is chosen and are cleared again when the category
     * changes.
     */
    private boolean qrEnabled = false;
    private boolean inputEnabled = false;
    private String billTypeName = "";
    private ImageView institutionIcon;

    /**
     * Request code 1 routes the picker's result to the category branch of onActivityResult.
     */
    private void openBillTypeSelection(View view) {
        startActivityForResult(PayBillTypeActivity.newIntent(ctx, billTypeIndex, billTypes), 1);
    }

    /**
     * Request code 2 routes the result to the institution branch of onActivityResult, which fills
     * selectedBillType.
     */
    private void openCorporationSelection(View view) {
        startActivityForResult(CorporationTypeActivity.newIntent(ctx, corporationIndex, billTypeName, billTypeIndex, billTypes), 2);
    }

    /**
     * Does nothing until an institution has been chosen; without camera permission it asks for it,
     * and onPermissionsGranted clicks the icon again so this method reruns with the permission in
     * place.
     */
    private void onScanBarcodeClicked(View view){
        if (qrEnabled) {
            boolean permissionCheck = checkPermissions(Manifest.permission.CAMERA);
            if (permissionCheck) {
                Utility.hideKeyboard(customerNoText);
                startActivity(new Intent(ctx, ScanQRCodeActivity.class).putExtra("bill", true).putExtra("ext_2", selectedBillType));
            } else {
                requestPermissions(new String[]{Manifest.permission.CAMERA});
            }
        }
    }

    private void onSaveClicked(View view) {
        queryBill();
    }

    /**
     * Assumes selectedBillType is set, which holds because the save button is enabled only by the
     * text watcher, and the watcher requires selectedBillType.
     */
    private void queryBill(){
        showMdialogForInit();

        // Strips line breaks and spaces, so an entry of "123 456" followed by a newline and "7" is
        // sent as "1234567".
        String customerNo = customerNoText.getText().toString().replaceAll("\\r\\n|\\r|\\n", "").replaceAll(" ", "");
        String par1 = selectedBillType.getBillTypeTypeNew().getQueryParameterInfoListField().get(0).getParameterNameField();
        String par2 = selectedBillType.getBillTypeTypeNew().getBillTypeCodeField();
        String atmBillTypeId = selectedBillType.getBillTypeTypeNew().getBillTypeIdForAtmField();
        // The fourth request field is always sent empty, as is the literal third argument below.
        String par4 = "";

        // A fresh flow per query, so the callbacks below read the response of this request.
        onlineBillsFlow = GetOnlineBillsStep1Flow.newInstance();
        onlineBillsFlow.prepareRequest(customerNo, par1, "", par2, atmBillTypeId, par4);
        onlineBillsFlow.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();

                // Routing by bill count: an empty list opens no screen, two or more open the list
                // screen, and exactly one opens the summary directly.
                if (onlineBillsFlow.response.isSuccess()) {
                    if(Utility.isEmptyList(onlineBillsFlow.response.getBillList())){}
                    else if (onlineBillsFlow.response.getBillList().size() > 1) {
                        Intent intent = new Intent(ctx, PayBillFormListActivitiy.class);
                        intent.putExtra("ext_0", onlineBillsFlow.response);
                        intent.putExtra("ext_1", atmBillTypeId);
                        intent.putExtra("ext_3", onlineBillsFlow.request);
                        intent.putExtra("FLOW_TYPE_NAME", billTypeName);
                        startActivity(intent);
                    } else {
                        // The bundle carries the single bill, its own total amount, the response's
                        // payment context id and the original request.
                        PayBillBundle bundle = new PayBillBundle();
                        bundle.setSelectedBill(onlineBillsFlow.response.getBillList().get(0));
                        bundle.setTotalAmount(bundle.getSelectedBill().getTotalAmount());
                        bundle.setPaymentContextId(onlineBillsFlow.response.getPaymentContextId());
                        bundle.setMsuPaymentType(MsuPaymentType.FaturaOdeme);
                        bundle.setPaymentProcessType(PaymentProcessTypeV2.Bill);
                        bundle.setHasOneclick(onlineBillsFlow.response.isOneClickIsExist());
                        bundle.setBillRequest(onlineBillsFlow.request);
                        startActivity(PayBillSummaryActivitiy.newIntent(ctx, bundle));
                    }
                } else {
                    Utility.showResponseError(ctx, onlineBillsFlow.response.getRError(), null);
                }
            }

            @Override
            public void Exception() {
                Utility.showErrorMessage(ctx, "", null);
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(ctx, onlineBillsFlow.header);
            }
        });
    }

    /**
     * Unlike queryBill, both error paths here pass finishRunnable to the error dialog.
     */
    private void loadBillCategories() {
        showMdialogForInit();

        billCategoriesFlow = GetBillCategoriesFlow.newInstance();
        billCategoriesFlow.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();

                if (billCategoriesFlow.response.isSuccess()) {
                    // Replaces the empty list created in onCreate.
                    billTypes = billCategoriesFlow.response.getBillTypes();
                } else {
                    Utility.showResponseError(ctx, billCategoriesFlow.response.getRError(), finishRunnable);
                }
            }

            @Override
            public void Exception() {
                Utility.showErrorMessage(ctx, "", finishRunnable);
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(ctx, billCategoriesFlow.header);
            }
        });
    }

    private void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.NonLogin, getString(R.string.text_fatura_odeme), "", toolbar);

        saveButton = findViewById(R.id.kaydet_button);
        billTypeText = findViewById(R.id.fatura_tipi_text);
        institutionText = findViewById(R.id.kurum_secimi_text);
        customerNoText = findViewById(R.id.musteri_no_text);
        institutionInfoText = findViewById(R.id.kurum_info_text);
        scanBarcodeIcon = findViewById(R.id.imageview_scan_barcode);
        customerNoIcon = findViewById(R.id.musteri_no_icon);
        institutionIcon = findViewById(R.id.kurum_icon);
        customerNoLayout = findViewById(R.id.musteri_no_layout);

        // The button stays disabled until the text watcher enables it.
        saveButton.setEnabledCustom(false);
    }

    private void listeners() {
        billTypeText.setOnClickListener(this::openBillTypeSelection);
        institutionText.setOnClickListener(this::openCorporationSelection);
        // With minLength 10 and a max length of 11, ten characters enable the button and switch to
        // the selected icon, and the eleventh hides the keyboard.
        customerNoText.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Ignored before an institution is chosen, so clearing the field or the test
                // prefill cannot enable the button.
                if(inputEnabled) {
                    if(selectedBillType != null) {
                        if(s.length() >= minLength) {
                            saveButton.setEnabledCustom(true);
                            customerNoIcon.setImageResource(R.drawable.icon_musteri_numarasi_secili);
                        } else {
                            saveButton.setEnabledCustom(false);
                            customerNoIcon.setImageResource(R.drawable.icon_musteri_numarasi);
                        }

                        // A max length of 0 or less means no limit, so the keyboard is never
                        // hidden automatically.
                        int maxLength = selectedBillType.getBillTypeTypeNew().getQueryParameterInfoListField().get(0).getMaxLengthField();
                        if(maxLength > 0 && maxLength <= s.length()) {
                            Utility.hideKeyboard(customerNoText);
                        }
                    }
                }
            }
        });
        scanBarcodeIcon.setOnClickListener(this::onScanBarcodeClicked);
        saveButton.setOnClickListener(this::onSaveClicked);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            String selectedBillTypeName = data.getStringExtra("billTypeString");
            int billTypeInd = data.getIntExtra("billTypeIndex", -1);

            // A different category invalidates the institution: the customer number is cleared,
            // its row hidden, input and QR disabled and saving blocked; picking the same category
            // keeps everything.
            if (billTypeInd != billTypeIndex) {
                billTypeIndex = billTypeInd;
                institutionText.setText("Kurum Seçimi");
                institutionIcon.setImageResource(R.drawable.icon_kurum_secimi);
                customerNoIcon.setImageResource(R.drawable.icon_musteri_numarasi);

                inputEnabled = false;
                qrEnabled  = false;

                customerNoText.setText("");
                customerNoText.setHint("Müşteri Numarası");
                customerNoText.setEnabled(false);
                customerNoLayout.setVisibility(View.GONE);
                institutionInfoText.setText("");

                scanBarcodeIcon.setClickable(false);

                billTypeText.setTextColor(getResources().getColor(R.color.wallet_regular_gray));
                institutionText.setTextColor(getResources().getColor(R.color.wallet_regular_gray));

                saveButton.setEnabledCustom(false);
            }

            // The name and selected icon are applied even when the index is unchanged.
            billTypeName = selectedBillTypeName;
            billTypeText.setText(selectedBillTypeName);

            ImageView imageView = findViewById(R.id.fatura_icon);
            imageView.setImageResource(R.drawable.icon_fatura_secili);

            billTypeText.setTextColor(getResources().getColor(R.color.wallet_dark_gray));
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            int corpInd = data.getIntExtra("corporationTypeIndex", -1);
            // The chosen bill type arrives as the serializable extra ext_0.
            selectedBillType = (GetBillCategoriesVO.BillTypesBean) data.getSerializableExtra("ext_0");

            if (corpInd != corporationIndex) {
                corporationIndex = corpInd;
                customerNoIcon.setImageResource(R.drawable.icon_musteri_numarasi);
            }

            // Clears any number typed for the previous institution.
            customerNoText.setText("");
            institutionText.setText(selectedBillType.getBillTypeTypeNew().getLabelsField().get(0).getLabelField());
            customerNoText.setHint(selectedBillType.getBillTypeTypeNew().getQueryParameterInfoListField().get(0).getLabelsField().get(0).getLabelField());
            int maxLength = selectedBillType.getBillTypeTypeNew().getQueryParameterInfoListField().get(0).getMaxLengthField();
            // A positive max length installs a LengthFilter, for example 11 rejects a twelfth
            // character; otherwise an empty filter array removes any earlier limit.
            customerNoText.setFilters(maxLength > 0 ? new InputFilter[]{new InputFilter.LengthFilter(maxLength)} : new InputFilter[0]);
            minLength = selectedBillType.getBillTypeTypeNew().getQueryParameterInfoListField().get(0).getMinLengthField();

            L.log("par1:" + selectedBillType.getBillTypeTypeNew().getQueryParameterInfoListField().get(0).getParameterNameField());
            L.log("par2:" + selectedBillType.getBillTypeTypeNew().getBillTypeCodeField());
            L.log("par3:" + selectedBillType.getBillTypeTypeNew().getBillTypeIdForAtmField());

            // Only the isQrField flag controls the scan icon; INVISIBLE keeps its layout space,
            // and qrEnabled is set true either way.
            if (selectedBillType.getBillTypeTypeNew().getQueryParameterInfoListField().get(0).isQrField) {
                scanBarcodeIcon.setVisibility(View.VISIBLE);
            } else {
                scanBarcodeIcon.setVisibility(View.INVISIBLE);
            }

            // From here on typing can enable the save button.
            inputEnabled = true;
            qrEnabled  = true;

            scanBarcodeIcon.setClickable(true);
            customerNoText.setEnabled(true);
            customerNoLayout.setVisibility(View.VISIBLE);
            institutionInfoText.setText(selectedBillType.getBillTypeTypeNew().getQueryParameterInfoListField().get(0).getLabelsField().get(0).getDescriptionField());

            institutionIcon.setImageResource(R.drawable.icon_kurum_secimi_secili);
            institutionText.setTextColor(getResources().getColor(R.color.wallet_dark_gray));

            // The bill type index is the position of the category among the distinct category ids
            List<String> categoryIds = new ArrayList<>();
            // Ids are collected in first-seen order: categories A, A, B, C, B give [A, B, C], so a
            // bill type in category C yields index 2, and an id not found gives -1.
            for (GetBillCategoriesVO.BillTypesBean bto : (ArrayList<GetBillCategoriesVO.BillTypesBean>) billTypes){
                if(!categoryIds.contains(bto.getCategoryID())){
                    categoryIds.add(bto.getCategoryID());
                }
            }
            billTypeIndex = categoryIds.indexOf(selectedBillType.getCategoryID());
            // Keeps the category index and name in step with the institution, so a later category
            // pick compares against this index.
            billTypeName = selectedBillType.getCategoryName();

            billTypeText.setText(billTypeName);
            billTypeText.setTextColor(getResources().getColor(R.color.wallet_dark_gray));
            ImageView imageView = findViewById(R.id.fatura_icon);
            imageView.setImageResource(R.drawable.icon_fatura_secili);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pay_bill_form);

        isActive = true;
        getApp().currentFlowName = "";

        init();
        listeners();

        // The list is empty until categories load, so a picker opened earlier receives an empty
        // list.
        billTypes = new ArrayList<>();

        // Listeners are already attached, but inputEnabled is still false, so this prefill does
        // not enable the save button.
        if(ApplicationConstants.TEST_MODE == true){
            customerNoText.setText("5550001234");
        }

        loadBillCategories();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isActive = false;
    }

    @Override
    public void onPermissionsGranted(String[] permissions) {
        // Reruns onScanBarcodeClicked now that the camera permission is held.
        scanBarcodeIcon.performClick();
    }

    @Override
    public void onPermissionsNotGranted(String[] permissions) {
        super.onPermissionsNotGranted(permissions);
    }
}
