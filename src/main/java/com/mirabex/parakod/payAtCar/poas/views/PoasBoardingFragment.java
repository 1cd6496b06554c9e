package com.mirabex.parakod.payAtCar.poas.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.maximum_wallet.BaseFragment;
import com.mirabex.parakod.utils.CustomOnPageChangeListener;
import com.mirabex.parakod.utils.PreferenceConnector;
import com.mirabex.parakod.utils.Utility;
import com.sylatix.mcbp.mirabex.CustomerSession;

/**
 * The POAS onboarding inside the host: three pages with a row of dots; the continue button shows
 * on the last page, marks the onboarding as seen for this user and opens the plate entry.
 */
public class PoasBoardingFragment extends BaseFragment {

    private static final int[] pageImages = {R.drawable.poas1_android, R.drawable.poas2_android, R.drawable.poas3_android};
    private static final int[] pageTitles = {R.string.str_po_boarding_title_1, R.string.str_po_boarding_title_2, R.string.str_po_boarding_title_3};
    private static final int[] pageInfoTexts = {R.string.str_po_boarding_info_1, R.string.str_po_boarding_info_2, R.string.str_po_boarding_info_3};

    private ViewPager viewPager;
    private LinearLayout dotsLayout;
    private MaksimumRoundedButton continueButton;
    private int selectedPage;

    public static PoasBoardingFragment newInstance() {
        return new PoasBoardingFragment();
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    /** Highlights page's dot and shows the continue button only on the last page. */
    public void setSelectedPage(int page) {
        selectedPage = page;
        if (dotsLayout == null) return;
        for (int i = 0; i < dotsLayout.getChildCount(); i++) {
            ((ImageView) dotsLayout.getChildAt(i)).setImageResource(i == page ? R.drawable.toggle_pink : R.drawable.toggle_gray);
        }
        continueButton.setVisibility(Utility.visibilityInt(page == pageImages.length - 1));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_po_pay_go_boarding, container, false);
        viewPager = v.findViewById(R.id.poas_boarding_pager);
        dotsLayout = v.findViewById(R.id.poas_dots);
        continueButton = v.findViewById(R.id.btnPoBoardingContinue);

        viewPager.setAdapter(new PoasBoardingAdapter(getContext(), pageImages, pageTitles, pageInfoTexts));
        for (int i = 0; i < pageImages.length; i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(7, 0, 7, 0);
            dotsLayout.addView(dot, params);
        }
        viewPager.addOnPageChangeListener(new CustomOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setSelectedPage(position);
            }
        });
        continueButton.setOnClickListener(view -> onContinueClicked());
        setSelectedPage(selectedPage);
        responder.setHeaderText("");
        return v;
    }

    private void onContinueClicked() {
        PreferenceConnector.writeBoolean(getContext(), "SHOW_PO_REGISTER_BOARDING_" + CustomerSession.userID, false);
        responder.replaceFragment(this);
        responder.pushFragment(PoasPlateOperationsFragment.newInstance(""));
    }
}
