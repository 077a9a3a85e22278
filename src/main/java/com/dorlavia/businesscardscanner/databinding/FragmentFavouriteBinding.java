/*
 * Inflates fragment_favourite and binds its root together with its two required children, so a
 * fragment can reach them as fields. inflate always calls bind, and bind fails fast with a
 * NullPointerException naming the first id it cannot find, checking homRec before topRel.
 */
package com.dorlavia.businesscardscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlavia.businesscardscanner.R;

/**
 * Views of fragment_favourite: the favourites list homRec and the empty-state topRel.
 */
public final class FragmentFavouriteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView homRec;

  @NonNull
  public final RelativeLayout topRel;

  private FragmentFavouriteBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView homRec,
      @NonNull RelativeLayout topRel) {
    this.rootView = rootView;
    this.homRec = homRec;
    this.topRel = topRel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters, and false keeps the inflater from adding root;
    // the branch below adds it instead and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_favourite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouriteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.homRec;
      RecyclerView homRec = ViewBindings.findChildViewById(rootView, id);
      if (homRec == null) {
        break missingId;
      }

      id = R.id.topRel;
      RelativeLayout topRel = ViewBindings.findChildViewById(rootView, id);
      if (topRel == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout. Any other root throws ClassCastException here.
      return new FragmentFavouriteBinding((RelativeLayout) rootView, homRec, topRel);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
