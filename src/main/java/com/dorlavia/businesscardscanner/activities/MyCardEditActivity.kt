/*
 * Edits a saved card: the id, name, job, company and two image paths arrive as Intent extras,
 * while the card's phones, emails, websites and addresses are loaded by id through
 * DatabaseHelper's LiveData queries. When the address query reports, setMainData clears the row
 * containers and inflates one editable row per loaded item, and the add buttons append blank rows
 * the same way. Until save, the containers' child views are the working state, because each row's
 * cross button simply detaches that row. On save, getData walks those containers, drops blank rows
 * and passes the rest to UpdateActivity as Intent extras.
 */
package com.dorlavia.businesscardscanner.activities

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.dorlavia.businesscardscanner.R
import com.dorlavia.businesscardscanner.databases.DatabaseHelper
import com.dorlavia.businesscardscanner.databinding.ActivityMyCardEditBinding
import com.dorlavia.businesscardscanner.model.AddressModel
import com.dorlavia.businesscardscanner.model.DataModel
import com.dorlavia.businesscardscanner.model.EmailModel
import com.dorlavia.businesscardscanner.model.PhoneModel
import com.dorlavia.businesscardscanner.model.UserModel
import com.dorlavia.businesscardscanner.model.WebsiteModel
import com.dorlavia.businesscardscanner.utils.Utils
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognizer

import java.io.File

class MyCardEditActivity : AppCompatActivity() , View.OnClickListener{
    lateinit var binding: ActivityMyCardEditBinding
    val OWNER_PIC_FILE: File? = null
    private var cardImage: ImageView? = null
    private val REQUEST_CAMERA = 1001
    private val REQUEST_GALLERY_CODE = 1002
    lateinit var databaseHelper: DatabaseHelper
    /**
     * Rows loaded from the database for this card, filled only by the observers in onCreate and
     * read by setMainData.
     */
    lateinit var dataList: ArrayList<DataModel>
    lateinit var phoneList: ArrayList<PhoneModel>
    lateinit var emailLIst: ArrayList<EmailModel>
    lateinit var addressList: ArrayList<AddressModel>
    lateinit var websiteLIst: ArrayList<WebsiteModel>
    /**
     * Rows read back from the screen on save; getData clears and refills these each time, so
     * pressing save twice does not double them.
     */
    lateinit var dataListI: ArrayList<DataModel>
    lateinit var phoneListI: ArrayList<PhoneModel>
    lateinit var emailLIstI: ArrayList<EmailModel>
    lateinit var addressListI: ArrayList<AddressModel>
    lateinit var websiteLIstI: ArrayList<WebsiteModel>
    var name: String = ""
    var job: String = ""
    private var company: String = ""
    private var userList: List<UserModel> = ArrayList()
    var imgPath: String = ""
    var bkImgPath: String = ""
    /**
     * Card id from the Intent, 0 when the extra is absent; it keys all four database queries and
     * is forwarded to UpdateActivity.
     */
    var id: Int = 0
    var favourite: String = ""
    private var result: Task<Text>? = null
    private var recognizer: TextRecognizer? = null
    var alertDialog: Dialog? = null
        private set
    var isName: Boolean = false
    var isJob: Boolean = false
    var isCompany: Boolean = false
    private var card: UserModel? = null
    var mProgressDialog: ProgressDialog? = null
    var blockText: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyCardEditBinding.inflate(layoutInflater)
        setContentView(binding.root)

        databaseHelper = DatabaseHelper(this)
        userList = ArrayList()

        dataList = ArrayList()
        phoneList = ArrayList()
        emailLIst = ArrayList()
        addressList = ArrayList()
        websiteLIst = ArrayList()

        dataListI = ArrayList()
        phoneListI = ArrayList()
        emailLIstI = ArrayList()
        addressListI = ArrayList()
        websiteLIstI = ArrayList()


