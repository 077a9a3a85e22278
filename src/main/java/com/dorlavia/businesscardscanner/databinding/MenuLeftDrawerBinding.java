/*
 * Gives typed access to the menu_left_drawer layout: a RelativeLayout root holding an ImageView, a
 * RelativeLayout header and six TextViews. inflate builds the tree and calls bind, which finds
 * each child by id and constructs the object only after all are found, so a MenuLeftDrawerBinding
 * never exists with a null field.
 */
package com.dorlavia.businesscardscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlavia.businesscardscanner.R;

public final class MenuLeftDrawerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView crossImageView;

  /**
   * This is found through the header_Main id, which NavHeaderTherapistHomeBinding also looks up
   * for its own headerMain field.
   */
  @NonNull
  public final RelativeLayout headerMain;

  @NonNull
  public final TextView navAbout;

  @NonNull
  public final TextView navMoreApps;

  @NonNull
  public final TextView navPrivacyPolicy;

  @NonNull
  public final TextView navRateUs;

  @NonNull
  public final TextView navShare;

  @NonNull
  public final TextView navSupport;

  private MenuLeftDrawerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView crossImageView, @NonNull RelativeLayout headerMain,
      @NonNull TextView navAbout, @NonNull TextView navMoreApps, @NonNull TextView navPrivacyPolicy,
      @NonNull TextView navRateUs, @NonNull TextView navShare, @NonNull TextView navSupport) {
    this.rootView = rootView;
    this.crossImageView = crossImageView;
    this.headerMain = headerMain;
    this.navAbout = navAbout;
    this.navMoreApps = navMoreApps;
    this.navPrivacyPolicy = navPrivacyPolicy;
    this.navRateUs = navRateUs;
    this.navShare = navShare;
    this.navSupport = navSupport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuLeftDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a shortcut for callers with no container, so no container layout params are applied
    // to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuLeftDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false sizes the root for that parent without attaching it;
    // attachToParent true needs parent to be non-null.
    View root = inflater.inflate(R.layout.menu_left_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuLeftDrawerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    // The checks follow field order and the first absent view wins: with nav_rate_us and
    // nav_support both gone, the exception names nav_rate_us.
    missingId: {
      id = R.id.crossImageView;
      ImageView crossImageView = ViewBindings.findChildViewById(rootView, id);
      if (crossImageView == null) {
        break missingId;
      }

      // The lookups use the layout's exact id spelling, capitals included (header_Main,
      // nav_Share), while the fields use camel case.
      id = R.id.header_Main;
      RelativeLayout headerMain = ViewBindings.findChildViewById(rootView, id);
      if (headerMain == null) {
        break missingId;
      }

      id = R.id.nav_about;
      TextView navAbout = ViewBindings.findChildViewById(rootView, id);
      if (navAbout == null) {
        break missingId;
      }

      id = R.id.nav_more_apps;
      TextView navMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (navMoreApps == null) {
        break missingId;
      }

      id = R.id.nav_privacy_policy;
      TextView navPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (navPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.nav_rate_us;
      TextView navRateUs = ViewBindings.findChildViewById(rootView, id);
      if (navRateUs == null) {
        break missingId;
      }

      id = R.id.nav_Share;
      TextView navShare = ViewBindings.findChildViewById(rootView, id);
      if (navShare == null) {
        break missingId;
      }

      id = R.id.nav_support;
      TextView navSupport = ViewBindings.findChildViewById(rootView, id);
      if (navSupport == null) {
        break missingId;
      }

      // The root is cast only after every child lookup succeeds, so a non-RelativeLayout root with
      // a missing child reports the missing id rather than a ClassCastException.
      return new MenuLeftDrawerBinding((RelativeLayout) rootView, crossImageView, headerMain,
          navAbout, navMoreApps, navPrivacyPolicy, navRateUs, navShare, navSupport);
    }
    // This turns the int id into its readable resource name for the message; the failure surfaces
    // as a NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
