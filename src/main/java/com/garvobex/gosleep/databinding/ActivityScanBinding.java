/*
 * Binds the activity_scan layout, exposing a return icon, a light icon and a DecoratedBarcodeView
 * from the ZXing Android Embedded library. bind locates the three by id under the ConstraintLayout
 * root and throws a NullPointerException naming the first absent one. The binding only hands out
 * the scanner view; it does not start, resume or pause it.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icReturn;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner;

  private ActivityScanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icReturn,
      @NonNull ImageView ivLight, @NonNull DecoratedBarcodeView zxingBarcodeScanner) {
    this.rootView = rootView;
    this.icReturn = icReturn;
    this.ivLight = ivLight;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself; attaching happens only on the flag, and a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.ic_return;
      ImageView icReturn = (ImageView) rootView.findViewById(id);
      if (icReturn == null) {
        break missingId;
      }

      id = R.id.iv_light;
      ImageView ivLight = (ImageView) rootView.findViewById(id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.zxing_barcode_scanner;
      // The scanner is looked up last, so if it and one of the icons are both absent, the icon's
      // id is the one reported.
      DecoratedBarcodeView zxingBarcodeScanner = (DecoratedBarcodeView) rootView.findViewById(id);
      if (zxingBarcodeScanner == null) {
        break missingId;
      }

      return new ActivityScanBinding((ConstraintLayout) rootView, icReturn, ivLight,
          zxingBarcodeScanner);
    }
    // The message reads "Missing required view with ID: " followed by the package:id/entry name,
    // for example one ending in id/iv_light.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
