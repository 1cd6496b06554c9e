package com.norvetor.sesame.listeners;

/**
 * Implemented by the activity that hosts the liveness screens: it switches between them and steps
 * back from one.
 */
public interface FragmentCommunicatior {

    void switchFragments(eFragmentChooser fragment);

    void goBackFromFragment();
}
