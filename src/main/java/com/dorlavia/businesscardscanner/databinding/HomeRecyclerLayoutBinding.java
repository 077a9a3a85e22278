/*
 * Gives typed access to the views of the home_recycler_layout layout. inflate builds the view tree
 * and hands its root to bind, which can also be called directly on a view the caller already
 * inflated. bind looks up each required child by id and only then calls the private constructor,
 * so every final field is set once and is never null. The result holds a RelativeLayout root plus
 * nine child views, and bind throws instead of returning a partial binding when any child is
 * absent.
 */
package com.dorlavia.businesscardscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlavia.businesscardscanner.R;

public final class HomeRecyclerLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to RelativeLayout, so a root of another type
   * throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bottomSheetIcon;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView checked;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout select;

  @NonNull
  public final TextView txtCompany;

  @NonNull
  public final TextView txtJob;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final ImageView unchecked;

  /**
   * Private, so bind is the only way in, and bind calls it only after every lookup has returned a
   * non-null view.
   */
  private HomeRecyclerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bottomSheetIcon, @NonNull CardView card, @NonNull ImageView checked,
      @NonNull ImageView img, @NonNull RelativeLayout select, @NonNull TextView txtCompany,
      @NonNull TextView txtJob, @NonNull TextView txtName, @NonNull ImageView unchecked) {
    this.rootView = rootView;
    this.bottomSheetIcon = bottomSheetIcon;
    this.card = card;
    this.checked = checked;
    this.img = img;
    this.select = select;
    this.txtCompany = txtCompany;
    this.txtJob = txtJob;
    this.txtName = txtName;
    this.unchecked = unchecked;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params from a container for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit that
    // parent, while the next step decides whether to attach; attachToParent true needs a non-null
    // parent or addView throws.
    View root = inflater.inflate(R.layout.home_recycler_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecyclerLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    // The lookups run in a fixed order, so only the first absent id is reported: if txtJob and
    // txtName were both missing, the message would name txtJob.
    missingId: {
      id = R.id.bottomSheetIcon;
      ImageView bottomSheetIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetIcon == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.checked;
      ImageView checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.select;
      RelativeLayout select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.txtCompany;
      TextView txtCompany = ViewBindings.findChildViewById(rootView, id);
      if (txtCompany == null) {
        break missingId;
      }

      id = R.id.txtJob;
      TextView txtJob = ViewBindings.findChildViewById(rootView, id);
      if (txtJob == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.unchecked;
      ImageView unchecked = ViewBindings.findChildViewById(rootView, id);
      if (unchecked == null) {
        break missingId;
      }

      // The root is cast only here, after all nine lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new HomeRecyclerLayoutBinding((RelativeLayout) rootView, bottomSheetIcon, card,
          checked, img, select, txtCompany, txtJob, txtName, unchecked);
    }
    // getResourceName returns the package:type/entry form, so the message reads like
    // com.dorlavia.businesscardscanner:id/txtJob.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
