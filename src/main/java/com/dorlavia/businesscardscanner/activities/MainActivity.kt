/*
 * Runs the app's main screen: a drawer of menu links, a three-tab pager, a native ad and an
 * optional app-open ad, in-app updates, runtime permissions, and rate-us and exit dialogs.
 * onCreate wires everything once. onResume and onStop then register and unregister the
 * install-state listener, and both onCreate and onResume clear the shared BitmapTransfer fields.
 * The update path runs checkUpdate, then startUpdateFlow, then onActivityResult, which calls
 * checkUpdate again on cancel or failure; a separate path runs the listener, then the snackbar,
 * then completeUpdate. Back presses depend on isTap, which mirrors ShareViewModel: when it is
 * true, backPressedListener gets the press, so setListener must have been called first.
 */
package com.dorlavia.businesscardscanner.activities

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.airbnb.lottie.LottieAnimationView
import com.dorlavia.businesscardscanner.MyApp
import com.dorlavia.businesscardscanner.R
import com.dorlavia.businesscardscanner.ShareViewModel
import com.dorlavia.businesscardscanner.adapters.HomeAdapter
import com.dorlavia.businesscardscanner.adapters.ViewPagerAdapter
import com.dorlavia.businesscardscanner.databases.DatabaseHelper
import com.dorlavia.businesscardscanner.databinding.ActivityMainBinding
import com.dorlavia.businesscardscanner.utils.BitmapTransfer
import com.dorlavia.businesscardscanner.utils.FeedbackUtils
import com.dorlavia.businesscardscanner.utils.NativeTemplateStyle
import com.dorlavia.businesscardscanner.utils.TemplateView
import com.dorlavia.businesscardscanner.utils.Utils
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.permissionx.guolindev.PermissionX

/**
 * Acts as its own click listener, which handles only the hide/show view, and as the HomeAdapter
 * long-press callback, which just stores the flag.
 */
class MainActivity : AppCompatActivity(), View.OnClickListener ,HomeAdapter.onLongPressed {
    /**
     * Read only in onBackPressed when isTap is true; being lateinit, it throws if no fragment has
     * called setListener by then.
     */
    lateinit var backPressedListener: backPressed
    lateinit var databaseHelper: DatabaseHelper
    lateinit var shareViewModel: ShareViewModel
    lateinit var binding: ActivityMainBinding
    lateinit var adapter: ViewPagerAdapter
    lateinit var appUpdateManager: AppUpdateManager
    /**
     * Passed to startUpdateFlowForResult and matched again in onActivityResult to pick out the
     * update result.
     */
    private val APP_UPDATE_REQ_CODE = 123
    /**
     * Nullable, but assigned early in onCreate before any use, so the later !! calls rely on that
     * order.
     */
    var actionBarDrawerToggle: ActionBarDrawerToggle? = null
    /**
     * One instance, built in onCreate, which every register and unregister call must pass so that
     * they refer to the same listener.
     */
    private var installStateUpdatedListener: InstallStateUpdatedListener? = null
    /**
     * tabs and ICONS are both indexed by pager position in the TabLayoutMediator, so the adapter
     * must not report more than three pages.
     */
    val tabs = arrayOf("Home", "Create","Favourite")
    private val ICONS = ArrayList<Drawable?>()
    /**
     * Mirrors the ShareViewModel tap LiveData through the observer in onCreate and decides what a
     * back press does.
     */
    private var isTap = false
    /**
     * Written by the HomeAdapter long-press callback through onLongClick.
     */
    var longPressed = false

    private var pos:Int?=null

