/*
 * Supplies ViewPager pages, one per guide image. instantiateItem inflates pager_item, loads the
 * image's source URL into it with Glide and adds it to the container, and destroyItem removes that
 * view again. The inflated root view itself serves as the page key, which isViewFromObject
 * compares by identity.
 */
package com.mirabex.parakod.leftMenu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.walletObjects.RetrieveHelpUrlMappingRes;

import java.util.ArrayList;

public class GuidanceDetailAdapter extends PagerAdapter {

	Context context;

	LayoutInflater inflater;

	private ArrayList images;

	public GuidanceDetailAdapter(Context context, ArrayList<RetrieveHelpUrlMappingRes.GuidanceDetailImage> images){

		this.context = context;

		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		this.images = images;

	}

	@Override
	public int getCount() {

		// A null list counts as zero pages, so the pager shows nothing.
		return (images == null) ? 0 : images.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {

		// The cast to LinearLayout expects pager_item's root view to be a LinearLayout, as
		// destroyItem also does.
		return view == ((LinearLayout) object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {

		View itemView = inflater.inflate(R.layout.pager_item, container, false);

		ImageView imgDisplay = (ImageView) AppConnectInternal.findViewById(itemView, R.id.imageView);

		Glide.with(context).load(((RetrieveHelpUrlMappingRes.GuidanceDetailImage) images.get(position)).getSource_Url()).into(imgDisplay);

		container.addView(itemView);

		return itemView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {

		container.removeView((LinearLayout) object);

	}
}
