/*
 * Shows the details of one campaign and lets the user join or share it. onCreate turns the intent
 * extra into a CampaignObj, and init and bindListeners wire up the views. loadCampaignData then
 * binds the campaign and starts network flows for its description and status, or first resolves a
 * pending URL into a campaign. Success callbacks refresh the shared campaign field, the join and
 * joined layouts and the progress rulers. Login and activation detours use request codes 1000,
 * 1002 and 1012, and gamification and share use 701 and 1003; onActivityResult resumes each of
 * these by code.
 */
package com.mirabex.parakod.views.campaings;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirabex.parakod.R;
import com.mirabex.parakod.cardApplication.step1.CCCardSelectionActivity;
import com.mirabex.parakod.common.EarnMaximumMobilePointsFlow;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.enums.CampaignChartType;
import com.mirabex.parakod.enums.DialogStatusEnum;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.enums.MaximumMobilePointOts;
import com.mirabex.parakod.facelift.base.ActivityNavigation;
import com.mirabex.parakod.maxiPuan.CampaignMaxiObj;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.maximum_wallet.WalletApplication;
import com.mirabex.parakod.utils.AnalyticsService;
import com.mirabex.parakod.utils.ApplicationConstants;
import com.mirabex.parakod.utils.BusProvider;
import com.mirabex.parakod.utils.CustomDialogClass;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.LocationFinder;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.campaings.flow.CampaignApplyRequestFlow;
import com.mirabex.parakod.views.campaings.flow.GetCampaignByUrlFlow;
import com.mirabex.parakod.views.campaings.flow.GetCampaignDescriptionFlow;
import com.mirabex.parakod.views.campaings.flow.GetCampaignStatusRequestFlow;
import com.mirabex.parakod.views.campaings.gamification.CampaignSectorObj;
import com.mirabex.parakod.views.campaings.gamification.CampaignSectorsAdapter;
import com.mirabex.parakod.views.campaings.gamification.GamificationSelectActivity;
import com.mirabex.parakod.views.campaings.model.CampaignChartObj;
import com.mirabex.parakod.views.campaings.model.CampaignObj;
import com.mirabex.parakod.views.campaings.model.CampaignStatusObj;
import com.mirabex.parakod.views.campaings.model.GetCampaignStatusObject;
import com.mirabex.parakod.views.core.HCETutorialActivity;
import com.mirabex.parakod.views.creditCardApplication.KartBasvurKartTuruActivity;
import com.mirabex.parakod.walletObjects.BindImageOptions;
import com.mirabex.parakod.walletObjects.ProgressRulerView;
import com.mirabex.parakod.walletObjects.event.CampaignChangeEvent;
import com.mirabex.parakod.walletObjects.event.LoginEvent;

/**
 * Every handler reads the single campaign field. loadCampaignByUrl and loadStatus replace it with
 * the server's copy, so later clicks act on the most recent response rather than on the intent
 * extra.
 */
public class CampaignsDetailActivity extends BaseWalletActivity {
    /**
     * Set to true in onCreate and back to false in onDestroy. Because it is static, it is shared
     * by every instance, so two overlapping instances write to the same flag.
     */
    public static boolean isActive;

    private ProgressRulerView mainRuler, helperRuler;
    private TextView titleView, endDateView, dayLeftView, summaryView, detailView, notJoinedText, notJoinedTextJoined, promotionText, sectorsTitle;
    private ImageView bigImage, checkIcon, shareIcon, categoryIcon;
    private MaksimumRoundedButton joinButton, joinedButton;
    private RelativeLayout joinLayout, joinedLayout, hceLayout;
    private LinearLayout promotionLayout, sectorsLayout;
    private CampaignObj campaign;
    private GetCampaignStatusRequestFlow statusRequest;
    private CampaignApplyRequestFlow applyRequest;
    private ScrollView scrollView;
    /**
     * Filled only by loadDescription's success callback and handed to the rules screen. It stays
     * null, and htmlFlag stays false, until that request succeeds. htmlFlag is set to true only
     * when a non-empty HTML description arrives, and it is never set back to false.
     */
    private String description;
    private boolean htmlFlag;
    private RecyclerView sectorsRecycler;
    /**
     * Computed once in onCreate as the display width minus a density-scaled 24 margin. drawCharts
     * receives it as the width for discrete charts. For example, a 1080 px display with a scaled
     * margin of 72 gives 1008.
     */
    private int contentWidth;