        if (intent != null) {
            id = intent.getIntExtra("id", 0)
            // The string template turns a missing extra into the literal text "null", which
            // setMainData then puts in the field.
            name = "${intent.getStringExtra("name")}"
            job = "${intent.getStringExtra("job")}"
            company = "${intent.getStringExtra("company")}"
            imgPath = "${intent.getStringExtra("imgPath")}"
            bkImgPath = "${intent.getStringExtra("bkImgPath")}"
            // Glide loads each image directly from its path string.
            Glide.with(this).load(imgPath).into(binding.frImg)
            Glide.with(this).load(bkImgPath).into(binding.bkImg)

            // Each observer only appends to its list; rendering is left to the address observer,
            // so phone, email and web rows appear only when setMainData runs.
            databaseHelper.getPhoneData(id).observeForever(Observer { dataModelList ->
                Log.d("dataModelss", dataModelList.toString())
                phoneList.addAll(dataModelList)
            })

            databaseHelper.getEmailData(id).observeForever(Observer { dataModelList ->
                Log.d("dataModelss", dataModelList.toString())
                emailLIst.addAll(dataModelList)
            })

            databaseHelper.getWebData(id).observeForever(Observer { dataModelList ->
                Log.d("dataModelss", dataModelList.toString())
                websiteLIst.addAll(dataModelList)
            })

            // The address data arrives last, so the screen is filled from here
            databaseHelper.getAddressData(id).observeForever(Observer { dataModelList ->
                Log.d("dataModelss", dataModelList.toString())
                addressList.addAll(dataModelList)
                setMainData()
            })

        }


        // Every button shares this activity as listener, and onClick dispatches on the clicked
        // view's id.
        binding.addPhone.setOnClickListener(this@MyCardEditActivity)
        binding.addEmail.setOnClickListener(this@MyCardEditActivity)
        binding.addWeb.setOnClickListener(this@MyCardEditActivity)
        binding.addaddress.setOnClickListener(this@MyCardEditActivity)
        binding.addsocial.setOnClickListener(this@MyCardEditActivity)
        binding.bkImg.setOnClickListener(this@MyCardEditActivity)
        binding.save.setOnClickListener(this@MyCardEditActivity)
        binding.back.setOnClickListener(this@MyCardEditActivity)

