/*
 * Shows each tag passed in by the caller as a tappable chip, lets the user toggle tags on and off,
 * and returns the chosen tag strings under "ext_0" with RESULT_OK. The tags arrive as
 * SpendingsFilterLTagObj items in the launching intent's extras under "lTags". The toolbar search
 * field narrows the visible chips by substring match, and each re-render goes through addTagViews,
 * which rebuilds the chips and repaints those whose tag is in selectedTags, so selections survive
 * filtering. setContinueEnabled keeps the continue button's look and clickability in step with
 * whether anything is selected.
 */
package com.mirabex.parakod.spendings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.customviews.PFMFilterTagObject;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomTextWatcher;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.SpendingsFilterLTagObj;

import java.util.ArrayList;

public class SpendingsPFMTagFilterActivity extends BaseWalletActivity {

    /**
     * Full tag list from the intent; the search watcher always filters from this list, not from
     * the chips currently shown.
     */
    public ArrayList allTags = null;
    /**
     * Matches for the current search text; filled by the search watcher and emptied inside
     * addTagViews.
     */
    public ArrayList filteredTags = new ArrayList();

    private LinearLayout tagContainer;
    private MaksimumTextView titleText;
    private MaksimumTextView clearFilterText;
    private Button continueButton;

    /**
     * Holds tag strings, not tag objects; membership is by string equality, so two tag objects
     * with the same text share one selection.
     */
    private ArrayList selectedTags = new ArrayList();
    /**
     * Tells the search icon whether a tap should open the search field or close it.
     */
    private boolean searchActive = false;

    private void initUI() {

        //init toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setToolBar(LoginStatusEnum.SearchGrayTwoLine, "Etiketler", "", toolbar);
        // Search starts visible and the filter icon invisible; the search toggle later switches
        // the filter between VISIBLE and GONE.
        ActionBarSearch.setVisibility(View.VISIBLE);
        ActionBarFilter.setVisibility(View.INVISIBLE);

        //init els
        tagContainer = findViewById(R.id.parent_linear);
        continueButton = findViewById(R.id.button_devam);
        titleText = findViewById(R.id.text_title);
        clearFilterText = findViewById(R.id.text_remove_filter);

        titleText.setText("ETİKET SEÇİMİ");
        tagContainer.setOrientation(LinearLayout.HORIZONTAL);

        Bundle extras = getIntent().getExtras();
        // getExtras returns null when the intent carries no extras, so the caller must supply the
        // "lTags" list.
        allTags = extras.getParcelableArrayList("lTags");
        setContinueEnabled(false);
    }