    /**
     * The placeholder drawable is used both while loading and on error. An
     * IllegalArgumentException from building the options or binding is logged and swallowed, which
     * leaves the target view as it was.
     */
    private void loadImage(String url, int width, int height, ImageView target) {
        try {
            BindImageOptions options = new BindImageOptions.Builder(url, target)
                    .size(width, height)
                    .placeholder(R.drawable.kampanya_placeholder)
                    .error(R.drawable.kampanya_placeholder)
                    .build();
            Utility.bindImage(options);
        } catch (IllegalArgumentException e) {
            L.logException(e);
        }
    }

    /**
     * Copies the campaign's display fields into the views. The image loads only when its URL is
     * non-empty, at the full display width and a height of 180 dp converted to pixels.
     */
    private void bindCampaign(CampaignObj campaign) {
        titleView.setText(campaign.getTitle());

        if (!TextUtils.isEmpty(campaign.getImageUrl())) {
            DisplayMetrics metrics = Utility.getDisplayMetrics3(ctx);
            int width = metrics.widthPixels;
            int height = Utility.dipToPixels(180, ctx);

            loadImage(campaign.getImageUrl(), width, height, bigImage);
        }

        // A missing or non-numeric category id parses to the -1 default, so the category icon
        // keeps its layout visibility and no icon resource is set.
        int campaignCat = Utility.parseIntOrDefault(campaign.getCategoryId(), -1);
        if (campaignCat != -1) {
            categoryIcon.setVisibility(View.VISIBLE);
            categoryIcon.setImageResource(Utility.getCategoryIcon(campaignCat));
        }

        updateJoinState(campaign);
        dayLeftView.setText(Utility.getRemainingDaysText(campaign));

        // The end date is written only while the view is still empty, so binding a second time
        // (after a URL lookup, for instance) does not replace the first value shown.
        if (!TextUtils.isEmpty(campaign.getEndDate()) && endDateView.getText().length() == 0) {
            endDateView.setText(campaign.getEndDate());
        }

        if (campaign.IsExpiredCampaign) {
            findViewById(R.id.textview_last_day).setVisibility(View.GONE);
        }

        // Showing the scroll view here keeps the content hidden until a campaign has actually been
        // bound. notJoinedText is hidden after updateJoinState has run, so this overrides any
        // visibility that method left on it.
        scrollView.setVisibility(View.VISIBLE);
        notJoinedText.setVisibility(View.GONE);

        // The promotion row is only ever made visible here and is never hidden, so an earlier
        // visible state carries over to a campaign without a code.
        if (!TextUtils.isEmpty(campaign.getPromotionCode())) {
            promotionLayout.setVisibility(View.VISIBLE);
            promotionText.setText(campaign.getPromotionCode());
        }
    }

