/*
 * Shows saved business cards in a RecyclerView and manages a multi-select mode. Each row binds
 * name, job, company and a Glide-loaded image. A tap opens PreviewActivity with the card's fields
 * as extras, and the bottom-sheet icon opens BottomSheetFragment and reports the card to the
 * OnAdapterInteractionListner. A long press notifies onLongPressed, empties the selection and
 * replaces dataList with copies that carry true in their final field. Taps on the select area, and
 * setChecedAll, add or remove card ids in posList, which getLis hands back.
 */
package com.dorlavia.businesscardscanner.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dorlavia.businesscardscanner.R
import com.dorlavia.businesscardscanner.activities.PreviewActivity
import com.dorlavia.businesscardscanner.fragments.BottomSheetFragment
import com.dorlavia.businesscardscanner.model.DataModel

class HomeAdapter(
    var dataList: ArrayList<DataModel>,
    private val  cellClickListener: OnAdapterInteractionListner,
    private  var onLongClick: onLongPressed,
    val activity: Activity,
) :
    RecyclerView.Adapter<HomeAdapter.MyviewHolder>() {
    /**
     * Scratch list for the long-press rebuild. It is re-created on every bind, and as a lateinit
     * it throws if read before the first bind.
     */
    lateinit var newDataList: ArrayList<DataModel>
    /**
     * Holds card ids, not adapter positions; getLis returns this same list object rather than a
     * copy.
     */
    var posList: ArrayList<Int> = ArrayList()
    /**
     * Changed only by setChecedAll; while true, every bound row shows its check mark.
     */
    var check: Boolean = false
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
    interface onLongPressed {
       fun onLongClick(pressed: Boolean)
    }
    @SuppressLint("NotifyDataSetChanged")
    fun setFilter(newList: ArrayList<DataModel>) {
        dataList = ArrayList()
        dataList.addAll(newList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyviewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.home_recycler_layout, parent, false)
        return MyviewHolder(view)
    }

    @SuppressLint("ResourceType", "UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: MyviewHolder, position: Int) {
        newDataList = ArrayList()
        var model: DataModel = dataList[position]
        holder.txtName.text = model.name
        holder.txtJob.text = model.job
        holder.txtCompany.text = model.company

        Glide.with(holder.itemView.context)
            .load(model.imgPath)
            .into(holder.img)
        if(check){
            holder.checked.visibility  = View.VISIBLE
        }else{
            holder.checked.visibility  = View.GONE
        }

            holder.select.setOnClickListener {
                // The check mark's visibility is the selection state. A shown mark means the card
                // is selected, so its id is removed from posList by value, not by index.
                if (isVisible(holder.checked)){
                    posList.remove(model.id)
                   holder.checked.visibility = View.GONE
                }
                else{
                    posList.add(model.id)
                    holder.checked.visibility = View.VISIBLE
                }
            }

        // A long press switches every item into selection mode
        holder.itemView.setOnLongClickListener {
            // Example: with three cards, this builds three copies, resets posList to empty and
            // passes them to setFilter, so all three rows rebind with the new copies.
            newDataList.clear()
            posList = ArrayList()
            onLongClick.onLongClick(true)
            for (item in dataList){
                var newModel : DataModel = DataModel(item.id,
                    item.name,
                    item.job,
                    item.company,
                    item.imgPath,
                    item.bkImgPath,
                    item.favourite,
                    true)
                newDataList.add(newModel)

            }
            setFilter(newDataList)
            true
        }
        // Rows whose model reports longPressed swap the bottom-sheet icon for the select area.
        if (model.longPressed){
            holder.bottomSheetIcon.visibility = View.GONE
            holder.select.visibility = View.VISIBLE
        }else{
            holder.bottomSheetIcon.visibility = View.VISIBLE
            holder.select.visibility = View.GONE
        }



        // Extras use keys matching the field names, and the activity comes from the constructor
        // rather than the row's context.
        holder.itemView.setOnClickListener {
            val intent = Intent(activity, PreviewActivity::class.java)
            intent.putExtra("id", model.id)
            intent.putExtra("name", model.name)
            intent.putExtra("job", model.job)
            intent.putExtra("company", model.company)
            intent.putExtra("imgPath", model.imgPath)
            intent.putExtra("bkImgPath", model.bkImgPath)
            intent.putExtra("favourite", model.favourite)
            activity.startActivity(intent)

        }
        holder.bottomSheetIcon.setOnClickListener {
            val modalBottomSheet = BottomSheetFragment(model)
            // The row's context must be an AppCompatActivity, because its supportFragmentManager
            // is needed to show the sheet.
            modalBottomSheet.show(
                (holder.itemView.context as AppCompatActivity).supportFragmentManager,
                modalBottomSheet.tag
            )
            cellClickListener.onItemClick(
                model.id, model.name, model.job,
                model.company, model.imgPath,model.favourite
            )
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    class MyviewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val txtName: TextView = v.findViewById(R.id.txtName)
        val txtJob: TextView = v.findViewById(R.id.txtJob)
        val txtCompany: TextView = v.findViewById(R.id.txtCompany)
        val img: ImageView = v.findViewById(R.id.img)
        val checked: ImageView = v.findViewById(R.id.checked)
        val select: RelativeLayout = v.findViewById(R.id.select)
        val bottomSheetIcon: ImageView = v.findViewById(R.id.bottomSheetIcon)

    }
    /**
     * Returns false for null; otherwise returns View.isShown, which also needs every ancestor to
     * be visible and the view to be attached to a window.
     */
    fun isVisible(view: View?): Boolean {
        return if (view == null) {
            false
        } else view.isShown
    }

    /**
     * When true, appends every id in dataList to whatever posList already holds; when false,
     * empties posList. In both cases all rows rebind so their marks follow check.
     */
    fun setChecedAll(checkAll: Boolean) {
        check = checkAll
           if (check){
               for (item in dataList){
                   posList.add(item.id)
               }

           }else{
               posList.clear()
           }
          notifyDataSetChanged()

    }

   fun getLis() : ArrayList<Int>{

      return posList

   }

    companion object
}
