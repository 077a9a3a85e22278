/*
 * Binds the phone_dialog layout, a LinearLayout root holding the TextView dilogTxt and the
 * RecyclerView recD. Both inflate overloads delegate to bind, which looks up dilogTxt first and
 * recD second. It throws a NullPointerException naming the first one absent, so a returned
 * instance never holds a null view.
 */
package com.dorlavia.businesscardscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlavia.businesscardscanner.R;

public final class PhoneDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dilogTxt;

  @NonNull
  public final RecyclerView recD;

  private PhoneDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView dilogTxt,
      @NonNull RecyclerView recD) {
    this.rootView = rootView;
    this.dilogTxt = dilogTxt;
    this.recD = recD;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload reaches here with attachToParent false; passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.phone_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its ID can be reported.
    int id;
    missingId: {
      id = R.id.dilogTxt;
      TextView dilogTxt = ViewBindings.findChildViewById(rootView, id);
      if (dilogTxt == null) {
        break missingId;
      }

      id = R.id.recD;
      // Assigning to RecyclerView casts the found view, so a view with ID recD of another class
      // fails here with a ClassCastException.
      RecyclerView recD = ViewBindings.findChildViewById(rootView, id);
      if (recD == null) {
        break missingId;
      }

      // The cast assumes the root of phone_dialog is a LinearLayout and throws a
      // ClassCastException otherwise.
      return new PhoneDialogBinding((LinearLayout) rootView, dilogTxt, recD);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
