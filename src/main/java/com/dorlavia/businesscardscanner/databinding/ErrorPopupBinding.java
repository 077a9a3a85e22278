/*
 * Holds references into the error_popup layout: a CardView root, two TextViews and a LinearLayout.
 * inflate creates the tree and hands its root to bind; bind resolves error, errorOkBtn and firstLl
 * by id and throws a NullPointerException if any is absent, so a returned instance is complete.
 */
package com.dorlavia.businesscardscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlavia.businesscardscanner.R;

public final class ErrorPopupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView error;

  /**
   * Typed as TextView, so the view under R.id.errorOkBtn needs only to be a TextView or a
   * subclass.
   */
  @NonNull
  public final TextView errorOkBtn;

  @NonNull
  public final LinearLayout firstLl;

  private ErrorPopupBinding(@NonNull CardView rootView, @NonNull TextView error,
      @NonNull TextView errorOkBtn, @NonNull LinearLayout firstLl) {
    this.rootView = rootView;
    this.error = error;
    this.errorOkBtn = errorOkBtn;
    this.firstLl = firstLl;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without parent layout params.
   */
  @NonNull
  public static ErrorPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.error_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run error, errorOkBtn, firstLl; only the first missing id in that order reaches the
    // message.
    missingId: {
      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.errorOkBtn;
      TextView errorOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (errorOkBtn == null) {
        break missingId;
      }

      id = R.id.firstLl;
      LinearLayout firstLl = ViewBindings.findChildViewById(rootView, id);
      if (firstLl == null) {
        break missingId;
      }

      // The CardView cast comes after the three lookups, so a wrong root type fails here only when
      // every child exists.
      return new ErrorPopupBinding((CardView) rootView, error, errorOkBtn, firstLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
