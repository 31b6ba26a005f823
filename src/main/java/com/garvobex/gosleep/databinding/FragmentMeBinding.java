/*
 * Holds typed references to the views of the fragment_me layout, whose root is a MyScrollView.
 * Callers either inflate the layout through one of the two inflate methods, which both end in
 * bind, or hand an already inflated root straight to bind. bind looks up 24 child ids in a fixed
 * order. It either builds the binding with all of them or throws, naming the first id it could not
 * find. Once built, the instance only exposes final fields and getRoot, and nothing is looked up
 * again.
 */
package com.garvobex.gosleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.widget.SwitchButton;
import com.makeramen.roundedimageview.RoundedImageView;

import zcy.applibrary.widget.MyScrollView;

/**
 * Instances come only from bind, since the constructor is private, so every field holds a view
 * found under the same root.
 */
public final class FragmentMeBinding implements ViewBinding {
  /**
   * Kept private and typed as MyScrollView, so getRoot returns it without a further cast.
   */
  @NonNull
  private final MyScrollView rootView;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final View headLine;

  @NonNull
  public final View idView;

  @NonNull
  public final ImageView ivDiscord;

  @NonNull
  public final ImageView ivSleep;

  @NonNull
  public final ImageView ivTwitter;

  @NonNull
  public final TextView meNickname;

  @NonNull
  public final TextView meUserAccount;

  /**
   * The view with id me_user_icon must be a RoundedImageView or a subclass; otherwise the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView meUserIcon;

  @NonNull
  public final RelativeLayout myInvitationCode;

  @NonNull
  public final RelativeLayout myLang;

  @NonNull
  public final RelativeLayout myPrivacyPolicy;

  @NonNull
  public final ImageView mySet;

  @NonNull
  public final RelativeLayout mySleepRecord;

  @NonNull
  public final RelativeLayout mySound;

  @NonNull
  public final RelativeLayout myTermUse;

  @NonNull
  public final RelativeLayout myUid;

  @NonNull
  public final RelativeLayout myVersionCode;

  /**
   * Same rule as above: the view with id swich_default must be a SwitchButton for bind to succeed.
   */
  @NonNull
  public final SwitchButton swichDefault;

  @NonNull
  public final TextView totalSleep;

  @NonNull
  public final TextView tvFollowUs;

  @NonNull
  public final TextView tvInvitationCode;

  @NonNull
  public final TextView tvLang;

  @NonNull
  public final TextView tvUid;

