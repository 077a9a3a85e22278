/*
 * Binds the card-editing screen's layout, activity_my_card_edit, to typed references so callers
 * can reach its text fields, icons, section containers and buttons without repeated lookups. A
 * caller either inflates the layout through one of the two inflate methods, which both end in
 * bind, or passes an already inflated root straight to bind. bind looks up each required child by
 * id in a fixed order and stops at the first one missing, turning that id into its resource name
 * for the exception message. On success the private constructor stores every reference once in
 * final fields, so the object never changes after it is built.
 */
package com.dorlavia.businesscardscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlavia.businesscardscanner.R;

/**
 * Instances come only from bind, because the constructor is private, and each holds one non-null
 * reference per required view.
 */
public final class ActivityMyCardEditBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; topLayout refers to this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The add… fields are TextViews, and the matching …container and …layout fields are
   * LinearLayouts; each declared type must match the view in the layout, since bind assigns each
   * lookup result to a variable of that type and a mismatch throws ClassCastException there.
   */
  @NonNull
  public final TextView addEmail;

  @NonNull
  public final TextView addPhone;

  @NonNull
  public final TextView addWeb;

  @NonNull
  public final TextView addaddress;

  @NonNull
  public final LinearLayout addresscontainer;

  @NonNull
  public final LinearLayout addresslayout;

  @NonNull
  public final TextView addsocial;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bkImg;

  @NonNull
  public final EditText company;

  @NonNull
  public final ImageView companyIcon;

  @NonNull
  public final LinearLayout companyLayout;

  @NonNull
  public final LinearLayout emailcontainer;

  @NonNull
  public final LinearLayout emaillayout;

  @NonNull
  public final ImageView frImg;

  @NonNull
  public final EditText job;

  @NonNull
  public final ImageView jobTitle;

  @NonNull
  public final LinearLayout joblayout;

  @NonNull
  public final EditText name;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final LinearLayout phonecontainer;

  @NonNull
  public final LinearLayout phonelayout;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView save;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final LinearLayout socialcontainer;

  @NonNull
  public final LinearLayout sociallayout;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView toolbarTextView;

  /**
   * Not found by id: bind takes it by casting rootView, so it is the same object as the root
   * field.
   */
  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final LinearLayout topLin;

  @NonNull
  public final LinearLayout webcontainer;

  @NonNull
  public final LinearLayout weblayout;

  /**
   * Called only from the end of bind, after every lookup returned non-null, so no field is ever
   * null; the argument order must match that call exactly, because many arguments share a type and
   * a swap would still compile.
   */
  private ActivityMyCardEditBinding(@NonNull RelativeLayout rootView, @NonNull TextView addEmail,
      @NonNull TextView addPhone, @NonNull TextView addWeb, @NonNull TextView addaddress,
      @NonNull LinearLayout addresscontainer, @NonNull LinearLayout addresslayout,
      @NonNull TextView addsocial, @NonNull ImageView back, @NonNull ImageView bkImg,
      @NonNull EditText company, @NonNull ImageView companyIcon, @NonNull LinearLayout companyLayout,
      @NonNull LinearLayout emailcontainer, @NonNull LinearLayout emaillayout,
      @NonNull ImageView frImg, @NonNull EditText job, @NonNull ImageView jobTitle,
      @NonNull LinearLayout joblayout, @NonNull EditText name, @NonNull LinearLayout nameLayout,
      @NonNull LinearLayout phonecontainer, @NonNull LinearLayout phonelayout,
      @NonNull ImageView photo, @NonNull TextView save, @NonNull ScrollView scroll,
      @NonNull LinearLayout socialcontainer, @NonNull LinearLayout sociallayout,
      @NonNull RelativeLayout toolbar, @NonNull TextView toolbarTextView,
      @NonNull RelativeLayout topLayout, @NonNull LinearLayout topLin,
      @NonNull LinearLayout webcontainer, @NonNull LinearLayout weblayout) {
    this.rootView = rootView;
    this.addEmail = addEmail;
    this.addPhone = addPhone;
    this.addWeb = addWeb;
    this.addaddress = addaddress;
    this.addresscontainer = addresscontainer;
    this.addresslayout = addresslayout;
    this.addsocial = addsocial;
    this.back = back;
    this.bkImg = bkImg;
    this.company = company;
    this.companyIcon = companyIcon;
    this.companyLayout = companyLayout;
    this.emailcontainer = emailcontainer;
    this.emaillayout = emaillayout;
    this.frImg = frImg;
    this.job = job;
    this.jobTitle = jobTitle;
    this.joblayout = joblayout;
    this.name = name;
    this.nameLayout = nameLayout;
    this.phonecontainer = phonecontainer;
    this.phonelayout = phonelayout;
    this.photo = photo;
    this.save = save;
    this.scroll = scroll;
    this.socialcontainer = socialcontainer;
    this.sociallayout = sociallayout;
    this.toolbar = toolbar;
    this.toolbarTextView = toolbarTextView;
    this.topLayout = topLayout;
    this.topLin = topLin;
    this.webcontainer = webcontainer;
    this.weblayout = weblayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object on every call, with the narrower RelativeLayout type, so callers can
    // pass it to setContentView without casting.
    return rootView;
  }

  @NonNull
  public static ActivityMyCardEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCardEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the call returns the layout's own root rather than the
    // parent; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_my_card_edit, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching first does not change the result, because bind searches only beneath root.
    return bind(root);
  }

  /**
   * Fails fast: when several views are missing, only the first in the order below is named.
   * Example: if addEmail exists but addPhone does not, the block is left with id equal to
   * R.id.addPhone and the message names that resource.
   */
  @NonNull
  public static ActivityMyCardEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed.
      id = R.id.addEmail;
      TextView addEmail = ViewBindings.findChildViewById(rootView, id);
      if (addEmail == null) {
        break missingId;
      }

      id = R.id.addPhone;
      TextView addPhone = ViewBindings.findChildViewById(rootView, id);
      if (addPhone == null) {
        break missingId;
      }

      id = R.id.addWeb;
      TextView addWeb = ViewBindings.findChildViewById(rootView, id);
      if (addWeb == null) {
        break missingId;
      }

      id = R.id.addaddress;
      TextView addaddress = ViewBindings.findChildViewById(rootView, id);
      if (addaddress == null) {
        break missingId;
      }

      id = R.id.addresscontainer;
      LinearLayout addresscontainer = ViewBindings.findChildViewById(rootView, id);
      if (addresscontainer == null) {
        break missingId;
      }

      id = R.id.addresslayout;
      LinearLayout addresslayout = ViewBindings.findChildViewById(rootView, id);
      if (addresslayout == null) {
        break missingId;
      }

      id = R.id.addsocial;
      TextView addsocial = ViewBindings.findChildViewById(rootView, id);
      if (addsocial == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bkImg;
      ImageView bkImg = ViewBindings.findChildViewById(rootView, id);
      if (bkImg == null) {
        break missingId;
      }

      id = R.id.company;
      EditText company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.companyIcon;
      ImageView companyIcon = ViewBindings.findChildViewById(rootView, id);
      if (companyIcon == null) {
        break missingId;
      }

      id = R.id.companyLayout;
      LinearLayout companyLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyLayout == null) {
        break missingId;
      }

      id = R.id.emailcontainer;
      LinearLayout emailcontainer = ViewBindings.findChildViewById(rootView, id);
      if (emailcontainer == null) {
        break missingId;
      }

      id = R.id.emaillayout;
      LinearLayout emaillayout = ViewBindings.findChildViewById(rootView, id);
      if (emaillayout == null) {
        break missingId;
      }

      id = R.id.frImg;
      ImageView frImg = ViewBindings.findChildViewById(rootView, id);
      if (frImg == null) {
        break missingId;
      }

      id = R.id.job;
      EditText job = ViewBindings.findChildViewById(rootView, id);
      if (job == null) {
        break missingId;
      }

      id = R.id.jobTitle;
      ImageView jobTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobTitle == null) {
        break missingId;
      }

      id = R.id.joblayout;
      LinearLayout joblayout = ViewBindings.findChildViewById(rootView, id);
      if (joblayout == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.phonecontainer;
      LinearLayout phonecontainer = ViewBindings.findChildViewById(rootView, id);
      if (phonecontainer == null) {
        break missingId;
      }

      id = R.id.phonelayout;
      LinearLayout phonelayout = ViewBindings.findChildViewById(rootView, id);
      if (phonelayout == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.socialcontainer;
      LinearLayout socialcontainer = ViewBindings.findChildViewById(rootView, id);
      if (socialcontainer == null) {
        break missingId;
      }

      id = R.id.sociallayout;
      LinearLayout sociallayout = ViewBindings.findChildViewById(rootView, id);
      if (sociallayout == null) {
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

      // findChildViewById searches only the root's descendants, so the root is taken by cast; a
      // root that is not a RelativeLayout throws ClassCastException here, and only if the lookups
      // before it all succeeded.
      RelativeLayout topLayout = (RelativeLayout) rootView;

      id = R.id.topLin;
      LinearLayout topLin = ViewBindings.findChildViewById(rootView, id);
      if (topLin == null) {
        break missingId;
      }

      id = R.id.webcontainer;
      LinearLayout webcontainer = ViewBindings.findChildViewById(rootView, id);
      if (webcontainer == null) {
        break missingId;
      }

      id = R.id.weblayout;
      LinearLayout weblayout = ViewBindings.findChildViewById(rootView, id);
      if (weblayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the root field, which
      // gives the same object as topLayout.
      return new ActivityMyCardEditBinding((RelativeLayout) rootView, addEmail, addPhone, addWeb,
          addaddress, addresscontainer, addresslayout, addsocial, back, bkImg, company, companyIcon,
          companyLayout, emailcontainer, emaillayout, frImg, job, jobTitle, joblayout, name,
          nameLayout, phonecontainer, phonelayout, photo, save, scroll, socialcontainer,
          sociallayout, toolbar, toolbarTextView, topLayout, topLin, webcontainer, weblayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name and throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller never receives a partial binding: either every field is set or this exception is
    // thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
