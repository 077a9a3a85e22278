/*
 * Holds typed references to the views of the camera_x_toolbar layout so callers reach them without
 * repeated lookups. An instance comes from one of the inflate methods, which inflate the layout
 * and hand its root to bind, or from bind called on a view already inflated from that layout. bind
 * finds each required child by id, stops at the first one that is absent and throws, so every
 * instance carries non-null references. The RelativeLayout root is exposed twice, through getRoot
 * and through the toolbar field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlavia.businesscardscanner.R;

public final class CameraXToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView flashImage;

  @NonNull
  public final ImageView qrImage;

  /**
   * Same object as rootView; bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView toolbarTextView;

  private CameraXToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView flashImage, @NonNull ImageView qrImage,
      @NonNull RelativeLayout toolbar, @NonNull TextView toolbarTextView) {
    this.rootView = rootView;
    this.back = back;
    this.flashImage = flashImage;
    this.qrImage = qrImage;
    this.toolbar = toolbar;
    this.toolbarTextView = toolbarTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraXToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout's own root and not the
   * parent, while a non-null parent still supplies layout params. When attachToParent is true,
   * parent must not be null, or addView throws a NullPointerException.
   */
  @NonNull
  public static CameraXToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.camera_x_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraXToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it at the view that failed; if flashImage
    // and qrImage are both missing, the break happens at flashImage and only that name is
    // reported.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.flashImage;
      ImageView flashImage = ViewBindings.findChildViewById(rootView, id);
      if (flashImage == null) {
        break missingId;
      }

      id = R.id.qrImage;
      ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      // A cast with no lookup; a root that is not a RelativeLayout throws ClassCastException here,
      // before toolbarTextView is searched.
      RelativeLayout toolbar = (RelativeLayout) rootView;

      id = R.id.toolbarTextView;
      TextView toolbarTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTextView == null) {
        break missingId;
      }

      return new CameraXToolbarBinding((RelativeLayout) rootView, back, flashImage, qrImage,
          toolbar, toolbarTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
