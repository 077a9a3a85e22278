/*
 * Shows a scrolling list of business card template previews, where each Int in the list picks one
 * of six layouts. RecyclerView asks getItemViewType for a view-type id at each position and passes
 * that id to onCreateViewHolder, which inflates the matching template layout. onBindViewHolder
 * only attaches a click handler that opens the template editing screen from the given activity.
 */
package com.dorlavia.businesscardscanner.adapters

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorlavia.businesscardscanner.R
import com.dorlavia.businesscardscanner.activities.TemplateEditActivtiy

import java.util.ArrayList

class TemplatePreviewAdapter(val list: ArrayList<Int>, val activity: Activity) :
    RecyclerView.Adapter<TemplatePreviewAdapter.MyviewHolder>() {
    /**
     * Each view-type id equals the template number it stands for, so a list value and its view
     * type are the same for 0 to 5.
     */
    var TYPE_TEMPATE_0 = 0
        private set
    val TYPE_TEMPATE_1 = 1
    val TYPE_TEMPATE_2 = 2
    val TYPE_TEMPATE_3 = 3
    val TYPE_TEMPATE_4 = 4
    val TYPE_TEMPATE_5 = 5


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyviewHolder {
        when (viewType) {
            TYPE_TEMPATE_0 -> {
                return MyviewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.template0, parent, false)
                )
            }
            TYPE_TEMPATE_1 -> {
                return MyviewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.template1, parent, false)
                )
            }
            TYPE_TEMPATE_2 -> {
                return MyviewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.template2, parent, false)
                )
            }
            TYPE_TEMPATE_3 -> {
                return MyviewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.template3, parent, false)
                )
            }
            TYPE_TEMPATE_4 -> {
                return MyviewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.template4, parent, false)
                )
            }
            TYPE_TEMPATE_5 -> {
                return MyviewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.template5, parent, false)
                )
            }

            else -> {
                // Only a view type outside 0 to 5 lands here, and getItemViewType maps every list
                // value into that range.
                throw NullPointerException()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Values without a template fall back to template0; for a list of [2, 9], position 0 shows
        // template2 and position 1 shows template0.
        val viewType: Int = when (list[position]) {
            0 -> TYPE_TEMPATE_0
            1 -> TYPE_TEMPATE_1
            2 -> TYPE_TEMPATE_2
            3 -> TYPE_TEMPATE_3
            4 -> TYPE_TEMPATE_4
            5 -> TYPE_TEMPATE_5
            else -> {
                TYPE_TEMPATE_0
            }
        }
        return viewType
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MyviewHolder, position: Int) {
        // The listener is set again on each bind, replacing any left on a recycled holder; the
        // Intent carries no position or template number, so every item opens the editor the same
        // way.
        holder.itemView.setOnClickListener {
            activity.startActivity(Intent(activity,TemplateEditActivtiy::class.java))
        }

    }

    class MyviewHolder(v: View) : RecyclerView.ViewHolder(v) {}
}