        // The header fields get the same Utils.filterSmileys input filter that every row field
        // receives.
        binding.name.filters = arrayOf(Utils.filterSmileys)
        binding.job.filters = arrayOf(Utils.filterSmileys)
        binding.company.filters = arrayOf(Utils.filterSmileys)
    }

    /**
     * Clearing all five containers first lets setMainData run again without stacking new rows on
     * top of the old ones.
     */
    private fun flushScreen() {
        binding.phonecontainer.removeAllViews()
        binding.emailcontainer.removeAllViews()
        binding.webcontainer.removeAllViews()
        binding.addresscontainer.removeAllViews()
        binding.socialcontainer.removeAllViews()

    }

    /**
     * Header fields come from the Intent values, and rows come from the loaded lists in fixed
     * order: phones, emails, websites, addresses; no social rows are rebuilt here.
     */
    private fun setMainData() {
        flushScreen()
        binding.name.setText(name)
        binding.job.setText(job)
        binding.company.setText(company)
        for (phoneModel in phoneList) {
            setPhone(findViewById(R.id.phonecontainer), phoneModel)
        }
        for (emailModel in emailLIst) {
            setSubData(findViewById(R.id.emailcontainer), emailModel)
        }
        for (webModel in websiteLIst) {
            setSubWebData(findViewById(R.id.webcontainer), webModel)
        }
        for (addressModel in addressList) {
            setAddress(findViewById(R.id.addresscontainer), addressModel)
        }
    }

    /**
     * Phone rows use card_edit_phone, whose RelativeLayout relPhone is what getPhoneData looks up
     * when reading the row back.
     */
    private fun setPhone(container: LinearLayout, phoneModel: PhoneModel) {
        val view = LayoutInflater.from(this).inflate(R.layout.card_edit_phone, null)
        val spinner: Spinner = view.findViewById(R.id.spinner)
        val imageView = view.findViewById<ImageView>(R.id.cross)
        val item = view.findViewById<EditText>(R.id.item)
        // Detaching the row is the only way to delete an entry, since getData reads whatever rows
        // remain in the container.
        imageView.setOnClickListener { container.removeView(view) }
        // Only these three labels pick a position; any other stored label leaves the spinner at
        // its initial selection.
        if (phoneModel.spinner == "Office Phone") {
            spinner.setSelection(0)
        } else if (phoneModel.spinner == "Home Fax") {
            spinner.setSelection(1)
        } else if (phoneModel.spinner == "Other") {
            spinner.setSelection(2)
        }

        item.setText(phoneModel.phone)
        item.filters = arrayOf(Utils.filterSmileys)
        item.requestFocus()
        container.addView(view)
    }

    /**
     * An empty address string produces no row at all, so blank addresses never reach the screen.
     */
    private fun setAddress(container: LinearLayout, addressModel: AddressModel) {
        val address = addressModel.address
        val view = LayoutInflater.from(this).inflate(R.layout.edit_address_item, null) as LinearLayout
        val innerLayout = view.findViewById<LinearLayout>(R.id.innerlayout)
        if (address.isNotEmpty()) {
            val street: EditText = innerLayout.findViewById(R.id.street)
            street.setText(address)
            // The tag keeps the loaded text alongside the editable value.
            street.setTag(address)
            val imageView = view.findViewById<ImageView>(R.id.cross)
            imageView.setOnClickListener { container.removeView(view) }
            container.addView(view)
        }
    }

    /**
     * Website rows share card_edit_item with email rows and differ only in icon, which is why
     * getWebsiteData and getSubData read them in the same way.
     */
    private fun setSubWebData(container: LinearLayout, websiteModel: WebsiteModel) {
        val view = LayoutInflater.from(this).inflate(R.layout.card_edit_item, null)
        val etData: EditText = view.findViewById(R.id.itemEm)
        val icon: ImageView = view.findViewById(R.id.icon)
        val imageView = view.findViewById<ImageView>(R.id.cross)
        etData.setText(websiteModel.website)
        icon.setImageResource(R.drawable.ic_website_icon)
        imageView.setOnClickListener { container.removeView(view) }

        etData.filters = arrayOf(Utils.filterSmileys)
        etData.requestFocus()

        container.addView(view)
    }

    private fun setSubData(container: LinearLayout, emailModel: EmailModel) {
        val view = LayoutInflater.from(this).inflate(R.layout.card_edit_item, null)
        val etData: EditText = view.findViewById(R.id.itemEm)
        val icon: ImageView = view.findViewById(R.id.icon)
        val imageView = view.findViewById<ImageView>(R.id.cross)
        etData.setText(emailModel.email)
        icon.setImageResource(R.drawable.ic_email_icon)
        imageView.setOnClickListener { container.removeView(view) }
        etData.filters = arrayOf(Utils.filterSmileys)
        etData.requestFocus()
        container.addView(view)
    }

    /**
     * The string codes passed here only steer the hint and icon inside addNewData; addNewPhone
     * takes a code but never reads it.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.addPhone) {
            addNewPhone(findViewById(R.id.phonecontainer), "3")
        } else if (view.getId() == R.id.addEmail) {
            addNewData(findViewById(R.id.emailcontainer), "4")
        } else if (view.getId() == R.id.addWeb) {
            addNewData(findViewById(R.id.webcontainer), "5")
        } else if (view.getId() == R.id.addaddress) {
            addNewAddress(findViewById(R.id.addresscontainer))
        } else if (view.getId() == R.id.addsocial) {
            addNewData(findViewById(R.id.socialcontainer), "6")

        } else if (view.getId() == R.id.save) {
            onDone()
        } else if (view.getId() == R.id.back) {
            onBackPressed()
        }
    }

    /**
     * Save does nothing beyond collecting the screen data and starting UpdateActivity.
     */
    private fun onDone() {
        getData()
    }

    private fun getData() {
        // Header fields are trimmed before use, while row values are tested trimmed but stored as
        // typed.
        val nameText = binding.name.text.trim().toString()
        val jobText = binding.job.text.trim().toString()
        val companyText = binding.company.text.trim().toString()
        phoneListI.clear()
        emailLIstI.clear()
        websiteLIstI.clear()
        addressListI.clear()
        phoneListI.addAll(getPhoneData(findViewById(R.id.phonecontainer)))
        websiteLIstI.addAll(getWebsiteData(findViewById(R.id.webcontainer)))
        emailLIstI.addAll(getSubData(findViewById(R.id.emailcontainer)))
        addressListI.addAll(getAddress(findViewById(R.id.addresscontainer)))
        // Social rows have no list of their own and are kept as websites.
        websiteLIstI.addAll(getWebsiteData(findViewById(R.id.socialcontainer)))

        // The warning appears only when every header field is blank and every collected list is
        // empty; a single non-blank phone row is enough to continue.
        if ((TextUtils.isEmpty(nameText) && TextUtils.isEmpty(jobText)
                && TextUtils.isEmpty(companyText) && phoneListI.isEmpty()
                && websiteLIstI.isEmpty() && emailLIstI.isEmpty()
                && addressListI.isEmpty())
        ) {
            Toast.makeText(this, "Please Insert data or Re-Capture card picture", Toast.LENGTH_SHORT)
                .show()
        } else {
            // The image path goes out under the key "imagePath", not the "imgPath" key it arrived
            // under, and the back image path is not forwarded.
            val intent = Intent(this, UpdateActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("name", nameText)
            intent.putExtra("job", jobText)
            intent.putExtra("company", companyText)
            intent.putExtra("imagePath", imgPath)

            // The model lists are passed as parcelable array lists, so the model classes must be
            // Parcelable for these calls to compile.
            intent.putParcelableArrayListExtra("phone", phoneListI)
            intent.putParcelableArrayListExtra("email", emailLIstI)
            intent.putParcelableArrayListExtra("web", websiteLIstI)
            intent.putParcelableArrayListExtra("address", addressListI)
            startActivity(intent)
        }
    }

    /**
     * Each child must be a LinearLayout holding relPhone with an item field and a spinner; a row
     * of any other shape fails the cast or the lookup.
     */
    private fun getPhoneData(container: LinearLayout): ArrayList<PhoneModel> {
        val list = ArrayList<PhoneModel>()
        val size = container.childCount
        var i = 0
        while (i < size) {
            val relativeLayout =
                (container.getChildAt(i) as LinearLayout).findViewById<RelativeLayout>(R.id.relPhone)
            val etData = relativeLayout.findViewById<EditText>(R.id.item)
            val spinnerType = relativeLayout.findViewById<Spinner>(R.id.spinner)
            // A row holding "  " is skipped, but " 555 " is kept with its spaces, because only the
            // emptiness test trims.
            if (!TextUtils.isEmpty(etData.text.trim().toString())) {
                // The spinner's selected item text becomes the stored label, which setPhone later
                // matches against its three fixed labels; every row gets 0 as its last argument.
                list.add(PhoneModel(spinnerType.selectedItem.toString(), etData.text.toString(), 0))
            }
            i++
        }
        return list
    }

    /**
     * Used for both the website and social containers, since both hold card_edit_item rows with
     * relItem and itemEm.
     */
    private fun getWebsiteData(linearLayout: LinearLayout): ArrayList<WebsiteModel> {
        val list = ArrayList<WebsiteModel>()
        val childCount = linearLayout.childCount
        var i = 0
        while (i < childCount) {
            val relativeLayout = (linearLayout.getChildAt(i) as LinearLayout).findViewById<RelativeLayout>(
                R.id.relItem
            )
            val editText: EditText = relativeLayout.findViewById(R.id.itemEm)
            if (!TextUtils.isEmpty(editText.text.trim().toString())) {
                list.add(WebsiteModel(editText.text.toString(), 0))
            }
            i++
        }
        return list
    }

    /**
     * Same walk as getWebsiteData over the email container, building EmailModel rows with 0 as the
     * second argument.
     */
    private fun getSubData(linearLayout: LinearLayout): ArrayList<EmailModel> {
        val list = ArrayList<EmailModel>()
        val childCount = linearLayout.childCount
        var i = 0
        while (i < childCount) {
            val relativeLayout = (linearLayout.getChildAt(i) as LinearLayout).findViewById<RelativeLayout>(
                R.id.relItem
            )
            val editText: EditText = relativeLayout.findViewById(R.id.itemEm)
            if (!TextUtils.isEmpty(editText.text.trim().toString())) {
                list.add(EmailModel(editText.text.toString(), 0))
            }
            i++
        }
        return list
    }

    /**
     * Address rows are found through innerlayout rather than a RelativeLayout, matching the
     * edit_address_item layout that setAddress and addNewAddress inflate.
     */
    private fun getAddress(linearLayout: LinearLayout): ArrayList<AddressModel> {
        val list = ArrayList<AddressModel>()
        val childCount = linearLayout.childCount
        var i = 0
        while (i < childCount) {
            val innerLayout =
                (linearLayout.getChildAt(i) as LinearLayout).findViewById<LinearLayout>(R.id.innerlayout)
            val editText: EditText = innerLayout.findViewById(R.id.street)
            if (!TextUtils.isEmpty(editText.text.trim().toString())) {
                list.add(AddressModel(editText.text.toString(), 0))
            }
            i++
        }
        return list
    }

    /**
     * Rows built here share card_edit_item, so the save-time readers find them exactly like rows
     * filled from loaded data.
     */
    private fun addNewData(container: LinearLayout, type: String) {
        val view = LayoutInflater.from(this).inflate(R.layout.card_edit_item, null)
        val icon: ImageView = view.findViewById(R.id.icon)
        val etData: EditText = view.findViewById(R.id.itemEm)
        if (type == "4") {
            etData.hint = "Enter Email"
            icon.setImageResource(R.drawable.ic_email_icon)
        } else if (type == "5") {
            etData.hint = "Enter Website"
            icon.setImageResource(R.drawable.ic_website_icon)
        } else {
            icon.visibility = View.GONE
        }
        val imageView = view.findViewById<ImageView>(R.id.cross)
        imageView.setOnClickListener { container.removeView(view) }
        etData.filters = arrayOf(Utils.filterSmileys)
        etData.requestFocus()
        container.addView(view)
    }
    /**
     * A fresh phone row keeps the spinner at its default selection and an empty number, so it is
     * skipped on save unless text is typed.
     */
    private fun addNewPhone(container: LinearLayout, type: String) {
        val view = LayoutInflater.from(this).inflate(R.layout.card_edit_phone, null)
        val spinner: Spinner = view.findViewById(R.id.spinner)

        val imageView = view.findViewById<ImageView>(R.id.cross)
        imageView.setOnClickListener { container.removeView(view) }
        val item = view.findViewById<EditText>(R.id.item)

        item.filters = arrayOf(Utils.filterSmileys)
        item.requestFocus()
        container.addView(view)
    }

    /**
     * The new row is appended at the end of the address container, after any rows setMainData
     * placed there.
     */
    private fun addNewAddress(container: LinearLayout) {
        val view =
            LayoutInflater.from(this).inflate(R.layout.edit_address_item, null) as LinearLayout
        val imageView: ImageView = view.findViewById(R.id.cross)
        imageView.setOnClickListener { container.removeView(view) }
        val etData: EditText = view.findViewById(R.id.street)
        etData.filters = arrayOf(Utils.filterSmileys)
        etData.requestFocus()
        container.removeView(view)
        container.addView(view)
    }
}
