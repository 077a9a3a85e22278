/*
 * Lists addresses in a RecyclerView, with each row showing one AddressModel's address beside a
 * fixed address icon. Row clicks go to an optional listener set through setOnItemClickListener,
 * together with the clicked view and the holder's current adapter position. When no listener is
 * set, clicks do nothing.
 */
package com.dorlavia.businesscardscanner.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorlavia.businesscardscanner.R
import com.dorlavia.businesscardscanner.model.AddressModel

class LocationDilogAdapter(
    val addressList: ArrayList<AddressModel>,
    val isFromMessages: Boolean
) :
    RecyclerView.Adapter<LocationDilogAdapter.MyviewHolder>() {

    /**
     * Null until setOnItemClickListener is called; passing null there stops click forwarding
     * again.
     */
    private var mItemClickListener: onRecyclerViewItemClickListener? = null

    interface onRecyclerViewItemClickListener {
        fun onItemClickListener(view: View, position: Int)
    }

    class MyviewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val tvPhone: TextView = v.findViewById(R.id.tvPhone)
        val img: ImageView = v.findViewById(R.id.img)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyviewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.recycler_layout, parent, false)
        return MyviewHolder(view)
    }

    @SuppressLint("ResourceType", "UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: MyviewHolder, position: Int) {
        var model: AddressModel = addressList[position]
        holder.tvPhone.text = model.address
        holder.img.setImageResource(R.drawable.ic_address)
        holder.itemView.setOnClickListener {
            if (mItemClickListener != null) {
                // adapterPosition is read at click time instead of using the bound position, so it
                // follows later inserts and removals. It can be RecyclerView.NO_POSITION for a row
                // that is being removed.
                mItemClickListener!!.onItemClickListener(it, holder.adapterPosition)
            }
        }
    }

    override fun getItemCount(): Int {
        return addressList.size
    }

    fun setOnItemClickListener(mItemClickListener: onRecyclerViewItemClickListener?) {
        this.mItemClickListener = mItemClickListener
    }
}
