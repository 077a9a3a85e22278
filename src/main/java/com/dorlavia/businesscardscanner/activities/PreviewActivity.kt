/*
 * Shows one stored business card and lets the user act on it. onCreate reads the card's id and
 * text fields from the launching intent and fills four lists from DatabaseHelper's observable
 * queries. It then redraws the screen through setMainData once address data arrives. The same
 * lists feed everything else: the shared text, and the pick dialogs that start a call, SMS, email
 * or map intent for the tapped entry. Permissions are requested each time the activity is created,
 * and a refusal opens a dialog that cannot be cancelled and can ask for them again.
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
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dorlavia.businesscardscanner.R
import com.dorlavia.businesscardscanner.adapters.EmailDilogAdapter
import com.dorlavia.businesscardscanner.adapters.LocationDilogAdapter
import com.dorlavia.businesscardscanner.adapters.PhoneDilogeAdapter
import com.dorlavia.businesscardscanner.databases.DatabaseHelper
import com.dorlavia.businesscardscanner.databinding.ActivityPreviewBinding
import com.dorlavia.businesscardscanner.model.AddressModel
import com.dorlavia.businesscardscanner.model.EmailModel
import com.dorlavia.businesscardscanner.model.PhoneModel
import com.dorlavia.businesscardscanner.model.WebsiteModel
import com.dorlavia.businesscardscanner.utils.NativeTemplateStyle
import com.dorlavia.businesscardscanner.utils.Utils
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.permissionx.guolindev.PermissionX

/**
 * All of the screen's buttons are routed to the single onClick below, which dispatches by view id.
 */
class PreviewActivity : AppCompatActivity(), View.OnClickListener {
    lateinit var binding: ActivityPreviewBinding
    /**
     * Each list is created empty in onCreate before any observer is registered, so the buttons'
     * isEmpty checks work even before data arrives. The dialog adapters receive these same
     * instances, and a tapped position indexes them directly.
     */
    lateinit var emailLIst: ArrayList<EmailModel>
    lateinit var phoneList: ArrayList<PhoneModel>
    lateinit var websiteLIst: ArrayList<WebsiteModel>
    lateinit var addressList: ArrayList<AddressModel>
    lateinit var databaseHelper: DatabaseHelper
    /**
     * Set by the call and message buttons and false until one is tapped. The email and location
     * dialogs pass its current value to their adapters, while diloge uses its own parameter of the
     * same name.
     */
    var isFromMessages: Boolean = false
    /**
     * Card key from the intent, 0 when the extra is absent. It selects the rows loaded from
     * DatabaseHelper and is forwarded to the edit screen.
     */
    var id: Int = 0
    var imgPath: String = ""
    /**
     * In this class it is only read from the intent and forwarded to the edit screen; the preview
     * loads imgPath alone.
     */
    var bkImgPath: String = ""
    var name: String = ""
    var job: String = ""
    private var company: String = ""
    /**
     * Not read from the intent here; whatever it holds is passed on to the edit screen as the
     * favourite extra.
     */
    var favourite: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The SDK is initialised before the loader is built. When a native ad arrives, it gets a
        // default NativeTemplateStyle and is placed into the template view. The callback runs only
        // on success, so without an ad that view is not touched.
        MobileAds.initialize(this)
        val adLoader = AdLoader.Builder(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
            .forNativeAd { nativeAd ->
                val styles =
                    NativeTemplateStyle.Builder().build()
                binding.template.setStyles(styles)
                binding.template.setNativeAd(nativeAd)
            }.build()
        adLoader.loadAd(AdRequest.Builder().build())

        // The PermissionX answer comes back later through a callback, so onCreate goes on loading
        // data while the request is shown.
        takePermission()
        phoneList = ArrayList()
        emailLIst = ArrayList()
        websiteLIst = ArrayList()
        addressList = ArrayList()

        databaseHelper = DatabaseHelper(this)
        if (intent != null) {
            id = intent.getIntExtra("id", 0)
            // getStringExtra gives null for a missing key, and toString on that null yields the
            // text "null". An absent field therefore shows that word, not a blank.
            name = intent.getStringExtra("name").toString()
            job = intent.getStringExtra("job").toString()
            company = intent.getStringExtra("company").toString()
            imgPath = intent.getStringExtra("imgPath").toString()
            bkImgPath = intent.getStringExtra("bkImgPath").toString()


            // observeForever is not bound to this activity's lifecycle. Each emission appends to
            // its list with addAll rather than replacing the contents.
            databaseHelper.getPhoneData(id).observeForever {
                Log.d("dataModelss", it.toString())
                phoneList.addAll(it)
            }

            databaseHelper.getEmailData(id).observeForever {
                Log.d("dataModelss", it.toString())
                emailLIst.addAll(it)
            }

            databaseHelper.getWebData(id).observeForever {
                Log.d("dataModelss", it.toString())
                websiteLIst.addAll(it)
            }

            // Only this observer calls setMainData, so the screen is drawn when address data
            // arrives, using whatever the other three lists hold at that moment.
            databaseHelper.getAddressData(id).observeForever {
                Log.d("dataModelss", it.toString())
                addressList.addAll(it)
                setMainData()
            }
        }

        binding.save.setOnClickListener(this)
        binding.edtImg.setOnClickListener(this)
        binding.shareImg.setOnClickListener(this)
        binding.call.setOnClickListener(this)
        binding.message.setOnClickListener(this)
        binding.email.setOnClickListener(this)
        binding.location.setOnClickListener(this)
        binding.back.setOnClickListener(this)
    }

