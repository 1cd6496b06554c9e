package com.mirabex.hub.anadolusigorta.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirabex.hub.ui.PHBaseActivity;

/**
 * Base of the insurance screens: sets the screen's layout as content and binds it, creates the
 * screen's view model, shows the hub's loading dialog while the model loads and hands each state
 * the model publishes to handleState.
 */
public abstract class BaseActivity<VM extends BaseViewModel, B extends ViewDataBinding> extends PHBaseActivity {

    private VM viewModel;
    private B binding;

    public abstract VM createViewModel();

    public abstract int getLayoutId();

    public void handleState(VMState state) {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        binding = DataBindingUtil.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        viewModel = createViewModel();
        viewModel.getLoading().observe(this, loading -> {
            if (Boolean.TRUE.equals(loading)) {
                showLoading();
            } else {
                dismissLoading();
            }
        });
        viewModel.getState().observe(this, this::handleState);
    }

    /** The extra under which a screen is handed the item it shows. */
    public static final String extraKey = "extraKey";

    /** The extra under which a picker screen hands its chosen item back. */
    public static String getResultDataKey() {
        return "resultData";
    }

    public VM getViewModel() {
        return viewModel;
    }

    public B getBinding() {
        return binding;
    }

    /** The toolbar's back icon closes the screen. */
    public void listenerForToolbar(View backIcon) {
        backIcon.setOnClickListener(v -> onBackPressed());
    }

    /** A short toast with the message. */
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
