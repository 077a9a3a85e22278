/*
 * Shows one scanned business card passed in through the launching intent and writes it back to the
 * database on save. onCreate reads the card's name, job, company, image path, id and four lists of
 * phones, emails, websites and addresses from intent extras. It also collects the rows already
 * stored for that id through DatabaseHelper observers, then draws the card with setMainData. A
 * save click runs onDone, which updates the card row, deletes the stored rows, inserts the
 * intent's lists and returns to MainActivity. The other buttons share the card as text or open
 * small list dialogs that start SMS, call, email or map apps for the chosen entry.
 */
package com.dorlavia.businesscardscanner.activities

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.InputFilter
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dorlavia.businesscardscanner.R
import com.dorlavia.businesscardscanner.adapters.EmailDilogAdapter
import com.dorlavia.businesscardscanner.adapters.LocationDilogAdapter
import com.dorlavia.businesscardscanner.adapters.PhoneDilogeAdapter
import com.dorlavia.businesscardscanner.databases.DatabaseHelper
import com.dorlavia.businesscardscanner.databinding.PreviewTextBinding
import com.dorlavia.businesscardscanner.model.AddressModel
import com.dorlavia.businesscardscanner.model.DataModel
import com.dorlavia.businesscardscanner.model.EmailModel
import com.dorlavia.businesscardscanner.model.PhoneModel
import com.dorlavia.businesscardscanner.model.WebsiteModel
import com.dorlavia.businesscardscanner.utils.NativeTemplateStyle
import com.dorlavia.businesscardscanner.utils.Utils
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest

import java.io.File

/**
 * Acts as the click listener for every button on the screen, so onClick tells them apart by view
 * id; the card data lives in the fields below, filled in onCreate.
 */
class UpdateActivity : AppCompatActivity() , View.OnClickListener{
    private lateinit var binding : PreviewTextBinding
    lateinit var dataList : ArrayList<DataModel>
    lateinit var databaseHelper: DatabaseHelper
    var name : String =""
    var job : String =""
    val alertDialog: Dialog? = null
    var isFromMessages = false
    private var company: String = ""
    var imgPath : String =""
    /**
     * Card id from the "id" extra, 0 when the extra is absent. It keys both the stored-row lookups
     * in onCreate and the update and inserts in onDone.
     */
    var id : Int =0
    var favourite : String =""
    /**
     * These four lists hold the entries carried in the intent. They are what the screen shows,
     * what sharing and the three dialogs use, and what onDone inserts.
     */
    lateinit var phoneList : ArrayList<PhoneModel>
    lateinit var emailLIst : ArrayList<EmailModel>
    lateinit var websiteLIst : ArrayList<WebsiteModel>
    lateinit var addressList : ArrayList<AddressModel>
    /**
     * These four lists hold the rows already stored under id, appended to by the observers in
     * onCreate. onDone deletes by their card ids before it inserts the intent lists.
     */
    lateinit var phoneListI : ArrayList<PhoneModel>
    lateinit var emailLIstI : ArrayList<EmailModel>
    lateinit var websiteLIstI : ArrayList<WebsiteModel>
    lateinit var addressListI : ArrayList<AddressModel>
    lateinit var text : String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= PreviewTextBinding.inflate(layoutInflater)
        setContentView(binding.root)

        databaseHelper = DatabaseHelper(this)
        phoneList= ArrayList()
        emailLIst= ArrayList()
        websiteLIst= ArrayList()
        addressList= ArrayList()

         phoneListI= ArrayList()
         emailLIstI= ArrayList()
         websiteLIstI= ArrayList()
         addressListI= ArrayList()

        if (intent!=null){
            phoneList.clear()
            emailLIst.clear()
            websiteLIst.clear()
            addressList.clear()


            phoneListI.clear()
            emailLIstI.clear()
            websiteLIstI.clear()
            addressListI.clear()
            // The !! makes each of the four list extras required: if the caller leaves one out,
            // onCreate throws a NullPointerException here.
            phoneList = intent.getParcelableArrayListExtra<PhoneModel>("phone")!!
            emailLIst = intent.getParcelableArrayListExtra<EmailModel>("email")!!
            websiteLIst = intent.getParcelableArrayListExtra<WebsiteModel>("web")!!
            addressList = intent.getParcelableArrayListExtra<AddressModel>("address")!!

            id= intent.getIntExtra("id",0)
            // getStringExtra returns null for a missing key, and toString on a null String? yields
            // the four-letter text "null", which is then shown and saved as the value.
            name= intent.getStringExtra("name").toString()
            job= intent.getStringExtra("job").toString()
            company= intent.getStringExtra("company").toString()
            imgPath= intent.getStringExtra("imagePath").toString()
        }

