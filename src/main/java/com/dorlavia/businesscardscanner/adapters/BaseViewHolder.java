/*
 * Base RecyclerView row holder: each subclass finds its child views once, when the holder is
 * built, and then refills them for a given position through update.
 */
package com.dorlavia.businesscardscanner.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlavia.businesscardscanner.model.TemplateModel;

import java.util.ArrayList;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View view) {
        super(view);
        // This runs inside the super constructor, before subclass field initializers, so a
        // subclass field set here must not also have an initializer.
        bindViews(view);
    }
    public abstract void update(ArrayList<TemplateModel> templateModels, int position);
    protected abstract void bindViews(View view);
}
