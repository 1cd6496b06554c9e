package com.mirabex.hub.anadolusigorta.base;

import android.os.Bundle;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mirabex.hub.ui.PHBaseFragment;

/**
 * Base of the insurance home's tabs: inflates the tab's layout (getLayoutId) and calls initView
 * once the view exists.
 */
public abstract class BaseFragment extends PHBaseFragment {

    public abstract void initView();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }
}
