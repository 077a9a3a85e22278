/*
 * Shows the favourite business cards held by DatabaseHelper in a vertical RecyclerView through
 * FavouriteAdapter, and shows the empty-state view topRel when there are none. onAttach keeps the
 * context, onCreateView builds the binding and the DatabaseHelper and registers a local
 * "favourite" receiver, and onDestroyView unregisters that receiver. onViewCreated creates the
 * shared list and the adapter, then observes favouriteData. Each emission refills the list in
 * place and refreshes the adapter. A "favourite" broadcast runs updateDataCheck, which observes
 * the same data again.
 */
package com.dorlavia.businesscardscanner.fragments

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorlavia.businesscardscanner.adapters.FavouriteAdapter
import com.dorlavia.businesscardscanner.databases.DatabaseHelper
import com.dorlavia.businesscardscanner.databinding.FragmentFavouriteBinding
import com.dorlavia.businesscardscanner.model.DataModel

import java.util.ArrayList

class FavouriteFragment : Fragment(), FavouriteAdapter.OnAdapterInteractionListner {
    var adapter: FavouriteAdapter? = null
    lateinit var binding: FragmentFavouriteBinding
    lateinit var databaseHelper: DatabaseHelper
    lateinit var mContext: Context
    var mActivity: Activity? = null
    val MyPREFERENCES: String = "MyPrefs"
    var sharedpreferences: SharedPreferences? = null
    /**
     * The adapter is given this same list instance, so updates must clear and refill it rather
     * than assign a new list, or the adapter would keep showing the old one.
     */
    lateinit var dataList: ArrayList<DataModel>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context

        // Throws ClassCastException if the host context is not an Activity.
        mActivity = context as Activity

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFavouriteBinding.inflate(layoutInflater)
        val view: View = binding.root
        // The helper is created here, before onViewCreated and before the receiver below can fire,
        // because both read databaseHelper and a lateinit access before this point would throw.
        databaseHelper = DatabaseHelper(mContext)
        LocalBroadcastManager.getInstance(mContext)
            .registerReceiver(onFavourite, IntentFilter("favourite"))

        return view
    }

    // Reloads the favourites whenever a local "favourite" broadcast arrives
    private val onFavourite: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            updateDataCheck()

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataList = ArrayList()
        adapter = FavouriteAdapter(
            dataList,
            this,
            requireActivity()
        )
        // Observing with viewLifecycleOwner stops the callbacks once the view is destroyed, so
        // binding is only touched while its views exist.
        databaseHelper.favouriteData.observe(viewLifecycleOwner) { dataModelss ->
            Log.d("dataModelss", dataModelss.toString())
            dataList.clear()
            dataList.addAll(dataModelss)
            adapter!!.notifyDataSetChanged()
            // For example, an emission of three cards fills the list and hides topRel, while an
            // empty list from the database shows topRel instead.
            if (dataList.isNotEmpty()) {
                binding.topRel.visibility = View.GONE
            } else {
                binding.topRel.visibility = View.VISIBLE
            }

        }
        val mainLayout = LinearLayout(context)
        mainLayout.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.homRec.layoutManager = layoutManager
        binding.homRec.adapter = adapter
        mainLayout.orientation = LinearLayout.VERTICAL
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This matches the single registration in onCreateView, so each created view registers the
        // receiver once and removes it once.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(onFavourite)
    }

    private fun updateDataCheck() {
        // This uses the fragment itself as the lifecycle owner, not the view's, and applies the
        // same refill-and-toggle steps as onViewCreated.
        databaseHelper.favouriteData.observe(this){
            dataList.clear()
            dataList.addAll(it)
            adapter!!.notifyDataSetChanged()
            if (dataList.isNotEmpty()) {
                binding.topRel.visibility = View.GONE
            } else {
                binding.topRel.visibility = View.VISIBLE
            }
        }
    }

    companion object {

    }

    override fun onItemClick(
        id: Int?,
        name: String?,
        job: String?,
        company: String?,
        imgPath: String?,
        favourite: Int?
    ) {

    }
}