    /**
     * Redraws the whole card from the fields and the four lists. Clearing the containers first
     * means a second call replaces rows rather than stacking new ones under the old. Each list
     * entry becomes one row, in list order.
     */
    private fun setMainData() {
        flushScreen()
        // Glide loads the front image from the stored path asynchronously, so the text below may
        // appear before the picture.
        Glide.with(this).load(imgPath).into(binding.img)
        binding.txtName.text = name
        binding.txtJob.text = job
        binding.txtCompany.text = company

        for (item in phoneList) {
            setPhone(binding.phonecontainer, item)
        }

        for (item in emailLIst) {
            setEmailData(binding.emailcontainer, item)
        }

        for (item in websiteLIst) {
            setWebData(binding.webcontainer, item)
        }

        for (item in addressList) {
            setAddressData(binding.addresscontainer, item)
        }
    }

    private fun flushScreen() {
        binding.phonecontainer.removeAllViews()
        binding.emailcontainer.removeAllViews()
        binding.webcontainer.removeAllViews()
        binding.addresscontainer.removeAllViews()
    }

    /**
     * Rows are inflated with no parent and then added to the container. Assigning a new array
     * makes Utils.filterSmileys the only input filter, replacing any set in the layout. A null
     * item leaves the value text blank.
     */
    private fun setWebData(linearLayout: LinearLayout, item: WebsiteModel?) {
        val rowView = LayoutInflater.from(this).inflate(R.layout.card_view_phone, null)
        val txtPhone = rowView.findViewById<TextView>(R.id.txtPhone)
        val tvtitle = rowView.findViewById<TextView>(R.id.tvPhone)
        tvtitle.text = "Website"
        txtPhone.text = item?.website
        txtPhone.filters = arrayOf(Utils.filterSmileys)
        txtPhone.requestFocus()
        linearLayout.addView(rowView)
    }

    /**
     * Same row layout and ids as the website row; only the heading and the value differ.
     */
    private fun setEmailData(linearLayout: LinearLayout, item: EmailModel?) {
        val rowView = LayoutInflater.from(this).inflate(R.layout.card_view_phone, null)
        val txtPhone = rowView.findViewById<TextView>(R.id.txtPhone)
        val tvtitle = rowView.findViewById<TextView>(R.id.tvPhone)
        tvtitle.text = "Email"
        txtPhone.text = item?.email
        txtPhone.filters = arrayOf(Utils.filterSmileys)
        txtPhone.requestFocus()
        linearLayout.addView(rowView)
    }

    /**
     * Uses the card_view_web layout, but it must contain the same txtPhone and tvPhone ids, or
     * findViewById returns null and setting text fails.
     */
    private fun setAddressData(linearLayout: LinearLayout, item: AddressModel?) {
        val rowView = LayoutInflater.from(this).inflate(R.layout.card_view_web, null)
        val txtPhone = rowView.findViewById<TextView>(R.id.txtPhone)
        val tvtitle = rowView.findViewById<TextView>(R.id.tvPhone)
        tvtitle.text = "Address"
        txtPhone.text = item?.address
        txtPhone.filters = arrayOf(Utils.filterSmileys)
        txtPhone.requestFocus()
        linearLayout.addView(rowView)
    }

