package io.codevo.isbank.octopus.internal;

import io.codevo.isbank.octopus.Octopus;
import io.codevo.isbank.octopus.OctopusCore;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.accessibility.AccessibilityManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.jar.JarFile;
import java.util.regex.Pattern;

/**
 * Static helpers for package, signing, installer, icon and accessibility data. Most return null,
 * false or an empty list on failure instead of throwing.
 */
public final class PackageUtils {

	public static PackageInfo getPackageInfo2(final Context context) {

		final Context appContext = context.getApplicationContext();
		final int flags;
		// From P on, both the signing certificates and the legacy signatures are requested, so
		// getSignatures can read either field.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			flags = PackageManager.GET_SIGNING_CERTIFICATES
					| PackageManager.GET_SIGNATURES;
		} else {
			flags = PackageManager.GET_SIGNATURES;
		}

		try {

			return appContext.getPackageManager()
							.getPackageInfo(
								appContext.getPackageName(),        //
								flags);

		} catch (final PackageManager.NameNotFoundException e) {
			// An unknown package returns null, so callers must handle a missing PackageInfo.
			return null;
		}
	}

	private static Bitmap toBitmap(final Drawable drawable) {

		if (drawable == null) {
			return null;
		}

		// A BitmapDrawable hands back its own bitmap rather than a drawn copy.
		if (drawable instanceof BitmapDrawable) {
			return ((BitmapDrawable) drawable).getBitmap();
		}

		// The intrinsic size is clamped to 1..512 pixels, because createBitmap rejects sizes of
		// zero or below. For example, -1 becomes 1 and 1024 becomes 512.
		final int width = Math.max(Math.min(drawable.getIntrinsicWidth(), 512), 1);
		final int height = Math.max(Math.min(drawable.getIntrinsicHeight(), 512), 1);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
				&& drawable instanceof AdaptiveIconDrawable) {

			// An adaptive icon is flattened with the background first and the foreground on top,
			// since LayerDrawable draws in array order.
			final Drawable backgroundDr = ((AdaptiveIconDrawable) drawable).getBackground();
			final Drawable foregroundDr = ((AdaptiveIconDrawable) drawable).getForeground();
			final Drawable[] drr = new Drawable[2];
			drr[0] = backgroundDr;
			drr[1] = foregroundDr;
			final LayerDrawable layerDrawable = new LayerDrawable(drr);
			final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			final Canvas canvas = new Canvas(bitmap);
			layerDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
			layerDrawable.draw(canvas);
			return bitmap;
		}

		final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		final Canvas canvas = new Canvas(bitmap);
		drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
		drawable.draw(canvas);
		return bitmap;
	}

	/**
	 * Finds the installed accessibility service of the specified package.
	 *
	 * @param context          application context
	 * @param accessibilityApp the accessibility service package id
	 * @return a {@link PackageSigningInfo} built from the flags, feedback type,
	 * event types and capabilities of the matching service, or null
	 */
	public static PackageSigningInfo findAccessibilityService(
			final Context context,
			final String accessibilityApp
	) {

		// The lookup also posts the service list on the event bus, so every call publishes an
		// event.
		final List apps = getAccessibilityServices(context);

		// Any failure while walking the services returns null. This includes a null package
		// argument or missing resolve info.
		try {
			final Iterator it = apps.iterator();
			while (it.hasNext()) {

				final AccessibilityServiceInfo current = (AccessibilityServiceInfo) it.next();
				// The first service of the package wins, and later services from the same package
				// are ignored.
				if (accessibilityApp.equals(current.getResolveInfo().serviceInfo.packageName) == true) {
					return new PackageSigningInfo(current.flags, 
												  current.feedbackType, 
												  current.eventTypes, 
												  current.getCapabilities());
				}
			}
		} catch (final Throwable t) {
			// nothing to do
		}
		return null;
	}

	/**
	 * Returns the application label for the given ApplicationInfo
	 *
	 * @param context     - application context
	 * @param appInfo - app information
	 * @return String
	 */
	public static String getAppLabel(final Context context, final ApplicationInfo appInfo) {

		// A null context or appInfo gives null, while a missing label gives an empty string.
		if (context == null || appInfo == null) {
			return null;
		}
		final CharSequence charSequence = context.getPackageManager().getApplicationLabel(appInfo);
		if (charSequence == null) {
			return "";
		}
		return charSequence.toString();
	}

	private static X509Certificate toX509Certificate(final Signature signature) {

		try {
			final byte[] rawCert = signature.toByteArray();
			final InputStream certStream = new ByteArrayInputStream(rawCert);

			// The certificate type comes from StringKeys.certificateType. Any parsing failure
			// returns null, so callers skip that signature.
			final CertificateFactory certFactory = CertificateFactory.getInstance((String) StringKeys.certificateType.get());

			return (X509Certificate) certFactory.generateCertificate(certStream);
		} catch (final Exception e) {
			return null;
		}
	}

	public static List getCertificateHashes(final PackageInfo packageInfo) {

		List result = Collections.emptyList();

		try {
			final Signature[] signatures = getSignatures(packageInfo);
			result = new LinkedList<>();

			if (signatures != null) {
				for (final Signature signature : signatures) {
					final X509Certificate cert = toX509Certificate(signature);
					if (cert != null) {
						// Signatures that do not parse are skipped. The list can therefore be
						// shorter than the signature array.
						result.add(DigestUtils.digestBase64L(cert.getEncoded()));
					}
				}
			}
		} catch (final Throwable t) {
			// Any error discards partial results and returns an immutable empty list.
			result = Collections.emptyList();
		}

		return result;
	}

	private static void recycleQuietly(final Bitmap bitmap) {

		if (bitmap == null) {
			return;
		}
		try {
			bitmap.recycle();
		} catch (final Throwable t) {
			// nothing to do
		}
	}

	/**
	 * Check that application is installed as system app
	 *
	 * @param applicationInfo application model
	 * @return status
	 */
	public static boolean isSystemApp(final ApplicationInfo applicationInfo) {

		if (applicationInfo == null) {
			return false;
		}

		// Covers both preinstalled system apps and system apps that have been updated.
		final int mask = ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP;
		return (applicationInfo.flags & mask) != 0;
	}

	private static boolean equalsIgnoreCaseSafe(final CharSequence a, final CharSequence b) {

		if (a != null) {
			if (b != null) {
				return a.toString().equalsIgnoreCase(b.toString());
			}
			return false;
		}
		// Two nulls count as equal, and a null never equals a non-null value.
		return b == null;
	}

	private static boolean isPngFile(final String iconName) {

		if (StringUtils.isEmpty(iconName)) {
			return false;
		}

		// The match is case-sensitive and needs no dot. "icon.png" matches, but "icon.PNG" does
		// not.
		return Pattern.compile(".*png$").matcher(iconName).matches();
	}

	/**
	 * check whether the application is installed from the sideloaded
	 *
	 * @param packageName The application package name to check
	 * @param context     Android application context
	 * @return true if the package was installed from an unknown store, or false otherwise.
	 */
	public static boolean isSideloaded(
			final String packageName,
			final Context context
	) {

		try {

			// A system package never counts as sideloaded, whatever its installer.
			if (isSystemPackage(packageName, context)) {
				return false;
			}

			final String installerPackageName;

			// On R and later the installing package comes from InstallSourceInfo. Earlier versions
			// use getInstallerPackageName.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

				final InstallSourceInfo installSourceInfo = context.getPackageManager().getInstallSourceInfo(packageName);
				installerPackageName = installSourceInfo.getInstallingPackageName();
			} else {

				installerPackageName = context.getPackageManager().getInstallerPackageName(packageName);
			}

			// A null installer matches no known name unless a known entry is itself null, and so
			// counts as sideloaded.
			return isUnknownInstaller(installerPackageName);

		} catch (final Throwable t) {
			// Any error, including an unknown package, reports the app as not sideloaded.
			return false;
		}
	}

	public static boolean isPackageInstalled(
		final Context context,
		final String packageName
	) {

		try {
			// Flags of 0 are enough here, because only the package's existence is tested.
			context.getPackageManager().getApplicationInfo(packageName, 0);
			return true;

		} catch (final PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	public static String getSignatureHash(final Context context, final String packageName) {

		try {
			final int flags;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
				flags = PackageManager.GET_SIGNING_CERTIFICATES | PackageManager.GET_SIGNATURES;
			} else {
				flags = 64;
			}

			final PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, flags);
			final Signature[] signatures = getSignatures(packageInfo);
			// Only the first signature is hashed. For a single signer on P and later, this is the
			// oldest certificate in its rotation history.
			if (CollectionUtils.isEmptyArray(signatures) == false) {
				final Certificate cert = toX509Certificate(signatures[0]);
				if (cert != null) {
					return DigestUtils.digestBase64L(cert.getEncoded());
				}
			}
		} catch (final Throwable t) {
			// nothing
		}

		// Returns null when the package is missing, has no signatures, or its first signature does
		// not parse.
		return null;
	}

	/**
	 * Reads the manifest file of the APK at the given path as Base64
	 *
	 * @return the base64 manifest contents
	 */
	public static String readManifestBase64(final Context context, final String apkPath) {

		InputStream is = null;
		JarFile zip = null;
		byte[] buffer = null;
		String base64Manifest = null;

		try {
			// A missing APK or a missing manifest entry returns null. The entry is read in its
			// stored binary form.
			zip = new JarFile(apkPath);
			is = zip.getInputStream(zip.getEntry("AndroidManifest.xml"));
		} catch (final Exception e) {
			IoUtils.closeQuietly(zip);
			return null;
		}

		try {
			final ByteArrayOutputStream manifestStream = new ByteArrayOutputStream();
			buffer = new byte[8192];
			int len;
			while ((len = is.read(buffer)) != -1) {
				manifestStream.write(buffer, 0, len);
			}
			base64Manifest = Base64.encodeToString(manifestStream.toByteArray(), Base64.NO_WRAP);
			is.close();

		} catch (final Exception e) {
			if (is != null) {
				try {
					is.close();
				} catch (final IOException e1) {
					// ignore
				}
			}
		} finally {
			IoUtils.closeQuietly(zip);
		}

		// Returns null when reading or encoding fails after the entry was opened.
		return base64Manifest;
	}

	/**
	 * API-level-dependant method to get an app's Signature
	 *
	 * @param packageInfo The PackageInfo required to read the signature
	 * @return Signature from the app's certificate
	 */
	public static Signature[] getSignatures(final PackageInfo packageInfo) {

		// Below P only the legacy signatures field exists. It may be null if the query did not
		// request signatures.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
			return packageInfo.signatures;
		}

		final SigningInfo sigInfo = packageInfo.signingInfo;
		if (sigInfo == null) {
			return null;

		} else if (sigInfo.hasMultipleSigners()) {
			return packageInfo.signingInfo.getApkContentsSigners();
		}

		return packageInfo.signingInfo.getSigningCertificateHistory();
	}

	/**
	 * API-level-dependant method to get the name of the installer package
	 *
	 * @param context     Application context
	 * @param packageName The name of the application package to get the installer for
	 * @return The package name of the installer, or null
	 */
	public static String getInstallerPackage(final Context context, final String packageName) {

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			try {
				final InstallSourceInfo info = context.getPackageManager().getInstallSourceInfo(packageName);
				// On R and later this returns the initiating package, which can differ from the
				// installing package used by isSideloaded.
				return info.getInitiatingPackageName();
			} catch (final PackageManager.NameNotFoundException e) {
				return null;
			}
		}

		return context.getPackageManager().getInstallerPackageName(packageName);
	}

	private static DeviceReportPayload toCertificateInfo(final Signature signature) {

		try {
			final DeviceReportPayload result = new DeviceReportPayload();
			final Certificate cert = toX509Certificate(signature);
			if (cert == null) {
				return null;
			}

			final byte[] bytes = cert.getEncoded();
			// appId holds the Base64 DER bytes. The other three fields hold digests L, M and N of
			// those same bytes.
			result.setAppId(Base64.encodeToString(bytes, Base64.NO_WRAP
			));

			result.setAppName(DigestUtils.digestBase64L(bytes));
			result.setAppVersion(DigestUtils.digestBase64M(bytes));
			result.setInstallTime(DigestUtils.digestBase64N(bytes));

			return result;
		} catch (final Exception e) {
			return null;
		}
	}

	/**
	 * Returns the Base64 encoded icon string
	 *
	 * @param context     Application context
	 * @param packageName The name of the application package
	 * @return the Base64 encoded PNG icon, or null
	 */
	public static String getIconBase64(
			final Context context, 
			final String packageName
	) {

		final ByteArrayOutputStream iconObjectStream = new ByteArrayOutputStream();
		// 640 dpi is the xxxhdpi bucket, so resources resolve to the largest icon variant
		// available.
		final int densityDPI = 640;
		final int iconNameInManifest;
		final Resources appResources;
		final Configuration appConfiguration;
		Bitmap icon = null;
		InputStream inputStream = null;
		try {

			final ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(packageName, 0);
			iconNameInManifest = appInfo.icon;
			appResources = context.getPackageManager().getResourcesForApplication(appInfo);
			appConfiguration = appResources.getConfiguration();

			// copy of the original configuration, restored after reading the icon
			final Configuration originalConfig = new Configuration(appConfiguration);
			appConfiguration.densityDpi = densityDPI;
			final DisplayMetrics displayMetrics = appResources.getDisplayMetrics();
			// The target app's Resources are switched to this density until the original
			// configuration is restored below.
			appResources.updateConfiguration(appConfiguration, displayMetrics);

			final TypedValue typedValue = new TypedValue();
			appResources.getValue(iconNameInManifest, typedValue, true);

			// PNG resources are copied byte for byte. Other types, such as vector or adaptive
			// icons, are drawn and compressed to PNG at quality 100.
			if (isPngFile(typedValue.coerceToString().toString()) == true) {

				inputStream = appResources.openRawResource(iconNameInManifest);

				final byte[] buf = new byte[8000];
				int len;

				while ((len = inputStream.read(buf)) != -1) {
					iconObjectStream.write(buf, 0, len);
				}
			} else {

				final Drawable drawable = context.getPackageManager().getApplicationIcon(packageName);
				final Bitmap drawnIcon = toBitmap(drawable);
				if (!(drawable instanceof BitmapDrawable)) {
					icon = drawnIcon;
				}
				drawnIcon.compress(Bitmap.CompressFormat.PNG, 100, iconObjectStream);
			}

			// The density is restored before encoding, once the icon bytes are fully read.
			appResources.updateConfiguration(originalConfig, displayMetrics);

			final byte[] iconByteArray = iconObjectStream.toByteArray();
			return Base64.encodeToString(iconByteArray, Base64.NO_WRAP);

		} catch (final Throwable t) {
			// Any failure returns null, including an unknown package or a failed render.
			return null;

		} finally {
			// Cleanup runs on every path, after the returned string has already been built.
			IoUtils.closeQuietly(iconObjectStream);
			IoUtils.closeQuietly(inputStream);
			recycleQuietly(icon);
		}
	}

	/**
	 * Returns the installed accessibility services and posts them on the event bus.
	 *
	 * @param context Application context
	 * @return A list of installed accessibility services.
	 */
	public static List getAccessibilityServices(final Context context) {

		final List accessibilityServices;

		final AccessibilityManager accessibilityManager =
			(AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);

		accessibilityServices = accessibilityManager.getInstalledAccessibilityServiceList();

		// Every caller posts an AccessibilityServicesInfo event, including
		// findAccessibilityService.
		((OctopusCore) Octopus.getInstance()).getEventBus().post(
			new AccessibilityServicesInfo(accessibilityServices));

		return accessibilityServices;
	}

	/**
	 * Returns a list of android certificate infos
	 *
	 * @param packageInfo packageInfo
	 * @return A list of certificate infos
	 */
	public static List getCertificateInfos(final PackageInfo packageInfo) {

		// packageInfo must not be null. Signatures that fail to parse are left out of the list.
		final List certificateInfoList = new LinkedList();

		final Signature[] signatures = getSignatures(packageInfo);

		if (signatures != null) {
			for (final Signature signature : signatures) {
				final DeviceReportPayload info = toCertificateInfo(signature);
				if (info != null) {
					certificateInfoList.add(info);
				}
			}
		}
		return certificateInfoList;
	}

	private static boolean isUnknownInstaller(final String installerName) {

		// True only when the name matches none of the six known installers, compared
		// case-insensitively.
		return !equalsIgnoreCaseSafe(installerName, (CharSequence) StringKeys.knownInstallerR.get())
				&& !equalsIgnoreCaseSafe(installerName, (CharSequence) StringKeys.knownInstallerQ.get())
				&& !equalsIgnoreCaseSafe(installerName, (CharSequence) StringKeys.knownInstallerS.get())
				&& !equalsIgnoreCaseSafe(installerName, (CharSequence) StringKeys.knownInstallerT.get())
				&& !equalsIgnoreCaseSafe(installerName, (CharSequence) StringKeys.knownInstallerU.get())
				&& !equalsIgnoreCaseSafe(installerName, (CharSequence) StringKeys.knownInstallerV.get());
	}

	/**
	 * Check that application is a system package to the current android device
	 *
	 * @param packageName Application package name
	 * @param context     Android application context
	 * @return If the app is a system package returns true, false otherwise
	 */
	public static boolean isSystemPackage(final String packageName, final Context context) {

		try {

			final ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(packageName, 0);
			return isSystemApp(appInfo);
		} catch (final Throwable t) {
			// Unknown packages and any lookup errors count as non-system.
			return false;
		}
	}
}