    private void listeners() {

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                Intent returnIntent = new Intent();
                // selectedTags holds the strings from getTag, so it can be sent as a string list
                // extra; its order is the order in which tags were tapped on.
                returnIntent.putStringArrayListExtra("ext_0", selectedTags);
                SpendingsPFMTagFilterActivity.this.setResult(Activity.RESULT_OK, returnIntent);
                SpendingsPFMTagFilterActivity.this.finish();
            }
        });

        clearFilterText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                // Clearing selections first means addTagViews paints every chip unselected; the
                // full list is shown even if search text is still entered.
                selectedTags.clear();
                tagContainer.removeAllViewsInLayout();
                addTagViews(allTags);
                setContinueEnabled(false);
            }
        });

        ActionBarSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                if (searchActive) {
                    searchActive = false;
                    // Clearing the text fires the search watcher with an empty string, which
                    // rebuilds the row from the full tag list.
                    edittext_toolbar_search.setText("");
                    ActionBarSearch.setImageResource(R.drawable.icon_search_color);
                    edittext_toolbar_search.setVisibility(View.GONE);
                    ActionBarStepTextView.setVisibility(View.VISIBLE);
                    ActionBarTitleTextView.setVisibility(View.VISIBLE);
                    ActionBarFilter.setVisibility(View.VISIBLE);
                    Utility.hideKeyboard(edittext_toolbar_search);
                } else {
                    ActionBarSearch.setImageResource(R.drawable.icon_clear_black);
                    edittext_toolbar_search.setVisibility(View.VISIBLE);
                    edittext_toolbar_search.requestFocus();
                    ActionBarTitleTextView.setVisibility(View.GONE);
                    ActionBarStepTextView.setVisibility(View.GONE);
                    searchActive = true;
                    ActionBarFilter.setVisibility(View.GONE);
                    Utility.toggleKeyboard(SpendingsPFMTagFilterActivity.this);
                }
            }
        });

        edittext_toolbar_search.setBackgroundColor(Utility.getColorCompat(android.R.color.transparent));

        edittext_toolbar_search.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Matching uses String.contains, so it is case-sensitive: with tags "Market" and
                // "Supermarket", typing "Market" shows only the first, while "market" shows only
                // the second.
                if (s.toString().length() > 0) {
                    for (SpendingsFilterLTagObj item : (ArrayList<SpendingsFilterLTagObj>) allTags) {
                        if (item.getTag().contains(s.toString())) {
                            filteredTags.add(item);
                        }
                    }
                    // addTagViews only appends chips, so the old ones are removed first to avoid
                    // showing each tag twice.
                    tagContainer.removeAllViewsInLayout();
                    // pass a copy, since addTagViews clears filteredTags
                    addTagViews(new ArrayList(filteredTags));
                } else {
                    tagContainer.removeAllViewsInLayout();
                    addTagViews(allTags);
                }
            }
        });

    }

    private void addTagViews(ArrayList tags) {
        // Each chip's click listener captures the list passed in and its own index, so the tag is
        // looked up in that list when the chip is tapped.
        for (int i = 0; i < tags.size(); i++) {
            PFMFilterTagObject tagView = new PFMFilterTagObject(ctx, ((SpendingsFilterLTagObj) tags.get(i)).getTag());
            tagContainer.addView(tagView);
            // Chips whose tag is already selected start pink, which keeps selections visible after
            // a search or clear rebuilds the row.
            if (selectedTags.contains(((SpendingsFilterLTagObj) tags.get(i)).getTag())) {
                tagView.tagLayout.setBackground(getResources().getDrawable(R.drawable.rounded_pink_background));
            }
            final int tagIndex = i;
            final PFMFilterTagObject source = tagView;
            source.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppConnectInternal.collectButtonClickEvent(v);
                    // Tapping toggles membership: a selected tag is removed and its chip turns
                    // gray, otherwise it is added and turns pink; the contains check keeps a tag
                    // from being added twice.
                    if (selectedTags.contains(((SpendingsFilterLTagObj) tags.get(tagIndex)).getTag())) {
                        selectedTags.remove(((SpendingsFilterLTagObj) tags.get(tagIndex)).getTag());
                        ((PFMFilterTagObject) v).tagLayout.setBackground(getResources().getDrawable(R.drawable.rounded_gray_background));
                    } else {
                        selectedTags.add(((SpendingsFilterLTagObj) tags.get(tagIndex)).getTag());
                        ((PFMFilterTagObject) v).tagLayout.setBackground(getResources().getDrawable(R.drawable.rounded_pink_background));
                    }
                    if (selectedTags.size() > 0) {
                        setContinueEnabled(true);
                    } else {
                        setContinueEnabled(false);
                    }
                }
            });
            // Emptied on each pass so the next keystroke collects matches from scratch; nothing is
            // cleared when the list passed in is empty.
            filteredTags.clear();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_spendings);
        // initUI must precede listeners and addTagViews, since it binds the container and button
        // and loads allTags from the extras.
        initUI();
        listeners();
        addTagViews(allTags);
    }

    /**
     * Background, enabled and clickable state are set together in both branches, so the button
     * never looks active while ignoring taps or the reverse.
     */
    public void setContinueEnabled(boolean enabled) {
        if (enabled) {
            continueButton.setBackgroundResource(R.drawable.rounded_pink_background);
            continueButton.setEnabled(true);
            continueButton.setClickable(true);
        } else {
            continueButton.setEnabled(false);
            continueButton.setBackgroundResource(R.drawable.rounded_light_gray_background);
            continueButton.setClickable(false);
        }
    }

}
