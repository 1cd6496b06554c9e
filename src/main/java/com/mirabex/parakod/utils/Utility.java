/*
 * Static helpers shared by the wallet app's screens. They turn amount and card-number text into
 * display strings, map category and brand codes to drawables, and read and write one
 * SharedPreferences file. They also build share, camera, dial and map intents and show a family of
 * custom dialogs. Most dialog helpers end in showErrorMessage or showInfoDialog, which check the
 * host activity's state and run a callback after the button is tapped. Session and login helpers
 * read and write ApplicationConstants.userStatus and CustomerSession, call backend flows, and
 * start the splash, authentication or information screens. Many methods use
 * WalletApplication.getInstance(), so the application object must exist before they run.
 */
package com.mirabex.parakod.utils;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Debug;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.valranix.appconnect.sdk.AppConnectInternal;
import com.valranix.appconnect.sdk.core.event.Attributes;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.google.gson.Gson;
import com.google.zxing.NotFoundException;
import com.sylatix.mcbp.core.BusinessServices;
import com.sylatix.mcbp.core.mcbpcards.MCBPCard;
import com.sylatix.mcbp.mirabex.CustomerSession;
import com.mirabex.hub.network.PaymentHubCustomerSession;
import com.mirabex.hub.network.PaymentHubInit;
import com.mirabex.hub.ui.pazaramaMissingInformation.PazaramaMissingInfoListener;
import com.mirabex.hub.ui.pazaramaMissingInformation.PazaramaMissingInformationCheckActivity;
import com.mirabex.hub.ui.pazaramaMissingInformation.PazaramaMissingInformationEnum;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumEdittext;
import com.mirabex.parakod.enums.CurrencyType;
import com.mirabex.parakod.enums.DialogStatusEnum;
import com.mirabex.parakod.enums.LoginFlowType;
import com.mirabex.parakod.enums.ParaBirimiEnum;
import com.mirabex.parakod.enums.UserStatusEnum;
import com.mirabex.parakod.flows.CheckExistingCustomerFlow;
import com.mirabex.parakod.flows.CheckMissingPazaramaAgreementsFlow;
import com.mirabex.parakod.forceContractBoarding.ContractActivity;
import com.mirabex.parakod.hce.utils.HCEManager;
import com.mirabex.parakod.leftMenu.GetUserIdByPazaramaTokenFlow;
import com.mirabex.parakod.leftMenu.GetUserIdByPazaramaTokenReq;
import com.mirabex.parakod.leftMenu.SlidingMenuFragment;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.maximum_wallet.WalletApplication;
import com.mirabex.parakod.methods.CurrenySymbolMethod;
import com.mirabex.parakod.methods.DecimalFormatter;
import com.mirabex.parakod.splash.SplashActivity;
import com.mirabex.parakod.views.campaings.model.CampaignObj;
import com.mirabex.parakod.views.login.AuthenticationActivity;
import com.mirabex.parakod.views.login.KVKandInformationPermission.InformationAndPermissionActivity;
import com.mirabex.parakod.views.login.devicematching.DeviceMatchingUtil;
import com.mirabex.parakod.walletObjects.BindImageOptions;
import com.mirabex.parakod.walletObjects.CreditCardObj;
import com.mirabex.parakod.walletObjects.CustomerInfoResponseObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.walletObjects.ResponseError;
import com.mirabex.parakod.walletObjects.ValidateOTPSTResponseObj;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONException;
import org.json.JSONObject;

import tr.com.seldefen.pazarama.PzSDKContainer;

/**
 * Every member is static. Shared state lives in the public locale fields here and in fields of
 * ApplicationConstants, CustomerSession, PaymentHubInit and SlidingMenuFragment, which several
 * methods below write.
 */
public class Utility {

	/**
	 * Also used by containsIgnoreCase's second pass, where Turkish lower-casing maps 'I' to
	 * dotless 'ı' and 'İ' to 'i'.
	 */
	public static final Locale TURKISH_LOCALE = new Locale("tr", "TR");
	/** The locale the screens are shown in; BaseWalletActivity wraps every context with it. */
	public static Locale appLocale = TURKISH_LOCALE;
	/**
	 * One shared instance. SimpleDateFormat keeps working state inside the object, so it must not
	 * be used from two threads at once. The pattern gives the day, the Turkish short month name,
	 * the year and then the 24-hour time.
	 */
	public static final SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat("dd MMM yyyy, HH:mm", TURKISH_LOCALE);

	/**
	 * Limits annotated ints to View.VISIBLE or View.GONE for lint checks only. SOURCE retention
	 * means it has no effect at run time.
	 */
	@IntDef({View.VISIBLE, View.GONE})
	@Retention(RetentionPolicy.SOURCE)
	public @interface Visibility {
	}

	/**
	 * Turns a BindImageOptions into one Glide request. A zero field means "not set": placeholder
	 * and error are applied only when non-zero. Size and corners are converted from dp with the
	 * truncating dpToPx(float). For example, widthInDp 40 at density 2.75 gives 110 px.
	 */
	public static void bindImage(BindImageOptions options) {
		RequestOptions action = new RequestOptions();
		if (options.fitCenter) action = action.fitCenter();
		if (options.placeholder != 0) action = action.placeholder(options.placeholder);
		if (options.error != 0) action = action.error(options.error);
		// The size override applies only when both sides are non-zero. A single non-zero side is
		// ignored and Glide sizes to the target view.
		if (options.widthInDp != 0 && options.heightInDp != 0)
			action = action.override(dpToPx(options.widthInDp), dpToPx(options.heightInDp));

		RequestBuilder<Drawable> requestBuilder = Glide
			.with(options.imageView.getContext())
			.load(options.url).apply(action);

		// Rounding is a second apply on the builder, after the base options. A radius of 0 leaves
		// the corners square.
		if (options.cornerRadiusInDp != 0) {
			requestBuilder = requestBuilder.apply(RequestOptions.bitmapTransform(new RoundedCorners(dpToPx(options.cornerRadiusInDp))));
		}

		requestBuilder.into(options.imageView);
	}

	/**
	 * A trimmed input of exactly 19 characters is taken as already grouped, since 16 digits plus 3
	 * spaces is 19, and is returned as is. Any other length has its spaces stripped and is
	 * regrouped, so "1234567890123456" becomes "1234 5678 9012 3456". Text that does not match the
	 * four-group pattern comes back with its spaces removed. A null input throws at trim().
	 */
	public static String formatCardNumber(String cardNumber) {
		String pan;
		cardNumber = cardNumber.trim();
		if (cardNumber.length() == 19) {
			pan = cardNumber;
		} else {
			try {
				// If the regex step throws, the catch logs it and falls back to the text with
				// spaces removed and no grouping.
				pan = cardNumber.replaceAll(" ", "")
					.replaceAll("(\\d{4})+(\\d{4})+(\\d{4})+(\\d{4})", "$1 $2 $3 $4");
			} catch (Exception e) {
				L.logException(e);
				pan = cardNumber.replaceAll(" ", "");
			}
		}
		return pan;
	}

	/**
	 * Sorts each character of a masked card string into three runs and joins them with single
	 * spaces. The runs are the first two digits, every non-digit (such as mask characters), and
	 * every later digit. A character counts as a digit when Integer.parseInt accepts it. Example:
	 * "54**********1234" gives "54 ********** 1234". Spaces in the input land in the middle run.
	 */
	public static String formatCardGroups(String cardNumber) {
		char[] groups = cardNumber.toCharArray();
		StringBuilder sb = new StringBuilder();
		List<Integer> chunk1 = new ArrayList<>();
		List<Character> chunk2 = new ArrayList<>();
		List<Integer> chunk3 = new ArrayList<>();
		int i1 = 0, i2 = 0, i3 = 0;
		for (char group : groups) {
			try {
				// i1 only grows, so once two digits are taken every later digit goes to the third
				// run, wherever it sits. i1, i2 and i3 always equal their list's size, so each
				// add() appends.
				if (i1 < 2) {
					chunk1.add(i1, Integer.parseInt(String.valueOf(group)));
					i1++;
				} else if (i1 >= 2) {
					chunk3.add(i3, Integer.parseInt(String.valueOf(group)));
					i3++;
				}
			} catch (Exception e) {
				// Only NumberFormatException marks a non-digit. Any other exception is logged and
				// the character is dropped.
				if (e instanceof NumberFormatException) {
					chunk2.add(i2, group);
					i2++;
				} else {
					L.logException(e);
				}
			}
		}
		int g1Size = chunk1.size();
		for (int i = 0; i < g1Size; i++) {
			sb.append(chunk1.get(i));
		}
		sb.append(" ");
		int g2Size = chunk2.size();
		for (int i = 0; i < g2Size; i++) {
			sb.append(chunk2.get(i));
		}
		sb.append(" ");
		int g3Size = chunk3.size();
		for (int i = 0; i < g3Size; i++) {
			sb.append(chunk3.get(i));
		}
		return sb.toString();
	}

	/**
	 * Classifies characters exactly like formatCardGroups but returns the runs separately. The
	 * result is always a three-element list [leading two digits, non-digits, remaining digits],
	 * with "" for an empty run. Example: "45******1234" gives ["45", "******", "1234"].
	 */
	public static ArrayList<String> splitCardParts(String cardNumber) {
		char[] groups = cardNumber.toCharArray();
		List<Integer> chunk1 = new ArrayList<>();
		List<Character> chunk2 = new ArrayList<>();
		List<Integer> chunk3 = new ArrayList<>();
		int i1 = 0, i2 = 0, i3 = 0;
		for (char group : groups) {
			try {
				if (i1 < 2) {
					chunk1.add(i1, Integer.parseInt(String.valueOf(group)));
					i1++;
				} else if (i1 >= 2) {
					chunk3.add(i3, Integer.parseInt(String.valueOf(group)));
					i3++;
				}
			} catch (Exception e) {
				if (e instanceof NumberFormatException) {
					chunk2.add(i2, group);
					i2++;
				} else {
					L.logException(e);
				}
			}
		}
		StringBuilder start = new StringBuilder();
		StringBuilder middle = new StringBuilder();
		StringBuilder end = new StringBuilder();
		int g1Size = chunk1.size();
		for (int i = 0; i < g1Size; i++) {
			start.append(chunk1.get(i));
		}

		int g2Size = chunk2.size();
		for (int i = 0; i < g2Size; i++) {
			middle.append(chunk2.get(i));
		}

		int g3Size = chunk3.size();
		for (int i = 0; i < g3Size; i++) {
			end.append(chunk3.get(i));
		}
		// The list order is fixed, so callers index it as 0 = start, 1 = middle, 2 = end.
		ArrayList<String> result = new ArrayList<>();
		result.add(start.toString());
		result.add(middle.toString());
		result.add(end.toString());
		return result;
	}


	/**
	 * Null or empty text gives "". Text shorter than trailingSize is returned whole. Otherwise it
	 * returns the suffix: ("1234567890", 4) gives "7890".
	 */
	public static String takeLastChars(String text, int trailingSize) {
		if (isNullOrEmpty(text)) return "";
		if (text.length() < trailingSize) return text;
		return text.substring(text.length() - trailingSize);
	}

	/**
	 * Joins with no separator. A null element is appended as the text "null" by StringBuilder, and
	 * a null array throws.
	 */
	public static String joinStrings(String[] strings) {
		StringBuilder sb = new StringBuilder();
		for (String s : strings) {
			sb.append(s);
		}
		return sb.toString();
	}

	/**
	 * Only null and "" count as missing. A whitespace-only string such as " " is returned as is.
	 */
	public static String defaultIfEmpty(@Nullable String text, String defaultValue) {
		return isNullOrEmpty(text) ? defaultValue : text;
	}

	/**
	 * Whitespace is not trimmed, so " " returns false.
	 */
	public static boolean isNullOrEmpty(@Nullable String name) {
		return name == null || name.length() == 0;
	}

	/**
	 * Makes ceil(length / partLength) pieces, where the last piece may be shorter: ("123456789",
	 * 4) gives ["1234", "5678", "9"]. An empty string gives an empty array. partLength must be
	 * positive.
	 */
	public static String[] splitByLength(String string, int partLength) {
		int partCount = (int) Math.ceil((double) string.length() / partLength);
		String[] parts = new String[partCount];
		for (int i = 0; i < partCount; i++) {
			parts[i] = string.substring(i * partLength, Math.min((i + 1) * partLength, string.length()));
		}
		return parts;
	}

	/**
	 * Parses through normalizeAmount, which removes currency symbols and minus signs and turns the
	 * decimal comma into a dot. So "-12,50 TL" becomes "12.50" and parses to 12.5, the magnitude.
	 * Grouped input such as "1.500,75" becomes "1.500.75", fails to parse, and returns 0.
	 */
	public static double parseAmount(String amount) {
		if (isNullOrEmpty(amount)) return 0;
		try {
			return Double.parseDouble(Utility.normalizeAmount(amount));
		} catch (NumberFormatException e) {
			e.printStackTrace();
			return 0;
		}
	}

	/**
	 * A null list counts as empty.
	 */
	public static boolean isEmptyList(List list) {
		return list == null || list.size() == 0;
	}

	/**
	 * The input is trimmed before parsing, so " 42 " gives 42. "4.2", "abc" or an overflowing
	 * value are logged and give defaultValue. Null or empty input gives defaultValue without
	 * logging.
	 */
	public static int parseIntOrDefault(String input, int defaultValue) {
		try {
			return isNullOrEmpty(input) ? defaultValue : Integer.parseInt(input.trim());
		} catch (Exception e) {
			L.logException(e);
			return defaultValue;
		}
	}

	/**
	 * Reads the IEEE sign bit instead of comparing with zero. So -0.0 counts as negative, where
	 * amount < 0 would not. The amount formatters below test == 0 first, which catches both zeros,
	 * so "-0" is never printed.
	 */
	public static boolean isNegative(double amount) {
		return Double.doubleToRawLongBits(amount) < 0;
	}


	/**
	 * Strips spaces, then keeps the first and last four digits of a 16-digit run: "1234 5678 9012
	 * 3456" gives "1234 **** **** 3456". Text that does not hold that run is returned with its
	 * spaces removed and no masking.
	 */
	public static String maskCardNumber(String pan) {
		return pan.replace(" ", "")
			.replaceAll("(\\d{4})+\\d{4}+\\d{4}+(\\d{4})",
				"$1 **** **** $2");
	}

	/**
	 * Every digit run that starts at a word boundary and has at least five digits keeps only its
	 * last four: "Kart 1234567890123456" gives "Kart **** 3456". Runs of four digits or fewer are
	 * left unchanged.
	 */
	public static String maskLeadingDigits(String pan) {
		return pan.replaceAll("\\b\\d+(\\d{4})", "**** $1");
	}

