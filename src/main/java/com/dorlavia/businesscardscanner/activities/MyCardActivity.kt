/*
 * Shows an editable form for one scanned business card and fills it from text that ML Kit reads
 * off the card picture held in BitmapTransfer. onCreate builds the views, and when a front bitmap
 * exists, detectTextUsingMlKit starts recognition from a worker thread. Its success listener sorts
 * each recognised line or block into typed UserModel entries in userList, and setMainData turns
 * those entries into field values and removable rows. The user can add or delete rows, and onDone
 * reads every row container back into parcelable lists that go to PreviewDataActivity. Permissions
 * are asked for on create and again on each restart, and a missing bitmap or a card with no text
 * leads back to MainActivity.
 */
package com.dorlavia.businesscardscanner.activities

import android.Manifest
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.dorlavia.businesscardscanner.R
import com.dorlavia.businesscardscanner.databases.DatabaseHelper
import com.dorlavia.businesscardscanner.model.AddressModel
import com.dorlavia.businesscardscanner.model.DataModel
import com.dorlavia.businesscardscanner.model.EmailModel
import com.dorlavia.businesscardscanner.model.PhoneModel
import com.dorlavia.businesscardscanner.model.UserModel
import com.dorlavia.businesscardscanner.model.WebsiteModel
import com.dorlavia.businesscardscanner.utils.BitmapTransfer
import com.dorlavia.businesscardscanner.utils.Utils
import com.google.android.gms.tasks.Task
import com.google.android.gms.vision.text.TextBlock
import com.google.android.gms.vision.text.TextRecognizer
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.permissionx.guolindev.PermissionX

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.concurrent.Executors

/**
 * Clicks from every add button, the save and back buttons and the back image all come to onClick,
 * so the activity itself is registered as the listener.
 */
class MyCardActivity : AppCompatActivity(), View.OnClickListener {
    val MY_CONTACT_INFO = "my_contact_info"
    lateinit var nameEdt: EditText
    lateinit var jobEdt: EditText
    lateinit var companyEdt: EditText
    private var card: UserModel? = null
    lateinit var dataList: ArrayList<DataModel>
    /**
     * Filled only by getData, which clears and refills these lists on each save from whatever rows
     * are on screen at that moment.
     */
    lateinit var phoneList: ArrayList<PhoneModel>
    lateinit var emailLIst: ArrayList<EmailModel>
    lateinit var websiteLIst: ArrayList<WebsiteModel>
    lateinit var addressList: ArrayList<AddressModel>
    var alertDialog: Dialog? = null
        private set
    private val REQUEST_CAMERA = 1001
    private val REQUEST_GALLERY_CODE = 1002
    var OWNER_PIC_FILE: File? = null
        private set
    lateinit var bkImg: ImageView
    var isName = false
    var isJob = false
    var isCompany = false
    var mProgressDialog: ProgressDialog? = null
    lateinit var databaseHelper: DatabaseHelper
    /**
     * Entries found by the recognition pass, each tagged with a type code from "0" to "6". The
     * list is reset only in onCreate, so it belongs to one screen instance.
     */
    private  var userList: MutableList<UserModel> = ArrayList()
    lateinit var textBlock: TextBlock
    private  var cardImage:ImageView? = null

    private  var ocrText: TextRecognizer? = null
    /**
     * ML Kit client made in onCreate and closed in onDestroy. detectTextUsingMlKit dereferences it
     * with !!, so it must be created before that call.
     */
    private var  recognizer: com.google.mlkit.vision.text.TextRecognizer? = null

    /**
     * Holds the pending recognition task, whose listeners are attached as it is made.
     */
    private  var result: Task<Text>? = null

    var blockText: String? = null



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view has to be in place before the findViewById calls below, or they find no
        // views.
        setContentView(R.layout.item_name_view)
        // Lists are created fresh here, so each new screen instance starts with no recognised
        // entries.
        userList = ArrayList<UserModel>()
        dataList = ArrayList<DataModel>()
        phoneList = ArrayList<PhoneModel>()
        emailLIst = ArrayList<EmailModel>()
        addressList = ArrayList<AddressModel>()
        websiteLIst = ArrayList<WebsiteModel>()
        databaseHelper = DatabaseHelper(this)
        cardImage = findViewById(R.id.frImg)
        nameEdt = findViewById(R.id.name)
        jobEdt = findViewById(R.id.job)
        companyEdt = findViewById(R.id.company)
        bkImg = findViewById(R.id.bkImg)

