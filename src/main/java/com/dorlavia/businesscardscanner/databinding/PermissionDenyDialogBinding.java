/*
 * Holds typed references to the views of the permission_deny_dialog layout: a LinearLayout root
 * and three TextViews. Both inflate overloads end in bind, and a caller that already has the
 * inflated view can call bind directly. bind looks up the three child IDs in a fixed order and
 * builds the object only when all are found. So every public field is non-null once an instance
 * exists; otherwise bind throws a NullPointerException naming the first missing ID.
 */
package com.dorlavia.businesscardscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlavia.businesscardscanner.R;

public final class PermissionDenyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtRenameFile;

  private PermissionDenyDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView okBtn,
      @NonNull TextView txtDescription, @NonNull TextView txtRenameFile) {
    this.rootView = rootView;
    this.okBtn = okBtn;
    this.txtDescription = txtDescription;
    this.txtRenameFile = txtRenameFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionDenyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no parent and takes no layout
    // params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionDenyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and calling addView afterwards keeps root pointing at
    // the layout's own root rather than at parent. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.permission_deny_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionDenyDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its ID can be reported.
    int id;
    missingId: {
      id = R.id.ok_btn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_rename_file;
      TextView txtRenameFile = ViewBindings.findChildViewById(rootView, id);
      if (txtRenameFile == null) {
        break missingId;
      }

      return new PermissionDenyDialogBinding((LinearLayout) rootView, okBtn, txtDescription,
          txtRenameFile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
