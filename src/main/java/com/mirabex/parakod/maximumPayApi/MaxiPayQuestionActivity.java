/*
 * Activity with no screen of its own that shows a two-button dialog about the payment feature. The
 * positive runnable opens the home screen on tab 1 with flow_type 99 and closes this activity; the
 * negative runnable only closes it. On API 30 and above, onCreate draws the window behind the
 * system bars, and onPostCreate pads the content by the bar insets so nothing sits under them.
 * Every touch is passed to the AppConnect SDK before normal dispatch.
 */
package com.mirabex.parakod.maximumPayApi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Insets;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsControllerCompat;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.home.HomePageActivity;
import com.mirabex.parakod.utils.Utility;

public class MaxiPayQuestionActivity extends Activity {

	private static WindowInsets applyWindowInsets(android.view.View view, WindowInsets insets) {
		Insets systemBars = insets.getInsets(WindowInsets.Type.systemBars());
		view.setPadding(systemBars.left,
				systemBars.top,
				systemBars.right,
				systemBars.bottom);
		return insets;
	}

	protected void onCreate(Bundle savedInstanceState) {
		try {
			// A window feature has to be requested before content is set; a failure is logged and
			// does not stop the screen from opening.
			this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		} catch (Exception exc) {
			Log.e("Crash", exc.toString());
		}

		super.onCreate(savedInstanceState);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			// From here on the layout extends under the status and navigation bars, which is why
			// onPostCreate applies padding; light bar appearance gives dark bar icons.
			getWindow().setDecorFitsSystemWindows(false);
			WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(
					getWindow(),
					getWindow().getDecorView());
			controller.setAppearanceLightStatusBars(true);
			controller.setAppearanceLightNavigationBars(true);
		}

		setContentView(R.layout.activity_poas_payment_question_dialog);

		Runnable runPositive = new Runnable() {
			@Override
			public void run() {
				Intent intent = new Intent(MaxiPayQuestionActivity.this, HomePageActivity.class);
				intent.putExtra("TabIndex", 1);
				intent.putExtra("flow_type", 99);
				startActivity(intent);
				MaxiPayQuestionActivity.this.finish();
			}
		};

		Runnable runNegative = new Runnable() {
			@Override
			public void run() {
				MaxiPayQuestionActivity.this.finish();
			}
		};

		Utility.showCustomTwoButtonDialog(MaxiPayQuestionActivity.this,
				getString(R.string.txt_title_maximum_pay),
				getString(R.string.text_hayir),
				getString(R.string.txt_maximumpay_desc),
				getString(R.string.text_evet),
				2, runPositive, runNegative);
	}

	@Override
	public void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Insets handling is limited to the same API level as the edge-to-edge setup in onCreate;
		// the first child of the content frame is the inflated layout.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
			ViewGroup root = findViewById(android.R.id.content);
			if (root!= null && root.getChildCount()>0){
				View inner = root.getChildAt(0);
				inner.setOnApplyWindowInsetsListener((v, insets) -> {
					return MaxiPayQuestionActivity.applyWindowInsets(v, insets);
				});
			}
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The SDK sees each touch first, and the return value still comes from the normal
		// dispatch.
		AppConnectInternal.dispatchTouchEvent(this, ev);
		return super.dispatchTouchEvent(ev);
	}

}
