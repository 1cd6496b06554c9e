/*
 * Scans a QR code with the back camera and sends its text to a payment, ATM cash, deep-link or
 * city-card result path. CameraX binds a preview and a frame analyser, and each frame goes to the
 * ML Kit scanner on a single worker thread. The first raw value found is handed to the main
 * thread, which unbinds the camera and passes the text to handleResult. City-card mode returns the
 * text to the caller; other modes store it, and processScanResult picks a route from intent flags
 * and text prefixes, then calls the ATM flow, the deep-link resolver or the QR info request, whose
 * response opens the next screen. The camera is bound in onResume, released in onPause and before
 * an ATM request, and a login returning with code 1333 re-runs processing of the stored scan.
 */
package com.mirabex.parakod.views.payqr;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.Image;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.Task;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.Gson;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.mirabex.parakod.R;
import com.mirabex.parakod.atmQr.data.MaxiParaAtmBundle;
import com.mirabex.parakod.atmQr.data.request.WithdrawOrDepositMoneyRequest;
import com.mirabex.parakod.atmQr.data.response.WithdrawOrDepositMoneyResponse;
import com.mirabex.parakod.atmQr.flow.WithdrawOrDepositMoneyFlow;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.enums.PaymentProcessTypeV2;
import com.mirabex.parakod.enums.UserStatusEnum;
import com.mirabex.parakod.home.HomePageActivity;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.paymentHelper.PaymentCardActivityV2;
import com.mirabex.parakod.paymentHelper.model.PaymentCardModelV2;
import com.mirabex.parakod.splash.DeepLinkFlow;
import com.mirabex.parakod.splash.DeepLinkManager;
import com.mirabex.parakod.utils.AnalyticsService;
import com.mirabex.parakod.utils.ApplicationConstants;
import com.mirabex.parakod.utils.BusProvider;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.GetIsyerimQRPaymentCancelDetailResponseOBJ;
import com.mirabex.parakod.walletObjects.GetIsyerimQRPaymentDetailResponseOBJ;
import com.mirabex.parakod.walletObjects.PaymentData;
import com.mirabex.parakod.walletObjects.event.LoginEvent;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ScanQRCodeActivity extends BaseWalletActivity {

    /**
     * ML Kit client created in init with default options, so it reports any format it recognises;
     * only the raw text of the first barcode with a value is used.
     */
    private BarcodeScanner barcodeScanner;
    /**
     * Null until onCameraProviderReady runs; onPause and requestAtmTransaction check for null
     * because they can run before the provider future has resolved.
     */
    private ProcessCameraProvider cameraProvider;
    /**
     * One worker thread for all frame analysis, so two frames are never analysed at once; it is
     * shut down in onDestroy.
     */
    private final ExecutorService analysisExecutor = Executors.newSingleThreadExecutor();
    private PreviewView previewView;

    /**
     * Anchor view below which the info popup is dropped.
     */
    private View midPointView;
    /**
     * Last non-empty scan, kept so processScanResult can run again from onActivityResult after a
     * login without a new scan.
     */
    private Result scanResult;
    private ImageView infoImage;
    private MaksimumRoundedButton informationButton;
    private boolean basketMode;

    public static Intent create(Context ctx, boolean basketMode) {

        return new Intent(ctx, ScanQRCodeActivity.class)
                .putExtra("ext_0", basketMode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scan_qr_code_layout);
        AnalyticsService.logEvent("M8B_Ödemeler_Karekod_İşlemleri_Kamera");

        // A hub launch carries the scanned text in resultObj, so it is handled at once without
        // layout setup, permission checks or camera; onResume also skips the camera for this case.
        if (getIntent().getBooleanExtra("isFromHub", false)) {
            Result result = new Result(getIntent().getStringExtra("resultObj"), null, null, BarcodeFormat.QR_CODE);
            handleResult(result);
            return;
        }
        basketMode = getIntent().getBooleanExtra("basket", false);

        // The root stays hidden until the camera permission is known; when it has to be requested,
        // onPermissionsGranted relaunches the activity instead of showing this instance.
        hideRoot();
        init();
        listeners();
        if (checkPermissions(Manifest.permission.CAMERA)) {

            showRoot();
        } else {

            requestPermissions(new String[]{Manifest.permission.CAMERA});
        }

    }


    /**
     * Mode flags are checked in a fixed order (bill, citycard, ATM deposit, ATM withdraw, then
     * plain QR payment), so an intent carrying two flags gets the title and texts of the first one
     * matched.
     */
    private void init() {

        Toolbar toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        midPointView = findViewById(R.id.mid_point_view);
        infoImage = findViewById(R.id.info_view);
        TextView infoText = findViewById(R.id.info_textview);
        RelativeLayout qrTextRelative = findViewById(R.id.relative_bill_info);
        RelativeLayout qrInfoView = findViewById(R.id.relative_qr_info);
        informationButton = findViewById(R.id.button_information);

        barcodeScanner = BarcodeScanning.getClient();


        previewView = findViewById(R.id.cameraPreview);

        // Bill mode hides the QR info block and info icon and shows the bill text block instead.
        if (getIntent().getBooleanExtra("bill", false)) {
            qrInfoView.setVisibility(View.GONE);
            setToolBar(LoginStatusEnum.SearchTransaction, getString(R.string.text_fatura_odeme), "", toolbar);
            infoImage.setVisibility(View.GONE);
            qrTextRelative.setVisibility(View.VISIBLE);
        } else if (getIntent().getBooleanExtra("citycard", false)) {
            qrInfoView.setVisibility(View.VISIBLE);
            setToolBar(LoginStatusEnum.SearchTransaction, getString(R.string.citycard_qr_title), "", toolbar);
            infoText.setText(getString(R.string.qr_ulasim_info_text));
        } else if (getIntent().getBooleanExtra("ATM_QR_DEPOSIT", false)) {
            qrInfoView.setVisibility(View.VISIBLE);
            setToolBar(LoginStatusEnum.SearchTransaction, getString(R.string.str_atm_qr_header), "", toolbar);
            infoText.setText(getString(R.string.str_atm_qr_info));
        } else if (getIntent().getBooleanExtra("ATM_QR_WITHDRAW", false)) {
            qrInfoView.setVisibility(View.VISIBLE);
            setToolBar(LoginStatusEnum.SearchTransaction, getString(R.string.str_atm_qr_withraw_header), "", toolbar);
            infoText.setText(getString(R.string.str_atm_qr_info));
        } else {
            qrInfoView.setVisibility(View.VISIBLE);
            setToolBar(LoginStatusEnum.SearchTransaction, getString(R.string.text_qr_odeme), "", toolbar);
        }
        ActionBarSearch.setVisibility(View.GONE);
    }

    private void listeners() {

        // Guarded because the back button comes from the base class and may not be set here.
        if (ActionBarBackButton != null) {
            ActionBarBackButton.setOnClickListener(this::onBackClicked);
        }

        infoImage.setOnClickListener(this::onInfoClicked);
        informationButton.setOnClickListener(this::onInformationClicked);
    }

    /**
     * The provider arrives asynchronously; the listener runs on the main executor because CameraX
     * binding to the lifecycle must happen on the main thread. Called from onResume and again by
     * restartScanning after an ATM error.
     */
    private void startCamera() {

        ListenableFuture<ProcessCameraProvider> providerFuture =
                ProcessCameraProvider.getInstance(this);

        providerFuture.addListener(
                () -> onCameraProviderReady(providerFuture),
                ContextCompat.getMainExecutor(this)
        );
    }

    private void onCameraProviderReady(
            ListenableFuture<ProcessCameraProvider> providerFuture) {
        // Errors from the future itself are only logged and the screen stays without a preview;
        // runtime errors while binding, such as no usable back camera, show the camera error
        // dialog, which closes the screen.
        try {
            cameraProvider = providerFuture.get();
            bindCameraUseCases(cameraProvider);
        } catch (ExecutionException | InterruptedException e) {
            L.logException(e);
        } catch (RuntimeException e) {
            L.logException(e);
            Utility.showErrorDialog(ctx, getString(R.string.cameraErrorMsg), finishRunnable);
        }
    }

    private void bindCameraUseCases(ProcessCameraProvider cameraProvider) {

        // The preview draws into previewView's surface, while the analyser receives the same
        // camera frames for decoding.
        Preview preview = new Preview.Builder().build();
        preview.setSurfaceProvider(previewView.getSurfaceProvider());

        CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;

        // With KEEP_ONLY_LATEST, frames that arrive while one is being analysed replace each
        // other, so a slow scan skips frames instead of queueing them.
        ImageAnalysis imageAnalyzer =
                new ImageAnalysis.Builder()
                        .setBackpressureStrategy(
                                ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST
                        )
                        .build();

        // Frames are analysed one at a time off the main thread. Every binding shares one
        // executor, which is shut down when the activity is destroyed.
        imageAnalyzer.setAnalyzer(
                analysisExecutor,
                this::analyzeFrame
        );

        cameraProvider.unbindAll(); // release previous use cases before binding

        cameraProvider.bindToLifecycle(
                this,
                cameraSelector,
                preview,
                imageAnalyzer
        );
    }

    /**
     * CameraX delivers no further frame to the analyser until this proxy is closed, so every path
     * closes it: the complete listener after the scan succeeds or fails, and the else branch at
     * once when there is no image.
     */
    private void analyzeFrame(ImageProxy imageProxy) {

        Image mediaImage =
                imageProxy.getImage();

        if (mediaImage != null) {

            // The rotation from the frame info lets ML Kit read codes whatever the sensor
            // orientation is relative to the screen.
            InputImage image =
                    InputImage.fromMediaImage(
                            mediaImage,
                            imageProxy.getImageInfo().getRotationDegrees()
                    );

            // Success and completion listeners run after the scan task ends; the proxy must stay
            // open until then because the InputImage wraps its image.
            barcodeScanner
                    .process(image)
                    .addOnSuccessListener(this::onBarcodesDetected)
                    .addOnCompleteListener(task -> closeImageProxy(imageProxy, task));

        } else {

            imageProxy.close();
        }
    }

    /**
     * Takes the first barcode whose raw text is not null and stops: a list of [no value, "MB12",
     * "X"] yields only "MB12", and an empty list does nothing. runOnUiThread keeps the follow-up
     * on the main thread, where the camera provider and screens are used.
     */
    private void onBarcodesDetected(List<Barcode> barcodes) {

        for (Barcode barcode : barcodes) {

            String rawValue = barcode.getRawValue();

            if (rawValue != null) {
                runOnUiThread(() -> onBarcodeFound(rawValue));
                break;
            }
        }
    }

    /**
     * Shape matches the complete listener; the task result is not read, only the proxy is closed.
     */
    private static void closeImageProxy(
            ImageProxy imageProxy,
            Task<List<Barcode>> task
    ) {
        imageProxy.close();
    }

    /**
     * Unbinding first stops preview and analysis so the scanner gets no more frames while this
     * result is processed. The text is wrapped in a ZXing Result marked QR_CODE whatever format
     * was actually read, the same shape the hub path builds in onCreate.
     */
    private void onBarcodeFound(String barcodeValue) {

        cameraProvider.unbindAll();

        Result result =
                new Result(
                        barcodeValue,
                        null,
                        null,
                        BarcodeFormat.QR_CODE
                );

        handleResult(result);
    }

    private void onBackClicked(View view) {
        closeScreen();
    }

    private void onInfoClicked(View view) {
        showInfoPopup(midPointView);
    }

    /**
     * Opens the QR information screen and closes the scanner rather than keeping it underneath.
     */
    private void onInformationClicked(View view) {

        startActivity(
                new Intent(ctx, QRCodeInformationActivity.class)
        );

        finish();
    }

    private void closeScreen() {
        finish();
    }

    @Override
    public void onBackPressed() {
        closeScreen();
    }

    /**
     * City-card mode returns the text unchecked to the caller under the key result with RESULT_OK.
     * Other modes drop text that Utility.isNullOrEmpty rejects, and otherwise store it before
     * processing, so a later login can reuse it.
     */
    public void handleResult(Result scanResult) {

        L.log("Barcode No", scanResult.getText());
        L.log("BarcodeFormat", scanResult.getBarcodeFormat().toString());

        if (getIntent().getBooleanExtra("citycard", false)) {

            Intent resultIntent =
                    new Intent()
                            .putExtra(
                                    "result",
                                    scanResult.getText()
                            );

            setResult(RESULT_OK, resultIntent);

            closeScreen();
            return;
        }

        if (!Utility.isNullOrEmpty(scanResult.getText())) {

            this.scanResult = scanResult;

            processScanResult();
        }
    }

    private void processScanResult() {

        // A login result comes back through onActivityResult with request code 1333
        if (Utility.startAuthIfNotLoggedIn(ctx, 1333))
            return;

        GetQrCodeInfoRequest request =
                new GetQrCodeInfoRequest();

        request.code =
                scanResult.getText().trim();

        // Both ATM modes send the untrimmed text to the ATM flow before any content check, so an
        // ATM scan never reaches the deep-link or prefix routing below.
        if (getIntent().getBooleanExtra("ATM_QR_DEPOSIT", false)) {

            requestAtmTransaction(
                    scanResult.getText()
            );

            return;
        }

        if (getIntent().getBooleanExtra("ATM_QR_WITHDRAW", false)) {

            requestAtmTransaction(
                    scanResult.getText()
            );

            return;
        }

        // Any text containing "maximum" anywhere (case-sensitive) is treated as a deep link before
        // the prefix checks run.
        if (scanResult.getText().contains("maximum")) {

            handleDeepLink(
                    scanResult.getText()
            );

            return;
        }

        // Prefix checks use the untrimmed text, while request.code holds the trimmed one. MBX is
        // tested before MB because every MBX code also starts with MB: "MBX42" gives
        // ISYERIM_CANCEL, "MB42" gives ISYERIM, "IKY-7" gives ATM, and anything else, including "
        // MB42" with a leading space, gives PARACODE_POS.
        if (scanResult.getText().startsWith("IKY-")) {

            AnalyticsService.logEvent(
                    "M8C_Ödemeler_Karekod_İşlemleri_Ürün_Gör"
            );

            request.type =
                    GetQrCodeInfoType.ATM;

        } else if (scanResult.getText().startsWith("MBX")) {

            request.type =
                    GetQrCodeInfoType.ISYERIM_CANCEL;

        } else if (scanResult.getText().startsWith("MB")) {

            request.type =
                    GetQrCodeInfoType.ISYERIM;

        } else {

            request.type =
                    GetQrCodeInfoType.PARACODE_POS;
        }

        requestQrInfo(request);
    }

    /**
     * Resolves the scanned URL through DeepLinkFlow; on a successful response the response and its
     * type are stored on the application object, the id query parameter becomes ObjectId (null
     * when the URL carries no id), and DeepLinkManager navigates from that shared state. A
     * non-success response falls back to the same error dialog as Exception.
     */
    private void handleDeepLink(String url) {

        DeepLinkFlow deepLinkFlow =
                new DeepLinkFlow();

        deepLinkFlow.setDeepLink(url);

        deepLinkFlow.resolve(
                new CustomWalletResponseStatusListener() {

                    @Override
                    public void Exception() {

                        Utility.showErrorDialog(
                                ctx,
                                getString(R.string.error_desc),
                                null
                        );
                    }

                    @Override
                    public void Success() {

                        if (deepLinkFlow.response.isSuccess()) {

                            getApp().deepLinkRes =
                                    deepLinkFlow.response;

                            if (getApp().deepLinkRes != null) {

                                getApp().deepLinkRes
                                        .ObjectId =
                                        Uri.parse(url)
                                                .getQueryParameter(
                                                        "id"
                                                );

                                getApp().deepLinkType =
                                        deepLinkFlow.response.Type;

                                DeepLinkManager deepLinkManager =
                                        new DeepLinkManager(ctx);

                                deepLinkManager.navigateToDeepLink();
                            }

                        } else {

                            Exception();
                        }
                    }

                    @Override
                    public void unAuthorized() {

                        Utility.handleUnauthorized(
                                ctx,
                                deepLinkFlow.headerErrorResponse
                        );
                    }
                }
        );
    }

    /**
     * Shows the progress dialog and sends the request; on success the response data is a JSON
     * string that Gson maps to a class chosen by the route, and each route ends by opening another
     * screen or showing a dialog.
     */
    private void requestQrInfo(GetQrCodeInfoRequest request) {

        showMdialog();

        GetQrCodeInfoFlow flow =
                GetQrCodeInfoFlow.getInstance();

        flow.start(
                request,
                new CustomWalletResponseStatusListener() {

                    // The error dialog offers retryRunnable, which cycles onPause and onResume to
                    // bind the camera again rather than resending this request.
                    @Override
                    public void Exception() {

                        Utility.showErrorDialog(
                                ctx,
                                "",
                                retryRunnable
                        );
                    }

                    @Override
                    public void Success() {

                        dismissMdialog();

                        if (flow.response.isSuccess()) {

                            // The ATM branch is picked by the type this screen requested, the
                            // other branches by the type the response reports; a response type
                            // matching none of them is handled as a POS payment.
                            if (request.type == GetQrCodeInfoType.ATM) {

                                WithdrawOrDepositMoneyResponse response =
                                        new Gson().fromJson(
                                                flow.response.data,
                                                WithdrawOrDepositMoneyResponse.class
                                        );

                                // When the message dialog closes, returnToHome opens the home page
                                // and closes this screen.
                                Utility.showInfoDialog(
                                        ctx,
                                        "",
                                        response.message,
                                        this::returnToHome
                                );

                            } else if (flow.response.type == GetQrCodeInfoType.ISYERIM) {

                                GetIsyerimQRPaymentDetailResponseOBJ data =
                                        new Gson().fromJson(
                                                flow.response.data,
                                                GetIsyerimQRPaymentDetailResponseOBJ.class
                                        );

                                // The trimmed code goes to the next screen together with the
                                // parsed detail, and this screen is finished so back does not
                                // return to the scanner.
                                startActivity(
                                        QRPayIsyerimStep1Activity.createIntent(
                                                ctx,
                                                request.code,
                                                data
                                        )
                                );

                                finish();

                            } else if (flow.response.type == GetQrCodeInfoType.ISYERIM_CANCEL) {

                                GetIsyerimQRPaymentCancelDetailResponseOBJ data =
                                        new Gson().fromJson(
                                                flow.response.data,
                                                GetIsyerimQRPaymentCancelDetailResponseOBJ.class
                                        );

                                startActivity(
                                        QRPayIsyerimCancelActivity.createIntent(
                                                ctx,
                                                request.code,
                                                data
                                        )
                                );

                                finish();

                            } else {

                                PaymentData data =
                                        new Gson().fromJson(
                                                flow.response.data,
                                                PaymentData.class
                                        );

                                // isOk false means the response parsed but the code cannot be
                                // paid, so a warning is shown that closes the screen instead of
                                // opening the card.
                                if (data.isOk) {

                                    openPaymentCard(data);

                                } else {

                                    Utility.showWarningDialog(
                                            ctx,
                                            getString(R.string.text_uyari),
                                            getString(R.string.text_invalid_qr_code),
                                            finishRunnable
                                    );
                                }
                            }

                        } else {

                            // Error responses offer the same retry, which rebinds the camera.
                            Utility.showResponseError(
                                    ctx,
                                    flow.response.getRError(),
                                    retryRunnable
                            );
                        }
                    }

                    @Override
                    public void unAuthorized() {

                        Utility.handleUnauthorized(
                                ctx,
                                flow.authorizationError
                        );
                    }

                    private void returnToHome() {

                        startActivity(
                                HomePageActivity.createIntent(ctx)
                        );

                        finish();
                    }
                }
        );
    }

    /**
     * Builds a POS payment card from the parsed data and hands it to PaymentCardActivityV2,
     * closing the scanner.
     */
    private void openPaymentCard(PaymentData data) {

        PaymentCardModelV2 paymentCardModel =
                new PaymentCardModelV2();

        paymentCardModel.type =
                PaymentProcessTypeV2.Pos;

        // The formatted amount goes through Utility.normalizeAmount before parsing; if the result
        // is not a plain number, Double.parseDouble throws NumberFormatException, which propagates
        // to the caller.
        paymentCardModel.amount =
                Double.parseDouble(
                        Utility.normalizeAmount(
                                data.getIslemTutariFormated()
                        )
                );

        paymentCardModel.title =
                data.islemTipiFormatted();

        paymentCardModel.data = data;

        startActivity(
                PaymentCardActivityV2.createIntent(
                        ctx,
                        paymentCardModel
                )
        );

        finish();
    }

    /**
     * Releases the camera so no further frames are analysed, writes the scanned code into the
     * MaxiAtmBundle the caller put in the intent extras, and sends that bundle as the withdraw or
     * deposit request.
     */
    private void requestAtmTransaction(String code) {

        if (cameraProvider != null)
            cameraProvider.unbindAll();

        MaxiParaAtmBundle maxiPayAtmBundle =
                (MaxiParaAtmBundle)
                        getIntent().getSerializableExtra("MaxiAtmBundle");

        maxiPayAtmBundle.setQrCode(code);

        showMdialog();

        WithdrawOrDepositMoneyFlow flow =
                new WithdrawOrDepositMoneyFlow();

        flow.setRequest(
                new WithdrawOrDepositMoneyRequest(
                        maxiPayAtmBundle
                )
        );

        // The progress dialog shown above is dismissed in every callback before any dialog or
        // redirect.
        flow.start(
                new CustomWalletResponseStatusListener() {

                    @Override
                    public void Exception() {

                        dismissMdialog();

                        Utility.showErrorDialog(
                                ctx,
                                getString(R.string.error_desc),
                                finishRunnable
                        );
                    }

                    @Override
                    public void Success() {

                        dismissMdialog();

                        if (flow.response.isSuccess()) {

                            // On success, closing the info dialog schedules the move to home; on
                            // an error response, closing the dialog restarts the camera so the
                            // user can scan again.
                            Utility.showInfoDialog(
                                    ctx,
                                    "",
                                    flow.response.getMessage(),
                                    this::scheduleGoHome
                            );

                        } else {

                            Utility.showResponseError(
                                    ctx,
                                    flow.response.getRError(),
                                    this::restartScanning
                            );
                        }
                    }

                    @Override
                    public void unAuthorized() {

                        dismissMdialog();

                        Utility.handleUnauthorized(
                                ctx,
                                flow.authorizationError
                        );
                    }

                    private void scheduleGoHome() {

                        // The Handler is created on the thread running the dialog callback, so
                        // goHome runs there about 5000 ms after the dialog closes.
                        new Handler().postDelayed(
                                this::goHome,
                                5000
                        );
                    }

                    private void goHome() {

                        startActivity(
                                HomePageActivity.createIntent(ctx)
                        );

                        finish();
                    }

                    // Rebinds preview and analysis, which were unbound at the start of
                    // requestAtmTransaction.
                    private void restartScanning() {

                        startCamera();
                    }
                }
        );
    }

    // Cycles pause/resume so the camera is released and bound again
    private void finishActivity() {
        onPause();
        onResume();
    }

    /**
     * The popup spans the full width below the anchor; focusable plus outside-touchable with a
     * background drawable set lets a touch outside dismiss it.
     */
    private void showInfoPopup(View view) {

        PopupWindow popupWindow =
                new PopupWindow(this);

        popupWindow.setContentView(
                getLayoutInflater().inflate(
                        R.layout.popup_content_qr,
                        null
                )
        );

        popupWindow.setHeight(
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        popupWindow.setWidth(
                ViewGroup.LayoutParams.MATCH_PARENT
        );

        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(
                new BitmapDrawable()
        );

        popupWindow.showAsDropDown(view);
    }

    /**
     * The camera starts on each resume unless the launch came from the hub or the permission is
     * missing; synchronous errors show the camera error dialog, which closes the screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!getIntent().getBooleanExtra("isFromHub", false) && checkPermissions(Manifest.permission.CAMERA)) {
            try {
                startCamera();
            } catch (Exception ex) {
                L.logException(ex);
                Utility.showErrorDialog(ctx, getString(R.string.cameraErrorMsg), finishRunnable);
            }
        }
    }

    /**
     * Releasing use cases here pairs with startCamera in onResume, so the camera is free while the
     * screen is in the background.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (cameraProvider != null)
            cameraProvider.unbindAll();
    }

    @Override
    protected void onDestroy() {
        // After shutdown the executor accepts no new analysis work.
        super.onDestroy();
        analysisExecutor.shutdown();
    }

    /**
     * Relaunches with the same intent so onCreate runs again with the permission granted, shows
     * the root and lets onResume start the camera.
     */
    @Override
    public void onPermissionsGranted(String[] permissions) {
        startActivity(getIntent());
        finish();
    }

    @Override
    public void onPermissionsNotGranted(String[] permission) {
        super.onPermissionsNotGranted(permission);
    }

    /**
     * Code 1333 is the login started by processScanResult: login status is set, a LoginEvent is
     * posted, and the stored scan is processed again. Code 1000 with RESULT_OK only marks the user
     * logged in and posts the event; any other code or result is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1333 &&
                resultCode == RESULT_OK) {

            ApplicationConstants.userStatus =
                    UserStatusEnum.Login;

            BusProvider.post(
                    this,
                    new LoginEvent(true)
            );

            processScanResult();
        } else if (requestCode != 701 &&
                requestCode != 702 &&
                resultCode == RESULT_OK &&
                requestCode == 1000) {

            ApplicationConstants.userStatus =
                    UserStatusEnum.Login;

            BusProvider.post(
                    this,
                    new LoginEvent(true)
            );
        }
    }

    /**
     * Retry action for QR info errors; it rebinds the camera instead of resending the request.
     */
    private final Runnable retryRunnable = this::finishActivity;
}