    /**
     * A later call replaces the earlier listener, so only the last caller receives back presses.
     */
    fun setListener(onbackPressed: backPressed) {
        backPressedListener = onbackPressed
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated before setContentView so its root can be installed, and
        // findViewById calls below depend on that.
        binding = ActivityMainBinding.inflate(layoutInflater)
        val view = binding.root
        databaseHelper = DatabaseHelper(this)
        setContentView(view)
        // Clears the image hand-off state so no bitmap from an earlier flow is carried into this
        // screen; onResume repeats this on every return.
        BitmapTransfer.isFrom = false
        BitmapTransfer.bitmap = null
        BitmapTransfer.bkBitmap =null
        // Starts the asynchronous permission request before the UI is wired; its outcome arrives
        // later in the PermissionX callback.
        takePermission()
        // Ties the drawer to the toolbar so the toolbar's home button opens and closes it.
        actionBarDrawerToggle = ActionBarDrawerToggle(
            this,
            binding.drawer,
            binding.tool,
            R.string.app_name,
            R.string.app_name
        )
        MobileAds.initialize(this)

        // When a native ad loads, the callback finds the template view and fills it with a default
        // style; nothing is shown if loading fails.
        val adLoader = AdLoader.Builder(this, "ca-app-pub-0000000000000000/0000000000")
            .forNativeAd { nativeAd ->
                val styles =
                    NativeTemplateStyle.Builder().build()
                val template: TemplateView = findViewById(R.id.my_template)
                template.setStyles(styles)
                template.setNativeAd(nativeAd)
            }
            .build()
        // Sends the request; the forNativeAd callback above runs only after a successful load.
        adLoader.loadAd(AdRequest.Builder().build())

        // The drawer indicator is set on both the toggle and the action bar, so the same icon
        // shows either way.
        actionBarDrawerToggle!!.setHomeAsUpIndicator(R.drawable.drawerimg)

        //To allow the sync state with toggle state
        binding.drawer.addDrawerListener(actionBarDrawerToggle!!)
        // Aligns the indicator with whether the drawer is currently open or closed.
        actionBarDrawerToggle!!.syncState()
        setSupportActionBar(binding.tool)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.drawerimg)

        // Scoped to this activity, so fragments that ask for it with the activity as owner share
        // the same instance and its tap state.
        shareViewModel = ViewModelProvider(this)[ShareViewModel::class.java]


        // Order matters: position 0 gets the home icon, 1 the template icon and 2 the favourites
        // icon, matching the tabs array.
        ICONS.add(ContextCompat.getDrawable(this, R.drawable.ic_home))
        ICONS.add(ContextCompat.getDrawable(this, R.drawable.ic_template))
        ICONS.add(ContextCompat.getDrawable(this, R.drawable.ic_favourites_bottom))

        adapter = ViewPagerAdapter(supportFragmentManager, lifecycle)
        binding.viewPager.adapter = adapter

        // For each page the mediator asks for a label and an icon, so position 1, for example,
        // gets "Create" and ICONS[1].
        var tabMediator =
            TabLayoutMediator(
                binding.tabLayout,
                binding.viewPager
            ) { tab, position ->
                tab.text = tabs[position]
                tab.icon = ICONS[position]
            }
        // Until attach is called the tab layout shows no tabs and does not follow swipes.
        tabMediator.attach()

        // Routes taps to this activity's onClick, which hides the view.
        binding.viewHideShow.setOnClickListener(this)

        appUpdateManager = AppUpdateManagerFactory.create(applicationContext)

