/*
 * Inflates fragment_home and binds its root, the button, the list and the empty-state layout.
 * inflate always goes through bind, which looks up button, homRec and topRel in that order and
 * throws a NullPointerException naming the first id it cannot find, so a layout missing any of
 * them fails at inflation rather than later.
 */
package com.dorlavia.businesscardscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlavia.businesscardscanner.R;

/**
 * Views of fragment_home: the scan button, the card list homRec and the empty-state topRel.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final RecyclerView homRec;

  @NonNull
  public final RelativeLayout topRel;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull Button button,
      @NonNull RecyclerView homRec, @NonNull RelativeLayout topRel) {
    this.rootView = rootView;
    this.button = button;
    this.homRec = homRec;
    this.topRel = topRel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; adding happens in the branch below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button;
      // findChildViewById searches the children of rootView, not rootView itself.
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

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
      return new FragmentHomeBinding((RelativeLayout) rootView, button, homRec, topRel);
    }
    // Resolves the numeric id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
