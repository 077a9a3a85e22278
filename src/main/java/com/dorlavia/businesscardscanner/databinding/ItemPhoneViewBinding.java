/*
 * Wraps the item_phone_view layout, which exposes no child views by id, so the binding keeps only
 * its RelativeLayout root. inflate creates the view and passes it to bind, which rejects null and
 * casts it. A root of any other type throws ClassCastException.
 */
package com.dorlavia.businesscardscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorlavia.businesscardscanner.R;

public final class ItemPhoneViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemPhoneViewBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to here; attachToParent true requires
    // a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_phone_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemPhoneViewBinding((RelativeLayout) rootView);
  }
}