        // On DOWNLOADED it offers the install snackbar and on INSTALLED it unregisters itself; any
        // other status, such as downloading, shows a long toast with the raw status code.
        installStateUpdatedListener = InstallStateUpdatedListener { state ->
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackBarForCompleteUpdate()
            } else if (state.installStatus() == InstallStatus.INSTALLED) {
                removeInstallStateUpdateListener()
            } else {
                Toast.makeText(
                    applicationContext,
                    "InstallStateUpdatedListener: state: " + state.installStatus(),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
        // Registered here and again in each onResume; onStop unregisters it.
        appUpdateManager.registerListener(installStateUpdatedListener!!)
        // Asynchronous: the result arrives in checkUpdate's success listener.
        checkUpdate()

        // Each drawer entry performs its action and then closes the drawer.
        findViewById<TextView>(R.id.nav_rate_us).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                showRateUsDialouge()
                binding.drawer.close()
            }


        })



        findViewById<TextView>(R.id.nav_privacy_policy).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                // Hands the page address to whatever app handles ACTION_VIEW for web links.
                val intent = android.content.Intent(android.content.Intent.ACTION_VIEW);
                intent.data = android.net.Uri.parse("https://www.cardapp.example/privacy-policy")
                startActivity(intent)
                binding.drawer.close()
            }

        })

        findViewById<TextView>(R.id.nav_more_apps).setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                val intent = android.content.Intent(android.content.Intent.ACTION_VIEW);
                intent.data = android.net.Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000")
                startActivity(intent)
                binding.drawer.close()
            }

        })

        findViewById<TextView>(R.id.nav_support).setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                // The feedback helper gets this activity as its context, and the drawer is closed
                // afterwards.
                FeedbackUtils.startFeedbackEmail(this@MainActivity)
                binding.drawer.close()
            }

        })

        findViewById<TextView>(R.id.nav_Share).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                // Builds a plain-text share intent carrying the store link and shows the system
                // chooser titled "Share Using".
                val intent = android.content.Intent(android.content.Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "")
                intent.putExtra(android.content.Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.cardscanner")
                startActivity(android.content.Intent.createChooser(intent, "Share Using"))
                binding.drawer.close()
            }

        })

        findViewById<TextView>(R.id.nav_about).setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                val intent = android.content.Intent(android.content.Intent.ACTION_VIEW);
                intent.data = android.net.Uri.parse("https://www.cardapp.example/about-us")
                startActivity(intent)
                binding.drawer.close()
            }

        })

        // Lifecycle-bound: updates stop when the activity is destroyed, and each new value
        // overwrites isTap.
        shareViewModel.isTap().observe(this) { tap ->
            isTap = tap

        }

        Utils.createDirectory(this)



        // Show the app-open ad once when the flag is set
        val preferences = getSharedPreferences("Ads",MODE_PRIVATE)
         // The flag is cleared before the ad is shown, and commit writes it synchronously. Each
         // time the flag is set, at most one app-open ad is attempted. The cast throws if the
         // application is not MyApp, and a null appOpenAdManager shows nothing.
         if (preferences.getBoolean("open",false)){
             preferences.edit().putBoolean("open",false).commit()
            (application as MyApp).appOpenAdManager?.showAdIfAvailable(this@MainActivity)
         }

    }

    /**
     * The toggle consumes home-button taps to open or close the drawer; any other item falls
     * through to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(actionBarDrawerToggle!!.onOptionsItemSelected(item)){
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * A member extension, so it can be called only inside this class; it uses the focused view, or
     * a new View when nothing has focus.
     */
    fun Activity.hideKeyboard() {
        this.hideKeyboard(currentFocus ?: View(this))
    }

    /**
     * Hides the soft keyboard attached to the given view's window.
     */
    fun Context.hideKeyboard(view: View) {
        val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

/**
 * Shows the rate-us dialog with all five stars lit. Tapping star N lights stars 1 to N and dims
 * the rest, and it sets the text and emoji: stars 1 and 2 show oh_no, 3 and 4 show
 * we_like_you_too, and 5 shows thanks_for_love. The store button opens the listing and closes the
 * dialog.
 */
fun showRateUsDialouge(){
    val dialougeBuilder =  AlertDialog.Builder(this)


    val view = findViewById<ViewGroup>(android.R.id.content)


    // The content view is passed only so the layout params resolve; attachToRoot is false because
    // the dialog attaches the view itself.
    val rateUsLayout = LayoutInflater.from(applicationContext).inflate(
        R.layout.rate_us_dialgue,
        view, false
    )
    dialougeBuilder.setView(rateUsLayout)


    var imageView: ImageView
    var firstStar:ImageView
    var secondStar:ImageView
    var thirdStar:ImageView
    var fourthStar:ImageView
    var fifthStar:ImageView
    var changeText: TextView
    var changeEmoji:ImageView
    var rateGoogle:TextView
    var cancelDialougeBtn:ImageView


        changeEmoji = rateUsLayout.findViewById(R.id.changeEmojiIv)
         imageView = rateUsLayout.findViewById(R.id.dialougeImageV)
        firstStar = rateUsLayout.findViewById(R.id.firstStar)
        secondStar = rateUsLayout.findViewById(R.id.secondStar)
        thirdStar = rateUsLayout.findViewById(R.id.thirdStar)
        fourthStar = rateUsLayout.findViewById(R.id.fourthStar)
        fifthStar = rateUsLayout.findViewById(R.id.fifthStar)
        cancelDialougeBtn = rateUsLayout.findViewById(R.id.cancelDialougeiV)
        changeText = rateUsLayout.findViewById(R.id.changeTextView)
    rateGoogle = rateUsLayout.findViewById(R.id.rate_us_on_googletv)




    val alertDialog = dialougeBuilder.create()


    alertDialog.show()
    // The transparent window background lets the layout's own shape show instead of the default
    // dialog frame.
    alertDialog.window!!.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT))

    // The dialog opens in the five-star state until the user taps a star.
    firstStar.setImageResource(R.drawable.yellow_star);
    secondStar.setImageResource(R.drawable.yellow_star)
    thirdStar.setImageResource(R.drawable.yellow_star)
    fourthStar.setImageResource(R.drawable.yellow_star)
    fifthStar.setImageResource(R.drawable.yellow_star)

    cancelDialougeBtn.setOnClickListener {
        alertDialog.dismiss()
    }

    // For example, after tapping the first star only it is yellow, the other four are plain, and
    // the crying emoji appears.
    firstStar.setOnClickListener {
        firstStar.setImageResource(R.drawable.yellow_star);
        secondStar.setImageResource(R.drawable.star)
        thirdStar.setImageResource(R.drawable.star)
        fourthStar.setImageResource(R.drawable.star)
        fifthStar.setImageResource(R.drawable.star)
        changeText.text = resources.getText(R.string.oh_no)
        changeEmoji.setImageResource(R.drawable.cry)

    }
    secondStar.setOnClickListener {
        firstStar.setImageResource(R.drawable.yellow_star);
        secondStar.setImageResource(R.drawable.yellow_star)
        thirdStar.setImageResource(R.drawable.star)
        fourthStar.setImageResource(R.drawable.star)
        fifthStar.setImageResource(R.drawable.star)
        changeText.text = resources.getText(R.string.oh_no)
        changeEmoji.setImageResource(R.drawable.cryingone)
    }
    // Tapping the third star lights stars one to three and leaves four and five plain.
    thirdStar.setOnClickListener {
        firstStar.setImageResource(R.drawable.yellow_star);
        secondStar.setImageResource(R.drawable.yellow_star)
        thirdStar.setImageResource(R.drawable.yellow_star)
        fourthStar.setImageResource(R.drawable.star)
        fifthStar.setImageResource(R.drawable.star)
        changeText.text = resources.getText(R.string.we_like_you_too)
        changeEmoji.setImageResource(R.drawable.happy) }

    fourthStar.setOnClickListener {
        firstStar.setImageResource(R.drawable.yellow_star);
        secondStar.setImageResource(R.drawable.yellow_star)
        thirdStar.setImageResource(R.drawable.yellow_star)
        fourthStar.setImageResource(R.drawable.yellow_star)
        fifthStar.setImageResource(R.drawable.star)
        changeText.text = resources.getText(R.string.we_like_you_too)
        changeEmoji.setImageResource(R.drawable.smile)

    }

    fifthStar.setOnClickListener {
        firstStar.setImageResource(R.drawable.yellow_star)
        secondStar.setImageResource(R.drawable.yellow_star)
        thirdStar.setImageResource(R.drawable.yellow_star)
        fourthStar.setImageResource(R.drawable.yellow_star)
        fifthStar.setImageResource(R.drawable.yellow_star)
        changeText.text = resources.getText(R.string.thanks_for_love)
        changeEmoji.setImageResource(R.drawable.love)

    }
    // Opens the store listing and dismisses the dialog so it does not stay behind on return.
    rateGoogle.setOnClickListener {
        val i = android.content.Intent(android.content.Intent.ACTION_VIEW)
        i.data = android.net.Uri.parse("https://play.google.com/store/apps/details?id=com.example.cardscanner")
        startActivity(i)
        alertDialog.dismiss()

    }



}

    /**
     * Handles only the update request code. Success just shows a toast. A cancel or any other code
     * shows a toast and then calls checkUpdate again, which relaunches the immediate flow while
     * the update is still available.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == APP_UPDATE_REQ_CODE) {
            when (resultCode) {
                RESULT_OK -> {
                    Toast.makeText(
                        applicationContext,
                        "Update success! Result Code: $resultCode",
                        Toast.LENGTH_LONG
                    ).show()
                }
                RESULT_CANCELED -> {
                    Toast.makeText(
                        applicationContext,
                        "Update canceled by user! Result Code: $resultCode",
                        Toast.LENGTH_LONG
                    ).show()
                    checkUpdate()
                }
                else -> {
                    Toast.makeText(
                        applicationContext,
                        "Update Failed! Result Code: $resultCode",
                        Toast.LENGTH_LONG
                    ).show()
                    checkUpdate()
                }
            }
        }
    }

    /**
     * Only a successful query is handled, and a failed query does nothing. If an immediate update
     * is available, it starts the flow; if one is already downloaded, it offers the install
     * snackbar; otherwise nothing happens.
     */
    private fun checkUpdate() {
        val updateTask = appUpdateManager.appUpdateInfo
        updateTask.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                startUpdateFlow(info)
            } else if (info.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackBarForCompleteUpdate()
            }
        }
    }

    private fun startUpdateFlow(appUpdateInfo: AppUpdateInfo) {
        try {
            // The result comes back to onActivityResult under APP_UPDATE_REQ_CODE. A
            // SendIntentException is only printed, and no retry follows.
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo, AppUpdateType.IMMEDIATE, this@MainActivity,
                APP_UPDATE_REQ_CODE
            )
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
        }
    }

    /**
     * Only the hide/show view is handled; GONE also removes it from layout, so the space it held
     * collapses.
     */
    override fun onClick(v: View) {
        when(v.id)
        {
            R.id.view_hide_show->{
                binding.viewHideShow.visibility = View.GONE
              }
        }
    }

    /**
     * Stores the adapter's long-press state for this activity.
     */
    override fun onLongClick(longClick: Boolean) {
            longPressed = longClick
    }

    /**
     * Implemented by whatever calls setListener; onBackPressed invokes it with true when it
     * forwards a back press.
     */
    interface backPressed{
        fun onBackClick(backPressed:Boolean)
    }
    /**
     * When isTap is true, the press goes to shareViewModel.onTap(false) and the registered
     * listener instead of leaving the screen; otherwise the exit dialog is shown.
     */
    override fun onBackPressed() {

        if(isTap == true)
        {
            shareViewModel.onTap(false)
            backPressedListener.onBackClick(true)
        }
        else{
            backPressedDialogue()
        }

      }

