/*
 * Shows a grid of sixteen spending categories, marks the one given by the caller as selected, and
 * returns the tapped category as the result. create puts a 1-based index into "ext_1". onCreate
 * sets the layout, finds the toolbar and grid, attaches the click listener, builds the items,
 * marks the selection and only then sets the adapter. A tap returns RESULT_OK with the item's
 * position field, its text and the item itself, then closes.
 */
package com.mirabex.parakod.views.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.widget.Toolbar;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customadapters.GridCategoryFilterAdapter;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.AnalyticsService;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.walletObjects.CategoryFilterVO;

import java.io.Serializable;
import java.util.ArrayList;

public class CampaignFilterActivity extends BaseWalletActivity {

	private GridView gridView;
	private int selectedIndex;
	private ArrayList<CategoryFilterVO> items = new ArrayList<>();

	/**
	 * selectedIndex is 1-based: 1 marks the first category, while 0 or a missing extra marks none.
	 */
	public static Intent create(Context context, int selectedIndex) {
		return new Intent(context, CampaignFilterActivity.class)
				.putExtra("ext_1", selectedIndex);
	}

	/**
	 * The list order is what the selection index addresses, so codes "01" to "16" sit at indices 0
	 * to 15; every item starts unselected.
	 */
	private void createItemsForPFM() {


		items.add(new CategoryFilterVO(false, R.drawable.cocuk_filtre, "ÇOCUK", "01"));
		items.add(new CategoryFilterVO(false, R.drawable.diger_harcamalar, "DİĞER HARCAMALAR", "02"));
		items.add(new CategoryFilterVO(false, R.drawable.egitim_ikon, "EĞİTİM", "03"));
		items.add(new CategoryFilterVO(false, R.drawable.ev, "EV", "04"));
		items.add(new CategoryFilterVO(false, R.drawable.fatura_odemeleri, "FATURA\nÖDEMELERİ", "05"));
		items.add(new CategoryFilterVO(false, R.drawable.kategori_giyim_gri, "GİYİM VE AKSESUAR", "06"));
		items.add(new CategoryFilterVO(false, R.drawable.hobi, "HOBİ VE EĞLENCE", "07"));
		items.add(new CategoryFilterVO(false, R.drawable.market, "MARKET \nHARCAMALARI", "08"));
		items.add(new CategoryFilterVO(false, R.drawable.kategori_arackiralamservis_gri, "OTOMOBİL VE ULAŞIM", "09"));
		items.add(new CategoryFilterVO(false, R.drawable.kategori_saglik_gri, "SAĞLIK VE KİŞİSEL BAKIM", "10"));
		items.add(new CategoryFilterVO(false, R.drawable.siniflandirilmamish, "SINIFLANDIRILMAMIŞ HARCAMALAR", "11"));
		items.add(new CategoryFilterVO(false, R.drawable.kategori_sigorta_gri, "SİGORTA", "12"));
		items.add(new CategoryFilterVO(false, R.drawable.tatil, "TATİL VE SEYAHAT", "13"));
		items.add(new CategoryFilterVO(false, R.drawable.vergi, "VERGİ VE YASAL ÖDEMELER", "14"));
		items.add(new CategoryFilterVO(false, R.drawable.kategori_yeme_icme_gri, "YEME İÇME", "15"));
		items.add(new CategoryFilterVO(false, R.drawable.kategori_bireysele_gri, "YATIRIM VE TASARRUFLAR", "16"));
	}

	/**
	 * gridView is assigned here and must exist before listeners() runs.
	 */
	private void init() {
		Toolbar toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
		setSupportActionBar(toolbar);
		setToolBar(LoginStatusEnum.SearchTransaction, "Filtreler", "", toolbar);

		gridView = findViewById(R.id.grid_filter);
		
		AnalyticsService.trackScreen("M29_Kampanyalar_Sayfası_KampanyaFiltre");
	}

	private void listeners() {
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
				Intent intent = new Intent();
				// Results go under "result" (the position field), "ext_0" (the label) and "ext_2"
				// (the whole item).
				intent.putExtra("result", items.get(position).position);
				intent.putExtra("ext_0", items.get(position).text);
				// This cast fails at runtime unless CategoryFilterVO implements Serializable.
				intent.putExtra("ext_2", (Serializable) items.get(position));
				setResult(Activity.RESULT_OK, intent);
				finish();
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_campaign_filter);
		init();
		listeners();
		selectedIndex = getIntent().getIntExtra("ext_1", -1);
		L.i("selectedIndex:" + selectedIndex);
		createItemsForPFM();

		// Converts to a 0-based index: "ext_1" = 3 gives 2, selecting "EĞİTİM" ("03"). Input 0
		// gives -1 and a missing extra gives -2; both leave all unselected. Any value above 16
		// would index past the list.
		selectedIndex = selectedIndex - 1;
		if (selectedIndex != -1 && selectedIndex != -2)
			items.get(selectedIndex).selected = true;
		
		gridView.setAdapter(new GridCategoryFilterAdapter(this, items));
	}
}