        // Keep the stored entries so they can be replaced on save
        databaseHelper.getPhoneData(id).observeForever {
            Log.d("dataModelss","$it")
            // Each emission is appended rather than swapped in, so the list holds every row
            // delivered so far. If save is pressed before an emission arrives, that list is still
            // empty and onDone deletes none of those stored rows.
            phoneListI.addAll(it) }
        databaseHelper.getEmailData(id).observeForever {
            Log.d("dataModelss","$it")

            emailLIstI.addAll(it) }
        databaseHelper.getWebData(id).observeForever {
            Log.d("dataModelss","$it")

            websiteLIstI.addAll(it) }
        databaseHelper.getAddressData(id).observeForever {
            Log.d("dataModelss","$it")

            addressListI.addAll(it) }


        // The card is drawn from the intent data before the permission request. requestPermission
        // runs on every onCreate; Android only shows a prompt for permissions that are not yet
        // granted.
        setMainData()
        requestPermission()
        binding.save.setOnClickListener (this)
        binding.edtImg.setOnClickListener (this)
        binding.shareImg.setOnClickListener (this)
        binding.call.setOnClickListener (this)
        binding.message.setOnClickListener (this)
        binding.email.setOnClickListener (this)
        binding.location.setOnClickListener (this)
        binding.back.setOnClickListener (this)
        // AdLoader works asynchronously: the forNativeAd callback fills binding.template with a
        // default NativeTemplateStyle only when an ad arrives, so the card content shows without
        // waiting for it.
        val builder = AdLoader.Builder(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")

        builder.forNativeAd { nativeAd ->

            val styles =
                NativeTemplateStyle.Builder().build()
            binding.template.setStyles(styles)
            binding.template.setNativeAd(nativeAd)
        }

            val adLoader = builder.build()
        val adRequest = AdRequest.Builder().build()

        adLoader.loadAd(adRequest)
    }

    /**
     * Rebuilds the card view from the fields. flushScreen first empties the four containers, so
     * calling this again does not stack duplicate rows. Entries whose text is null or empty
     * (TextUtils.isEmpty) get no row, yet they stay in the lists and are still shared and saved.
     */
    private fun setMainData() {
        flushScreen()
        Glide.with(this).load(imgPath).into(binding.img)

        binding.txtName.text=name
        binding.txtJob.text=job
        binding.txtCompany.text=company

        for (data in phoneList) {
            if (!TextUtils.isEmpty(data.phone)) {
                setPhone(binding.phonecontainer, data)
            }
        }
        for (data in emailLIst) {
            if (!TextUtils.isEmpty(data.email)) {
                setEmailData(binding.emailcontainer, data)
            }
        }
        for (data in websiteLIst) {
            if (!TextUtils.isEmpty(data.website)) {
                setWebData(binding.webcontainer, data)
            }
        }
        for (data in addressList) {
            if (!TextUtils.isEmpty(data.address)) {
                setAddressData(binding.addresscontainer, data)
            }
        }
    }

    /**
     * The four row builders share one pattern: inflate a row layout, set its title label and
     * value, attach the smiley filter from Utils and append the row to the given container.
     * Inflating with a null parent means the row root's layout_* attributes from XML are not
     * applied. Edits typed into these rows are not written back, because onDone saves the lists,
     * not the row text.
     */
    private fun setWebData(linearLayout: LinearLayout, item: WebsiteModel?) {
        val inflater = LayoutInflater.from(this)
        val websiteView = inflater.inflate(R.layout.card_view_phone, null)
        val etPhone = websiteView.findViewById<TextView>(R.id.txtPhone)
        val txtTitle = websiteView.findViewById<TextView>(R.id.tvPhone)
        txtTitle.setText("Website")
        // When item is null the safe call passes null to setText, which TextView displays as empty
        // text.
        etPhone.setText(item?.website)
        etPhone.setFilters(arrayOf<InputFilter>(Utils.getFilterSmileys()))
        etPhone.requestFocus()
        linearLayout.addView(websiteView)
    }

