/*
 * Shows the saved cards from DatabaseHelper in a RecyclerView through HomeAdapter, and drives
 * toolbar controls that belong to the host MainActivity: search, select-all, favourite and delete.
 * onCreateView wires those host views and registers a local broadcast receiver that reloads the
 * list. onViewCreated builds the lists and the adapter and observes the card data. The adapter
 * reports item clicks and long presses back through the listener interfaces. dataList is the one
 * backing list that loading, search reset and back handling all hand to the adapter.
 */
package com.dorlavia.businesscardscanner.fragments

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorlavia.businesscardscanner.R
import com.dorlavia.businesscardscanner.ShareViewModel
import com.dorlavia.businesscardscanner.activities.CameraXActivity
import com.dorlavia.businesscardscanner.activities.MainActivity
import com.dorlavia.businesscardscanner.adapters.HomeAdapter
import com.dorlavia.businesscardscanner.databases.DatabaseHelper
import com.dorlavia.businesscardscanner.databinding.FragmentHomeBinding
import com.dorlavia.businesscardscanner.model.AddressModel
import com.dorlavia.businesscardscanner.model.DataModel
import com.dorlavia.businesscardscanner.model.EmailModel
import com.dorlavia.businesscardscanner.model.PhoneModel
import com.dorlavia.businesscardscanner.model.WebsiteModel
import com.dorlavia.businesscardscanner.utils.AdManger
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.material.tabs.TabLayout

import java.util.ArrayList
import java.util.Locale
import java.util.Objects

/**
 * Every host lookup casts getActivity() to MainActivity, so this fragment only works inside
 * MainActivity; any other host throws ClassCastException.
 */
class HomeFragment : Fragment(), HomeAdapter.OnAdapterInteractionListner, HomeAdapter.onLongPressed, SearchView.OnQueryTextListener, MainActivity.backPressed {

    lateinit var searchView: SearchView
    lateinit var binding: FragmentHomeBinding
    /**
     * Set in onAttach, so it is usable in onCreateView before the view exists, for preferences and
     * DatabaseHelper.
     */
    lateinit var mContext: Context
    var mActivity: Activity? = null
    /**
     * Assigned in onCreateView; onItemClick uses safe calls, so a click before that writes
     * nothing.
     */
    var sharedpreferences: SharedPreferences? = null
    val MyPREFERENCES = "MyPrefs"
    /**
     * Created in onViewCreated and passed to HomeAdapter, which also receives it again through
     * setFilter; touching it before onViewCreated throws UninitializedPropertyAccessException.
     */
    lateinit var dataList: ArrayList<DataModel>
    /**
     * Scratch lists filled by deleteSelected with the rows of the card being deleted; they are
     * cleared at the start of each call.
     */
    lateinit var emailLIst: ArrayList<EmailModel>
    lateinit var websiteLIst: ArrayList<WebsiteModel>
    lateinit var databaseHelper: DatabaseHelper
    lateinit var phoneList: ArrayList<PhoneModel>
    lateinit var shareViewModel: ShareViewModel

