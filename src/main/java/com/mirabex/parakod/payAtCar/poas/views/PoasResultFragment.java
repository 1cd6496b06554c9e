/*
 * Shows the fuel payment result screen with its advertising banners. After inflating the layout it
 * binds the views, shows a loading indicator and asks AndroidExtensionsKt.loadAsBanners to fill
 * the banner container for the PetrolOfisi payment type. The success callback hides the loading
 * indicator and the error callback does nothing. The OK button logs the click and finishes the
 * hosting activity.
 */
package com.mirabex.parakod.payAtCar.poas.views;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.ASBannerPaymentType;
import com.mirabex.parakod.maximum_wallet.BaseFragment;
import com.mirabex.parakod.utils.AndroidExtensionsKt;

import kotlin.Unit;

public class PoasResultFragment extends BaseFragment {

    MaksimumRoundedButton okButton;
    ImageView cardTypeImage;
    MaksimumTextView cardNameText;
    MaksimumTextView dateText;
    MaksimumTextView amountText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_po_pay_to_go_result, container, false);

        initViews(v);

        return v;
    }

    /**
     * Metot    : initViews
     * Fonksiyon: Elemanları başlatır
     */
    private void initViews(View v) {
        dateText = (MaksimumTextView) AppConnectInternal.findViewById(v, R.id.txtPoResultDate);
        amountText = (MaksimumTextView) AppConnectInternal.findViewById(v, R.id.txtPoResultAmount);
        cardNameText = (MaksimumTextView) AppConnectInternal.findViewById(v, R.id.txtPoResultCardName);
        cardTypeImage = (ImageView) AppConnectInternal.findViewById(v, R.id.ivPoResultCardType);
        okButton = (MaksimumRoundedButton) AppConnectInternal.findViewById(v, R.id.btnPoFinalOk);
        LinearLayout llAsBanner = (LinearLayout) AppConnectInternal.findViewById(v, R.id.llAsBanner);

        // Loading is shown before the banner request so that onBannerLoaded can hide it once the
        // banners arrive.
        showLoading();

        // Method references adapt to the Kotlin callbacks. The success one is an instance method
        // because hideLoading needs this. The error one uses no state, so it is static.
        AndroidExtensionsKt.loadAsBanners(getActivity(), llAsBanner, ASBannerPaymentType.PetrolOfisi.getValue(), this::onBannerLoaded, PoasResultFragment::onBannerError);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After logging, the fragment's context is cast to Activity so the host activity
                // can be finished.
                AppConnectInternal.collectButtonClickEvent(view);
                ((Activity) getContext()).finish();
            }
        });
    }

    /**
     * Returns null in place of Unit to satisfy the Kotlin function type, and ignores the Boolean
     * argument.
     */
    private Unit onBannerLoaded(Boolean b) {
        hideLoading();
        return null;
    }

    private static Unit onBannerError(Boolean b) {
        return null;
    }
}