    private fun setEmailData(linearLayout: LinearLayout, item: EmailModel?) {
        val inflater = LayoutInflater.from(this)
        val emailView = inflater.inflate(R.layout.card_view_phone, null)
        val etPhone = emailView.findViewById<TextView>(R.id.txtPhone)
        val txtTitle = emailView.findViewById<TextView>(R.id.tvPhone)
        txtTitle.setText("Email")
        etPhone.setText(item?.email)
        etPhone.setFilters(arrayOf<InputFilter>(Utils.getFilterSmileys()))
        etPhone.requestFocus()
        linearLayout.addView(emailView)
    }

    /**
     * Addresses use card_view_web instead of card_view_phone, but look up the same txtPhone and
     * tvPhone ids, so that layout must define both.
     */
    private fun setAddressData(linearLayout: LinearLayout, item: AddressModel?) {
        val inflater = LayoutInflater.from(this)
        val addressView = inflater.inflate(R.layout.card_view_web, null)
        val etPhone = addressView.findViewById<TextView>(R.id.txtPhone)

        val txtTitle = addressView.findViewById<TextView>(R.id.tvPhone)
        txtTitle.setText("Address")
        etPhone.setText(item?.address)
        etPhone.setFilters(arrayOf<InputFilter>(Utils.getFilterSmileys()))
        etPhone.requestFocus()

        linearLayout.addView(addressView)
    }

    /**
     * Only the number is shown in the row; the entry's spinner value is not displayed here, though
     * onDone saves it with the number.
     */
    private fun setPhone( linearLayout: LinearLayout, item: PhoneModel?) {
        val inflater = LayoutInflater.from(this)
        val PhoneView = inflater.inflate(R.layout.card_view_phone, null)
        val etPhone = PhoneView.findViewById<TextView>(R.id.txtPhone)
        val txtTitle = PhoneView.findViewById<TextView>(R.id.tvPhone)
        txtTitle.setText("Phone No.")
        etPhone.setText(item?.phone)
        etPhone.setFilters(arrayOf<InputFilter>(Utils.getFilterSmileys()))
        etPhone.requestFocus()
        linearLayout.addView(PhoneView)
    }



    /**
     * Writes the card back in three stages. updateUserData first stores name, job and company for
     * id, with "" and 0 as its fourth and fifth arguments. Then each stored row collected by the
     * observers is deleted by its cardId, and finally every entry of the intent lists is inserted
     * under this card. The deletes come before the inserts; if the deletes match rows by card id,
     * reversing the order would also remove the rows just inserted.
     */
    fun onDone() {

            val updateUserData = databaseHelper.updateUserData(name, job, company, "",0,id)

            phoneListI.map {
                val phoneData = databaseHelper.deleteUserPhone(it.cardId)
            }


        websiteLIstI.map {
            val websiteData = databaseHelper.deleteUserWebsite(it.cardId)
        }
        emailLIstI.map {
            val emailData = databaseHelper.deleteUserEmail(it.cardId)
        }
        addressListI.map {
            // Address rows expose their card id as cardID, unlike the cardId used by the other
            // three models.
            val addressData = databaseHelper.deleteUserAddress(it.cardID)
        }

        // All intent entries are inserted, including those with empty text that setMainData hid.
        // Each is tied to the card through id.toString(), so id 7 is passed as "7".
        phoneList.map {
            val phoneData = databaseHelper.insertUserPhone(it.spinner,it.phone,id.toString())
        }

        websiteLIst.map {
            val websiteData = databaseHelper.insertUserWebsite(it.website,id.toString())
        }

        emailLIst.map {
            val emailData = databaseHelper.insertUserEmail(it.email,id.toString())
        }
        addressList.map {
            val addressData = databaseHelper.insertUserAddress(it.address,id.toString())
        }

            Toast.makeText(this,"Data Updated Successfully",Toast.LENGTH_LONG).show()
        // finishAffinity closes this activity and those beneath it in the task, so back from the
        // new MainActivity does not lead to this card or the screens opened before it.
        val mainIntent = Intent(this@UpdateActivity, MainActivity::class.java)
        startActivity(mainIntent)
        finishAffinity()


    }

    /**
     * Returns a path for a new JPEG inside the app-specific external directory "Business Card",
     * creating the directory first when it does not exist. The file name is the current epoch
     * milliseconds, so a call at 12345 ms gives ".../Business Card/12345.jpg", and two calls
     * within the same millisecond give the same path.
     */
    private fun getFilename(): String? {
        val file =
            File(this.getExternalFilesDir("Business Card")?.absolutePath)
        if (!file.exists()) {
            file.mkdirs()
        }
        val uriSting = file.absolutePath + "/" + System.currentTimeMillis() + ".jpg"
        return uriSting
    }