    var adapter: HomeAdapter? = null
    lateinit var tabListener: TabLayout.OnTabSelectedListener
    /**
     * On every local "Msg" broadcast, it reloads the list through updateDataCheck; it is
     * registered per view and unregistered in onDestroyView.
     */
    private val onNotice = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            updateDataCheck()
        }
    }
    lateinit var addressList: java.util.ArrayList<AddressModel>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // Throws ClassCastException if the attaching context is not an Activity.
        mActivity = context as Activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so this ShareViewModel instance is shared with anything else
        // that asks the same activity for it.
        shareViewModel = ViewModelProvider(requireActivity()).get(ShareViewModel::class.java)


    }
    companion object {}
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated without the container, and the root is returned as the fragment view.
        binding = FragmentHomeBinding.inflate(layoutInflater)
        val view = binding.root
        sharedpreferences = mContext.getSharedPreferences(
            MyPREFERENCES,
            Context.MODE_PRIVATE
        )



        databaseHelper = DatabaseHelper(mContext)


        // These views live in the host activity, not in this binding. setOnClickListener keeps a
        // single listener, so each new onCreateView replaces the handlers set by the previous one.
        val toolbarTextView =
            (Objects.requireNonNull(getActivity()) as MainActivity).findViewById<TextView>(
                R.id.toolbarTextView
            )
        val rightClickIv =
            (Objects.requireNonNull(getActivity()) as MainActivity).findViewById<ImageView>(
                R.id.rightClickIv
            )

        val checkedIv =
            (Objects.requireNonNull(getActivity()) as MainActivity).findViewById<ImageView>(
                R.id.checked
            )

        val favouriteIv =
            (Objects.requireNonNull(getActivity()) as MainActivity).findViewById<ImageView>(
                R.id.favourite
            )
        favouriteIv.setOnClickListener {
            // If there is no adapter yet, the click does nothing. Otherwise each selected id gets
            // its own toast. For example, three selected cards with one already a favourite give
            // one "Already" toast, two success toasts and two "favourite" broadcasts.
            for (selectedId in adapter?.getLis() ?: return@setOnClickListener) {
                if (databaseHelper.getFavourites(selectedId)) {
                    Toast.makeText(
                        context,
                        "Already Added to Favourites",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // A "favourite" broadcast goes out only when addToFavouriteUserData returns
                    // true; a false result gives no toast and no broadcast.
                    if (databaseHelper.addToFavouriteUserData(1, selectedId)) {
                        Toast.makeText(
                            context,
                            "Added to Favourites Successfully",
                            Toast.LENGTH_SHORT
                        ).show()
                        val intent = Intent("favourite")
                        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)

                    }
                }
            }
        }

        val deleteIv =
            (Objects.requireNonNull(getActivity()) as MainActivity).findViewById<ImageView>(
                R.id.delete
            )
        deleteIv.setOnClickListener {
            // Each selected card is deleted one at a time, and deleteSelected also refreshes the
            // list after each card.
            for (selectedId in adapter?.getLis() ?: return@setOnClickListener) {
                Log.d("selectedID", "onCreateView: $selectedId")
                deleteSelected(selectedId)
            }
            // The no-argument Handler uses the looper of the clicking thread, which is the main
            // thread here. The host's onBackPressed runs once, 500 ms after the loop ends.
            Handler().postDelayed({
                (Objects.requireNonNull(getActivity()) as MainActivity).onBackPressed()

            }, 500)
        }

        val checkBox =
            (Objects.requireNonNull(getActivity()) as MainActivity).findViewById<RelativeLayout>(
                R.id.checkbox
            )
        checkBox.setOnClickListener {
            // The choice between select-all and clear-all follows checkedIv. isShown is also false
            // when an ancestor is hidden, and in that case the tap selects all.
            if (isVisible(checkedIv)) {
                adapter?.setChecedAll(false)
                checkedIv.visibility = View.GONE
            } else {
                adapter?.setChecedAll(true)
                checkedIv.visibility = View.VISIBLE

            }

        }
        val sortIv =
            (Objects.requireNonNull(getActivity()) as MainActivity).findViewById<ImageView>(R.id.sort)
        val tabLayout =
            (Objects.requireNonNull(getActivity()) as MainActivity).findViewById<TabLayout>(
                R.id.tabLayout
            )

        searchView =
            (Objects.requireNonNull(getActivity()) as MainActivity).findViewById<SearchView>(
                R.id.searchEt
            )
        searchView.setOnQueryTextListener(this)
        val search_edit = searchView.findViewById<EditText>(com.airbnb.lottie.R.id.search_src_text)

        val searchClose = searchView.findViewById<ImageView>(com.airbnb.lottie.R.id.search_close_btn)
        searchClose.setImageResource(R.drawable.cross_black)
        val searchButton = searchView.findViewById<ImageView>(com.airbnb.lottie.R.id.search_button)
        searchClose.setImageResource(R.drawable.cross_black)
        // Closing the search restores the title and the search icon. Clearing the text fires
        // onQueryTextChange, which resets the adapter to the full dataList.
        searchClose.setOnClickListener {
            toolbarTextView.visibility = View.VISIBLE
            rightClickIv.visibility = View.VISIBLE
            searchView.visibility = View.GONE
            search_edit.setText("")


        }

        search_edit.setTextColor(resources.getColor(R.color.white))
        search_edit.setHintTextColor(resources.getColor(R.color.white))
        search_edit.background = null


        // Opening the search hides the title, the search icon and sort. performClick on the
        // SearchView's own search button expands the input field.
        rightClickIv.setOnClickListener {
            searchView.visibility = View.VISIBLE
            toolbarTextView.visibility = View.GONE
            rightClickIv.visibility = View.GONE
            sortIv.visibility = View.GONE
            searchClose.visibility = View.VISIBLE
            searchView.isIconified = true
            search_edit.hint = "Search here"
            searchButton.performClick()
            searchView.setIconifiedByDefault(true)
        }

        // Tabs 1 and 2 close any open search, the same way the close button does; tab 0 only shows
        // the search icon again. Unselected tabs have their background cleared to transparent.
        tabListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> {
                        rightClickIv.visibility = View.VISIBLE
                    }

                    1 -> {
                        toolbarTextView.visibility = View.VISIBLE
                        rightClickIv.visibility = View.VISIBLE
                        searchView.visibility = View.GONE
                        search_edit.setText("")

                    }
                    2 -> {
                        toolbarTextView.visibility = View.VISIBLE
                        rightClickIv.visibility = View.VISIBLE
                        searchView.visibility = View.GONE
                        search_edit.setText("")

                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.view.setBackgroundColor(Color.TRANSPARENT)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        }
        // Removed in onDestroyView through the same tabListener reference, so each view keeps
        // exactly one listener on the host TabLayout.
        tabLayout.addOnTabSelectedListener(tabListener)


        // Registered each time the view is created, and unregistered in onDestroyView.
        LocalBroadcastManager.getInstance(mContext)
            .registerReceiver(onNotice, IntentFilter("Msg"))
        return view
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lists are created fresh for each view, before the adapter below is built around
        // dataList.
        dataList = ArrayList()
        phoneList = ArrayList()
        emailLIst = ArrayList()
        websiteLIst = ArrayList()
        addressList = java.util.ArrayList()
        binding.button.setOnClickListener {
            // When an interstitial is loaded, the camera starts only from
            // onAdDismissedFullScreenContent; the other callbacks only call super. With no ad
            // loaded, the camera opens at once.
            if (AdManger.isInterstialLoaded()) {
                AdManger.showInterstitial(requireActivity(), mContext, object : FullScreenContentCallback() {
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        super.onAdFailedToShowFullScreenContent(adError)
                    }

                    override fun onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent()
                    }

                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                        startActivity(Intent(requireContext(), CameraXActivity::class.java))
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                    }
                })
            } else {
                startActivity(Intent(requireContext(), CameraXActivity::class.java))
            }
        }



        // Passes this fragment twice, once as the click listener and once as the long-press
        // listener. setListener then registers it for the host's back handling.
        adapter = HomeAdapter(dataList, this, this, requireActivity())
        (Objects.requireNonNull(getActivity()) as MainActivity).setListener(this)

        // Tied to viewLifecycleOwner, so it stops when the view is destroyed. Each emission adds
        // its rows to dataList and hands dataList to the adapter.
        databaseHelper.getdata().observe(viewLifecycleOwner) { dataModels ->
            Log.d("dataModelss", dataModels.toString())
            dataList.addAll(dataModels)
            adapter!!.setFilter(dataList)
            // topRel is visible only while no cards are loaded.
            if (dataList.isNotEmpty()) {
                binding.topRel.visibility = View.GONE
            } else {
                binding.topRel.visibility = View.VISIBLE

            }
        }

        val linearLayout = LinearLayout(context)
        linearLayout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        binding.homRec.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Uses the same adapter instance that was built above around dataList.
        binding.homRec.adapter = adapter

        linearLayout.orientation = LinearLayout.VERTICAL

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, "Msg" broadcasts no longer reach updateDataCheck, which needs
        // viewLifecycleOwner.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(onNotice)
        requireActivity().findViewById<TabLayout>(R.id.tabLayout).removeOnTabSelectedListener(tabListener)
    }

    /**
     * Empties dataList, refills it from a fresh getdata() observation, and resets the adapter and
     * topRel. viewLifecycleOwner throws IllegalStateException when there is no view; the empty
     * catch turns that case into a silent no-op.
     */
    private fun updateDataCheck() {
        try {
            databaseHelper.getdata().observe(viewLifecycleOwner) { dataModels ->
                dataList.clear()
                dataList.addAll(dataModels)
                adapter?.setFilter(dataList)
                if (dataList.isNotEmpty()) {
                    binding.topRel.visibility = View.GONE
                } else {
                    binding.topRel.visibility = View.VISIBLE

                }
            }
        } catch (e: Exception) {
        }

    }


    /**
     * Collects the card's phone, email, website and address rows through view-bound observers,
     * deletes the user, then, once the posted rows have arrived, deletes those rows by cardId. The
     * delete click calls the host's onBackPressed once, 500 ms after the last card.
     */
    fun deleteSelected(userId: Int) {
        // The lists are cleared first, so rows from a previous card are not deleted again for this
        // one.
        phoneList.clear()
        emailLIst.clear()
        websiteLIst.clear()
        addressList.clear()
        databaseHelper.getPhoneData(userId).observe(viewLifecycleOwner) { dataModels ->
            Log.d("dataModelss", dataModels.toString())
            phoneList.addAll(dataModels)
        }
        databaseHelper.getEmailData(userId).observe(viewLifecycleOwner) { dataModels ->
            Log.d("dataModelss", dataModels.toString())
            emailLIst.addAll(dataModels)
        }
        databaseHelper.getWebData(userId).observe(viewLifecycleOwner) { dataModels ->
            Log.d("dataModelss", dataModels.toString())
            websiteLIst.addAll(dataModels)
        }
        databaseHelper.getAddressData(userId).observe(viewLifecycleOwner) { dataModels ->
            Log.d("dataModelss", dataModels.toString())
            addressList.addAll(dataModels)
        }

        // The user row is deleted right away. Its phone, email, website and address rows are
        // removed later, in the posted block below.
        databaseHelper.deleteUser(userId)

        Handler().post {
        for (model in phoneList) {
            databaseHelper.deleteUserPhone(model.cardId)
        }
        for (model in websiteLIst) {
            databaseHelper.deleteUserWebsite(model.cardId)

        }
        for (model in emailLIst) {
            databaseHelper.deleteUserEmail(model.cardId)

        }
        for (model in addressList) {
            // AddressModel exposes cardID, spelled differently from cardId on the other three
            // models.
            databaseHelper.deleteUserAddress(model.cardID)

        }
        }

        // Reloads the list so the deleted card disappears from the adapter.
        updateDataCheck()

    }

    /**
     * Saves the clicked card to "MyPrefs" under the keys id, name, job, company, imgPath and
     * favourite. A null id or favourite throws NullPointerException, and a null name is stored as
     * the text "null".
     */
    override fun onItemClick(
        id: Int?,
        name: String?,
        job: String?,
        company: String?,
        imgPath: String?,
        favourite: Int?
    ) {
        val editor = sharedpreferences?.edit()
        editor?.putInt("id", id!!)
        editor?.putString("name", name.toString())
        editor?.putString("job", job)
        editor?.putString("company", company)
        editor?.putString("imgPath", imgPath)
        editor?.putInt("favourite", favourite!!)
        editor?.apply()
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // Uses a new DatabaseHelper and observes with the fragment itself as owner, not the view
        // lifecycle. Matching is a case-insensitive substring test on the name, so "an" matches
        // both "Dana" and "ANNA". A null query throws NullPointerException.
        DatabaseHelper(mContext).getdata()
            .observe(this) { dataModels ->
                val lis = java.util.ArrayList<DataModel>()
                for (dataModel in dataModels) {
                    if (dataModel.name.lowercase(Locale.getDefault()).contains(query!!.lowercase(Locale.getDefault()))) {
                        lis.add(dataModel)
                    }
                    adapter?.setFilter(lis)
                }
                // The toast appears when no card name contains the query.
                if (lis.isEmpty()) {
                    Toast.makeText(context, "No result found", Toast.LENGTH_SHORT).show()
                }
            }
        return true
    }

    /**
     * Any edit, including clearing the field, shows the full dataList again. Filtering happens
     * only when the query is submitted.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        adapter?.setFilter(dataList)

        return true
    }

    /**
     * A long press true shows the selection toolbar and false restores the normal toolbar; the
     * same flag is then passed to shareViewModel.onTap.
     */
    override fun onLongClick(pressed: Boolean) {
        val toolToolbar =
            (Objects.requireNonNull(getActivity()) as MainActivity).findViewById<Toolbar>(R.id.tool)
        val selectionToolbar =
            (Objects.requireNonNull(getActivity()) as MainActivity).findViewById<Toolbar>(R.id.selection)
        if (pressed) {
            selectionToolbar.visibility = View.VISIBLE
            toolToolbar.visibility = View.GONE
        } else {
            toolToolbar.visibility = View.VISIBLE
            selectionToolbar.visibility = View.GONE
        }
        shareViewModel.onTap(pressed)

    }

    /**
     * A null view counts as not visible. Otherwise the result is View.isShown, which needs the
     * view and every ancestor to be visible and attached to a window.
     */
    fun isVisible(view: View?): Boolean {
        return if (view == null) {
            false
        } else view.isShown
    }

    /**
     * Called by the host through its backPressed interface. isNormalMode false keeps the selection
     * toolbar, and true restores the normal one. In both cases the adapter goes back to the full
     * dataList, which drops any search filter.
     */
    override fun onBackClick(isNormalMode: Boolean) {
        // Update UI accordingly
        val toolToolbar =
            (Objects.requireNonNull(getActivity()) as MainActivity).findViewById<Toolbar>(R.id.tool)
        val selectionToolbar =
            (Objects.requireNonNull(getActivity()) as MainActivity).findViewById<Toolbar>(R.id.selection)
        if (!isNormalMode) {
            selectionToolbar.visibility = View.VISIBLE
            toolToolbar.visibility = View.GONE
        } else {
            toolToolbar.visibility = View.VISIBLE
            selectionToolbar.visibility = View.GONE
        }
        // Throws if the host calls this before onViewCreated has created the adapter.
        adapter!!.setFilter(dataList)

    }


}
