/*
 * Binds the views of the activity_qr_scanner layout into one object whose public final fields give
 * typed access to each of them. A caller either inflates the layout through an inflate method,
 * which ends in bind, or hands bind an already-inflated root. bind looks up every required child
 * once, in a fixed order, and throws on the first one that is absent, so a constructed binding
 * never holds a null field. The root is a RelativeLayout and also serves as topLayout.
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

public final class ActivityQrScannerBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot; topLayout refers to this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is filled by bind from the child view with the matching id. None is
   * null after construction, since bind throws before building the object if any lookup fails.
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
  public final ImageView qrImage;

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
   * Same object as rootView, because bind casts the root instead of searching for it;
   * ViewBindings.findChildViewById looks only at the root's descendants, so it would not find the
   * root itself.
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
   * Private so instances come only from bind, which supplies every view after confirming it
   * exists; the arguments are stored unchanged, in field order.
   */
  private ActivityQrScannerBinding(@NonNull RelativeLayout rootView, @NonNull TextView addEmail,
      @NonNull TextView addPhone, @NonNull TextView addWeb, @NonNull TextView addaddress,
      @NonNull LinearLayout addresscontainer, @NonNull LinearLayout addresslayout,
      @NonNull TextView addsocial, @NonNull ImageView back, @NonNull EditText company,
      @NonNull ImageView companyIcon, @NonNull LinearLayout companyLayout,
      @NonNull LinearLayout emailcontainer, @NonNull LinearLayout emaillayout, @NonNull EditText job,
      @NonNull ImageView jobTitle, @NonNull LinearLayout joblayout, @NonNull EditText name,
      @NonNull LinearLayout nameLayout, @NonNull LinearLayout phonecontainer,
      @NonNull LinearLayout phonelayout, @NonNull ImageView photo, @NonNull ImageView qrImage,
      @NonNull TextView save, @NonNull ScrollView scroll, @NonNull LinearLayout socialcontainer,
      @NonNull LinearLayout sociallayout, @NonNull RelativeLayout toolbar, @NonNull TextView toolbarTextView,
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
    this.company = company;
    this.companyIcon = companyIcon;
    this.companyLayout = companyLayout;
    this.emailcontainer = emailcontainer;
    this.emaillayout = emaillayout;
    this.job = job;
    this.jobTitle = jobTitle;
    this.joblayout = joblayout;
    this.name = name;
    this.nameLayout = nameLayout;
    this.phonecontainer = phonecontainer;
    this.phonelayout = phonelayout;
    this.photo = photo;
    this.qrImage = qrImage;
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
    // Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityQrScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent
    // and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent's
    // type without adding it, and attaching is done explicitly below. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_qr_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing child throws only once the root is already
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityQrScannerBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // Labeled block: each lookup that returns null breaks out with id still holding the id just
    // searched, so the code after the block knows which view was missing, and reaching the return
    // inside means every view was found. Lookups run in the listed order and stop at the first
    // miss. For example, if back is absent, the checks from company onward never run and id equals
    // R.id.back.
    missingId: {
      id = R.id.addEmail;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view with the right id but another class throws ClassCastException instead of breaking
      // out.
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

      id = R.id.qrImage;
      ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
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

      // topLayout is the root view itself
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

      // The root is passed both as rootView and, through topLayout, in the topLayout slot, so both
      // fields hold one object. A root that is not a RelativeLayout has already failed at the
      // topLayout cast above.
      return new ActivityQrScannerBinding((RelativeLayout) rootView, addEmail, addPhone, addWeb,
          addaddress, addresscontainer, addresslayout, addsocial, back, company, companyIcon,
          companyLayout, emailcontainer, emaillayout, job, jobTitle, joblayout, name, nameLayout,
          phonecontainer, phonelayout, photo, qrImage, save, scroll, socialcontainer, sociallayout,
          toolbar, toolbarTextView, topLayout, topLin, webcontainer, weblayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, such as
    // com.dorlavia.businesscardscanner:id/back, so the message names the view as the layout does
    // rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // For bind to succeed, the layout must contain every id looked up above; one absent id is
    // enough to throw here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
