/*
 * Gives typed access to the edit_address_item layout: a LinearLayout root with an ImageView, a
 * nested LinearLayout and an EditText. Callers inflate through the static methods or pass an
 * existing root to bind, which checks the three children in order and throws on the first that is
 * absent.
 */
package com.dorlavia.businesscardscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlavia.businesscardscanner.R;

public final class EditAddressItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final LinearLayout innerlayout;

  @NonNull
  public final EditText street;

  private EditAddressItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView cross,
      @NonNull LinearLayout innerlayout, @NonNull EditText street) {
    this.rootView = rootView;
    this.cross = cross;
    this.innerlayout = innerlayout;
    this.street = street;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Needs a non-null parent when attachToParent is true, since addView is called on it; the
   * inflater itself never attaches.
   */
  @NonNull
  public static EditAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditAddressItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id tracks the lookup in progress, so with innerlayout and street both missing, the break at
    // innerlayout means street is never searched and the message names innerlayout.
    missingId: {
      id = R.id.cross;
      ImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.innerlayout;
      LinearLayout innerlayout = ViewBindings.findChildViewById(rootView, id);
      if (innerlayout == null) {
        break missingId;
      }

      id = R.id.street;
      EditText street = ViewBindings.findChildViewById(rootView, id);
      if (street == null) {
        break missingId;
      }

      // All three children are known non-null here; the root must still be a LinearLayout or the
      // cast throws ClassCastException.
      return new EditAddressItemBinding((LinearLayout) rootView, cross, innerlayout, street);
    }
    // Reached only by a break, so id is the id of the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
