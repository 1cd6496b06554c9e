/*
 * Pages through card offers in a ViewPager, one freshly inflated page per CardListBean.
 * instantiateItem fills the image through Glide and the description and name text views, adds the
 * page to the container and returns the view itself as the page key. isViewFromObject and
 * destroyItem then cast that key back to RelativeLayout.
 */
package com.mirabex.parakod.views.creditCardApplication;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.walletObjects.CreditCardApplicationStep1Res;

import java.util.ArrayList;

public class KartBasvuruViewPagerAdapter extends PagerAdapter {

    private Context context;
    private ArrayList<CreditCardApplicationStep1Res.CardListBean> cards;

    public KartBasvuruViewPagerAdapter(Context context, ArrayList<CreditCardApplicationStep1Res.CardListBean> cards){
        this.context = context;
        this.cards = cards;
    }



    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The page key is the inflated view, so an identity check is enough. The cast requires the
        // item layout's root to be a RelativeLayout.
        return view == ((RelativeLayout)o);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View itemView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.kartbasvuru_viewpager_item, container, false);
        ImageView imageView = (ImageView) AppConnectInternal.findViewById(itemView, R.id.ivCardImage);
        TextView textView = (MaksimumTextView) AppConnectInternal.findViewById(itemView, R.id.text_kart_aciklama_view);
        TextView textView2 = (MaksimumTextView) AppConnectInternal.findViewById(itemView, R.id.text_kart_ad);
        Glide.with(context).load(cards.get(position).getImage()).into(imageView);
        textView.setText(cards.get(position).getCardInfoText());
        textView2.setText(cards.get(position).getCardName());
        // instantiateItem must add the page to the container itself, and destroyItem removes the
        // same view.
        container.addView(itemView);
        return itemView;
    }
}
