/*
 * Runs the card-type step of a credit card application. It fetches step-one data, lets the user
 * page through the offered cards and pick an application option, then sends step two and opens the
 * next screen. onCreate binds views in init, wires the listeners, and calls loadStep1, whose
 * success callback builds the card pager, the page dots and the option rows. Swiping the pager
 * runs onPageSelected, which resets the per-card flags, contract texts and checkbox views; tapping
 * a row updates applicationOption, limitWay and fastWay. The continue button calls loadStep2,
 * whose success stores both responses in static fields and picks the next activity from the card
 * flags and applicationOption.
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
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.hub.ui.moi.models.MoiStep2Response;
import com.mirabex.parakod.R;
import com.mirabex.parakod.cardApplication.step1.CCCardLogoSelectionActivity;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.customviews.ExpandableHeightRecyclerView;
import com.mirabex.parakod.enums.ApplicationOptionEnum;
import com.mirabex.parakod.enums.DialogStatusEnum;
import com.mirabex.parakod.enums.KartBasvuruMuaffakatnameType;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.enums.YouthCardTypeEnum;
import com.mirabex.parakod.flows.CreditCardApplicationStep1Flow;
import com.mirabex.parakod.flows.CreditCardApplicationStep2Flow;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.ApplicationConstants;
import com.mirabex.parakod.utils.CustomDialogClass;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.PreferenceConnector;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.CreditCardApplicationStep1Res;
import com.mirabex.parakod.walletObjects.CreditCardApplicationStep2Res;
import com.mirabex.parakod.walletObjects.KartBasvuruObject;

import java.util.ArrayList;
import java.util.List;

/**
 * ctx, showMdialog, dismissMdialog, finishRunnable, getApp and setToolBar are not declared here,
 * so they come from BaseWalletActivity.
 */
public class KartBasvurKartTuruActivity extends BaseWalletActivity {
    //region Variables
    public static int selectedCardIndex;
    /**
     * activityVisible is true between onCreate and onDestroy. otherActivation comes from
     * preferences and noCard from the intent; together they decide which option rows loadStep1
     * builds.
     */
    public static boolean activityVisible, otherActivation, noCard;
    /**
     * Card at selectedCardIndex. loadStep1, onPageSelected and onContinueClick each reassign it,
     * and the contract links and loadStep2 read it, so it is only usable after step one has
     * succeeded.
     */
    public CreditCardApplicationStep1Res.CardListBean selectedCard;
    public LinearLayout dotsLayout;
    public CreditCardApplicationStep1Res.KpsCustomerInfoBean kpsCustomerInfo;
    /**
     * Dot ImageViews in the order they were added to dotsLayout; selectDot indexes it by page
     * number.
     */
    private List dotViews;
    /**
     * step1Response and step2Response are set only when step two succeeds; previousStep1Response
     * is set when step one succeeds and is what onPageSelected reads cards from.
     */
    public static CreditCardApplicationStep2Res step2Response;
    public static CreditCardApplicationStep1Res step1Response;
    public static CreditCardApplicationStep1Res previousStep1Response;
    /**
     * mercedesCard, bjkCard, isteUniCard, youthCard and hasIncome describe the current card.
     * limitWay and fastWay come from the chosen option row. All of them travel as extras in
     * loadStep2. limitWay starts true.
     */
    private boolean fastWay, bjkCard, limitWay = true, mercedesCard, isteUniCard, hasIncome, universityDialogShown, youthCard;
    private ViewPager viewPager;
    private KartBasvuruViewPagerAdapter viewPagerAdapter;
    private KartBasvuruKartTuruAdapter kartTuruAdapter;
    private ExpandableHeightRecyclerView recyclerView;
    private MaksimumTextView headerInfoText, contractText, secondContractText;
    private CheckBox mercedesCheckBox, secondMercedesCheckBox;
    private MaksimumRoundedButton continueButton;
    /**
     * dotCount keeps its default of 5 only until addDots replaces it with the card count.
     * selectedPosition is the last tapped option row.
     */
    private int dotCount = 5, partyId, applicationId, selectedPosition = 0;
    private ScrollView scrollView;
    /**
     * KartBasvuruObject rows shared with kartTuruAdapter. A selection change mutates these entries
     * in place and then notifies the adapter, so no list copy is needed.
     */
    private ArrayList options = new ArrayList<>();
    /**
     * Overwritten by loadStep1 and by row taps. It is sent in the step-two request and chooses the
     * next screen.
     */
    private ApplicationOptionEnum applicationOption = ApplicationOptionEnum.Short;
    private String sessionId = "", unusedText="";
    private CreditCardApplicationStep1Flow step1Flow;
    private CreditCardApplicationStep2Flow step2Flow;
    private boolean step1Succeeded = true;
    private ImageView infoIcon;
    private TextView mercedesInfoText;
    /**
     * Starts as REQUIRED; setMuaffakatnameType ignores null, so this field never becomes null
     * through it.
     */
    private KartBasvuruMuaffakatnameType muaffakatnameType = KartBasvuruMuaffakatnameType.REQUIRED;
    private CreditCardApplicationStep1Res.MbyCustomerInfoBean mbyCustomerInfo;
    //endregion