	/**
	 * Expects Turkish-format text. cleanAmount drops dots as grouping marks and treats the comma
	 * as the decimal point, so "-1.500,75 TL" parses to 1500.75 with the sign stripped. A
	 * dot-decimal string such as "1500.75" loses its dot and parses to 150075. Parse failures are
	 * logged and give 0.
	 */
	public static double parseAmountSafe(String amount) {
		if (isNullOrEmpty(amount)) return 0;
		try {
			return Double.parseDouble(Utility.cleanAmount(amount));
		} catch (NumberFormatException e) {
			L.logException(e);
			return 0;
		}
	}

	/**
	 * Expects text without grouping dots. Whitespace, "TL" and the four CurrencyType symbols are
	 * removed, the comma becomes a dot, and minus signs are dropped: "12,50 TL" gives "12.50".
	 * Null or empty gives "". A grouped value such as "1.234,56" becomes "1.234.56", which does
	 * not parse as a double.
	 */
	public static String normalizeAmount(String amount) {
		if (isNullOrEmpty(amount)) return "";
		return amount.replaceAll("\\s+", "")
			.replaceAll(Pattern.quote("TL"), "")
			.replaceAll(Pattern.quote(CurrencyType.TRY.symbol), "")
			.replaceAll(Pattern.quote(CurrencyType.EUR.symbol), "")
			.replaceAll(Pattern.quote(CurrencyType.USD.symbol), "")
			.replaceAll(Pattern.quote(CurrencyType.GBP.symbol), "")
			.replaceAll(Pattern.quote(","), ".")
			.replaceAll(Pattern.quote("-"), "");
	}

	/**
	 * The order of steps matters. Dots are removed before the comma becomes a dot, so the Turkish
	 * grouping dots disappear and the decimal comma ends up as the only dot: "1.500,75 TL" gives
	 * "1500.75". Both signs and no-break spaces are removed as well. A null input throws at
	 * trim().
	 */
	public static String cleanAmount(String amount) {
		return amount.trim()
			.replaceAll(Pattern.quote("TL"), "")
			.replaceAll(Pattern.quote("₺"), "")
			.replaceAll(Pattern.quote("€"), "")
			.replaceAll(Pattern.quote("$"), "")
			.replaceAll(Pattern.quote("£"), "")
			.replaceAll(Pattern.quote("-"), "")
			.replaceAll(Pattern.quote("+"), "")
			.replaceAll(Pattern.quote("."), "")
			.replaceAll(Pattern.quote("\u00a0"), "")
			.replaceAll(Pattern.quote(","), ".")
			.replaceAll(Pattern.quote(" "), "")
			.trim();
	}

	/**
	 * Same cleaning as cleanAmount except that '-' is kept, so negative input still parses as
	 * negative: "-1.250,00₺" gives "-1250.00". The symbol removals touch different characters, so
	 * their order here does not change the result.
	 */
	public static String cleanAmountInput(String amount) {
		return amount.trim()
			.replaceAll(Pattern.quote("₺"), "")
			.replaceAll(Pattern.quote("TL"), "")
			.replaceAll(Pattern.quote("€"), "")
			.replaceAll(Pattern.quote("$"), "")
			.replaceAll(Pattern.quote("£"), "")
			.replaceAll(Pattern.quote("+"), "")
			.replaceAll(Pattern.quote("."), "")
			.replaceAll(Pattern.quote("\u00a0"), "")
			.replaceAll(Pattern.quote(","), ".")
			.replaceAll(Pattern.quote(" "), "")
			.trim();
	}

	/**
	 * Makes SplashActivity the only activity in a fresh task and leaves the session as it is.
	 * NEW_TASK is needed when context is not an activity.
	 */
	public static void restartSplash(Context context) {
		Intent ık = new Intent(context, SplashActivity.class);
		ık.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		context.startActivity(ık);
	}

