/*
 * Binds the card_edit_item layout, whose root is a LinearLayout, to four typed child references:
 * two ImageViews, an EditText and a RelativeLayout. The inflate overloads create the view tree and
 * then delegate to bind, which also works alone on a view inflated elsewhere. bind checks each
 * child in a fixed order and throws on the first absent one, so a built instance never holds a
 * null reference.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlavia.businesscardscanner.R;

public final class CardEditItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final EditText itemEm;

  @NonNull
  public final RelativeLayout relItem;

  private CardEditItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView cross,
      @NonNull ImageView icon, @NonNull EditText itemEm, @NonNull RelativeLayout relItem) {
    this.rootView = rootView;
    this.cross = cross;
    this.icon = icon;
    this.itemEm = itemEm;
    this.relItem = relItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while telling the inflater not to attach gives the root the parent's layout
   * params without attaching it; the explicit addView then attaches only on request and needs a
   * non-null parent.
   */
  @NonNull
  public static CardEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_edit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardEditItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so on break it names the view that failed; with icon
    // and relItem both missing, the message names icon because it is checked first.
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

      id = R.id.itemEm;
      EditText itemEm = ViewBindings.findChildViewById(rootView, id);
      if (itemEm == null) {
        break missingId;
      }

      id = R.id.relItem;
      RelativeLayout relItem = ViewBindings.findChildViewById(rootView, id);
      if (relItem == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups succeed, so a wrong root type surfaces as a
      // ClassCastException and not as the missing-view error.
      return new CardEditItemBinding((LinearLayout) rootView, cross, icon, itemEm, relItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