  /**
   * Only copies its arguments and checks nothing, relying on bind having already rejected every
   * null lookup.
   */
  private FragmentMeBinding(@NonNull MyScrollView rootView, @NonNull TextView appVersion,
      @NonNull View headLine, @NonNull View idView, @NonNull ImageView ivDiscord,
      @NonNull ImageView ivSleep, @NonNull ImageView ivTwitter, @NonNull TextView meNickname,
      @NonNull TextView meUserAccount, @NonNull RoundedImageView meUserIcon,
      @NonNull RelativeLayout myInvitationCode, @NonNull RelativeLayout myLang,
      @NonNull RelativeLayout myPrivacyPolicy, @NonNull ImageView mySet,
      @NonNull RelativeLayout mySleepRecord, @NonNull RelativeLayout mySound,
      @NonNull RelativeLayout myTermUse, @NonNull RelativeLayout myUid,
      @NonNull RelativeLayout myVersionCode, @NonNull SwitchButton swichDefault,
      @NonNull TextView totalSleep, @NonNull TextView tvFollowUs,
      @NonNull TextView tvInvitationCode, @NonNull TextView tvLang, @NonNull TextView tvUid) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.headLine = headLine;
    this.idView = idView;
    this.ivDiscord = ivDiscord;
    this.ivSleep = ivSleep;
    this.ivTwitter = ivTwitter;
    this.meNickname = meNickname;
    this.meUserAccount = meUserAccount;
    this.meUserIcon = meUserIcon;
    this.myInvitationCode = myInvitationCode;
    this.myLang = myLang;
    this.myPrivacyPolicy = myPrivacyPolicy;
    this.mySet = mySet;
    this.mySleepRecord = mySleepRecord;
    this.mySound = mySound;
    this.myTermUse = myTermUse;
    this.myUid = myUid;
    this.myVersionCode = myVersionCode;
    this.swichDefault = swichDefault;
    this.totalSleep = totalSleep;
    this.tvFollowUs = tvFollowUs;
    this.tvInvitationCode = tvInvitationCode;
    this.tvLang = tvLang;
    this.tvUid = tvUid;
  }

  @Override
  @NonNull
  public MyScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root rather than the parent. The
    // parent is still passed so its LayoutParams are generated for the root, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if it throws, the root has already been added to parent when
    // attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in alphabetical order of ids. When several are missing only the first is
      // reported; for example, with app_version and tv_uid both absent, the message names
      // app_version.
      id = R.id.app_version;
      // findViewById is generic, so the TextView type comes from an implicit cast. A view of
      // another class under this id throws ClassCastException instead of taking the missing-view
      // path.
      TextView appVersion = rootView.findViewById(id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.head_line;
      View headLine = rootView.findViewById(id);
      if (headLine == null) {
        break missingId;
      }

      id = R.id.id_view;
      View idView = rootView.findViewById(id);
      if (idView == null) {
        break missingId;
      }

      id = R.id.iv_discord;
      ImageView ivDiscord = rootView.findViewById(id);
      if (ivDiscord == null) {
        break missingId;
      }

      id = R.id.iv_sleep;
      ImageView ivSleep = rootView.findViewById(id);
      if (ivSleep == null) {
        break missingId;
      }

      id = R.id.iv_twitter;
      ImageView ivTwitter = rootView.findViewById(id);
      if (ivTwitter == null) {
        break missingId;
      }

      id = R.id.me_nickname;
      TextView meNickname = rootView.findViewById(id);
      if (meNickname == null) {
        break missingId;
      }

      id = R.id.me_user_account;
      TextView meUserAccount = rootView.findViewById(id);
      if (meUserAccount == null) {
        break missingId;
      }

      id = R.id.me_user_icon;
      RoundedImageView meUserIcon = rootView.findViewById(id);
      if (meUserIcon == null) {
        break missingId;
      }

      id = R.id.my_invitation_code;
      RelativeLayout myInvitationCode = rootView.findViewById(id);
      if (myInvitationCode == null) {
        break missingId;
      }

      id = R.id.my_lang;
      RelativeLayout myLang = rootView.findViewById(id);
      if (myLang == null) {
        break missingId;
      }

      id = R.id.my_privacy_policy;
      RelativeLayout myPrivacyPolicy = rootView.findViewById(id);
      if (myPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.my_set;
      ImageView mySet = rootView.findViewById(id);
      if (mySet == null) {
        break missingId;
      }

      id = R.id.my_sleep_record;
      RelativeLayout mySleepRecord = rootView.findViewById(id);
      if (mySleepRecord == null) {
        break missingId;
      }

      id = R.id.my_sound;
      RelativeLayout mySound = rootView.findViewById(id);
      if (mySound == null) {
        break missingId;
      }

      id = R.id.my_term_use;
      RelativeLayout myTermUse = rootView.findViewById(id);
      if (myTermUse == null) {
        break missingId;
      }

      id = R.id.my_uid;
      RelativeLayout myUid = rootView.findViewById(id);
      if (myUid == null) {
        break missingId;
      }

      id = R.id.my_version_code;
      RelativeLayout myVersionCode = rootView.findViewById(id);
      if (myVersionCode == null) {
        break missingId;
      }

      id = R.id.swich_default;
      SwitchButton swichDefault = rootView.findViewById(id);
      if (swichDefault == null) {
        break missingId;
      }

      id = R.id.total_sleep;
      TextView totalSleep = rootView.findViewById(id);
      if (totalSleep == null) {
        break missingId;
      }

      id = R.id.tv_follow_us;
      TextView tvFollowUs = rootView.findViewById(id);
      if (tvFollowUs == null) {
        break missingId;
      }

      id = R.id.tv_invitation_code;
      TextView tvInvitationCode = rootView.findViewById(id);
      if (tvInvitationCode == null) {
        break missingId;
      }

      id = R.id.tv_lang;
      TextView tvLang = rootView.findViewById(id);
      if (tvLang == null) {
        break missingId;
      }

      id = R.id.tv_uid;
      TextView tvUid = rootView.findViewById(id);
      if (tvUid == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null. The cast throws ClassCastException if
      // the root is not a MyScrollView.
      return new FragmentMeBinding((MyScrollView) rootView, appVersion, headLine, idView, ivDiscord,
          ivSleep, ivTwitter, meNickname, meUserAccount, meUserIcon, myInvitationCode, myLang,
          myPrivacyPolicy, mySet, mySleepRecord, mySound, myTermUse, myUid, myVersionCode,
          swichDefault, totalSleep, tvFollowUs, tvInvitationCode, tvLang, tvUid);
    }
    // Converts the numeric id into its resource name so the message names the view, for example
    // "com.garvobex.gosleep:id/tv_uid".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown although nothing was dereferenced, so callers handling a
    // layout that lacks a view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
