/*
 * Gives typed access to the views of the activity_preview_image_screen layout, so callers never
 * look them up by id themselves. Both inflate overloads funnel into bind, which can also take an
 * existing root directly. bind looks up eighteen child views in alphabetical id order, including a
 * CropImageView from the smartcropper library, a TemplateView from the app's utils package and two
 * appcompat Toolbars. It builds the object only once all of them are found. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlavia.businesscardscanner.R;
import com.dorlavia.businesscardscanner.utils.TemplateView;

import me.pqpo.smartcropperlib.view.CropImageView;

/**
 * Holds only final references into one inflated hierarchy; calling bind twice on the same root
 * yields two objects pointing at the same views.
 */
public final class ActivityPreviewImageScreenBinding implements ViewBinding {
  /**
   * Exposed through getRoot; because bind casts to RelativeLayout, the layout's top element has to
   * be that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final RelativeLayout checkbox;

  @NonNull
  public final ImageView checked;

  @NonNull
  public final ImageView crop;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView favourite;

  /**
   * The field name is the camel-case form of the layout id image_preview, which is the id bind
   * actually looks up.
   */
  @NonNull
  public final CropImageView imagePreview;

  /**
   * Comes from the layout id my_template and is typed as the app's own TemplateView, so any other
   * class under that id fails in bind.
   */
  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final ImageView retry;

  @NonNull
  public final ImageView rotateLeft;

  @NonNull
  public final ImageView rotateRight;

  @NonNull
  public final TextView sele;

  /**
   * This and tool are both androidx appcompat Toolbars, while toolbar below is a plain
   * RelativeLayout despite its name.
   */
  @NonNull
  public final Toolbar selection;

  @NonNull
  public final Toolbar tool;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView toolbarTextView;

  @NonNull
  public final ImageView unchecked;

  /**
   * Private; bind calls it only after every lookup has returned a view, so no argument here can be
   * null.
   */
  private ActivityPreviewImageScreenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout bottom, @NonNull RelativeLayout checkbox, @NonNull ImageView checked,
      @NonNull ImageView crop, @NonNull ImageView delete, @NonNull ImageView favourite,
      @NonNull CropImageView imagePreview, @NonNull TemplateView myTemplate, @NonNull ImageView retry,
      @NonNull ImageView rotateLeft, @NonNull ImageView rotateRight, @NonNull TextView sele,
      @NonNull Toolbar selection, @NonNull Toolbar tool, @NonNull RelativeLayout toolbar,
      @NonNull TextView toolbarTextView, @NonNull ImageView unchecked) {
    // Plain assignments with no validation or copying; the null checks all happen before this
    // call.
    this.rootView = rootView;
    this.back = back;
    this.bottom = bottom;
    this.checkbox = checkbox;
    this.checked = checked;
    this.crop = crop;
    this.delete = delete;
    this.favourite = favourite;
    this.imagePreview = imagePreview;
    this.myTemplate = myTemplate;
    this.retry = retry;
    this.rotateLeft = rotateLeft;
    this.rotateRight = rotateRight;
    this.sele = sele;
    this.selection = selection;
    this.tool = tool;
    this.toolbar = toolbar;
    this.toolbarTextView = toolbarTextView;
    this.unchecked = unchecked;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewImageScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewImageScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the inflater returns the layout's root, not the parent, while a
    // given parent still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_preview_image_screen, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewImageScreenBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Breaking out leaves id set to the lookup that failed; e.g. if crop is missing, id is
    // R.id.crop and the views found before it are dropped.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.checkbox;
      RelativeLayout checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checked;
      ImageView checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.crop;
      ImageView crop = ViewBindings.findChildViewById(rootView, id);
      if (crop == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.favourite;
      ImageView favourite = ViewBindings.findChildViewById(rootView, id);
      if (favourite == null) {
        break missingId;
      }

      // The lookup uses the underscored resource id, so the error message would show
      // image_preview, not imagePreview.
      id = R.id.image_preview;
      CropImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.my_template;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.retry;
      ImageView retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.rotateLeft;
      ImageView rotateLeft = ViewBindings.findChildViewById(rootView, id);
      if (rotateLeft == null) {
        break missingId;
      }

      id = R.id.rotateRight;
      ImageView rotateRight = ViewBindings.findChildViewById(rootView, id);
      if (rotateRight == null) {
        break missingId;
      }

      id = R.id.sele;
      TextView sele = ViewBindings.findChildViewById(rootView, id);
      if (sele == null) {
        break missingId;
      }

      id = R.id.selection;
      Toolbar selection = ViewBindings.findChildViewById(rootView, id);
      if (selection == null) {
        break missingId;
      }

      id = R.id.tool;
      Toolbar tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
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

      id = R.id.unchecked;
      ImageView unchecked = ViewBindings.findChildViewById(rootView, id);
      if (unchecked == null) {
        break missingId;
      }

      // Only reached after all eighteen lookups succeed; a root that is not a RelativeLayout
      // throws ClassCastException here instead of the NullPointerException below.
      return new ActivityPreviewImageScreenBinding((RelativeLayout) rootView, back, bottom,
          checkbox, checked, crop, delete, favourite, imagePreview, myTemplate, retry, rotateLeft,
          rotateRight, sele, selection, tool, toolbar, toolbarTextView, unchecked);
    }
    // Resolves the id to its package:type/entry resource name so the message identifies the view
    // by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
