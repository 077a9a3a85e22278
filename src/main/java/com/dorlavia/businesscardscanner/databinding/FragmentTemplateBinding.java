/*
 * Inflates fragment_template and binds its root and its one required child, the list homRec.
 * inflate always passes through bind, so a layout without homRec fails at inflation with a
 * NullPointerException that names the missing id.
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
 * Views of fragment_template. homRec, the template preview list, is its only bound child.
 */
public final class FragmentTemplateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView homRec;

  private FragmentTemplateBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView homRec) {
    this.rootView = rootView;
    this.homRec = homRec;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container; callers that need them
    // use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout parameters only; the branch below does the adding and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.homRec;
      RecyclerView homRec = ViewBindings.findChildViewById(rootView, id);
      if (homRec == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout. Any other root throws ClassCastException here.
      return new FragmentTemplateBinding((RelativeLayout) rootView, homRec);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
