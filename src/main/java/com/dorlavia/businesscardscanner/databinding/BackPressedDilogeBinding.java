/*
 * Holds the views of the back pressed dialog layout under a RelativeLayout root: a
 * LottieAnimationView, two ImageViews, two TextViews, two LinearLayouts and an inner
 * RelativeLayout. Callers get it from inflate or bind. bind resolves the eight children by id in
 * field order and throws on the first one absent. So a caller holding a binding can use every
 * field without null checks.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dorlavia.businesscardscanner.R;

public final class BackPressedDilogeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout arrowll;

  @NonNull
  public final ImageView backToApp;

  @NonNull
  public final TextView changeTextView;

  @NonNull
  public final TextView exit;

  @NonNull
  public final LinearLayout linarlayoutvertical;

  /**
   * Its class comes from the Lottie library. The layout must declare this class or a subclass
   * under this id, or the cast in bind throws.
   */
  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final ImageView rateUs;

  /**
   * A child RelativeLayout, distinct from rootView. Unlike the root, which is cast, it is found by
   * id.
   */
  @NonNull
  public final RelativeLayout rllll;

  /**
   * Private and reached only from bind, after every argument has been checked for null. The
   * argument order in bind must match this parameter list, since several parameters share a type.
   */
  private BackPressedDilogeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout arrowll, @NonNull ImageView backToApp,
      @NonNull TextView changeTextView, @NonNull TextView exit,
      @NonNull LinearLayout linarlayoutvertical, @NonNull LottieAnimationView lottie,
      @NonNull ImageView rateUs, @NonNull RelativeLayout rllll) {
    this.rootView = rootView;
    this.arrowll = arrowll;
    this.backToApp = backToApp;
    this.changeTextView = changeTextView;
    this.exit = exit;
    this.linarlayoutvertical = linarlayoutvertical;
    this.lottie = lottie;
    this.rateUs = rateUs;
    this.rllll = rllll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackPressedDilogeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackPressedDilogeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. The root is attached before
    // bind, so if bind throws, the view stays in parent.
    View root = inflater.inflate(R.layout.back_pressed_diloge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackPressedDilogeBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after an early exit from the block it holds the id that was
    // not found.
    int id;
    missingId: {
      id = R.id.arrowll;
      LinearLayout arrowll = ViewBindings.findChildViewById(rootView, id);
      if (arrowll == null) {
        break missingId;
      }

      id = R.id.backToApp;
      ImageView backToApp = ViewBindings.findChildViewById(rootView, id);
      if (backToApp == null) {
        break missingId;
      }

      id = R.id.changeTextView;
      TextView changeTextView = ViewBindings.findChildViewById(rootView, id);
      if (changeTextView == null) {
        break missingId;
      }

      id = R.id.exit;
      TextView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.linarlayoutvertical;
      LinearLayout linarlayoutvertical = ViewBindings.findChildViewById(rootView, id);
      if (linarlayoutvertical == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.rateUs;
      ImageView rateUs = ViewBindings.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }

      id = R.id.rllll;
      RelativeLayout rllll = ViewBindings.findChildViewById(rootView, id);
      if (rllll == null) {
        break missingId;
      }

      // Runs only when all eight lookups succeeded. A root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new BackPressedDilogeBinding((RelativeLayout) rootView, arrowll, backToApp,
          changeTextView, exit, linarlayoutvertical, lottie, rateUs, rllll);
    }
    // Example: if lottie is missing, id stays at R.id.lottie and the message ends with its full
    // resource name. No partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
