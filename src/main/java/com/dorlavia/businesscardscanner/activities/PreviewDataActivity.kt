/*
 * Shows the details of one scanned business card, lets the user call, text, email, map or share
 * them, and saves the card to the database along with JPEG files. onCreate inflates the view
 * binding, starts two permission prompts and loads a native ad. It then reads the card's fields
 * and four contact lists from Intent extras, fills the screen through setMainData and routes every
 * button to onClick. The name, job and company fields, the four lists and the shared
 * BitmapTransfer images are read by the display, share, dialog and save paths. onDone saves on a
 * background coroutine, then broadcasts "Msg" and returns to MainActivity.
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
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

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
import com.dorlavia.businesscardscanner.utils.AdManger
import com.dorlavia.businesscardscanner.utils.BitmapTransfer
import com.dorlavia.businesscardscanner.utils.NativeTemplateStyle
import com.dorlavia.businesscardscanner.utils.Utils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.MobileAds
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The class-wide DEPRECATION suppression covers the deprecated platform calls used below, such as
 * getParcelableArrayListExtra, the no-argument Handler constructor, onBackPressed and
 * getExternalStoragePublicDirectory. A single onClick serves every button.
 */
@Suppress("DEPRECATION")
class PreviewDataActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * name, job and company are set once from the Intent extras in onCreate. They are then read by
     * setMainData, shareCard and onDone.
     */
    var name: String = ""
    var job: String = ""
    private var company: String = ""
    var imgPath: String = ""
    var favourite: String = ""
    lateinit var text: String
    lateinit var databaseHelper: DatabaseHelper
    /**
     * The four contact lists are replaced by the Intent's lists in onCreate. Dialog item positions
     * index straight into them, so they must not change while a dialog is open.
     */
    lateinit var phoneList: ArrayList<PhoneModel>
    lateinit var emailLIst: ArrayList<EmailModel>
    lateinit var websiteLIst: ArrayList<WebsiteModel>
    lateinit var addressList: ArrayList<AddressModel>
    lateinit var dataList: ArrayList<DataModel>
    private lateinit var binding: PreviewTextBinding
    val alertDialog: Dialog? = null
    /**
     * Set by the call and message buttons. It is also passed as-is to the email and location
     * adapters, so those adapters receive whichever value the last phone action left.
     */
    var isFromMessages: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // The binding must be inflated before setContentView and before any binding field is used.
        // setMainData, onClick registration and the ad template all depend on it.
        binding = PreviewTextBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // takePermission runs its PermissionX flow here. requestPermission then also fires a plain
        // ActivityCompat request from the end of onCreate, so both prompts start at screen
        // creation.
        takePermission()


        // The native ad is rendered into binding.template with a default NativeTemplateStyle once
        // it loads. Nothing else on the screen waits for it.
        MobileAds.initialize(this)
        val adLoader = AdLoader.Builder(this, "ca-app-pub-0000000000000000/0000000000")
            .forNativeAd { nativeAd ->
                val styles =
                    NativeTemplateStyle.Builder().build()
                val template = binding.template
                template.setStyles(styles)
                template.setNativeAd(nativeAd)
            }
            .build()

        adLoader.loadAd(AdRequest.Builder().build())


        // databaseHelper is only used by onDone. It is created here so it exists before any save
        // click.
        databaseHelper = DatabaseHelper(this@PreviewDataActivity)

        phoneList = ArrayList()
        emailLIst = ArrayList()
        websiteLIst = ArrayList()
        addressList = ArrayList()

        // All four list extras are required: the non-null assertions throw a NullPointerException
        // if any of "phone", "email", "web" or "address" is missing. A missing string extra does
        // not throw; toString on the null result stores the text "null" instead.
        if (intent != null) {
            phoneList.clear()
            emailLIst.clear()
            websiteLIst.clear()
            addressList.clear()

            phoneList = intent.getParcelableArrayListExtra<PhoneModel>("phone")!!
            emailLIst = intent.getParcelableArrayListExtra<EmailModel>("email")!!
            websiteLIst = intent.getParcelableArrayListExtra<WebsiteModel>("web")!!
            addressList = intent.getParcelableArrayListExtra<AddressModel>("address")!!
            name = intent.getStringExtra("name").toString()
            job = intent.getStringExtra("job").toString()
            company = intent.getStringExtra("company").toString()
        }

        // setMainData must run after the extras are read, because it renders the fields and lists
        // that were just loaded.
        setMainData()
        requestPermission()

        // Every clickable view shares this activity as its listener. onClick tells them apart by
        // view id.
        binding.save.setOnClickListener(this)
        binding.edtImg.setOnClickListener(this)
        binding.shareImg.setOnClickListener(this)
        binding.call.setOnClickListener(this)
        binding.message.setOnClickListener(this)
        binding.email.setOnClickListener(this)
        binding.location.setOnClickListener(this)
        binding.back.setOnClickListener(this)


    } // close Oncreate

    /**
     * Builds the card view from the current state: the front image from BitmapTransfer, the three
     * text fields and one inflated row per non-empty list entry. Clearing the containers first
     * means calling it again redraws the rows rather than appending duplicates.
     */
    private fun setMainData() {
        flushScreen()
        val bitmap = BitmapTransfer.bitmap
        // If the shared front bitmap is null, the image view keeps whatever its layout set.
        if (bitmap != null) {
            binding.img.setImageBitmap(bitmap)
        }

        binding.txtName.setText(name)
        binding.txtJob.setText(job)
        binding.txtCompany.setText(company)
        // setting phone data
        for (item in phoneList) {

            // Entries whose text is empty or null are skipped by TextUtils.isEmpty. A list holding
            // one blank phone therefore shows no phone row, though onClick still treats the list
            // as non-empty.
            Log.d("setMain", "setMainData: " + item.phone)
            if (!TextUtils.isEmpty(item.phone)) {
                setPhone(binding.phonecontainer, item)
            }
        }
        // setting email data
        for (item in emailLIst) {
            if (!TextUtils.isEmpty(item.email)) {
                setEmailData(binding.emailcontainer, item)
            }
        }
        // setting web data
        for (item in websiteLIst) {
            if (!TextUtils.isEmpty(item.website)) {
                setWebData(binding.webcontainer, item)
            }
        }
        // setting address data
        for (item in addressList) {
            if (!TextUtils.isEmpty(item.address)) {
                setAddressData(binding.addresscontainer, item)
            }
        }

    }

    /**
     * Reuses the phone row layout and its txtPhone and tvPhone ids for a website, changing only
     * the label. Assigning filters replaces any filters the layout declared with
     * Utils.filterSmileys alone.
     */
    private fun setWebData(container: LinearLayout, itemModel: WebsiteModel?) {
        val view = LayoutInflater.from(this).inflate(R.layout.card_view_phone, null)
        val txtItem: TextView = view.findViewById<TextView>(R.id.txtPhone)
        val txtItemName: TextView = view.findViewById<TextView>(R.id.tvPhone)
        txtItemName.text = "Website"
        txtItem.text = itemModel?.website
        txtItem.filters = arrayOf<InputFilter>(Utils.filterSmileys)
        txtItem.requestFocus()
        container.addView(view)

    }

    /**
     * Same row layout and filter as setWebData, labelled "Email" and filled with the entry's email
     * text.
     */
    private fun setEmailData(container: LinearLayout, itemModel: EmailModel?) {
        val view = LayoutInflater.from(this).inflate(R.layout.card_view_phone, null)
        val txtItem: TextView = view.findViewById<TextView>(R.id.txtPhone)
        val txtItemName: TextView = view.findViewById<TextView>(R.id.tvPhone)
        txtItemName.text = "Email"
        txtItem.text = itemModel?.email
        txtItem.filters = arrayOf<InputFilter>(Utils.filterSmileys)
        txtItem.requestFocus()
        container.addView(view)

    }

    /**
     * Addresses alone use the card_view_web layout. That layout must still contain views with the
     * txtPhone and tvPhone ids, or findViewById returns null and the typed assignment throws.
     */
    private fun setAddressData(container: LinearLayout, itemModel: AddressModel?) {
        var view = LayoutInflater.from(this).inflate(R.layout.card_view_web, null)
        var txtItem: TextView = view.findViewById<TextView>(R.id.txtPhone)
        var txtItemName: TextView = view.findViewById<TextView>(R.id.tvPhone)
        txtItemName.text = "Address"
        txtItem.text = itemModel?.address
        txtItem.filters = arrayOf<InputFilter>(Utils.filterSmileys)
        txtItem.requestFocus()
        container.addView(view)

    }

    /**
     * setMainData calls this once per non-empty phone entry, in list order, appending a row to the
     * phone container.
     */
    private fun setPhone(container: LinearLayout, itemModel: PhoneModel?) {
        var view = LayoutInflater.from(this).inflate(R.layout.card_view_phone, null)
        var txtItem: TextView = view.findViewById<TextView>(R.id.txtPhone)
        var txtItemName: TextView = view.findViewById<TextView>(R.id.tvPhone)
        txtItemName.text = "Phone No."
        txtItem.text = itemModel?.phone
        txtItem.filters = arrayOf<InputFilter>(Utils.filterSmileys)
        txtItem.requestFocus()
        container.addView(view)
    }


    /**
     * Saves the card and leaves the screen. The database and file work runs on a GlobalScope
     * coroutine on Dispatchers.Default, while the toast, broadcast and navigation below run right
     * after launch without waiting for it.
     */
    fun onDone() {

        GlobalScope.launch(Dispatchers.Default) {
            var filename = ""
            var filenameBk = ""
            try {
                // Each getFilename call reads the clock separately. The front might become
                // …/123.jpg and the back …/124_bk.jpg; the two numbers need not match.
                filename = getFilename()
                // separate name for the back side so it does not overwrite the front image
                filenameBk = getFilename().removeSuffix(".jpg") + "_bk.jpg"

                // The user row is inserted before any image file is written. If FileOutputStream
                // throws FileNotFoundException, the row stays with file paths that may not exist
                // on disk.
                databaseHelper.insertUserData(name, job, company, filename, filenameBk, 0)
                if (BitmapTransfer.bitmap != null) {
                    var imageBitmap = BitmapTransfer.bitmap
                    var fileOutPutStream = FileOutputStream(filename)
                    imageBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, fileOutPutStream)
                    fileOutPutStream.close()
                }
                // The back image is written only when BitmapTransfer.bkBitmap is set. Its path is
                // stored in the user row either way.
                if (BitmapTransfer.bkBitmap != null) {
                    var fileOutPutStream = FileOutputStream(filenameBk)
                    BitmapTransfer.bkBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, fileOutPutStream)
                    fileOutPutStream.close()
                }
            } catch (e: FileNotFoundException) {
                // Only FileNotFoundException is caught. The child inserts below sit outside the
                // try, so they still run after it is caught.
                e.printStackTrace()
            }


            // inserting phones
            for (item in phoneList) {
                if (!TextUtils.isEmpty(item.phone)) {
                    // Every child insert runs after insertUserData and passes
                    // databaseHelper.lastInsertedId as the owner id, so these loops must stay
                    // after that insert. Empty entries are skipped, matching setMainData.
                    databaseHelper.insertUserPhone(item.spinner, item.phone, databaseHelper.lastInsertedId)
                }
            }
            // inserting websites
            for (item in websiteLIst) {
                if (!TextUtils.isEmpty(item.website)) {
                    databaseHelper.insertUserWebsite(item.website, databaseHelper.lastInsertedId)
                }
            }

            // inserting emails
            for (item in emailLIst) {
                if (!TextUtils.isEmpty(item.email)) {
                    databaseHelper.insertUserEmail(item.email, databaseHelper.lastInsertedId)
                }
            }

            // inserting address
            for (item in addressList) {
                if (!TextUtils.isEmpty(item.address)) {
                    databaseHelper.insertUserAddress(item.address, databaseHelper.lastInsertedId)
                }
            }

        }

        // The "Msg" broadcast goes through LocalBroadcastManager, so only receivers registered for
        // that action inside this app get it.
        Toast.makeText(this, "Data Saved Successfully", Toast.LENGTH_SHORT).show()
        val intent = Intent("Msg")
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)

        // When an interstitial is ready, navigation waits for its dismissal. Otherwise
        // MainActivity starts at once. In both cases finishAffinity then finishes this activity
        // and the ones below it in the task.
        if (AdManger.isInterstialLoaded()) {
            AdManger.showInterstitial(this, this, object : FullScreenContentCallback() {
                override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                    super.onAdFailedToShowFullScreenContent(p0)
                }

                override fun onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent()


                }

                // Dismissing the ad is the only callback here that navigates. The other overrides
                // only call their super methods.
                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    startActivity(Intent(this@PreviewDataActivity, MainActivity::class.java))
                    finishAffinity()


                }

                override fun onAdImpression() {
                    super.onAdImpression()

                }
            })
        } else {
            startActivity(Intent(this,MainActivity::class.java))
            finishAffinity()
        }
    }

    /**
     * Builds a new absolute image path ending in the current millisecond time plus ".jpg". From Q
     * it lives in the app-specific external "Business Card" folder, which getExternalFilesDir must
     * not return as null or the assertion throws. Below Q it lives in the dot-prefixed ".Business
     * Card" folder under public Downloads.
     */
    private fun getFilename(): String {
        val filePath: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            File(getExternalFilesDir("Business Card")!!.absolutePath).absolutePath
        } else {
            File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath + "/.Business Card"
            ).absolutePath
        }
        val directory = File(filePath)
        // Create the storage directory if it does not exist
        if (!directory.exists()) {
            // The folder is created on demand, with any missing parents, before the path is handed
            // to FileOutputStream.
            directory.mkdirs()
        }
        val uriSting = (directory.absolutePath + "/" + System.currentTimeMillis() + ".jpg")
        return uriSting
    }

    /**
     * Removes all rows from the four contact containers so setMainData starts from empty.
     */
    private fun flushScreen() {
        binding.phonecontainer.removeAllViews()
        binding.emailcontainer.removeAllViews()
        binding.webcontainer.removeAllViews()
        binding.addresscontainer.removeAllViews()

    }

    /**
     * Both the edtImg and back buttons land here. It only delegates to the default handling, which
     * finishes this activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }

    private fun checkPermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val camera = ContextCompat.checkSelfPermission(this@PreviewDataActivity, Manifest.permission.CAMERA)
            val mediaLocation =
                ContextCompat.checkSelfPermission(this@PreviewDataActivity, Manifest.permission.ACCESS_MEDIA_LOCATION)
            val writeStorage =
                ContextCompat.checkSelfPermission(this@PreviewDataActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            camera == PackageManager.PERMISSION_GRANTED && mediaLocation == PackageManager.PERMISSION_GRANTED && writeStorage == PackageManager.PERMISSION_GRANTED
        } else {
            val camera = ContextCompat.checkSelfPermission(this@PreviewDataActivity, Manifest.permission.CAMERA)
            val writeStorage =
                ContextCompat.checkSelfPermission(this@PreviewDataActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            (camera == PackageManager.PERMISSION_GRANTED
                    && writeStorage == PackageManager.PERMISSION_GRANTED)
        }
    }

    /**
     * Request code 1 (Q and up) and 2 (below Q) tell onRequestPermissionsResult which array was
     * asked for. CALL_PHONE is last in both arrays, so its result is never checked there.
     */
    private fun requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ActivityCompat.requestPermissions(
                this@PreviewDataActivity, arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.ACCESS_MEDIA_LOCATION,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CALL_PHONE
                ), 1
            )
        } else {
            ActivityCompat.requestPermissions(
                this@PreviewDataActivity,
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CALL_PHONE
                ),
                2
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // For code 1, grantResults indices follow the request array: 0 is CAMERA and 1 is
        // ACCESS_MEDIA_LOCATION. The write and call results are ignored. A toast is shown if
        // either checked permission is denied.
        if (requestCode == 1 && grantResults.size > 0) {
            val cameraPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED
            val mediaLocationPermission = grantResults[1] == PackageManager.PERMISSION_GRANTED
            if (!(cameraPermission && mediaLocationPermission)) {
                Toast.makeText(this, "Permission not granted", Toast.LENGTH_SHORT).show()
            }
        }
        // For code 2, index 0 is CAMERA and index 1 is WRITE_EXTERNAL_STORAGE. CALL_PHONE at index
        // 2 is not checked.
        if (requestCode == 2 && grantResults.size > 0) {
            val cameraPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED
            val writePermission = grantResults[1] == PackageManager.PERMISSION_GRANTED
            if (!(cameraPermission && writePermission)) {
                Toast.makeText(this, "Permission not granted", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Routes clicks by view id; ids not listed are ignored. The call, message, email and location
     * branches test only whether their list is empty before opening a chooser dialog.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.save -> {
                onDone()
            }

            R.id.edtImg -> {
                onBackPressed()
            }

            R.id.shareImg -> {
                shareCard()
            }

            R.id.call -> {
                if (phoneList.isEmpty())
                {
                    Toast.makeText(this, "No number found", Toast.LENGTH_SHORT).show()

                } else {
                    isFromMessages = false
                    // The call and message branches set the field and also pass the same value to
                    // diloge. Inside diloge the parameter is used, and the field is what the email
                    // and location adapters receive later.
                    diloge(false)
                }

            }

            R.id.message -> {
                if (phoneList.isEmpty())
                {
                    Toast.makeText(this, "No number found", Toast.LENGTH_SHORT).show()

                } else {
                    isFromMessages = true
                    diloge(true)
                }


            }

            R.id.email -> {
                if (emailLIst.isEmpty())
                {
                    Toast.makeText(this, "No Email found", Toast.LENGTH_SHORT).show()

                } else {
                    dilogeEmail()
                }
            }

            R.id.location -> {
                if (addressList.isEmpty())
                {
                    Toast.makeText(this, "No location found", Toast.LENGTH_SHORT).show()

                } else {
                    dilogeLocation()
                }
            }

            R.id.back -> {
                onBackPressed()
            }
        }
    }

    /**
     * Builds a plain-text summary with labelled sections separated by blank lines. Unlike
     * setMainData, it lists every entry, including empty ones. For name "A" it begins "Name: A",
     * then a blank line, then "Job Title: ". The action and extra strings are the literal values
     * of Intent.ACTION_SEND, EXTRA_SUBJECT and EXTRA_TEXT.
     */
    private fun shareCard() {
        val strBuild = StringBuilder()
        val intent = Intent("android.intent.action.SEND")
        strBuild.append("Name: $name")
        strBuild.append("\n")
        strBuild.append("\n")
        strBuild.append("Job Title: $job")
        strBuild.append("\n")
        strBuild.append("\n")
        strBuild.append("Company: $company")
        strBuild.append("\n")
        strBuild.append("\n")
        strBuild.append("Phone Numbers: ")
        strBuild.append("\n")
        for (item in phoneList) {
            strBuild.append(item.phone)
            strBuild.append("\n")
        }
        strBuild.append("\n")
        strBuild.append("Emails: ")
        strBuild.append("\n")
        for (item in emailLIst) {
            strBuild.append(item.email)
            strBuild.append("\n")
        }
        strBuild.append("\n")
        strBuild.append("Websites: ")
        strBuild.append("\n")
        for (item in websiteLIst) {
            strBuild.append(item.website)
            strBuild.append("\n")
        }
        strBuild.append("\n")
        strBuild.append("Addresses: ")
        strBuild.append("\n")
        for (item in addressList) {
            strBuild.append(item.address)
            strBuild.append("\n")
        }
        val shareBodyText = strBuild.toString()
        intent.type = "text/plain"
        intent.putExtra("android.intent.extra.SUBJECT", "")
        intent.putExtra("android.intent.extra.TEXT", shareBodyText)
        startActivity(Intent.createChooser(intent, "Share Using"))
    }

    /**
     * Shows a list of phoneList entries in a title-less dialog with a transparent background. The
     * heading text and the tapped-item action both follow the isFromMessages argument.
     */
    fun diloge(isFromMessages: Boolean) {

        val dialog = Dialog(this@PreviewDataActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.phone_dialog)
        val dialogRecycler = dialog.findViewById<RecyclerView>(R.id.recD)

        val dilogTxt = dialog.findViewById<TextView>(R.id.dilogTxt)

        if (isFromMessages) {
            dilogTxt.setText("Select phone number to send SMS")
        } else {
            dilogTxt.setText("Select phone number to Call")
        }


        // The adapter gets phoneList itself, and the click handler indexes phoneList by the
        // adapter position. The two stay aligned only while the list is unchanged.
        val adapter = PhoneDilogeAdapter(phoneList, isFromMessages)
        val recyclerLayout = LinearLayout(this@PreviewDataActivity)
        recyclerLayout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialogRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        dialogRecycler.adapter = adapter
        recyclerLayout.orientation = LinearLayout.VERTICAL

        adapter.setOnItemClickListener(object : PhoneDilogeAdapter.onRecyclerViewItemClickListener {
            override fun onItemClickListener(v: View, position: Int) {

                dialog.dismiss()
                val number: PhoneModel = phoneList.get(position)
                if (isFromMessages) {
                    val uri = "smsto:" + number.phone
                    val smsIntent = Intent(Intent.ACTION_SENDTO, Uri.parse(uri))
                    // The SMS intent opens a messaging app addressed to the chosen number through
                    // the smsto: scheme, with an sms_body extra.
                    smsIntent.putExtra("sms_body", "smsText")
                    startActivity(smsIntent)
                } else {
                    // ACTION_CALL dials right away instead of opening the dialer. It needs
                    // CALL_PHONE to be granted; without it, startActivity throws a
                    // SecurityException.
                    val intent = Intent(Intent.ACTION_CALL)
                    intent.data = Uri.parse("tel:" + number.phone)
                    startActivity(intent)
                }
            }
        })
        val window = dialog.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
    }

    /**
     * Uses the same phone_dialog layout as diloge, listing emailLIst. The heading is fixed and
     * does not depend on isFromMessages.
     */
    fun dilogeEmail() {
        val dialog = Dialog(this@PreviewDataActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.phone_dialog)
        val dialogRecycler = dialog.findViewById<RecyclerView>(R.id.recD)

        val dilogTxt = dialog.findViewById<TextView>(R.id.dilogTxt)
        dilogTxt.setText("Select Email to send Mail")

        val adapter = EmailDilogAdapter(emailLIst, isFromMessages)
        val recyclerLayout = LinearLayout(this@PreviewDataActivity)
        recyclerLayout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialogRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        dialogRecycler.adapter = adapter
        recyclerLayout.orientation = LinearLayout.VERTICAL

        adapter.setOnItemClickListener(object : EmailDilogAdapter.onRecyclerViewItemClickListener {
            override fun onItemClickListener(v: View?, position: Int) {

                dialog.dismiss()
                // The tapped position indexes emailLIst directly. The address goes into
                // EXTRA_EMAIL as a one-element array, with a fixed subject, and a chooser is
                // shown.
                val emailModel: EmailModel = emailLIst.get(position)

                val intent = Intent(Intent.ACTION_SENDTO)
                intent.setData(Uri.parse("mailto:")) // only email apps should handle this
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(emailModel.email))
                intent.putExtra(Intent.EXTRA_SUBJECT, "Email subject")
                startActivity(Intent.createChooser(intent, "Email via..."))
            }
        })
        val window = dialog.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
    }

    /**
     * Lists addressList in the shared phone_dialog layout. Tapping an entry dismisses the dialog
     * and opens a map search for that address.
     */
    fun dilogeLocation() {
        val dialog = Dialog(this@PreviewDataActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.phone_dialog)
        val dialogRecycler = dialog.findViewById<RecyclerView>(R.id.recD)

        val dilogTxt = dialog.findViewById<TextView>(R.id.dilogTxt)
        dilogTxt.setText("Open Map to View Location")

        val adapter = LocationDilogAdapter(addressList, isFromMessages)
        val recyclerLayout = LinearLayout(this@PreviewDataActivity)
        recyclerLayout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialogRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        dialogRecycler.adapter = adapter
        recyclerLayout.orientation = LinearLayout.VERTICAL

        adapter.setOnItemClickListener(object : LocationDilogAdapter.onRecyclerViewItemClickListener {
            override fun onItemClickListener(v: View, position: Int) {

                dialog.dismiss()
                val addressModel: AddressModel = addressList.get(position)
                // The Handler is built on the main thread, which runs this click callback, so the
                // delayed block runs there about 1000 ms after the dialog is dismissed.
                val releaseAction = Handler()
                releaseAction.postDelayed({
                    // "geo:0,0?q=" asks the map app to search for the query text rather than a
                    // coordinate; the address is appended URL-encoded.
                    val gmmIntentUri = Uri.parse("geo:0,0?q=" + Uri.encode(addressModel.address))
                    // Create a Uri from an intent string. Use the result to create an Intent.
                    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)

                    // Set the package name to the maps package name. Without that app, the other
                    // map apps are offered instead.
                    mapIntent.setPackage("com.google.android.apps.maps")
                    // Utils.startOrChooseOther receives the intent already bound to the Maps
                    // package, as the comment above describes.
                    Utils.startOrChooseOther(this@PreviewDataActivity, mapIntent)
                }, 1000)

            }
        })
        val window = dialog.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
    }

    /**
     * From Q on the legacy write permission, which Android 11 and later never grant, is not asked
     * for, nor the legacy read permission from Android 13 on. Any denial opens
     * permissionDenyDialog.
     */
    private fun takePermission() {
        // On Q and above, CAMERA and CALL_PHONE are always requested. takeIf turns
        // READ_EXTERNAL_STORAGE into null from API 33, and listOfNotNull drops it, so on API 34
        // only the two are asked for.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            PermissionX.init(this)
                .permissions(listOfNotNull(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE.takeIf { Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU },
                    Manifest.permission.CALL_PHONE,

                    ))
                .onExplainRequestReason { scope: ExplainScope, deniedList: List<String> ->
                    scope.showRequestReasonDialog(
                        deniedList,
                        "Core fundamental are based on these permissions",
                        "OK",
                        "Cancel"
                    )
                }
                .onForwardToSettings { scope: ForwardScope, deniedList: List<String> ->
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        "You need to allow necessary permissions in Settings manually",
                        "OK",
                        "Cancel"
                    )
                }
                .request { allGranted: Boolean, grantedList: List<String?>?, deniedList: List<String> ->
                    if (!allGranted) {
                        // Any denial, including one the user sends on to Settings, opens the deny
                        // dialog. grantedList and deniedList are not used beyond the PermissionX
                        // dialogs.
                        permissionDenyDialog()
                    }
                }
        } else {
            // Below Q, all four permissions are requested, including the legacy write and read
            // storage permissions that checkPermissionBehave requires at those levels.
            PermissionX.init(this)
                .permissions(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CALL_PHONE
                )
                .onExplainRequestReason { scope: ExplainScope, deniedList: List<String> ->
                    scope.showRequestReasonDialog(
                        deniedList,
                        "Core fundamental are based on these permissions",
                        "OK",
                        "Cancel"
                    )
                }
                .onForwardToSettings { scope: ForwardScope, deniedList: List<String> ->
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        "You need to allow necessary permissions in Settings manually",
                        "OK",
                        "Cancel"
                    )
                }
                .request { allGranted: Boolean, grantedList: List<String?>?, deniedList: List<String> ->
                    if (!allGranted) {
                        // Same handling as the Q branch: any permission left ungranted opens
                        // permissionDenyDialog.
                        permissionDenyDialog()
                    }
                }
        }
    }

    /**
     * The dialog cannot be cancelled. OK re-runs takePermission while any permission it asks for
     * is still missing, so the prompt repeats until all are granted or PermissionX forwards to
     * Settings.
     */
    private fun permissionDenyDialog() {
        // This local dialog is separate from the alertDialog field, which stays null.
        val alertDialog = Dialog(this)
        alertDialog.setContentView(R.layout.permission_deny_dialog)

        alertDialog.setCancelable(false)
        alertDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog.findViewById<TextView>(R.id.ok_btn).setOnClickListener {
            // checkPermissionBehave runs at the moment OK is tapped, so a permission granted in
            // Settings meanwhile stops the prompt from repeating.
            if (!checkPermissionBehave()) {
                takePermission()
            }
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    /**
     * Returns true only when CAMERA and CALL_PHONE are granted and each storage permission is
     * granted or excused by API level. On API 30, write is excused but read is required. On API 33
     * and up, both read and write are excused.
     */
    private fun checkPermissionBehave(): Boolean {
        val readStorage =
            ContextCompat.checkSelfPermission(this@PreviewDataActivity, "android.permission.READ_EXTERNAL_STORAGE")
        val callPhone = ContextCompat.checkSelfPermission(this@PreviewDataActivity, "android.permission.CALL_PHONE")
        val writeStorage =
            ContextCompat.checkSelfPermission(this@PreviewDataActivity, "android.permission.WRITE_EXTERNAL_STORAGE")
        val camera = ContextCompat.checkSelfPermission(this@PreviewDataActivity, "android.permission.CAMERA")

        // These are the permissions that takePermission requests.
        return (readStorage == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                && (writeStorage == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) && camera == PackageManager.PERMISSION_GRANTED && callPhone == PackageManager.PERMISSION_GRANTED
    }
}