        bkImg.setOnClickListener(this)
        // The permission request does not wait for anything; recognition below starts whether or
        // not the user has answered yet.
        askPermission()
        findViewById<View>(R.id.addPhone).setOnClickListener(this)
        findViewById<View>(R.id.addEmail).setOnClickListener(this)
        findViewById<View>(R.id.addWeb).setOnClickListener(this)
        findViewById<View>(R.id.addaddress).setOnClickListener(this)
        findViewById<View>(R.id.addsocial).setOnClickListener(this)
        findViewById<View>(R.id.bkImg).setOnClickListener(this)
        findViewById<View>(R.id.save).setOnClickListener(this)
        findViewById<View>(R.id.back).setOnClickListener(this)
        // Shows whatever front and back bitmaps BitmapTransfer holds before recognition finishes,
        // so the picture appears at once.
        initImageView()
        // The smiley filter goes on the three fixed fields here; rows added later get the same
        // filter as they are built.
        nameEdt.setFilters(arrayOf(Utils.filterSmileys))
        jobEdt.setFilters(arrayOf(Utils.filterSmileys))
        companyEdt.setFilters(arrayOf(Utils.filterSmileys))

        // The recognizer has to exist before detectTextUsingMlKit runs, which happens only after
        // this line.
        recognizer = TextRecognition.getClient((TextRecognizerOptions.DEFAULT_OPTIONS))
        // With no front bitmap there is nothing to read, so the error popup offers only the way
        // back to MainActivity.
        if (BitmapTransfer.bitmap!=null) {
            try {
                detectTextUsingMlKit()

            } catch (e: FileNotFoundException) {
                 e.printStackTrace()
                Log.d("Imageeeexceptionnn", e.message!!)
            }

        }else{
            showDialouge()
        }

    }


    private fun getObject() {}

    private fun setObject() {}

    fun onPhotoCalled() {}

    /**
     * Empties every row container so that a second setMainData call does not stack copies of the
     * same rows. The name, job and company fields are overwritten by setMainData rather than
     * cleared here.
     */
    private fun flushScreen() {
        findViewById<LinearLayout>(R.id.phonecontainer).removeAllViews()
        findViewById<LinearLayout>(R.id.emailcontainer).removeAllViews()
        findViewById<LinearLayout>(R.id.webcontainer).removeAllViews()
        findViewById<LinearLayout>(R.id.addresscontainer).removeAllViews()
        findViewById<LinearLayout>(R.id.socialcontainer).removeAllViews()
    }

    // Set Data on the UI
    private fun setMainData() {
        flushScreen()
        // Entries are applied in list order, so when two lines both qualify as a name the later
        // one wins. For example, lines 'Blue Harbor' then 'Green Field' leave nameEdt showing
        // 'Green Field', while phone, email, website and address entries each add a row instead.
        for (dataModel in userList) {
            // Here "6" means address, while onClick passes "6" for social rows; the two uses of
            // that code are separate.
            when (dataModel.type) {
                "0" -> setName(dataModel)
                "1" -> setTitle(dataModel)
                "2" -> setCompany(dataModel)
                "3" -> setPhone(findViewById<LinearLayout>(R.id.phonecontainer), dataModel)
                "4" -> setSubData(findViewById<LinearLayout>(R.id.emailcontainer), dataModel)
                "5" -> setSubData(findViewById<LinearLayout>(R.id.webcontainer), dataModel)
                "6" -> setAddress(findViewById<LinearLayout>(R.id.addresscontainer), dataModel)
            }

        }

    }


    private fun initImageView() {
        // Called on create and on each resume, so bitmaps placed in BitmapTransfer by another
        // screen show up when this one returns. A null bitmap leaves the view's current image
        // unchanged.
        val b1 = BitmapTransfer.bitmap

        if (b1 != null) cardImage!!.setImageBitmap(b1)
        if (BitmapTransfer.bkBitmap != null) {
            bkImg.setImageBitmap(BitmapTransfer.bkBitmap)
        }
    }

    // Setting  All UI views
    private fun setName(item: UserModel) {
        nameEdt.setText(item.userName)
        // The tag keeps the source entry on the field; this class never reads it back.
        nameEdt.setTag(item)
    }

    private fun setTitle(item: UserModel) {
        jobEdt.setText(item.jobTitle)
        jobEdt.setTag(item)
    }

    private fun setCompany(item: UserModel) {
        companyEdt.setText(item.company)
        companyEdt.setTag(item)
    }

    /**
     * Builds one phone row from an entry. The spinner is not set from the entry, so it keeps the
     * selection the layout gives it.
     */
    private fun setPhone(layout: LinearLayout, item: UserModel?) {
        val view: View = LayoutInflater.from(this).inflate(R.layout.card_edit_phone, null)
        val spinner: Spinner = view.findViewById(R.id.spinner)
        val remove: ImageView = view.findViewById(R.id.cross)
        // The remove button drops just this row, and getPhoneData later reads only the rows still
        // attached.
        remove.setOnClickListener { v -> layout.removeView(view) }
        val phone: EditText = view.findViewById(R.id.item)
        phone.setText(item?.phone)
        phone.setFilters(arrayOf(Utils.filterSmileys))
        phone.requestFocus()
        layout.addView(view)
    }


    /**
     * Fills an email or website row. The type code picks the text, hint and icon, and any other
     * code shows a bare row with no icon.
     */
    private fun setSubData(layout: LinearLayout, item: UserModel) {
        val view: View = LayoutInflater.from(this).inflate(R.layout.card_edit_item, null)
        val type: String? = item.type
        val editText: EditText = view.findViewById(R.id.itemEm)
        val icon: ImageView = view.findViewById(R.id.icon)
        if (type == "4") {
            editText.setText(item.email)
            editText.setHint("Enter Email")
            icon.setImageResource(R.drawable.ic_email_icon)
        } else if (type == "5") {
            editText.setHint("Enter Website")
            editText.setText(item.website)
            icon.setImageResource(R.drawable.ic_website_icon)
        } else {
            icon.setVisibility(View.GONE)
        }
        val remove: ImageView = view.findViewById(R.id.cross)
        remove.setOnClickListener { v -> layout.removeView(view) }
        editText.setFilters(arrayOf(Utils.filterSmileys))
        editText.requestFocus()
        layout.addView(view)
    }


    /**
     * Rebuilds the four lists from the rows on screen, then either warns that nothing was entered
     * or sends everything to PreviewDataActivity.
     */
    private fun getData() {
        // Clearing first matters because the lists are fields; without it a second save would send
        // each row twice.
        phoneList.clear()
        emailLIst.clear()
        websiteLIst.clear()
        addressList.clear()
        phoneList.addAll(getPhoneData(findViewById(R.id.phonecontainer)))
        websiteLIst.addAll(getWebsiteData(findViewById(R.id.webcontainer)))
        emailLIst.addAll(getSubData(findViewById(R.id.emailcontainer)))
        addressList.addAll(getAddress(findViewById(R.id.addresscontainer)))
        // Social rows have no list of their own and are kept as websites.
        websiteLIst.addAll(getWebsiteData(findViewById(R.id.socialcontainer)))
        // The three fixed fields are tested untrimmed while rows are trimmed, so a name made only
        // of spaces counts as data. For example, name '  ' with no rows still opens the preview.
        if (TextUtils.isEmpty(nameEdt.getText().toString()) &&
            TextUtils.isEmpty(jobEdt.getText().toString()) &&
            TextUtils.isEmpty(companyEdt.getText().toString())
            && phoneList.isEmpty() && websiteLIst.isEmpty() && emailLIst.isEmpty() && addressList.isEmpty()
             ) {
            Toast.makeText(
                this,
                "Please Insert data or Re-Capture card picture",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // Any reader of these extras needs the exact keys name, job, company, phone, email,
            // web and address used below.
            val intent=Intent(this,PreviewDataActivity::class.java)
            intent.putExtra("name",nameEdt.text.toString())
            intent.putExtra("job",jobEdt.text.toString())
            intent.putExtra("company",companyEdt.text.toString())
            intent.putParcelableArrayListExtra("phone",phoneList)
            intent.putParcelableArrayListExtra("email",emailLIst)
            intent.putParcelableArrayListExtra("web",websiteLIst)
            intent.putParcelableArrayListExtra("address",addressList)
            startActivity(intent)
        }

    }

    private fun getSubData(layout: LinearLayout): ArrayList<EmailModel> {
        val array: ArrayList<EmailModel> = ArrayList<EmailModel>()

        val count: Int = layout.getChildCount()
        for (i in 0 until count) {
            val view: LinearLayout
            view = layout.getChildAt(i) as LinearLayout
            val relativeLayout: RelativeLayout = view.findViewById(R.id.relItem)
            val editText: EditText = relativeLayout.findViewById(R.id.itemEm)
            if (!TextUtils.isEmpty(editText.text.trim().toString())) {
                array.add(EmailModel(editText.text.toString(), 0))
            }
        }
        return array
    }


    /**
     * Same walk as getSubData, but it builds website entries. getData uses it for both the website
     * container and the social container.
     */
    private fun getWebsiteData(layout: LinearLayout): ArrayList<WebsiteModel> {
        val array: ArrayList<WebsiteModel> = ArrayList<WebsiteModel>()

        val count: Int = layout.getChildCount()
        for (i in 0 until count) {
            val view: LinearLayout
            view = layout.getChildAt(i) as LinearLayout
            val relativeLayout: RelativeLayout = view.findViewById(R.id.relItem)
            val editText: EditText = relativeLayout.findViewById(R.id.itemEm)
            if (!TextUtils.isEmpty(editText.text.trim().toString())) {
                array.add(WebsiteModel(editText.text.toString(), 0))
            }
        }
        return array
    }

    override fun onResume() {
        super.onResume()
        // Reloads the pictures each time the screen comes to the front, for example after the back
        // image was retaken on the camera screen.
        initImageView()
    }

    override fun onRestart() {
        super.onRestart()
        // A denied permission is asked for again each time the screen comes back from another
        // one. A permission prompt only pauses this screen, so closing it asks nothing more.
        askPermission()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the ML Kit recognizer made in onCreate.
        recognizer?.close()
    }

    // Phone Data
    private fun getPhoneData(layout: LinearLayout): ArrayList<PhoneModel> {

        // Phone rows store the spinner's current choice as text alongside the number. Rows whose
        // number trims to empty are skipped, so a row left as '   ' sends nothing.
        val array = ArrayList<PhoneModel>()
        val count: Int = layout.getChildCount()
        for (i in 0 until count) {
            val view: LinearLayout
            view = layout.getChildAt(i) as LinearLayout
            val relativeLayout: RelativeLayout = view.findViewById(R.id.relPhone)
                val editText: EditText = relativeLayout.findViewById(R.id.item)
                val spinner: Spinner = relativeLayout.findViewById(R.id.spinner)
                if (!TextUtils.isEmpty(editText.text.trim().toString())) {
                    array.add(PhoneModel(spinner.selectedItem.toString(), editText.text.toString(), 0))
                }


        }
        return array
    }

    // Adds an empty email / website / social row
    private fun addNewData(layout: LinearLayout, type: String?) {
        // Empty rows for email ("4"), website ("5") and social ("6", or any other code, which
        // hides the icon) share one layout. That is why getSubData and getWebsiteData can read
        // them all the same way through relItem and itemEm.
        val view: View = LayoutInflater.from(this).inflate(R.layout.card_edit_item, null)
        val icon: ImageView = view.findViewById(R.id.icon)
        val editText: EditText = view.findViewById(R.id.itemEm)
        if (type == "4") {
            editText.setHint("Enter Email")
            icon.setImageResource(R.drawable.ic_email_icon)
        } else if (type == "5") {
            editText.setHint("Enter Website")
            icon.setImageResource(R.drawable.ic_website_icon)
        } else {
            icon.setVisibility(View.GONE)
        }
        val remove: ImageView = view.findViewById(R.id.cross)
        remove.setOnClickListener { v -> layout.removeView(view) }
        editText.setFilters(arrayOf(Utils.filterSmileys))
        editText.requestFocus()
        layout.addView(view)
    }


    /**
     * Adds a blank phone row of the layout that getPhoneData reads, with the number and spinner
     * inside relPhone.
     */
    private fun addNewPhone(layout: LinearLayout, type: String?) {
        var spinner: Spinner?
        val view: View = LayoutInflater.from(this).inflate(R.layout.card_edit_phone, null)
        spinner = view.findViewById(R.id.spinner)
        val remove: ImageView = view.findViewById(R.id.cross)
        remove.setOnClickListener { v -> layout.removeView(view) }
        val editText: EditText = view.findViewById(R.id.item)
        editText.setHint("Enter Phone")
        editText.setFilters(arrayOf(Utils.filterSmileys))
        editText.requestFocus()
        layout.addView(view)
    }

    private fun askPermission() {
        // From Android Q onward CALL_PHONE is requested as well, and the legacy write permission,
        // which Android 11 and later never grant, is not; nor is the legacy read permission, which
        // Android 13 and later never grant. Below Q only camera and storage are asked for.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // PermissionX shows the reason dialog for denials that can still be explained and the
            // settings dialog for permanent ones, then reports to request. Any permission left
            // denied opens permissionDenyDialog.
            PermissionX.init(this)
                .permissions(listOfNotNull(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE.takeIf { Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU },
                    Manifest.permission.CALL_PHONE
                ))
                .onExplainRequestReason { scope, deniedList ->
                    scope.showRequestReasonDialog(
                        deniedList,
                        "Core fundamental are based on these permissions",
                        "OK",
                        "Cancel"
                    )
                }
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        "You need to allow necessary permissions in Settings manually",
                        "OK",
                        "Cancel"
                    )
                }
                .request { allGranted, grantedList, deniedList ->
                    if (!allGranted) {
                        permissionDenyDialog()
                    }
                }
        } else {
            PermissionX.init(this)
                .permissions(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .onExplainRequestReason { scope, deniedList ->
                    scope.showRequestReasonDialog(
                        deniedList,
                        "Core fundamental are based on these permissions",
                        "OK",
                        "Cancel"
                    )
                }
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        "You need to allow necessary permissions in Settings manually",
                        "OK",
                        "Cancel"
                    )
                }
                .request { allGranted, grantedList, deniedList ->
                    if (!allGranted) {
                        permissionDenyDialog()
                    }
                }
        }

    }


    // Permission Dialog
    private fun permissionDenyDialog() {
        // The dialog is not cancelable, so only its OK button closes it. The transparent window
        // background lets the layout draw its own shape.
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.permission_deny_dialog)
        dialog.setCancelable(false)

        val window = dialog.window
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val okBtn = dialog.findViewById<TextView>(R.id.ok_btn)

        okBtn.setOnClickListener {
            // Only the permissions tested in checkPermissionBehave decide whether to ask
            // again. CALL_PHONE is not part of that check.
            if (!checkPermissionBehave()) {
                askPermission()
            }
            dialog.dismiss()
        }
        dialog.show()

    }

    /**
     * Version checks stand in for permissions the platform no longer grants: on Android 13 and
     * later read storage counts as granted, and from Q onward write storage does too. For example,
     * on a device from Q to 12, camera and read storage granted give true.
     */
    private fun checkPermissionBehave(): Boolean {
        val manifestRead =
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
        val manifestWrite =
            ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val cameraPermission =
            ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)

        // This is true only when camera and the storage permissions that askPermission asks for
        // are granted.
        return ((manifestRead == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                && (manifestWrite == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                && cameraPermission == PackageManager.PERMISSION_GRANTED)

    }

    /**
     * Each add button passes a type code that picks the row style. Here "6" marks social rows,
     * whose icon is hidden.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.addPhone -> addNewPhone(findViewById(R.id.phonecontainer), "3")
            R.id.addEmail -> addNewData(findViewById(R.id.emailcontainer), "4")
            R.id.addWeb -> addNewData(findViewById(R.id.webcontainer), "5")
            R.id.addaddress -> addNewAddress(findViewById(R.id.addresscontainer))
            R.id.addsocial -> addNewData(findViewById(R.id.socialcontainer), "6")
            R.id.save -> onDone()
            // isFrom is set on the shared BitmapTransfer before the camera screen opens. onResume
            // reloads the pictures when this screen returns.
            R.id.bkImg -> {
                val intent = Intent(this, CameraXActivity::class.java)
                BitmapTransfer.isFrom = true
                startActivity(intent)
            }
            R.id.back -> onBackPressed()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Entry point for the save button; all checks and navigation happen in getData.
     */
    fun onDone() {
        getData()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }


    /**
     * Adds an empty address row from the same layout setAddress uses, so getAddress can find
     * street inside innerlayout.
     */
    private fun addNewAddress(layout: LinearLayout) {
        var street: EditText
        val parent = LayoutInflater.from(this)
        val view: ViewGroup = parent.inflate(R.layout.edit_address_item, null) as LinearLayout
        val remove: View = view.findViewById(R.id.cross)
        remove.setOnClickListener { v -> layout.removeView(view) }
        street = view.findViewById(R.id.street)

        street.setHint("Enter Address")

        street.setFilters(arrayOf<InputFilter>(Utils.filterSmileys))
        street.requestFocus()
        layout.removeView(view)
        layout.addView(view)

    }

    /**
     * Address rows are trimmed of every character up to and including space, which covers spaces,
     * tabs and line breaks at the ends. Unlike the other readers, the trimmed text is what gets
     * stored, so '  12 Main Road\n' becomes '12 Main Road' while inner line breaks stay.
     */
    private fun getAddress(layout: LinearLayout): ArrayList<AddressModel> {
        val array: ArrayList<AddressModel> = ArrayList<AddressModel>()
        val count: Int = layout.getChildCount()
        for (i in 0 until count) {
            run {
                val view: LinearLayout = layout.getChildAt(i) as LinearLayout
                val linearLayout: LinearLayout = view.findViewById(R.id.innerlayout)

                    val street: Editable = linearLayout.findViewById<EditText>(R.id.street).getText()
                    val address: String = street.toString().trim { it <= ' ' }
                    if (!TextUtils.isEmpty(address)) {
                        array.add(AddressModel(address, 0))
                    }
                }

        }
        return array
    }

    /**
     * Builds an address row from an entry. The address must be non-null for the !! below; OCR
     * entries of type "6" are only made from a block's text.
     */
    private fun setAddress(layout: LinearLayout, item: UserModel) {
        val address: String? = item.address
        var view: ViewGroup? = null
        val parent = LayoutInflater.from(this)
        view = parent.inflate(R.layout.edit_address_item, null) as LinearLayout
        val linearLayout: LinearLayout = view.findViewById(R.id.innerlayout)
        val itemAddStreetTxt: EditText = linearLayout.findViewById(R.id.street)
        itemAddStreetTxt.setHint("Enter Address")
        val remove: ImageView
        // Only non-empty addresses get a row
        if (address!!.length != 0) {

            itemAddStreetTxt.setText(address)
            itemAddStreetTxt.setTag(address)
            remove =  view.findViewById(R.id.cross)
            remove.setOnClickListener { v -> layout.removeView(view) }
            layout.addView(view)
        }

    }

    // Reloading ImageView
    fun refreshImage() {
        // OWNER_PIC_FILE has to be set before this call, since the !! throws on null.
        val file = OWNER_PIC_FILE!!
        // mkdirs reports failure only through its return value, so the directory test below
        // decides whether to go on.
        file.parentFile.mkdirs()
        if (file.parentFile.isDirectory) {
            try {
                // A .nomedia file in the folder tells the Android media scanner to leave its
                // pictures out of galleries.
                File(file.parentFile, ".nomedia").createNewFile()
            } catch (e: IOException) {
                // the .nomedia marker is optional
            }
            // The views reload only when the file decodes as an image; a missing or broken file
            // leaves them as they are.
            if (BitmapFactory.decodeFile(OWNER_PIC_FILE!!.path) != null) {
                initImageView()
            }
        }
    }


    // Detection text using ml kit


        @Throws(FileNotFoundException::class)
        fun detectTextUsingMlKit() {

            // A new pool is made per call. shutdown below lets the one queued task finish and then
            // lets its threads end.
            val myExecutor = Executors.newCachedThreadPool()
            myExecutor.execute {
                try {
                    val bitmap = BitmapTransfer.bitmap
                    if (bitmap != null) {
                        // process runs asynchronously. Listeners added without an executor run on
                        // the main thread, which is why setMainData and showDialouge can touch
                        // views from them. The worker-thread paths below go through showToastI
                        // instead. The 0 is the image rotation.
                        result = recognizer!!.process(InputImage.fromBitmap(bitmap, 0))
                            .addOnSuccessListener { visionText ->
                                Log.d("visionTextt",visionText.toString())
                                // A card with no recognised text blocks shows the error popup and
                                // adds no entries.
                                if (visionText.textBlocks.size==0) {
                                    showDialouge()
                                    return@addOnSuccessListener
                                }
                                // Every line is tested against each category with separate ifs,
                                // not else-if, so one line can yield several entries. For example,
                                // 'Head of Web' first becomes a name, then a title through 'Head',
                                // which removes the name, and then a website through 'Web'.
                                for (block in visionText.textBlocks) {
                                    val blockText = block.text
                                    for (line in block.lines) {
                                        val lineText = line.text
                                        //Name
                                        if (lineText.matches("[a-zA-z]+([ '-][a-zA-Z]+)*".toRegex())) {
                                            // Name test: letters only, with words joined by a
                                            // single space, apostrophe or hyphen, such as 'Blue
                                            // Harbor' or 'Blue-Harbor'. Digits, dots or commas
                                            // rule a line out.
                                            userList.add(
                                                UserModel(
                                                    lineText, "",
                                                    "", "",
                                                    "", "", "", "0", "0"
                                                )
                                            )
                                        }


                                        //JOBtitle
                                        if (lineText.matches("[a-zA-z]+([ '-][a-zA-Z]+)*".toRegex()) &&
                                            lineText.contains(
                                                "Manager"
                                            ) ||
                                            lineText.contains("Head") ||
                                            lineText.contains("Specialist") ||
                                            lineText.contains("Director") ||
                                            lineText.contains("Analyst") ||
                                            lineText.contains("Consultant") ||
                                            lineText.contains("Assistant") ||
                                            lineText.contains("Buyer") ||
                                            lineText.contains("Strategist")
                                            ||
                                            lineText.contains("Coordinator") ||
                                            lineText.contains("Designer ") ||
                                            lineText.contains("designer ") ||
                                            lineText.contains("Developer ") ||
                                            lineText.contains("developer ")


                                        ) {
                                            // Title entries carry the line in the second field and
                                            // type "1", which setMainData routes to setTitle.
                                            // A title line is no name.
                                            userList.removeAll { it.type == "0" && it.userName == lineText }
                                            // Because && binds before ||, 'Manager' counts only on
                                            // a line that also passes the name pattern, while
                                            // every other keyword counts anywhere in the line. For
                                            // example, 'Head: Ops 2' becomes a title. 'Designer '
                                            // and 'Developer ' need a character after the space to
                                            // match.
                                            userList.add(  // JobTitle
                                                UserModel(
                                                    "", lineText,
                                                    "", "",
                                                    "", "", "", "1", "1"
                                                )
                                            )

                                        }

                                        //Company

                                        if (lineText.contains("Company") ||
                                            lineText.contains("company") ||
                                            lineText.contains("pvt") ||
                                            lineText.contains("Pvt") ||
                                            lineText.contains("PVT") ||
                                            lineText.contains("Ltd") ||
                                            lineText.contains("LTD") ||
                                            lineText.contains("ltd") ||
                                            lineText.contains("AGENCY") ||
                                            lineText.contains("agency") &&
                                            lineText.matches("[a-zA-z]+([ '-][a-zA-Z]+)*".toRegex())
                                        ) {
                                            // Company entries carry the line in the third field
                                            // and type "2", which setMainData routes to
                                            // setCompany. A company line is no name.
                                            userList.removeAll { it.type == "0" && it.userName == lineText }
                                            // The same precedence holds here: every keyword but
                                            // lowercase 'agency' matches anywhere, and 'agency'
                                            // also needs the name pattern. 'Acme Pvt Ltd' is first
                                            // added as a name and then replaced by a company
                                            // entry.
                                            userList.add( // Company
                                                UserModel(
                                                    "", "",
                                                    lineText, "",
                                                    "", "", "", "2", "2"
                                                )
                                            )
                                        }
                                        //Phone
                                        if (lineText.matches("^[+]*[+]{0,9}[(]{0,1}[0-9]{1,4}[)]{0,1}[-\\s\\./0-9]*$".toRegex()) && lineText.startsWith(
                                                "0"
                                            ) ||
                                            lineText.startsWith("+") ||
                                            lineText.matches("[-+0-9/#]+".toRegex()) ||
                                            lineText.startsWith("M:") ||
                                            lineText.startsWith("D:") ||
                                            lineText.startsWith("Mobile:") ||
                                            lineText.startsWith("mobile:") ||
                                            lineText.startsWith("Office:") ||
                                            lineText.startsWith("office:") || lineText.startsWith("Direct") ||
                                            lineText.startsWith("Mobile") ||
                                            lineText.contains("+")

                                        ) {

                                            // The long pattern counts only for lines that also
                                            // start with 0. A line starting with '+' or one of the
                                            // labels, or one made only of digits and -+/#, or one
                                            // containing '+', is a phone too. For example,
                                            // '0300-1234567' passes the first test and '021/555'
                                            // passes the digit-only one.
                                            Log.e("currentTextphone", lineText)
                                            // Labelled numbers keep the part after the first
                                            // colon, so 'Mobile: 0300 123' stores ' 0300 123' with
                                            // its leading space, and text after a second colon is
                                            // dropped. This test comes first, so a 'Mobile:' line
                                            // never reaches the 'e' split below.
                                            if (lineText.contains(":")) {
                                                val parts =
                                                    lineText.split(":")

                                                userList.add( // Phone
                                                    UserModel(
                                                        "", "",
                                                        "", parts.get(1),
                                                        "", "", "", "3", "3"
                                                    )
                                                )

                                            }else if (lineText.contains("Direct")){

                                                // 'Direct 0423 55' splits on 't' into 'Direc' and '
                                                // 0423 55', and the second piece is stored.
                                                val parts =
                                                    lineText.split("t")

                                                userList.add( // Phone
                                                    UserModel(
                                                        "", "",
                                                        "", parts.get(1),
                                                        "", "", "", "3", "3"
                                                    )
                                                )
                                            }
                                            else if (lineText.contains("Mobile")){

                                                // 'Mobile 0300' splits on 'e' into 'Mobil' and '
                                                // 0300', and only the piece after the first 'e' is
                                                // stored.
                                                val parts =
                                                    lineText.split("e")

                                                userList.add( // Phone
                                                    UserModel(
                                                        "", "",
                                                        "", parts.get(1),
                                                        "", "", "", "3", "3"
                                                    )
                                                )
                                            }
                                            else{
                                                // Unlabelled numbers such as '+12 345 678' keep the
                                                // whole line.
                                                userList.add( // Phone
                                                    UserModel(
                                                        "", "",
                                                        "", lineText,
                                                        "", "", "", "3", "3"
                                                    )
                                                )

                                            }

                                        }

                                        //Email
                                        if ((lineText.matches(("^[_A-Za-z0-9-\\\\+]+(\\\\.[_A-Za-z0-9-]+)*@\"\n" +
                                                    "\t\t+ \"[A-Za-z0-9-]+(\\\\.[A-Za-z0-9]+)*(\\\\.[A-Za-z]{2,})$").toRegex())
                                                    || lineText.contains("@")

                                                    )
                                        ) {
                                            userList.add( // Email
                                                UserModel(
                                                    "", "",
                                                    "", "",
                                                    lineText, "", "", "4", "4"
                                                )
                                            )

                                        }
                                        //Website
                                        if (lineText.matches("^(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]".toRegex()) ||
                                            lineText.startsWith("www") ||
                                            lineText.contains("Website") ||
                                            lineText.contains("website") ||
                                            lineText.contains("web") ||
                                            lineText.contains("Web") ||
                                            lineText.contains("www")

                                        ) {
                                            // Any line holding web, Web, www or Website, or a full
                                            // http, ftp or file link, becomes a website entry with
                                            // its label kept.
                                            userList.add( // Website
                                                UserModel(
                                                    "", "",
                                                    "", "",
                                                    "", lineText, "", "5", "5"
                                                )
                                            )

                                        }


                                    }

                                    // Address
                                    if (blockText.matches("[a-zA-z]+([ '-][a-zA-Z]+)*".toRegex()) &&
                                        blockText.contains(
                                            "Address"
                                        ) ||
                                        blockText.contains("Office") ||
                                        blockText.contains("Floors") ||
                                        blockText.contains("Plaza") ||
                                        blockText.contains("Office") ||
                                        blockText.contains("Floor") ||
                                        blockText.contains("Floors") ||
                                        blockText.contains("floors") ||
                                        blockText.contains("floor") ||
                                        blockText.contains("Street") ||
                                        blockText.contains("Road") ||
                                        blockText.contains("Colony") ||
                                        blockText.contains("colony")

                                    ) {
                                        // An address line is no name.
                                        userList.removeAll { it.type == "0" && it.userName in blockText.lines() }
                                        // This test runs once per block, after the block's lines,
                                        // on the whole block text, so a multi-line address stays
                                        // one entry. 'Address' counts only when the block passes
                                        // the name pattern, while the other words count anywhere.
                                        // For example, block 'Blue Harbor\n12 Main Road' contains
                                        // 'Road', so the name entry from its first line is removed
                                        // and both lines are stored together.
                                        userList.add(  // Address
                                            UserModel(
                                                "", "",
                                                "", "",
                                                "", "", blockText, "6", "6"
                                            )
                                        )


                                    }
                                }
                                // Runs once after all blocks, on the main thread, and turns the
                                // collected entries into field values and rows.
                                setMainData()


                            }
                            .addOnFailureListener { exception -> showToastI(exception.message)}

                    } else {
                        // This branch and the catch below run on the worker thread, so the toast
                        // goes through showToastI. The user is then sent back to MainActivity and
                        // this screen closes.
                        showToastI(getString(R.string.failed_to_load))
                        val newIntent = Intent(this,MainActivity::class.java)
                        startActivity(newIntent)
                        finish()
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    showToastI(e.message)
                    Log.d("exceptionOfSecurity", e.message!!)
                    val newIntent = Intent(this,MainActivity::class.java)
                    startActivity(newIntent)
                    finish()

                }
            }
            myExecutor.shutdown()
        }


    /**
     * Shows a blocking error popup that back presses and outside taps cannot cancel. OK is the
     * only way out, and it returns to MainActivity and closes this screen.
     */
    fun showDialouge() {


        val builder = AlertDialog.Builder(this@MyCardActivity)

        val context = applicationContext

        val inflater: LayoutInflater = LayoutInflater.from(context)
        // Inflating against the content view with attach set to false gives the popup's root
        // proper layout params without adding it to the screen.
        val layout: View = inflater.inflate(
            R.layout.error_popup,
            findViewById<ViewGroup>(android.R.id.content),
            false
        )

        builder.setView(layout)
        val dialog: AlertDialog = builder.create()

        dialog.show()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        val window: Window = dialog.getWindow()!!
        // A transparent window background means only the popup layout's own drawing shows.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val okBtn = layout.findViewById<TextView>(R.id.errorOkBtn)


        okBtn.setOnClickListener {

            startActivity(Intent(this,MainActivity::class.java))
            dialog.dismiss()
            finish()

        }

    }

    fun showToastI(str: String?) {
        // Posting to the main looper lets worker-thread code show toasts. Using the application
        // context means the toast does not need this activity to stay alive.
        Handler(Looper.getMainLooper()).post {

            Toast.makeText(applicationContext, str, Toast.LENGTH_LONG).show()
        }

    }

}
