package com.mirabex.parakod.views.campaings.adapters;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.campaings.CampaignsDetailActivity;
import com.mirabex.parakod.views.campaings.model.CampaignObj;
import com.mirabex.parakod.walletObjects.BindImageOptions;

import java.util.List;

/**
 * Pager of one special-campaign section of the campaign list: one campaign card per page (image,
 * category icon and title). Tapping a card opens the campaign's detail screen.
 */
public class CampaignsSliderAdapter extends PagerAdapter {

    private final Activity activity;
    private final List campaigns;

    public CampaignsSliderAdapter(Activity activity, List campaigns) {
        this.activity = activity;
        this.campaigns = campaigns;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View layout = LayoutInflater.from(activity).inflate(R.layout.maxipuan_campaign_item, container, false);
        final CampaignObj campaign = (CampaignObj) campaigns.get(position);

        ImageView imageView = (ImageView) AppConnectInternal.findViewById(layout, R.id.thumb_imageview);
        ImageView categoryIcon = (ImageView) AppConnectInternal.findViewById(layout, R.id.icon_kategori);
        TextView textView = (TextView) AppConnectInternal.findViewById(layout, R.id.textview_kampanya_info);
        textView.setText(campaign.getTitle());

        int categoryId = Utility.parseIntOrDefault(campaign.getCategoryId(), -1);
        if (categoryId != -1) {
            categoryIcon.setImageResource(Utility.getCategoryIcon(categoryId));
        }
        if (!TextUtils.isEmpty(campaign.getImageUrl())) {
            try {
                Utility.bindImage(new BindImageOptions.Builder(campaign.getImageUrl(), imageView)
                        .placeholder(R.drawable.kampanya_placeholder)
                        .size(Utility.getDisplayMetrics3(activity).widthPixels, Utility.dipToPixels(180, activity))
                        .build());
            } catch (IllegalArgumentException e) {
                L.logException(e);
            }
        }
        layout.setOnClickListener(view -> {
            AppConnectInternal.collectButtonClickEvent(view);
            Intent intent = new Intent(activity, CampaignsDetailActivity.class);
            intent.putExtra("CampaignVO", campaign);
            activity.startActivity(intent);
        });

        container.addView(layout);
        return layout;
    }

    @Override
    public int getCount() {
        return campaigns == null ? 0 : campaigns.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