    private fun flushScreen() {
        binding.phonecontainer.removeAllViews()
        binding.emailcontainer.removeAllViews()
        binding.webcontainer.removeAllViews()
        binding.addresscontainer.removeAllViews()
    }


    override fun onBackPressed() {
        super.onBackPressed()
    }


    /**
     * Returns true only when every permission needed at this SDK level is granted: CAMERA,
     * ACCESS_MEDIA_LOCATION and WRITE_EXTERNAL_STORAGE on Android 10 (Q) and later, CAMERA and
     * WRITE_EXTERNAL_STORAGE below it. CALL_PHONE is not part of the check, so a true result says
     * nothing about direct calling.
     */
    private fun checkPermission(): Boolean {
        var result = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val cameraPermissionCheck = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            )
            val accessMediaLocation = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_MEDIA_LOCATION
            )
            val writeExternalStorage = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            if (cameraPermissionCheck == PackageManager.PERMISSION_GRANTED && writeExternalStorage == PackageManager.PERMISSION_GRANTED && accessMediaLocation == PackageManager.PERMISSION_GRANTED) {
                result = true
            }
        } else {
            val cameraPermissionCheck = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            )
            val writeExternalStorage = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            if (cameraPermissionCheck == PackageManager.PERMISSION_GRANTED  && writeExternalStorage == PackageManager.PERMISSION_GRANTED) {
                result = true
            }
        }
        return result
    }

    /**
     * Requests with code 1 on Android 10 and later, where ACCESS_MEDIA_LOCATION exists, and code 2
     * below; onRequestPermissionsResult tells the two cases apart by these codes. CALL_PHONE is
     * requested in both branches, and diloge opens the dialer instead of calling when it is
     * refused.
     */
    private fun requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.ACCESS_MEDIA_LOCATION,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CALL_PHONE
                ),
                1
            )
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CALL_PHONE
                ),
                2
            )
        }
    }

    /**
     * grantResults follows the order of the array passed to requestPermissions, so for code 1
     * index 0 is CAMERA and index 1 is ACCESS_MEDIA_LOCATION, while for code 2 index 1 is
     * WRITE_EXTERNAL_STORAGE. An interrupted request delivers an empty array, which the size
     * checks skip.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1 && grantResults.size > 0) {
            val accessCamera = grantResults[0]
            val accessMedia = grantResults[1]
        }
        if (requestCode == 2 && grantResults.size > 0) {
            val accessCamera = grantResults[0]
            val writeStorage = grantResults[1]

        }
    }

    /**
     * The edit icon and the back arrow both just go back. Call and message check only whether
     * phoneList has any entries, so a list holding only empty numbers still opens the dialog, with
     * rows for those empty entries.
     */
    override fun onClick(v: View) {
        when (v.id) {

            R.id.back -> onBackPressed()
            R.id.save -> onDone()
            R.id.edtImg -> onBackPressed()

            R.id.shareImg -> shareCard()
            R.id.message ->{
                if (phoneList.isEmpty()){
                    Toast.makeText(this,"No number found",Toast.LENGTH_SHORT).show()
                }else{
                    // This field is also what dilogeEmail and dilogeLocation pass to their
                    // adapters, so those adapters get whatever the last call or message click set,
                    // and false before either click.
                    isFromMessages = true
                    diloge(true)
                }
            }
            R.id.call ->{
                if (phoneList.isEmpty()){
                    Toast.makeText(this,"No number found",Toast.LENGTH_SHORT).show()
                }else{
                    isFromMessages = false
                    diloge(false)
                }
            }
            R.id.email ->{
                if (emailLIst.isEmpty()){
                    Toast.makeText(this,"No Email found",Toast.LENGTH_SHORT).show()
                }else{
                    dilogeEmail()
                }
            }
            R.id.location ->{
                if (addressList.isEmpty()){
                    Toast.makeText(this,"No location found",Toast.LENGTH_SHORT).show()
                }else{
                    dilogeLocation()
                }
            }

        }
    }

    /**
     * Shares the card as plain text through the system chooser. Every section header is written
     * even when its list is empty. For name "Ann", job "Dev", company "Co", one phone "123" and
     * nothing else, the text is "Name: Ann\n\nJob Title: Dev\n\nCompany: Co\n\nPhone Numbers:
     * \n123\n\nEmails: \n\nWebsites: \n\nAddresses: \n". Entries with empty text add blank lines,
     * since these loops do not skip them as setMainData does.
     */
    private fun shareCard() {
        val strBuilder = StringBuilder()
        val myIntent = Intent(Intent.ACTION_SEND)

        //Adding name
        strBuilder.append("Name: ")
        strBuilder.append(name)
        strBuilder.append("\n")
        strBuilder.append("\n")

        //Adding job title
        strBuilder.append("Job Title: ")
        strBuilder.append(job)
        strBuilder.append("\n")
        strBuilder.append("\n")

        //Adding company
        strBuilder.append("Company: ")
        strBuilder.append(company)
        strBuilder.append("\n")
        strBuilder.append("\n")

        //Adding phone numbers
        strBuilder.append("Phone Numbers: ")
        strBuilder.append("\n")

        phoneList.forEach() { phone ->
            strBuilder.append(phone.phone)
            strBuilder.append("\n")
        }

        //Adding email address
        strBuilder.append("\n")
        strBuilder.append("Emails: ")
        strBuilder.append("\n")

        emailLIst.forEach() {
            strBuilder.append(it.email)
            strBuilder.append("\n")
        }

        //Adding website addresses
        strBuilder.append("\n")
        strBuilder.append("Websites: ")
        strBuilder.append("\n")

        websiteLIst.forEach() {
            strBuilder.append(it.website)
            strBuilder.append("\n")
        }
        //Adding address
        strBuilder.append("\n")
        strBuilder.append("Addresses: ")
        strBuilder.append("\n")
        addressList.forEach() {
            strBuilder.append(it.address)
            strBuilder.append("\n")
        }

        myIntent.setType("text/plain")
        val shareBody: String = strBuilder.toString()
        // The subject extra is an empty string, so apps that read EXTRA_SUBJECT get no subject
        // text.
        val shareSub = ""
        myIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub)
        myIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
        startActivity(Intent.createChooser(myIntent, "Share Using"))
    }
    /**
     * Lists phoneList in a dialog and, on a tap, texts or calls the chosen number depending on the
     * isFromMessages parameter, which also picks the prompt text and is passed to
     * PhoneDilogeAdapter. The tapped position is used as an index into phoneList, the same list
     * given to the adapter.
     */
    fun diloge(isFromMessages: Boolean){
        val dialog = Dialog(this@UpdateActivity);

        // To remove the title bar on
        // the popup use the below line.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // Set the content of the popup with
        // the custom layout what we have created.
        dialog.setContentView(R.layout.phone_dialog)
        val recyclerView = dialog.findViewById<RecyclerView>(R.id.recD)
        val text = dialog.findViewById<TextView>(R.id.dilogTxt)
        if (isFromMessages){
            text.text = "Select phone number to send SMS"
        }else{
            text.text = "Select phone number to Call"
        }
        val adapter = PhoneDilogeAdapter(phoneList,isFromMessages)
        val linearEventList = LinearLayout(this@UpdateActivity)
        linearEventList.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        recyclerView.layoutManager = LinearLayoutManager(this@UpdateActivity, LinearLayoutManager.VERTICAL, false )
        recyclerView.adapter = adapter
        linearEventList.orientation = LinearLayout.VERTICAL

        adapter.setOnItemClickListener(object :
            PhoneDilogeAdapter.onRecyclerViewItemClickListener {
            override fun onItemClickListener(view: View, position: Int) {
                // The dialog is dismissed before the SMS or phone app is started, so it is gone
                // when the user comes back.
                dialog.dismiss()

                val phone = phoneList[position]
                if (isFromMessages){
                    // An smsto: URI with ACTION_SENDTO opens a messaging app addressed to the
                    // number, and sms_body leaves the message text empty.
                    val uri = Uri.parse("smsto:" + phone.phone)
                    val smsIntent = Intent(Intent.ACTION_SENDTO, uri)
                    smsIntent.putExtra("sms_body", "")
                    startActivity(smsIntent)
                }else{
                    // ACTION_CALL dials right away instead of opening the dialer, and it throws a
                    // SecurityException if CALL_PHONE has not been granted, so without it the
                    // dialer opens with the number instead.
                    val callIntent = Intent(Intent.ACTION_CALL)
                    if (ContextCompat.checkSelfPermission(this@UpdateActivity, Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) callIntent.setAction(Intent.ACTION_DIAL)
                    callIntent.setData(Uri.parse("tel:" + phone.phone))
                    startActivity(callIntent)

                }

            }
        })

        // Set the background to be
        // transparent.
        val window: Window? = dialog.getWindow()
        // A transparent window background leaves only the phone_dialog layout's own background
        // visible instead of the default dialog frame; the other two dialogs do the same.
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }

        // Display the popup menu on the screen.
        dialog.show()
    }

    /**
     * Builds the same dialog layout over emailLIst with EmailDilogAdapter. A tap opens a chooser
     * for a mail to the chosen address with the fixed subject "Email subject".
     */
    fun dilogeEmail(){
        val dialog = Dialog(this@UpdateActivity);

        // To remove the title bar on
        // the popup use the below line.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // Set the content of the popup with
        // the custom layout what we have created.
        dialog.setContentView(R.layout.phone_dialog)
        val recyclerView = dialog.findViewById<RecyclerView>(R.id.recD)
        val text = dialog.findViewById<TextView>(R.id.dilogTxt)
            text.text = "Select Email to send Mail"
        // isFromMessages here is the activity field, not a parameter as in diloge.
        val adapter = EmailDilogAdapter(emailLIst,isFromMessages)
        val linearEventList = LinearLayout(this@UpdateActivity)
        linearEventList.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        recyclerView.layoutManager = LinearLayoutManager(this@UpdateActivity, LinearLayoutManager.VERTICAL, false )
        recyclerView.adapter = adapter
        linearEventList.orientation = LinearLayout.VERTICAL

        adapter.setOnItemClickListener(object :
            EmailDilogAdapter.onRecyclerViewItemClickListener {
            override fun onItemClickListener(view: View?, position: Int) {
                dialog.dismiss()

                val emailDetails = emailLIst[position]

                val emailIntent = Intent(Intent.ACTION_SENDTO)
                emailIntent.data = Uri.parse("mailto:") // only email apps should handle this
                // EXTRA_EMAIL takes an array of recipient addresses, hence the one-element array.
                emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(emailDetails.email))
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Email subject")
                    this@UpdateActivity.startActivity(Intent.createChooser(emailIntent, "Email via..."))

            }
        })

        // Set the background to be
        // transparent.
        val window: Window? = dialog.getWindow()
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }

        // Display the popup menu on the screen.
        dialog.show()
    }

    /**
     * Builds the same dialog layout over addressList with LocationDilogAdapter. A tap dismisses it
     * and, one second later, opens the chosen address in a maps app.
     */
    fun dilogeLocation(){
        val dialog = Dialog(this@UpdateActivity)

        // To remove the title bar on
        // the popup use the below line.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // Set the content of the popup with
        // the custom layout what we have created.
        dialog.setContentView(R.layout.phone_dialog)
        val recyclerView = dialog.findViewById<RecyclerView>(R.id.recD)
        val text = dialog.findViewById<TextView>(R.id.dilogTxt)

        text.text = "Open Map to View Location"

        val adapter = LocationDilogAdapter(addressList,isFromMessages)

        val linearEventList = LinearLayout(this@UpdateActivity)
        linearEventList.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        recyclerView.layoutManager = LinearLayoutManager(this@UpdateActivity, LinearLayoutManager.VERTICAL, false )
        recyclerView.adapter = adapter
        linearEventList.orientation = LinearLayout.VERTICAL

        adapter.setOnItemClickListener(object :
            LocationDilogAdapter.onRecyclerViewItemClickListener {
            override fun onItemClickListener(view: View, position: Int) {
                dialog.dismiss()

                // The entry is read when the tap happens, and the delayed block uses this captured
                // value.
                val addressDetails = addressList[position]


                // Handler() with no argument binds to the current thread's looper, here the main
                // thread, so the block posted below runs on the UI thread 1000 ms after the tap.
                val handler = Handler()

                // Open the address in Google Maps after a short delay
                handler.postDelayed({
                    // "geo:0,0?q=" asks the map app to search for the query text instead of
                    // opening fixed coordinates. The address is encoded so characters like '#' or
                    // '&' stay part of the query.
                    val gmmIntentUri = Uri.parse("geo:0,0?q=" + Uri.encode(addressDetails.address))

                    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                    // Setting the package restricts the intent to the Maps app; if it is not
                    // installed, startActivity throws an ActivityNotFoundException and the other
                    // map apps are offered instead.
                    mapIntent.setPackage("com.google.android.apps.maps")
                    Utils.startOrChooseOther(this@UpdateActivity, mapIntent)
                },1000)

            }
        })

        // Set the background to be
        // transparent.
        val window: Window? = dialog.getWindow()
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }

        // Display the popup menu on the screen.
        dialog.show()
    }

}
