package com.mirabex.parakod.maximum_wallet;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.mirabex.parakod.interfaces.FragmentResponderActivity;

/**
 * Base of the bank's step fragments: {@code responder} is the hosting activity
 * (a {@link FragmentResponderActivity}), {@link #getBaseActivity()} the host as a wallet activity.
 */
public class BaseFragment extends Fragment {

    protected FragmentResponderActivity responder;

    /** After an error dialog: hides the loading dialog and closes the host, as the host's finishRunnable does. */
    public final Runnable errorListener = () -> {
        hideLoading();
        if (getActivity() != null) getActivity().finish();
    };

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof FragmentResponderActivity) {
            responder = (FragmentResponderActivity) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        responder = null;
    }

    public FragmentResponderActivity getResponderActivity() {
        return responder;
    }

    public BaseWalletActivity getBaseActivity() {
        return (BaseWalletActivity) getActivity();
    }

    public Application getApp() {
        return requireActivity().getApplication();
    }

    /** Shows the host's loading dialog. */
    public void showLoading() {
        if (getActivity() instanceof BaseWalletActivity) {
            ((BaseWalletActivity) getActivity()).showMdialog();
        }
    }

    public void hideLoading() {
        if (getActivity() instanceof BaseWalletActivity) {
            ((BaseWalletActivity) getActivity()).dismissMdialog();
        }
    }
}
