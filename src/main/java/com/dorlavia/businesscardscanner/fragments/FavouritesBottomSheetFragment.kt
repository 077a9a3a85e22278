/*
 * A bottom sheet for one saved card, received as a DataModel in its arguments, that offers edit,
 * delete, remove-from-favourites and share actions. onCreate builds the DatabaseHelper.
 * onCreateView then asks it for the card's phone, email, website and address rows as LiveData, and
 * observers collect those rows into four lists. The delete and share handlers read those lists.
 * Each action ends by calling bottomSheetObject to close the sheet, and delete and unfavourite
 * also send local broadcasts so other screens can refresh.
 */
package com.dorlavia.businesscardscanner.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.dorlavia.businesscardscanner.R
import com.dorlavia.businesscardscanner.activities.PreviewActivity
import com.dorlavia.businesscardscanner.databases.DatabaseHelper
import com.dorlavia.businesscardscanner.model.AddressModel
import com.dorlavia.businesscardscanner.model.DataModel
import com.dorlavia.businesscardscanner.model.EmailModel
import com.dorlavia.businesscardscanner.model.PhoneModel
import com.dorlavia.businesscardscanner.model.WebsiteModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FavouritesBottomSheetFragment():BottomSheetDialogFragment() {
    /**
     * Puts the card in the arguments bundle under "newList". The no-argument primary constructor
     * is still available for the system when it re-creates the fragment.
     */
    constructor(newList: DataModel) : this() { arguments = Bundle().apply { putParcelable("newList", newList) } }
    // Read from the arguments, which the system keeps when it re-creates the sheet.
    val newList: DataModel get() = requireArguments().getParcelable("newList")!!
    /**
     * These four rows act as the sheet's buttons and are bound in onCreateView.
     */
    lateinit var  sharLl: LinearLayout
    lateinit var editLl: LinearLayout
    lateinit var deleteLl: LinearLayout
    lateinit var favouriteLl: LinearLayout
    var objecttt:String?=null
    lateinit var databaseHelper: DatabaseHelper
    /**
     * The observers in onCreateView fill these lists, and the delete and share handlers read them.
     */
    lateinit var phoneList:ArrayList<PhoneModel>
    lateinit var emailLIst:ArrayList<EmailModel>
    lateinit var websiteLIst:ArrayList<WebsiteModel>
    lateinit var addressList:ArrayList<AddressModel>
    /**
     * Kept in a field so that the listeners on the dialog's buttons can dismiss it.
     */
    var alertDialog: Dialog?=null
    var sh: SharedPreferences?=null
    /**
     * Holds newList.id. It is the key for the four detail queries and for deleteUser.
     */
    var userId:Int?=null
    var name:String?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built here, before onCreateView, because the queries and all click handlers use it.
        databaseHelper= DatabaseHelper(requireContext())
    }

    /**
     * Closes the sheet. Every action path calls this as its last step.
     */
    fun  bottomSheetObject(){
        dismiss()
    }
    @SuppressLint("MissingInflatedId")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view= inflater.inflate(R.layout.fragment_bottom_sheet_favourites, container, false)
        phoneList=ArrayList()
        emailLIst=ArrayList()
        websiteLIst=ArrayList()
        addressList=ArrayList()
        favouriteLl=view.findViewById(R.id.favouriteLl)
        sharLl=view.findViewById(R.id.sharLl)
        editLl=view.findViewById(R.id.editLl)
        deleteLl=view.findViewById(R.id.deleteLl)
        // Reads the private "MyPrefs" preferences. "name" falls back to a single space when the
        // key is absent.
        sh = requireActivity().getSharedPreferences("MyPrefs", AppCompatActivity.MODE_PRIVATE)

        userId=newList.id
        name=sh?.getString("name", " ")

        phoneList.clear()
        emailLIst.clear()
        websiteLIst.clear()
        addressList.clear()
        // userId was copied from newList.id just above.
        val phoneData = databaseHelper.getPhoneData(userId!!)
        val EmailData = databaseHelper.getEmailData(userId!!)
        val WebsiteData = databaseHelper.getWebData(userId!!)
        val AddressData = databaseHelper.getAddressData(userId!!)


        // Observers are bound to viewLifecycleOwner, so they stop when the sheet's view is
        // destroyed. Each emission appends the delivered rows to its list.
        phoneData.observe(viewLifecycleOwner) { dataList ->
            Log.d("dataModelss",dataList.toString())
            phoneList.addAll(dataList)
        }
        EmailData.observe(viewLifecycleOwner) { dataList ->
            Log.d("dataModelss",dataList.toString())
            emailLIst.addAll(dataList)
        }
        WebsiteData.observe(viewLifecycleOwner) { dataList ->
            Log.d("dataModelss",dataList.toString())
            websiteLIst.addAll(dataList)
        }

        AddressData.observe(viewLifecycleOwner) { dataList ->
            Log.d("dataModelss",dataList.toString())
            addressList.addAll(dataList)
        }

        // Sends the card's fields to PreviewActivity as separate extras, then closes the sheet.
        editLl.setOnClickListener {
           val intent= Intent(activity,PreviewActivity::class.java)
            intent.putExtra("id", newList.id)
            intent.putExtra("name", newList.name)
            intent.putExtra("job", newList.job)
            intent.putExtra("company", newList.company)
            intent.putExtra("imgPath", newList.imgPath)
            intent.putExtra("bkImgPath", newList.bkImgPath)
            intent.putExtra("favourite", newList.favourite)
            activity?.startActivity(intent)
            bottomSheetObject()
        }
        deleteLl.setOnClickListener {
            // Ask for confirmation before deleting the card and its details
            alertDialog = Dialog(requireContext())
            val inflater : LayoutInflater = LayoutInflater.from(context)
            val dialogView : View = inflater.inflate(R.layout.custom_delete_dialouge, null)
            alertDialog?.setContentView(dialogView)
            alertDialog?.window!!.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
            // Together with setCanceledOnTouchOutside(false), this means the dialog closes only
            // through its cancel or confirm button.
            alertDialog!!.setCancelable(false)
            val cancelBtn = dialogView.findViewById<ImageView>(R.id.cancelBtn)
            val confirmBtn = dialogView.findViewById<ImageView>(R.id.confirmBtn)

            alertDialog!!.setCanceledOnTouchOutside(false)
            val window: Window = alertDialog!!.getWindow()!!
            window.setBackgroundDrawable(
                ColorDrawable(
                    Color.TRANSPARENT
                )
            )
            alertDialog!!.create()
            alertDialog!!.show()
            // Cancel closes both the dialog and the bottom sheet, leaving the card untouched.
            cancelBtn.setOnClickListener {
         alertDialog!!.dismiss()
                bottomSheetObject()
            }
            confirmBtn.setOnClickListener {
                alertDialog!!.dismiss()
                 // Deletes the card row by userId. It then deletes every phone, website, email and
                 // address row held in the lists, each by its own cardId field (named cardID for
                 // addresses).
                 databaseHelper.deleteUser(userId!!)
                                for(data in phoneList){
                                    databaseHelper.deleteUserPhone(data.cardId)
                                }
                for(data in websiteLIst){
                    databaseHelper.deleteUserWebsite(data.cardId)
                }
                for(data in emailLIst){
                    databaseHelper.deleteUserEmail(data.cardId)
                }
                for(data in addressList){
                    databaseHelper.deleteUserAddress(data.cardID)
                }
                // Sends broadcasts with the actions "Msg" and "favourite" through
                // LocalBroadcastManager, so they reach only receivers registered inside this app.
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(Intent("Msg"))
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(Intent("favourite"))
                bottomSheetObject()
            }
        }


        favouriteLl.setOnClickListener {
            // Calls addToFavouriteUserData with 0 and the card id. Only a true result shows the
            // toast and sends the "favourite" broadcast; the sheet closes either way.
            if (databaseHelper.addToFavouriteUserData(0,newList.id)) {
                Toast.makeText(requireContext(), "Removed From Favourites Successfully", Toast.LENGTH_LONG).show()

                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(Intent("favourite"))
            }
            bottomSheetObject()
        }
        // Builds the share text and opens the chooser before closing the sheet.
        sharLl.setOnClickListener {
            shareCard()
            bottomSheetObject()
        }

        return view
    }
    /**
     * Builds a plain-text summary from newList and the four loaded lists. Name, job and company
     * are each followed by a blank line. Then come four headed sections with one entry per line,
     * each ending in a blank line. For example, one phone "555" and no emails produce "Phone
     * Numbers: \n555\n\nEmails: \n\n" before the websites section.
     */
    private fun shareCard() {
        val stringBuilder = StringBuilder()
        val shareIntent = Intent(Intent.ACTION_SEND)
        stringBuilder.append("Name: ").append(newList.name)
        stringBuilder.append("\n")
        stringBuilder.append("\n")
        stringBuilder.append("Job Title: ").append(newList.job)
        stringBuilder.append("\n")
        stringBuilder.append("\n")
        stringBuilder.append("Company: ").append(newList.company)
        stringBuilder.append("\n")
        stringBuilder.append("\n")
        stringBuilder.append("Phone Numbers: ")
        stringBuilder.append("\n")
        for (phones in phoneList) {
            stringBuilder.append(phones.phone)
            stringBuilder.append("\n")
        }
        stringBuilder.append("\n")
        stringBuilder.append("Emails: ")
        stringBuilder.append("\n")
        for (email in emailLIst) {
            stringBuilder.append(email.email)
            stringBuilder.append("\n")
        }
        stringBuilder.append("\n")
        stringBuilder.append("Websites: ")
        stringBuilder.append("\n")
        for (websites in websiteLIst) {
            stringBuilder.append(websites.website)
            stringBuilder.append("\n")
        }
        stringBuilder.append("\n")
        stringBuilder.append("Addresses: ")
        stringBuilder.append("\n")
        for (address in addressList) {
            stringBuilder.append(address.address)
            stringBuilder.append("\n")
        }
        val body = stringBuilder.toString()
        // Sends ACTION_SEND as text/plain with an empty subject. It goes through a chooser titled
        // "Share Using", so the user picks the target app.
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "")
        shareIntent.putExtra(Intent.EXTRA_TEXT, body)
        startActivity(Intent.createChooser(shareIntent, "Share Using"))
    }
}
