package com.mirabex.parakod.leftMenu;

import androidx.fragment.app.Fragment;

import com.mirabex.parakod.walletObjects.CustomerInfoResponseObj;

/**
 * The left (sliding) menu. It holds the logged-in customer's details for the screens that fill
 * forms with them; Utility.copyCustomerInfo sets them after log-in. The menu's own view is not
 * written (no caller opens it).
 */
public class SlidingMenuFragment extends Fragment {

    public static CustomerInfoResponseObj.CustomerInfoBean customerInfo;
}
