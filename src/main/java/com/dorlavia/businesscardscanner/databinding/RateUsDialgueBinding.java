/*
 * Holds typed references to the rate_us_dialgue layout: a RelativeLayout root with thirteen child
 * views. Five of them are the ImageViews firstStar to fifthStar; the rest are other ImageViews,
 * TextViews, and LinearLayout and RelativeLayout containers. Callers get an instance from either
 * inflate overload or by handing an inflated view to bind. bind resolves all thirteen IDs before
 * constructing anything, so it either returns with every field set or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.dorlavia.businesscardscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlavia.businesscardscanner.R;

public final class RateUsDialgueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout arrowll;

  @NonNull
  public final ImageView cancelDialougeiV;

  @NonNull
  public final ImageView changeEmojiIv;

  @NonNull
  public final TextView changeTextView;

  @NonNull
  public final ImageView dialougeImageV;

  /**
   * The five star fields are separate ImageViews rather than an array, so code treating them as a
   * sequence must name each one. bind finds them in alphabetical order (fifth, first, fourth,
   * second, third), not in numeric order.
   */
  @NonNull
  public final ImageView fifthStar;

  @NonNull
  public final ImageView firstStar;

  @NonNull
  public final ImageView fourthStar;

  @NonNull
  public final LinearLayout linarlayoutvertical;

  /**
   * The field name is the camelCase form of the layout ID rate_us_on_googletv; the other IDs here
   * already match their field names.
   */
  @NonNull
  public final TextView rateUsOnGoogletv;

  @NonNull
  public final RelativeLayout rllll;

  @NonNull
  public final ImageView secondStar;

  @NonNull
  public final ImageView thirdStar;

  /**
   * Reachable only from bind. The parameters after rootView are in alphabetical order and must
   * stay in step with the call at the end of bind.
   */
  private RateUsDialgueBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout arrowll,
      @NonNull ImageView cancelDialougeiV, @NonNull ImageView changeEmojiIv,
      @NonNull TextView changeTextView, @NonNull ImageView dialougeImageV,
      @NonNull ImageView fifthStar, @NonNull ImageView firstStar, @NonNull ImageView fourthStar,
      @NonNull LinearLayout linarlayoutvertical, @NonNull TextView rateUsOnGoogletv,
      @NonNull RelativeLayout rllll, @NonNull ImageView secondStar, @NonNull ImageView thirdStar) {
    this.rootView = rootView;
    this.arrowll = arrowll;
    this.cancelDialougeiV = cancelDialougeiV;
    this.changeEmojiIv = changeEmojiIv;
    this.changeTextView = changeTextView;
    this.dialougeImageV = dialougeImageV;
    this.fifthStar = fifthStar;
    this.firstStar = firstStar;
    this.fourthStar = fourthStar;
    this.linarlayoutvertical = linarlayoutvertical;
    this.rateUsOnGoogletv = rateUsOnGoogletv;
    this.rllll = rllll;
    this.secondStar = secondStar;
    this.thirdStar = thirdStar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateUsDialgueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateUsDialgueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand rather than through the inflater, so root is always the
    // layout's RelativeLayout. A true flag needs a non-null parent because addView is called on
    // it.
    View root = inflater.inflate(R.layout.rate_us_dialgue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateUsDialgueBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its ID can be reported.
    int id;
    // If secondStar were absent, the first eleven lookups would succeed and id would hold
    // R.id.secondStar when the block is left. thirdStar would not be looked up at all.
    missingId: {
      id = R.id.arrowll;
      LinearLayout arrowll = ViewBindings.findChildViewById(rootView, id);
      if (arrowll == null) {
        break missingId;
      }

      id = R.id.cancelDialougeiV;
      ImageView cancelDialougeiV = ViewBindings.findChildViewById(rootView, id);
      if (cancelDialougeiV == null) {
        break missingId;
      }

      id = R.id.changeEmojiIv;
      ImageView changeEmojiIv = ViewBindings.findChildViewById(rootView, id);
      if (changeEmojiIv == null) {
        break missingId;
      }

      id = R.id.changeTextView;
      TextView changeTextView = ViewBindings.findChildViewById(rootView, id);
      if (changeTextView == null) {
        break missingId;
      }

      id = R.id.dialougeImageV;
      ImageView dialougeImageV = ViewBindings.findChildViewById(rootView, id);
      if (dialougeImageV == null) {
        break missingId;
      }

      id = R.id.fifthStar;
      ImageView fifthStar = ViewBindings.findChildViewById(rootView, id);
      if (fifthStar == null) {
        break missingId;
      }

      id = R.id.firstStar;
      ImageView firstStar = ViewBindings.findChildViewById(rootView, id);
      if (firstStar == null) {
        break missingId;
      }

      id = R.id.fourthStar;
      ImageView fourthStar = ViewBindings.findChildViewById(rootView, id);
      if (fourthStar == null) {
        break missingId;
      }

      id = R.id.linarlayoutvertical;
      LinearLayout linarlayoutvertical = ViewBindings.findChildViewById(rootView, id);
      if (linarlayoutvertical == null) {
        break missingId;
      }

      id = R.id.rate_us_on_googletv;
      TextView rateUsOnGoogletv = ViewBindings.findChildViewById(rootView, id);
      if (rateUsOnGoogletv == null) {
        break missingId;
      }

      id = R.id.rllll;
      RelativeLayout rllll = ViewBindings.findChildViewById(rootView, id);
      if (rllll == null) {
        break missingId;
      }

      id = R.id.secondStar;
      ImageView secondStar = ViewBindings.findChildViewById(rootView, id);
      if (secondStar == null) {
        break missingId;
      }

      id = R.id.thirdStar;
      ImageView thirdStar = ViewBindings.findChildViewById(rootView, id);
      if (thirdStar == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root of rate_us_dialgue is not a
      // RelativeLayout.
      return new RateUsDialgueBinding((RelativeLayout) rootView, arrowll, cancelDialougeiV,
          changeEmojiIv, changeTextView, dialougeImageV, fifthStar, firstStar, fourthStar,
          linarlayoutvertical, rateUsOnGoogletv, rllll, secondStar, thirdStar);
    }
    // The numeric ID is turned into its package:type/name form so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
