/*
 * Gives typed access to 33 views of the item_name_view layout: three EditText inputs, TextViews,
 * ImageViews, a ScrollView, a nested RelativeLayout and many LinearLayout groups. inflate builds
 * the tree and passes its root to bind, which resolves 32 children by id in a fixed order and then
 * calls the private constructor. topLayout is not looked up: it is the root itself, so topLayout
 * and getRoot() return the same object. Any absent child makes bind throw before an instance
 * exists, so a binding never holds a null field.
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

public final class ItemNameViewBinding implements ViewBinding {
  /**
   * This is the same object as topLayout, because bind casts the root to RelativeLayout for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addEmail;

  @NonNull
  public final TextView addPhone;

  @NonNull
  public final TextView addWeb;

  @NonNull
  public final TextView addaddress;

  /**
   * addresscontainer and addresslayout are separate required LinearLayouts. The same container and
   * layout pairing repeats for email, phone, social and web, and bind fails if either view of a
   * pair is absent.
   */
  @NonNull
  public final LinearLayout addresscontainer;

  @NonNull
  public final LinearLayout addresslayout;

  @NonNull
  public final TextView addsocial;

  /**
   * The lookup for back must find an ImageView or a subclass such as ImageButton; any other view
   * type throws ClassCastException when bind assigns it.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bkImg;

  /**
   * company, job and name are the layout's only EditText views. Their views must stay EditText or
   * a subclass, or the typed assignment in bind fails with ClassCastException rather than the
   * missing-view error.
   */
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

  /**
   * save is typed as TextView, so a Button still binds because Button extends TextView, while a
   * view that is not a TextView fails.
   */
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

  /**
   * toolbarTextView is found by its own id from the root and is not read from toolbar, so it binds
   * wherever it sits under the root.
   */
  @NonNull
  public final TextView toolbarTextView;

  /**
   * topLayout is not found by id. It is the root itself, so it exists whenever bind succeeds and
   * can never trigger the missing-view error.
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
   * Takes 34 views, root first, in the order bind resolves them; rootView and topLayout receive
   * the same reference.
   */
  private ItemNameViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView addEmail,
      @NonNull TextView addPhone, @NonNull TextView addWeb, @NonNull TextView addaddress,
      @NonNull LinearLayout addresscontainer, @NonNull LinearLayout addresslayout,
      @NonNull TextView addsocial, @NonNull ImageView back, @NonNull ImageView bkImg,
      @NonNull EditText company, @NonNull ImageView companyIcon,
      @NonNull LinearLayout companyLayout, @NonNull LinearLayout emailcontainer,
      @NonNull LinearLayout emaillayout, @NonNull ImageView frImg, @NonNull EditText job,
      @NonNull ImageView jobTitle, @NonNull LinearLayout joblayout, @NonNull EditText name,
      @NonNull LinearLayout nameLayout, @NonNull LinearLayout phonecontainer,
      @NonNull LinearLayout phonelayout, @NonNull ImageView photo, @NonNull TextView save,
      @NonNull ScrollView scroll, @NonNull LinearLayout socialcontainer,
      @NonNull LinearLayout sociallayout, @NonNull RelativeLayout toolbar,
      @NonNull TextView toolbarTextView, @NonNull RelativeLayout topLayout,
      @NonNull LinearLayout topLin, @NonNull LinearLayout webcontainer,
      @NonNull LinearLayout weblayout) {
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
    return rootView;
  }

  @NonNull
  public static ItemNameViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no container layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNameViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false builds layout params for that parent without
    // attaching. Attaching happens on the next step only when asked, and it needs a non-null
    // parent; addView places the view after the parent's existing children.
    View root = inflater.inflate(R.layout.item_name_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNameViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    // The lookups go in the fixed order below and only the first absent id is reported, so if
    // phonelayout and save were both missing, the message would name phonelayout.
    missingId: {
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

      // toolbar is a RelativeLayout looked up under the root; only topLayout refers to the root
      // object itself.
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

      // findChildViewById searches only the root's children and their subtrees, never the root, so
      // the root is cast directly. A non-RelativeLayout root throws ClassCastException here, once
      // every earlier lookup has succeeded and before topLin is checked.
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

      // This line is reached only when all 32 lookups succeeded; the same root reference is passed
      // as both rootView and topLayout.
      return new ItemNameViewBinding((RelativeLayout) rootView, addEmail, addPhone, addWeb,
          addaddress, addresscontainer, addresslayout, addsocial, back, bkImg, company, companyIcon,
          companyLayout, emailcontainer, emaillayout, frImg, job, jobTitle, joblayout, name,
          nameLayout, phonecontainer, phonelayout, photo, save, scroll, socialcontainer,
          sociallayout, toolbar, toolbarTextView, topLayout, topLin, webcontainer, weblayout);
    }
    // This converts the int id to its package:type/entry name, e.g.
    // com.dorlavia.businesscardscanner:id/phonelayout, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