    /**
     * Phone rows share the card_view_phone layout with the email and website rows.
     */
    private fun setPhone(linearLayout: LinearLayout, item: PhoneModel?) {
        val rowView = LayoutInflater.from(this).inflate(R.layout.card_view_phone, null)
        val txtPhone = rowView.findViewById<TextView>(R.id.txtPhone)
        val tvtitle = rowView.findViewById<TextView>(R.id.tvPhone)
        tvtitle.text = "Phone No."
        txtPhone.text = item?.phone
        txtPhone.filters = arrayOf(Utils.filterSmileys)
        txtPhone.requestFocus()
        linearLayout.addView(rowView)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.save -> {
                onDone()
            }

            R.id.edtImg -> {
                editCard()

            }

            R.id.shareImg -> {
                shareCard()

            }

            // The empty check keeps the pick dialog from opening with nothing to choose; a toast
            // appears instead.
            R.id.call -> {
                if (phoneList.isEmpty()) {
                    Toast.makeText(this, "No number found", Toast.LENGTH_SHORT).show()
                } else {
                    // Recording the choice here lets the email and location dialogs see which of
                    // the two buttons was used last.
                    isFromMessages = false
                    diloge(false)
                }
            }

            R.id.message -> {
                if (phoneList.isEmpty()) {
                    Toast.makeText(this, "No number found", Toast.LENGTH_SHORT).show()
                } else {
                    isFromMessages = true
                    diloge(true)
                }
            }

            R.id.email -> {
                if (emailLIst.isEmpty()) {
                    Toast.makeText(this, "No Email found", Toast.LENGTH_SHORT).show()
                } else {
                    dilogeEmail()
                }
            }

            R.id.location -> {
                if (addressList.isEmpty()) {
                    Toast.makeText(this, "No location found", Toast.LENGTH_SHORT).show()
                } else {
                    dilogeLocation()
                }
            }

            R.id.back -> {
                // The on-screen back button goes through the same path as the system back key.
                onBackPressed()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()

    }

    /**
     * MainActivity is started first. finishAffinity then closes this screen and the activities
     * beneath it in the task that share its affinity, so back from MainActivity does not return
     * here.
     */
    private fun onDone() {
        Toast.makeText(this, "Data Saved Successfully", Toast.LENGTH_LONG).show()
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        finishAffinity()
    }

    /**
     * Sends the same extra keys this screen reads in onCreate, plus favourite, so the edit screen
     * gets the card as shown. This preview stays open beneath it.
     */
    private fun editCard() {
        val intent = Intent(this, MyCardEditActivity::class.java)
        intent.putExtra("id", id)
        intent.putExtra("name", name)
        intent.putExtra("job", job)
        intent.putExtra("company", company)
        intent.putExtra("imgPath", imgPath)
        intent.putExtra("bkImgPath", bkImgPath)
        intent.putExtra("favourite", favourite)
        startActivity(intent)
    }

    /**
     * Every section header is written even when its list is empty, and each entry ends with a
     * newline. For name A, job B, company C, a single phone 555 and no other entries, the text
     * runs "Name: A", blank, "Job Title: B", blank, "Company: C", blank, "Phone Numbers: ", "555",
     * blank. The email, website and address headers then follow, each on its own line after a
     * blank line, with nothing beneath them.
     */
    private fun shareCard() {
        val shareBody = StringBuilder()
        val iShare = Intent(Intent.ACTION_SEND)

        shareBody.append("Name: $name")
        shareBody.append("\n")
        shareBody.append("\n")
        shareBody.append("Job Title: $job")
        shareBody.append("\n")
        shareBody.append("\n")
        shareBody.append("Company: $company")
        shareBody.append("\n")
        shareBody.append("\n")
        shareBody.append("Phone Numbers: ")
        shareBody.append("\n")
        for (item in phoneList) {
            shareBody.append(item.phone)
            shareBody.append("\n")
        }
        shareBody.append("\n")
        shareBody.append("Emails: ")
        shareBody.append("\n")
        for (item in emailLIst) {
            shareBody.append(item.email)
            shareBody.append("\n")
        }
        shareBody.append("\n")
        shareBody.append("Websites: ")
        shareBody.append("\n")
        for (item in websiteLIst) {
            shareBody.append(item.website)
            shareBody.append("\n")
        }
        shareBody.append("\n")
        shareBody.append("Addresses: ")
        shareBody.append("\n")
        for (item in addressList) {
            shareBody.append(item.address)
            shareBody.append("\n")
        }
        iShare.type = "text/plain"
        iShare.putExtra(Intent.EXTRA_SUBJECT, "")
        iShare.putExtra(Intent.EXTRA_TEXT, shareBody.toString())
        // A chooser is always shown, so no default sharing app is applied without asking.
        startActivity(Intent.createChooser(iShare, "Share Using"))
    }

    /**
     * Builds a dialog with no title that lists phoneList. The argument picks the heading and the
     * action on tap: true sends an SMS, false places a call.
     */
    fun diloge(isFromMessages: Boolean) {
        val dilogue = Dialog(this)
        dilogue.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dilogue.setContentView(R.layout.phone_dialog)
        val rec = dilogue.findViewById<RecyclerView>(R.id.recD)
        val dialogTxt = dilogue.findViewById<TextView>(R.id.dilogTxt)
        if (isFromMessages) {
            dialogTxt.text = "Select phone number to send SMS"
        } else {
            dialogTxt.text = "Select phone number to Call"
        }
        // The adapter holds phoneList itself, so the position reported by its click listener
        // indexes that list directly.
        val adapter = PhoneDilogeAdapter(phoneList, isFromMessages)
        val layout = LinearLayout(this)
        val layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        layout.layoutParams = layoutParams

        rec.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rec.adapter = adapter
        layout.orientation = LinearLayout.VERTICAL
        adapter.setOnItemClickListener(object : PhoneDilogeAdapter.onRecyclerViewItemClickListener {
            override fun onItemClickListener(view: View, position: Int) {
                // The dialog is dismissed before the outside app is launched, so it is gone when
                // the user returns.
                dilogue.dismiss()
                val phoneModel = phoneList[position]

                if (isFromMessages) {
                    // A smsto: URI with ACTION_SENDTO opens a messaging app addressed to that
                    // number, and sms_body starts empty.
                    val uri = Uri.parse("smsto:" + phoneModel.phone)
                    val smsIntent = Intent(Intent.ACTION_SENDTO, uri)
                    smsIntent.putExtra("sms_body", "")
                    startActivity(smsIntent)

                } else {
                    // ACTION_CALL dials at once rather than opening the dialer, so it needs the
                    // CALL_PHONE permission asked for in takePermission. Without it the dialer
                    // opens with the number instead.
                    val intent = Intent(Intent.ACTION_CALL)
                    if (ContextCompat.checkSelfPermission(this@PreviewActivity, Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) intent.action = Intent.ACTION_DIAL
                    intent.data = Uri.parse("tel:" + phoneModel.phone)
                    startActivity(intent)
                }

            }


        })

        val window = dilogue.window
        // Replaces the default dialog background with a transparent one, so only the layout's own
        // drawing shows.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        dilogue.show()
    }

    /**
     * Reuses the phone dialog layout, changing only the heading, the adapter and the tap action.
     */
    fun dilogeEmail() {
        val dilogue = Dialog(this)
        dilogue.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dilogue.setContentView(R.layout.phone_dialog)
        val rec = dilogue.findViewById<RecyclerView>(R.id.recD)
        val dialogTxt = dilogue.findViewById<TextView>(R.id.dilogTxt)
        dialogTxt.text = "Select Email to send Mail"
        val adapter = EmailDilogAdapter(emailLIst, isFromMessages)
        val layout = LinearLayout(this)
        val layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        layout.layoutParams = layoutParams

        rec.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rec.adapter = adapter
        layout.orientation = LinearLayout.VERTICAL
        adapter.setOnItemClickListener(object : EmailDilogAdapter.onRecyclerViewItemClickListener {
            override fun onItemClickListener(view: View?, position: Int) {
                dilogue.dismiss()
                val emailModel = emailLIst[position]
                val intent = Intent(Intent.ACTION_SENDTO)
                intent.data = Uri.parse("mailto:") // only email apps should handle this

                // EXTRA_EMAIL takes a string array, so the single address is wrapped in one; the
                // subject starts with fixed text.
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(emailModel.email))
                intent.putExtra(Intent.EXTRA_SUBJECT, "Email subject")
                // Wrapping the intent in a chooser lets the user pick among the matching email
                // apps each time.
                startActivity(Intent.createChooser(intent, "Email via..."))

            }


        })

        val window = dilogue.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        dilogue.show()
    }

    /**
     * Lists the addresses; tapping one opens it in a map app.
     */
    fun dilogeLocation() {
        val dilogue = Dialog(this)
        dilogue.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dilogue.setContentView(R.layout.phone_dialog)
        val rec = dilogue.findViewById<RecyclerView>(R.id.recD)
        val dialogTxt = dilogue.findViewById<TextView>(R.id.dilogTxt)
        dialogTxt.text = "Open Map to View Location"
        val adapter = LocationDilogAdapter(addressList, isFromMessages)
        val layout = LinearLayout(this)
        val layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        layout.layoutParams = layoutParams

        rec.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rec.adapter = adapter
        layout.orientation = LinearLayout.VERTICAL
        adapter.setOnItemClickListener(object :
            LocationDilogAdapter.onRecyclerViewItemClickListener {
            override fun onItemClickListener(view: View, position: Int) {
                dilogue.dismiss()
                val addressModel = addressList[position]
                // Handler() with no Looper binds to the calling thread's looper, here the main
                // thread. The map intent is therefore started 1000 ms after the dialog is
                // dismissed.
                val handler = Handler()
                handler.postDelayed(Runnable {
                    // the address is encoded so characters like '#' or '&' stay part of the query
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("geo:0,0?q=" + Uri.encode(addressModel.address))
                    )
                    // This pins the intent to the Google Maps app. If that app is absent,
                    // startActivity finds no handler and the other map apps are offered instead.
                    intent.setPackage("com.google.android.apps.maps")
                    Utils.startOrChooseOther(this@PreviewActivity, intent)
                }, 1000)
            }


        })

        val window = dilogue.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        dilogue.show()
    }

