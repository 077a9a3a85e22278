/*
 * Shows a bottom sheet of actions for one saved card: edit, delete, favourite and share. The card
 * arrives through the fragment arguments. onCreateView loads the card's phones, emails, websites
 * and addresses from DatabaseHelper through LiveData observers into four lists, which delete and
 * share later read. Every action ends by calling bottomSheetObject to close the sheet; delete only
 * does so once a dialog button is pressed. Delete and a successful favourite send the local
 * broadcasts "Msg" and "favourite" so registered receivers can refresh.
 */
package com.dorlavia.businesscardscanner.fragments

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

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

class BottomSheetFragment() : BottomSheetDialogFragment() {
    /**
     * Stores the card in the arguments Bundle under "newList", the key the newList getter reads.
     * The no-argument primary constructor is the one the system uses when it re-creates the
     * fragment.
     */
    constructor(newList: DataModel) : this() { arguments = Bundle().apply { putParcelable("newList", newList) } }
    // Read from the arguments, which the system keeps when it re-creates the sheet.
    val newList: DataModel get() = requireArguments().getParcelable("newList")!!


    var objecttt: String? = null
    /**
     * Taken from newList.id in onCreateView; the delete path unwraps it with !!.
     */
    var userId: Int? = null
    var name: String? = null
    /**
     * A new delete confirmation dialog is assigned here on each tap of the delete row.
     */
    var alertDialog: Dialog? = null
    lateinit var databaseHelper: DatabaseHelper
    /**
     * These four lists are filled only when the observers below deliver data, so their contents at
     * click time depend on those deliveries having happened.
     */
    lateinit var phoneList: ArrayList<PhoneModel>
    lateinit var emailLIst: ArrayList<EmailModel>
    lateinit var websiteLIst: ArrayList<WebsiteModel>
    lateinit var addressList: ArrayList<AddressModel>

