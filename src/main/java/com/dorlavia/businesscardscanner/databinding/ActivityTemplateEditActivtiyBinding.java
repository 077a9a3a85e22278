/*
 * Gives typed access to the views of the template edit layout, so callers do not have to look them
 * up by id themselves. A caller either inflates the layout through one of the two inflate methods
 * or passes an already inflated root to bind. Both paths end in bind, which finds each required
 * child by id and hands them all to the private constructor. The lookups run in a fixed order and
 * stop at the first view that cannot be found. So a call either returns a binding whose fields are
 * all non-null or throws. The root must be a RelativeLayout, because bind casts it to one.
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
import com.dorlavia.businesscardscanner.utils.TemplateView;

public final class ActivityTemplateEditActivtiyBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same object here and as topLayout, so these two fields
   * always refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once by the constructor, so a binding cannot be pointed at
   * other views. A newly inflated layout needs a new binding from bind.
   */
  @NonNull
  public final EditText address;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText company;

  @NonNull
  public final ImageView companyIcon;

  @NonNull
  public final LinearLayout companyLayout;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText email1;

  @NonNull
  public final ImageView email1Icon;

  @NonNull
  public final ImageView emailIcon;

  @NonNull
  public final LinearLayout emailL;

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
  public final EditText phone;

  @NonNull
  public final EditText phone1;

  @NonNull
  public final ImageView phone1Icon;

  @NonNull
  public final LinearLayout phone1Layout;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView save;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final EditText slogan;

  @NonNull
  public final ImageView sloganIcon;

  @NonNull
  public final LinearLayout sloganLayout;

  @NonNull
  public final TemplateView template;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView toolbarTextView;

  /**
   * The only public field that bind does not find through ViewBindings.findChildViewById.
   */
  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final EditText web;

  @NonNull
  public final EditText web1;

  @NonNull
  public final ImageView web1Icon;

  @NonNull
  public final ImageView webIcon;

  @NonNull
  public final LinearLayout webL;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameter order must match the call in bind exactly: many parameters share a type, so a
   * swap would still compile but would store the wrong view in a field.
   */
  private ActivityTemplateEditActivtiyBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText address, @NonNull LinearLayout addressLayout, @NonNull ImageView back,
      @NonNull EditText company, @NonNull ImageView companyIcon, @NonNull LinearLayout companyLayout,
      @NonNull EditText email, @NonNull EditText email1, @NonNull ImageView email1Icon,
      @NonNull ImageView emailIcon, @NonNull LinearLayout emailL, @NonNull EditText job,
      @NonNull ImageView jobTitle, @NonNull LinearLayout joblayout, @NonNull EditText name,
      @NonNull LinearLayout nameLayout, @NonNull EditText phone, @NonNull EditText phone1,
      @NonNull ImageView phone1Icon, @NonNull LinearLayout phone1Layout,
      @NonNull ImageView phoneIcon, @NonNull ImageView photo, @NonNull TextView save,
      @NonNull ScrollView scroll, @NonNull EditText slogan, @NonNull ImageView sloganIcon,
      @NonNull LinearLayout sloganLayout, @NonNull TemplateView template,
      @NonNull RelativeLayout toolbar, @NonNull TextView toolbarTextView,
      @NonNull RelativeLayout topLayout, @NonNull EditText web, @NonNull EditText web1,
      @NonNull ImageView web1Icon, @NonNull ImageView webIcon, @NonNull LinearLayout webL) {
    this.rootView = rootView;
    this.address = address;
    this.addressLayout = addressLayout;
    this.back = back;
    this.company = company;
    this.companyIcon = companyIcon;
    this.companyLayout = companyLayout;
    this.email = email;
    this.email1 = email1;
    this.email1Icon = email1Icon;
    this.emailIcon = emailIcon;
    this.emailL = emailL;
    this.job = job;
    this.jobTitle = jobTitle;
    this.joblayout = joblayout;
    this.name = name;
    this.nameLayout = nameLayout;
    this.phone = phone;
    this.phone1 = phone1;
    this.phone1Icon = phone1Icon;
    this.phone1Layout = phone1Layout;
    this.phoneIcon = phoneIcon;
    this.photo = photo;
    this.save = save;
    this.scroll = scroll;
    this.slogan = slogan;
    this.sloganIcon = sloganIcon;
    this.sloganLayout = sloganLayout;
    this.template = template;
    this.toolbar = toolbar;
    this.toolbarTextView = toolbarTextView;
    this.topLayout = topLayout;
    this.web = web;
    this.web1 = web1;
    this.web1Icon = web1Icon;
    this.webIcon = webIcon;
    this.webL = webL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the same RelativeLayout that was passed to bind, so it is the view to give to
    // setContentView or to add to a container.
    return rootView;
  }

  @NonNull
  public static ActivityTemplateEditActivtiyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateEditActivtiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root and not the
    // parent. The parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_template_edit_activtiy, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly. The
    // root is added before bind runs, so if bind then throws, the view stays attached to the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateEditActivtiyBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when a lookup fails and the block is left, it
    // names the missing view. It is read only after the block.
    int id;
    // Leaving this labeled block early is the only way to reach the error path; the normal path
    // returns from inside it. The first null stops all later lookups, so only one missing id is
    // reported even when several views are absent.
    missingId: {
      id = R.id.address;
      // findChildViewById searches the views under rootView for the id and returns null when none
      // matches. Its generic result is cast on assignment, so a view of another class under this
      // id throws ClassCastException here instead of yielding null.
      EditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressLayout;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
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

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email1;
      EditText email1 = ViewBindings.findChildViewById(rootView, id);
      if (email1 == null) {
        break missingId;
      }

      id = R.id.email1Icon;
      ImageView email1Icon = ViewBindings.findChildViewById(rootView, id);
      if (email1Icon == null) {
        break missingId;
      }

      id = R.id.emailIcon;
      ImageView emailIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailIcon == null) {
        break missingId;
      }

      id = R.id.emailL;
      LinearLayout emailL = ViewBindings.findChildViewById(rootView, id);
      if (emailL == null) {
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

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone1;
      EditText phone1 = ViewBindings.findChildViewById(rootView, id);
      if (phone1 == null) {
        break missingId;
      }

      id = R.id.phone1Icon;
      ImageView phone1Icon = ViewBindings.findChildViewById(rootView, id);
      if (phone1Icon == null) {
        break missingId;
      }

      id = R.id.phone1Layout;
      LinearLayout phone1Layout = ViewBindings.findChildViewById(rootView, id);
      if (phone1Layout == null) {
        break missingId;
      }

      id = R.id.phoneIcon;
      ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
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

      id = R.id.slogan;
      EditText slogan = ViewBindings.findChildViewById(rootView, id);
      if (slogan == null) {
        break missingId;
      }

      id = R.id.sloganIcon;
      ImageView sloganIcon = ViewBindings.findChildViewById(rootView, id);
      if (sloganIcon == null) {
        break missingId;
      }

      id = R.id.sloganLayout;
      LinearLayout sloganLayout = ViewBindings.findChildViewById(rootView, id);
      if (sloganLayout == null) {
        break missingId;
      }

      // TemplateView is the app's own view class. Like the platform widgets, it must appear under
      // this id, with this class or a subclass, for bind to succeed.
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

      // The root view itself is the top layout.
      RelativeLayout topLayout = (RelativeLayout) rootView;

      id = R.id.web;
      EditText web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      id = R.id.web1;
      EditText web1 = ViewBindings.findChildViewById(rootView, id);
      if (web1 == null) {
        break missingId;
      }

      id = R.id.web1Icon;
      ImageView web1Icon = ViewBindings.findChildViewById(rootView, id);
      if (web1Icon == null) {
        break missingId;
      }

      id = R.id.webIcon;
      ImageView webIcon = ViewBindings.findChildViewById(rootView, id);
      if (webIcon == null) {
        break missingId;
      }

      id = R.id.webL;
      LinearLayout webL = ViewBindings.findChildViewById(rootView, id);
      if (webL == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so every constructor argument is
      // non-null. The root is cast to RelativeLayout a second time, which matches topLayout.
      return new ActivityTemplateEditActivtiyBinding((RelativeLayout) rootView, address,
          addressLayout, back, company, companyIcon, companyLayout, email, email1, email1Icon,
          emailIcon, emailL, job, jobTitle, joblayout, name, nameLayout, phone, phone1, phone1Icon,
          phone1Layout, phoneIcon, photo, save, scroll, slogan, sloganIcon, sloganLayout, template,
          toolbar, toolbarTextView, topLayout, web, web1, web1Icon, webIcon, webL);
    }
    // Example: if R.id.phone was the first lookup to return null, id still holds R.id.phone here.
    // getResourceName then turns it into a full name of the form package:id/phone, and the
    // exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Propagates to whoever called bind or inflate; no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
