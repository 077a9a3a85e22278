/*
 * Binds the save_popup_dialouge layout, whose root is a CardView, to ten typed child views. These
 * are two Buttons, one EditText, one ImageView, and LinearLayout and RelativeLayout containers.
 * Both inflate overloads end in bind, which may also be given a view inflated elsewhere. bind
 * checks all ten IDs one after another and either returns an instance whose fields are all
 * non-null or throws a NullPointerException naming the first ID it did not find.
 */
package com.dorlavia.businesscardscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlavia.businesscardscanner.R;

public final class SavePopupDialougeBinding implements ViewBinding {
  /**
   * A CardView, so getRoot returns CardView and bind casts the root to it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button cancelFileBTn;

  @NonNull
  public final RelativeLayout firstLl;

  @NonNull
  public final LinearLayout intermediat;

  /**
   * Typed as EditText; a view of another class with this ID makes bind throw a ClassCastException.
   */
  @NonNull
  public final EditText renameFileEt;

  @NonNull
  public final Button saveFileBTn;

  @NonNull
  public final LinearLayout savePdfLl;

  @NonNull
  public final LinearLayout saveTextFileLl;

  @NonNull
  public final LinearLayout saveWordLl;

  @NonNull
  public final RelativeLayout secondLl;

  @NonNull
  public final ImageView textImage;

  /**
   * Private, so instances come only from bind after all ten lookups succeed; its parameter order
   * must match the call in bind.
   */
  private SavePopupDialougeBinding(@NonNull CardView rootView, @NonNull Button cancelFileBTn,
      @NonNull RelativeLayout firstLl, @NonNull LinearLayout intermediat,
      @NonNull EditText renameFileEt, @NonNull Button saveFileBTn, @NonNull LinearLayout savePdfLl,
      @NonNull LinearLayout saveTextFileLl, @NonNull LinearLayout saveWordLl,
      @NonNull RelativeLayout secondLl, @NonNull ImageView textImage) {
    this.rootView = rootView;
    this.cancelFileBTn = cancelFileBTn;
    this.firstLl = firstLl;
    this.intermediat = intermediat;
    this.renameFileEt = renameFileEt;
    this.saveFileBTn = saveFileBTn;
    this.savePdfLl = savePdfLl;
    this.saveTextFileLl = saveTextFileLl;
    this.saveWordLl = saveWordLl;
    this.secondLl = secondLl;
    this.textImage = textImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SavePopupDialougeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavePopupDialougeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand below, so root stays the CardView; a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.save_popup_dialouge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavePopupDialougeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its ID can be reported.
    int id;
    missingId: {
      // IDs are checked in alphabetical order of name. If renameFileEt were missing,
      // cancelFileBTn, firstLl and intermediat would be found first and the message would name
      // renameFileEt.
      id = R.id.cancelFileBTn;
      Button cancelFileBTn = ViewBindings.findChildViewById(rootView, id);
      if (cancelFileBTn == null) {
        break missingId;
      }

      id = R.id.firstLl;
      RelativeLayout firstLl = ViewBindings.findChildViewById(rootView, id);
      if (firstLl == null) {
        break missingId;
      }

      id = R.id.intermediat;
      LinearLayout intermediat = ViewBindings.findChildViewById(rootView, id);
      if (intermediat == null) {
        break missingId;
      }

      id = R.id.renameFileEt;
      EditText renameFileEt = ViewBindings.findChildViewById(rootView, id);
      if (renameFileEt == null) {
        break missingId;
      }

      id = R.id.saveFileBTn;
      Button saveFileBTn = ViewBindings.findChildViewById(rootView, id);
      if (saveFileBTn == null) {
        break missingId;
      }

      id = R.id.savePdfLl;
      LinearLayout savePdfLl = ViewBindings.findChildViewById(rootView, id);
      if (savePdfLl == null) {
        break missingId;
      }

      id = R.id.saveTextFileLl;
      LinearLayout saveTextFileLl = ViewBindings.findChildViewById(rootView, id);
      if (saveTextFileLl == null) {
        break missingId;
      }

      id = R.id.saveWordLl;
      LinearLayout saveWordLl = ViewBindings.findChildViewById(rootView, id);
      if (saveWordLl == null) {
        break missingId;
      }

      id = R.id.secondLl;
      RelativeLayout secondLl = ViewBindings.findChildViewById(rootView, id);
      if (secondLl == null) {
        break missingId;
      }

      id = R.id.textImage;
      ImageView textImage = ViewBindings.findChildViewById(rootView, id);
      if (textImage == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root of save_popup_dialouge is not a CardView.
      return new SavePopupDialougeBinding((CardView) rootView, cancelFileBTn, firstLl, intermediat,
          renameFileEt, saveFileBTn, savePdfLl, saveTextFileLl, saveWordLl, secondLl, textImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
