/*
 * Runs a card application screen in which the user swipes through the offered cards, picks an
 * application option from a list, ticks the contract checkboxes and continues. onCreate calls
 * initViews and then starts loadStep1; only when that step-1 reply succeeds are the pager, dots,
 * option list and scroll area filled and shown. The pager listener writes selectedIndex and the
 * card flags, and the list touch listener writes selectedOptionIndex, applicationOption, ext0Flag
 * and isFastWay. The continue button reads those fields in loadStep2, which sends the step-2
 * request and picks the next screen from them. The step-2 reply is also kept in static fields.
 */
package com.mirabex.parakod.views.creditCardApplication;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.ApplicationOptionEnum;
import com.mirabex.parakod.enums.DialogStatusEnum;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.flows.CreditCardApplicationStep1Flow;
import com.mirabex.parakod.flows.CreditCardApplicationStep2Flow;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomDialogClass;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.CreditCardApplicationStep1Res;
import com.mirabex.parakod.walletObjects.CreditCardApplicationStep2Res;
import com.mirabex.parakod.walletObjects.KartBasvuruObject;

import java.util.ArrayList;
import java.util.List;

public class PrepaidKartBasvurKartTuruActivity extends BaseWalletActivity {

    /**
     * Static, so the step-2 reply outlives this activity and other classes can read it directly;
     * loadStep2 assigns the same response object to both this field and step2ResultCopy.
     */
    public static CreditCardApplicationStep2Res step2Result;
    /**
     * Static and overwritten from the launching intent's extras in initViews on every onCreate, so
     * they reflect the most recently created instance.
     */
    public static boolean isOtherBankCustomer, hasNoCard;
    /**
     * First set from the step-1 card list at selectedIndex when step 1 succeeds, then set again on
     * each continue tap; every contract link reads the content of its first contract.
     */
    public CreditCardApplicationStep1Res.CardListBean selectedCard;
    public LinearLayout dotsLayout;
    public CreditCardApplicationStep1Res step1Response;
    public CreditCardApplicationStep1Res.KpsCustomerInfoBean kpsCustomerInfo;
    public static CreditCardApplicationStep2Res step2ResultCopy;
    CreditCardApplicationStep1Res.MbyCustomerInfoBean mbyCustomerInfo;
    ViewPager viewPager;
    KartBasvuruViewPagerAdapter viewPagerAdapter;
    private Context context;
    private Toolbar toolbar;
    private RecyclerView.LayoutManager layoutManager;
    private KartBasvuruKartTuruAdapter adapter;
    private RecyclerView recyclerView;
    private ScrollView scrollView;
    private LinearLayout infoLayout;
    private CheckBox termsCheck1, termsCheck2;
    private boolean isUniWarningShown;
    private MaksimumTextView headerInfoText, contractLink1, contractLink2;
    private ImageView infoIcon;
    private TextView infoText, captionText;
    private MaksimumRoundedButton continueButton;
    private CreditCardApplicationStep1Flow step1Flow;
    private CreditCardApplicationStep2Flow step2Flow;
    private String sessionId = "";
    /**
     * selectedIndex mirrors the current pager page and starts at 0 to match selectDot(0) in
     * loadStep1; partyId and applicationId are filled from the step-2 reply.
     */
    private int partyId, applicationId, selectedIndex = 0;
    /**
     * ext0Flag starts true to match the default Short option; the other flags are set by the pager
     * and option list listeners.
     */
    private boolean isFastWay, isIncomeText, ext0Flag = true, isIsteUniCard, isBjkCard, isMercedesCard, step1Success = true;
    /**
     * Raw list of KartBasvuruObject rows; a row's list position is the value stored in
     * selectedOptionIndex, so the order in which loadStep1 inserts the rows defines what each tap
     * means.
     */
    private ArrayList optionItems = new ArrayList();
    /**
     * Short is the default for a customer who holds a card with a non-zero limit, because that
     * branch of loadStep1 preselects row 0 without changing applicationOption.
     */
    private ApplicationOptionEnum applicationOption = ApplicationOptionEnum.Short;
    private List dotViews;
    /**
     * Static fallback count for the dot indicator; addDots replaces it with the card count when
     * the card list is non-empty, and since it is static, a later instance starts from that last
     * value.
     */
    private static int dotCount = 5;
    private String placeholderText = "", contractText = "";
    /**
     * Row index last tapped in the option list; loadStep1 sets it to 1 when it preselects the
     * second row, and loadStep2 maps it to the next screen.
     */
    int selectedOptionIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_prepaidkart_basvuru);
        // initViews must run before loadStep1 and before the listeners below, because all of them
        // use the view fields it assigns; loadStep1 only starts an asynchronous request.
        initViews();
        loadStep1();
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                // Reads step1Flow.response, so this relies on step 1 having succeeded; the button
                // starts disabled through setContinueEnabled(false) in initViews and is enabled
                // only by updateContinueState.
                selectedCard = step1Flow.response.getCardList().get(selectedIndex);
                L.logMessage("OptionPosition IsLimitWay", selectedOptionIndex + " " + ext0Flag);
                loadStep2();

            }
        });

        // RecyclerTouchListener turns a tap over a row into onClick with that row's adapter
        // position; see the class below for how taps are detected.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerView, new ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                selectedOptionIndex = position;
                L.logTagged(getClass().toString(), "Position", "" + selectedOptionIndex);
                // Keeps exactly one row selected: every selected flag is cleared first, then the
                // tapped row is marked, and the adapter redraws all rows.
                for (int i = 0; i < optionItems.size(); i++) {
                    if (((KartBasvuruObject) optionItems.get(i)).isSelected()) {
                        ((KartBasvuruObject) optionItems.get(i)).setSelected(false);
                    }
                }
                ((KartBasvuruObject) optionItems.get(position)).setSelected(true);
                adapter.notifyDataSetChanged();


                // The checkbox state is re-evaluated here only when the isMercedesCard flag is
                // set; otherwise only the checkbox listener updates the button.
                if (isMercedesCard) {
                    updateContinueState();
                }

                // Maps the tapped row to an option using the same row layout loadStep1 built. An
                // other-bank customer has one row, so the option stays Fast. Without a card there
                // are two rows: row 0 gives Long and row 1 gives Fast. With a card, row 0 gives
                // Short with ext0Flag true, row 1 gives Long, and row 2 gives Fast with isFastWay
                // true, leaving ext0Flag as it was.
                if (isOtherBankCustomer) {
                    applicationOption = ApplicationOptionEnum.Fast;
                } else if (hasNoCard) {
                    switch (selectedOptionIndex) {
                        case 0:
                            applicationOption = ApplicationOptionEnum.Long;
                            ext0Flag = false;
                            break;
                        case 1:
                            applicationOption = ApplicationOptionEnum.Fast;
                            ext0Flag = false;
                            break;
                    }
                } else {
                    switch (selectedOptionIndex) {
                        case 0:
                            applicationOption = ApplicationOptionEnum.Short;
                            ext0Flag = true;
                            isFastWay = false;
                            break;
                        case 1:
                            applicationOption = ApplicationOptionEnum.Long;
                            ext0Flag = false;
                            isFastWay = false;
                            break;
                        case 2:
                            applicationOption = ApplicationOptionEnum.Fast;
                            isFastWay = true;
                            break;
                    }
                }
                L.logTagged(getClass().toString(), "AppEnum", "" + applicationOption);

            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        // Plain click handler for the first contract text; the spans set later in the pager
        // listener open the same screen with GenelForm 0, 1 or 2.
        contractLink1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                Intent intent = new Intent(context, KrediKartBasvurSozlesmesiActivity.class);
                intent.putExtra("MercedesCartMi", isMercedesCard);
                intent.putExtra("BJKMi", isBjkCard);
                intent.putExtra("GenelForm", 0);
                // Throws if selectedCard is still null, which is the case until step 1 succeeds.
                intent.putExtra("ContractContent", selectedCard.getCardContracts().get(0).getContractContent());
                startActivity(intent);
            }
        });


        // One listener serves both checkboxes, so ticking or unticking either one recomputes the
        // button state through updateContinueState.
        CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppConnectInternal.collectOnCheckedChangeEvents(buttonView, isChecked);
                updateContinueState();
            }
        };
        termsCheck1.setOnCheckedChangeListener(listener);
        termsCheck2.setOnCheckedChangeListener(listener);

        // Tapping the info icon toggles the info panel between GONE and VISIBLE; the pager
        // listener hides both again on each page change.
        infoIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                if (infoLayout.getVisibility() == View.GONE) {
                    infoLayout.setVisibility(View.VISIBLE);
                } else
                    infoLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows the progress dialog until the reply arrives. A reply marked as success that lacks
     * cards or customer info goes down the Exception path: a generic error, then
     * finishRunnable.
     */
    private void loadStep1() {
        // The dialog opened here is closed at the start of the success callback, before the reply
        // is examined.
        showMdialog();
        step1Flow = CreditCardApplicationStep1Flow.getInstance();
        step1Flow.sendStep1Request(new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();

                if (step1Flow.response.isSuccess()) {
                    // A card list and customer info are both required below: the pager,
                    // selectedCard and the option adapter all read them.
                    if (Utility.isEmptyList(step1Flow.response.getCardList()) || step1Flow.response.getMbyCustomerInfo() == null) {
                        Exception();
                        return;
                    }

                    layoutManager = new LinearLayoutManager(context);
                    recyclerView.setLayoutManager(layoutManager);

                    // The pager is looked up here rather than in initViews; addDots attaches its
                    // page listener to this field, so it must be assigned before addDots runs.
                    viewPager = (ViewPager) findViewById(R.id.viewpager);
                    viewPagerAdapter = new KartBasvuruViewPagerAdapter(PrepaidKartBasvurKartTuruActivity.this, step1Flow.response.getCardList());
                    viewPager.setAdapter(viewPagerAdapter);
                    // Side padding of 50 dp and a 25 dp page margin, converted to pixels for this
                    // device, set the spacing around each card page.
                    viewPager.setPadding(Utility.dipToPixels(50, context), 0, Utility.dipToPixels(50, context), 0);
                    viewPager.setPageMargin(Utility.dipToPixels(25, context));
                    addDots();
                    // selectDot indexes dotViews, so it has to follow addDots; page 0 is
                    // highlighted to match selectedIndex 0.
                    selectDot(0);

                    step1Response = step1Flow.response;
                    // Builds the option rows in the order the tap mapping in onCreate expects.
                    // Example: a card holder whose limit string equals "0" exactly gets three rows
                    // with row 1 preselected, selectedOptionIndex 1, option Long and ext0Flag
                    // false; any other limit string preselects row 0 and keeps Short.
                    if (isOtherBankCustomer) {
                        optionItems.add(0, new KartBasvuruObject(getResources().getString(R.string.kart_basvuru_tafima_ulas_secenek), true));
                        applicationOption = ApplicationOptionEnum.Fast;
                    } else if (hasNoCard) {
                        applicationOption = ApplicationOptionEnum.Long;
                        ext0Flag = false;
                        optionItems.add(0, new KartBasvuruObject(getResources().getString(R.string.kart_basvuru_ek_bilgi_secenek), true));
                        optionItems.add(1, new KartBasvuruObject(getResources().getString(R.string.kart_basvuru_tafima_ulas_secenek), false));
                    } else if (step1Response.getMbyCustomerInfo().getCurrentCustomerLimit().equals("0")) {
                        selectedOptionIndex = 1;
                        applicationOption = ApplicationOptionEnum.Long;
                        ext0Flag = false;
                        optionItems.add(0, new KartBasvuruObject(getString(R.string.kart_basvuru_mevcut_limit_secenek), false));

                        optionItems.add(1, new KartBasvuruObject(getResources().getString(R.string.kart_basvuru_ek_bilgi_secenek), true));
                        optionItems.add(2, new KartBasvuruObject(getResources().getString(R.string.kart_basvuru_tafima_ulas_secenek), false));
                    } else {
                        optionItems.add(0, new KartBasvuruObject(getString(R.string.kart_basvuru_mevcut_limit_secenek), true));

                        optionItems.add(1, new KartBasvuruObject(getResources().getString(R.string.kart_basvuru_ek_bilgi_secenek), false));
                        optionItems.add(2, new KartBasvuruObject(getResources().getString(R.string.kart_basvuru_tafima_ulas_secenek), false));
                    }
                    // The adapter receives the raw limit string alongside the rows.
                    adapter = new KartBasvuruKartTuruAdapter(PrepaidKartBasvurKartTuruActivity.this, optionItems, step1Response.getMbyCustomerInfo().getCurrentCustomerLimit());
                    recyclerView.setAdapter(adapter);
                    scrollView.scrollTo(0, 0);
                    scrollView.setVisibility(View.VISIBLE);
                    continueButton.setVisibility(View.VISIBLE);

                    L.logPair("Limit", step1Response.getMbyCustomerInfo().getCurrentCustomerLimit());


                    step1Success = true;
                    L.logTagged(getClass().toString(), "SuccessStep1", "" + step1Flow.response.isSuccess());
                    mbyCustomerInfo = step1Flow.response.getMbyCustomerInfo();
                    kpsCustomerInfo = step1Flow.response.getKpsCustomerInfo();
                    // Takes the card at selectedIndex, which is 0 unless the pager has already
                    // moved when the reply arrives.
                    selectedCard = step1Flow.response.getCardList().get(selectedIndex);
                } else {
                    // A reply not marked as success shows the server's error, and finishRunnable
                    // then runs.
                    step1Success = false;
                    Utility.showResponseError(ctx, step1Flow.response.getRError(), finishRunnable);
                }
            }

            @Override
            public void Exception() {
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), finishRunnable);
            }

            @Override
            public void unAuthorized() {
                // An unauthorized reply shows the header error built from the flow's
                // errorResponse.
                Utility.showHeaderError(PrepaidKartBasvurKartTuruActivity.this, step1Flow.errorResponse);
            }
        });
    }

    private void loadStep2() {
        showMdialog();
        step2Flow = CreditCardApplicationStep2Flow.getInstance();
        // The request carries the chosen card's id and the applicationOption in force when
        // continue is tapped; the third argument is passed as an empty string.
        step2Flow.prepareRequest(selectedCard.getCardID(), applicationOption, "");
        step2Flow.sendStep2Request(new WalletResponseStatusListener() {
            @Override
            public void Success() {
                // The progress dialog is dismissed on every branch of this callback before any
                // navigation or error message.
                if (step2Flow.response.isSuccess()) {
                    dismissMdialog();
                    if (step1Flow.response.getMbyCustomerInfo() != null) {
                        // Both static fields point to the same reply object, so other screens can
                        // read it without an intent extra.
                        step2Result = step2Flow.response;
                        step2ResultCopy = step2Flow.response;
                        partyId = step2Flow.response.getPartyId();
                        applicationId = step2Flow.response.getBasvuruID();
                        // Routing order: the isMercedesCard or isIsteUniCard flags go to the
                        // upload screen whatever option was picked, other-bank customers go next,
                        // and only then is the option row used.
                        if (isMercedesCard || isIsteUniCard) {
                            Intent intent = new Intent(PrepaidKartBasvurKartTuruActivity.this, KartBasvurDosyaYuklemeActivity.class);
                            intent.putExtra("MercedesCard", isMercedesCard);
                            intent.putExtra("BJKMi", isBjkCard);
                            intent.putExtra("IsteUniCard", isIsteUniCard);
                            intent.putExtra("ext_0", ext0Flag);
                            intent.putExtra("IncomeText", isIncomeText);
                            intent.putExtra("SessionIdLogin", sessionId);
                            intent.putExtra("isFastWay", isFastWay);
                            intent.putExtra("OtherBankCustomer", isOtherBankCustomer);
                            startActivity(intent);
                        } else if (isOtherBankCustomer) {
                            Intent i = new Intent(PrepaidKartBasvurKartTuruActivity.this, KartBasvurDigerBankaMusteriActivity.class);
                            i.putExtra("IncomeText", isIncomeText);
                            i.putExtra("OtherBank", true);
                            startActivity(i);
                        } else {
                            // Without a card the first option is missing, so shift to the full list's positions
                            int optionPosition = selectedOptionIndex;
                            if (hasNoCard) {
                                optionPosition++;
                            }
                            // Example: without a card, row 0 becomes position 1 and opens the
                            // contact screen, while row 1 becomes position 2 and opens the
                            // other-bank screen with OtherBank false. With a card, rows 0 and 1
                            // open the same contact screen with the same extras.
                            switch (optionPosition) {
                                case 0:
                                    // This reassignment happens after the step-2 request has
                                    // already been sent, so it only changes what later reads of
                                    // applicationOption see.
                                    applicationOption = ApplicationOptionEnum.Short;
                                    L.logTagged(getClass().toString(), "İlkSecenek", "" + applicationOption);
                                    Intent intent = new Intent(PrepaidKartBasvurKartTuruActivity.this, KartBasvurIletisimBilgiActivity.class);
                                    intent.putExtra("SessionIdLogin", sessionId);
                                    intent.putExtra("IsteUniCard", isIsteUniCard);
                                    intent.putExtra("IncomeText", isIncomeText);
                                    intent.putExtra("ext_0", ext0Flag);
                                    startActivity(intent);
                                    break;
                                case 1:
                                    applicationOption = ApplicationOptionEnum.Long;
                                    Intent contactInfoIntent = new Intent(PrepaidKartBasvurKartTuruActivity.this, KartBasvurIletisimBilgiActivity.class);
                                    contactInfoIntent.putExtra("SessionIdLogin", sessionId);
                                    contactInfoIntent.putExtra("ext_0", ext0Flag);
                                    contactInfoIntent.putExtra("IsteUniCard", isIsteUniCard);
                                    contactInfoIntent.putExtra("IncomeText", isIncomeText);
                                    startActivity(contactInfoIntent);
                                    break;
                                case 2:
                                    Intent otherBankIntent = new Intent(PrepaidKartBasvurKartTuruActivity.this, KartBasvurDigerBankaMusteriActivity.class);
                                    otherBankIntent.putExtra("IncomeText", isIncomeText);
                                    otherBankIntent.putExtra("OtherBank", false);
                                    otherBankIntent.putExtra("IncomeText", isIncomeText);
                                    startActivity(otherBankIntent);
                                    break;
                            }
                        }
                    } else {
                        dismissMdialog();
                        step1Success = false;
                        dismissMdialog();
                        // This path reads the step-2 response's error description and runs
                        // finishRunnable after the message.
                        Utility.showSimpleError(ctx, getResources().getString(R.string.text_uyari), step2Flow.response.getRError().getDescription(), finishRunnable);
                    }
                } else {
                    dismissMdialog();
                    // A step-2 reply not marked as success shows its error description under a
                    // warning title, and finishRunnable then runs.
                    Utility.showSimpleError(ctx, getResources().getString(R.string.text_uyari), step2Flow.response.getRError().getDescription(), finishRunnable);
                }

            }

            @Override
            public void Exception() {
                dismissMdialog();
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), finishRunnable);
            }

            @Override
            public void unAuthorized() {
                dismissMdialog();
                Utility.showHeaderError(PrepaidKartBasvurKartTuruActivity.this, step2Flow.errorResponse);
            }
        });
    }

    /**
     * Adds one gray dot per card to dotsLayout and installs the pager's page listener. dotsLayout
     * is not cleared here, so the new dots are appended to whatever it already holds.
     */
    public void addDots() {

        dotViews = new ArrayList();

        if (step1Flow.response.getCardList() != null && step1Flow.response.getCardList().size() > 0) {
            // With a non-empty card list the count equals the number of cards, e.g. 4 cards give 4
            // dots; otherwise the previous static value stays.
            dotCount = step1Flow.response.getCardList().size();
        }
        for (int i = 0; i < dotCount; i++) {
            ImageView image = new ImageView(context);
            image.setImageDrawable(getResources().getDrawable(R.drawable.toggle_gray));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The 5 is a right margin in raw pixels, not dp.
            layoutParams.setMargins(0, 0, 5, 0);
            dotsLayout.addView(image, layoutParams);
            dotViews.add(image);
        }
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every page change resets the same state before setting new flags: termsCheck1 is
                // unticked, which fires the checkbox listener and disables continue, and the
                // second checkbox and info views are hidden.
                selectDot(position);
                selectedIndex = position;
                termsCheck1.setChecked(false);
                termsCheck2.setVisibility(View.GONE);
                contractLink2.setVisibility(View.GONE);
                infoText.setVisibility(View.GONE);
                infoIcon.setVisibility(View.GONE);
                infoLayout.setVisibility(View.GONE);
                isMercedesCard = false;
                isBjkCard = false;
                isIsteUniCard = false;
                // The page index alone sets the card flags: page 3 sets isMercedesCard, page 1
                // sets isBjkCard, page 4 sets isIsteUniCard and isIncomeText, and any other page
                // clears them.
                if (selectedIndex == 3) //Mercedes Card
                {
                    L.logTagged(getClass().toString(), "Mercedes", "true");
                    isMercedesCard = true;
                    isIncomeText = false;

                } else if (selectedIndex == 1) //BJK
                {
                    isBjkCard = true;
                    isIncomeText = false;
                } else if (selectedIndex == 4) //Univ Card
                {

                    // isUniWarningShown is set right after, so the warning dialog appears at most
                    // once per activity instance, however often page 4 is revisited.
                    if (!isUniWarningShown) {
                        final CustomDialogClass dialog = new CustomDialogClass(PrepaidKartBasvurKartTuruActivity.this, DialogStatusEnum.OneButtonWithImage, getResources().getString(R.string.text_uyari), getResources().getString(R.string.text_basvuru_uni_kart_uyari), getResources().getString(R.string.text_tamam_buyuk), "", 1);
                        dialog.show();
                        dialog.setCancelable(false);
                        dialog.okButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                AppConnectInternal.collectButtonClickEvent(view);
                                dialog.dismiss();
                            }
                        });
                    }
                    isUniWarningShown = true;
                    isIsteUniCard = true;
                    isIncomeText = true;

                } else {
                    L.logTagged(getClass().toString(), "MercedesDegil", "false");
                    isMercedesCard = false;
                    isIsteUniCard = false;
                    isIncomeText = false;
                }
                L.logTagged(getClass().toString(), "CardItemPos", "" + selectedIndex);
                // The contract layout depends on the selected card's type code, not on the page
                // index, so the two-checkbox layout follows the server's card data.
                if (step1Response.getCardList().get(selectedIndex).getCardTypeCode().equals("MS04")) {
                    contractText = "Kredi Kartı Bilgilendirme, Sözleşme Öncesi Bilgi ve Talep Formu'nu, ve MercedesCard Bilgi Formu'nu okudum ve kabul ediyorum.";
                    SpannableString ss = new SpannableString(contractText);
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, KrediKartBasvurSozlesmesiActivity.class);
                            intent.putExtra("MercedesCartMi", isMercedesCard);
                            intent.putExtra("BJKMi", isBjkCard);
                            intent.putExtra("GenelForm", 0);
                            intent.putExtra("ContractContent", selectedCard.getCardContracts().get(0).getContractContent());
                            startActivity(intent);
                        }
                    };

                    ClickableSpan clickableSpan2 = new ClickableSpan() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, KrediKartBasvurSozlesmesiActivity.class);
                            intent.putExtra("MercedesCartMi", isMercedesCard);
                            intent.putExtra("BJKMi", isBjkCard);
                            intent.putExtra("GenelForm", 2);
                            intent.putExtra("ContractContent", selectedCard.getCardContracts().get(0).getContractContent());
                            startActivity(intent);
                        }
                    };

                    // The spans use fixed character offsets into contractText, 0 to 63 and 71 to
                    // 95. If the text changes, these offsets must change with it, and an end past
                    // the text length makes setSpan throw IndexOutOfBoundsException.
                    ss.setSpan(new UnderlineSpan(), 0, 63, 0);
                    ss.setSpan(clickableSpan, 0, 63, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ss.setSpan(new UnderlineSpan(), 71, 95, 0);
                    ss.setSpan(clickableSpan2, 71, 95, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    contractLink1.setText(ss);
                    // LinkMovementMethod is needed for taps on ClickableSpan to be delivered; the
                    // transparent highlight stops the tapped span from being tinted.
                    contractLink1.setMovementMethod(LinkMovementMethod.getInstance());
                    contractLink1.setHighlightColor(Color.TRANSPARENT);
                    infoText.setVisibility(View.VISIBLE);
                    infoIcon.setVisibility(View.VISIBLE);
                    // The second checkbox is shown and unticked, so continue now needs both boxes;
                    // it stays disabled because termsCheck1 was already unticked above.
                    termsCheck2.setVisibility(View.VISIBLE);
                    termsCheck2.setChecked(false);
                    contractLink2.setVisibility(View.VISIBLE);


                    // The three spans differ only in the GenelForm extra they send, 0, 2 and 1,
                    // and every one of them passes the first contract of selectedCard.
                    ClickableSpan clickableSpan3 = new ClickableSpan() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, KrediKartBasvurSozlesmesiActivity.class);
                            intent.putExtra("MercedesCartMi", isMercedesCard);
                            intent.putExtra("BJKMi", isBjkCard);
                            intent.putExtra("GenelForm", 1);
                            intent.putExtra("ContractContent", selectedCard.getCardContracts().get(0).getContractContent());
                            startActivity(intent);
                        }
                    };
                    SpannableString muvSpan = new SpannableString(getString(R.string.mercedesMuvaffakatname));

                    // A fixed range of 0 to 30 on a string resource, so that resource must be at
                    // least 30 characters long in every locale.
                    muvSpan.setSpan(new UnderlineSpan(), 0, 30, 0);
                    muvSpan.setSpan(clickableSpan3, 0, 30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    contractLink2.setText(muvSpan);
                    contractLink2.setMovementMethod(LinkMovementMethod.getInstance());
                    contractLink2.setHighlightColor(Color.TRANSPARENT);


                } else {
                    // Other card types get a single link over characters 0 to 63 of the resource
                    // text, and the second checkbox stays hidden from the reset above.
                    SpannableString spannableString = new SpannableString(getResources().getString(R.string.kart_basvuru_bilgi_talep_formu));
                    isMercedesCard = false;
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, KrediKartBasvurSozlesmesiActivity.class);
                            intent.putExtra("MercedesCartMi", isMercedesCard);
                            intent.putExtra("BJKMi", isBjkCard);
                            intent.putExtra("GenelForm", 0);
                            intent.putExtra("ContractContent", selectedCard.getCardContracts().get(0).getContractContent());
                            startActivity(intent);
                        }
                    };
                    spannableString.setSpan(new UnderlineSpan(), 0, 63, 0);
                    spannableString.setSpan(clickableSpan, 0, 63, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    contractLink1.setText(spannableString);
                    contractLink1.setMovementMethod(LinkMovementMethod.getInstance());
                    contractLink1.setHighlightColor(Color.TRANSPARENT);

                }


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The result is true only when termsCheck1 is checked and termsCheck2 is checked or hidden.
     */
    private void updateContinueState() {

        // Example: with the second checkbox hidden and termsCheck1 ticked, the ternary yields true
        // and the button is enabled.
        boolean checkContract = (termsCheck2.getVisibility() == View.VISIBLE ? termsCheck2.isChecked() : true) && termsCheck1.isChecked();

        setContinueEnabled(checkContract);
    }

    /**
     * Enabled state, clickability and background are changed together, so the pink or gray look
     * always matches whether taps are accepted.
     */
    public void setContinueEnabled(boolean status) {
        if (status) {
            continueButton.setBackgroundResource(R.drawable.rounded_pink_background);
            continueButton.setEnabled(true);
            continueButton.setClickable(true);

        } else {
            continueButton.setEnabled(false);
            continueButton.setBackgroundResource(R.drawable.rounded_light_gray_background);
            continueButton.setClickable(false);

        }
    }

    /**
     * Assigns the view fields, reads the two intent flags and puts the screen in its waiting
     * state: continue disabled and the scroll area hidden until loadStep1 succeeds.
     */
    public void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview_kart_basvur_secenek);
        headerInfoText = (MaksimumTextView) findViewById(R.id.headerInfoText);
        toolbar = (Toolbar) findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, getResources().getString(R.string.isbank_kart_basvur), "", toolbar);
        headerInfoText.setText("Kart türü ve başvuru tercihinizi seçiniz.");
        termsCheck1 = (CheckBox) findViewById(R.id.checkbox_bilgi_talep_formu);
        termsCheck2 = (CheckBox) findViewById(R.id.checkbox_bilgi_talep_formu2);
        contractLink1 = (MaksimumTextView) findViewById(R.id.text_bilgi_talep_formu);
        contractLink2 = (MaksimumTextView) findViewById(R.id.text_bilgi_talep_formu2);
        continueButton = (MaksimumRoundedButton) findViewById(R.id.btnDevam);
        // Missing extras default to false, which selects the card-holder branch in loadStep1.
        isOtherBankCustomer = getIntent().getBooleanExtra("IsOtherBankCustomer", false);
        hasNoCard = getIntent().getBooleanExtra("NoCard", false);
        L.logTaggedInfo(getClass().toString(), "IsOtherBankCustomer", "" + isOtherBankCustomer);
        // Called only after continueButton has been assigned above, because setContinueEnabled
        // dereferences it.
        setContinueEnabled(false);


        dotsLayout = (LinearLayout) findViewById(R.id.dots);
        scrollView = (ScrollView) findViewById(R.id.scroll_kart_turu);
        infoIcon = (ImageView) findViewById(R.id.ivInfo);
        infoText = (TextView) findViewById(R.id.tvInfo);
        infoLayout = (LinearLayout) findViewById(R.id.lnrInfo);
        captionText = (TextView) findViewById(R.id.tvCaption);
        captionText.setText(R.string.mercedesPopup);


        scrollView.setVisibility(View.GONE);
    }

    /**
     * Highlights the dot at idx in pink and grays all the others; it relies on dotViews holding at
     * least dotCount entries, so addDots must have run first.
     */
    public void selectDot(int idx) {
        Resources res = getResources();
        for (int i = 0; i < dotCount; i++) {
            int drawableId = (i == idx) ? (int) (R.drawable.toggle_pink) : (int) (R.drawable.toggle_gray);
            Drawable drawable = res.getDrawable(drawableId);
            ImageView image = (ImageView) dotViews.get(i);
            image.setImageDrawable(drawable);
        }
    }

    /**
     * Callback used by RecyclerTouchListener to report a tapped or long-pressed row together with
     * its adapter position.
     */
    public static interface ClickListener {
        public void onClick(View view, int position);

        public void onLongClick(View view, int position);
    }

    /**
     * Detects taps on RecyclerView rows with a GestureDetector instead of per-row click listeners,
     * and never takes over the touch stream.
     */
    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private GestureDetector gestureDetector;
        private ClickListener clickListener;

        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final ClickListener clickListener) {

            this.clickListener = clickListener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Returning true here makes gestureDetector.onTouchEvent return true for the
                    // up event of a single tap, which is what triggers the click in
                    // onInterceptTouchEvent.
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // Long presses are reported from inside the detector callback, using the row
                    // under the press point.
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && clickListener != null) {
                        clickListener.onLongClick(child, recyclerView.getChildAdapterPosition(child));
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

            View child = rv.findChildViewUnder(e.getX(), e.getY());
            // The detector is fed only events that land over a row, because the child check comes
            // first in the condition.
            if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
                clickListener.onClick(child, rv.getChildAdapterPosition(child));
            }
            // Returning false lets the RecyclerView and its rows keep handling every event,
            // including scrolling, so onTouchEvent below is never called.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {

        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }
    }

}