/**
 * The exit dialog is not cancelable, so back or an outside tap does not dismiss it; only its
 * buttons do. Rate opens the store, back-to-app just closes the dialog, and exit closes it and
 * then runs the default back handling.
 */
private fun backPressedDialogue(){
    val dialog = Dialog(this)
    dialog.setContentView(R.layout.back_pressed_diloge)
    dialog.setCancelable(false)
    dialog.window?.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    val rateus = dialog.findViewById<ImageView>(R.id.rateUs)
    val exittxt = dialog.findViewById<TextView>(R.id.exit)
    val backToApp = dialog.findViewById<ImageView>(R.id.backToApp)
    val lottie = dialog.findViewById<LottieAnimationView>(R.id.lottie)
    rateus.setOnClickListener{
        val intent = android.content.Intent(android.content.Intent.ACTION_VIEW)
        intent.data = android.net.Uri.parse("https://play.google.com/store/apps/details?id=com.example.cardscanner")
        startActivity(intent)
        dialog.dismiss()
    }
    backToApp.setOnClickListener{
        dialog.dismiss()
    }
    exittxt.setOnClickListener{
        dialog.dismiss()
        // Inside the lambda, super still refers to AppCompatActivity's implementation, so this
        // bypasses the override and does not reopen the dialog.
        super.onBackPressed()
    }
    dialog.show()
}



    /**
     * Stays visible until acted on; Install calls completeUpdate, which installs the downloaded
     * update.
     */
    private fun popupSnackBarForCompleteUpdate() {
        Snackbar.make(
            findViewById<View>(android.R.id.content).rootView,
            "New app is ready!",
            Snackbar.LENGTH_INDEFINITE
        ).apply {
            setAction("Install") {
                if (appUpdateManager != null) {
                    appUpdateManager.completeUpdate()
                }
            }
            setActionTextColor(resources.getColor(R.color.purple_200))
            show()
        }
    }


    /**
     * Unregisters the same listener instance that onCreate and onResume registered.
     */
    private fun removeInstallStateUpdateListener() {
        if (appUpdateManager != null) {
            appUpdateManager.unregisterListener(installStateUpdatedListener!!)
        }
    }



    /**
     * The listener is registered again in onResume, so install-state changes are heard whenever the
     * activity is in front.
     */
    override fun onStop() {
        super.onStop()
        removeInstallStateUpdateListener()
    }

    /**
     * Re-registers the update listener removed in onStop and clears the image hand-off state again
     * on every return to this screen.
     */
    override fun onResume() {
        super.onResume()
        appUpdateManager.registerListener(installStateUpdatedListener!!)
        BitmapTransfer.isFrom = false
        BitmapTransfer.bitmap = null
        BitmapTransfer.bkBitmap = null
    }


    /**
     * Requests camera, phone and storage permissions through PermissionX, showing an explanation
     * dialog and a go-to-settings dialog as needed. If any requested permission is still denied at
     * the end, the deny dialog appears. For example, API 33 asks only for camera and phone, API 30
     * also asks for read storage, and below Q write storage is added.
     */
    private fun takePermission(){
        // From Q on, files are saved without the legacy write permission, which Android 11 and
        // later never grant, and Android 13 and later never grant the legacy read permission, so
        // neither is asked for there.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
            PermissionX.init(this)
                .permissions(listOfNotNull(
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE.takeIf { Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU },
                    android.Manifest.permission.CALL_PHONE,))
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
                    if(allGranted==false){
                        permissionDenyDialog()
                    }
                }
        }
        else{
            PermissionX.init(this)
                .permissions(
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.CALL_PHONE,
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
                    if(allGranted==false){
                        permissionDenyDialog()
                    }
                }
        }
    }

    /**
     * Non-cancelable notice that permissions were denied. OK requests them again only when
     * checkPermissionBehave reports one missing, so each new denial brings the dialog back.
     */
    private fun permissionDenyDialog(){
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.permission_deny_dialog)
        dialog.setCancelable(false)
        dialog.window?.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val ok = dialog.findViewById<TextView>(R.id.ok_btn)

        ok.setOnClickListener{
            if(!checkPermissionBehave()){
                takePermission()
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * True only when every permission that takePermission asks for is granted. A single missing one
     * returns false.
     */
    private fun checkPermissionBehave():Boolean{
        val read = ContextCompat.checkSelfPermission(
            this,
            android.Manifest.permission.READ_EXTERNAL_STORAGE
        )
        val phone = ContextCompat.checkSelfPermission(
            this,
            android.Manifest.permission.CALL_PHONE
        )
        val write = ContextCompat.checkSelfPermission(
            this,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val camera = ContextCompat.checkSelfPermission(
            this,
            android.Manifest.permission.CAMERA
        )
        // Version checks stand in for permissions that are not requested: on API 33 a denied read
        // still passes, but a denied camera or phone permission fails.
        return ((read == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                && (write == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                && camera == PackageManager.PERMISSION_GRANTED
                && phone == PackageManager.PERMISSION_GRANTED)
    }

}
