/*
 * Gives typed access to the nav_header_therapist_home layout, whose only required child is the
 * header_Main RelativeLayout inside a RelativeLayout root. inflate creates the tree and calls
 * bind, which looks up that child and either returns the binding or throws with the missing id's
 * name.
 */
package com.dorlavia.businesscardscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlavia.businesscardscanner.R;

public final class NavHeaderTherapistHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout headerMain;

  private NavHeaderTherapistHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headerMain) {
    this.rootView = rootView;
    this.headerMain = headerMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderTherapistHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderTherapistHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_header_therapist_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderTherapistHomeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    // With a single lookup, the labeled block can exit early only for header_Main, so that is the
    // only id the exception can name.
    missingId: {
      id = R.id.header_Main;
      RelativeLayout headerMain = ViewBindings.findChildViewById(rootView, id);
      if (headerMain == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a wrong root type shows up as ClassCastException
      // only when header_Main exists.
      return new NavHeaderTherapistHomeBinding((RelativeLayout) rootView, headerMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
