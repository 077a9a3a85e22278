/*
 * Exposes the card_view_web layout's LinearLayout root and three children through final fields.
 * Its ids and field names, relPhone, tvPhone and txtPhone, are the same as those in
 * CardViewPhoneBinding, but here they are resolved against this layout's views. inflate produces
 * the tree and calls bind; bind stops at the first missing child and throws a NullPointerException
 * carrying its resource name.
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

public final class CardViewWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout relPhone;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView txtPhone;

  private CardViewWebBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout relPhone,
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

  /**
   * Shorthand for inflating with no parent and no attachment; the returned root has no parent and
   * no parent layout params.
   */
  @NonNull
  public static CardViewWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_view_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewWebBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The label lets a failed check skip the remaining lookups and the constructor call in one
    // jump, with id left at the view that failed.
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

      return new CardViewWebBinding((LinearLayout) rootView, relPhone, tvPhone, txtPhone);
    }
    // Converts the numeric id to its resource name, so the message identifies the layout entry and
    // not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
