/*
 * Shows the confirmation screen after a payment, picking the layout and content from the
 * ConfirmationType passed in the intent. onCreate picks the layout, then initViews reads the
 * intent extras ("ext_0", "ext_1", "ext_2") into the text views for the QR, QR POS and bill cases.
 * For POAS, initViews hides the root layout and loads the card status from a server flow, then
 * settles the fine location permission. After that, populateDetails fills the POAS fields and,
 * with permission, initMap starts the asynchronous map and a LocationFinder, whose callbacks both
 * end in moveToLocation.
 */
package com.mirabex.parakod.views.payqr;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.valranix.appconnect.sdk.AppConnectInternal;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.mirabex.parakod.R;
import com.mirabex.parakod.cardApplication.step1.CCCardSelectionActivity;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.ConfirmationType;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.payAtCar.poas.flows.CheckPoasCreditCardFlow;
import com.mirabex.parakod.utils.AsyncResultListener;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.LocationFinder;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.BillObject;
import com.mirabex.parakod.walletObjects.GetOnlineBillsStep1ResponseObject;
import com.mirabex.parakod.walletObjects.GetTekTusProductResponse;
import com.mirabex.parakod.walletObjects.PaymentCardMerged;
import com.mirabex.parakod.walletObjects.PaymentData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PaymentConfirmationActivity extends BaseWalletActivity implements OnMapReadyCallback, AsyncResultListener<Location> {

    /**
     * Intent extra key that carries the ConfirmationType; onCreate and initViews both read it and
     * call equals or switch on it, so the extra must be present.
     */
    public static String CONFIRMATION_TYPE_KEY = "CONFIRMATION_TYPE";

    private ConfirmationType confirmationType;

    private PaymentData paymentData;
    private PaymentCardMerged paymentCard;

    private MaksimumRoundedButton okButton;
    private MaksimumRoundedButton ticketsButton;
    private MaksimumRoundedButton cardApplyButton;

    /**
     * Zoom level that moveToLocation uses for the camera.
     */
    private int zoomLevel = 14;

    private Context activityContext;
    private GetOnlineBillsStep1ResponseObject billsResponse;

    private GetTekTusProductResponse.MProductBean product;

    private MaksimumTextView payDateText;
    private MaksimumTextView payTotalText;
    private MaksimumTextView payCompanyText;
    private MaksimumTextView cardLastFourText;
    private MaksimumTextView payTypeText;
    private MaksimumTextView installmentText;
    private MaksimumTextView descriptionText;
    private MaksimumTextView installmentLabelText;
    private MaksimumTextView installmentAmountText;
    private MaksimumTextView poasInfoText;
    private ImageView cardTypeImage;
    private LinearLayout mapWrapper;
    private GoogleMap map;

    private RelativeLayout rootLayout;

    private LinearLayout referenceCodeLayout;

    /**
     * Set by moveToLocation from the newest fix; addUserMarker draws a pin only when this is
     * non-null.
     */
    private LatLng userLatLng;

    /**
     * Created only in initMap; onMapReady reads its last location, so the map callback relies on
     * initMap having made it.
     */
    private LocationFinder locationFinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout has to be set before initViews, because all its findViewById calls search
        // this layout; POAS uses a layout of its own.
        ConfirmationType t = (ConfirmationType) getIntent().getSerializableExtra(CONFIRMATION_TYPE_KEY);

        if(t.equals(ConfirmationType.POAS))
            setContentView(R.layout.payment_confirmation_layout_for_poas);
        else
            setContentView(R.layout.payment_confirmation_layout);

        // Kept for the lira formatting calls in initViews and populateDetails.
        activityContext = this;

        initViews();
    }

    /**
     * Called from the QRPAYMENT and QRPOSPAYMENT cases of initViews and from populateDetails on
     * the POAS path; the BILLPAYMENT case does not call it.
     */
    private void setupOkButton() {
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                // For POAS, the screen tracker is told the POAS screen view has stopped before the
                // activity closes.
                if(confirmationType == ConfirmationType.POAS) {
                    getApp().getAppConnect().getScreenTracker().viewStopped(PaymentConfirmationActivity.this, "PoAS Dijital \u00d6deme");
                }

                finish();
            }
        });
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        L.log("Harita:", "Map Ready");

        this.map = googleMap;

        this.map.getUiSettings().setMapToolbarEnabled(false);
        this.map.getUiSettings().setMyLocationButtonEnabled(false);
        this.map.getUiSettings().setZoomGesturesEnabled(true);
        this.map.getUiSettings().setScrollGesturesEnabled(true);
        this.map.getUiSettings().setRotateGesturesEnabled(true);
        this.map.getUiSettings().setCompassEnabled(false);
        this.map.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {

            }
        });

        // If LocationFinder has no fix yet, moveToLocation returns here and a later onResult
        // places the camera and marker instead.
        moveToLocation(locationFinder.getLastLocation());
    }

    private void moveToLocation(Location location) {
        // A null location leaves the camera and marker unchanged. Otherwise the map zooms to
        // zoomLevel 14 around the user. A fix that comes before the map is ready waits for
        // onMapReady, which reads the last known location again.
        if (location == null || map == null) return;

        this.userLatLng = Utility.toLatLng(location);
        this.map.moveCamera(CameraUpdateFactory.newLatLngZoom(userLatLng, zoomLevel));

        addUserMarker();
    }

    @Override
    public void onPermissionsGranted(String[] permissions) {
        super.onPermissionsGranted(permissions);

        rootLayout.setVisibility(View.VISIBLE);
        populateDetails();
    }

    @Override
    public void onPermissionsNotGranted(String[] permissions) {
        rootLayout.setVisibility(View.VISIBLE);
        populateDetails();
    }

    private void addUserMarker() {
        //Map clear
        this.map.clear();
        if (userLatLng != null) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The pin is built by inflating custom_marker and rendering that view to a bitmap,
            // because a map marker icon is given as a bitmap descriptor.
            View markerView = inflater.inflate(R.layout.custom_marker, null);

            ImageView markerImage = (ImageView) AppConnectInternal.findViewById(markerView, R.id.custom_Pin_Image);
            markerImage.setBackgroundResource(R.drawable.marker);
            // adding marker
            map.addMarker(new MarkerOptions()
                    .position(userLatLng)
                    .icon(BitmapDescriptorFactory.fromBitmap(Utility.captureViewBitmap(this, markerView)))
            );
        }
    }

    @Override
    public void onResult(Exception exception, Location location) {
        moveToLocation(location);
    }

    private void loadPoasCreditCardStatus() {
        // An absent "poasId" extra gives 0, which is still sent to the flow.
        final int poasId = getIntent().getIntExtra("poasId", 0);

        CheckPoasCreditCardFlow flow = new CheckPoasCreditCardFlow();
        flow.setPoasId(poasId);
        // On success, the apply button appears only when the user has no credit card, and the info
        // text only when IsProcessIsCard is false. Then, with permission already held, the screen
        // is shown at once; otherwise requestPermissions defers this to onPermissionsGranted or
        // onPermissionsNotGranted.
        flow.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();

                poasInfoText.setText(flow.response.Message);

                if(!flow.response.HaveIsCreditCart)
                    cardApplyButton.setVisibility(View.VISIBLE);

                if(!flow.response.IsProcessIsCard)
                    poasInfoText.setVisibility(View.VISIBLE);

                String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION};
                if(checkPermissions(permissions)){
                    rootLayout.setVisibility(View.VISIBLE);
                    populateDetails();
                } else {
                    requestPermissions(permissions);
                }
            }

            @Override
            public void Exception() {
                // Both failure paths leave rootLayout invisible, as initViews set it for POAS, so
                // only the error is shown.
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), null);
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(ctx, flow.header);
            }
        });
    }

    /**
     * Used only on the POAS path. An optional "TAG_POST_AUTH_MSG" extra replaces the description
     * text, and the total comes from "POAS_ODEME_TUTAR", which shows as 0 when absent.
     */
    private void populateDetails() {
        referenceCodeLayout.setVisibility(View.GONE);

        if(!Utility.isNullOrEmpty(getIntent().getStringExtra("TAG_POST_AUTH_MSG"))){
            descriptionText = findViewById(R.id.textview_aciklama);
            descriptionText.setText(getIntent().getStringExtra("TAG_POST_AUTH_MSG"));
        }

        payTotalText.setText(Utility.formatLiraWithSymbol(activityContext, getIntent().getDoubleExtra("POAS_ODEME_TUTAR", 0)));
        payCompanyText.setText(getString(R.string.str_poas));
        payTypeText.setText(getString(R.string.str_digital_payment));

        // initMap, which shows the map wrapper and starts the location lookup, runs only with fine
        // location granted.
        if(checkPermissions(Manifest.permission.ACCESS_FINE_LOCATION)) {
            initMap();
        }

        setupOkButton();
    }

    /**
     * The clicked view is not used; this just starts the credit card selection flow.
     */
    private void openCardSelection(View v) {
        this.startActivity(CCCardSelectionActivity.Companion.createIntent(this));
    }

    /**
     * Reads the type-specific extras and fills the shared fields; the date shows the current time
     * with Turkish month names.
     */
    public void initViews() {

        String dateFormat = "dd MMM yyyy, HH:mm";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat, new Locale("tr"));
        String currentDate = simpleDateFormat.format(new Date());

        confirmationType = (ConfirmationType) getIntent().getSerializableExtra(CONFIRMATION_TYPE_KEY);
        paymentCard = (PaymentCardMerged) getIntent().getSerializableExtra("ext_1");

        payDateText = findViewById(R.id.textview_pay_date);
        payTotalText = findViewById(R.id.textview_pay_total);
        payCompanyText = findViewById(R.id.textview_pay_company);
        cardLastFourText = findViewById(R.id.textview_card_type_last_four);
        payTypeText = findViewById(R.id.textview_pay_type);
        installmentText = findViewById(R.id.textview_pay_installment);
        cardTypeImage = findViewById(R.id.imageview_card_type);
        poasInfoText = findViewById(R.id.poasOdeGecBilgi);

        // cardApplyButton is looked up only for POAS and stays null for other types; the code that
        // uses it runs only on the POAS path.
        if(confirmationType.equals(ConfirmationType.POAS)){
            cardApplyButton = findViewById(R.id.kartBasvuru);
        }

        if(confirmationType.equals(ConfirmationType.POAS)){
            cardApplyButton.setOnClickListener(v -> openCardSelection(v));
        }

        // The "ext_1" card is optional; without it the card text and image keep their layout
        // defaults.
        if(paymentCard!=null){
            cardLastFourText.setText(paymentCard.cardDescription);
            Glide.with(this).load(paymentCard.cardTypeImageGeneral).into(cardTypeImage);
        }

        payDateText.setText(currentDate);
        okButton = findViewById(R.id.button_tamam);
        ticketsButton = findViewById(R.id.button_biletleri_goruntule);
        referenceCodeLayout = findViewById(R.id.linear_referans_code);
        mapWrapper = findViewById(R.id.map_wrapper);
        rootLayout = findViewById(R.id.payment_confirmation_layout);

        // "ext_0" holds a different type per case: a product, a PaymentData or a bills response,
        // so its cast must match the ConfirmationType.
        switch (confirmationType) {
            case QRPAYMENT:

                // QRPAYMENT puts the "ext_2" operation text in the installment field and shows the
                // product's vendor and formatted price.
                product = (GetTekTusProductResponse.MProductBean) getIntent().getSerializableExtra("ext_0");
                String operation = getIntent().getStringExtra("ext_2");
                installmentText.setText(operation);
                payCompanyText.setText(product.getVendorName());

                String price = Utility.formatLiraString(activityContext, product.getPrice());
                payTotalText.setText(price);

                setupOkButton();

                break;
            case QRPOSPAYMENT:
                paymentData = (PaymentData) getIntent().getSerializableExtra("ext_0");
                installmentLabelText = findViewById(R.id.taksit_textview);
                installmentAmountText = findViewById(R.id.textview_taksit_tutar);
                descriptionText = findViewById(R.id.textview_aciklama);

                // A non-zero taksitliTutar marks an installment payment: the company label becomes
                // the installment text and the installment line shows the installment amount, " X
                // ", then the reserved-field value. The total is the transaction amount either
                // way.
                if (paymentData.taksitliTutar != 0) {
                    payCompanyText.setText(getString(R.string.text_installment_pay));
                }

                if (paymentData.taksitliTutar == 0) {
                    payTotalText.setText(Utility.formatLiraString(activityContext, paymentData.getIslemTutariFormated()));
                } else {
                    payTotalText.setText(Utility.formatLiraString(activityContext, paymentData.getIslemTutariFormated()));
                    installmentAmountText.setText(paymentData.getTaksitliTutarFormated() + " X " + paymentData.getReservedAlanFormatted());
                }

                // isPOS picks which success message goes into the description.
                if (paymentData.isPOS()) {
                    descriptionText.setText(getResources().getString(R.string.odeme_basarili_pos));
                } else {
                    descriptionText.setText(getResources().getString(R.string.odeme_basarili));
                }

                setupOkButton();

                break;
            case BILLPAYMENT:

                // Only the first bill of the list is shown, so the list must hold at least one
                // entry.
                referenceCodeLayout.setVisibility(View.GONE);

                billsResponse = (GetOnlineBillsStep1ResponseObject) getIntent().getSerializableExtra("ext_0");
                payCompanyText.setText(((BillObject) billsResponse.getBillList().get(0)).getInstitutionName());
                payTotalText.setText(((BillObject) billsResponse.getBillList().get(0)).getTotalAmount().getStringValue());
                payTypeText.setText(getString(R.string.text_fatura_odeme));

                break;
            case POAS:
                // POAS fills nothing here; the root stays hidden until loadPoasCreditCardStatus
                // succeeds and populateDetails runs.
                rootLayout.setVisibility(View.INVISIBLE);
                loadPoasCreditCardStatus();
                break;
        }
    }

    /**
     * Without the map fragment there is no onMapReady call, so no camera move or marker. The
     * location request is made only when isLocationAvailable says a provider can answer.
     */
    public void initMap() {
        mapWrapper.setVisibility(View.VISIBLE);

        SupportMapFragment mapFragment = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map));

        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }

        locationFinder = new LocationFinder(this);

        if (locationFinder.isLocationAvailable()) {
            locationFinder.requestLocation(this);
        }
    }
}
