/*
 * Gives typed access to the card_view_phone layout: a LinearLayout root holding a LinearLayout and
 * two TextViews. inflate builds the views and passes the root to bind; bind resolves the three
 * children by id and throws when any is absent, so every field is set once an instance exists.
 */
package com.dorlavia.businesscardscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlavia.businesscardscanner.R;

public final class CardViewPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as LinearLayout, so the view under R.id.relPhone must be a LinearLayout for bind to
   * succeed.
   */
  @NonNull
  public final LinearLayout relPhone;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView txtPhone;

  private CardViewPhoneBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout relPhone,
      @NonNull TextView tvPhone, @NonNull TextView txtPhone) {
    this.rootView = rootView;
    this.relPhone = relPhone;
    this.tvPhone = tvPhone;
    this.txtPhone = txtPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; a non-null parent supplies layout params
   * whether or not the root is attached to it.
   */
  @NonNull
  public static CardViewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_view_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run relPhone, tvPhone, txtPhone; when more than one is absent, only the first in
    // that order appears in the exception message.
    missingId: {
      id = R.id.relPhone;
      LinearLayout relPhone = ViewBindings.findChildViewById(rootView, id);
      if (relPhone == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      // The root cast comes last, after every child has been found.
      return new CardViewPhoneBinding((LinearLayout) rootView, relPhone, tvPhone, txtPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
