/*
 * Builds one swipeable page per campaign for a ViewPager. Each page is inflated from the campaign
 * item layout and filled with the campaign's info text, category icon and remote image, and a tap
 * on the image hands the campaign to the listener. instantiateItem adds the inflated view to the
 * container and returns that same view as the page key. That is why isViewFromObject compares by
 * identity and destroyItem removes the object it is given.
 */
package com.mirabex.parakod.maxiPuan;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.RowClickListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.BindImageOptions;

import java.util.ArrayList;

public class MaxipuanBilgileriKampanyaAdapter extends PagerAdapter {

    private Context context;
    /**
     * Raw list held by reference, so getCount follows the caller's list; elements are cast to
     * CampaignMaxiObj when read.
     */
    private ArrayList campaigns;
    private RowClickListener listener;

    public MaxipuanBilgileriKampanyaAdapter(Context context, ArrayList<CampaignMaxiObj> list, RowClickListener<CampaignMaxiObj> campaignMaxiObjRowClickListener) {

        this.context = context;
        campaigns = list;
        listener = campaignMaxiObjRowClickListener;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.maxipuan_campaign_item, container, false);
        final CampaignMaxiObj campaign = (CampaignMaxiObj) campaigns.get(position);

        ImageView imageView = (ImageView) AppConnectInternal.findViewById(layout, R.id.thumb_imageview);
        ImageView kategoriIcon = (ImageView) AppConnectInternal.findViewById(layout, R.id.icon_kategori);
        MaksimumTextView textView = (MaksimumTextView) AppConnectInternal.findViewById(layout, R.id.textview_kampanya_info);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                // With a null listener the tap is still recorded by the SDK call above but goes
                // nowhere else.
                if (listener != null)
                    listener.onRowClick(position, campaign);
            }
        });
        textView.setText(campaign.getInfoText());
        // A null or empty category id leaves the layout's default icon; any other value goes
        // through Integer.parseInt, so it has to be a decimal integer string.
        if (campaign.getCategoryId() != null && !campaign.getCategoryId().equals("")) {
            kategoriIcon.setImageResource(Utility.getCategoryIcon(Integer.parseInt(campaign.getCategoryId())));
        }

        if (!TextUtils.isEmpty(campaign.getImageUrl())) {
            // The image is requested at the full screen width in pixels and a fixed height of 181
            // dp converted through Utility.dipToPixels.
            DisplayMetrics metrics = Utility.getDisplayMetrics3(context);
            int width = metrics.widthPixels;
            int height = Utility.dipToPixels(181, context);
            loadImage(campaign.getImageUrl(), width, height, imageView);
        }

        // PagerAdapter expects the page to be attached here, and the returned view is the key
        // later passed to isViewFromObject and destroyItem.
        container.addView(layout);
        return layout;
    }

    @Override
    public int getCount() {
        return campaigns.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((RelativeLayout) object);
    }

    /**
     * An IllegalArgumentException from bindImage is logged, and the same placeholder used while
     * loading is set directly.
     */
    private void loadImage(String url, int width, int height, ImageView thumbSnImage) {
        try {
            Utility.bindImage(new BindImageOptions.Builder(url, thumbSnImage)
                    .placeholder(R.drawable.kampanya_placeholder)
                    .size(width, height)
                    .build());
        } catch (IllegalArgumentException e) {
            L.logException(e);
            thumbSnImage.setImageDrawable(context.getResources().getDrawable(R.drawable.kampanya_placeholder));
        }
    }
}