    //region NewIntentMethod
    public static Intent newIntent(Context context, boolean isOtherBankCustomer,
                                    boolean cardInUse) {
        // cardInUse is stored under the NoCard key, which onCreate reads into noCard.
        return new Intent(context, KartBasvurKartTuruActivity.class)
                .putExtra("IsOtherBankCustomer", isOtherBankCustomer)
                .putExtra("NoCard", cardInUse);
    }
    //endregion

    //region Listener
    private void setListeners() {
        // Must run after init, because every view referenced here is looked up there.
        continueButton.setOnClickListener(this::onContinueClick);

        // Taps on option rows arrive through RecyclerTouchListener with the row's adapter
        // position; long presses are ignored.
        this.recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), this.recyclerView, new ClickListener() {
            @Override
            public void onLongClick(View view, int position) {
            }

            @Override
            public void onClick(View view, int position) {
                selectedPosition = position;
                L.log(this.getClass().toString(), "Position", selectedPosition + "");
                // Single selection: every flagged row is cleared first and then only the tapped
                // row is flagged, so exactly one row shows as selected.
                for (int i = 0; i < options.size(); i++) {
                    if (((KartBasvuruObject) options.get(i)).isSelected())
                        ((KartBasvuruObject) options.get(i)).setSelected(false);
                }
                ((KartBasvuruObject) options.get(position)).setSelected(true);
                kartTuruAdapter.notifyDataSetChanged();

                // The row carries its own option type and routing flags. For example, with the
                // list [Short, Long, Fast], tapping row 1 sets applicationOption to Long, and
                // limitWay and fastWay to whatever that row reports.
                applicationOption = ((KartBasvuruObject) options.get(selectedPosition)).getType();
                limitWay = ((KartBasvuruObject) options.get(selectedPosition)).isLimitWay();
                fastWay = ((KartBasvuruObject) options.get(selectedPosition)).isFastWay();

                L.log(this.getClass().toString(), "AppEnum", applicationOption + "");
            }
        }));

        contractText.setOnClickListener(this::onContractClick);
        // Both checkboxes share one handler, so toggling either one recomputes the continue button
        // state.
        secondMercedesCheckBox.setOnCheckedChangeListener(this::onMercedesCheckChanged);
        mercedesCheckBox.setOnCheckedChangeListener(this::onMercedesCheckChanged);
        infoIcon.setOnClickListener(this::onMercedesInfoClick);
    }
    //endregion

    //region LoadStep1
    private void loadStep1() {
        // The progress dialog is dismissed at the start of Success.
        showMdialog();

        // The flow exposes its results as fields (response, errorResponse) that the callbacks
        // read, not as callback parameters.
        step1Flow = CreditCardApplicationStep1Flow.getInstance();
        step1Flow.sendStep1Request(new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                // A generic error is shown with finishRunnable, which is passed as the follow-up
                // action.
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), finishRunnable);
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(KartBasvurKartTuruActivity.this, step1Flow.errorResponse);
            }

            @Override
            public void Success() {
                dismissMdialog();

                if (step1Flow.response.isSuccess()) {
                    // Continues when there is at least one card and customer info. Otherwise the
                    // generic error message is shown with finishRunnable.
                    if (!Utility.isEmptyList(step1Flow.response.getCardList()) && step1Flow.response.getMbyCustomerInfo() != null) {
                        // The layout manager is attached only on success, before the adapter is
                        // set further down.
                        recyclerView.setLayoutManager(new LinearLayoutManager(ctx));

                        viewPager = findViewById(R.id.viewpager);

                        viewPagerAdapter = new KartBasvuruViewPagerAdapter(KartBasvurKartTuruActivity.this, step1Flow.response.getCardList());
                        viewPager.setAdapter(viewPagerAdapter);

                        // The dp values are converted to pixels for the current display before
                        // they are applied as side padding and page margin.
                        viewPager.setPadding(Utility.dipToPixels(50, ctx), 0, Utility.dipToPixels(50, ctx), 0);
                        viewPager.setPageMargin(Utility.dipToPixels(25, ctx));
                        // addDots needs viewPager to be assigned and step1Flow.response to be set,
                        // since it counts the cards and attaches the page listener. selectDot(0)
                        // highlights the first dot because the pager opens on page 0.
                        addDots();

                        selectDot(0);

                        // Kept separately so that onPageSelected and the adapter read cards and
                        // the limit from this response.
                        previousStep1Response = step1Flow.response;

                        // Choosing the rows: otherActivation gives a single Fast row, preselected.
                        // noCard gives Long (preselected, limitWay false) and then Fast. Otherwise
                        // the rows depend on the customer's current limit, as worked below.
                        if (otherActivation) {
                            options.add(0, new KartBasvuruObject(getResources().getString(R.string.kart_basvuru_tafima_ulas_secenek), true, ApplicationOptionEnum.Fast, false, false));
                            applicationOption = ApplicationOptionEnum.Fast;
                        } else if (noCard) {
                            applicationOption = ApplicationOptionEnum.Long;
                            limitWay = false;
                            options.add(0, new KartBasvuruObject(getResources().getString(R.string.kart_basvuru_ek_bilgi_secenek), true, ApplicationOptionEnum.Long, false, false));
                            options.add(1, new KartBasvuruObject(getResources().getString(R.string.kart_basvuru_tafima_ulas_secenek), false, ApplicationOptionEnum.Fast, false, false));
                        } else {
                            int count = 0;
                            String customerLimit = step1Flow.response.getMbyCustomerInfo().getCurrentCustomerLimit();
                            // A limit that is empty or the literal "0" means no Short row.
                            // Example: limit "5000" gives count 1, so the rows are [Short
                            // (selected), Long, Fast] and limitWay is true. Limit "0" gives count
                            // 0, so the rows are [Long (selected), Fast] and limitWay is false.
                            if (!TextUtils.isEmpty(customerLimit) && !customerLimit.equals("0")) {
                                options.add(0, new KartBasvuruObject(getString(R.string.kart_basvuru_mevcut_limit_secenek), true, ApplicationOptionEnum.Short, true, false));
                                count = 1;
                            }
                            applicationOption = ApplicationOptionEnum.Long;
                            limitWay = count == 1;
                            // (count ^ 1) != 0 is true only when count is 0, so Long is
                            // preselected only when no Short row sits above it.
                            options.add(count, new KartBasvuruObject(getResources().getString(R.string.kart_basvuru_ek_bilgi_secenek), (count ^ 1) != 0, ApplicationOptionEnum.Long, false, false));
                            options.add(count + 1, new KartBasvuruObject(getResources().getString(R.string.kart_basvuru_tafima_ulas_secenek), false, ApplicationOptionEnum.Fast, false, true));
                        }

                        // In every branch the preselected row is at index 0, so this matches what
                        // the list shows.
                        selectedPosition = 0;
                        L.logValue("Limit", previousStep1Response.getMbyCustomerInfo().getCurrentCustomerLimit());
                        step1Succeeded = true;

                        L.log(this.getClass().toString(), "SuccessStep1", step1Flow.response.isSuccess() + "");

                        mbyCustomerInfo = step1Flow.response.getMbyCustomerInfo();
                        kpsCustomerInfo = step1Flow.response.getKpsCustomerInfo();
                        // selectedCardIndex is 0 here because init reset it, so this is the first
                        // card. onPageSelected does not fire for the initial page, so the initial
                        // card state has to be set here.
                        selectedCard = (CreditCardApplicationStep1Res.CardListBean) step1Flow.response.getCardList().get(selectedCardIndex);

                        // Only the first matching flag is set. bjkCard and hasIncome are not
                        // touched here; only onPageSelected assigns them.
                        if (selectedCard.isMercedes()) {
                            mercedesCard = true;
                        } else if (selectedCard.isUniversite()) {
                            isteUniCard = true;
                        } else if (selectedCard.isYouthCard()) {
                            youthCard = true;
                        }

                        // A null IsOptional value leaves the previous muaffakatnameType in place.
                        setMuaffakatnameType(selectedCard.getIsOptional());
                        applyMercedesVisibility();

                        // The adapter receives the same options list that the tap handler mutates,
                        // together with the customer's limit string.
                        kartTuruAdapter = new KartBasvuruKartTuruAdapter(KartBasvurKartTuruActivity.this, options, previousStep1Response.getMbyCustomerInfo().getCurrentCustomerLimit());
                        recyclerView.setAdapter(kartTuruAdapter);

                        // The content was hidden by init and appears only once it is fully bound,
                        // scrolled to the top.
                        scrollView.scrollTo(0, 0);
                        scrollView.setVisibility(View.VISIBLE);
                        continueButton.setVisibility(View.VISIBLE);
                    } else {
                        // Calls this listener's own Exception(), so the generic error and
                        // finishRunnable are reused.
                        Exception();
                    }
                } else {
                    step1Succeeded = false;
                    Utility.showResponseError(ctx, step1Flow.response.getRError(), finishRunnable);
                }
            }
        });
    }
    //endregion

    //region LoadStep2
    private void loadStep2() {
        showMdialog();

        step2Flow = CreditCardApplicationStep2Flow.getInstance();
        // The request must be prepared before sending it; it carries the selected card's ID and
        // logo code and the chosen option.
        step2Flow.prepareRequest(selectedCard.getCardID(), applicationOption, selectedCard.getLogoCode());
        step2Flow.sendStep2Request(new WalletResponseStatusListener() {
            @Override
            public void Exception() {
                dismissMdialog();
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), finishRunnable);
            }

            @Override
            public void unAuthorized() {
                dismissMdialog();
                Utility.showHeaderError(KartBasvurKartTuruActivity.this, step2Flow.errorResponse);
            }

            @Override
            public void Success() {
                if (step2Flow.response.isSuccess()) {
                    dismissMdialog();

                    // Stored in static fields so the responses can be read without this instance.
                    // step1Response takes the response that loadStep1's flow received.
                    step2Response = step2Flow.response;
                    step1Response = step1Flow.response;

                    partyId = step2Flow.response.getPartyId();
                    applicationId = step2Flow.response.getBasvuruID();

                    // Cards that go to the upload screen: any mercedesCard or isteUniCard, and
                    // youth cards whose type is Universiteli. All other cases are routed below.
                    if (mercedesCard || isteUniCard || (youthCard && selectedCard.getYouthCardType() == YouthCardTypeEnum.Universiteli) ||
                            (otherActivation && youthCard && selectedCard.getYouthCardType() == YouthCardTypeEnum.Universiteli)) {
                        Intent intent = new Intent(KartBasvurKartTuruActivity.this, KartBasvurDosyaYuklemeActivity.class);
                        intent.putExtra("MercedesCard", mercedesCard);
                        intent.putExtra("BJKMi", bjkCard);
                        intent.putExtra("IsteUniCard", isteUniCard);
                        intent.putExtra("isYouthCard", youthCard);
                        // The ternary simply yields the comparison result as a boolean extra.
                        intent.putExtra("isYouthUni", (selectedCard.getYouthCardType() == YouthCardTypeEnum.Universiteli) ? true : false);
                        intent.putExtra("ext_0", limitWay);
                        intent.putExtra("IncomeText", hasIncome);
                        intent.putExtra("SessionIdLogin", sessionId);
                        intent.putExtra("isFastWay", fastWay);
                        intent.putExtra("OtherBankCustomer", otherActivation);
                        startActivity(intent);
                    } else {
                        if (otherActivation) {
                            // In the other-activation flow, non-upload cards go to logo selection
                            // through the Kotlin companion factory, taking the whole step-one
                            // response.
                            startActivity(CCCardLogoSelectionActivity.Companion.createIntent(KartBasvurKartTuruActivity.this.ctx, selectedCard, previousStep1Response, limitWay,
                                    youthCard, isteUniCard, hasIncome, limitWay));
                        } else {
                            // Short and Long open the same contact-info screen with the same
                            // extras, and the assignments leave applicationOption unchanged. Fast
                            // opens the other-bank screen with OtherBank set to false.
                            switch (applicationOption) {
                                case Short:
                                    applicationOption = ApplicationOptionEnum.Short;
                                    L.log(this.getClass().toString(), "İlkSecenek", applicationOption + "");
                                    Intent intentShort = new Intent(KartBasvurKartTuruActivity.this, KartBasvurIletisimBilgiActivity.class);
                                    intentShort.putExtra("SessionIdLogin", sessionId);
                                    intentShort.putExtra("ext_0", limitWay);
                                    intentShort.putExtra("IsteUniCard", isteUniCard);
                                    intentShort.putExtra("isYouthCard", youthCard);
                                    intentShort.putExtra("isYouthUni", (selectedCard.getYouthCardType() == YouthCardTypeEnum.Universiteli) ? true : false);
                                    intentShort.putExtra("IncomeText", hasIncome);
                                    // Passes the info message returned by step two to the next
                                    // screen.
                                    intentShort.putExtra("ext_7", step2Response.getInfoMessage());
                                    startActivity(intentShort);

                                    break;
                                case Long:
                                    applicationOption = ApplicationOptionEnum.Long;
                                    Intent intentLong = new Intent(KartBasvurKartTuruActivity.this, KartBasvurIletisimBilgiActivity.class);
                                    intentLong.putExtra("SessionIdLogin", sessionId);
                                    intentLong.putExtra("ext_0", limitWay);
                                    intentLong.putExtra("isYouthCard", youthCard);
                                    intentLong.putExtra("IsteUniCard", isteUniCard);
                                    intentLong.putExtra("isYouthUni", (selectedCard.getYouthCardType() == YouthCardTypeEnum.Universiteli) ? true : false);
                                    intentLong.putExtra("IncomeText", hasIncome);
                                    intentLong.putExtra("ext_7", step2Response.getInfoMessage());
                                    startActivity(intentLong);

                                    break;
                                case Fast:
                                    Intent intentFast = new Intent(KartBasvurKartTuruActivity.this, KartBasvurDigerBankaMusteriActivity.class);
                                    intentFast.putExtra("IncomeText", hasIncome);
                                    intentFast.putExtra("OtherBank", false);
                                    intentFast.putExtra("isYouthUni", (selectedCard.getYouthCardType() == YouthCardTypeEnum.Universiteli) ? true : false);
                                    intentFast.putExtra("isYouthCard", youthCard);
                                    intentFast.putExtra("IncomeText", hasIncome);
                                    startActivity(intentFast);
                                    break;
                            }
                        }
                    }
                } else {
                    dismissMdialog();
                    // A failed step two shows the server's error description, then runs
                    // finishRunnable.
                    Utility.showSimpleError(ctx, getResources().getString(R.string.text_uyari), step2Flow.response.getRError().getDescription(), finishRunnable);
                }
            }
        });
    }
    //endregion

    private void updateContinueState() {
        // Example: for a card without the isMercedes flag, isMuaffakatnameSatisfied is true, so
        // only mercedesCheckBox decides. For an isMercedes card with REQUIRED, both checkboxes
        // must be checked.
        boolean isMercedesChecked = mercedesCheckBox.isChecked();
        boolean muaffakatnameCondition = isMuaffakatnameSatisfied();
        continueButton.setEnabledCustom(muaffakatnameCondition && isMercedesChecked);
    }

    private void applyMercedesVisibility(){
        // Example: an isMercedes card whose type is REQUIRED shows the second checkbox, its text
        // and the info views. The same card with HIDE, or any other card, hides them.
        boolean shouldShow = (!muaffakatnameType.equals(KartBasvuruMuaffakatnameType.HIDE) &&
                selectedCard.isMercedes());

        if (shouldShow) {
            secondMercedesCheckBox.setVisibility(View.VISIBLE);
            secondContractText.setVisibility(View.VISIBLE);
            infoIcon.setVisibility(View.VISIBLE);
            mercedesInfoText.setVisibility(View.VISIBLE);
        } else {
            secondMercedesCheckBox.setVisibility(View.GONE);
            secondContractText.setVisibility(View.GONE);
            infoIcon.setVisibility(View.GONE);
            mercedesInfoText.setVisibility(View.GONE);
        }
    }
    //region Event Handlers
    private void onContinueClick(View view) {
        // Re-reads the card from the flow's response at the current index before step two uses it.
        selectedCard = (CreditCardApplicationStep1Res.CardListBean) step1Flow.response.getCardList().get(selectedCardIndex);
        L.logEvent("OptionPosition IsLimitWay", (selectedPosition) + " " + limitWay);


        loadStep2();
    }

    private void onContractClick(View view) {
        Intent intent = new Intent(ctx, KrediKartBasvurSozlesmesiActivity.class);
        intent.putExtra("MercedesCartMi", mercedesCard);
        intent.putExtra("BJKMi", bjkCard);
        intent.putExtra("GenelForm", 0);
        // Opens the card's first contract. getCardContracts() must be non-empty, or get(0) throws.
        intent.putExtra("ContractContent", ((CreditCardApplicationStep1Res.ContractsBean) selectedCard.getCardContracts().get(0)).getContractContent());
        startActivity(intent);
    }

    private void onMercedesCheckChanged(CompoundButton buttonView, boolean isChecked) {
        updateContinueState();
    }

    private void onMercedesInfoClick(View view) {
        Utility.showPopupTooltip(ctx, getString(R.string.mercedesPopup), infoIcon, 9, 0, 110);
    }
    //endregion

    //region SetupContractText
    private void setupContractText() {
        // The link covers characters 0 to 63 of this resource string. setSpan throws
        // IndexOutOfBoundsException if the string is shorter.
        SpannableString spannableString = new SpannableString(getResources().getString(R.string.kart_basvuru_bilgi_talep_formu));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(ctx, KrediKartBasvurSozlesmesiActivity.class);
                intent.putExtra("MercedesCartMi", mercedesCard);
                intent.putExtra("BJKMi", bjkCard);
                intent.putExtra("GenelForm", 0);
                intent.putExtra("ContractContent", ((CreditCardApplicationStep1Res.ContractsBean) selectedCard.getCardContracts().get(0)).getContractContent());
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Draws the link in the wallet pink colour with an underline instead of the
                // default link style.
                ds.setColor(ContextCompat.getColor(ctx, R.color.wallet_regular_pink));
                ds.setUnderlineText(true);
            }
        };
        spannableString.setSpan(clickableSpan, 0, 63, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contractText.setText(spannableString);
        // A ClickableSpan receives clicks only with LinkMovementMethod. The transparent highlight
        // hides the tap background.
        contractText.setMovementMethod(LinkMovementMethod.getInstance());
        contractText.setHighlightColor(Color.TRANSPARENT);
    }
    //endregion

    public void addDots() {
        // New dots are appended to dotsLayout; addDots runs once per successful loadStep1.
        dotViews = new ArrayList();

        // dotCount becomes the card count. loadStep1 only calls this with a non-empty list, so the
        // default of 5 is not used on that path.
        if (step1Flow.response.getCardList() != null && step1Flow.response.getCardList().size() > 0) {
            dotCount = step1Flow.response.getCardList().size();
        }

        for (int i = 0; i < dotCount; i++) {
            ImageView imageView = new ImageView(ctx);
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.toggle_gray));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The 5 is raw pixels, not dp.
            params.setMargins(0, 0, 5, 0);
            dotsLayout.addView(imageView, params);

            dotViews.add(imageView);
        }

        //set page change listener
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                selectDot(position);

                // Keeps the dot, the index and selectedCard in step with the visible page, reading
                // from previousStep1Response.
                selectedCardIndex = position;

                selectedCard = (CreditCardApplicationStep1Res.CardListBean) previousStep1Response.getCardList().get(selectedCardIndex);
                // The type and selectedCard are updated before mercedesCheckBox is unchecked.
                // Unchecking a checked box fires onMercedesCheckChanged, which then recomputes the
                // button state for the new card.
                setMuaffakatnameType(selectedCard.getIsOptional());
                mercedesCheckBox.setChecked(false);
                mercedesInfoText.setVisibility(View.GONE);
                infoIcon.setVisibility(View.GONE);
                // Resets every card flag so nothing carries over from the previous page before the
                // new card is classified.
                mercedesCard = false;
                bjkCard = false;
                isteUniCard = false;
                youthCard = false;

                // The first matching flag wins. For example, a card that is both isMercedes and
                // isBjk is treated only as mercedesCard. hasIncome ends up true only for
                // isUniversite cards.
                if (selectedCard.isMercedes()) {
                    L.log(this.getClass().toString(), "Mercedes", "true");
                    mercedesCard = true;
                    hasIncome = false;
                } else if (selectedCard.isBjk()) {
                    bjkCard = true;
                    isteUniCard = false;
                    youthCard = false;
                    hasIncome = false;
                } else if (selectedCard.isUniversite()) {
                    // The warning dialog appears at most once per activity instance, because the
                    // flag is set after the first university card whether or not the dialog was
                    // shown then.
                    if (!universityDialogShown) {
                        CustomDialogClass cdd = new CustomDialogClass(KartBasvurKartTuruActivity.this, DialogStatusEnum.OneButtonWithImage, getResources().getString(R.string.text_uyari), getResources().getString(R.string.text_basvuru_uni_kart_uyari), getResources().getString(R.string.text_tamam_buyuk), "", 1);
                        cdd.show();
                        cdd.setCancelable(false);
                        // The OK button records the click through collectButtonClickEvent and then
                        // closes the non-cancelable dialog.
                        cdd.okButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AppConnectInternal.collectButtonClickEvent(v);
                                cdd.dismiss();
                            }
                        });
                    }

                    universityDialogShown = true;

                    isteUniCard = true;
                    hasIncome = true;

                } else if (selectedCard.isYouthCard()) {
                    mercedesCard = false;
                    isteUniCard = false;
                    hasIncome = false;
                    youthCard = true;
                } else {
                    L.log(this.getClass().toString(), "MercedesDegil", "false");
                    mercedesCard = false;
                    isteUniCard = false;
                    youthCard = false;
                    hasIncome = false;
                }
                L.log(this.getClass().toString(), "CardItemPos", selectedCardIndex + "");

                // For isMercedes cards, contractText gets two links (characters 0–64 and 70–95)
                // that open the contract screen with GenelForm 0 and 2. secondContractText gets
                // one link (0–28) with GenelForm 1. All three use the card's first contract, and
                // every range must lie within its string.
                if (selectedCard.isMercedes()) {
                    SpannableString spannableString = new SpannableString(getString(R.string.kart_basvuru_bilgi_talep_formu_mercedes));
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            Intent intent = new Intent(ctx, KrediKartBasvurSozlesmesiActivity.class);
                            intent.putExtra("MercedesCartMi", mercedesCard);
                            intent.putExtra("BJKMi", bjkCard);
                            intent.putExtra("GenelForm", 0);
                            intent.putExtra("ContractContent", ((CreditCardApplicationStep1Res.ContractsBean) selectedCard.getCardContracts().get(0)).getContractContent());
                            startActivity(intent);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            ds.setColor(ContextCompat.getColor(ctx, R.color.wallet_regular_pink));
                            ds.setUnderlineText(true);
                        }
                    };

                    ClickableSpan secondClickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            Intent intent = new Intent(ctx, KrediKartBasvurSozlesmesiActivity.class);
                            intent.putExtra("MercedesCartMi", mercedesCard);
                            intent.putExtra("BJKMi", bjkCard);
                            intent.putExtra("GenelForm", 2);
                            intent.putExtra("ContractContent", ((CreditCardApplicationStep1Res.ContractsBean) selectedCard.getCardContracts().get(0)).getContractContent());
                            startActivity(intent);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            ds.setColor(ContextCompat.getColor(ctx, R.color.wallet_regular_pink));
                            ds.setUnderlineText(true);
                        }
                    };
                    spannableString.setSpan(clickableSpan, 0, 64, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(secondClickableSpan, 70, 95, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    contractText.setText(spannableString);
                    contractText.setMovementMethod(LinkMovementMethod.getInstance());
                    contractText.setHighlightColor(Color.TRANSPARENT);
                    mercedesInfoText.setVisibility(View.VISIBLE);
                    infoIcon.setVisibility(View.VISIBLE);

                    // The second checkbox is cleared so that a REQUIRED type has to be confirmed
                    // again for each card.
                    secondMercedesCheckBox.setChecked(false);

                    ClickableSpan firstClickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            Intent intent = new Intent(ctx, KrediKartBasvurSozlesmesiActivity.class);
                            intent.putExtra("MercedesCartMi", mercedesCard);
                            intent.putExtra("BJKMi", bjkCard);
                            intent.putExtra("GenelForm", 1);
                            intent.putExtra("ContractContent", ((CreditCardApplicationStep1Res.ContractsBean) selectedCard.getCardContracts().get(0)).getContractContent());
                            startActivity(intent);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            ds.setColor(ContextCompat.getColor(ctx, R.color.wallet_regular_pink));
                            ds.setUnderlineText(true);
                        }
                    };

                    SpannableString mSpannableString = new SpannableString(getString(R.string.mercedes_kart_basvuru_bilgi_talep_formu));
                    // Flag 0 attaches a plain underline on top of the clickable span's own
                    // underline drawing.
                    mSpannableString.setSpan(new UnderlineSpan(), 0, 28, 0);
                    mSpannableString.setSpan(firstClickableSpan, 0, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    secondContractText.setText(mSpannableString);

                    secondContractText.setMovementMethod(LinkMovementMethod.getInstance());
                    secondContractText.setHighlightColor(Color.TRANSPARENT);
                } else {
                    // Other cards get the single-link text from setupContractText, which runs only
                    // from here.
                    setupContractText();
                    mercedesCard = false;
                }
                // Runs last, so a HIDE type hides the info icon and text even after the isMercedes
                // branch made them visible.
                applyMercedesVisibility();

            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    public void init() {
        Toolbar topToolBar = (Toolbar) findViewById(R.id.toolbar_pay_gray_filter_search);
        // The toolbar must be the support action bar before setToolBar configures it.
        setSupportActionBar(topToolBar);
        setToolBar(LoginStatusEnum.SearchTransaction, getResources().getString(R.string.isbank_kart_basvur), unusedText, topToolBar);

        headerInfoText = (MaksimumTextView) findViewById(R.id.headerInfoText);
        headerInfoText.setText("Kart türü ve başvuru tercihinizi seçiniz.");

        recyclerView = (ExpandableHeightRecyclerView) findViewById(R.id.recyclerview_kart_basvur_secenek);
        recyclerView.setExpanded(true);
        mercedesCheckBox = (CheckBox) findViewById(R.id.checkbox_bilgi_talep_formu);
        secondMercedesCheckBox = (CheckBox) findViewById(R.id.checkbox_bilgi_talep_formu2);
        contractText = (MaksimumTextView) findViewById(R.id.text_bilgi_talep_formu);
        secondContractText = (MaksimumTextView) findViewById(R.id.text_bilgi_talep_formu2);
        continueButton = (MaksimumRoundedButton) findViewById(R.id.btnDevam);

        dotsLayout = (LinearLayout) findViewById(R.id.dots);
        scrollView =  findViewById(R.id.scroll_kart_turu);
        infoIcon = findViewById(R.id.ivInfo);
        mercedesInfoText = findViewById(R.id.tvInfo);
        // Hidden until step one succeeds and loadStep1 shows it again.
        scrollView.setVisibility(View.GONE);
        // Starts disabled; only a checkbox change recomputes this state.
        continueButton.setEnabledCustom(false);

        // Needed because the field is static and may still hold the page index from an earlier
        // instance.
        selectedCardIndex = 0;

        // Records the analytics event that marks the start of the card application.
        Utility.trackEventWithItems("KREDIKARTIBASVURUBASLANGIC");
    }

    /**
     * Returns true for any card without the isMercedes flag. For isMercedes cards, REQUIRED
     * depends on the second checkbox, while HIDE, any other type and null all return true.
     */
    public boolean isMuaffakatnameSatisfied(){
        if (!selectedCard.isMercedes()){
            return true;
        }
        if (muaffakatnameType != null){
            switch (muaffakatnameType){
                case REQUIRED:return  secondMercedesCheckBox.isChecked();
                case HIDE: return true;
                default: return true;
            }
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before init looks up views. After that, init, setListeners
        // and loadStep1 must run in that order.
        setContentView(R.layout.activity_kart_basvur_kart_turu);
        activityVisible = true;

        // Clears the login session token held on the app object each time this screen is created.
        getApp().loginSessionToken = "";

        sessionId = getIntent().getStringExtra("SessionIdLogin");
        // otherActivation comes from stored preferences, not the intent. noCard comes from the
        // NoCard extra, defaulting to false.
        otherActivation = PreferenceConnector.getBoolean(ctx, "is_other_activation", false);
        noCard = getIntent().getBooleanExtra("NoCard", false);
        ApplicationConstants.isFromMoi = getIntent().getBooleanExtra("isFromMoi",false);
        // getSerializableExtra returns null when the extra is absent, so moiStep2Response can be
        // null here.
        ApplicationConstants.moiStep2Response = (MoiStep2Response) getIntent().getSerializableExtra("moiStep2");
        init();
        setListeners();
        loadStep1();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Marks the screen as gone for code that reads the static flag.
        activityVisible = false;
    }

    //region Method: dot select
    public void selectDot(int idx) {
        // Paints the dot at idx pink and all others gray. An idx outside 0..dotCount-1 leaves
        // every dot gray. It relies on dotViews holding dotCount entries, which addDots
        // guarantees.
        Resources res = getResources();

        for (int i = 0; i < dotCount; i++) {
            int drawableId = (i == idx) ? (R.drawable.toggle_pink) : (R.drawable.toggle_gray);
            Drawable drawable = res.getDrawable(drawableId);
            ((ImageView) dotViews.get(i)).setImageDrawable(drawable);
        }
    }
    //endregion

    public void setMuaffakatnameType(KartBasvuruMuaffakatnameType newValue)
    {
        // A null argument is ignored, so the previous type, initially REQUIRED, stays in effect.
        if (newValue == null){
            return;
        }
        muaffakatnameType = newValue;
    }


    //Click listener interface
    public interface ClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }

    /**
     * Turns raw touch events on the RecyclerView into row clicks and long presses, using a
     * GestureDetector.
     */
    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
        private GestureDetector gestureDetector;
        private ClickListener clickListener;

        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final ClickListener clickListener) {
            this.clickListener = clickListener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Returning true makes gestureDetector.onTouchEvent report true for the
                    // finger-up event of a single tap, which is what triggers onClick below.
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // Long presses are delivered from inside the detector's callback, using the
                    // row under the press point.
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && clickListener != null) {
                        clickListener.onLongClick(child, recyclerView.getChildAdapterPosition(child));
                    }
                }
            });
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            // Every event is fed to the detector, but onClick fires only when a row lies under the
            // touch and the detector has recognised a single tap.
            if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
                clickListener.onClick(child, rv.getChildAdapterPosition(child));
            }
            // Returning false never intercepts the gesture, so rows and scrolling still receive
            // events, and onTouchEvent below is not called.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {

        }
    }
}
