/*
 * Gives typed access to the views of the welcome layout under a RelativeLayout root: a ViewPager2,
 * three circle ImageViews, a marker LinearLayout, a FrameLayout, another RelativeLayout and
 * another ImageView. inflate builds the layout and then defers to bind. bind finds each child by
 * id in field order and stops at the first missing one with an exception naming it. A returned
 * binding therefore always has every field set.
 */
package com.dorlavia.businesscardscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorlavia.businesscardscanner.R;

public final class ActivityWelComeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout botrel;

  @NonNull
  public final ImageView btnnext;

  @NonNull
  public final FrameLayout flSlider;

  @NonNull
  public final ImageView ivFirstCircle;

  @NonNull
  public final ImageView ivSecondCircle;

  @NonNull
  public final ImageView ivThirdCircle;

  @NonNull
  public final LinearLayout llMarkerContainer;

  /**
   * Comes from the androidx ViewPager2 library. Like the other fields, it is found by id and is
   * non-null once bind returns.
   */
  @NonNull
  public final ViewPager2 vp2Pager;

  private ActivityWelComeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout botrel,
      @NonNull ImageView btnnext, @NonNull FrameLayout flSlider, @NonNull ImageView ivFirstCircle,
      @NonNull ImageView ivSecondCircle, @NonNull ImageView ivThirdCircle,
      @NonNull LinearLayout llMarkerContainer, @NonNull ViewPager2 vp2Pager) {
    this.rootView = rootView;
    this.botrel = botrel;
    this.btnnext = btnnext;
    this.flSlider = flSlider;
    this.ivFirstCircle = ivFirstCircle;
    this.ivSecondCircle = ivSecondCircle;
    this.ivThirdCircle = ivThirdCircle;
    this.llMarkerContainer = llMarkerContainer;
    this.vp2Pager = vp2Pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelComeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelComeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only lends layout params. Attaching, if requested, happens
    // before bind, so a failed bind leaves the view in parent. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_wel_come, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelComeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves it at the missing view's
    // id. The order of the lookups decides what is reported: for a root lacking both btnnext and
    // vp2_pager, btnnext is named, because it is looked up first.
    missingId: {
      id = R.id.botrel;
      RelativeLayout botrel = ViewBindings.findChildViewById(rootView, id);
      if (botrel == null) {
        break missingId;
      }

      id = R.id.btnnext;
      ImageView btnnext = ViewBindings.findChildViewById(rootView, id);
      if (btnnext == null) {
        break missingId;
      }

      // The resource ids use underscores, such as fl_slider, while the fields are camel-cased.
      // Renaming an id in the layout means changing the matching R.id reference here.
      id = R.id.fl_slider;
      FrameLayout flSlider = ViewBindings.findChildViewById(rootView, id);
      if (flSlider == null) {
        break missingId;
      }

      id = R.id.iv_first_circle;
      ImageView ivFirstCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstCircle == null) {
        break missingId;
      }

      id = R.id.iv_second_circle;
      ImageView ivSecondCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondCircle == null) {
        break missingId;
      }

      id = R.id.iv_third_circle;
      ImageView ivThirdCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdCircle == null) {
        break missingId;
      }

      id = R.id.ll_marker_container;
      LinearLayout llMarkerContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMarkerContainer == null) {
        break missingId;
      }

      id = R.id.vp2_pager;
      ViewPager2 vp2Pager = ViewBindings.findChildViewById(rootView, id);
      if (vp2Pager == null) {
        break missingId;
      }

      // The root is cast, not looked up by id. A root of another class throws ClassCastException
      // here, after all the child lookups have succeeded.
      return new ActivityWelComeBinding((RelativeLayout) rootView, botrel, btnnext, flSlider,
          ivFirstCircle, ivSecondCircle, ivThirdCircle, llMarkerContainer, vp2Pager);
    }
    // Example: a missing iv_third_circle leaves id at R.id.iv_third_circle, and the message ends
    // with its full name, of the form package:id/iv_third_circle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
