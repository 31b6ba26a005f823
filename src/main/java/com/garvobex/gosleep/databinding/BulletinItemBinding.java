/*
 * Binds bulletin_item, holding its date, section and title text views. The root FrameLayout is
 * exposed again as itemRootClick. bind checks the three texts in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;

public final class BulletinItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bulletinDate;

  @NonNull
  public final TextView bulletinSection;

  @NonNull
  public final TextView bulletinTitle;

  /**
   * The same object as rootView; no separate view is looked up for it.
   */
  @NonNull
  public final FrameLayout itemRootClick;

  private BulletinItemBinding(@NonNull FrameLayout rootView, @NonNull TextView bulletinDate,
      @NonNull TextView bulletinSection, @NonNull TextView bulletinTitle,
      @NonNull FrameLayout itemRootClick) {
    this.rootView = rootView;
    this.bulletinDate = bulletinDate;
    this.bulletinSection = bulletinSection;
    this.bulletinTitle = bulletinTitle;
    this.itemRootClick = itemRootClick;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BulletinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BulletinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added afterwards if attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.bulletin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BulletinItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run date, then section, then title, and id always holds the current one so the
      // error path can name it.
      id = R.id.bulletin_date;
      TextView bulletinDate = rootView.findViewById(id);
      if (bulletinDate == null) {
        break missingId;
      }

      id = R.id.bulletin_section;
      TextView bulletinSection = rootView.findViewById(id);
      if (bulletinSection == null) {
        break missingId;
      }

      id = R.id.bulletin_title;
      TextView bulletinTitle = rootView.findViewById(id);
      if (bulletinTitle == null) {
        break missingId;
      }

      // This cast runs only after all three text views are found, so a root of the wrong type
      // surfaces as a ClassCastException at this point.
      FrameLayout itemRootClick = (FrameLayout) rootView;

      return new BulletinItemBinding((FrameLayout) rootView, bulletinDate, bulletinSection,
          bulletinTitle, itemRootClick);
    }
    // A layout without bulletin_section fails here with "Missing required view with ID: " followed
    // by its package:id/bulletin_section name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
