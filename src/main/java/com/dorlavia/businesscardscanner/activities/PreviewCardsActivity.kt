/*
 * Shows the first of a list of template models passed in the launching intent as a carousel of
 * template layouts, with rows of phone, email, website and address values below, and offers save,
 * PDF or image export, share and contact actions. onCreate requests permissions, reads the
 * "template" extra, binds a TemplateAdapter to the banner and calls setMainData. setMainData
 * splits the first model's fields into four lists and inflates one row per entry. The adapter
 * hands each template's RelativeLayout back through onItemClick, which stores it in rel0 to rel5
 * by id; save and both exports pick the one matching the banner's current item and render its
 * drawing cache to JPEG. The four lists are shared state read by the dialogs, by shareCard and by
 * onDone, which writes them to DatabaseHelper under its lastInsertedId.
 */
package com.dorlavia.businesscardscanner.activities

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.text.InputFilter
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorlavia.businesscardscanner.R
import com.dorlavia.businesscardscanner.adapters.EmailDilogAdapter
import com.dorlavia.businesscardscanner.adapters.LocationDilogAdapter
import com.dorlavia.businesscardscanner.adapters.PhoneDilogeAdapter
import com.dorlavia.businesscardscanner.adapters.TemplateAdapter
import com.dorlavia.businesscardscanner.databases.DatabaseHelper
import com.dorlavia.businesscardscanner.databinding.ActivityPreviewCardsBinding
import com.dorlavia.businesscardscanner.model.AddressModel
import com.dorlavia.businesscardscanner.model.EmailModel
import com.dorlavia.businesscardscanner.model.PhoneModel
import com.dorlavia.businesscardscanner.model.TemplateModel
import com.dorlavia.businesscardscanner.model.WebsiteModel
import com.dorlavia.businesscardscanner.utils.Utils
import com.itextpdf.text.BaseColor
import com.itextpdf.text.Document
import com.itextpdf.text.Element
import com.itextpdf.text.Image
import com.itextpdf.text.PageSize
import com.itextpdf.text.Rectangle
import com.itextpdf.text.pdf.PdfWriter
import com.permissionx.guolindev.PermissionX

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Serves as click listener for its own buttons and as the TemplateAdapter listener that hands back
 * each template's root layout.
 */
