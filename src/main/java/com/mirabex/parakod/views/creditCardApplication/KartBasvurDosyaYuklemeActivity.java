/*
 * Runs the document-upload step of a card application. The user attaches up to five photos from
 * the gallery or the camera; each is JPEG-compressed, Base64-encoded and kept under a fixed slot
 * key. Depending on the card, the user may also pick a graduation date or enter a chassis number
 * before continuing. Card flags and the session id arrive as intent extras, while the step 1 and
 * step 2 responses are read from static fields of KartBasvurKartTuruActivity, so that screen must
 * have filled them first. A document counter and a photo map together decide which slot layout is
 * shown, which slot may be removed and whether continue is enabled. On continue, the map is copied
 * into the static selectedPhotos list and, depending on the flags, the user moves to another
 * screen or the application is submitted through CreditCardApplicationStep3Flow, ending on the
 * home page when it succeeds.
 */
package com.mirabex.parakod.views.creditCardApplication;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.hub.ui.components.PHTextComponent2;
import com.mirabex.parakod.R;
import com.mirabex.parakod.cardApplication.step2.CCPersonalDetailsActivity;
import com.mirabex.parakod.customComponents.MaksimumEdittext;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.ApplicationOptionEnum;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.flows.CreditCardApplicationStep3Flow;
import com.mirabex.parakod.home.HomePageActivity;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.DiagloWithThreeButtons;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.CreditCardApplicationStep1Res;
import com.mirabex.parakod.walletObjects.CreditCardApplicationStep2Res;
import com.mirabex.parakod.walletObjects.KeyValueModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Relies on BaseWalletActivity for the toolbar setup, the progress dialog, the permission helpers
 * and the ctx reference used inside callbacks.
 */
public class KartBasvurDosyaYuklemeActivity extends BaseWalletActivity {

    private Bitmap selectedBitmap;
    /**
     * Static, so the list built on continue can be read by submitApplication through the class.
     * Its entries are KeyValueModel objects holding a slot key and a Base64 image. It is cleared
     * when the screen is created and again before every rebuild.
     */
    public static ArrayList selectedPhotos = new ArrayList<>();

    String imagePath;
    private CreditCardApplicationStep2Res step2Response;
    private CreditCardApplicationStep1Res step1Response;
    /**
     * Filled from the extras in initFromIntent and not changed afterwards. Together these flags
     * choose the header text, the visible inputs, the rule for enabling continue and the next
     * screen.
     */
    private boolean isteUniCard,mercedesCard,ext0Flag,otherBankCustomer,incomeText,isYouth,isYouthUni,isFastWay,isLimitIncrease;
   private boolean isNewWay;
    private KeyValueModel keyValueModel;

    private String sessionId;
    private CreditCardApplicationStep3Flow step3Flow;
    private RelativeLayout doc01Layout,doc02Layout,doc03Layout,doc04Layout,doc05Layout,mezuniyetLayout;

    private MaksimumTextView doc01Text,doc02Text,doc03Text,doc04Text,doc05Text,belgeYukleText,headerTextView;
    private MaksimumEdittext etDate;
    private MaksimumRoundedButton btnDevam;
    private PHTextComponent2 etSasiNo;
    private ImageView ivBelgeSil01, ivBelgeSil02, ivBelgeSil03, ivBelgeSil04, ivBelgeSil05, cameraIcon, galleryIcon;
    /**
     * Number of attached documents, from 0 to 5. Each successful pick or capture raises it by one
     * and names the new slot, and resetCounter lowers it. The upload click handlers stop new picks
     * at 5, so the slot switches never see a sixth value.
     */
    private int belgeSayisi =0;
    /**
     * Graduation date as dd.MM.yyyy. It stays empty until the date picker is used and is passed to
     * the next screen as graduationDate.
     */
    private String mezuniyetTarihi ="";
    /**
     * Maps the slot keys keyOne to keyFive to Base64 JPEG strings. Its size decides which delete
     * button is live and whether continue can be enabled.
     */
    private final HashMap hmPhotos = new HashMap();
    /**
     * Slot number from 1 to 5, set by a delete handler just before resetCounter reads it.
     */
    private int kaldirilacakBelge;
    /**
     * Set once a date has been chosen. For youth cards, continue is enabled from a photo result
     * only after this is set.
     */
    private boolean dateIsClicked;
    private String currentKey;
    private CreditCardApplicationStep1Res.CardListBean cardBean;
    /**
     * Fixed map keys, one per slot. They also become the keys sent in selectedPhotos, so renaming
     * them changes the request content.
     */
    private final String keyOne ="imageOne";
    private final String keyTwo ="imageTwo";
    private final String keyThree ="imageThree";
    private final String keyFour ="imageFour";
    private final String keyFive ="imageFive";

