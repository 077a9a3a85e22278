/*
 * Gives typed access to the preview_text layout: a RelativeLayout root and twenty-two child views.
 * Among them are ImageViews, TextViews, LinearLayout and RelativeLayout containers, a CardView and
 * the app's own TemplateView. The two inflate overloads feed into bind, which is also the entry
 * point for a view inflated elsewhere. bind resolves every ID in one pass and either returns a
 * fully populated instance or throws a NullPointerException naming the first missing ID, so code
 * using the public fields needs no null checks. Instances hold only final references and no other
 * state.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlavia.businesscardscanner.R;
import com.dorlavia.businesscardscanner.utils.TemplateView;

public final class PreviewTextBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so getRoot can narrow the ViewBinding return type; it is set only from
   * the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addresscontainer;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ImageView call;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView edtImg;

  @NonNull
  public final ImageView email;

  @NonNull
  public final LinearLayout emailcontainer;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView location;

  @NonNull
  public final ImageView message;

  @NonNull
  public final LinearLayout phonecontainer;

  @NonNull
  public final TextView save;

  @NonNull
  public final ImageView shareImg;

  /**
   * Declared as TemplateView, so the lookup in bind casts to it. A view with ID template of any
   * other class ends bind with a ClassCastException, not the missing-view NullPointerException.
   */
  @NonNull
  public final TemplateView template;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView toolbarTextView;

  @NonNull
  public final RelativeLayout topRel;

  @NonNull
  public final TextView txtCompany;

  @NonNull
  public final TextView txtJob;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final LinearLayout webcontainer;

  /**
   * Private, so bind is the only way in, and bind has already checked every argument. The
   * parameters follow the order of the lookups and of the call in bind. Adding or removing a view
   * means changing the field, this list and that call together.
   */
  private PreviewTextBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addresscontainer, @NonNull ImageView back,
      @NonNull LinearLayout bottom, @NonNull ImageView call, @NonNull CardView card,
      @NonNull ImageView edtImg, @NonNull ImageView email, @NonNull LinearLayout emailcontainer,
      @NonNull ImageView img, @NonNull ImageView location, @NonNull ImageView message,
      @NonNull LinearLayout phonecontainer, @NonNull TextView save, @NonNull ImageView shareImg,
      @NonNull TemplateView template, @NonNull RelativeLayout toolbar,
      @NonNull TextView toolbarTextView, @NonNull RelativeLayout topRel,
      @NonNull TextView txtCompany, @NonNull TextView txtJob, @NonNull TextView txtName,
      @NonNull LinearLayout webcontainer) {
    this.rootView = rootView;
    this.addresscontainer = addresscontainer;
    this.back = back;
    this.bottom = bottom;
    this.call = call;
    this.card = card;
    this.edtImg = edtImg;
    this.email = email;
    this.emailcontainer = emailcontainer;
    this.img = img;
    this.location = location;
    this.message = message;
    this.phonecontainer = phonecontainer;
    this.save = save;
    this.shareImg = shareImg;
    this.template = template;
    this.toolbar = toolbar;
    this.toolbarTextView = toolbarTextView;
    this.topRel = topRel;
    this.txtCompany = txtCompany;
    this.txtJob = txtJob;
    this.txtName = txtName;
    this.webcontainer = webcontainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the view is added by hand below instead. That
    // way root stays the layout's own RelativeLayout, and bind is called on it whether or not it
    // was attached. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.preview_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewTextBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its ID can be reported.
    int id;
    // The labelled block lets each failed lookup jump straight past the return, with id still
    // holding the ID that failed. For example, if card is absent, addresscontainer, back, bottom
    // and call are found, id is left at R.id.card, and the message names that resource.
    missingId: {
      // IDs are checked in alphabetical order of their names. When several views are missing, only
      // the first in that order is reported, and later ones surface only after it is fixed.
      id = R.id.addresscontainer;
      LinearLayout addresscontainer = ViewBindings.findChildViewById(rootView, id);
      if (addresscontainer == null) {
        break missingId;
      }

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

      id = R.id.call;
      ImageView call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.edtImg;
      ImageView edtImg = ViewBindings.findChildViewById(rootView, id);
      if (edtImg == null) {
        break missingId;
      }

      id = R.id.email;
      ImageView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailcontainer;
      LinearLayout emailcontainer = ViewBindings.findChildViewById(rootView, id);
      if (emailcontainer == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.location;
      ImageView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.message;
      ImageView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.phonecontainer;
      LinearLayout phonecontainer = ViewBindings.findChildViewById(rootView, id);
      if (phonecontainer == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.shareImg;
      ImageView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.template;
      TemplateView template = ViewBindings.findChildViewById(rootView, id);
      if (template == null) {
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

      id = R.id.topRel;
      RelativeLayout topRel = ViewBindings.findChildViewById(rootView, id);
      if (topRel == null) {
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

      id = R.id.webcontainer;
      LinearLayout webcontainer = ViewBindings.findChildViewById(rootView, id);
      if (webcontainer == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root of preview_text is not a RelativeLayout;
      // all child views have been found before this point.
      return new PreviewTextBinding((RelativeLayout) rootView, addresscontainer, back, bottom, call,
          card, edtImg, email, emailcontainer, img, location, message, phonecontainer, save,
          shareImg, template, toolbar, toolbarTextView, topRel, txtCompany, txtJob, txtName,
          webcontainer);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message; it
    // throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
