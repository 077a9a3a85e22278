/*
 * Gives typed access to the views of the main screen layout, whose root is a DrawerLayout, through
 * final fields that the private constructor fills once. inflate creates the layout and passes its
 * root to bind; bind can also be called on a root inflated elsewhere. bind looks up twenty-seven
 * children by ID and takes the drawer from the root itself. It then either returns a binding with
 * every field populated or throws an exception naming the first missing ID, so callers never see a
 * null field.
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
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorlavia.businesscardscanner.R;
import com.dorlavia.businesscardscanner.utils.TemplateView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Same object as the drawer field; getRoot returns it typed as DrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final CardView bottom;

  @NonNull
  public final RelativeLayout checkbox;

  @NonNull
  public final ImageView checked;

  @NonNull
  public final ImageView crossImageView;

  @NonNull
  public final ImageView delete;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so drawer and getRoot() refer to
   * one DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final ImageView favourite;

  @NonNull
  public final RelativeLayout headerMain;

  /**
   * The layout must supply a TemplateView under my_template, because bind assigns the lookup
   * result to this type.
   */
  @NonNull
  public final TemplateView myTemplate;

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

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ImageView rightClickIv;

  @NonNull
  public final SearchView searchEt;

  @NonNull
  public final TextView sele;

  @NonNull
  public final Toolbar selection;

  @NonNull
  public final ImageView sort;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar tool;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView toolbarTextView;

  @NonNull
  public final ImageView unchecked;

  /**
   * Typed as plain View, so bind accepts any view class under view_hide_show, and callers get only
   * the View API on it.
   */
  @NonNull
  public final View viewHideShow;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private so that instances come only from bind, after every argument has passed its null check.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull CardView bottom,
      @NonNull RelativeLayout checkbox, @NonNull ImageView checked,
      @NonNull ImageView crossImageView, @NonNull ImageView delete, @NonNull DrawerLayout drawer,
      @NonNull ImageView favourite, @NonNull RelativeLayout headerMain,
      @NonNull TemplateView myTemplate, @NonNull TextView navAbout, @NonNull TextView navMoreApps,
      @NonNull TextView navPrivacyPolicy, @NonNull TextView navRateUs, @NonNull TextView navShare,
      @NonNull TextView navSupport, @NonNull NavigationView navView,
      @NonNull ImageView rightClickIv, @NonNull SearchView searchEt, @NonNull TextView sele,
      @NonNull Toolbar selection, @NonNull ImageView sort, @NonNull TabLayout tabLayout,
      @NonNull Toolbar tool, @NonNull RelativeLayout toolbar, @NonNull TextView toolbarTextView,
      @NonNull ImageView unchecked, @NonNull View viewHideShow, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.checkbox = checkbox;
    this.checked = checked;
    this.crossImageView = crossImageView;
    this.delete = delete;
    this.drawer = drawer;
    this.favourite = favourite;
    this.headerMain = headerMain;
    this.myTemplate = myTemplate;
    this.navAbout = navAbout;
    this.navMoreApps = navMoreApps;
    this.navPrivacyPolicy = navPrivacyPolicy;
    this.navRateUs = navRateUs;
    this.navShare = navShare;
    this.navSupport = navSupport;
    this.navView = navView;
    this.rightClickIv = rightClickIv;
    this.searchEt = searchEt;
    this.sele = sele;
    this.selection = selection;
    this.sort = sort;
    this.tabLayout = tabLayout;
    this.tool = tool;
    this.toolbar = toolbar;
    this.toolbarTextView = toolbarTextView;
    this.unchecked = unchecked;
    this.viewHideShow = viewHideShow;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent form: the layout is inflated detached and is not added to any ViewGroup.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given, so the inflater returns the
    // DrawerLayout root that bind needs, not the parent; parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Precondition: attachToParent true requires a non-null parent, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    // Any failed lookup breaks out of this block to the throw below, with id left at the failing
    // ID; for example, if the search view is absent, the checks before searchEt pass, id equals
    // R.id.searchEt, and the message names that ID.
    missingId: {
      id = R.id.bottom;
      CardView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.checkbox;
      RelativeLayout checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checked;
      ImageView checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.crossImageView;
      ImageView crossImageView = ViewBindings.findChildViewById(rootView, id);
      if (crossImageView == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      // The drawer needs no lookup because it is the root; this cast throws ClassCastException if
      // the layout root is not a DrawerLayout, and it runs only after the first five children have
      // been found.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.favourite;
      ImageView favourite = ViewBindings.findChildViewById(rootView, id);
      if (favourite == null) {
        break missingId;
      }

      // The ID spelling differs from the field name here and for nav_Share, my_template, nav_view
      // and view_hide_show; the error message shows the ID spelling, which is what to search for
      // in the layout.
      id = R.id.header_Main;
      RelativeLayout headerMain = ViewBindings.findChildViewById(rootView, id);
      if (headerMain == null) {
        break missingId;
      }

      id = R.id.my_template;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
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

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.rightClickIv;
      ImageView rightClickIv = ViewBindings.findChildViewById(rootView, id);
      if (rightClickIv == null) {
        break missingId;
      }

      id = R.id.searchEt;
      SearchView searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.sele;
      TextView sele = ViewBindings.findChildViewById(rootView, id);
      if (sele == null) {
        break missingId;
      }

      id = R.id.selection;
      Toolbar selection = ViewBindings.findChildViewById(rootView, id);
      if (selection == null) {
        break missingId;
      }

      id = R.id.sort;
      ImageView sort = ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tool;
      Toolbar tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTextView;
      TextView toolbarTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTextView == null) {
        break missingId;
      }

      id = R.id.unchecked;
      ImageView unchecked = ViewBindings.findChildViewById(rootView, id);
      if (unchecked == null) {
        break missingId;
      }

      id = R.id.view_hide_show;
      View viewHideShow = ViewBindings.findChildViewById(rootView, id);
      if (viewHideShow == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups pass; rootView is passed both as the root and,
      // through drawer, as its own field, so the two arguments are the same object.
      return new ActivityMainBinding((DrawerLayout) rootView, bottom, checkbox, checked,
          crossImageView, delete, drawer, favourite, headerMain, myTemplate, navAbout, navMoreApps,
          navPrivacyPolicy, navRateUs, navShare, navSupport, navView, rightClickIv, searchEt, sele,
          selection, sort, tabLayout, tool, toolbar, toolbarTextView, unchecked, viewHideShow,
          viewPager);
    }
    // The numeric id becomes a readable resource name for the message; throwing
    // NullPointerException instead of returning null keeps the rule that a returned binding has no
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
