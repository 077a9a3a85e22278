/*
 * Lists DataModel cards as rows showing name, job and company, with an image that Glide loads from
 * imgPath. Tapping a row opens PreviewActivity with the card's fields as intent extras. Tapping a
 * row's bottom sheet icon shows a FavouritesBottomSheetFragment for that card. It then passes the
 * card's fields to the OnAdapterInteractionListner given to the constructor. The bottom sheet
 * needs the row's context to be an AppCompatActivity.
 */
package com.dorlavia.businesscardscanner.adapters

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorlavia.businesscardscanner.R
import com.dorlavia.businesscardscanner.activities.PreviewActivity
import com.dorlavia.businesscardscanner.fragments.FavouritesBottomSheetFragment
import com.dorlavia.businesscardscanner.model.DataModel

class FavouriteAdapter(val dataList: ArrayList<DataModel>, private val cellClickListener: OnAdapterInteractionListner,val activity: Activity) :
    RecyclerView.Adapter<FavouriteAdapter.MyviewHolder>() {

    class MyviewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val txtName:TextView
        val txtJob:TextView
        val txtCompany:TextView
        val img:ImageView
        val bottomSheetIcon:ImageView
        init {
            txtName=v.findViewById(R.id.txtName)
            txtJob=v.findViewById(R.id.txtJob)
            txtCompany=v.findViewById(R.id.txtCompany)
            img=v.findViewById(R.id.img)
            bottomSheetIcon=v.findViewById(R.id.bottomSheetIcon)


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyviewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.home_recycler_layout, parent, false)
        return MyviewHolder(view)

    }

    override fun onBindViewHolder(holder: MyviewHolder, position: Int) {
        val model=dataList.get(position)
        holder.txtName.text = model.name
        holder.txtJob.text=model.job
        holder.txtCompany.text=model.company
        // Calling into() on the same ImageView replaces any earlier Glide request for it, so a
        // recycled row does not keep loading the previous card's image.
        Glide.with(holder.itemView.context).load(model.imgPath).into(holder.img)
        holder.itemView.setOnClickListener {
            // PreviewActivity has to read these same string keys. bkImgPath is sent to the preview
            // even though the row never displays it.
            val intent=Intent(activity,PreviewActivity::class.java)
            intent.apply {
                putExtra("id",model.id)
                putExtra("name",model.name)
                putExtra("job",model.job)
                putExtra("company",model.company)
                putExtra("imgPath",model.imgPath)
                putExtra("bkImgPath",model.bkImgPath)
                putExtra("favourite",model.favourite)




            }
            activity.startActivity(intent)
        }
        holder.bottomSheetIcon.setOnClickListener {
            val modalBottomSheet=FavouritesBottomSheetFragment(model)
            // The cast succeeds only when the RecyclerView's context is an AppCompatActivity.
            // Otherwise it throws ClassCastException before the listener below is called.
            modalBottomSheet.show((holder.itemView.context as AppCompatActivity).supportFragmentManager,modalBottomSheet.tag)

            // show commits the fragment transaction asynchronously, so the bottom sheet may not be
            // attached yet when onItemClick runs.
            cellClickListener.onItemClick(model.id,model.name,model.job,model.company,model.imgPath,model.favourite)
        }


    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Receives the card's fields as nullable values, without bkImgPath, each time a row's bottom
     * sheet icon is tapped.
     */
    interface OnAdapterInteractionListner {
        fun onItemClick(
            id: Int?,
            name: String?,
            job: String?,
            company: String?,
            imgPath: String?,
            favourite: Int?
        )
    }
}
