/*
 * Binds the fragment_bottom_sheet layout, a RelativeLayout root holding five LinearLayouts and an
 * ImageView, to final fields. inflate creates the tree and forwards the root to bind, which can
 * also be called alone on a matching tree. bind looks up six children by id and takes
 * containerBottomDialoge from the root itself, so that field and getRoot return the same object.
 * The first absent child stops the lookups and raises a NullPointerException with its resource
 * name.
 */
package com.dorlavia.businesscardscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlavia.businesscardscanner.R;

public final class FragmentBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout clockLL;

  /**
   * Not looked up; bind sets it to the root view.
   */
  @NonNull
  public final RelativeLayout containerBottomDialoge;

  @NonNull
  public final LinearLayout deleteLl;

  @NonNull
  public final ImageView deviderLine;

  @NonNull
  public final LinearLayout editLl;

  @NonNull
  public final LinearLayout favouriteLl;

  @NonNull
  public final LinearLayout sharLl;

  private FragmentBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout clockLL, @NonNull RelativeLayout containerBottomDialoge,
      @NonNull LinearLayout deleteLl, @NonNull ImageView deviderLine,
      @NonNull LinearLayout editLl, @NonNull LinearLayout favouriteLl,
      @NonNull LinearLayout sharLl) {
    this.rootView = rootView;
    this.clockLL = clockLL;
    this.containerBottomDialoge = containerBottomDialoge;
    this.deleteLl = deleteLl;
    this.deviderLine = deviderLine;
    this.editLl = editLl;
    this.favouriteLl = favouriteLl;
    this.sharLl = sharLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies layout params to the inflated root even though the inflater never
   * attaches; attachment, when asked for, is done by addView and needs a non-null parent.
   */
  @NonNull
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If only favouriteLl is missing, clockLL, deleteLl, deviderLine and editLl are found first,
    // then the break leaves id at R.id.favouriteLl and sharLl is never checked.
    missingId: {
      id = R.id.clockLL;
      LinearLayout clockLL = ViewBindings.findChildViewById(rootView, id);
      if (clockLL == null) {
        break missingId;
      }

      // A cast of the root and not a lookup; a root of another type throws ClassCastException
      // here, before the remaining children are searched.
      RelativeLayout containerBottomDialoge = (RelativeLayout) rootView;

      id = R.id.deleteLl;
      LinearLayout deleteLl = ViewBindings.findChildViewById(rootView, id);
      if (deleteLl == null) {
        break missingId;
      }

      id = R.id.deviderLine;
      ImageView deviderLine = ViewBindings.findChildViewById(rootView, id);
      if (deviderLine == null) {
        break missingId;
      }

      id = R.id.editLl;
      LinearLayout editLl = ViewBindings.findChildViewById(rootView, id);
      if (editLl == null) {
        break missingId;
      }

      id = R.id.favouriteLl;
      LinearLayout favouriteLl = ViewBindings.findChildViewById(rootView, id);
      if (favouriteLl == null) {
        break missingId;
      }

      id = R.id.sharLl;
      LinearLayout sharLl = ViewBindings.findChildViewById(rootView, id);
      if (sharLl == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and again through containerBottomDialoge.
      return new FragmentBottomSheetBinding((RelativeLayout) rootView, clockLL,
          containerBottomDialoge, deleteLl, deviderLine, editLl, favouriteLl, sharLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
