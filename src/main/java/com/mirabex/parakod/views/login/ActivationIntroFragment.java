/*
 * Shows an intro message for the activation flow and sends the user on to the information and
 * permission screen. onCreate reads the status response and the ActivationStatusEnum from the
 * arguments. setupViews, run from onCreateView, picks the text and also publishes the status to
 * ApplicationConstants.activationStatus. The continue button launches
 * InformationAndPermissionActivity for a result, and a RESULT_OK reply finishes the host activity
 * with RESULT_OK.
 */
package com.mirabex.parakod.views.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.maximum_wallet.BaseFragment;
import com.mirabex.parakod.utils.ApplicationConstants;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.views.login.KVKandInformationPermission.InformationAndPermissionActivity;
import com.mirabex.parakod.walletObjects.CheckTcknYknStatusResponseObj;

public class ActivationIntroFragment extends BaseFragment {
    private MaksimumRoundedButton continueButton;
    private MaksimumTextView introText;
    /**
     * Request code for the permission screen. onActivityResult compares against this same field,
     * so both ends stay in step.
     */
    private final int requestCode = 1000;

    private CheckTcknYknStatusResponseObj checkStatusResponse;
    private ActivationStatusEnum activationStatus;

    public ActivationIntroFragment() {
        // Required empty public constructor
    }

    /**
     * Casts the host to AuthenticationActivity, so the fragment only works inside it.
     * activationStatus must come from the arguments, because switching on a null enum throws
     * NullPointerException. NewOtherBankStatus has no case, so its text stays as the layout sets
     * it and the continue button does nothing for it.
     */
    private void setupViews(View layout) {
        ((AuthenticationActivity) this.getActivity()).headerInfoLayout.setVisibility(View.INVISIBLE);
        introText = (MaksimumTextView) AppConnectInternal.findViewById(layout, R.id.textview_intro);
        continueButton = (MaksimumRoundedButton) AppConnectInternal.findViewById(layout, R.id.button_devam);
        ApplicationConstants.activationStatus = activationStatus;
        switch (activationStatus) {
            case NewIsbankStatus: {
                introText.setText(getString(R.string.text_login_already_isbank));
                break;
            }
            case AlreadyOtherBankStatus: {
                introText.setText(getString(R.string.text_login_already_nonisbank));
                break;

            }
            case AlreadyOtherBankButIsbankStatus: {
                introText.setText(getString(R.string.text_login_already_nonisbank_but_isbank));
                break;

            }

        }

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                switch (activationStatus) {
                    case NewIsbankStatus: {
                        openInformationPermission();
                        break;
                    }
                    case AlreadyOtherBankStatus: {
                        openInformationPermission();
                        break;

                    }
                    case AlreadyOtherBankButIsbankStatus: {
                        openInformationPermission();

                        break;

                    }

                }
            }
        });

    }

    private void openInformationPermission() {
        Intent intent = new Intent(getActivity(), InformationAndPermissionActivity.class);
        // The status travels as a Serializable under the key "extname", so the receiving screen
        // must read that key.
        intent.putExtra("extname", activationStatus);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        L.log("OnactivityResult BURADA", "dwadawdwa");
        // Other request codes and cancelled results leave the host running.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            Intent returnIntent = new Intent();
            getActivity().setResult(Activity.RESULT_OK, returnIntent);
            getActivity().finish();
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again after being hidden, it hides the shared header once
        // more, since other fragments may have made it visible.
        if (!hidden)
            ((AuthenticationActivity) this.getActivity()).headerInfoLayout.setVisibility(View.INVISIBLE);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null, and setupViews then fails on the switch.
        if (getArguments() != null) {
            checkStatusResponse = (CheckTcknYknStatusResponseObj) getArguments().getSerializable("param1");
            activationStatus = (ActivationStatusEnum) getArguments().getSerializable("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View layout = inflater.inflate(R.layout.fragment_activation_intro, container, false);
        setupViews(layout);
        return layout;
    }

}