    /**
     * From Q on the legacy write permission, which Android 11 and later never grant, is not asked
     * for, nor the legacy read permission from Android 13 on. If any asked for is refused, the
     * deny dialog is shown.
     */
    private fun takePermission() {
        // On Q and later the list is CAMERA, CALL_PHONE and, below Tiramisu only,
        // READ_EXTERNAL_STORAGE. listOfNotNull drops the null that takeIf yields, so on API 34
        // just CAMERA and CALL_PHONE are asked for.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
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
                        // Any refusal, even of one permission, leads to the deny dialog.
                        permissionDenyDialog()
                    }
                }

        } else {
            // Below Q all four permissions are requested, including the legacy write permission.
            PermissionX.init(this)
                .permissions(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CALL_PHONE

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

    /**
     * Full-width dialog shown after a refusal; its OK button is the only way to close it.
     */
    private fun permissionDenyDialog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.permission_deny_dialog)
        // Not cancelable, so neither back nor a tap outside dismisses it.
        dialog.setCancelable(false)
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val okBtn = dialog.findViewById<TextView>(R.id.ok_btn)
        okBtn.setOnClickListener {
            // Permissions are asked for again only while at least one is still missing. Refusing
            // again brings this dialog back, so the cycle repeats until all of them are granted.
            if (!checkPermissionBehave()) {
                takePermission()
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Returns true only when every permission takePermission asks for is granted. A single denial
     * makes it false.
     */
    private fun checkPermissionBehave(): Boolean {
        val readFile = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        val phone = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.CALL_PHONE
        )
        val writeFile = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val camera = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA
        )

        // Each storage check passes automatically on the API levels where takePermission no longer
        // asks for it. On API 33, for example, both read and write are skipped, so the result
        // rests on CAMERA and CALL_PHONE alone.
        if ((readFile == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            && (writeFile == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            && camera == PackageManager.PERMISSION_GRANTED
            && phone == PackageManager.PERMISSION_GRANTED
        ) {
            return true
        } else {
            return false
        }
    }

}
