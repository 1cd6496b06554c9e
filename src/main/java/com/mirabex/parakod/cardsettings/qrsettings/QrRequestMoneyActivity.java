package com.mirabex.parakod.cardsettings.qrsettings;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.facelift.base.ActivityNavigation;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.CreditCardObj;

/**
 * Request money by QR: shows the QR code that stands for the card (ext_0), fetched with
 * GetKKPTCardOwnerQrDetails, for a sender to scan; ext_1 is the screen's title.
 */
public class QrRequestMoneyActivity extends BaseWalletActivity {

    /** What the deeplink navigation needs to open this screen for a card. */
    public interface CreditCardDetailNavigationDependencyProvider {
        CreditCardObj getCreditCardObj();

        String getTitle();
    }

    private static final int QR_SIZE = 600;

    private CreditCardObj creditCard;
    private String title;
    private ImageView qrImage;

    public static ActivityNavigation createNavigation(CreditCardDetailNavigationDependencyProvider dependencyProvider) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ext_0", dependencyProvider.getCreditCardObj());
        bundle.putString("ext_1", dependencyProvider.getTitle());
        return new ActivityNavigation(QrRequestMoneyActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_setting_qr_activity);
        creditCard = (CreditCardObj) getIntent().getSerializableExtra("ext_0");
        title = getIntent().getStringExtra("ext_1");
        init();
        loadQrCode();
    }

    private void init() {
        Toolbar toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, title == null ? "" : title, "", toolbar);
        qrImage = findViewById(R.id.iv_qr);
        MaksimumTextView cardNoText = findViewById(R.id.tvCardNo);
        cardNoText.setText(creditCard.getAkil_cardNo());
    }

    private void loadQrCode() {
        showMdialog();
        final GetKkptCardOwnerQrDetailsFlow flow = GetKkptCardOwnerQrDetailsFlow.getInstance();
        flow.fetchQrDetails(creditCard.getAkil_cardToken(), new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();
                if (flow.response.isSuccess()) {
                    showQrCode(flow.response.getQrCode());
                } else {
                    Utility.showResponseError(ctx, flow.response.getRError(), finishRunnable);
                }
            }

            @Override
            public void unAuthorized() {
                Utility.handleUnauthorized(ctx, flow.errorResponse);
            }

            @Override
            public void Exception() {
                Utility.showErrorDialog(ctx, "", finishRunnable);
            }
        });
    }

    private void showQrCode(String qrCode) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(qrCode, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE);
            Bitmap bitmap = Bitmap.createBitmap(QR_SIZE, QR_SIZE, Bitmap.Config.RGB_565);
            for (int x = 0; x < QR_SIZE; x++) {
                for (int y = 0; y < QR_SIZE; y++) {
                    bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            qrImage.setImageBitmap(bitmap);
        } catch (WriterException | IllegalArgumentException e) {
            L.logException(e);
            Utility.showErrorDialog(ctx, "", finishRunnable);
        }
    }
}
