package com.mirabex.parakod.maximum_wallet;

/**
 * Base of the fragments of the ecosystem partner screens ({@link HostEcoBaseActivity}).
 */
public class HostEcoBaseFragment extends BaseFragment {
}
