package com.mirabex.parakod.payAtCar.poas.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.mirabex.parakod.R;

/**
 * The POAS onboarding pages: page i shows images[i] with titles[i] and infoTexts[i] (resource ids;
 * the three arrays run in parallel and images sets the page count).
 */
public class PoasBoardingAdapter extends PagerAdapter {
    private final Context ctx;
    private final int[] images;
    private final int[] titles;
    private final int[] infoTexts;

    public PoasBoardingAdapter(Context ctx, int[] images, int[] titles, int[] infoTexts) {
        this.ctx = ctx;
        this.images = images;
        this.titles = titles;
        this.infoTexts = infoTexts;
    }

    @Override
    public int getCount() {
        return images == null ? 0 : images.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page = LayoutInflater.from(ctx).inflate(R.layout.poas_boarding_item, container, false);
        ((ImageView) page.findViewById(R.id.poas_boarding_image)).setImageResource(images[position]);
        ((TextView) page.findViewById(R.id.tv_po_boarding_title)).setText(titles[position]);
        ((TextView) page.findViewById(R.id.tv_po_boarding_info)).setText(infoTexts[position]);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
