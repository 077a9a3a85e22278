/*
 * Shows EmailModel addresses in a RecyclerView, and each row shows the address next to a mail
 * icon. A caller registers a listener through setOnItemClickListener, and each row tap sends that
 * listener the row's current adapter position. Taps made while no listener is set are ignored.
 */
package com.dorlavia.businesscardscanner.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorlavia.businesscardscanner.R
import com.dorlavia.businesscardscanner.model.EmailModel

class EmailDilogAdapter(val emailList: ArrayList<EmailModel>,
                        val isFromMessages: Boolean
) :
    RecyclerView.Adapter<EmailDilogAdapter.MyviewHolder>() {
    private var mItemClickListener: onRecyclerViewItemClickListener? = null

    /**
     * The row views are looked up once, when the holder is created. tvPhone is filled with the
     * email address in onBindViewHolder.
     */
    class MyviewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val tvPhone:TextView
        val img:ImageView
        init {
            tvPhone=v.findViewById<TextView>(R.id.tvPhone)
            img=v.findViewById(R.id.img)


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyviewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.recycler_layout, parent, false)
        return MyviewHolder(view)

    }

    override fun onBindViewHolder(holder: MyviewHolder, position: Int) {
        val emailModel=emailList.get(position)
            holder.tvPhone.text =emailModel.email
            holder.img.setImageResource(R.drawable.ic_mail)


        // A new listener is attached on every bind. It reads holder.adapterPosition at tap time,
        // so the reported index follows the row if items shift. That index is
        // RecyclerView.NO_POSITION if the row has left the adapter.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (mItemClickListener != null) {
                    mItemClickListener!!.onItemClickListener(view, holder.adapterPosition)
                }
            }
        })

    }

    override fun getItemCount(): Int {
        return emailList.size
    }

    interface onRecyclerViewItemClickListener {
        fun onItemClickListener(view: View?, position: Int)
    }

    /**
     * Passing null stops row taps from being reported.
     */
    fun setOnItemClickListener(mItemClickListener: onRecyclerViewItemClickListener?) {
        this.mItemClickListener = mItemClickListener
    }
}
