/*
 * Binds the custom_delete_dialouge layout, whose root is a CardView, to a TextView, two ImageViews
 * and a plain View. Instances come only from bind, called directly or through inflate once the
 * layout is inflated. bind looks up the four children in a fixed order and throws at the first
 * missing one, so each field is non-null.
 */
package com.dorlavia.businesscardscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlavia.businesscardscanner.R;

public final class CustomDeleteDialougeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView areYouSureTv;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final ImageView confirmBtn;

  /**
   * Typed only as View, so any widget class under R.id.view satisfies the lookup.
   */
  @NonNull
  public final View view;

  private CustomDeleteDialougeBinding(@NonNull CardView rootView,
      @NonNull TextView areYouSureTv, @NonNull ImageView cancelBtn, @NonNull ImageView confirmBtn,
      @NonNull View view) {
    this.rootView = rootView;
    this.areYouSureTv = areYouSureTv;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDeleteDialougeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done by an explicit addView after inflation and not by the inflater, so the
   * inflater always returns the CardView root and bind receives it.
   */
  @NonNull
  public static CustomDeleteDialougeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_delete_dialouge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDeleteDialougeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If cancelBtn is missing, the break comes after the areYouSureTv lookup succeeds and before
    // confirmBtn is tried, so the message names cancelBtn.
    missingId: {
      id = R.id.are_You_Sure_Tv;
      TextView areYouSureTv = ViewBindings.findChildViewById(rootView, id);
      if (areYouSureTv == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      ImageView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The CardView cast runs only once all lookups pass; a root of another type throws
      // ClassCastException here.
      return new CustomDeleteDialougeBinding((CardView) rootView, areYouSureTv, cancelBtn,
          confirmBtn, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
