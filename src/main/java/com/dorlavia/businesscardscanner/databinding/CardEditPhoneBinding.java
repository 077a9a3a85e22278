/*
 * Wraps the card_edit_phone layout, exposing its LinearLayout root and six required children,
 * among them an EditText and an AppCompatSpinner, as final fields. An instance comes from inflate,
 * which builds the tree and forwards the root to bind, or from bind on an existing tree. bind
 * walks the ids cross, icon, item, relPhone, spinner and spinnerL in that order, and the first one
 * it cannot find ends the walk with a NullPointerException naming that id. The constructor is
 * private and called only from bind, so no instance exists with a missing child.
 */
package com.dorlavia.businesscardscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlavia.businesscardscanner.R;

public final class CardEditPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final EditText item;

  @NonNull
  public final RelativeLayout relPhone;

  /**
   * The view under R.id.spinner must be an AppCompatSpinner or a subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final LinearLayout spinnerL;

  private CardEditPhoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView cross,
      @NonNull ImageView icon, @NonNull EditText item, @NonNull RelativeLayout relPhone,
      @NonNull AppCompatSpinner spinner, @NonNull LinearLayout spinnerL) {
    this.rootView = rootView;
    this.cross = cross;
    this.icon = icon;
    this.item = item;
    this.relPhone = relPhone;
    this.spinner = spinner;
    this.spinnerL = spinnerL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is left unattached; the
   * caller must add getRoot() to a container.
   */
  @NonNull
  public static CardEditPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_edit_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardEditPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id first, so the break carries the failing id out of the block; if only
    // spinnerL is missing, five lookups succeed and the error names spinnerL.
    missingId: {
      id = R.id.cross;
      ImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.item;
      EditText item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.relPhone;
      RelativeLayout relPhone = ViewBindings.findChildViewById(rootView, id);
      if (relPhone == null) {
        break missingId;
      }

      id = R.id.spinner;
      AppCompatSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinnerL;
      LinearLayout spinnerL = ViewBindings.findChildViewById(rootView, id);
      if (spinnerL == null) {
        break missingId;
      }

      return new CardEditPhoneBinding((LinearLayout) rootView, cross, icon, item, relPhone, spinner,
          spinnerL);
    }
    // Reached only through a break, so id always holds the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