    /**
     * Must run after initialize, because it writes to views found there. Missing boolean extras
     * read as false, and a missing sessionId or cardObj reads as null. The intent must carry an
     * extras bundle, or the first getString call fails.
     */
    private void initFromIntent() {

        step2Response = KartBasvurKartTuruActivity.step2Response;
        step1Response = KartBasvurKartTuruActivity.step1Response;
        Bundle extras = getIntent().getExtras();
        sessionId = extras.getString("SessionIdLogin");
        mercedesCard = extras.getBoolean("MercedesCard");
        isteUniCard = extras.getBoolean("IsteUniCard");

        ext0Flag = extras.getBoolean("ext_0");
        otherBankCustomer = extras.getBoolean("OtherBankCustomer",false);
        incomeText = extras.getBoolean("IncomeText",false);
        isYouth = extras.getBoolean("isYouthCard");
        isFastWay = extras.getBoolean("isFastWay");
        isYouthUni = extras.getBoolean("isYouthUni");
        isNewWay = extras.getBoolean("isNewWay");
        isLimitIncrease = extras.getBoolean("isLimitIncrease");
        cardBean = (CreditCardApplicationStep1Res.CardListBean) extras.getSerializable("cardObj");

        String headerInfoText;

        // The Mercedes flag takes priority over the youth flag for the header, and only Mercedes
        // shows the chassis number field. Cards that are neither Mercedes nor youth get the
        // IsteUni header.
        if (mercedesCard)
        {
            etSasiNo.setVisibility(View.VISIBLE);
            headerInfoText = getResources().getString(R.string.header_text_mercedes_card_dosya_yukleme);

        }
        else    {
            if (isYouth){
                headerInfoText = getResources().getString(R.string.header_text_youth_card_dosya_yukleme);
            }
            else {
                headerInfoText = getResources().getString(R.string.header_text_isteuni_card_dosya_yukleme);
            }
        }

        headerTextView.setText(headerInfoText);

        // Both collections start empty each time the screen is created, so photos held in the
        // static list from an earlier visit are not carried over.
        hmPhotos.clear();
        selectedPhotos.clear();

        // Only youth cards show the graduation date row.
        if(isYouth)
            mezuniyetLayout.setVisibility(View.VISIBLE);
        // Continue starts disabled and is enabled later by a photo result, the date picker or the
        // chassis number watcher.
        btnDevam.setEnabledCustom(false);


    }

    /**
     * Only compresses and encodes; no resizing happens here. The bitmap is written as JPEG at
     * quality 75 into memory, and the bytes are Base64-encoded with flags 0 (DEFAULT), which wraps
     * the output with line breaks.
     */
    private String prepareScaledBitmap(Bitmap photo) {

        String encodedImage = "";
        int compression = 75;

        ByteArrayOutputStream streamOfPhotoData = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, compression, streamOfPhotoData);

        byte[] byteArrayImage = streamOfPhotoData.toByteArray();
        encodedImage = Base64.encodeToString(byteArrayImage, 0);