    lateinit var editLl: LinearLayout
    lateinit var deleteLl: LinearLayout
    lateinit var favouriteLl: LinearLayout
    lateinit var sharLl: LinearLayout
    var sh: SharedPreferences? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate so it exists before onCreateView starts its queries.
        databaseHelper = DatabaseHelper(requireContext())
    }

    /**
     * Dismisses the sheet; every action path calls it last.
     */
    fun bottomSheetObject(){
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_bottom_sheet, container, false)
        // Fresh lists are created each time the view is inflated, so items from an earlier view
        // are not carried over.
        phoneList = ArrayList()
        emailLIst = ArrayList()
        websiteLIst = ArrayList()
        addressList = ArrayList()

        favouriteLl = view.findViewById(R.id.favouriteLl)
        sharLl = view.findViewById(R.id.sharLl)
        editLl = view.findViewById(R.id.editLl)
        deleteLl = view.findViewById(R.id.deleteLl)



        // name falls back to " " when no "name" is stored in "MyPrefs".
        sh = requireActivity().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
        userId = newList.id
        name = sh?.getString("name", " ")

        phoneList.clear()
        emailLIst.clear()
        websiteLIst.clear()
        addressList.clear()

        // Observing with viewLifecycleOwner stops callbacks once the view is destroyed. Each
        // delivery appends the whole result to the list rather than replacing it.
        databaseHelper.getPhoneData(userId!!).observe(viewLifecycleOwner) { dataModels ->
            Log.d("dataModelss", dataModels.toString())
            phoneList.addAll(dataModels)
        }

        databaseHelper.getEmailData(userId!!).observe(viewLifecycleOwner) { dataModels ->
            Log.d("dataModelss", dataModels.toString())
            emailLIst.addAll(dataModels)
        }

        databaseHelper.getWebData(userId!!).observe(viewLifecycleOwner) { dataModels ->
            Log.d("dataModelss", dataModels.toString())
            websiteLIst.addAll(dataModels)
        }

        databaseHelper.getAddressData(userId!!).observe(viewLifecycleOwner) { dataModels ->
            Log.d("dataModelss", dataModels.toString())
            addressList.addAll(dataModels)
        }

        // Sends the card's fields as extras to PreviewActivity, then closes the sheet.
        editLl.setOnClickListener{
            val intent = Intent(activity, PreviewActivity::class.java)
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


        deleteLl.setOnClickListener{
            // Builds a new Dialog from the custom delete layout on every tap.
            alertDialog = Dialog(requireContext())
            alertDialog?.apply {
                val inflater = LayoutInflater.from(this@BottomSheetFragment.requireContext())
                val dialogView = inflater.inflate(R.layout.custom_delete_dialouge, null)

                setContentView(dialogView)

                window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Together with setCanceledOnTouchOutside(false), this means back and outside taps
                // do not close the dialog, so only the two buttons do.
                setCancelable(false)

                val cancelBtn = dialogView.findViewById<ImageView>(R.id.cancelBtn)
                val confirmBtn = dialogView.findViewById<ImageView>(R.id.confirmBtn)

                setCanceledOnTouchOutside(false)
                window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                create()
                show()

                cancelBtn.setOnClickListener{
                    // Inside apply, dismiss refers to the Dialog, while bottomSheetObject closes
                    // the sheet itself.
                    dismiss()
                    bottomSheetObject()
                }

                confirmBtn.setOnClickListener {

                    dismiss()

                    // Removes the card row, then the child rows for every phone, website, email
                    // and address currently held in the lists, using each item's own cardId
                    // (cardID for addresses).
                    databaseHelper.deleteUser(userId!!)

                    for (phone in phoneList) {
                        databaseHelper.deleteUserPhone(phone.cardId)
                    }

                    for (website in websiteLIst) {
                        databaseHelper.deleteUserWebsite(website.cardId)
                    }

                    for (email in emailLIst) {
                        databaseHelper.deleteUserEmail(email.cardId)
                    }

                    for (address in addressList) {
                        databaseHelper.deleteUserAddress(address.cardID)
                    }


                    // Tells local receivers that a card was deleted.
                    val intent = Intent("Msg")
                    LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)


                    bottomSheetObject()
                }
            }
        }

        favouriteLl.setOnClickListener {

            // A true result means the card is already a favourite, so only a toast is shown and
            // nothing is written.
            if (databaseHelper.getFavourites(newList.id)) {
                Toast.makeText(
                    context,
                    "Already Added to Favourites",
                    Toast.LENGTH_SHORT
                )
                    .show()
            } else {
                // Passes 1 as the favourite value for this card id. The broadcast is sent only
                // when the update reports success, and the sheet closes in either case.
                val updateFavAdd = databaseHelper.addToFavouriteUserData(1, newList.id)
                if (updateFavAdd) {
                    Toast.makeText(context,"Added to Favourites Successfully", Toast.LENGTH_SHORT)
                        .show()
                    val intent = Intent("favourite")
                    LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
                }
            }

            bottomSheetObject()
        }

        sharLl.setOnClickListener{
            // The share chooser is launched while the fragment is still attached, because
            // shareCard uses the fragment's startActivity and arguments; the sheet is dismissed
            // afterwards.
            shareCard()
            bottomSheetObject()
        }

        return view
    }

    /**
     * Builds plain text from the card and the four lists. Name, job and company each get a line
     * followed by a blank line. Then come four headed sections, one item per line, separated by
     * blank lines. A heading still appears when its list is empty. For example, one phone "P" and
     * nothing else gives "Phone Numbers: \nP\n\nEmails: \n\nWebsites: \n\nAddresses: \n" after the
     * company block.
     */
    private fun shareCard() {

        val textShare = StringBuilder()

        val shareIntent = Intent(Intent.ACTION_SEND)

        textShare.append("Name: ${newList.name}")
        textShare.append("\n")
        textShare.append("\n")

        textShare.append("Job Title: ${newList.job}")
        textShare.append("\n")
        textShare.append("\n")

        textShare.append("Company: ${newList.company}")
        textShare.append("\n")
        textShare.append("\n")

        textShare.append("Phone Numbers: ")
        textShare.append("\n")

        for (phone in phoneList) {
            textShare.append(phone.phone)
            textShare.append("\n")
        }

        textShare.append("\n")
        textShare.append("Emails: ")
        textShare.append("\n")

        for (email in emailLIst) {
            textShare.append(email.email)
            textShare.append("\n")
        }

        textShare.append("\n")
        textShare.append("Websites: ")
        textShare.append("\n")

        for (website in websiteLIst) {
            textShare.append(website.website)
            textShare.append("\n")
        }

        textShare.append("\n")
        textShare.append("Addresses: ")
        textShare.append("\n")

        for (address in addressList) {
            textShare.append(address.address)
            textShare.append("\n")
        }

        val finalTextShare = textShare.toString()
        // Sends the text as "text/plain" through a chooser, so the user picks the receiving app.
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "")
        shareIntent.putExtra(Intent.EXTRA_TEXT, finalTextShare)
        startActivity(Intent.createChooser(shareIntent, "Share Using"))
    }

}