class PreviewCardsActivity : AppCompatActivity(), View.OnClickListener ,
    TemplateAdapter.OnAdapterInteractionListner {
    lateinit var binding: ActivityPreviewCardsBinding
    lateinit var adapter: TemplateAdapter
    /**
     * Template models from the intent; all of them go to the banner, but only index 0 feeds the
     * detail rows, the share text and the saved record.
     */
    lateinit var list: ArrayList<TemplateModel>
    lateinit var databaseHelper: DatabaseHelper
    /**
     * Filled by setMainData from list[0] and read by the dialogs, shareCard and onDone; a dialog's
     * click position indexes the same list it was built from.
     */
    lateinit var phoneList  : ArrayList<PhoneModel>
    lateinit var emailLIst  : ArrayList<EmailModel>
    lateinit var websiteLIst  : ArrayList<WebsiteModel>
    lateinit var addressList  : ArrayList<AddressModel>
    /**
     * Root layouts of templates 0 to 5 as reported through onItemClick; each stays null until the
     * adapter reports that id.
     */
    var rel0: RelativeLayout?=null
    var rel1: RelativeLayout?=null
    var rel2: RelativeLayout?=null
    var rel3: RelativeLayout?=null
    var rel4: RelativeLayout?=null
    var rel5: RelativeLayout?=null
    /**
     * Layout chosen by the most recent save or export; it keeps its earlier value when the
     * banner's current item is above 5.
     */
    var relativeLayout: RelativeLayout?=null
   lateinit var text: String
   var name = ""
    var job = ""
    private var company = ""
    var imgPath = ""
    var favourite = ""
    /**
     * Set by the call and message buttons before diloge runs; the email and location dialogs pass
     * its current value to their adapters.
     */
    var isFromMessages = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreviewCardsBinding.inflate(layoutInflater);
        setContentView(binding.root)
        // The permission request starts first, but its result arrives later in the request
        // callback, so the rest of onCreate does not wait for it.
        takePermission()
        list = ArrayList()
        databaseHelper = DatabaseHelper(this@PreviewCardsActivity)
        phoneList = ArrayList()
        emailLIst = ArrayList()
        websiteLIst = ArrayList()
        addressList = ArrayList()
        if(intent != null){
            // The !! throws when no "template" extra is present; an empty list passes here, but
            // list[0] in setMainData then throws.
            list = intent.getParcelableArrayListExtra<TemplateModel>("template")!!


            adapter = TemplateAdapter(list, this,this@PreviewCardsActivity,list)
            // Save and export map the banner's currentItem 0 to 5 onto rel0 to rel5, which
            // onItemClick fills by the id it receives, so page positions and ids must agree.
            binding.homRec
                .addBannerLifecycleObserver(this)
                .setAdapter(TemplateAdapter(list, this,this@PreviewCardsActivity,list)).setBannerGalleryEffect(5, 5)
        }
        // Runs after list is assigned; without the intent branch, list stays the empty ArrayList
        // created above and list[0] throws.
        setMainData()
        // All nine buttons share onClick, which dispatches on the view id.
        binding.save.setOnClickListener(this)
        binding.exportPdf.setOnClickListener(this)
        binding.exportImg.setOnClickListener(this)
        binding.share.setOnClickListener(this)
        binding.call.setOnClickListener(this)
        binding.message.setOnClickListener(this)
        binding.email.setOnClickListener(this)
        binding.location.setOnClickListener(this)
        binding.back.setOnClickListener(this)

    }

    /**
     * Clears the four containers, copies name, job and company, then turns each non-blank contact
     * field of list[0] into a list entry and inflates one row per entry. Every field is read with
     * !!, so a null field throws NullPointerException; blank values are skipped, e.g. a phone of "
     * " trims to empty and adds no row. flushScreen clears only the views, not the lists.
     */
    private fun setMainData() {
        flushScreen()
        val model = list[0]
        name = model.name!!
        job = model.job!!
        company = model.company!!
        if(!TextUtils.isEmpty(model.phone!!.trim())){
            // Both phone fields get the label "Office Phone" and the number 0, which onDone later
            // stores through insertUserPhone; the let block ignores CREATOR and returns the new
            // model.
            phoneList.add(PhoneModel.CREATOR.let { PhoneModel("Office Phone",model.phone!!,0) })
        }
        if(!TextUtils.isEmpty(model.phone1!!.trim())){
            phoneList.add(PhoneModel.CREATOR.let { PhoneModel("Office Phone",model.phone1!!,0) })
        }
        if(!TextUtils.isEmpty(model.email!!.trim())){
            // Up to two emails, two websites and one address can come from a model, so each list
            // holds at most two entries here.
            emailLIst.add(EmailModel.CREATOR.let { EmailModel(model.email!!,0) })
        }
        if(!TextUtils.isEmpty(model.email1!!.trim())){
           emailLIst.add(EmailModel.CREATOR.let { EmailModel(model.email1!!,0) })
        }
        if(!TextUtils.isEmpty(model.web!!.trim())){
            websiteLIst.add(WebsiteModel.CREATOR.let { WebsiteModel(model.web!!,0) })
        }
        if(!TextUtils.isEmpty(model.web1!!.trim())){
            websiteLIst.add(WebsiteModel.CREATOR.let { WebsiteModel(model.web1!!,0) })
        }
        if(!TextUtils.isEmpty(model.address!!.trim())){
            addressList.add(AddressModel.CREATOR.let { AddressModel(model.address!!,0) })
        }




        // Rows are added in list order, phones then emails, websites and addresses, each into its
        // own container.
        for (item in phoneList){
            setPhone(binding.phonecontainer,item)
        }
        for (item in emailLIst){
            setEmailData(binding.emailcontainer,item)
        }
        for (item in websiteLIst){
            setWebData(binding.webcontainer,item)
        }
        for (item in addressList){
            setAddressData(binding.addresscontainer,item)
        }

    }
    /**
     * Reuses the phone row layout with its label set to "Website"; a null item leaves the value
     * text empty.
     */
    private fun setWebData(linearLayout: LinearLayout, item: WebsiteModel?) {

        // Inflating with a null parent drops the layout params declared on the row's root, so
        // addView gives the row the container's default params.
        val view: View =
            LayoutInflater.from(this).inflate(R.layout.card_view_phone, null)
        val phone =
            view.findViewById<TextView>(R.id.txtPhone)
        val tvPhone =
            view.findViewById<TextView>(R.id.tvPhone)
        tvPhone.text = "Website"
        phone.text = item?.website

        // TextView applies its filters when text is set, and these are set after the value, so
        // they act only on later text, not on the value already shown.
        phone.filters = arrayOf<InputFilter>(Utils.filterSmileys)
        phone.requestFocus()
        linearLayout.addView(view)

    }

    /**
     * Same phone row layout and sequence as setWebData, labelled "Email".
     */
    private fun setEmailData(linearLayout: LinearLayout, item: EmailModel?) {

            val view: View =
                LayoutInflater.from(this).inflate(R.layout.card_view_phone, null)
            val phone =
                view.findViewById<TextView>(R.id.txtPhone)
        val tvPhone =
            view.findViewById<TextView>(R.id.tvPhone)
        tvPhone.text = "Email"
            phone.text = item?.email

            phone.filters = arrayOf<InputFilter>(Utils.filterSmileys)
            phone.requestFocus()
            linearLayout.addView(view)

    }


    /**
     * Inflates card_view_web, unlike the other three row builders, yet still looks up txtPhone and
     * tvPhone in it, so that layout must contain both ids or the text assignments throw.
     */
    private fun setAddressData(linearLayout: LinearLayout, item: AddressModel?) {

        val view: View =
            LayoutInflater.from(this).inflate(R.layout.card_view_web, null)
        val phone =
            view.findViewById<TextView>(R.id.txtPhone)
        val tvPhone =
            view.findViewById<TextView>(R.id.tvPhone)
        tvPhone.text = "Address"
        phone.text = item?.address

        phone.filters = arrayOf<InputFilter>(Utils.filterSmileys)
        phone.requestFocus()
        linearLayout.addView(view)

    }


    /**
     * Builds one row labelled "Phone No." with the number; the other three row builders follow the
     * same inflate, label, value, filter and add sequence.
     */
    private fun setPhone(linearLayout: LinearLayout, item: PhoneModel?) {

        val view: View =
            LayoutInflater.from(this).inflate(R.layout.card_view_phone, null)
        val phone =
            view.findViewById<TextView>(R.id.txtPhone)
        val tvPhone =
            view.findViewById<TextView>(R.id.tvPhone)
        tvPhone.text = "Phone No."
        phone.text = item?.phone

        phone.filters = arrayOf<InputFilter>(Utils.filterSmileys)
        phone.requestFocus()
        linearLayout.addView(view)

    }



    /**
     * Saves the card's fields and a snapshot of the selected template, then returns to
     * MainActivity. The database and file work runs at once on the main thread, which the
     * snapshot's views need, before the toast, broadcast and navigation below.
     */
    fun onDone() {
        GlobalScope.launch(Dispatchers.Main.immediate)  {
            try {
                // Both names come from the current time in milliseconds; only filename receives
                // the JPEG below, while filenameBk is stored in the row as given.
                val filename = getFilename()
                val filenameBk = getFilename()
                // The detail loops below read lastInsertedId, so this insert must come before
                // them; the loops sit outside this try, so they run even when this block throws.
                databaseHelper.insertUserData(name, job, company, filename, filenameBk,0  )
                // rel entries are null until onItemClick has reported that id, and !! then throws
                // into the outer catch, skipping the snapshot but not the detail inserts.
                when(binding.homRec.currentItem){
                    0 -> {
                        relativeLayout = rel0!!
                    }
                    1 ->{
                        relativeLayout = rel1!!
                    }
                    2 ->{
                        relativeLayout = rel2!!
                    }
                    3 ->{
                        relativeLayout = rel3!!
                    }
                    4 ->{
                        relativeLayout = rel4!!
                    }
                    5 ->{
                        relativeLayout = rel5!!
                    }
                }
                try {
                    // Enabling the cache and reading it gives a bitmap of the layout as drawn;
                    // disabling it in finally frees that cache, so the bitmap must be compressed
                    // first.
                    relativeLayout!!.setDrawingCacheEnabled(true)

                    //getting the cache bitmap
                    val b: Bitmap = relativeLayout!!.getDrawingCache()

                    val fileOutput = FileOutputStream(filename)
                    // Quality 100 is JPEG's highest; JPEG has no alpha channel, so transparent
                    // parts of the layout come out black.
                    b.compress(Bitmap.CompressFormat.JPEG, 100, fileOutput)
                    fileOutput.close()
                    relativeLayout!!.invalidate()
                } catch (e: Exception){
                    e.printStackTrace()
                }finally {
                    relativeLayout!!.setDrawingCacheEnabled(false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Each detail row is tied to the user row through lastInsertedId, read anew on every
            // call; phones store their label and number.
            for (item in phoneList){
                databaseHelper.insertUserPhone(item.spinner,item.phone,  databaseHelper.lastInsertedId   )
            }
            for (item in websiteLIst){
                databaseHelper.insertUserWebsite(item.website,  databaseHelper.lastInsertedId   )
            }
            for (item in emailLIst){
                databaseHelper.insertUserEmail(item.email,  databaseHelper.lastInsertedId   )
            }
            for (item in addressList){
                databaseHelper.insertUserAddress(item.address,  databaseHelper.lastInsertedId )
            }
        }
        // The coroutine has no suspension point, so the save above has finished by now.
        Toast.makeText(this@PreviewCardsActivity, "Data Saved Successfully", Toast.LENGTH_SHORT).show()
        // Local broadcast with action "Msg" and no extras; it reaches receivers registered for
        // that action within this process.
        val intent = Intent("Msg")
        LocalBroadcastManager.getInstance(this@PreviewCardsActivity).sendBroadcast(intent);
        // MainActivity is started before finishAffinity, which finishes this activity and those
        // below it in the task that share its affinity.
        startActivity(Intent(this, MainActivity::class.java))
        finishAffinity()
    }
    /**
     * Returns a new path "<dir>/<millis>.jpg" after making sure the directory exists. From Q on,
     * the folder is the app's own external "Business Card" directory, which needs no storage
     * permission; before Q it is ".Business Card" under public Downloads, and the leading dot
     * hides it from many file browsers.
     */
    private fun getFilename(): String {
        val filepath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // getExternalFilesDir returns null when shared storage is unavailable, and the !! then
            // throws.
            getExternalFilesDir("Business Card")!!.absolutePath
        } else {
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath + "/.Business Card"
        }
        val file = File(filepath)
        if (!file.exists()) {
            // mkdirs also creates missing parents; its result is not checked, so a failed create
            // only shows up later when FileOutputStream opens the path.
            file.mkdirs()
        }
        val path: String =
            file.absolutePath + "/" + System.currentTimeMillis() + ".jpg"
        return path
    }
    /**
     * Same as getFilename except that before Q the folder is the visible "Business Card" under
     * Downloads; from Q on, both methods use the same app folder.
     */
    private fun getExportedFilename(): String {
        val filepath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            getExternalFilesDir("Business Card")!!.absolutePath
        } else {
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath + "/Business Card"
        }
        val file = File(filepath)
        if (!file.exists()) {
            file.mkdirs()
        }
        val path: String = file.absolutePath + "/" + System.currentTimeMillis() + ".jpg"
        return path
    }

    /**
     * Same folders as getExportedFilename, with a ".pdf" suffix on the millisecond name.
     */
    private fun getExportedPdfname(): String {
        val filepath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            getExternalFilesDir("Business Card")!!.absolutePath
        } else {
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath + "/Business Card"
        }
        val file = File(filepath)
        if (!file.exists()) {
            file.mkdirs()
        }
        val path: String = file.absolutePath + "/" + System.currentTimeMillis() + ".pdf"
        return path
    }


    /**
     * Removes previously inflated rows so setMainData starts from empty containers.
     */
    private fun flushScreen() {
        binding.phonecontainer.removeAllViews()
        binding.emailcontainer.removeAllViews()
        binding.webcontainer.removeAllViews()
        binding.addresscontainer.removeAllViews()
    }

     /**
      * Shows a chooser of phone numbers. With isFromMessages true, picking one opens an SMS compose
      * screen; with isFromMessages false, it places a call directly, or opens the dialer without
      * the call permission.
      */
     fun diloge(isFromMessages: Boolean) {
        var dialog = Dialog(this@PreviewCardsActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.phone_dialog)
        var recD :RecyclerView = dialog.findViewById(R.id.recD)
        var diloText :TextView = dialog.findViewById(R.id.dilogTxt)
        if (isFromMessages){
            diloText.text = "Select phone number to send SMS"
        }
        else{
            diloText.text = "Select phone number to Call"
        }
        // The adapter gets the shared phoneList, so the position handed to the click callback
        // indexes the same list read below.
        var dilogeRec = PhoneDilogeAdapter(phoneList , isFromMessages )
        var layout = LinearLayout(this@PreviewCardsActivity)
        layout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        recD.layoutManager = LinearLayoutManager(
            this@PreviewCardsActivity,
            LinearLayoutManager.VERTICAL,
            false
        )
        recD.adapter = dilogeRec
        layout.orientation = LinearLayout.VERTICAL
        dilogeRec.setOnItemClickListener(object :
            PhoneDilogeAdapter.onRecyclerViewItemClickListener {

            override fun onItemClickListener(view: View, position: Int) {
                // Dismissed before the intent starts, so the dialog is not left open behind the
                // launched app.
                dialog
                    .dismiss()
                val model = phoneList[position]
                    if (isFromMessages){

                        // "smsto:" with ACTION_SENDTO lets only messaging apps handle the intent.
                        // The body starts empty.
                        val uri = Uri.parse("smsto:" + model.phone)
                        val smsIntent = Intent(Intent.ACTION_SENDTO, uri)
                        smsIntent.putExtra("sms_body", "")
                        startActivity(smsIntent)
                    }
                    else{
                        // ACTION_CALL dials without a confirmation screen and needs the CALL_PHONE
                        // permission requested in takePermission. Without it the dialer opens.
                        var intent = Intent(Intent.ACTION_CALL)
                        if (ContextCompat.checkSelfPermission(this@PreviewCardsActivity, Manifest.permission.CALL_PHONE)
                            != PackageManager.PERMISSION_GRANTED) intent.setAction(Intent.ACTION_DIAL)
                        intent.setData(Uri.parse("tel:"+model.phone))
                        startActivity(intent)
                    }

            }
        })

        val window = dialog.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        dialog.show()
    }

 /**
  * Lists emailLIst in the shared phone_dialog layout; picking one opens a chooser of mail apps
  * with that address as recipient and a fixed subject line.
  */
 fun dilogeEmail() {
        var dialog = Dialog(this@PreviewCardsActivity)

     dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.phone_dialog)
        var recD :RecyclerView = dialog.findViewById(R.id.recD)
        var diloText :TextView = dialog.findViewById(R.id.dilogTxt)
            diloText.text = "Select Email to send Mail"

     var dilogeRec = EmailDilogAdapter(emailLIst , isFromMessages)
     var layout = LinearLayout(this@PreviewCardsActivity)
     layout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
     recD.layoutManager = LinearLayoutManager(
            this@PreviewCardsActivity,
            LinearLayoutManager.VERTICAL,
            false
        )
     recD.adapter = dilogeRec
     layout.orientation = LinearLayout.VERTICAL

     dilogeRec.setOnItemClickListener(object : EmailDilogAdapter.onRecyclerViewItemClickListener {

            override fun onItemClickListener(view: View?, position: Int) {
             dialog
                    .dismiss()
                // Position comes from the adapter built on emailLIst, so it indexes this list
                // directly.
                val model = emailLIst[position]
                // ACTION_SENDTO with a bare "mailto:" limits handlers to mail apps; the recipient
                // goes in EXTRA_EMAIL as an array.
                val intent = Intent(Intent.ACTION_SENDTO)
                intent.data = Uri.parse("mailto:")
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(model.email))
                intent.putExtra(Intent.EXTRA_SUBJECT, "Email subject")
                // A chooser makes the user pick an app each time, even when a default mail app is
                // set.
                startActivity(Intent.createChooser(intent, "Email via..."))

            }
        })

        val window = dialog.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        dialog.show()
    }
        /**
         * Lists addressList in the shared phone_dialog layout; picking one closes the dialog and,
         * one second later, opens a map search for that address.
         */
        fun dilogeLocation() {
            var dialog = Dialog(this@PreviewCardsActivity)

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.phone_dialog)
            var recD :RecyclerView = dialog.findViewById(R.id.recD)
            var diloText :TextView = dialog.findViewById(R.id.dilogTxt)
            diloText.text = "Open Map to View Location"

            var dilogeRec = LocationDilogAdapter(addressList , isFromMessages)
            var layout = LinearLayout(this@PreviewCardsActivity)
            layout.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            recD.layoutManager = LinearLayoutManager(
                this@PreviewCardsActivity,
                LinearLayoutManager.VERTICAL,
                false
            )
            recD.adapter = dilogeRec
            layout.orientation = LinearLayout.VERTICAL

            dilogeRec.setOnItemClickListener(object : LocationDilogAdapter.onRecyclerViewItemClickListener {

                override fun onItemClickListener(view: View, position: Int) {
                    dialog.dismiss()
                    val  model = addressList[position]
                                // Handler() with no argument binds to the current thread's Looper,
                                // the main one here, and the runnable runs 1000 ms after the
                                // dismiss.
                                Handler().postDelayed({
                                    // "geo:0,0?q=" asks the map app to search for the query rather
                                    // than show fixed coordinates; Uri.encode escapes spaces and
                                    // commas, e.g. "1 Main St, X" becomes "1%20Main%20St%2C%20X".
                                    val geoLocation = Uri.parse("geo:0,0?q=${Uri.encode(model.address)}")
                                    val intent = Intent(Intent.ACTION_VIEW, geoLocation)
                                    // Restricts the intent to the Google Maps app. Without it,
                                    // the other map apps are offered.
                                    intent.setPackage("com.google.android.apps.maps")
                                    Utils.startOrChooseOther(this@PreviewCardsActivity, intent)
                                }, 1000)


                }
            })

            val window = dialog.window
            window?.setBackgroundDrawableResource(android.R.color.transparent)

            dialog.show()

    }

    /**
     * Captures the current template as a JPEG in the getFilename folder, then writes a one-page A4
     * PDF with a light grey background and the image scaled to the width between the margins and
     * centred on the page. Any exception, including a null rel entry, is swallowed by the outer
     * catch and no toast appears.
     */
    private fun exportToPDF() {
        try {
            when(binding.homRec.currentItem){
                0 -> {
                    relativeLayout = rel0!!
                }
                1 ->{
                    relativeLayout = rel1!!
                }
                2 ->{
                    relativeLayout = rel2!!
                }
                3 ->{
                    relativeLayout = rel3!!
                }
                4 ->{
                    relativeLayout = rel4!!
                }
                5 ->{
                    relativeLayout = rel5!!
                }
            }
            // relativeLayout stays null only when no save or export has picked a layout yet and
            // the current item is above 5.
            if (relativeLayout != null) {
                val imageFile = getFilename()
                relativeLayout!!.setDrawingCacheEnabled(true)
                val b: Bitmap = relativeLayout!!.getDrawingCache()
                    try {
                        val fileOutput = FileOutputStream(imageFile)
                        b.compress(Bitmap.CompressFormat.JPEG, 100, fileOutput)
                        fileOutput.close()
                        relativeLayout!!.invalidate()
                    } catch (e: Exception){
                        e.printStackTrace()
                    }finally {
                        relativeLayout!!.setDrawingCacheEnabled(false)
                    }
                //create a new doc
                val document = Document(Rectangle(PageSize.A4).also { it.backgroundColor = BaseColor(217,217,217) })
                // The writer must be attached before open(); the PDF goes to a fresh timestamped
                // file separate from the JPEG.
                PdfWriter.getInstance(document, FileOutputStream(getExportedPdfname()))
                document.open()
                val image: Image = Image.getInstance(imageFile)
                // Percent that makes the image span the width between the margins. A4 is 595 pt
                // wide and the default margins are 36 pt each, leaving 523; a 1046-pixel-wide
                // capture gives 523 / 1046 * 100 = 50.
                val scale: Float =
                    ((document.pageSize.width - document.leftMargin() - document.rightMargin() - 0)) / (image.width) * 100
                image.scalePercent(scale)
                // The absolute position is the image's lower-left corner, so subtracting the
                // scaled size and halving it centres the image on both axes.
                image.setAbsolutePosition(
                    (PageSize.A4.width - image.scaledWidth) / 2,
                    (PageSize.A4.height - image.scaledHeight) / 2
                )
                image.alignment = Element.ALIGN_MIDDLE
                document.add(image)
                document.close()
                Toast.makeText(this@PreviewCardsActivity, "Card saved as PDF Successfully", Toast.LENGTH_SHORT)
                    .show()
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Same layout choice and capture as exportToPDF, written to getExportedFilename; the toast
     * shows only when the write succeeds, and any failure is swallowed.
     */
    private fun exportToImage() {
        try {
            when(binding.homRec.currentItem){
                0 -> {
                    relativeLayout = rel0!!
                }
                1 ->{
                    relativeLayout = rel1!!
                }
                2 ->{
                    relativeLayout = rel2!!
                }
                3 ->{
                    relativeLayout = rel3!!
                }
                4 ->{
                    relativeLayout = rel4!!
                }
                5 ->{
                    relativeLayout = rel5!!
                }
            }
            if (relativeLayout != null) {
                val imageFile = getExportedFilename()
                relativeLayout!!.setDrawingCacheEnabled(true)
                val b: Bitmap = relativeLayout!!.getDrawingCache()

                try {
                    val fileOutput = FileOutputStream(imageFile)
                    b.compress(Bitmap.CompressFormat.JPEG, 100, fileOutput)
                    fileOutput.close()
                    relativeLayout!!.invalidate()
                    Toast.makeText(
                        this@PreviewCardsActivity,
                        "Card saved as Image Successfully",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                } catch (e: Exception){
                    e.printStackTrace()
                }
                finally {
                    relativeLayout!!.setDrawingCacheEnabled(false)
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * The call, message, email and location buttons check their list first and show a toast
     * instead of opening an empty dialog.
     */
    override fun onClick(v: View) {
        when(v.id){
            R.id.save -> {
                onDone()
            }

            R.id.exportPdf -> {
                exportToPDF()
            }
            R.id.exportImg -> {
                exportToImage()
            }
            R.id.share -> {
                shareCard()
            }
            R.id.call -> {
                if(phoneList.isEmpty()){
                    Toast.makeText(this@PreviewCardsActivity, "No number found", Toast.LENGTH_SHORT).show()
                }else{
                    // The field is set along with the argument so that dialogs reading
                    // isFromMessages see the last choice.
                    isFromMessages = false
                    diloge(false)
                }

            }
            R.id.message -> {
                if(phoneList.isEmpty()){
                    Toast.makeText(this@PreviewCardsActivity, "No number found", Toast.LENGTH_SHORT).show()
                }else{
                    isFromMessages = true
                    diloge(true)
                }
            }
            R.id.email -> {
                if(emailLIst.isEmpty()){
                    Toast.makeText(this@PreviewCardsActivity, "No Email found", Toast.LENGTH_SHORT).show()
                }else{
                    dilogeEmail()
                }
            }
            R.id.location -> {
                if(addressList.isEmpty()){
                    Toast.makeText(this@PreviewCardsActivity, "No location found", Toast.LENGTH_SHORT).show()
                }else{
                    dilogeLocation()
                }
            }
            R.id.back -> {
                onBackPressed()
            }
        }
    }

    /**
     * Builds a plain-text summary: name, job and company each followed by a blank line, then
     * headed blocks of phones, emails, websites and addresses, one value per line. An empty list
     * leaves just its heading; e.g. one phone "123" yields the heading line, a line "123", then a
     * blank line before "Emails:".
     */
    private fun shareCard() {
        // Create the text message with a string
        val email = StringBuilder()
        for (item in emailLIst ){
            email.append(item.email)
            email.append("\n")
        }
        val website = StringBuilder()
        for (item in websiteLIst ){
            website.append(item.website)
            website.append("\n")
        }
        val address = StringBuilder()
        for (item in addressList ){
            address.append(item.address)
            address.append("\n")
        }
        val phone = StringBuilder()
        for (item in phoneList ){
            phone.append(item.phone)
            phone.append("\n")
        }

        val shareBody =  StringBuilder()
            shareBody.append("Name: $name")
        shareBody.append("\n")
        shareBody.append("\n")
        shareBody.append("Job Title: $job")
        shareBody.append("\n")
        shareBody.append("\n")
        shareBody.append("Company: $company")
        shareBody.append("\n")
        shareBody.append("\n")
        shareBody.append("Phone Numbers: " )
        shareBody.append("\n")
        shareBody.append(phone)
        shareBody.append("\n")
        shareBody.append("Emails: " )
        shareBody.append("\n")
        shareBody.append(email)
        shareBody.append("\n")
        shareBody.append("Websites: " )
        shareBody.append("\n")
        shareBody.append(website)
        shareBody.append("\n")
        shareBody.append("Addresses: " )
        shareBody.append("\n")
        shareBody.append(address)
        // Plain-text ACTION_SEND through a chooser lets any app that takes shared text receive the
        // summary.
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, "")
        intent.putExtra(Intent.EXTRA_TEXT, shareBody.toString())
        startActivity(Intent.createChooser(intent, "Share Using"))
    }

    /**
     * Stores the layout under its id; a null id or one outside 0 to 5 is only logged, and a
     * repeated id replaces the earlier layout.
     */
    override fun onItemClick(id: Int?, relativeLayout: RelativeLayout) {
      when(id){
          0 -> {
              rel0 = relativeLayout
          }
          1 ->{
              rel1 = relativeLayout
          }
          2 ->{
              rel2 = relativeLayout
          }
          3 ->{
              rel3 = relativeLayout
          }
          4 ->{
              rel4 = relativeLayout
          }
          5 ->{
              rel5 = relativeLayout
          }
      }
        Log.d("Templates", "onItemClick: $id  $relativeLayout  ${binding.homRec.currentItem}" )


    }

    /**
     * Requests the camera, storage and call permissions; from Q on not the legacy write
     * permission, which Android 11 and later never grant, nor the legacy read permission from
     * Android 13 on. If any is denied, the explain or settings dialogs run first, and
     * permissionDenyDialog follows when not all are granted.
     */
    private fun takePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            // listOfNotNull drops the read permission from Tiramisu on, where takeIf yields null.
            PermissionX.init(this)
                .permissions(listOfNotNull(
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE.takeIf { Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU },
                    android.Manifest.permission.CALL_PHONE
                ))
                .onExplainRequestReason { scope, deniedList ->
                    val message = "Core fundamental are based on these permissions"
                    scope.showRequestReasonDialog(deniedList, message, "OK", "Cancel")

                }
                .onForwardToSettings { scope, deniedList ->
                    val message = "You need to allow necessary permissions in Settings manually"
                    scope.showForwardToSettingsDialog(deniedList, message, "OK", "Cancel")
                }
                .request { allGranted, _, _ ->
                    if (allGranted) {
                    } else {
                        permissionDenyDialog()
                    }
                }


        } else {
            // Before Q the legacy write permission is also requested, matching the public
            // Downloads folders the file helpers use there.
            PermissionX.init(this)
                .permissions(
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.CALL_PHONE
                )
                .onExplainRequestReason { scope, deniedList ->
                    val message = "Core fundamental are based on these permissions"
                    scope.showRequestReasonDialog(deniedList, message, "OK", "Cancel")

                }
                .onForwardToSettings { scope, deniedList ->
                    val message = "You need to allow necessary permissions in Settings manually"
                    scope.showForwardToSettingsDialog(deniedList, message, "OK", "Cancel")
                }
                .request { allGranted, _, _ ->
                    if (allGranted) {
                    } else {

                        permissionDenyDialog()
                    }
                }

        }


    }

    /**
     * Non-cancelable dialog whose OK button re-runs takePermission only when checkPermissionBehave
     * reports something missing, then closes.
     */
    private fun permissionDenyDialog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.permission_deny_dialog)
        dialog.setCancelable(false)
        val window: Window? = dialog.getWindow()
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        dialog.findViewById<TextView>(R.id.ok_btn).setOnClickListener { v: View? ->
            if (!checkPermissionBehave()) {
                // takePermission can end in this dialog again, so the user is prompted until every
                // permission is granted.
                takePermission()
            }

            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * True only when all permissions requested in takePermission are granted.
     */
    private fun checkPermissionBehave(): Boolean {
        val readStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
        val callPhone = ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
        val writeStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val camera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
        // Each storage check is skipped on versions where takePermission does not request it: read
        // from Tiramisu on, write from Q on.
        return (readStorage == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                && callPhone == PackageManager.PERMISSION_GRANTED
                && (writeStorage == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) && camera == PackageManager.PERMISSION_GRANTED

    }
}
