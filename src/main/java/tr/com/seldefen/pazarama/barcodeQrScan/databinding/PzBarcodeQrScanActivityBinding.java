/*
 * Declares the data binding type for the scan activity layout and exposes its two frame layouts as
 * fields. Each static inflate and bind method passes the layout id to ViewDataBinding, and the
 * library then creates the concrete binding for that layout. The overloads without a component
 * delegate to the ones that take one, supplying DataBindingUtil's default component.
 */
package tr.com.seldefen.pazarama.barcodeQrScan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.seldefen.pazarama.barcodeQrScan.R;

public abstract class PzBarcodeQrScanActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rlCamera;

  @NonNull
  public final FrameLayout topLayout;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks; the concrete
   * binding passes 0.
   */
  public PzBarcodeQrScanActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rlCamera, FrameLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlCamera = rlCamera;
    this.topLayout = topLayout;
  }

  @NonNull
  public static PzBarcodeQrScanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set globally through DataBindingUtil, and it may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PzBarcodeQrScanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding created for it, attaching
    // to root only when attachToRoot is true.
    return ViewDataBinding.<PzBarcodeQrScanActivityBinding>inflateInternal(inflater, R.layout.pz_barcode_qr_scan_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PzBarcodeQrScanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PzBarcodeQrScanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and never attaches.
    return ViewDataBinding.<PzBarcodeQrScanActivityBinding>inflateInternal(inflater, R.layout.pz_barcode_qr_scan_activity, null, false, component);
  }

  public static PzBarcodeQrScanActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PzBarcodeQrScanActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for view, and the result is then
    // cast to this base type.
    return (PzBarcodeQrScanActivityBinding)bind(component, view, R.layout.pz_barcode_qr_scan_activity);
  }
}