	/**
	 * Resets the network session and sets the status to Activation before starting the splash
	 * screen, so the splash screen reads the new status. It does the same work as
	 * restartWithActivation but accepts any Context.
	 */
	public static void resetToActivation(Context context) {
		NetworkUtil.resetSession();
		ApplicationConstants.userStatus = UserStatusEnum.Activation;
		Intent intent = new Intent(context, SplashActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		context.startActivity(intent);
	}

	/**
	 * Starts the splash screen from the application context, so it still works after the calling
	 * activity is gone, for example from the session-timeout dialog. It also sets the hub's
	 * logged-in flag to false, which logoutAndFinish does not do.
	 */
	public static void logout() {
		NetworkUtil.resetSession();
		ApplicationConstants.userStatus = UserStatusEnum.NotLogin;
		PaymentHubInit.INSTANCE.setPazaramaLoggedIn(false);
		Intent intent = new Intent(WalletApplication.getInstance(), SplashActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		WalletApplication.getInstance().startActivity(intent);
	}

	/** Tells the customer the session has ended; closing the message logs out. */
	public static void showSessionTimeoutDialog(Activity act, String message) {
		showErrorMessage(act, message, Utility::logout);
	}


	/**
	 * Only a JSON object parses; the output uses a four-space indent. Array text or invalid JSON
	 * is logged and returned unchanged.
	 */
	public static String prettyPrintJson(String json) {
		try {
			return new JSONObject(json).toString(4);
		} catch (JSONException e) {
			L.logException(e);
			return json;
		}
	}

	/**
	 * Renders a view that may never have been attached into a bitmap sized to its measured size.
	 * The view's layout params are replaced with WRAP_CONTENT on both sides. Bitmap.createBitmap
	 * throws if the measured width or height is 0, so the view must have some content.
	 */
	public static Bitmap captureViewBitmap(final Activity activity, View view) {
		Display display = activity.getWindowManager().getDefaultDisplay();
		DisplayMetrics displayMetrics = new DisplayMetrics();
		display.getMetrics(displayMetrics);
		view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		// The raw pixel sizes are passed as measure specs. Small positive ints carry the
		// UNSPECIFIED mode bits, so the view measures to its wanted size rather than being held to
		// the screen.
		view.measure(displayMetrics.widthPixels, displayMetrics.heightPixels);
		view.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
		view.buildDrawingCache();
		Bitmap bitmapView = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
		// Creating a canvas to use as base for drawing the view
		Canvas canvas = new Canvas(bitmapView);
		view.draw(canvas);
		return bitmapView;
	}

	/**
	 * Toggles the soft keyboard: it hides it if shown and shows it if hidden. A null context does
	 * nothing.
	 */
	public static void toggleKeyboard(Context context) {
		if (context != null) {
			InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
		}
	}

	/**
	 * Base64.DEFAULT inserts a newline every 76 output characters, so long images give multi-line
	 * text. quality has no effect for lossless formats such as PNG.
	 */
	public static String bitmapToBase64(Bitmap bitmap, Bitmap.CompressFormat format, int quality) {
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		bitmap.compress(format, quality, byteArrayOutputStream);
		byte[] byteArray = byteArrayOutputStream.toByteArray();
		return Base64.encodeToString(byteArray, Base64.DEFAULT);
	}

	/**
	 * color is a color resource id, not an ARGB value. It resolves through the application
	 * context, so an activity's theme overrides do not apply.
	 */
	public static int getColorCompat(int color) {
		return ContextCompat.getColor(WalletApplication.getInstance(), color);
	}

	/**
	 * All three must be non-empty: the stored "LK_VALUE" preference, CustomerSession.userID and
	 * CustomerSession.cookie. getPreferenceString returns "" for a missing key, so a missing key
	 * counts as no session.
	 */
	public static boolean isSessionActive() {
		return !isNullOrEmpty(getPreferenceString(WalletApplication.getInstance(), "LK_VALUE"))
			&& !isNullOrEmpty(CustomerSession.userID)
			&& !isNullOrEmpty(CustomerSession.cookie);
	}

	/**
	 * The integer division by zero throws ArithmeticException before L.logInfo runs, so this
	 * method never returns normally.
	 */
	public static void causeCrash() {
		int a = 5;
		int b = 0;
		String c = a + " " + (a / b);
		L.logInfo(c);
	}

	public static boolean areNotificationsEnabled() {
		return NotificationManagerCompat.from(WalletApplication.getInstance()).areNotificationsEnabled();
	}

	/**
	 * True while a debugger is connected, and also while the process is waiting for one to attach.
	 */
	public static boolean isDebuggerAttached() {
		if (Debug.isDebuggerConnected()) {
			return true;
		}
		if (Debug.waitingForDebugger()) {
			return true;
		}
		return false;
	}

	/**
	 * A fixed list of build-property checks. Fingerprint, model, manufacturer and
	 * brand-plus-device are tested first, then the product name. Any exception during these checks
	 * is logged and gives false.
	 */
	public static boolean isEmulator() {
		String model = Build.MODEL;
		// Any model containing "PLK-" is reported as a real device before any other check.
		if (model.contains("PLK-")) {
			return false;
		}
		try {
			String fingerprint = Build.FINGERPRINT;
			if (fingerprint.startsWith("generic") || fingerprint.startsWith("unknown") || model.contains("google_sdk")
				|| model.contains("Emulator") || model.contains("Android SDK built")
				|| Build.MANUFACTURER.contains("Genymotion")
				|| (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))) {
				return true;
			}
			String product = Build.PRODUCT;
			// Only reached when none of the earlier checks matched.
			return "google_sdk".equals(product) || product.contains("sdk_gphone");
		} catch (Exception e) {
			L.logException(e);
			return false;
		}
	}

	/**
	 * Reads the per-device Settings.Secure value. It can be null, so callers should not assume
	 * text.
	 */
	public static String getAndroidId(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	/**
	 * Turns milliseconds into zero-padded "mm:ss". Minutes are not capped at 59: 125000 gives
	 * "02:05", and 3725000 gives 3725 seconds, which is "62:05". The input is expected to be
	 * non-negative.
	 */
	public static String formatDuration(long duration) {
		if (isNullOrEmpty(String.valueOf(duration))) return "";
		int totalSeconds = (int) (duration / 1000);
		int minutes = totalSeconds / 60;
		int seconds = totalSeconds % 60;
		StringBuilder sb = new StringBuilder();
		sb.append(minutes < 10 ? "0" + minutes : String.valueOf(minutes))
			.append(":")
			.append(seconds < 10 ? "0" + seconds : String.valueOf(seconds));
		return sb.toString();
	}

	/**
	 * The distance in metres on the WGS84 ellipsoid, from Location.distanceTo. A null point gives
	 * 0, the same result as two equal points. The "gps" provider string is only a label on the
	 * temporary Location objects.
	 */
	public static float distanceBetween(LatLng point1, LatLng point2) {
		if (point1 == null || point2 == null) {
			return 0;
		}
		Location l1 = new Location("gps");
		Location l2 = new Location("gps");
		l1.setLatitude(point1.latitude);
		l1.setLongitude(point1.longitude);
		l2.setLatitude(point2.latitude);
		l2.setLongitude(point2.longitude);

		return l1.distanceTo(l2);
	}

	/**
	 * Keeps only latitude and longitude; altitude, accuracy and time are dropped.
	 */
	public static LatLng toLatLng(Location location) {
		return new LatLng(location.getLatitude(), location.getLongitude());
	}

	/**
	 * A plain-text ACTION_SEND with both subject and body. No target app is chosen, so the caller
	 * starts it directly or wraps it in a chooser.
	 */
	public static Intent createTextShareIntent(String subject, String body) {
		return new Intent(Intent.ACTION_SEND)
			.setType("text/plain")
			.putExtra(Intent.EXTRA_SUBJECT, subject)
			.putExtra(Intent.EXTRA_TEXT, body);
	}

	/**
	 * Wraps createTextShareIntent in the system chooser with the given title.
	 */
	public static Intent createShareIntent(Context context, String subject, String body, String chooserTitle) {
		return Intent.createChooser(createTextShareIntent(subject, body), chooserTitle);
	}

	/**
	 * Makes a capture intent that writes into the app cache under basvuru/Maximum/<timestamp>,
	 * with no file extension. The parent folders are created first, because the camera app cannot
	 * create them. The timestamp uses the default locale and whole seconds, so two calls in the
	 * same second share one file.
	 */
	public static Intent createCameraIntent(Activity context) {
		String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
		Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		File photoFile = new File(
			new File(context
				.getCacheDir(), "basvuru"),
			"Maximum/" + timeStamp);
		if (!photoFile.getParentFile().exists()) {
			photoFile.getParentFile().mkdirs();
		}
		// The authority packageName + ".fileProvider" must match the provider declared for the
		// app, and the cache path must be listed in its paths. Otherwise getUriForFile throws
		// IllegalArgumentException.
		takePictureIntent.putExtra(
			MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(
				context, context.getPackageName() + ".fileProvider", photoFile));
		// The absolute path travels on this intent object under "Image_Path", so the caller that
		// keeps the intent can find the file after capture.
		takePictureIntent.putExtra("Image_Path", photoFile.getAbsolutePath());
		return takePictureIntent;
	}

	/**
	 * Saves a JPEG of the view at quality 100 under cache/<folderName>/IMG_<timestamp>.jpg and
	 * returns the file. The file is opened, and so created or emptied, before the null check. A
	 * null view therefore leaves an empty file and returns null. Any exception is printed and
	 * gives null. Calls in the same second overwrite one file.
	 */
	public static File saveViewToCacheFile(Context context, View view, String folderName) {
		String fileName = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpg";
		File imageFile = new File(new File(context.getCacheDir(), folderName), fileName);
		if (!imageFile.getParentFile().exists()) {
			imageFile.getParentFile().mkdirs();
		}
		// try-with-resources closes the stream on every path, including when compress throws.
		try (FileOutputStream outputStream = new FileOutputStream(imageFile)) {
			if (view != null) {
				view.setDrawingCacheEnabled(true);
				view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
					View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
				view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
				Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
				view.draw(new Canvas(bitmap));
				view.buildDrawingCache(true);
				view.getDrawingCache().compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
				view.setDrawingCacheEnabled(false);
				outputStream.flush();
				outputStream.close();
				return imageFile;
			}
			outputStream.flush();
			outputStream.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Decodes at full size with 4 bytes per pixel, so a 4000 × 3000 photo needs 48,000,000 bytes.
	 * Returns null when the file is missing or cannot be decoded.
	 */
	public static Bitmap decodeBitmapFile(String path) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = Bitmap.Config.ARGB_8888;
		return BitmapFactory.decodeFile(path, options);
	}


	/**
	 * Looks only for QR codes. The detector is released on every path before the method returns or
	 * throws. Both "detector not ready" and "no code found" surface as the same zxing
	 * NotFoundException, so callers cannot tell them apart.
	 */
	public static String decodeBarcode(Context context, Bitmap bitmap) throws NotFoundException {
		BarcodeDetector detector = new BarcodeDetector.Builder(context)
			.setBarcodeFormats(Barcode.QR_CODE)
			.build();

		// Checked before detect() so that an unusable detector is released and reported as not
		// found, with no frame built.
		if (!detector.isOperational()) {
			detector.release();
			throw NotFoundException.getNotFoundInstance();
		}

		Frame frame = new Frame.Builder().setBitmap(bitmap).build();
		SparseArray<Barcode> barcodes = detector.detect(frame);
		detector.release();
		if (barcodes.size() == 0) throw NotFoundException.getNotFoundInstance();
		// With several codes in the image, the one at index 0 of the SparseArray is returned,
		// which is the lowest key, not necessarily the largest or the centred code.
		Barcode thisCode = barcodes.valueAt(0);

		return thisCode.rawValue;
	}

	/**
	 * Calls equals on text, so text must be non-null. Use isNullOrEmpty for values that may be
	 * null.
	 */
	public static boolean isEmptyString(String text) {
		return (text.equals(""));
	}


	/**
	 * The comma becomes a dot before parsing, but grouping dots stay, so "1.500,00" becomes
	 * "1.500.00" and throws NumberFormatException to the caller. A negative value is printed with
	 * the minus ahead of the symbol and the magnitude formatted. For "-12,5" that is "-" + dollar
	 * symbol + DecimalFormatter.format("12.5").
	 */
	public static String formatDollarsWithSign(Context context, String value) {
		double dValue = Double.parseDouble(value.replace(",", "."));
		return (dValue == 0 ? CurrenySymbolMethod.getSymbol(context, ParaBirimiEnum.AmerikanDolari) + DecimalFormatter.format(dValue + "") : Utility.isNegative(dValue) ? "-" + CurrenySymbolMethod.getSymbol(context, ParaBirimiEnum.AmerikanDolari) + DecimalFormatter.format((dValue * -1) + "") : CurrenySymbolMethod.getSymbol(context, ParaBirimiEnum.AmerikanDolari) + DecimalFormatter.format(dValue + "")).trim();
	}

	/**
	 * Copies the text shown in tw. Card types below 11 use ClipboardManager.setText; the others
	 * set a ClipData labelled "Clip". Both paths show the same "copied" toast, and empty text
	 * shows the "no card number" toast instead.
	 */
	public static void copyCardNumber(final Context context, TextView tw, int cardType) {
		String s = tw.getText().toString();
		if (s.length() != 0)  {
			if (cardType < 11) {
				ClipboardManager clipboard = (ClipboardManager) context
					.getSystemService(Context.CLIPBOARD_SERVICE);
				clipboard.setText(s);
				Toast.makeText(context, context.getString(R.string.str_kart_numarası_koylandı), Toast.LENGTH_SHORT).show();
			} else {
				ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
				ClipData clip = ClipData.newPlainText("Clip", s);
				Toast.makeText(context, context.getString(R.string.str_kart_numarası_koylandı), Toast.LENGTH_SHORT).show();
				clipboard.setPrimaryClip(clip);
			}
		} else {
			Toast.makeText(context, context.getString(R.string.str_kart_numarası_yok), Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Uses a platform AlertDialog, not CustomDialogClass. The neutral "Tamam" button only closes
	 * it. A null msg shows nothing and returns null.
	 */
	public static AlertDialog showAlertDialog(String caption, String msg, Context ctx) {
		AlertDialog alertDialog = null;
		if (msg != null) {
			AlertDialog.Builder alert = new AlertDialog.Builder(ctx).setNeutralButton("Tamam", null);
			alert.setMessage(msg);
			alert.setTitle(caption);
			alertDialog = alert.show();
		}
		return alertDialog;
	}

	/**
	 * Shows "msg (error)" under the fixed title "Hata". A null error prints as "null" inside the
	 * parentheses; a null msg shows nothing and returns null.
	 */
	public static AlertDialog showAlertWithError(String msg, String error, Context ctx) {
		AlertDialog alertDialog = null;
		if (msg != null) {
			AlertDialog.Builder alert = new AlertDialog.Builder(ctx).setNeutralButton("Tamam", null);
			alert.setMessage(msg + " (" + error + ")");
			alert.setTitle("Hata");
			alertDialog = alert.show();
		}
		return alertDialog;
	}

	/**
	 * Reads an asset as UTF-8 through the application's AssetManager. Every line gets a trailing
	 * "\n", so the result always ends with a newline and "\r\n" endings become "\n". A missing
	 * asset logs and gives "". A read error partway through returns the lines read so far.
	 */
	public static String readAssetFile(String path) {
		StringBuffer data = new StringBuffer();
		BufferedReader in = null;
		try {
			AssetManager am = WalletApplication.getInstance().getAssets();
			InputStream is = am.open(path);

			in = new BufferedReader(new InputStreamReader(is, "UTF-8"));

			String s = "";
			while ((s = in.readLine()) != null) {
				data.append(s);
				data.append("\n");
			}
		} catch (IOException ioex) {
			L.logException(ioex);
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException ioex) {
					L.logException(ioex);
				}
			}
		}
		String read = data.toString();

		return read;
	}


	/**
	 * Goes through the double's string form, then parseAmount, then Turkish formatting. For
	 * example 1234.5 gives "1234.5" and then the TRY symbol followed by "1.234,50". Large values
	 * such as 1.0E7 still parse. A negative number comes out as its magnitude, because
	 * normalizeAmount strips '-'.
	 */
	public static String formatAmount(double number) {
		return formatLiraAmount(number + "");
	}

	/**
	 * An 11-character number has its first character dropped without checking what it is. Any
	 * 10-character result is then spaced, so "05321234567" gives "532 123 45 67". Other lengths
	 * are returned unchanged, and null throws.
	 */
	public static String formatPhoneNumber10(String phone) {
		//555 555 55 55
		// 5555555555

		if (phone.length() == 11) {
			phone = phone.substring(1);
		}

		if (phone.length() == 10) {
			phone = phone.substring(0, 3) + " " + phone.substring(3, 6) + " " +
				phone.substring(6, 8) + " " + phone.substring(8, 10);
		}

		return phone;

	}

	/**
	 * Applies only to 11-character input. The first character is replaced by "0" inside the
	 * parentheses, so "05321234567" gives "(0532) 123 45 67". Any other length is returned
	 * unchanged.
	 */
	public static String formatPhoneNumber11(String phone) {
		if (phone.length() == 11) {
			phone = "(0" + phone.substring(1, 4) + ") " + phone.substring(4, 7) + " "
				+ phone.substring(7, 9) + " " + phone.substring(9, 11);
		}


		return phone;
	}

	/**
	 * The TRY symbol directly followed by the Turkish-formatted amount, with no space between
	 * them.
	 */
	public static String formatLiraAmount(String number) {
		return CurrencyType.TRY.symbol + formatAmountTurkish(number);
	}

	/**
	 * Fixes the separators itself (',' for decimals, '.' for thousands), so the output does not
	 * depend on the device locale. "1500.5" gives "1.500,50". DecimalFormat rounds half-even, so
	 * 0.125 gives "0,12". Unparseable text reaches here as 0 through parseAmount and gives "0,00".
	 */
	public static String formatAmountTurkish(String number) {
		DecimalFormat formatter = new DecimalFormat("#,##0.00");
		DecimalFormatSymbols symbols = new DecimalFormatSymbols();
		// Only the two separators are set. The other symbols, such as the minus sign, come from
		// the default locale of the no-argument DecimalFormatSymbols.
		symbols.setDecimalSeparator(',');
		symbols.setGroupingSeparator('.');
		formatter.setDecimalFormatSymbols(symbols);
		try {

			return formatter.format(parseAmount(number));
		} catch (Exception ex) {
			L.logException(ex);
			return Utility.normalizeAmount(number);
		}

	}

	/**
	 * A zero amount is formatted directly. Otherwise the sign is taken with isNegative and the
	 * magnitude is formatted, with "-" placed before the symbol. If anything throws, the result
	 * stays "-", which marks an unformattable value.
	 */
	public static String formatLiraWithSymbol(Context context, double number) {
		String amountStr = "-";
		try {
			if (number == 0) {
				amountStr = CurrenySymbolMethod.getSymbol(context, ParaBirimiEnum.TurkLirasi) + DecimalFormatter.format(number + "");
			} else {
				amountStr = Utility.isNegative(number) ? "-" + CurrenySymbolMethod.getSymbol(context, ParaBirimiEnum.TurkLirasi) + DecimalFormatter.format((number * -1) + "") : CurrenySymbolMethod.getSymbol(context, ParaBirimiEnum.TurkLirasi) + DecimalFormatter.format(number + "");
			}
		} catch (Exception e) {
		}
		return amountStr.trim();
	}


	/** The amount text as it is, behind the currency's symbol ("₺" + "1500.00"). */
	public static String addTlSymbol(Context context, String amount) {
		return CurrenySymbolMethod.getSymbol(context, ParaBirimiEnum.TurkLirasi) + amount;
	}

	/**
	 * Like addTlSymbol but with the euro symbol; the amount text is not reformatted.
	 */
	public static String addEuroSymbol(Context context, String amount) {
		return CurrenySymbolMethod.getSymbol(context, ParaBirimiEnum.Avro) + amount;
	}

	public static String addDollarSymbol(Context context, String amount) {
		return CurrenySymbolMethod.getSymbol(context, ParaBirimiEnum.AmerikanDolari) + amount;
	}

	public static String addPoundSymbol(Context context, String amount) {
		return CurrenySymbolMethod.getSymbol(context, ParaBirimiEnum.IngilizSterlini) + amount;
	}

	/** A balance from the backend ("1500.5") in the screens' number format ("1.500,50"). */
	public static String formatBalance(String balance) {
		return DecimalFormatter.format(balance);
	}

	/**
	 * Same sign handling as formatLiraWithSymbol but with the euro symbol and no catch, so
	 * exceptions from DecimalFormatter reach the caller.
	 */
	public static String formatAvroAmount(Context context, double number) {
		String amountStr;
		if (number == 0) {
			amountStr = CurrenySymbolMethod.getSymbol(context, ParaBirimiEnum.Avro) + DecimalFormatter.format(number + "");
		} else {
			amountStr = Utility.isNegative(number) ? "-" + CurrenySymbolMethod.getSymbol(context, ParaBirimiEnum.Avro) + DecimalFormatter.format((number * -1) + "") : CurrenySymbolMethod.getSymbol(context, ParaBirimiEnum.Avro) + DecimalFormatter.format(number + "");
		}
		return amountStr.trim();
	}

	public static String formatPoundAmount(Context context, double number) {
		String amountStr;
		if (number == 0) {
			amountStr = CurrenySymbolMethod.getSymbol(context, ParaBirimiEnum.IngilizSterlini) + DecimalFormatter.format(number + "");
		} else {
			amountStr = Utility.isNegative(number) ? "-" + CurrenySymbolMethod.getSymbol(context, ParaBirimiEnum.IngilizSterlini) + DecimalFormatter.format((number * -1) + "") : CurrenySymbolMethod.getSymbol(context, ParaBirimiEnum.IngilizSterlini) + DecimalFormatter.format(number + "");
		}
		return amountStr.trim();
	}

	/**
	 * Parses first, with the comma turned into a dot, so a null, grouped or non-numeric string
	 * throws to the caller. Signs are handled as in formatPoundAmount.
	 */
	public static String formatPoundString(Context context, String number) {
		double dValue = Double.parseDouble(number.replace(",", "."));
		String amountStr;
		if (dValue == 0) {
			amountStr = CurrenySymbolMethod.getSymbol(context, ParaBirimiEnum.IngilizSterlini) + DecimalFormatter.format(dValue + "");
		} else {
			amountStr = Utility.isNegative(dValue) ? "-" + CurrenySymbolMethod.getSymbol(context, ParaBirimiEnum.IngilizSterlini) + DecimalFormatter.format((dValue * -1) + "") : CurrenySymbolMethod.getSymbol(context, ParaBirimiEnum.IngilizSterlini) + DecimalFormatter.format(dValue + "");
		}
		return amountStr.trim();
	}

	public static String formatDollarAmount(Context context, double number) {
		String amountStr;
		if (number == 0) {
			amountStr = CurrenySymbolMethod.getSymbol(context, ParaBirimiEnum.AmerikanDolari) + DecimalFormatter.format(number + "");
		} else {
			amountStr = Utility.isNegative(number) ? "-" + CurrenySymbolMethod.getSymbol(context, ParaBirimiEnum.AmerikanDolari) + DecimalFormatter.format((number * -1) + "") : CurrenySymbolMethod.getSymbol(context, ParaBirimiEnum.AmerikanDolari) + DecimalFormatter.format(number + "");
		}
		return amountStr.trim();
	}

	public static String formatAvroString(Context context, String number) {
		double dValue = Double.parseDouble(number.replace(",", "."));
		String amountStr;
		if (dValue == 0) {
			amountStr = CurrenySymbolMethod.getSymbol(context, ParaBirimiEnum.Avro) + DecimalFormatter.format(dValue + "");
		} else {
			amountStr = Utility.isNegative(dValue) ? "-" + CurrenySymbolMethod.getSymbol(context, ParaBirimiEnum.Avro) + DecimalFormatter.format((dValue * -1) + "") : CurrenySymbolMethod.getSymbol(context, ParaBirimiEnum.Avro) + DecimalFormatter.format(dValue + "");
		}
		return amountStr.trim();
	}

	/**
	 * Has three outcomes: "" for empty input, "-" when parsing or formatting throws, and otherwise
	 * the symbol plus the formatted amount. "12,5" is parsed as 12.5 and "abc" gives "-". A null
	 * input throws at length().
	 */
	public static String formatLiraString(Context context, String number) {
		String amountStr = "-";
		if (number.length() > 0) {
			try {
				double dValue = Double.parseDouble(number.replace(",", "."));
				if (dValue == 0) {
					amountStr = CurrenySymbolMethod.getSymbol(context, ParaBirimiEnum.TurkLirasi) + DecimalFormatter.format(dValue + "");
				} else {
					amountStr = Utility.isNegative(dValue) ? "-" + CurrenySymbolMethod.getSymbol(context, ParaBirimiEnum.TurkLirasi) + DecimalFormatter.format((dValue * -1) + "") : CurrenySymbolMethod.getSymbol(context, ParaBirimiEnum.TurkLirasi) + DecimalFormatter.format(dValue + "");
				}
			} catch (Exception e) {
			}
		} else {
			amountStr = "" ;
		}
		return amountStr.trim();
	}

	/**
	 * Builds one explicit LabeledIntent for each app that handles text/plain ACTION_SEND, each
	 * carrying that app's label and icon from ResolveInfo. The first resolved app becomes the
	 * chooser's main target and the rest are added as EXTRA_INITIAL_INTENTS.
	 */
	public static Intent createShareChooser(Context context, String subjectText, String bodyText, String chooserTitle) {
		List ınitialIntents = new ArrayList();
		Intent triggerIntent = new Intent(Intent.ACTION_SEND).
			setType("text/plain");

		PackageManager pm = context.getPackageManager();

		List<ResolveInfo> resInfos = pm.queryIntentActivities(triggerIntent, 0);

		for (ResolveInfo info : resInfos) {
			String packageName = info.activityInfo.packageName;
			Intent ık = new Intent();
			ık.setComponent(new ComponentName(packageName, info.activityInfo.name));
			ık.setAction(Intent.ACTION_SEND);
			ık.setType("text/plain");
			ık.setPackage(packageName);
			// Package names containing "mail" or "android.gm" get subject and body separately.
			// Every other app gets "subject\nbody" in EXTRA_TEXT, so the subject still shows in
			// the shared text.
			if (packageName.contains("mail") || packageName.contains("android.gm")) {
				ık = ık.putExtra(Intent.EXTRA_SUBJECT, subjectText)
					.putExtra(Intent.EXTRA_TEXT, bodyText);
			} else {
				ık = ık.putExtra(Intent.EXTRA_SUBJECT, subjectText)
					.putExtra(Intent.EXTRA_TEXT, subjectText + "\n" + bodyText);
			}
			ınitialIntents.add(new LabeledIntent(ık, packageName, info.loadLabel(pm), info.icon));
		}

		// The chooser needs at least one app that handles text/plain, or remove(0) throws
		// IndexOutOfBoundsException. The extra array is built after remove(0), so it holds every
		// resolved target except the one passed to createChooser.
		Intent openInChooser = Intent.createChooser((Intent) ınitialIntents.remove(0), chooserTitle);

		// convert intent list to array
		LabeledIntent[] extraIntents = (LabeledIntent[]) ınitialIntents
			.toArray(new LabeledIntent[ınitialIntents.size()]);
		openInChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents);
		return openInChooser;
	}

	/**
	 * Converts by a Gson round trip: the object is serialized, then read back as type. Fields are
	 * matched by JSON name, target fields with no match stay at their defaults, and transient
	 * fields are skipped. A null object serializes to "null" and comes back as null. The caller
	 * must cast the result.
	 */
	public static Object convertByJson(Object object, Class type) {
		Gson gson = new Gson();
		String json = gson.toJson(object);
		return gson.fromJson(json, type);
	}

	/**
	 * Uses the view's window token, so a view that is not attached has no token and nothing is
	 * hidden. A null view throws inside the try, and the exception is only logged.
	 */
	public static void hideKeyboard(View view) {
		try {

			InputMethodManager inputManager = null;
			if (view.getContext() != null) {
				inputManager = (InputMethodManager) view.getContext().getSystemService(
					Context.INPUT_METHOD_SERVICE);
			}
			if (inputManager != null)
				inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
		} catch (Exception ex) {
			L.logException(ex);
		}
	}

	/**
	 * Uses the no-image one-button layout and, unlike showErrorMessage, does not check the
	 * lifecycle state. A blank message falls back to error_desc. The dialog cannot be cancelled,
	 * so the button is the only way out, and runnable runs after the dismiss.
	 */
	public static void showErrorDialog(Activity act, String title, String message, final Runnable runnable) {
		if (act != null && !act.isFinishing()) {
			if (act instanceof BaseWalletActivity) {
				((BaseWalletActivity) act).dismissMdialog();
			}
			if (TextUtils.isEmpty(message) || message.trim().length() == 0) {
				message = act.getString(R.string.error_desc);
			}
			message = message.trim();
			final CustomDialogClass cdc = new CustomDialogClass(act, DialogStatusEnum.OneButtonNoImage, title, message, act.getString(R.string.text_tamam_buyuk), "", 1);
			cdc.setCancelable(false);
			cdc.firstButton.setOnClickListener((v) -> {
				cdc.dismiss();
				if (runnable != null) {
					runnable.run();
				}
			});
			cdc.show();
		}
	}

	/**
	 * ACTION_DIAL only fills in the dialer, so no call permission is needed. Spaces are removed
	 * but other characters such as '(' stay in the tel: URI.
	 */
	public static Intent createDialIntent(String phoneNumber) {
		Intent diaIntent = new Intent(Intent.ACTION_DIAL)
			.setData(Uri.parse("tel:" + phoneNumber.trim().replace(" ", "")));
		return diaIntent;
	}

	/**
	 * Read through PreferenceConnector with false as the default. getCardLimit uses it for prepaid
	 * cards.
	 */
	public static boolean isOtherActivationEnabled() {
		return PreferenceConnector.readBoolean(WalletApplication.getInstance(), "is_other_activation", false);
	}

	/**
	 * Opens directions in the maps app set on the intent; the destination is required and the
	 * start is optional. If that app is missing, resolveActivity returns null and nothing happens.
	 * NEW_TASK is needed because the application context starts the activity.
	 */
	public static void openMapsDirections(LatLng startPoint, LatLng endPoint) {
		// "%s" formats each double with Double.toString, so the coordinates keep a dot decimal
		// even under a Turkish default locale, where "%f" would give a comma.
		String url = String.format("http://maps.google.com/maps?daddr=%s,%s", endPoint.latitude, endPoint.longitude);
		if (startPoint != null) {
			url += "&saddr=" + startPoint.latitude + "," + startPoint.longitude;
		}
		Intent mapsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		mapsIntent.setPackage("com.google.android.apps.maps").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// Checked first so that a device without the maps app does nothing, instead of throwing
		// ActivityNotFoundException.
		if (mapsIntent.resolveActivity(WalletApplication.getInstance().getPackageManager()) != null) {
			WalletApplication.getInstance().startActivity(mapsIntent);
		}
	}

	/**
	 * Copies the OTP response's customer fields into the shared SlidingMenuFragment.customerInfo,
	 * creating it if it is null. Every listed field is overwritten, including with nulls from the
	 * source. A null argument leaves the existing info unchanged.
	 */
	public static void copyCustomerInfo(ValidateOTPSTResponseObj.CustInfoBean customerInfo) {
		if (customerInfo == null) return;
		if (SlidingMenuFragment.customerInfo == null) {
			SlidingMenuFragment.customerInfo = new CustomerInfoResponseObj.CustomerInfoBean();
		}
		SlidingMenuFragment.customerInfo.setName(customerInfo.getName());
		SlidingMenuFragment.customerInfo.setGender(customerInfo.getGender());
		SlidingMenuFragment.customerInfo.setSurname(customerInfo.getSurname());
		SlidingMenuFragment.customerInfo.setEmail(customerInfo.getEmail());
		SlidingMenuFragment.customerInfo.setPhone(customerInfo.getPhone());
		SlidingMenuFragment.customerInfo.setTckn(customerInfo.getTckn());
		SlidingMenuFragment.customerInfo.phoneCountryCode = customerInfo.getPhoneCountryCode();
		SlidingMenuFragment.customerInfo.setMarsCardNumber(customerInfo.getMarsCardNumber());
		SlidingMenuFragment.customerInfo.setMarsCardPassword(customerInfo.getMarsCardPassword());
		SlidingMenuFragment.customerInfo.setBirthDate(customerInfo.getBirthDate());
		SlidingMenuFragment.customerInfo.setAge(customerInfo.getAge());
	}

	/**
	 * Maps category ids 1 to 16 to drawables. Id 11 and every unknown id share the same fallback
	 * icon.
	 */
	public static int getCategoryIcon(int categoryId) {
		int ıconId;
		switch (categoryId) {
			case 1:
				ıconId = R.drawable.cocuk_filtre;
				break;
			case 2:
				ıconId = R.drawable.diger_harcamalar;
				break;
			case 3:// eğitim
				ıconId = R.drawable.egitim_ikon;
				break;
			case 4:
				ıconId = R.drawable.ev;
				break;
			case 5:
				ıconId = R.drawable.fatura_odemeleri;
				break;
			case 6: // giyim
				ıconId = R.drawable.kategori_giyim_gri;
				break;
			case 7: // hobi
				ıconId = R.drawable.hobi;
				break;
			case 8: // market
				ıconId = R.drawable.market;
				break;
			case 9:
				ıconId = R.drawable.kategori_arackiralamservis_gri;
				break;
			case 10:// saglık
				ıconId = R.drawable.kategori_saglik_gri;
				break;
			case 11:// sınıflandırılmamıs
				ıconId = R.drawable.siniflandirilmamish;
				break;
			case 12: // sigorta
				ıconId = R.drawable.kategori_sigorta_gri;
				break;
			case 13: // tatil
				ıconId = R.drawable.tatil;
				break;
			case 14: // vergi
				ıconId = R.drawable.vergi;
				break;
			case 15: // yeme içme
				ıconId = R.drawable.kategori_yeme_icme_gri;
				break;
			case 16:
				ıconId = R.drawable.kategori_bireysele_gri;
				break;
			default:
				ıconId = R.drawable.siniflandirilmamish;
				break;
		}
		return ıconId;
	}

	/**
	 * Id 0 gives the "none" icon, 1 to 17 give the numbered "_s" drawables, and 18 to 24 give
	 * named drawables. Anything else falls back to the id-11 icon. getGrayFilterIcon uses the same
	 * ids, so a new category needs an entry in both tables.
	 */
	public static int getSelectedFilterIcon(int categoryId) {
		switch (categoryId) {
			case 0: return R.drawable.p_f_m_none;
			case 1: return R.drawable.p_f_m_01_s;
			case 2: return R.drawable.p_f_m_02_s;
			case 3: return R.drawable.p_f_m_03_s;
			case 4: return R.drawable.p_f_m_04_s;
			case 5: return R.drawable.p_f_m_05_s;
			case 6: return R.drawable.p_f_m_06_s;
			case 7: return R.drawable.p_f_m_07_s;
			case 8: return R.drawable.p_f_m_08_s;
			case 9: return R.drawable.p_f_m_09_s;
			case 10: return R.drawable.p_f_m_10_s;
			case 11: return R.drawable.p_f_m_11_s;
			case 12: return R.drawable.p_f_m_12_s;
			case 13: return R.drawable.p_f_m_13_s;
			case 14: return R.drawable.p_f_m_14_s;
			case 15: return R.drawable.p_f_m_15_s;
			case 16: return R.drawable.p_f_m_16_s;
			case 17: return R.drawable.p_f_m_17_s;
			case 18: return R.drawable.eticaret_active2;
			case 19: return R.drawable.category_smallbenzin_ve_yakit;
			case 20: return R.drawable.category_smallhavahollari;
			case 21: return R.drawable.category_smallkonaklama;
			case 22: return R.drawable.category_smallelektrik_elektronik_esya;
			case 23: return R.drawable.category_smallbireysel_emeklilik;
			case 24: return R.drawable.category_smallaraba_kiralama;
			default: return R.drawable.p_f_m_11_s;
		}
	}

	/**
	 * Covers only ids 1 to 16. Id 0, id 17 and above, and negative ids all fall back to the id-11
	 * large icon.
	 */
	public static int getLargeFilterIcon(int categoryId) {
		switch (categoryId) {
			case 1: return R.drawable.p_f_m_01_b;
			case 2: return R.drawable.p_f_m_02_b;
			case 3: return R.drawable.p_f_m_03_b;
			case 4: return R.drawable.p_f_m_04_b;
			case 5: return R.drawable.p_f_m_05_b;
			case 6: return R.drawable.p_f_m_06_b;
			case 7: return R.drawable.p_f_m_07_b;
			case 8: return R.drawable.p_f_m_08_b;
			case 9: return R.drawable.p_f_m_09_b;
			case 10: return R.drawable.p_f_m_10_b;
			case 11: return R.drawable.p_f_m_11_b;
			case 12: return R.drawable.p_f_m_12_b;
			case 13: return R.drawable.p_f_m_13_b;
			case 14: return R.drawable.p_f_m_14_b;
			case 15: return R.drawable.p_f_m_15_b;
			case 16: return R.drawable.p_f_m_16_b;
			default: return R.drawable.p_f_m_11_b;
		}
	}

	/**
	 * The large filter icons double as card icons.
	 */
	public static int getCardIcon(int categoryId) {
		return getLargeFilterIcon(categoryId);
	}

	/**
	 * The gray counterpart of getSelectedFilterIcon, with the same ids and the same fallback to
	 * the id-11 icon.
	 */
	public static int getGrayFilterIcon(int categoryId) {
		switch (categoryId) {
			case 0: return R.drawable.p_f_m_none;
			case 1: return R.drawable.p_f_m_01_g;
			case 2: return R.drawable.p_f_m_02_g;
			case 3: return R.drawable.p_f_m_03_g;
			case 4: return R.drawable.p_f_m_04_g;
			case 5: return R.drawable.p_f_m_05_g;
			case 6: return R.drawable.p_f_m_06_g;
			case 7: return R.drawable.p_f_m_07_g;
			case 8: return R.drawable.p_f_m_08_g;
			case 9: return R.drawable.p_f_m_09_g;
			case 10: return R.drawable.p_f_m_10_g;
			case 11: return R.drawable.p_f_m_11_g;
			case 12: return R.drawable.p_f_m_12_g;
			case 13: return R.drawable.p_f_m_13_g;
			case 14: return R.drawable.p_f_m_14_g;
			case 15: return R.drawable.p_f_m_15_g;
			case 16: return R.drawable.p_f_m_16_g;
			case 17: return R.drawable.p_f_m_17_g;
			case 18: return R.drawable.eticaret_deactive2;
			case 19: return R.drawable.category_smallbenzin_ve_yakit_g;
			case 20: return R.drawable.category_smallhavahollari_g;
			case 21: return R.drawable.category_smallkonaklama_g;
			case 22: return R.drawable.category_smallelektrik_elektronik_esya_g;
			case 23: return R.drawable.category_smallbireysel_emeklilik_g;
			case 24: return R.drawable.category_smallaraba_kiralama_g;
			default: return R.drawable.p_f_m_11_g;
		}
	}

	/**
	 * Ids 0 to 16 give the plain drawables. Id 17 gives the selected "_s" drawable and 18 the same
	 * e-commerce drawable as the selected table. Ids 19 to 24 are not listed and fall back to the
	 * id-11 icon.
	 */
	public static int getFilterIcon(int categoryId) {
		switch (categoryId) {
			case 0: return R.drawable.p_f_m_none;
			case 1: return R.drawable.p_f_m_01;
			case 2: return R.drawable.p_f_m_02;
			case 3: return R.drawable.p_f_m_03;
			case 4: return R.drawable.p_f_m_04;
			case 5: return R.drawable.p_f_m_05;
			case 6: return R.drawable.p_f_m_06;
			case 7: return R.drawable.p_f_m_07;
			case 8: return R.drawable.p_f_m_08;
			case 9: return R.drawable.p_f_m_09;
			case 10: return R.drawable.p_f_m_10;
			case 11: return R.drawable.p_f_m_11;
			case 12: return R.drawable.p_f_m_12;
			case 13: return R.drawable.p_f_m_13;
			case 14: return R.drawable.p_f_m_14;
			case 15: return R.drawable.p_f_m_15;
			case 16: return R.drawable.p_f_m_16;
			case 17: return R.drawable.p_f_m_17_s;
			case 18: return R.drawable.eticaret_active2;
			default: return R.drawable.p_f_m_11;
		}
	}

	/**
	 * The filter icons double as card back icons.
	 */
	public static int getCardBackIcon(int categoryId) {
		return getFilterIcon(categoryId);
	}

	/**
	 * All the preference helpers here use one private file named after the package, so every key
	 * shares one namespace across types. Reading a key with the wrong type, such as getString on
	 * an int, throws ClassCastException. commit() writes to disk on the calling thread before
	 * returning.
	 */
	public static void savePreferenceString(Context eContext, String key, String val) {
		SharedPreferences eSettings = eContext.getSharedPreferences(eContext.getPackageName(), Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = eSettings.edit();
		editor.putString(key, val);
		editor.commit();
	}

	/**
	 * Returns "" for a missing key, never null, so callers cannot tell a missing key from a stored
	 * empty string.
	 */
	public static String getPreferenceString(Context eContext, String key) {
		String value = null;
		SharedPreferences eSettings = eContext.getSharedPreferences(eContext.getPackageName(), Context.MODE_PRIVATE);
		value = eSettings.getString(key, "");
		return value;
	}

	public static boolean getBooleanPreferenceOr(Context eContext, String key, boolean def) {
		boolean value = false;
		SharedPreferences eSettings = eContext.getSharedPreferences(eContext.getPackageName(), Context.MODE_PRIVATE);
		value = eSettings.getBoolean(key, def);
		return value;
	}

	/**
	 * A missing key reads as false.
	 */
	public static boolean getBooleanPreference(Context eContext, String key) {
		boolean value = false;
		SharedPreferences eSettings = eContext.getSharedPreferences(eContext.getPackageName(), Context.MODE_PRIVATE);
		value = eSettings.getBoolean(key, value);
		return value;
	}

	public static boolean getBooleanPreference(Context eContext, String key, boolean def) {
		return getBooleanPreferenceOr(eContext, key, def);
	}

	/**
	 * Works the same as deletePreference; both remove the key and commit synchronously.
	 */
	public static void removePreference(Context eContext, String key) {
		SharedPreferences eSettings = eContext.getSharedPreferences(eContext.getPackageName(), Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = eSettings.edit();
		editor.remove(key);
		editor.commit();

	}

	public static void deletePreference(Context eContext, String key) {
		SharedPreferences eSettings = eContext.getSharedPreferences(eContext.getPackageName(), Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = eSettings.edit();
		editor.remove(key);
		editor.commit();
	}

	/**
	 * The boxed value is unboxed by putInt, so a null val throws NullPointerException.
	 * savePreferenceBoolean behaves the same way.
	 */
	public static void savePreferenceInt(Context eContext, String key, Integer val) {
		SharedPreferences eSettings = eContext.getSharedPreferences(eContext.getPackageName(), Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = eSettings.edit();
		editor.putInt(key, val);
		editor.commit();
	}

	public static void savePreferenceBoolean(Context eContext, String key, Boolean val) {
		SharedPreferences eSettings = eContext.getSharedPreferences(eContext.getPackageName(), Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = eSettings.edit();
		editor.putBoolean(key, val);
		editor.commit();
	}

	public static void savePreference(Context eContext, String key, Boolean val) {
		savePreferenceBoolean(eContext, key, val);
	}

	/**
	 * Legacy mode separates block-level elements such as paragraphs with blank lines.
	 */
	public static Spanned fromHtml(String html) {
		return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
	}

	/**
	 * One full turn about the vertical axis every 2000 ms, repeating without end (-1 is INFINITE)
	 * and easing in and out each cycle. It is not started here. Once started it runs until
	 * cancelled and keeps a reference to the view.
	 */
	public static ObjectAnimator createRotationAnimator(View v) {
		ObjectAnimator rotationAnim = ObjectAnimator.ofFloat(v, "rotationY", 0, 360);
		rotationAnim.setDuration(2000);
		rotationAnim.setRepeatCount(-1);
		rotationAnim.setInterpolator(new AccelerateDecelerateInterpolator());
		return rotationAnim;
	}

	/**
	 * When the model already starts with the manufacturer name (case-sensitive), only the model is
	 * used. Otherwise the result is "Manufacturer model": manufacturer "maker" and model "X100"
	 * give "Maker X100".
	 */
	@NonNull
	public static String getDeviceName() {
		String manufacturer = Build.MANUFACTURER;
		String model = Build.MODEL;
		if (model.startsWith(manufacturer)) {
			return capitalize(model);
		} else {
			return capitalize(manufacturer) + " " + model;
		}
	}

	/**
	 * Upper-cases only the first character and leaves the rest untouched. Null or empty input
	 * gives "".
	 */
	private static String capitalize(String s) {
		if (s == null || s.length() == 0) {
			return "";
		}
		char first = s.charAt(0);
		if (Character.isUpperCase(first)) {
			return s;
		} else {
			// Character.toUpperCase ignores locale, so 'i' becomes 'I', not the Turkish dotted
			// 'İ'.
			return Character.toUpperCase(first) + s.substring(1);
		}
	}

	/**
	 * visible is unboxed, so a null Boolean throws NullPointerException.
	 */
	public static int visibilityInt(Boolean visible) {
		return visible ? View.VISIBLE : View.GONE;
	}

	public static void setVisible(View view, boolean visible) {
		view.setVisibility(visibilityInt(visible));
	}

	public static void setViewVisible(View view, Boolean visible) {
		view.setVisibility(visibilityInt(visible));
	}

	/**
	 * Inverted meaning: true hides the view (GONE), and false shows it.
	 */
	public static void setViewGone(View sourceView, Boolean visible) {
		sourceView.setVisibility(visibilityInt(!visible));
	}

	/**
	 * The listener is installed on the given edit text and replaces any editor-action listener set
	 * before.
	 */
	public static void setDoneActionListener(final MaksimumEdittext editText, final int actionId) {
		editText.setOnEditorActionListener((v, actionId2, event) -> {
			// 6 is EditorInfo.IME_ACTION_DONE. Returning true consumes the action, so the editor's
			// default handling does not run.
			if (actionId == 6) {
				editText.clearFocus();
				Utility.hideKeyboard(v);
				return true;
			}
			return false;
		});
	}

	public static boolean containsIgnoreCase(String fullText, String find) {
		if (fullText.trim().toLowerCase().contains(find.trim().toLowerCase())) return true;
		if (fullText.trim().toLowerCase(TURKISH_LOCALE).contains(find.trim().toLowerCase(TURKISH_LOCALE))) return true;
		return false;
	}

	/**
	 * Snaps the screen density down to the nearest step of 1, 1.5, 2, 3 or 4 and multiplies size
	 * by it. So density 2.75 gives size × 2 and 3.5 gives size × 3. Below 1.0, for example 0.75,
	 * it logs the values and returns 0.
	 */
	public static float scaleByDensity(Context context, int size) {
		float density = context.getResources().getDisplayMetrics().density;
		if (density >= 4.0) {
			return size * 4;
		} else if (density >= 3.0) {
			return size * 3;
		} else if (density >= 2.0) {
			return size * 2;
		} else if (density >= 1.5) {
			return 1.5f * size;
		} else if (density >= 1.0) {
			return size;
		}
		L.logLabeled(Utility.class.getSimpleName(), "Density:", size + " " + density);
		return 0f;
	}

	/**
	 * Always posts, even when already on the main thread, so the runnable runs after the current
	 * message finishes rather than inline.
	 */
	public static void runOnMainThread(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}

	/**
	 * In Activation status the SDK login path runs (checkLoginFlow with the SDK check on), and its
	 * two results are passed on to callback. Otherwise ensureCustomerActivated decides. When it
	 * starts a screen or a backend check it returns true, the callback is not called here, and the
	 * result comes back through onActivityResult instead.
	 */
	public static void ensureLoggedIn(Activity activity, final int requestCode, final Function2 callback) {
		if (ApplicationConstants.userStatus == UserStatusEnum.Activation) {
			WalletApplication.getInstance().setLoginFlowType(LoginFlowType.DEFAULT);
			checkLoginFlow(activity, true, (success, pazaramaCustomerChanged) -> {
				callback.invoke(success, pazaramaCustomerChanged);
				return null;
			});
		} else if (!Utility.ensureCustomerActivated(activity, requestCode)) {
			// Reached only when ensureCustomerActivated returned false, which means the user is
			// already logged in and nothing was started.
			callback.invoke(true, true);
		}
	}

	/**
	 * Exchanges the SDK session for a backend user id. The request carries the platform, OS
	 * release, device id (twice), device token (three times) and device name. context must be an
	 * AppCompatActivity, because every error path casts it. Error paths only show dialogs and
	 * never call callback.
	 */
	public static void loginWithPazaramaToken(Context context, final Function2 callback) {
		GetUserIdByPazaramaTokenReq request = new GetUserIdByPazaramaTokenReq("android", "" + Build.VERSION.RELEASE,
			DeviceMatchingUtil.getDeviceId(context), PreferenceConnector.getDeviceToken(), PreferenceConnector.getDeviceToken(),
			getDeviceName(), DeviceMatchingUtil.getDeviceId(context), PreferenceConnector.getDeviceToken());
		final GetUserIdByPazaramaTokenFlow flow = new GetUserIdByPazaramaTokenFlow();
		flow.requestUserId(request, new CustomWalletResponseStatusListener() {
			@Override
			public void Success() {
				// On success the ids are written into CustomerSession first and then copied into
				// PaymentHubCustomerSession, so both sessions hold the same user and device.
				// pazaramaUserStatus becomes Login, which isLoggedInState reads.
				if (flow.response.isSuccess()) {
					PaymentHubInit paymentHubInit = PaymentHubInit.INSTANCE;
					paymentHubInit.setPazaramaLoggedIn(true);
					ApplicationConstants.pazaramaUserStatus = UserStatusEnum.Login;
					CustomerSession.userID = flow.response.getUserId();
					CustomerSession.deviceID = flow.response.getDeviceId();
					paymentHubInit.setCustomerInfo(flow.response.getCustInfo());
					PaymentHubCustomerSession hubSession = PaymentHubCustomerSession.INSTANCE;
					hubSession.setDeviceId(CustomerSession.deviceID);
					hubSession.setUserId(CustomerSession.userID);
					callback.invoke(true, false);
				} else {
					// The response arrived but reports failure; its error description is shown and
					// callback is not called.
					Utility.showResponseError((AppCompatActivity) context, flow.response.getRError(), null);
				}
			}

			@Override
			public void Exception() {
				Utility.showErrorMessage((AppCompatActivity) context, "", null);
			}

			@Override
			public void unAuthorized() {
				Utility.showHeaderError((AppCompatActivity) context, flow.headerError);
			}
		});
	}

	/**
	 * Returns true when it has started a screen or a backend check, and false only when the user
	 * is already logged in. In Activation status with both ids empty, it calls
	 * HCEManager.remoteWipe and opens the information-and-permission screen with the caller's
	 * requestCode. With an id present it asks CheckExistingCustomerFlow, and the screen it opens
	 * returns with request code 1000, not requestCode, so callers must handle both codes.
	 */
	public static boolean ensureCustomerActivated(Activity activity, final int requestCode) {
		if (ApplicationConstants.userStatus == UserStatusEnum.Activation) {
			L.logDebug("Customer Activation ID:", CustomerSession.userID + " " + CustomerSession.deviceID);
			// Only when both ids are empty. One id alone still goes to the backend check.
			if (Utility.isNullOrEmpty(CustomerSession.userID) && Utility.isNullOrEmpty(CustomerSession.deviceID)) {
				HCEManager.getInstance().remoteWipe(WalletApplication.getInstance().getBusinessServices());
				activity.startActivityForResult(new Intent(activity, InformationAndPermissionActivity.class), requestCode);
				return true;
			}
			// The cast fails for activities that are not BaseWalletActivity. The
			// ClassCastException is swallowed, so any Activity can call this, just without a
			// progress dialog.
			try {
				((BaseWalletActivity) activity).showMdialog();
			} catch (Exception ez) {

			}
			final CheckExistingCustomerFlow flow = CheckExistingCustomerFlow.create();
			flow.call(new CustomWalletResponseStatusListener() {
				@Override
				public void Exception() {
					Utility.showErrorMessage(activity, "", null);
				}

				@Override
				public void Success() {
					try {
						((BaseWalletActivity) activity).dismissMdialog();
					} catch (Exception ez) {}
					// Stored before the response is checked, so they are set even when the check
					// fails.
					ApplicationConstants.activationUserId = CustomerSession.userID;
					ApplicationConstants.activationDeviceId = CustomerSession.deviceID;
					if (flow.response.isSuccess()) {
						// Status 0 opens authentication and passes the status. Statuses 1 and 2
						// call remoteWipe first and then open authentication. Any other status
						// calls remoteWipe and opens the information screen.
						switch (flow.response.getStatus()) {
							case 0:
								Intent intent = new Intent(activity, AuthenticationActivity.class);
								intent.putExtra("ext_name", true);
								intent.putExtra("ext_1", flow.response.getStatus());
								activity.startActivityForResult(intent, 1000);
								break;
							case 1:
							case 2:
								HCEManager.getInstance().remoteWipe(WalletApplication.getInstance().getBusinessServices());
								intent = new Intent(activity, AuthenticationActivity.class);
								intent.putExtra("ext_name", true);
								intent.putExtra("ext_1", flow.response.getStatus());
								activity.startActivityForResult(intent, 1000);
								break;
							default:
								HCEManager.getInstance().remoteWipe(WalletApplication.getInstance().getBusinessServices());
								activity.startActivityForResult(new Intent(activity, InformationAndPermissionActivity.class), 1000);
								break;
						}
					} else {
						Utility.showResponseError(activity, flow.response.getRError(), null);
					}

				}

				@Override
				public void unAuthorized() {

					Utility.showHeaderError(activity, flow.errorResponse);
				}
			});

			return true;
		}
		// Not in Activation status: any status whose isLogin() is false goes to authentication
		// with the caller's requestCode.
		if (!ApplicationConstants.userStatus.isLogin()) {
			activity.startActivityForResult(new Intent(activity, AuthenticationActivity.class), requestCode);
			return true;
		}
		return false;
	}

	/**
	 * Same decisions as ensureCustomerActivated, with results delivered to the fragment's
	 * onActivityResult. Here the host is cast to BaseWalletActivity with no try, so it must be one
	 * or the call throws. The empty-ids branch also uses 1000 instead of requestCode.
	 */
	public static boolean ensureCustomerActivatedFragment(Fragment fragment, final int requestCode) {
		if (ApplicationConstants.userStatus == UserStatusEnum.Activation) {
			L.logDebug("Customer Activation ID:", CustomerSession.userID + " " + CustomerSession.deviceID);
			if (Utility.isNullOrEmpty(CustomerSession.userID) && Utility.isNullOrEmpty(CustomerSession.deviceID)) {
				HCEManager.getInstance().remoteWipe(WalletApplication.getInstance().getBusinessServices());
				fragment.startActivityForResult(new Intent(fragment.getContext(), InformationAndPermissionActivity.class), 1000);
				return true;
			}
			((BaseWalletActivity) fragment.getContext()).showMdialog();
			final CheckExistingCustomerFlow flow = CheckExistingCustomerFlow.create();
			flow.call(new CustomWalletResponseStatusListener() {
				@Override
				public void Exception() {
					Utility.showErrorMessage(fragment.getActivity(), "", null);
				}

				@Override
				public void Success() {
					((BaseWalletActivity) fragment.getContext()).dismissMdialog();
					ApplicationConstants.activationUserId = CustomerSession.userID;
					ApplicationConstants.activationDeviceId = CustomerSession.deviceID;
					if (flow.response.isSuccess()) {
						switch (flow.response.getStatus()) {
							case 0:
								Intent intent = new Intent(fragment.getContext(), AuthenticationActivity.class);
								intent.putExtra("ext_name", true);
								intent.putExtra("ext_1", flow.response.getStatus());
								fragment.startActivityForResult(intent, 1000);
								break;
							case 1:
							case 2:
								HCEManager.getInstance().remoteWipe(WalletApplication.getInstance().getBusinessServices());
								intent = new Intent(fragment.getContext(), AuthenticationActivity.class);
								intent.putExtra("ext_name", true);
								intent.putExtra("ext_1", flow.response.getStatus());
								fragment.startActivityForResult(intent, 1000);
								break;
							default:
								HCEManager.getInstance().remoteWipe(WalletApplication.getInstance().getBusinessServices());
								fragment.startActivityForResult(new Intent(fragment.getContext(), InformationAndPermissionActivity.class), 1000);
								break;
						}
					} else {
						Utility.showResponseError(fragment.getActivity(), flow.response.getRError(), null);
					}

				}

				@Override
				public void unAuthorized() {
					Utility.showHeaderError(fragment.getActivity(), flow.errorResponse);
				}
			});
			return true;
		}
		if (!ApplicationConstants.userStatus.isLogin()) {

			fragment.startActivityForResult(new Intent(fragment.getContext(), AuthenticationActivity.class), requestCode);
			return true;
		}
		return false;
	}

	/**
	 * The same gate as ensureCustomerActivated without the backend check. In Activation status it
	 * sets activationFlowStarted and opens the information screen. When isLogin() is false it
	 * opens authentication. When logged in it returns false and starts nothing.
	 */
	public static boolean startAuthIfNotLoggedIn(Activity activity, int requestCode) {

		if (ApplicationConstants.userStatus == UserStatusEnum.Activation) {
			ApplicationConstants.activationFlowStarted = true;
			activity.startActivityForResult(new Intent(activity, InformationAndPermissionActivity.class), requestCode);
			return true;
		}

		if (!ApplicationConstants.userStatus.isLogin()) {
			activity.startActivityForResult(new Intent(activity, AuthenticationActivity.class), requestCode);
			return true;
		}
		return false;
	}

	/**
	 * Reads pazaramaUserStatus, which is a separate field from userStatus. Only
	 * loginWithPazaramaToken sets it to Login in this class.
	 */
	public static boolean isLoggedInState() {
		return ApplicationConstants.pazaramaUserStatus == UserStatusEnum.Login;
	}

	/**
	 * Catches Exception only. Errors such as OutOfMemoryError still propagate.
	 */
	public static void runSafely(Runnable runnable) {
		try {
			runnable.run();
		} catch (Exception e) {
			L.logException(e);
		}
	}

	public static String getEmptyString() {
		return "";
	}

	/**
	 * Exact string comparison, so "059" or " 59" do not match, and a null code throws
	 * NullPointerException.
	 */
	public static boolean isSpecialBankCode(String bankCode) {
		return bankCode.equals("59") || bankCode.equals("59") || bankCode.equals("51") || bankCode.equals("10") || bankCode.equals("141") || bankCode.equals("8") || bankCode.equals("23") || bankCode.equals("142");
	}

	public static boolean isValidEmail(CharSequence email) {
		if (TextUtils.isEmpty(email)) {
			return false;
		}
		return Pattern.compile("^[\\w!#$%&\u2019*+/=?`{|}~^-]+(?:\\.[\\w!#$%&\u2019*+/=?`{|}~^-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,6}$",
			Pattern.CASE_INSENSITIVE).matcher(email).matches();
	}

	/**
	 * Copies the Editable's characters straight into a new array, so no String copy of the text is
	 * made. With clearAfter true the Editable is emptied after the copy. Wiping the returned array
	 * after use is up to the caller.
	 */
	public static char[] toCharArray(boolean clearAfter, Editable editable) {
		int length = editable.length();
		char[] chars = new char[length];
		editable.getChars(0, length, chars, 0);
		if (clearAfter) {
			editable.clear();
		}
		return chars;
	}

	/**
	 * loadAnimation throws Resources.NotFoundException for a missing resource rather than
	 * returning null. Any running animation on the view is cleared before the slide starts, and a
	 * null view does nothing.
	 */
	public static void slideUpView(Context context, View view) {

		Animation a = AnimationUtils.loadAnimation(context, R.anim.slide_up_view);
		if (a != null) {
			a.reset();
			if (view != null) {
				view.clearAnimation();
				view.startAnimation(a);
			}
		}

	}

	/**
	 * Truncates rather than rounds, using the application's density: 10 dp at density 2.625 gives
	 * 26.25, which becomes 26. For a 3 dp gap that is 7, where dpToPxInt gives 8.
	 */
	public static int dpToPx(float dp) {
		Resources r = WalletApplication.getInstance().getResources();
		int px = (int) ((dp) * r.getDisplayMetrics().density);
		return px;
	}

	public static int dpToPx(Context context, int dp) {
		// Truncates like dpToPx(float), with the given context's density.
		return (int) (dp * context.getResources().getDisplayMetrics().density);
	}

	/**
	 * Rounds to the nearest pixel: 3 dp at density 2.625 is 7.875, which becomes 8.
	 */
	public static int dpToPxInt(Context context, int dpValue) {
		return Math.round(TypedValue.applyDimension(
			TypedValue.COMPLEX_UNIT_DIP,
			dpValue,
			context.getResources().getDisplayMetrics()));
	}

	/**
	 * Truncates like dpToPx: 3 dp at density 2.625 gives 7.
	 */
	public static int dipToPixels(int dpValue, Context context) {
		return (int) TypedValue.applyDimension(
			TypedValue.COMPLEX_UNIT_DIP,
			dpValue,
			context.getResources().getDisplayMetrics());
	}

	public static void slideDownView(Context context, View view) {

		Animation a = AnimationUtils.loadAnimation(context, R.anim.slide_down_view);
		if (a != null) {
			a.reset();
			if (view != null) {
				view.clearAnimation();
				view.startAnimation(a);
			}
		}
	}

	/**
	 * Uses the application context, so it works without an activity. The message is a string
	 * resource id and the toast is always long.
	 */
	public static void showToast(int messageRes) {
		Toast.makeText(WalletApplication.getInstance(), messageRes, Toast.LENGTH_LONG).show();
	}

	public static void showToast(Context context, String message, int duration) {
		Toast.makeText(context, message, duration).show();
	}

	public static void showLongToast(String message) {
		Toast.makeText(WalletApplication.getInstance(), message, Toast.LENGTH_LONG).show();
	}

	/**
	 * Looks up the hidden static Process.setArgV0 by reflection and sets the process's
	 * argument-zero name to 18 random characters. Because the method is static, the receiver given
	 * to invoke is ignored. If the method is missing or blocked, the failure is only logged.
	 */
	public static void setProcessName() {
		try {
			Method setArgV0 = android.os.Process.class.getMethod("setArgV0", String.class);
			setArgV0.invoke(Process.class, randomAlphanumeric(18));
		} catch (Exception e) {
			L.logError(e.toString());
		}
	}

	/**
	 * Draws each character from 36 symbols (A to Z and 0 to 9) with a new SecureRandom. A length
	 * of 0 or less gives "".
	 */
	public static String randomAlphanumeric(int length) {
		String ALLOWED_ALPHANUMERIC_CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890";

		StringBuilder randomStringBuilder = new StringBuilder();
		Random randomNumberGenerator = new SecureRandom();

		while (randomStringBuilder.length() < length) {
			// nextFloat() is in [0, 1), so the product times 36, truncated, is always an index
			// from 0 to 35.
			int index = (int) (randomNumberGenerator.nextFloat() * ALLOWED_ALPHANUMERIC_CHARACTERS.length());
			randomStringBuilder.append(ALLOWED_ALPHANUMERIC_CHARACTERS.charAt(index));
		}

		return randomStringBuilder.toString();
	}

	/**
	 * The varargs array is null only when a caller passes null explicitly, and then the event is
	 * sent without attributes. Calling with no pairs sends an empty Attributes object.
	 */
	public static void trackEventWithPairs(String eventName, Pair<String, String>... values) {
		if (values != null) {
			Attributes attributes = new Attributes();
			for (Pair<String, String> value : values) {
				attributes.put(value.first, value.second);
			}

			WalletApplication.getInstance().getAppConnect().collectEvent(eventName, attributes);
		} else {
			WalletApplication.getInstance().getAppConnect().collectEvent(eventName);
		}

	}

	/**
	 * Values are stored by position under the keys "item0", "item1" and so on.
	 */
	public static void trackEventWithItems(String eventName, String... values) {
		if (values != null) {
			Attributes attributes = new Attributes();
			for (int i = 0; i < values.length; i++) {
				attributes.put("item" + i, values[i]);
			}
			WalletApplication.getInstance().getAppConnect().collectEvent(eventName, attributes);
		} else {
			WalletApplication.getInstance().getAppConnect().collectEvent(eventName);
		}
	}

	/**
	 * Sends one event with only its token and no parameters or revenue.
	 */
	public static void trackAdjustEvent(String token) {
		AdjustEvent adjustEvent = new AdjustEvent(token);
		Adjust.trackEvent(adjustEvent);
	}

	/**
	 * Does nothing, and never calls function2, when checkOnPazaramaSdk is false. If not logged in,
	 * it installs a one-time listener on the SDK and opens the SDK login with it; the listener
	 * clears itself after either outcome. If already logged in, it refetches the user through
	 * loginWithPazaramaToken only when the hub has no customer name. A null checkOnPazaramaSdk
	 * throws on unboxing.
	 */
	public static void checkLoginFlow(Activity activity, Boolean checkOnPazaramaSdk, Function2<Boolean, Boolean, kotlin.Unit> function2) {
		if (checkOnPazaramaSdk && !isLoggedInState()) {
			PzSDKContainer container = PzSDKContainer.INSTANCE;
			container.getInstance().setPzLoginListener(
				(isLogin, pazaramaToken) -> {
					// The listener checks that it is still installed before acting on a login, so
					// a callback that arrives after it was cleared is ignored. In Activation
					// status the backend user lookup decides the result later. Otherwise function2
					// gets (true, true) right away.
					if (container.getInstance().getPzLoginListener() != null && isLogin) {
						//Eğer Login Olduysa burada giriş yaptığına dair aşağıdaki gibi callback gelir.
						ApplicationConstants.pazaramaToken = pazaramaToken;
						if (ApplicationConstants.userStatus == UserStatusEnum.Activation) {
							Utility.loginWithPazaramaToken(activity, function2);
						} else {
							function2.invoke(true, true);
							PaymentHubInit.INSTANCE.setPazaramaLoggedIn(true);
						}
						container.getInstance().setPzLoginListener(null);
					} else if (!isLogin) {
						// A failed or cancelled login reports (false, false) and removes the
						// listener.
						function2.invoke(false, false);
						container.getInstance().setPzLoginListener(null);
					}
				});
			if (container.getInstance().getPzLoginListener() != null)
				container.getInstance().openPzLogin(container.getInstance().getPzLoginListener());
		} else if (checkOnPazaramaSdk && isLoggedInState()) {
			// A missing customer object or an empty name triggers a fresh backend lookup.
			// Otherwise the cached hub data is trusted and (true, false) is reported.
			if (PaymentHubInit.INSTANCE.getCustomerInfo() == null || Utility.isNullOrEmpty(PaymentHubInit.INSTANCE.getCustomerInfo().getName())) {
				Utility.loginWithPazaramaToken(activity, function2);
			} else {
				function2.invoke(true, false);
			}

		}

	}

	/**
	 * The size of the default display as Display.getMetrics reports it, which can be smaller than
	 * the physical panel.
	 */
	public static DisplayMetrics getDisplayMetrics3(Context activity) {
		WindowManager wmManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
		Display d = wmManager.getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();

		d.getMetrics(outMetrics);

		return outMetrics;
	}

	/**
	 * Builds, but does not show, a non-cancellable, full-screen, transparent dialog whose
	 * dialogImage spins without end. The animator is started at once and nothing here stops it, so
	 * it keeps running after dismiss() unless the caller cancels it.
	 */
	public static Dialog createLoadingDialog(Activity context) {

		final Dialog dialog = new Dialog(context);
		dialog.setCancelable(false);
		// Window features must be requested before setContentView, or the window throws.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setContentView(R.layout.loading_dialog);

		DisplayMetrics metrics = getDisplayMetrics3(context);

		dialog.getWindow().setLayout(metrics.widthPixels, metrics.heightPixels);

		View imageView = dialog.findViewById(R.id.dialogImage);
		ObjectAnimator rotationAnim = Utility.createRotationAnimator(imageView);
		rotationAnim.start();

		return dialog;

	}

	/**
	 * Opens the missing-information screen without a request code. The listener passed into its
	 * intent forwards the user's consent result to function1.
	 */
	public static void showMissingInfoCheck(Activity activity, PazaramaMissingInformationEnum missingInformationEnum, final Function1 function1) {
		activity.startActivity(PazaramaMissingInformationCheckActivity.createIntent(activity, missingInformationEnum, new PazaramaMissingInfoListener() {
			@Override
			public void onResult(boolean explicitConsent) {
				function1.invoke(explicitConsent);
			}
		}));
	}

	/**
	 * Repairs one case: the stored default card id names a card found locally, but HCEManager
	 * reports no default card. That card is then made current and registered as the default. If
	 * business services are null, the id is empty, the card is missing, or a default already
	 * exists, it only logs.
	 */
	public static void checkHceDefaultCard() {
		L.logDebug("hce", "checkHceDefaultMissingCase");
		BusinessServices businessServices = WalletApplication.getInstance().getBusinessServices();
		if (businessServices == null) {
			L.logDebug("hce", "businessServices null");
			return;
		}
		HCEManager manager = HCEManager.getInstance();
		String defaultCardId = businessServices.get_defaultCard();

		MCBPCard localDefaultCard = manager.findCardByDcId(businessServices, defaultCardId);
		MCBPCard hceDefaultCard = manager.fetchDefaultCard(businessServices);

		L.logDebug("hce", "defaultDcId: " + defaultCardId);
		L.logDebug("hce", "localCard: " + localDefaultCard);
		if (localDefaultCard != null) {
			L.logDebug("hce", "localCard: " + localDefaultCard.getDcId() + " " + localDefaultCard.getPaymentNetwork());
		}
		L.logDebug("hce", "defaultCard: " + hceDefaultCard);
		if (hceDefaultCard != null) {
			L.logDebug("hce", "defaultCard: " + hceDefaultCard.getDcId() + " " + hceDefaultCard.getPaymentNetwork());
		}

		// All three conditions must hold. An existing default is never replaced.
		if (!Utility.isNullOrEmpty(defaultCardId) && localDefaultCard != null && hceDefaultCard == null) {
			businessServices.setCurrentCard(localDefaultCard);
			manager.setDefaultCard(WalletApplication.getInstance(), defaultCardId, businessServices);
		}
	}

	public static void onWalletActivityCreated(BaseWalletActivity baseWalletActivity) {
	}

	/**
	 * Users for whom isPazaramaUser() is false get function1(true) at once. Otherwise the backend
	 * lists missing agreements. If there are any, ContractActivity opens with request code 1129
	 * and function1 is not called, so the result arrives through onActivityResult. On failure
	 * function1(false) runs before the error dialog, which finishes the activity when tapped.
	 */
	public static void checkPazaramaAgreements(Activity activity, Function1 function1) {
		if(!PaymentHubInit.INSTANCE.isPazaramaUser()){
			function1.invoke(true);
			return;
		}
		final CheckMissingPazaramaAgreementsFlow flow = new CheckMissingPazaramaAgreementsFlow();
		flow.checkMissingAgreements(new CustomWalletResponseStatusListener() {
			@Override
			public void Success() {
				// A success with an empty or null list means nothing is missing. pendingAction is
				// cleared on both success paths.
				if (flow.getAgreementsResponse().isSuccess() && !Utility.isEmptyList(flow.getAgreementsResponse().getData())) {
					Intent intent = ContractActivity.createIntent(activity, flow.getAgreementsResponse().getData(), null);
					activity.startActivityForResult(intent, 1129);
					WalletApplication.getInstance().pendingAction = "";
				} else if (flow.getAgreementsResponse().isSuccess()) {
					function1.invoke(true);
					WalletApplication.getInstance().pendingAction = "";
				} else {
					function1.invoke(false);
					Utility.showResponseError(activity, flow.getAgreementsResponse().getRError(), activity::finish);
				}
			}

			@Override
			public void Exception() {
				function1.invoke(false);
				Utility.showErrorMessage(activity,"", activity::finish);
			}

			@Override
			public void unAuthorized() {
				function1.invoke(false);
				Utility.showErrorMessage(activity,flow.getErrorResponse().getErrorText(), () -> logoutAndFinish(activity));

			}
		});

	}

	/**
	 * Unlike logout, it does not restart the splash screen or reset the hub's logged-in flag. It
	 * resets the network session, sets NotLogin and finishes this one activity.
	 */
	private static void logoutAndFinish(Activity activity) {
		NetworkUtil.resetSession();
		ApplicationConstants.userStatus = UserStatusEnum.NotLogin;
		activity.finish();
	}

	/**
	 * Non-positive, missing or unparseable day counts give "". Otherwise the number is followed
	 * directly by the dayLeft string: "5" gives "5" followed by that text. A null campaign throws.
	 */
	public static String getRemainingDaysText(CampaignObj campaign) {
		int days = parseIntOrDefault(campaign.getRemainingDays(), 0);
		if (days <= 0) {
			return "";
		}
		return days + WalletApplication.getInstance().getString(R.string.dayLeft);
	}

	/**
	 * Animates a hidden view open from height 0 to its target height. It returns at once when
	 * isShown() is already true, that is, when the view and all its ancestors are visible.
	 * maxHeight -1 means use the measured height. Example: a 300 px target at interpolated time
	 * 0.5 is set to 150 px.
	 */
	public static void expandView(View v, int maxHeight) {
		if (v.isShown()) {
			return;
		}
		v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// The height is set to 0 before VISIBLE, so the view does not flash at full size before
		// the first animation frame.
		final int targetHeight = maxHeight != -1 ? maxHeight : v.getMeasuredHeight();
		v.getLayoutParams().height = 0;
		v.setVisibility(View.VISIBLE);
		int test = targetHeight;
		Animation a = new Animation() {
			@Override
			protected void applyTransformation(float interpolatedTime, Transformation t) {
				// The final frame uses the exact target, because the truncating cast would
				// otherwise stop up to 1 px short.
				v.getLayoutParams().height = interpolatedTime == 1
					? test
					: (int) (test * interpolatedTime);
				v.requestLayout();
			}

			@Override
			public boolean willChangeBounds() {
				return true;
			}
		};

		// 1px/ms
		a.setDuration(targetHeight);
		v.startAnimation(a);
	}

	/**
	 * Shrinks the view from its current measured height and sets it GONE on the last frame. Its
	 * layout height is left at the last shrunk value, which expandView resets to 0 before growing
	 * it. A view that is already GONE is left alone.
	 */
	public static void collapseView(final View v) {
		if (v.getVisibility() == View.GONE) {
			return;
		}
		final int initialHeight = v.getMeasuredHeight();
		Animation a = new Animation() {
			@Override
			protected void applyTransformation(float interpolatedTime, Transformation t) {
				if (interpolatedTime == 1) {
					v.setVisibility(View.GONE);
				} else {
					// The visibility change happens only at interpolated time 1. Every frame
					// before that just lowers the height.
					v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
					v.requestLayout();
				}
			}

			@Override
			public boolean willChangeBounds() {
				return true;
			}
		};

		// Duration is the measured height in ms, matching expandView's pace: a 240 px view
		// collapses in 240 ms.
		a.setDuration(initialHeight);
		v.startAnimation(a);
	}

	/**
	 * Shows a full-width popup with tooltipText and a 40 dp arrow placed by alignRule, inset 4 dp
	 * from the parent's left or right edge. With showAbove 0 the text frame sits under the arrow
	 * and the popup drops below the anchor. Otherwise the arrow is turned 180° under the frame and
	 * the popup is placed near the top of the window.
	 */
	public static void showPopupTooltip(Activity activity, String tooltipText, View view, int alignRule, int showAbove, int mWidth) {
		View popupView = activity.getLayoutInflater().inflate(R.layout.popup_content, null);
		LinearLayout info_frame_ly_outside = (LinearLayout) AppConnectInternal.findViewById(popupView, R.id.llInfoDialogFrame);
		TextView tv_caption = (TextView) AppConnectInternal.findViewById(popupView, R.id.tvCaption);
		ImageView image_ucgen = (ImageView) AppConnectInternal.findViewById(popupView, R.id.image_ucgen);

		tv_caption.setText(tooltipText);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
			Utility.dpToPxInt(activity, 40), Utility.dpToPxInt(activity, 40));
		params.addRule(alignRule);
		// Only the left and right alignment rules get the 4 dp inset; any other rule gets no
		// margin.
		if (alignRule == RelativeLayout.ALIGN_PARENT_RIGHT) {
			params.setMargins(0, 0, Utility.dpToPxInt(activity, 4), 0);
		} else if (alignRule == RelativeLayout.ALIGN_PARENT_LEFT) {
			params.setMargins(Utility.dpToPxInt(activity, 4), 0, 0, 0);
		} else {
			params.setMargins(0, 0, 0, 0);
		}
		RelativeLayout.LayoutParams paramsFrame = new RelativeLayout.LayoutParams(
			RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Showing below the anchor needs the frame under the arrow. The other case keeps the
		// frame's default position and moves the arrow under it instead.
		if (showAbove == 0) {
			paramsFrame.addRule(RelativeLayout.BELOW, R.id.image_ucgen);
		} else {
			image_ucgen.setRotation(180f);
			params.addRule(RelativeLayout.BELOW, R.id.llInfoDialogFrame);
		}
		image_ucgen.setLayoutParams(params);
		info_frame_ly_outside.setLayoutParams(paramsFrame);
		PopupWindow pwindo = new PopupWindow(activity);
		pwindo.setContentView(popupView);
		pwindo.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
		pwindo.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
		pwindo.setOutsideTouchable(true);
		pwindo.setFocusable(true);
		// Outside taps dismiss the popup only when it has a background drawable and is
		// outside-touchable, so the empty BitmapDrawable is what makes tap-outside work.
		pwindo.setBackgroundDrawable(new BitmapDrawable());

		if (showAbove == 0) {
			// The offsets are raw pixels: 10 px right, and up by the anchor's height minus 15 px,
			// so the popup overlaps the anchor. The other branch uses view.getTop(), which is
			// relative to the anchor's parent, not the screen.
			pwindo.showAsDropDown(view, 10, -view.getHeight() + 15);
		} else {
			pwindo.showAtLocation(view, Gravity.TOP, 0, view.getTop() - dpToPxInt(activity, 109));
		}
	}

	/**
	 * Builds, but does not show, a non-cancellable two-button dialog; the caller must call show().
	 * The first button closes the dialog and runs runnable. The second opens the location settings
	 * with request code 1122, through the fragment when one is given so that the fragment receives
	 * the result. It returns null for a null or finishing activity.
	 */
	public static CustomDialogClass createLocationSettingsDialog(Activity act, Fragment fragment, String title, String message, final Runnable runnable) {
		if (act != null && !act.isFinishing()) {
			if (act instanceof BaseWalletActivity) {
				((BaseWalletActivity) act).dismissMdialog();
			}
			final CustomDialogClass cdc = new CustomDialogClass(act, DialogStatusEnum.TwoButtonWithImage, "", message, act.getString(R.string.dialogClose), act.getString(R.string.dialogSettings), 1);
			cdc.setCancelable(false);
			cdc.firstButton.setOnClickListener((v) -> {
				cdc.dismiss();
				if (runnable != null) {
					runnable.run();
				}
			});
			// The dialog is dismissed before the settings screen starts, so returning from
			// settings does not show it again.
			cdc.secondButton.setOnClickListener((v) -> {
				cdc.dismiss();
				Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
				if (fragment != null) {
					fragment.startActivityForResult(intent, 1122);
				} else {
					act.startActivityForResult(intent, 1122);
				}
			});
			return cdc;
		}
		return null;
	}

	/**
	 * Same shape as createLocationSettingsDialog, but it opens the NFC settings with request code
	 * 1100 and uses title, with null turned into "". The dialog is returned unshown, or null for a
	 * null or finishing activity.
	 */
	public static CustomDialogClass createNfcSettingsDialog(Activity act, Fragment fragment, String title, String message, final Runnable runnable) {
		if (act != null && !act.isFinishing()) {
			if (act instanceof BaseWalletActivity) {
				((BaseWalletActivity) act).dismissMdialog();
			}
			String dialogTitle = TextUtils.isEmpty(title) ? "" : title;
			final CustomDialogClass cdc = new CustomDialogClass(act, DialogStatusEnum.TwoButtonWithImage, dialogTitle, message, act.getString(R.string.dialogClose), act.getString(R.string.dialogSettings), 1);
			cdc.setCancelable(false);
			cdc.firstButton.setOnClickListener((v) -> {
				cdc.dismiss();
				if (runnable != null) {
					runnable.run();
				}
			});
			cdc.secondButton.setOnClickListener((v) -> {
				cdc.dismiss();
				Intent intent = new Intent(Settings.ACTION_NFC_SETTINGS);
				if (fragment != null) {
					fragment.startActivityForResult(intent, 1100);
				} else {
					// On the activity path a device without an NFC settings screen throws
					// ActivityNotFoundException, which is caught so the tap just closes the
					// dialog.
					try {
						act.startActivityForResult(intent, 1100);
					} catch (ActivityNotFoundException e) {
					}
				}
			});
			return cdc;
		}
		return null;
	}

	/**
	 * A one-button dialog with the caller's image id. Only a null or empty message falls back to
	 * error_desc, so a whitespace-only message is shown blank after trim(). There is no lifecycle
	 * check beyond isFinishing.
	 */
	public static void showOneButtonDialog(Activity act, String title, String message, int image, final Runnable runnable) {
		if (act != null && !act.isFinishing()) {
			if (act instanceof BaseWalletActivity) {
				((BaseWalletActivity) act).dismissMdialog();
			}
			if (TextUtils.isEmpty(message)) {
				message = act.getString(R.string.error_desc);
			}
			message = message.trim();
			final CustomDialogClass cdc = new CustomDialogClass(act, DialogStatusEnum.OneButtonWithImage, title, message, act.getString(R.string.text_tamam_buyuk), "", image);
			cdc.setCancelable(false);
			cdc.firstButton.setOnClickListener((v) -> {
				cdc.dismiss();
				if (runnable != null) {
					runnable.run();
				}
			});
			cdc.show();
		}
	}

	/**
	 * Returns without showing when the activity is finishing, destroyed, or (for
	 * BaseWalletActivity) not yet STARTED, so in those cases runnable never runs. Unlike the error
	 * dialogs it leaves any progress dialog open. A null activity or message throws.
	 */
	public static void showInfoDialog(Activity act, String title, String message, final Runnable runnable) {
		if (act.isFinishing()) {
			return;
		}
		if (act.isDestroyed()) {
			return;
		}
		if (act instanceof BaseWalletActivity) {
			// Skipping a dialog for a stopped activity avoids attaching a window to a screen that
			// is not visible.
			if (!((BaseWalletActivity) act).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
				return;
			}
		}
		message = message.trim();
		final CustomDialogClass cdc = new CustomDialogClass(act, DialogStatusEnum.OneButtonWithImage, title, message, act.getString(R.string.text_tamam_buyuk), "", 2);
		cdc.setCancelable(false);
		cdc.firstButton.setOnClickListener((v) -> {
			cdc.dismiss();
			if (runnable != null) {
				runnable.run();
			}
		});
		cdc.show();
	}

	/** A completed operation: the info dialog, whose button runs runnable. */
	public static void showSuccessDialog(Activity act, String title, String message, final Runnable runnable) {
		showInfoDialog(act, title, message, runnable);
	}

	/**
	 * title and message are string resource ids, resolved from the activity before being passed
	 * on.
	 */
	public static void showDialogFromResources(Activity activity, int title, int message, final Runnable runnable) {
		showInfoDialog(activity, activity.getString(title), activity.getString(message), runnable);
	}

	/**
	 * The same as showErrorDialog but with the image layout: no lifecycle-state check, and the
	 * progress dialog is dismissed first.
	 */
	public static void showSimpleError(Activity act, String title, String message, final Runnable runnable) {
		if (act != null && !act.isFinishing()) {
			if (act instanceof BaseWalletActivity) {
				((BaseWalletActivity) act).dismissMdialog();
			}
			if (TextUtils.isEmpty(message) || message.trim().length() == 0) {
				message = act.getString(R.string.error_desc);
			}
			message = message.trim();
			final CustomDialogClass cdc = new CustomDialogClass(act, DialogStatusEnum.OneButtonWithImage, title, message, act.getString(R.string.text_tamam_buyuk), "", 1);
			cdc.setCancelable(false);
			cdc.firstButton.setOnClickListener((v) -> {
				cdc.dismiss();
				if (runnable != null) {
					runnable.run();
				}
			});
			cdc.show();
		}
	}

	/**
	 * No title, and the fixed button text "TEKRAR DENE". The button click is logged for analytics
	 * before dismiss and runnable.
	 */
	public static void showTryAgainDialog(Activity act, String message, final Runnable runnable) {
		if (act != null && !act.isFinishing()) {
			if (act instanceof BaseWalletActivity) {
				((BaseWalletActivity) act).dismissMdialog();
				// The progress dialog is dismissed before this check, so a stopped activity loses
				// its spinner and shows no dialog, and runnable does not run.
				if (((BaseWalletActivity) act).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED) == false)
					return;
			}
			if (TextUtils.isEmpty(message) || message.trim().length() == 0) {
				message = act.getString(R.string.error_desc);
			}
			message = message.trim();
			final CustomDialogClass cdc = new CustomDialogClass(act, DialogStatusEnum.OneButtonWithImage, "", message, "TEKRAR DENE", "", 1);
			cdc.setCancelable(false);
			cdc.firstButton.setOnClickListener((v) -> {
				AppConnectInternal.collectButtonClickEvent(v);
				cdc.dismiss();
				if (runnable != null) {
					runnable.run();
				}
			});
			cdc.show();
		}
	}

	/**
	 * Shows the description of the given response error, or the default error message if it has none.
	 *
	 * @param act		 Activity from which dialog will be launched
	 * @param rError	 response error
	 * @param finalRunnable Execute after click Dialog
	 */
	public static void showResponseError(Activity act, ResponseError rError, final Runnable finalRunnable) {
		if (rError != null && !TextUtils.isEmpty(rError.getDescription())) {
			String errorMessage = rError.getDescription();
			showErrorMessage(act, errorMessage, finalRunnable);
		} else {
			showErrorMessage(act, "", finalRunnable);
		}
	}

	/**
	 * Any header error ends in restartWithActivation once tapped, which resets the session. A null
	 * error or empty text shows the generic error_desc message.
	 */
	public static void showHeaderError(Activity act, HeaderErrorResponse headerError) {
		if (headerError != null && !TextUtils.isEmpty(headerError.getErrorText())) {
			String errorMessage = headerError.getErrorText();
			showErrorWithReturn(act, errorMessage);
		} else {
			showErrorWithReturn(act, "");
		}
	}

	/**
	 * This methods shows an error dialog with probably given custom error message.If @param errorMessage is null, it shows generic error message.
	 * After error dialog is clicked, application restart.
	 *
	 * @param act		 Activity from which dialog will be launched
	 * @param errorMessage dialog description
	 */
	public static void showErrorWithReturn(final Activity act, final String errorMessage) {
		showErrorMessage(act, errorMessage, () -> {
			Utility.restartWithActivation(act);
		});
	}

	/**
	 * Resets the session, sets Activation, then replaces the whole task with the splash screen.
	 * resetToActivation does the same from a plain Context.
	 */
	public static void restartWithActivation(Activity act) {
		NetworkUtil.resetSession();
		ApplicationConstants.userStatus = UserStatusEnum.Activation;
		Intent intent = new Intent(act, SplashActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		act.startActivity(intent);
	}

	public static void showErrorMessage(Activity act, ResponseError rError, final Runnable finalRunnable) {
		showResponseError(act, rError, finalRunnable);
	}

	/**
	 * The shared error dialog that most other error helpers use. It dismisses the
	 * BaseWalletActivity progress dialog and then shows nothing if the activity has not reached
	 * STARTED. Blank messages become error_desc. The dialog cannot be cancelled; a tap logs the
	 * click, dismisses it, then runs finalRunnable.
	 */
	public static void showErrorMessage(Activity act, String errorMessage, final Runnable finalRunnable) {
		if (act != null && !act.isFinishing()) {
			if (act instanceof BaseWalletActivity) {

				((BaseWalletActivity) act).dismissMdialog();
				// When this returns early, finalRunnable is never run. A flow that waits on it,
				// such as the logout after a session timeout, does not go on while the activity is
				// in the background.
				if (((BaseWalletActivity) act).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED) == false)
					return;
			}
			if (TextUtils.isEmpty(errorMessage) || errorMessage.trim().length() == 0) {
				errorMessage = act.getString(R.string.error_desc);
			}
			errorMessage = errorMessage.trim();
			final CustomDialogClass cdc = new CustomDialogClass(act, DialogStatusEnum.OneButtonWithImage, "", errorMessage, act.getString(R.string.text_tamam_buyuk), "", 1);
			cdc.setCancelable(false);
			cdc.firstButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					AppConnectInternal.collectButtonClickEvent(v);
					cdc.dismiss();

					if (finalRunnable != null) {
						finalRunnable.run();
					}
				}
			});
			cdc.show();
		}
	}

	/** A yes/no question with no title; runnable runs on the confirming button. */
	public static void showConfirmDialog(Context context, String message, Runnable runnable) {
		showTwoButtonDialog(context, "", message, context.getString(R.string.text_evet), 1, runnable);
	}

	/**
	 * The first, left button is the fixed cancel text and only dismisses. The second carries
	 * buttonText and runs runnable after dismissing. There is no check for a finishing activity,
	 * and a null message throws at trim().
	 */
	public static void showTwoButtonDialog(Context context, String title, String message, String buttonText, final int imageId, Runnable runnable) {
		message = message.trim();

		final CustomDialogClass cdc = new CustomDialogClass(context, DialogStatusEnum.TwoButtonWithImage, title, message,
			context.getString(R.string.cancel), buttonText, imageId);
		cdc.setCancelable(false);
		cdc.secondButton.setOnClickListener((v) -> {
			cdc.dismiss();
			if (runnable != null) {
				runnable.run();
			}
		});
		// The cancel button runs no callback. Use showTwoButtonDialogWithCancel when the caller
		// must react to cancel.
		cdc.firstButton.setOnClickListener((v) -> cdc.dismiss());
		cdc.show();
	}

	/**
	 * Like showTwoButtonDialog, but cancelRunnable runs after the cancel button dismisses the
	 * dialog.
	 */
	public static void showTwoButtonDialogWithCancel(Context context, String title, String message, String buttonText, final int imageId, Runnable runnable, Runnable cancelRunnable) {
		message = message.trim();

		final CustomDialogClass cdc = new CustomDialogClass(context, DialogStatusEnum.TwoButtonWithImage, title, message,
			context.getString(R.string.cancel), buttonText, imageId);
		cdc.setCancelable(false);
		cdc.secondButton.setOnClickListener((v) -> {
			cdc.dismiss();
			if (runnable != null) {
				runnable.run();
			}
		});
		cdc.firstButton.setOnClickListener((v) -> {
			cdc.dismiss();
			if (cancelRunnable != null) {
				cancelRunnable.run();
			}
		});
		cdc.show();
	}

	/**
	 * The user turned down the offer to remove a device when the device limit is reached (the
	 * popup's "No", cancel or dismiss). The log-in cannot go on from this screen without a free
	 * device slot, so it closes, as the "Yes" side does after opening the device list.
	 */
	public static void onMaxDeviceDismissed(Activity activity) {
		if (activity != null) {
			activity.finish();
		}
	}

	/**
	 * Both button labels come from the caller: cancelText on the first button and buttonText on
	 * the second.
	 */
	public static void showTwoButtonDialogWithTexts(Context context, String title, String message, String buttonText, String cancelText, final int imageId, Runnable runnable, Runnable cancelRunnable) {
		message = message.trim();

		final CustomDialogClass cdc = new CustomDialogClass(context, DialogStatusEnum.TwoButtonWithImage, title, message,
			cancelText, buttonText, imageId);
		cdc.setCancelable(false);
		cdc.secondButton.setOnClickListener((v) -> {
			cdc.dismiss();
			if (runnable != null) {
				runnable.run();
			}
		});
		cdc.firstButton.setOnClickListener((v) -> {
			cdc.dismiss();
			if (cancelRunnable != null) {
				cancelRunnable.run();
			}
		});
		cdc.show();
	}

	/**
	 * Does the same as showTwoButtonDialogWithTexts, but the order is title, cancelText, message.
	 * All three are Strings, so swapping them still compiles.
	 */
	public static void showCustomTwoButtonDialog(Context context, String title, String cancelText, String message, String buttonText, final int imageId, Runnable runnable, Runnable cancelRunnable) {
		message = message.trim();

		final CustomDialogClass cdc = new CustomDialogClass(context, DialogStatusEnum.TwoButtonWithImage, title, message,
			cancelText, buttonText, imageId);
		cdc.setCancelable(false);
		cdc.secondButton.setOnClickListener((v) -> {
			cdc.dismiss();
			if (runnable != null) {
				runnable.run();
			}
		});
		cdc.firstButton.setOnClickListener((v) -> {
			cdc.dismiss();
			if (cancelRunnable != null) {
				cancelRunnable.run();
			}
		});
		cdc.show();
	}

	/**
	 * Switching on a String throws NullPointerException for a null brandCode. Unknown codes use
	 * the MAX colors. The returned value is a color resource id, not an ARGB color.
	 */
	public static int getMaxipuanColor(String brandCode, boolean darkVersion) {
		int color;
		switch (brandCode) {
			case "MAX":
				color = darkVersion ? R.color.maxipuanMaxDark : R.color.maxipuanMax;
				break;
			case "MDM":
				color = darkVersion ? R.color.maxipuanMdmDark : R.color.maxipuanMdm;
				break;
			case "MIL":
				color = darkVersion ? R.color.maxipuanMilDark : R.color.maxipuanMil;
				break;
			case "MKP":
				color = darkVersion ? R.color.maxipuanMkbDark : R.color.maxipuanMkb;
				break;
			case "MOP":
				color = darkVersion ? R.color.maxipuanMopDark : R.color.maxipuanMop;
				break;
			case "POA":
				color = darkVersion ? R.color.maxipuanPoaDark : R.color.maxipuanPoa;
				break;
			case "PRX":
				color = darkVersion ? R.color.maxipuanPriviaDark : R.color.maxipuanPrivia;
				break;
			default:
				color = darkVersion ? R.color.maxipuanMaxDark : R.color.maxipuanMax;
				break;
		}

		return color;
	}

	/**
	 * Knows more codes than getMaxipuanColor ("MAXDARK", "MBL", "PAT", "GMG"); unknown codes fall
	 * back to the MAX icon. The local variable holds a drawable id despite its name.
	 */
	public static int getMaxipuanIcon(String brandCode) {
		int color;
		switch (brandCode) {
			case "MAX":
				color = R.drawable.maxipuan_pn;
				break;
			case "MAXDARK":
				color = R.drawable.kazanilan_maxipuan;
				break;
			case "MDM":
				color = R.drawable.maxipuan;
				break;
			case "MIL":
				color = R.drawable.maximil_ikon;
				break;
			case "MKP":
				color = R.drawable.makro_badge;
				break;
			case "MOP":
				color = R.drawable.opet;
				break;
			case "PRX":
				color = R.drawable.privia_black;
				break;
			case "POA":
				color = R.drawable.petrol_ofisi_logo;
				break;
			case "MBL":
				color = R.drawable.icon_pazarama;
				break;
			case "PAT":
				color = R.drawable.pati;
				break;
			case "GMG":
				color = R.drawable.game;
				break;
			default:
				color = R.drawable.maxipuan_pn;
				break;
		}

		return color;
	}

	/**
	 * The checks run in order: the YB flag gives 500, debit gives 2000, prepaid gives 750 or 2000
	 * depending on isOtherActivationEnabled, and anything else gives the card's own limit capped
	 * at 5000. Example: a limit of "3500,00" gives 3500, and "12000,50" gives 5000.
	 */
	public static int getCardLimit(CreditCardObj c) {

		int limit;
		if (c.isAkil_isYBCard()) {
			limit = 500;
		} else if (c.isAkil_isDebit()) {
			limit = 2000;
		} else if (c.isPrepaidCard()) {
			if (Utility.isOtherActivationEnabled()) {
				limit = 750;
			} else {
				limit = 2000;
			}
		} else {
			// Only the text before the first comma is parsed, so the limit must have no grouping
			// dots. "3.500,00" would throw NumberFormatException.
			if (Integer.parseInt(c.getAkil_limit().split(",")[0]) > 5000) {
				limit = 5000;
			} else {
				limit = Integer.parseInt(c.getAkil_limit().split(",")[0]);
			}
		}

		return limit;
	}

	/**
	 * Counts whole 24-hour periods and adds 1, so both ends count. The same instant gives "1", 36
	 * hours gives "2", and a 23-hour span gives "1". Integer division truncates toward zero, so an
	 * end 36 hours before the start gives "0". A null date gives "1".
	 */
	public static String daysBetween(Date startDate, Date endDate) {
		if (endDate == null || startDate == null) return "1";
		long diff = endDate.getTime() - startDate.getTime();
		long days = diff / (24 * 60 * 60 * 1000) + 1;
		return String.valueOf(days);
	}

	/**
	 * Takes the end date first and passes the dates to daysBetween in start, end order.
	 */
	public static String getDayDifference(Date endDate, Date startDate) {
		return daysBetween(startDate, endDate);
	}

	// The screens call the dialogs, formatters and icons above under these names too.

	public static void handleUnauthorized(Activity act, HeaderErrorResponse headerError) {
		showHeaderError(act, headerError);
	}

	public static void showMessageDialog(Activity act, String message, final Runnable runnable) {
		showErrorMessage(act, message, runnable);
	}

	public static void showWarningDialog(Activity act, String title, String message, final Runnable runnable) {
		showInfoDialog(act, title, message, runnable);
	}

	/**
	 * The String overloads below forward to the per-currency string formatters and the double
	 * overloads to the per-currency number formatters, so each keeps that formatter's parsing and
	 * error behaviour.
	 */
	public static String formatTryAmount(Context context, String number) {
		return formatLiraString(context, number);
	}

	public static String formatTryAmount(Context context, double number) {
		return formatLiraWithSymbol(context, number);
	}

	public static String formatTryText(Context context, String number) {
		return formatLiraString(context, number);
	}

	public static String formatUsdAmount(Context context, String number) {
		return formatDollarsWithSign(context, number);
	}

	public static String formatUsdAmount(Context context, double number) {
		return formatDollarAmount(context, number);
	}

	public static String formatEurAmount(Context context, String number) {
		return formatAvroString(context, number);
	}

	public static String formatEurAmount(Context context, double number) {
		return formatAvroAmount(context, number);
	}

	public static String formatGbpAmount(Context context, String number) {
		return formatPoundString(context, number);
	}

	public static String formatGbpAmount(Context context, double number) {
		return formatPoundAmount(context, number);
	}

	public static void showErrorDialog(Activity act, String message, final Runnable runnable) {
		showErrorMessage(act, message, runnable);
	}

	public static String formatAmount(Context context, double number) {
		return formatAmount(number);
	}

	/**
	 * Parses with Double.parseDouble directly, so only dot-decimal text works: "12,5" throws
	 * NumberFormatException.
	 */
	public static String formatAmount(Context context, String number) {
		return formatAmount(Double.parseDouble(number));
	}

	/**
	 * Shows the info dialog with an empty title; the two-argument form below also passes no
	 * runnable.
	 */
	public static void showInfoDialog(Activity act, String message, final Runnable runnable) {
		showInfoDialog(act, "", message, runnable);
	}

	public static void showInfoDialog(Activity act, String message) {
		showInfoDialog(act, "", message, null);
	}

}
