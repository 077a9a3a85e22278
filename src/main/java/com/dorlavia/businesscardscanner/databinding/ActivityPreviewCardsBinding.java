/*
 * Gives typed access to the views of the activity_preview_cards layout, so callers never look them
 * up by id themselves. A caller either inflates the layout through one of the two inflate
 * overloads, which both finish in bind, or passes an already inflated root straight to bind. bind
 * looks up all eighteen child views in a fixed order and builds the object only after every lookup
 * returns a view. The first absent id ends the search with a NullPointerException that names that
 * resource.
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
import com.youth.banner.Banner;

/**
 * Each instance is just a set of final references into one view hierarchy; it holds no other state
 * and does not copy or own the views.
 */
public final class ActivityPreviewCardsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addresscontainer;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView bottom;

  @NonNull
  public final ImageView call;

  @NonNull
  public final ImageView email;

  @NonNull
  public final LinearLayout emailcontainer;

  @NonNull
  public final ImageView exportImg;

  @NonNull
  public final ImageView exportPdf;

  /**
   * Typed as Banner from the com.youth.banner library; a view of another class under this id would
   * fail the typed assignment in bind with a ClassCastException.
   */
  @NonNull
  public final Banner homRec;

  @NonNull
  public final ImageView location;

  @NonNull
  public final ImageView message;

  @NonNull
  public final LinearLayout phonecontainer;

  @NonNull
  public final TextView save;

  @NonNull
  public final ImageView share;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView toolbarTextView;

  @NonNull
  public final RelativeLayout topRel;

  @NonNull
  public final LinearLayout webcontainer;

  /**
   * Private, so bind is the only way to get an instance, and only after all nineteen references
   * are known to be non-null.
   */
  private ActivityPreviewCardsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addresscontainer, @NonNull ImageView back, @NonNull CardView bottom,
      @NonNull ImageView call, @NonNull ImageView email, @NonNull LinearLayout emailcontainer,
      @NonNull ImageView exportImg, @NonNull ImageView exportPdf, @NonNull Banner homRec,
      @NonNull ImageView location, @NonNull ImageView message, @NonNull LinearLayout phonecontainer,
      @NonNull TextView save, @NonNull ImageView share, @NonNull RelativeLayout toolbar,
      @NonNull TextView toolbarTextView, @NonNull RelativeLayout topRel,
      @NonNull LinearLayout webcontainer) {
    // Arguments are stored as given with no checks, since the single caller has already rejected
    // every null.
    this.rootView = rootView;
    this.addresscontainer = addresscontainer;
    this.back = back;
    this.bottom = bottom;
    this.call = call;
    this.email = email;
    this.emailcontainer = emailcontainer;
    this.exportImg = exportImg;
    this.exportPdf = exportPdf;
    this.homRec = homRec;
    this.location = location;
    this.message = message;
    this.phonecontainer = phonecontainer;
    this.save = save;
    this.share = share;
    this.toolbar = toolbar;
    this.toolbarTextView = toolbarTextView;
    this.topRel = topRel;
    this.webcontainer = webcontainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout object that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityPreviewCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent; a
    // non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_preview_cards, parent, false);
    // Attaching happens by hand here, so a caller that passes true must also pass a non-null
    // parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewCardsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A failed lookup breaks out of this labeled block and skips the constructor call; id then
    // still holds the id being searched, e.g. with back missing, id equals R.id.back and the
    // addresscontainer found just before is discarded.
    missingId: {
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
      CardView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.call;
      ImageView call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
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

      id = R.id.exportImg;
      ImageView exportImg = ViewBindings.findChildViewById(rootView, id);
      if (exportImg == null) {
        break missingId;
      }

      id = R.id.exportPdf;
      ImageView exportPdf = ViewBindings.findChildViewById(rootView, id);
      if (exportPdf == null) {
        break missingId;
      }

      id = R.id.homRec;
      Banner homRec = ViewBindings.findChildViewById(rootView, id);
      if (homRec == null) {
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

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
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

      id = R.id.webcontainer;
      LinearLayout webcontainer = ViewBindings.findChildViewById(rootView, id);
      if (webcontainer == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast throws ClassCastException if
      // the view passed to bind is not a RelativeLayout.
      return new ActivityPreviewCardsBinding((RelativeLayout) rootView, addresscontainer, back,
          bottom, call, email, emailcontainer, exportImg, exportPdf, homRec, location, message,
          phonecontainer, save, share, toolbar, toolbarTextView, topRel, webcontainer);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
