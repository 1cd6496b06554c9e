package com.mirabex.parakod.maximum_wallet;

import android.app.Activity;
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
    /** The host activity, kept from onAttach for callbacks that come while the view is gone. */
    public Context activityContext;

    /** After an error dialog: hides the loading dialog and closes the host, as the host's finishRunnable does. */
    public final Runnable errorListener = () -> {
        hideLoading();
        if (getActivity() != null) getActivity().finish();
    };

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activityContext = context;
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

    /** The fragment's context, or the host kept from onAttach once the fragment is detached. */
    public Context getSafeContext() {
        return getContext() != null ? getContext() : activityContext;
    }

    public Activity getSafeActivity() {
        return getActivity() != null ? getActivity() : (Activity) activityContext;
    }

    public String getStringRes(int resId) {
        return getSafeContext().getString(resId);
    }

    public String getStringResource(int resId) {
        return getStringRes(resId);
    }

    public void showProgress() {
        showLoading();
    }

    public void hideProgress() {
        hideLoading();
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
