package com.mirabex.parakod.maxiPara.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.mirabex.parakod.R;
import com.mirabex.parakod.maxiPara.data.MaxiParaBoardingModel;
import com.mirabex.parakod.utils.RowClickListener;

import java.util.ArrayList;
import java.util.List;

/** The MaxiPara card carousel: one page per card, showing its image; a tap on a page is passed on. */
public class CardFragmentAdapter extends PagerAdapter {

    private final List<MaxiParaBoardingModel> cards = new ArrayList<>();
    private final RowClickListener<MaxiParaBoardingModel> listener;

    public CardFragmentAdapter(RowClickListener<MaxiParaBoardingModel> listener) {
        this.listener = listener;
    }

    public void addCardItem(MaxiParaBoardingModel card) {
        cards.add(card);
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = LayoutInflater.from(container.getContext()).inflate(R.layout.maxipara_boarding_item, container, false);
        MaxiParaBoardingModel card = cards.get(position);
        Glide.with(container.getContext()).load(card.getCardImage()).into((ImageView) page.findViewById(R.id.cardImage));
        page.setOnClickListener(v -> listener.onRowClick(position, card));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
