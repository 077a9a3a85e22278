/*
 * Wraps the views of the camera screen layout in typed final fields, so callers reach each view
 * without doing their own lookups. Callers get an instance through inflate, which creates the
 * layout and hands its root to bind, or by calling bind directly on a root that is already
 * inflated. bind looks up all fourteen children by ID and builds the object only when every one is
 * present; otherwise it throws, so a constructed binding never holds a null view. The private
 * constructor sets the fields once and they do not change afterwards.
 */
package com.dorlavia.businesscardscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlavia.businesscardscanner.R;

public final class ActivityCameraXactivityBinding implements ViewBinding {
  /**
   * The layout root exactly as bind received it, cast to RelativeLayout; getRoot returns it, and
   * it is kept apart from the public child fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView VerticalcardImg;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView captureImg;

  @NonNull
  public final ImageView cardImg;

  @NonNull
  public final ImageView flashImage;

  @NonNull
  public final ImageView galleryImage;

  @NonNull
  public final RelativeLayout horizontalFrame;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ImageView qrImag;

  @NonNull
  public final ImageView rotate;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView toolbarTextView;

  @NonNull
  public final RelativeLayout verticalFrame;

  /**
   * Private so that the only way to get an instance is bind, which passes in views it has already
   * checked for null.
   */
  private ActivityCameraXactivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView VerticalcardImg, @NonNull ImageView back, @NonNull ImageView captureImg,
      @NonNull ImageView cardImg, @NonNull ImageView flashImage, @NonNull ImageView galleryImage,
      @NonNull RelativeLayout horizontalFrame, @NonNull LinearLayout linearLayout,
      @NonNull PreviewView previewView, @NonNull ImageView qrImag, @NonNull ImageView rotate,
      @NonNull RelativeLayout toolbar, @NonNull TextView toolbarTextView,
      @NonNull RelativeLayout verticalFrame) {
    this.rootView = rootView;
    this.VerticalcardImg = VerticalcardImg;
    this.back = back;
    this.captureImg = captureImg;
    this.cardImg = cardImg;
    this.flashImage = flashImage;
    this.galleryImage = galleryImage;
    this.horizontalFrame = horizontalFrame;
    this.linearLayout = linearLayout;
    this.previewView = previewView;
    this.qrImag = qrImag;
    this.rotate = rotate;
    this.toolbar = toolbar;
    this.toolbarTextView = toolbarTextView;
    this.verticalFrame = verticalFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent form: the layout is inflated detached and nothing is added to any ViewGroup.
   */
  @NonNull
  public static ActivityCameraXactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraXactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout parameters from parent
    // while leaving the adding to the next step, so bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_camera_xactivity, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraXactivityBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    // Each break skips the return at the end of this block and lands on the throw, with id still
    // holding the ID whose lookup failed; for example, if captureImg is absent, the first two
    // checks pass, the third breaks, and the message names captureImg's ID.
    missingId: {
      id = R.id.VerticalcardImg;
      ImageView VerticalcardImg = ViewBindings.findChildViewById(rootView, id);
      if (VerticalcardImg == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.captureImg;
      ImageView captureImg = ViewBindings.findChildViewById(rootView, id);
      if (captureImg == null) {
        break missingId;
      }

      id = R.id.cardImg;
      ImageView cardImg = ViewBindings.findChildViewById(rootView, id);
      if (cardImg == null) {
        break missingId;
      }

      id = R.id.flashImage;
      ImageView flashImage = ViewBindings.findChildViewById(rootView, id);
      if (flashImage == null) {
        break missingId;
      }

      id = R.id.galleryImage;
      ImageView galleryImage = ViewBindings.findChildViewById(rootView, id);
      if (galleryImage == null) {
        break missingId;
      }

      id = R.id.horizontalFrame;
      RelativeLayout horizontalFrame = ViewBindings.findChildViewById(rootView, id);
      if (horizontalFrame == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.qrImag;
      ImageView qrImag = ViewBindings.findChildViewById(rootView, id);
      if (qrImag == null) {
        break missingId;
      }

      id = R.id.rotate;
      ImageView rotate = ViewBindings.findChildViewById(rootView, id);
      if (rotate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTextView;
      TextView toolbarTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTextView == null) {
        break missingId;
      }

      id = R.id.verticalFrame;
      RelativeLayout verticalFrame = ViewBindings.findChildViewById(rootView, id);
      if (verticalFrame == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast to RelativeLayout runs after
      // them, so a missing child is reported before a root of the wrong type would raise
      // ClassCastException.
      return new ActivityCameraXactivityBinding((RelativeLayout) rootView, VerticalcardImg, back,
          captureImg, cardImg, flashImage, galleryImage, horizontalFrame, linearLayout, previewView,
          qrImag, rotate, toolbar, toolbarTextView, verticalFrame);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the exception text
    // names the view instead of showing a bare integer; throwing here means callers never receive
    // a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