        return encodedImage;
    }

    /**
     * Called from onCreate after initFromIntent, so the flags the handlers read are already set.
     */
    private void setListeners() {

        etDate.setOnClickListener(this::onDateFieldClick);
        belgeYukleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);

                // All three upload triggers share this guard. At five documents the click only
                // logs; below five it opens the camera-or-gallery chooser.
                if(belgeSayisi ==5)
                    L.log(getClass().toString(), "5DosyaYuklendi",""+ belgeSayisi);

                else
                    requestMultiplePermissionOnClick();
            }
        });

        galleryIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                AppConnectInternal.collectButtonClickEvent(view);

                if(belgeSayisi ==5)
                    L.log(getClass().toString(), "5DosyaYuklendi",""+ belgeSayisi);

                else
                  requestMultiplePermissionOnClick();
            }
        });

        cameraIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AppConnectInternal.collectButtonClickEvent(view);
                if(belgeSayisi ==5)
                    L.log(getClass().toString(), "5DosyaYuklendi",""+ belgeSayisi);
                else
                   requestMultiplePermissionOnClick();

            }
        });
        // Each delete button has its own handler, but only the handler for the most recently
        // filled slot acts.
        ivBelgeSil01.setOnClickListener(this::deleteBtn01OnClick);
        ivBelgeSil02.setOnClickListener(this::deleteBtn02OnClick);
        ivBelgeSil03.setOnClickListener(this::deleteBtn03OnClick);
        ivBelgeSil04.setOnClickListener(this::deleteBtn04OnClick);
        ivBelgeSil05.setOnClickListener(this::deleteBtn05OnClick);

        btnDevam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);


                // Rebuilds the static list from the map on every press, so repeated presses do not
                // duplicate entries. The order follows HashMap iteration, not slot order.
                selectedPhotos.clear();
                for (String key : (Set<String>) hmPhotos.keySet()) {
                    L.info(key);
                    keyValueModel = new KeyValueModel();
                    keyValueModel.setKey(key);
                    keyValueModel.setValue((String) hmPhotos.get(key));
                    selectedPhotos.add(keyValueModel);
                }
                for(int i=0;i<selectedPhotos.size();i++)
                    L.log(getClass().toString(), "Foto",((KeyValueModel)selectedPhotos.get(i)).getKey());
                L.logValue("AttachSize", String.valueOf(selectedPhotos.size()));

                // Other-bank customers with an IsteUni card get a warning dialog and direct
                // submission; other other-bank customers go to
                // KartBasvurDigerBankaMusteriActivity. IsteUni fast-way submits after an info
                // dialog, and Mercedes fast-way goes to the other-bank screen with the chassis
                // number. Every remaining case moves on to the details screens.
                if(otherBankCustomer)
                {
                    if(isteUniCard)
                    Utility.showTwoButtonDialogWithCancel(KartBasvurDosyaYuklemeActivity.this,
                            KartBasvurDosyaYuklemeActivity.this.getString(R.string.text_uyari),
                            getResources().getString(R.string.kart_basvuru_ulasim),
                            getString(R.string.text_tamam_buyuk),
                            1,
                            () -> submitAfterWarning(),
                            null);
                    else    {
                        Intent intent = new Intent(KartBasvurDosyaYuklemeActivity.this, KartBasvurDigerBankaMusteriActivity.class);
                        intent.putExtra("SessionIdLogin", sessionId);
                        intent.putExtra("IsUploadPhoto", true);
                        intent.putExtra("IncomeText", incomeText);
                        intent.putExtra("isYouth", isYouth);
                        intent.putExtra("isYouthUni", isYouthUni);
                        intent.putExtra("isOtherBank", otherBankCustomer);
                        intent.putExtra("graduationDate", mezuniyetTarihi);
                        startActivity(intent);
                    }
                }
                else if (isteUniCard && isFastWay)
                {
                    Utility.showTwoButtonDialogWithCancel(KartBasvurDosyaYuklemeActivity.this,
                            KartBasvurDosyaYuklemeActivity.this.getString(R.string.text_bilgi),
                            getResources().getString(R.string.kart_basvuru_ulasim),
                            getString(R.string.text_devam_et),
                            2,
                            () -> submitAfterInfo(),
                            null);
                }
                else if (mercedesCard && isFastWay)
                {
                    Intent intent = new Intent(KartBasvurDosyaYuklemeActivity.this, KartBasvurDigerBankaMusteriActivity.class);
                    intent.putExtra("SessionIdLogin", sessionId);
                    intent.putExtra("IsUploadPhoto", true);
                    intent.putExtra("IncomeText", incomeText);
                    intent.putExtra("isYouth", isYouth);
                    intent.putExtra("isYouthUni", isYouthUni);
                    intent.putExtra("graduationDate", mezuniyetTarihi);
                    if (mercedesCard)
                    {
                        intent.putExtra("chassisNo", Objects.requireNonNull(etSasiNo.getEditText().getText()).toString());
                    }
                    startActivity(intent);
                }
                else    {

                    Intent intent;
                    // isNewWay selects the newer personal-details screen, whose intent is built by
                    // CCPersonalDetailsActivity and copied here so the chassis number can be
                    // added. The older path passes each flag to KartBasvurIletisimBilgiActivity
                    // one by one.
                    if (isNewWay) {
                        intent = new Intent(CCPersonalDetailsActivity.Companion.createIntent(KartBasvurDosyaYuklemeActivity.this, step1Response, step2Response, isLimitIncrease, isYouth, isteUniCard, isYouthUni, mezuniyetTarihi));
                        if (mercedesCard) {
                            intent.putExtra("chassisNo", Objects.requireNonNull(etSasiNo.getEditText().getText()).toString());
                        }
                    }
                    else {
                        intent = new Intent(KartBasvurDosyaYuklemeActivity.this, KartBasvurIletisimBilgiActivity.class);
                        intent.putExtra("SessionIdLogin", sessionId);
                        intent.putExtra("IsteUniCard", isteUniCard);
                        intent.putExtra("isYouthCard", isYouth);
                        intent.putExtra("isYouthUni", isYouthUni);
                        intent.putExtra("graduationDate", mezuniyetTarihi);
                        intent.putExtra("ext_0", ext0Flag);
                        intent.putExtra("IsUploadPhoto", true);
                        // ZeroLimit is forwarded only when it is present and true; a false or
                        // missing value is not added.
                        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getBoolean("ZeroLimit"))
                            intent.putExtra("ZeroLimit",getIntent().getExtras().getBoolean("ZeroLimit"));
                    }
                    startActivity(intent);
                }


            }

            // Both dialog callbacks lead to the same submission; the calling code differs only in
            // the dialog title, button text and type number.
            private void submitAfterWarning()   {
                submitApplication();
            }

            private void submitAfterInfo()  {
                submitApplication();
            }
        });
        // Re-checks continue on every keystroke in the chassis field, requiring at least one photo
        // and a matching chassis number. The listener is attached for every card, although the
        // field is made visible only for Mercedes.
        etSasiNo.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                btnDevam.setEnabledCustom(hmPhotos.size()>0 && isSasiNoValid());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Case-insensitive full match: one or more V or W, then letters or digits, then letters,
     * exactly seven digits, letters, and exactly six digits at the end. For example,
     * W1A1234567B123456 splits as W, 1, A, 1234567, B, 123456 and matches.
     */
    private boolean isSasiNoValid() {
        return Pattern.compile("^[V-W]+[A-Z0-9]+[A-Z]+[0-9]{7}+[A-Z]+[0-9]{6}$", Pattern.CASE_INSENSITIVE)
                .matcher(Objects.requireNonNull(etSasiNo.getEditText().getText()).toString()).matches();
    }

    private void onDateFieldClick(View view){
        showDatePicker();
    }

    /**
     * A slot can be removed only when it is the last filled one, because slot N's handler acts
     * only when the map holds exactly N photos. Removals therefore go from the highest slot down,
     * and the filled keys stay contiguous from keyOne, which lets the next add reuse the freed
     * key.
     */
    private void deleteBtn01OnClick(View view){
        if(hmPhotos.size()==1) {
            kaldirilacakBelge = 1;
            doc01Layout.setVisibility(View.GONE);
            resetCounter();
        }
    }
    private void deleteBtn02OnClick(View view){
        if(hmPhotos.size()==2) {
            kaldirilacakBelge = 2;
            doc02Layout.setVisibility(View.GONE);
            resetCounter();
        }
    }
    private void deleteBtn03OnClick(View view){
        if(hmPhotos.size()==3) {
            kaldirilacakBelge = 3;
            doc03Layout.setVisibility(View.GONE);
            resetCounter();
        }
    }
    private void deleteBtn04OnClick(View view){
        if(hmPhotos.size()==4) {
            kaldirilacakBelge = 4;
            doc04Layout.setVisibility(View.GONE);
            resetCounter();
        }
    }
    private void deleteBtn05OnClick(View view){
        if(hmPhotos.size()==5){
            kaldirilacakBelge =5;
            doc05Layout.setVisibility(View.GONE);
            resetCounter();

        }
    }


    /**
     * The picker passes a zero-based month, which Calendar.set also expects, so it is used
     * unchanged.
     */
    private void onDateSet(DatePicker view, int year, int month, int day) {

        // The date is formatted with a Turkish locale, and the shown text and the stored
        // graduation date are the same string.
        DateFormat formatter = new SimpleDateFormat("dd.MM.yyyy", new Locale("tr"));
        Calendar calendar = Calendar.getInstance();
        calendar.set(year,month,day);

        etDate.setText(formatter.format(calendar.getTime()));
        mezuniyetTarihi = Objects.requireNonNull(etDate.getText()).toString();
        dateIsClicked =true;
        // Choosing a date enables continue as soon as any photo exists; the chassis number is not
        // checked here.
        btnDevam.setEnabledCustom(hmPhotos.size()>0);
    }


    /**
     * Opens the camera at once when the permission is already held. Otherwise it asks for the
     * permission, and onPermissionsGranted opens the camera after it is granted.
     */
    private void requestCameraPermission() {
        if (checkPermissions(Manifest.permission.CAMERA)) openCamera();
        else requestPermissions(new String[]{Manifest.permission.CAMERA});
    }

    /**
     * Request codes that tell onActivityResult which branch to run.
     */
    private static final int PICK_IMAGE = 100;
    private void openGallery() {

        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_IMAGE);
    }

    private static final int CAPTURE_IMAGE = 200;
    private void openCamera() {

        Intent i = Utility.createCameraIntent(this);
        // The target file path is read from the intent built by Utility and kept, because the
        // camera branch of onActivityResult decodes the image from this path rather than from the
        // returned data.
        imagePath = i.getStringExtra("Image_Path");
        startActivityForResult(i, CAPTURE_IMAGE);

    }

    /**
     * The dialog starts on today's date, but only dates from tomorrow up to six years ahead can be
     * chosen. The dialog is passed as the listener for its relabelled buttons, and the chosen date
     * reaches onDateSet.
     */
    private void showDatePicker(){
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        Calendar maxYearCalendar = Calendar.getInstance();
        // Upper bound: the same calendar day six years from now.
        maxYearCalendar.add(Calendar.YEAR,6);

        Calendar todayDate = Calendar.getInstance();
        // Adding one day makes tomorrow the minimum, so today and earlier dates cannot be picked.
        todayDate.add(Calendar.DAY_OF_MONTH,1);

        DatePickerDialog dialog = new DatePickerDialog(this,(view, year1, month1, dayOfMonth) -> onDateSet(view, year1, month1, dayOfMonth), year, month, day);
        dialog.setButton(DatePickerDialog.BUTTON_POSITIVE, "Seç", dialog);
        dialog.setButton(DatePickerDialog.BUTTON_NEGATIVE, "İptal", dialog);
        dialog.getDatePicker().setMinDate(todayDate.getTimeInMillis());
        dialog.getDatePicker().setMaxDate(maxYearCalendar.getTimeInMillis());
        dialog.show();
    }

    /**
     * Removes the slot named by kaldirilacakBelge from the map and lowers the count. Continue is
     * disabled only when no documents remain; otherwise its state is left unchanged.
     */
    private void resetCounter() {
        switch (kaldirilacakBelge){
            case 1:
                hmPhotos.remove(keyOne);
                belgeSayisi--;
                if(belgeSayisi ==0)
                    btnDevam.setEnabledCustom(false);
                break;
            case 2:
                hmPhotos.remove(keyTwo);
                belgeSayisi--;
                if(belgeSayisi ==0)
                    btnDevam.setEnabledCustom(false);
                break;
            case 3:
                hmPhotos.remove(keyThree);
                belgeSayisi--;
                if(belgeSayisi ==0)
                    btnDevam.setEnabledCustom(false);
                break;
            case 4:
                hmPhotos.remove(keyFour);
                belgeSayisi--;
                if(belgeSayisi ==0)
                    btnDevam.setEnabledCustom(false);
                break;
            case 5:
                hmPhotos.remove(keyFive);
                belgeSayisi--;
                if(belgeSayisi ==0)
                    btnDevam.setEnabledCustom(false);
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kart_basvuru_dosya_yukleme);

        // initialize must come first, because initFromIntent and setListeners both use the views
        // it finds.
        initialize();

        initFromIntent();
        setListeners();


    }
    /**
     * Looks up every view this screen uses; the layout must contain all these ids.
     */
    private void initialize() {

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, getString(R.string.isbank_kart_basvur),"", toolbar);
        headerTextView = findViewById(R.id.headerInfoText);
        doc01Layout = findViewById(R.id.relative_belge_yuklendi);
        doc02Layout = findViewById(R.id.relative_belge_yuklendi_2);
        doc03Layout = findViewById(R.id.relative_belge_yuklendi_3);
        doc04Layout = findViewById(R.id.relative_belge_yuklendi_4);
        doc05Layout = findViewById(R.id.relative_belge_yuklendi_5);
        mezuniyetLayout = findViewById(R.id.relative_mezuniyet);
        etDate = findViewById(R.id.etDate);
        belgeYukleText = findViewById(R.id.textBelgeYukle);
        galleryIcon = findViewById(R.id.ivDokumanSiyah);
        ivBelgeSil01 = findViewById(R.id.ivBelgeSil);
        ivBelgeSil02 = findViewById(R.id.ivBelgeSil_2);
        ivBelgeSil03 = findViewById(R.id.ivBelgeSil_3);
        ivBelgeSil04 = findViewById(R.id.ivBelgeSil_4);
        ivBelgeSil05 = findViewById(R.id.ivBelgeSil_5);
        cameraIcon = findViewById(R.id.ivCamera);
        doc01Text = findViewById(R.id.textBelgePng);
        doc02Text = findViewById(R.id.textBelgePng_2);
        doc03Text = findViewById(R.id.textBelgePng_3);
        doc04Text = findViewById(R.id.textBelgePng_4);
        doc05Text = findViewById(R.id.textBelgePng_5);
        etSasiNo = findViewById(R.id.etSasiNo);
        btnDevam = findViewById(R.id.btnDevam);
    }

    /**
     * Sends the application with the Fast option, the static selectedPhotos, the date text and the
     * chassis text; the two false arguments are passed unchanged. If the step 2 response is
     * missing, it shows an error and stops before the progress dialog opens.
     */
    private void submitApplication(){

        if (step2Response == null ) {
            Utility.showErrorMessage(this, "", null);
            return;
        }
        // Opened before the request and dismissed in Success.
        showMdialog();
        // Kept in a field because the callbacks read its response and errorResponse after the
        // request completes.
        step3Flow = CreditCardApplicationStep3Flow.getInstance();
        int partyID = step2Response.getPartyId();
        CreditCardApplicationStep1Res.CardListBean selectedCardInfo = step2Response.getSelectedCardInfo();
        CreditCardApplicationStep1Res.MbyCustomerInfoBean mbyCustomer = step1Response.getMbyCustomerInfo();
        CreditCardApplicationStep1Res.KpsCustomerInfoBean kpsCustomerInfo = step1Response.getKpsCustomerInfo();
        int basvuruID = step2Response.getBasvuruID();
        ApplicationOptionEnum applicationOptionEnum = ApplicationOptionEnum.Fast;
        ArrayList selectedPhotos = KartBasvurDosyaYuklemeActivity.selectedPhotos;
        step3Flow.prepareRequest(partyID,selectedCardInfo,mbyCustomer,kpsCustomerInfo,basvuruID,applicationOptionEnum,selectedPhotos,false,false,Objects.requireNonNull(etDate.getText()).toString(),Objects.requireNonNull(etSasiNo.getEditText().getText()).toString());
        step3Flow.sendStep3Request(new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();
                // A completed call can still carry a failed application result; in that case the
                // description from getRError is shown instead.
                if (step3Flow.response.isSuccess()) {
                    Utility.trackEventWithItems("KREDIKARTIBASVURUBITIS");
                    int bID = step3Flow.response.getBasvuruID();

                    // Puts the reference number between two localized strings. For example, id
                    // 12345 gives the first text, a space, 12345, a space and the second text.
                    String applicationResult = getString(R.string.text_kart_basvurunuzu)+ ' ' + bID + ' ' + getString(R.string.text_kart_basvuru_ref_numarasi);
                    Utility.showOneButtonDialog(ctx, "",
                            applicationResult, 2,
                            () -> returnToHome());
                }
                else {
                    Utility.showSimpleError(ctx, getString(R.string.text_uyari), step3Flow.response.getRError().getDescription(), null);
                }
            }

            // CLEAR_TOP removes any screens above an existing home page in the task, so going back
            // does not return to the application flow.
            private void returnToHome() {
                startActivity(new Intent(ctx, HomePageActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }

            @Override
            public void Exception() {
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), null);
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(ctx,step3Flow.errorResponse);
            }
        });
    }
    /**
     * Only the first permission is checked; this screen requests CAMERA alone, and the gallery
     * path uses GET_CONTENT without asking for a permission.
     */
    @Override
    public void onPermissionsGranted(String[] perms) {
        super.onPermissionsGranted(perms);
        if(perms[0].equals(Manifest.permission.CAMERA)) openCamera();

    }


    private void requestMultiplePermissionOnClick()  {

        // Offers camera or gallery; the third action is null.
        new DiagloWithThreeButtons(ctx, () -> requestCameraPermission(), () -> openGallery(), null).show();

    }

    /**
     * Each branch adds one document: decode the bitmap, raise the count, show the next slot,
     * encode and store the image under that slot's key, label it, and update continue. No document
     * is added when decoding fails or no image is obtained.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == PICK_IMAGE)
        {
            if ((resultCode == RESULT_OK)) {
                if (data != null) {

                    try {
                        // The picked content URI is decoded at full size. A failure logs or shows
                        // an error and returns before the count changes, so the counter, the
                        // visible slots and the map stay in step.
                        selectedBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                        if (selectedBitmap == null) {
                            Utility.showErrorMessage(this, getString(R.string.invalidPhoto), null);
                            return;
                        }
                    } catch (IOException e) {

                        L.logException(e);
                        return;
                    }
                    // Raised before the switches so the new value names the slot. For example,
                    // with two photos it becomes 3, and doc03Layout, keyThree and doc03Text are
                    // used.
                    belgeSayisi +=1;

                    switch (belgeSayisi){
                        case 1:
                            doc01Layout.setVisibility(View.VISIBLE);

                            break;
                        case 2:
                            doc02Layout.setVisibility(View.VISIBLE);

                            break;
                        case 3:
                            doc03Layout.setVisibility(View.VISIBLE);

                            break;
                        case 4:
                            doc04Layout.setVisibility(View.VISIBLE);

                            break;
                        case 5:
                            doc05Layout.setVisibility(View.VISIBLE);

                            break;
                    }
                    String encodedBitmap = prepareScaledBitmap(selectedBitmap);
                    switch(belgeSayisi) {
                        case 1:
                            currentKey = keyOne;
                            break;
                        case 2:
                            currentKey = keyTwo;
                            break;
                        case 3:
                            currentKey = keyThree;
                            break;
                        case 4:
                            currentKey = keyFour;
                            break;
                        case 5:
                            currentKey = keyFive;
                            break;
                    }

                    String text;

                    // Mercedes documents are labelled Ruhsat Belgesi N, and continue then depends
                    // on the chassis number; other cards use the student document label.
                    if(mercedesCard)
                    {
                        text = "Ruhsat Belgesi "+ belgeSayisi;
                        btnDevam.setEnabledCustom(isSasiNoValid());
                    }
                    else
                        text = "\u00d6grenci Belgesi " + belgeSayisi;

                    // Storing under the slot key keeps the map size equal to belgeSayisi, which
                    // the delete handlers rely on.
                    hmPhotos.put(currentKey, encodedBitmap);

                    switch(belgeSayisi){
                        case 1:
                            doc01Text.setText(text);
                            break;
                        case 2:
                            doc02Text.setText(text);
                            break;
                        case 3:
                            doc03Text.setText(text);
                            break;
                        case 4:
                            doc04Text.setText(text);
                            break;
                        case 5:
                            doc05Text.setText(text);
                            break;
                    }

                }

                // Youth cards also need a chosen date, Mercedes keeps the state set above, and all
                // other cards enable continue.
                if (isYouth)
                {
                    if (dateIsClicked)
                        btnDevam.setEnabledCustom(true);
                }
                else if (!mercedesCard)
                    btnDevam.setEnabledCustom(true);
            }

        }
        else if(requestCode == CAPTURE_IMAGE) {


            if (resultCode == RESULT_OK) {
                // An empty path means there is no capture target, and the result is then ignored.
                if (!Utility.isNullOrEmpty(imagePath)) {

                        selectedBitmap = Utility.decodeBitmapFile(imagePath);

                    if (selectedBitmap == null) {
                        Utility.showErrorMessage(this, getString(R.string.invalidPhoto), null);
                        return;
                    }

                    belgeSayisi +=1;

                    switch (belgeSayisi){
                        case 1:
                            doc01Layout.setVisibility(View.VISIBLE);

                            break;
                        case 2:
                            doc02Layout.setVisibility(View.VISIBLE);

                            break;
                        case 3:
                            doc03Layout.setVisibility(View.VISIBLE);

                            break;
                        case 4:
                            doc04Layout.setVisibility(View.VISIBLE);

                            break;
                        case 5:
                            doc05Layout.setVisibility(View.VISIBLE);

                            break;
                    }
                    String encodedBitmap = prepareScaledBitmap(selectedBitmap);

                    // Any IO error while writing the cache file is only logged; the encoded photo
                    // is still stored below.
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    File file = new File(getCacheDir(), System.currentTimeMillis() + ".jpeg");
                    try {
                        file.createNewFile();
                        FileOutputStream fos;
                        fos = new FileOutputStream(file);
                        fos.write(bytes.toByteArray());
                        fos.close();
                    } catch (IOException e) {
                        L.logException(e);
                    }

                    switch(belgeSayisi) {
                        case 1:
                            currentKey = keyOne;
                            break;
                        case 2:
                            currentKey = keyTwo;
                            break;
                        case 3:
                            currentKey = keyThree;
                            break;
                        case 4:
                            currentKey = keyFour;
                            break;
                        case 5:
                            currentKey = keyFive;
                            break;
                    }

                    String text;

                    if (mercedesCard)
                    {
                        text = "Ruhsat Belgesi "+ belgeSayisi;
                        btnDevam.setEnabledCustom(isSasiNoValid());
                    }
                    else
                        text = "\u00d6grenci Belgesi " + belgeSayisi;

                    hmPhotos.put(currentKey, encodedBitmap);



                    switch(belgeSayisi){
                        case 1:
                            doc01Text.setText(text);
                            break;
                        case 2:
                            doc02Text.setText(text);
                            break;
                        case 3:
                            doc03Text.setText(text);
                            break;
                        case 4:
                            doc04Text.setText(text);
                            break;
                        case 5:
                            doc05Text.setText(text);
                            break;
                    }

                    // The same enabling rule as in the gallery branch.
                    if (isYouth)
                    {
                        if (dateIsClicked)
                            btnDevam.setEnabledCustom(true);
                    }
                    else if (!mercedesCard)
                        btnDevam.setEnabledCustom(true);
                }
            }
        }

    }


}