    /**
     * Only called when the URL lookup fails. When the marker is absent it does nothing, and the
     * caller's error dialog handles the failure alone. When the marker is present, the selector
     * restricts the chooser to browser apps, and this activity finishes right away.
     */
    private void redirectToBrowser() {
        // open the pending URL in a browser when it carries the ?issp marker
        if (getApp().pendingUrl.contains("?issp")) {
            Intent selectorIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER);
            selectorIntent.setData(Uri.parse(getApp().pendingUrl));
            startActivity(selectorIntent);
            finish();
        }
    }

    /**
     * Chooses among three states. With no campaign id, only the participation-free text shows and
     * both buttons are hidden. Otherwise the join layout or the disabled joined layout is chosen.
     * A null campaign leaves every view untouched and sends no tracking event.
     */
    private void updateJoinState(CampaignObj campaign) {
        if (campaign == null) {
            return;
        }
        boolean isLoggedIn = ApplicationConstants.userStatus.isLogin();
        if (TextUtils.isEmpty(campaign.getCampaignId())) {
            notJoinedTextJoined.setVisibility(View.VISIBLE);
            joinButton.setVisibility(View.GONE);
            joinedButton.setVisibility(View.GONE);
            checkIcon.setVisibility(View.GONE);
        } else {
            // Because && binds tighter than ||, this reads as (not logged in and no active
            // session) or not joinable. A logged-in user on a joinable campaign therefore always
            // reaches the joined branch.
            if (!isLoggedIn && !Utility.isSessionActive() || !campaign.isJoinable()) {
                joinLayout.setVisibility(View.VISIBLE);
                joinButton.setVisibility(View.VISIBLE);
                joinedLayout.setVisibility(View.GONE);
                notJoinedText.setVisibility(View.GONE);
                notJoinedTextJoined.setVisibility(View.GONE);

                // The gamification flag is read from the field, not from the parameter. When
                // loadStatus calls this with the raw response campaign, the converted copy held in
                // the field decides the button label.
                if (this.campaign.MaximumAppGamificationFlag) {
                    joinButton.setText(R.string.chooseCategory);
                }
            } else {
                notJoinedText.setVisibility(View.GONE);
                notJoinedTextJoined.setVisibility(View.GONE);
                joinedLayout.setVisibility(View.VISIBLE);
                joinLayout.setVisibility(View.GONE);
                joinButton.setVisibility(View.GONE);
                joinedButton.setVisibility(View.VISIBLE);
                checkIcon.setVisibility(View.VISIBLE);
                joinedButton.setEnabled(false);
            }
        }

        // The tracking event fires on every call that leaves either text visible. Repeated calls
        // on the same screen, for example after a status reload, can therefore send it more than
        // once.
        if (notJoinedText.getVisibility() == View.VISIBLE || notJoinedTextJoined.getVisibility() == View.VISIBLE) {
            Utility.trackAdjustEvent(ApplicationConstants.adjustTokenDetail);
        }
    }

    /**
     * The join listener is shared between the join button and the participation-free text, and the
     * share listener between the two share icons, so each pair behaves the same. The toolbar
     * settings button is the map entry point.
     */
    private void bindListeners() {
        detailView.setOnClickListener(this::onRulesClick);
        ActionBarSettings.setOnClickListener(this::onLocationClick);
        View.OnClickListener joinListener = this::onJoinClick;
        joinButton.setOnClickListener(joinListener);
        notJoinedTextJoined.setOnClickListener(joinListener);
        View.OnClickListener shareListener = this::onShareClick;
        shareIcon.setOnClickListener(shareListener);
        findViewById(R.id.imageview_icon_share_katildin).setOnClickListener(shareListener);
        promotionLayout.setOnClickListener(this::onPromotionCopyClick);
        promotionLayout.setOnLongClickListener(this::onPromotionLongClick);
        hceLayout.setOnClickListener(this::onHceClick);
    }

    /**
     * Only the "CampaignVO" extra is stored, without "fromFlag". onCreate therefore reads the
     * default 0 and takes the CampaignObj conversion path.
     */
    public static ActivityNavigation createNavigation(CampaignObj campaignObj) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("CampaignVO", campaignObj);
        return new ActivityNavigation(CampaignsDetailActivity.class, bundle);
    }

    /**
     * Passes the description and HTML flag as they currently are. Tapping before loadDescription
     * succeeds sends a null description with the flag false.
     */
    private void onRulesClick(View view) {
        startActivity(CampaignsDetailDetailActivity.createIntent(ctx, "Kampanya Kuralları", description, htmlFlag));
    }

    /**
     * If location is not enabled, fine-location permission is requested. onPermissionsGranted then
     * clicks the toolbar button again, so this method runs a second time with the new state.
     */
    private void onLocationClick(View view) {
        LocationFinder locationFinder = new LocationFinder(ctx);
        if (locationFinder.isEnabled()) {
            startActivity(CampaignsMapActivity.createIntent(ctx, campaign));
        } else {
            String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
            requestPermissions(permissions);
        }
    }

    /**
     * After two analytics events, gamification campaigns go to category selection with code 701. A
     * campaign with an active session is applied at once. Otherwise activation is requested with
     * code 1000, and the apply request runs immediately only when that call returns false. The
     * 1000 result in onActivityResult reloads the status instead of applying.
     */
    private void onJoinClick(View view) {
        Utility.trackAdjustEvent(ApplicationConstants.adjustTokenJoin);
        AnalyticsService.trackEvent("M31_Kampanyalar_Sayfası_Katıl_butonu");
        if (campaign.MaximumAppGamificationFlag) {
            startActivityForResult(GamificationSelectActivity.createIntent(ctx, campaign), 701);
        } else if (Utility.isSessionActive()) {
            applyToCampaign();
        } else if (!Utility.ensureCustomerActivated(ctx, 1000)) {
            applyToCampaign();
        }
    }

    /**
     * The fallback URL is written into the campaign itself, so later shares reuse it. loadStatus
     * also keeps it when the campaign is replaced. The chooser is started for result with 1003,
     * and RESULT_OK then triggers shareReward.
     */
    private void onShareClick(View view) {
        if (Utility.isNullOrEmpty(campaign.CampaignWebUrl)) {
            campaign.CampaignWebUrl = "http://www.bankapp.example/indir/";
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, campaign.getTitle() + " " + campaign.CampaignWebUrl);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Wallet App");
        startActivityForResult(Intent.createChooser(shareIntent, getString(R.string.share)), 1003);
    }

    /**
     * The same string serves as the clip label and as the confirmation dialog's message. The
     * copied text is the campaign's current promotion code.
     */
    private void onPromotionCopyClick(View view) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Panoya kopyalandı", campaign.getPromotionCode());
        clipboard.setPrimaryClip(clip);
        Utility.showInfoDialog(ctx, "Bilgi", "Panoya kopyalandı", null);
    }

    /**
     * Returning true consumes the long press after copying.
     */
    private boolean onPromotionLongClick(View view) {
        // Delegates to the tap listener, so a long press runs exactly the copy-and-inform path of
        // onPromotionCopyClick.
        promotionLayout.performClick();
        return true;
    }

    private void onHceClick(View view) {
        startActivity(HCETutorialActivity.create(ctx, true));
    }

    /**
     * Static because it uses only its arguments. It backs the dialog's first button and just
     * closes the dialog.
     */
    private static void onDismissClick(CustomDialogClass dialogClass, View view) {
        dialogClass.dismiss();
    }

    /**
     * The dialog is dismissed before anything else, so it never stays open behind the next screen.
     * When the activation check returns false, one of two card application screens opens, chosen
     * by isOtherActivationEnabled. Otherwise the 1002 result branch opens the same screens once
     * the user is logged in.
     */
    private void onApplyDialogConfirm(CustomDialogClass dialogClass, View view) {
        dialogClass.dismiss();
        if (!Utility.ensureCustomerActivated(ctx, 1002)) {
            if (Utility.isOtherActivationEnabled()) {
                startActivity(KartBasvurKartTuruActivity.newIntent(ctx, Utility.isOtherActivationEnabled(), false));
            } else {
                ctx.startActivity(CCCardSelectionActivity.Companion.createIntent(ctx));
            }
        }
    }

    /**
     * A non-cancelable two-button dialog, so only its buttons can close it. It serves both the
     * success path with action code "1" and the W142 error path, each showing the server's
     * message.
     */
    private void showApplyDialog(String message) {
        CustomDialogClass dialogClass = new CustomDialogClass(ctx, DialogStatusEnum.TwoButtonWithImage, "", message, getString(R.string.text_vazgec_buyuk), getString(R.string.text_basvur), 1);
        dialogClass.setCancelable(false);
        dialogClass.firstButton.setOnClickListener(view -> onDismissClick(dialogClass, view));
        dialogClass.secondButton.setOnClickListener(view -> onApplyDialogConfirm(dialogClass, view));
        dialogClass.show();
    }

    /**
     * Runs from onCreate and again after the 1012 login result. With an active session, a pending
     * URL takes priority over the intent's campaign. No URL and no campaign finishes the screen.
     * Without a session, activation is requested with 1012, and onActivityResult either reloads or
     * finishes.
     */
    private void loadCampaignData() {
        if (Utility.isSessionActive()) {
            if (!TextUtils.isEmpty(getApp().pendingUrl)) {
                loadCampaignByUrl(getApp().pendingUrl);
            } else if (campaign == null) {
                finish();
            } else {
                // The description and status requests only start here and answer later, so
                // bindCampaign fills the views from the intent's copy first. Status is fetched
                // only for joinable campaigns.
                loadDescription(campaign.getUrl(), campaign.MaximumAppEvamCampaignID);
                bindCampaign(campaign);
                if (campaign.isJoinable()) {
                    loadStatus(campaign.getUrl());
                }
            }
        } else {
            Utility.ensureCustomerActivated(ctx, 1012);
        }
    }

    /**
     * The flow is a shared instance, and its result is read from applyRequest.response inside the
     * callback, so the applyRequest field must still refer to this flow when the callback runs.
     */
    private void applyToCampaign() {
        showMdialog();
        applyRequest = CampaignApplyRequestFlow.getInstance();
        applyRequest.prepareRequest("CampaignDetail", campaign.getCampaignId(), campaign.getCampaignCode(), campaign.MaximumAppEvamCampaignID, campaign.getUrl());
        applyRequest.submit(new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();
                // On success the joined layout replaces the join layout and the campaign is marked
                // joined. The change is posted on the bus so subscribers can update their copies,
                // and the status is reloaded to refresh the charts and the join state.
                if (applyRequest.response.isSuccess()) {
                    joinedLayout.setVisibility(View.VISIBLE);
                    joinedButton.setEnabled(false);
                    joinLayout.setVisibility(View.GONE);
                    campaign.setJoined(true);
                    BusProvider.getBus().post(new CampaignChangeEvent(campaign));
                    loadStatus(campaign.getUrl());

                    // A promotion code problem is reported as a warning even though joining itself
                    // succeeded.
                    if (applyRequest.response.IsPromotionCodeError) {
                        Utility.showSimpleError(ctx, getString(R.string.text_uyari), applyRequest.response.PromotionCodeMessage, null);
                    }

                    if (applyRequest.response.getActionCode().equals("1")) {
                        showApplyDialog(applyRequest.response.getActionMessage());
                    }
                } else {
                    // Error code W142 (compared case-insensitively) opens the apply dialog with
                    // the error's description instead of the generic error display.
                    if (applyRequest.response.getRError().getCode().equalsIgnoreCase("W142")) {
                        showApplyDialog(applyRequest.response.getRError().getDescription());
                    } else {
                        Utility.showResponseError(ctx, applyRequest.response.getRError(), null);
                    }
                }
            }

            @Override
            public void Exception() {
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), null);
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(ctx, applyRequest.errorResponse);
            }
        });
    }

    /**
     * buttonId receives the campaign's MaximumAppEvamCampaignID. A null summary is treated as an
     * expired campaign: the expiry message shows and no description is stored. A non-empty HTML
     * description takes priority over the plain one and sets htmlFlag.
     */
    private void loadDescription(String url, String buttonId) {
        showMdialog();
        GetCampaignDescriptionFlow flow = GetCampaignDescriptionFlow.getInstance();
        flow.fetchDescription(url, buttonId, new CustomWalletResponseStatusListener() {

            @Override
            public void Success() {
                dismissMdialog();
                if (flow.response.isSuccess()) {
                    if (flow.response.getSummary() != null) {
                        setSummary(flow.response.getSummary());
                        if (!TextUtils.isEmpty(flow.response.getHtmlDescription())) {
                            setDescription(flow.response.getHtmlDescription());
                            htmlFlag = true;
                        } else {
                            setDescription(flow.response.getDescription());
                        }

                    } else {
                        Utility.showErrorMessage(ctx, getString(R.string.text_notifications_expire), null);
                    }
                } else {
                    Utility.showResponseError(ctx, flow.response.getRError(), null);
                }
            }

            @Override
            public void Exception() {
                Utility.showErrorMessage(ctx, "", null);
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(ctx, flow.errorResponse);
            }
        });
    }

    /**
     * Requests points for sharing a campaign. The listener overrides only Exception and
     * unAuthorized, so this screen shows nothing when the request succeeds.
     */
    private void shareReward() {
        EarnMaximumMobilePointsFlow flow = EarnMaximumMobilePointsFlow.getInstance();
        flow.sendRequest(MaximumMobilePointOts.KampanyaPaylasma, new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                Utility.showErrorMessage(ctx, "", null);
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(ctx, flow.errorResponse);
            }
        });
    }

    /**
     * On success the pending URL is cleared, so later loadCampaignData calls fall through to the
     * campaign field. A response campaign is accepted only with a non-empty url. Without one, the
     * expiry message shows and finishRunnable runs when it is dismissed.
     */
    private void loadCampaignByUrl(String campaignUrl) {
        showMdialog();
        GetCampaignByUrlFlow flow = GetCampaignByUrlFlow.getInstance();
        flow.fetchByUrl(campaignUrl, new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();
                if (flow.response.isSuccess()) {
                    getApp().pendingUrl = "";
                    if (flow.response.getCampaign() != null && !Utility.isNullOrEmpty(flow.response.getCampaign().getUrl())) {
                        campaign = flow.response.getCampaign();
                        loadDescription(campaign.getUrl(), campaign.MaximumAppEvamCampaignID);
                        // Load Campaign Status
                        if (ApplicationConstants.userStatus.isLogin() || Utility.isSessionActive()) {
                            loadStatus(campaign.getUrl());
                        }
                        bindCampaign(campaign);
                    } else {
                        Utility.showErrorMessage(ctx, getString(R.string.text_notifications_expire), finishRunnable);
                    }
                } else {
                    // On failure the pending URL is not cleared. It may open in a browser first,
                    // and the error dialog's finishRunnable then closes this screen.
                    redirectToBrowser();
                    Utility.showResponseError(ctx, flow.response.getRError(), finishRunnable);
                }
            }

            @Override
            public void Exception() {
                Utility.showErrorMessage(ctx, "", finishRunnable);
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(ctx, flow.errorResponse);
            }
        });
    }

    /**
     * Both the description callback and the status callback can run in either order, since each
     * request starts its own progress dialog. A status with sectors shows the horizontal sector
     * list and never draws charts. Charts are drawn only when there are no sectors and the chart
     * type is non-empty.
     */
    private void loadStatus(String url) {
        showMdialog();
        statusRequest = GetCampaignStatusRequestFlow.getInstance();
        statusRequest.prepareRequest(url);
        statusRequest.fetchStatus(new CustomWalletResponseStatusListener() {

            @Override
            public void Success() {
                dismissMdialog();
                GetCampaignStatusObject response = statusRequest.status;
                if (response.isSuccess()) {
                    // The sticky event lets subscribers that register later still receive the
                    // logged-in state.
                    if (ApplicationConstants.userStatus.isLogin()) {
                        BusProvider.postSticky(new LoginEvent(true));
                    }

                    if (response.getStatus() != null && !Utility.isEmptyList(response.getStatus().Sectors)) {
                        sectorsLayout.setVisibility(View.VISIBLE);
                        sectorsRecycler.setLayoutManager(new LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false));
                        sectorsRecycler.setAdapter(new CampaignSectorsAdapter(response.getStatus().Sectors, (position, sector) -> onSectorClicked(position, sector)));
                        sectorsTitle.setText(response.getStatus().getRewardText());
                    } else if (response.getStatus() != null && !Utility.isNullOrEmpty(response.getStatus().getChartType())) {
                        drawCharts(response.getStatus(), contentWidth);
                    }

                    // The campaign is rebuilt from the response through a JSON conversion, and the
                    // previous share URL is kept when the new copy lacks one. For example, an old
                    // URL with an empty CampaignWebUrl in the response leaves the old URL in
                    // place.
                    String url2Join = campaign.CampaignWebUrl;
                    campaign = (CampaignObj) Utility.convertByJson(response.getCampaign(), CampaignObj.class);
                    if (campaign != null && Utility.isNullOrEmpty(campaign.CampaignWebUrl)) {
                        campaign.CampaignWebUrl = url2Join;
                    }
                    // updateJoinState receives the raw response campaign, while the field now
                    // holds the converted copy; the two are separate objects.
                    updateJoinState(response.getCampaign());

                    if (campaign != null && !Utility.isNullOrEmpty(campaign.getPromotionCode())) {
                        promotionLayout.setVisibility(View.VISIBLE);
                        promotionText.setText(campaign.getPromotionCode());
                    }
                } else {
                    Utility.showResponseError(ctx, response.getRError(), null);
                }
            }

            @Override
            public void Exception() {
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), null);
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(ctx, statusRequest.errorResponse);
            }

            private void onSectorClicked(int position, CampaignSectorObj sector) {
                // sector selection needs no action on this screen
            }
        });
    }

    private void setDescription(String description) {
        this.description = description;
    }

    /**
     * Parses in order value, target, then the whole part. A NumberFormatException leaves every
     * later variable at 0. An unparsable value therefore gives 0 >= 0, so the target counts as
     * reached and no label is set. The label below the ruler is written only when the value is
     * below the target. A non-empty labelA wins; otherwise whole numbers print without decimals,
     * so "40.0" shows as "40" while "40.5" prints as given.
     */
    private void updateProgressLabel(String targetA, String valueA, String labelA) {
        double value = 0, targetValue = 0;
        int reachedA = 0;
        try {
            value = Double.parseDouble(valueA);
            targetValue = Double.parseDouble(targetA);
            reachedA = (int) Double.parseDouble(valueA);
        } catch (NumberFormatException e) {
            L.logException(e);
        }
        boolean targetReached = value >= targetValue;
        if (!targetReached) {
            if (!TextUtils.isEmpty(labelA)) {
                mainRuler.setProgressLabelBelow(labelA);
            } else {
                double remaining = (value - reachedA);
                if (remaining == 0) {
                    mainRuler.setProgressLabelBelow(Integer.toString(reachedA));
                } else {
                    mainRuler.setProgressLabelBelow(valueA);
                }
            }
        }
    }

    private void setSummary(String summary) {
        summaryView.setText(summary);
    }

    /**
     * valueOf throws IllegalArgumentException for a name that matches no constant. Type 1 draws a
     * continuous chart from A, type 2 from B, type 3 a discrete chart on the main ruler, and type
     * 4 a discrete helper chart plus a continuous main chart. Type 5 sets only the reward, and
     * type 7 draws from chart items. A constant without a case skips straight to the shared text
     * below.
     */
    public void drawCharts(CampaignStatusObj statusObj, int type5Width) {
        CampaignChartType chartType = CampaignChartType.valueOf(statusObj.getChartType());


        switch (chartType) {
            case type1:
                updateProgressLabel(statusObj.getValueA(), statusObj.getLabelA(), "");
                mainRuler.drawContinuousChart(statusObj.getValueA(), statusObj.getLabelA());
                mainRuler.setTargetLabel(statusObj.getValueA());
                mainRuler.setMaksimumReward(statusObj.getMaxReward());
                break;
            case type2:
                updateProgressLabel(statusObj.getValueB(), statusObj.getLabelB(), statusObj.getLabelA());
                mainRuler.drawContinuousChart(statusObj.getValueB(), statusObj.getLabelB());
                mainRuler.setProgressLabelAbove(statusObj.getLabelB());
                mainRuler.setMaksimumReward(statusObj.getMaxReward());
                mainRuler.setTargetLabel(statusObj.getValueB());
                break;
            case type3:
                // The reward division index is found from targetA and targetB. drawDiscreteChart
                // then uses that index together with the available width.
                int rewardIndex = mainRuler.findRewardDivision(statusObj.getTargetA(), statusObj.getTargetB());
                mainRuler.drawDiscreteChart(statusObj.getTargetA(), rewardIndex, type5Width);
                mainRuler.setMaksimumReward(statusObj.getMaxReward());
                break;
            case type4:
                helperRuler.setVisibility(View.VISIBLE);
                int rewardIndex2 = helperRuler.findRewardDivision(statusObj.getTargetA(), statusObj.getTargetB());
                helperRuler.drawDiscreteChart(statusObj.getTargetA(), rewardIndex2, type5Width);
                helperRuler.setMaksimumReward(statusObj.getMaxReward());

                updateProgressLabel(statusObj.getValueA(), statusObj.getLabelA(), "");
                mainRuler.drawContinuousChart(statusObj.getValueA(), statusObj.getLabelA());
                mainRuler.setTargetLabel(statusObj.getValueA());
                break;
            case type5:
                mainRuler.setMaksimumReward(statusObj.getMaxReward());
                break;
            case type7:
                // The helper ruler is shown only when there is at least one item, and it takes
                // item 0. The main ruler takes item 1 only when a second item exists. Items are
                // cast to CampaignChartObj.
                if (statusObj.getChartItems() != null) {
                    if (statusObj.getChartItems().size() > 0) {
                        helperRuler.setVisibility(View.VISIBLE);
                        helperRuler.setMaksimumReward(statusObj.getMaxReward());
                        helperRuler.setTitle(((CampaignChartObj) statusObj.getChartItems().get(0)).getTitle());
                        int rewardIndexType7 = helperRuler.findRewardDivision(((CampaignChartObj) statusObj.getChartItems().get(0)).getValue(), ((CampaignChartObj) statusObj.getChartItems().get(0)).getTarget());
                        helperRuler.drawDiscreteChart(((CampaignChartObj) statusObj.getChartItems().get(0)).getValue(), rewardIndexType7, type5Width);
                    }
                    if (statusObj.getChartItems().size() > 1) {
                        mainRuler.setTitle(((CampaignChartObj) statusObj.getChartItems().get(1)).getTitle());
                        int rewardIndexType7 = mainRuler.findRewardDivision(((CampaignChartObj) statusObj.getChartItems().get(1)).getValue(), ((CampaignChartObj) statusObj.getChartItems().get(1)).getTarget());
                        mainRuler.drawDiscreteChart(((CampaignChartObj) statusObj.getChartItems().get(1)).getValue(), rewardIndexType7, type5Width);
                    }
                }
                break;
        }

        // These texts and the main ruler's visibility apply to every chart type. Type 5, for
        // instance, still shows the main ruler even though it only sets the reward.
        mainRuler.setTargetText(statusObj.getTargetText());
        mainRuler.setRewardText(statusObj.getRewardText());

        mainRuler.setVisibility(View.VISIBLE);
    }

    /**
     * Must run before bindListeners and loadCampaignData, because both use the view fields found
     * here. The map button is hidden but given its icon. The HCE row and the share icons depend on
     * the intent's campaign, and a null campaign leaves their layout defaults.
     */
    public void init() {
        Toolbar toolbar = findViewById(R.id.toolbar_card_details);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.CardDetails, "Kampanya Detayı", "", toolbar);
        ActionBarTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        ActionBarStepTextView.setVisibility(View.GONE);
        ActionBarSettings.setVisibility(View.GONE);
        ActionBarSettings.setImageResource(R.drawable.icon_background_map_black);

        bigImage = findViewById(R.id.kampanya_iv_big);
        checkIcon = findViewById(R.id.image_tik);
        shareIcon = findViewById(R.id.imageview_icon_share);
        ImageView shareIconJoined = findViewById(R.id.imageview_icon_share_katildin);
        titleView = findViewById(R.id.textview_kampanya_title);
        endDateView = findViewById(R.id.textview_end_date);
        dayLeftView = findViewById(R.id.textview_day_left);
        summaryView = findViewById(R.id.textview_summary);
        detailView = findViewById(R.id.tvDetail);
        joinLayout = findViewById(R.id.relative_katil);
        joinedLayout = findViewById(R.id.relative_katildin);
        joinedButton = findViewById(R.id.button_katildin);
        joinButton = findViewById(R.id.button_katil);
        categoryIcon = findViewById(R.id.imageview_category);
        notJoinedText = findViewById(R.id.textview_katilimsiz_kampanya);
        notJoinedTextJoined = findViewById(R.id.textview_katilimsiz_kampanya_katildin);
        mainRuler = findViewById(R.id.campaign_progress_ruler_main);
        helperRuler = findViewById(R.id.campaign_progress_ruler_helper);
        promotionText = findViewById(R.id.tvPromotion);
        promotionLayout = findViewById(R.id.lnrPromotion);
        scrollView = findViewById(R.id.scrollview_kampanya);
        hceLayout = findViewById(R.id.hceCampaigns);
        sectorsLayout = findViewById(R.id.lnrSectors);
        sectorsTitle = findViewById(R.id.tvSectors);
        sectorsRecycler = findViewById(R.id.rvSectors);

        if (campaign != null) {
            if (campaign.isHceCampaign()) {
                hceLayout.setVisibility(View.VISIBLE);
            }
            if (!campaign.allowShare) {
                shareIcon.setVisibility(View.GONE);
                shareIconJoined.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns early when finishing, so no request starts on a closing screen. Codes 1000, 1002 and
     * 1012 check the current login state rather than resultCode. Codes 1003 and 701 need
     * RESULT_OK. A 701 result marks the campaign joined before the status reload refreshes it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (isFinishing()) {
            return;
        }
        if (requestCode == 1000 && ApplicationConstants.userStatus.isLogin()) {
            loadStatus(campaign.getUrl());
        } else if (requestCode == 1002 && ApplicationConstants.userStatus.isLogin()) {
            if (Utility.isOtherActivationEnabled()) {
                startActivity(KartBasvurKartTuruActivity.newIntent(ctx, Utility.isOtherActivationEnabled(), false));
            } else {
                ctx.startActivity(CCCardSelectionActivity.Companion.createIntent(ctx));
            }
        } else if (requestCode == 1003 && resultCode == RESULT_OK) {
            shareReward();
        } else if (requestCode == 701 && resultCode == RESULT_OK) {
            campaign.setJoined(true);
            updateJoinState(campaign);
            loadStatus(campaign.getUrl());
        } else if (requestCode == 1012 && ApplicationConstants.userStatus.isLogin()) {
            loadCampaignData();
        } else if (requestCode == 1012 && !ApplicationConstants.userStatus.isLogin()) {
            finishRunnable.run();
        }
    }

    /**
     * The bus is registered first so events posted during loading reach this instance. A fromFlag
     * of 0, 1 or 2 reads a CampaignObj extra, and 3 reads a CampaignMaxiObj; each is converted
     * into a CampaignObj through JSON. Any other value leaves campaign null, so loadCampaignData
     * finishes unless a pending URL exists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_campaigns_detail);
        BusProvider.register(this);

        CampaignsDetailActivity.isActive = true;

        // The width is taken once here for the charts. For example, 1080 px minus a scaled margin
        // of 72 gives 1008.
        contentWidth = Utility.getDisplayMetrics3(ctx).widthPixels - Math.round(Utility.scaleByDensity(ctx, 24));

        int fromFlag = getIntent().getIntExtra("fromFlag", 0);
        switch (fromFlag) {
            case 0:
            case 2:
                campaign = (CampaignObj) Utility.convertByJson((CampaignObj) getIntent().getSerializableExtra("CampaignVO"), CampaignObj.class);
                break;
            case 1:
                campaign = (CampaignObj) Utility.convertByJson((CampaignObj) getIntent().getSerializableExtra("CampaignVO"), CampaignObj.class);
                break;
            case 3:
                campaign = (CampaignObj) Utility.convertByJson((CampaignMaxiObj) getIntent().getSerializableExtra("CampaignVO"), CampaignObj.class);
                break;
        }

        // This order matters: views first, then listeners on those views, then data that fills
        // them.
        init();
        bindListeners();
        loadCampaignData();
    }

    @Override
    protected void onDestroy() {
        // Unregistering mirrors the registration in onCreate. The static flag is cleared before
        // the superclass teardown.
        BusProvider.unregister(this);
        CampaignsDetailActivity.isActive = false;
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each pause resets the application's current tag to the fixed value "tag".
        WalletApplication.getInstance().setCurrentTag("tag");
    }

    @Override
    public void onPermissionsGranted(String[] permissions) {
        // Only the first granted permission is checked. A fine-location grant clicks the map
        // button again, which runs onLocationClick with the permission now available.
        if (permissions == null || permissions.length == 0) {
            return;
        }
        if (permissions[0].equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
            ActionBarSettings.performClick();
        }
    }
}
