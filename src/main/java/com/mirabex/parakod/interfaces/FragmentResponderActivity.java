package com.mirabex.parakod.interfaces;

import com.mirabex.parakod.maximum_wallet.BaseFragment;

/**
 * An activity that hosts {@link BaseFragment} steps: the fragments reach it as their
 * {@code responder} to change the header, show the progress and move between steps.
 * Each host implements the steps it offers; the rest do nothing there.
 */
public interface FragmentResponderActivity {
    void setHeaderText(String text);

    void replaceFragment(BaseFragment fragment);

    default void setLoading(boolean loading) {
    }

    default void setProgressVisible(boolean visible) {
        setLoading(visible);
    }

    default void showProgress(boolean visible) {
        setLoading(visible);
    }

    default void setDescription(String text) {
        setHeaderText(text);
    }

    default void setToolbarTitle(String title) {
        setHeaderText(title);
    }

    default void addFragment(BaseFragment fragment) {
        replaceFragment(fragment);
    }

    default void hideFragment(BaseFragment fragment) {
    }

    default void removeFragment(BaseFragment fragment) {
    }

    default void showFragment(BaseFragment fragment) {
        replaceFragment(fragment);
    }

    default void pushFragment(BaseFragment fragment) {
        addFragment(fragment);
    }

    default void popFragment(BaseFragment fragment) {
        removeFragment(fragment);
    }

    default void popToFragment(BaseFragment fragment) {
    }

    default void addOrShowFragment(BaseFragment fragment) {
        addFragment(fragment);
    }

    default void popBackStack() {
    }

    default void onFragmentsCleared() {
    }

    default void onResultData(Object data) {
    }

    /** A step reports a user action (a tap) to its host; hosts that don't follow them ignore it. */
    default void onFragmentInteraction(BaseFragment fragment) {
    }

    default void onResultReceived(Object resultObject) {
    }

    default void onToggleVisibility(boolean isVisible) {
    }

    default Object getFragmentResult() {
        return null;
    }

    default Object getAdvanceObj() {
        return null;
    }

    default void setOperationResponse(Object response) {
    }

    default Object getOperationResponse() {
        return null;
    }

    default void setToolbarVisible(boolean visible) {
    }

    /** Shows or hides the host's toolbar back button; hosts without one ignore it. */
    default void setBackButtonVisible(boolean visible) {
    }

    default void setToolbarHidden(boolean hidden) {
        setToolbarVisible(!hidden);
    }
}
