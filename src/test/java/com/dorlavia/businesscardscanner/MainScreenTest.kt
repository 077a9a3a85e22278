/*
 * Drives the app's main screen on the JVM under Robolectric, reaching it the way a user does:
 * splash, the three onboarding pages, then the screen they start. The first test walks the tabs,
 * every drawer item, the rate-us dialog, selection mode and the exit dialog. The other two answer
 * the runtime permission request by hand and check the deny dialog and when the request is made
 * again. Every step shares the main looper, so helpers idle it before anything is asserted;
 * otherwise pager changes, dialogs and drawer slides are still pending. refusePhone needs a
 * request still pending and explainPhone run first, because it cancels the reason dialog that only
 * then appears.
 */
package com.dorlavia.businesscardscanner

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PermissionGroupInfo
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.dorlavia.businesscardscanner.activities.MainActivity
import com.dorlavia.businesscardscanner.activities.MyCardActivity
import com.dorlavia.businesscardscanner.activities.SplashActivity
import com.dorlavia.businesscardscanner.activities.WelComeActivity
import com.dorlavia.businesscardscanner.databases.DatabaseHelper
import com.dorlavia.businesscardscanner.fragments.TemplateFragment
import com.google.android.material.tabs.TabLayout
import com.permissionx.guolindev.dialog.RationaleDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    /**
     * Extra keys of the platform's permission request intent. refusePhone reads the asked names
     * under the first and writes both keys back into the faked result.
     */
    private val NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"
    private val RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS"

    /**
     * The application context under test; the permission, package manager and started-activity
     * shadows hang off it.
     */
    private fun app() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * Order matters: refusePhone grants index 0 (camera) and refuses index 1 (phone).
     */
    private val perms = arrayOf(Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE)

    /**
     * Advances the looper's clock by a full second, so tasks posted with a delay inside that
     * window run too, not only those already due.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** Splash, then the onboarding's three pages, then the main screen it starts. */
    private fun startMain(): MainActivity {
        // setup() runs create, start and resume; the splash's start of the onboarding is then
        // taken from the shadow's queue of started intents.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val toWelcome = shadowOf(splash).nextStartedActivity
        // Built from the captured intent, so whatever the splash put in it reaches the onboarding.
        val welcome = Robolectric.buildActivity(WelComeActivity::class.java, toWelcome).setup().get()
        // Idling before each click lets the previous page change settle; the third click leaves
        // the last page and starts the main screen.
        repeat(3) { idle(); welcome.findViewById<ImageView>(R.id.btnnext).performClick() }
        val toMain = shadowOf(welcome).nextStartedActivity
        // A final idle lets work the main screen posts on creation (ad load, update check) finish
        // before the caller asserts.
        val main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()
        idle()
        return main
    }

    /** Runs the frames in which the drawer slides (the JVM draws none by itself). */
    private fun frames(drawer: DrawerLayout) = repeat(60) {
        // 60 frames of 16 ms is about a second of animation; computeScroll lets the drawer advance
        // its settling slide on each frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); drawer.computeScroll()
    }

    /**
     * The resource id Robolectric recorded when the drawable was loaded, which lets tests compare
     * images by resource.
     */
    private fun resIdOf(view: ImageView) = shadowOf(view.drawable).createdFromResId

    /**
     * Pops the next intent from the main screen's queue, so each call consumes one started
     * activity.
     */
    private fun nextStarted(main: MainActivity): Intent = shadowOf(main).nextStartedActivity

    /**
     * The most recently created dialog, whether or not it is still showing, so callers check
     * isShowing themselves.
     */
    private fun latest(): Dialog = ShadowDialog.getLatestDialog()

    @Test
    fun mainScreenTabsDrawerRateUsAndExit() {
        // Android 11 and later never grant the legacy storage write permission, 13 and later the read one.
        shadowOf(app()).grantPermissions(*perms)
        // One stored card, so the home list has a row to long-press in the selection-mode part
        // below.
        DatabaseHelper(app()).insertUserData("Ann Lee", "Chef", "Cafe", "", "", 0)
        val main = startMain()
        // Permissions already granted, the failed update check and the unfilled ad show nothing.
        assertNull(ShadowDialog.getLatestDialog())
        // No request is recorded because both permissions the screen needs were granted before it
        // started.
        assertNull(shadowOf(main).lastRequestedPermission)
        assertNull(ShadowToast.getTextOfLatestToast())

        // Tabs: Home, Create, Favourite, each with text and icon, Home first; the ad template stays empty.
        val tabs = main.findViewById<TabLayout>(R.id.tabLayout)
        // The tab order here is the pager's page order, which later lookups by fragment tag depend
        // on.
        assertEquals(listOf("Home", "Create", "Favourite"), (0..2).map { tabs.getTabAt(it)!!.text })
        assertEquals(listOf(R.drawable.ic_home, R.drawable.ic_template, R.drawable.ic_favourites_bottom),
            (0..2).map { shadowOf(tabs.getTabAt(it)!!.icon).createdFromResId })
        val pager = main.findViewById<ViewPager2>(R.id.viewPager)
        assertEquals(0, pager.currentItem)
        tabs.getTabAt(1)!!.view.performClick(); idle()
        // ViewPager2's fragment adapter tags each page's fragment "f" plus its item id, which by
        // default is the position, so "f1" is the Create page.
        assertTrue(main.supportFragmentManager.findFragmentByTag("f1") is TemplateFragment)
        tabs.getTabAt(0)!!.view.performClick(); idle()
        assertEquals(0, pager.currentItem)
        assertEquals("", main.findViewById<TextView>(R.id.primary).text.toString())
        val tool = main.findViewById<Toolbar>(R.id.tool)
        val drawer = main.findViewById<DrawerLayout>(R.id.drawer)
        // Toolbar exposes no getter for its navigation button, so it is found as the first
        // ImageButton among its children.
        val navButton = (0 until tool.childCount).map { tool.getChildAt(it) }.first { it is ImageButton }
        assertEquals(R.drawable.drawerimg, shadowOf(tool.navigationIcon).createdFromResId)

        // Each drawer item, opened through the toolbar's toggle, starts its page and closes the drawer.
        val items = listOf(R.id.nav_privacy_policy, R.id.nav_more_apps, R.id.nav_support, R.id.nav_Share,
            R.id.nav_about, R.id.nav_rate_us)
        // For each item the drawer is opened, the item clicked and the drawer checked closed; the
        // collected value is the next started intent, or null when the item started none.
        val started = items.map { id ->
            navButton.performClick(); frames(drawer)
            assertTrue(drawer.isDrawerOpen(GravityCompat.START))
            main.findViewById<TextView>(id).performClick(); frames(drawer)
            assertFalse(drawer.isDrawerOpen(GravityCompat.START))
            shadowOf(main).nextStartedActivity
        }
        assertEquals("https://www.cardapp.example/privacy-policy", started[0].dataString)
        assertEquals(Intent.ACTION_VIEW, started[1].action)
        assertEquals("https://play.google.com/store/apps/dev?id=0000000000000000000", started[1].dataString)
        assertEquals(Intent.ACTION_SENDTO, started[2].action)
        assertEquals("mailto:support@cardapp.example", started[2].dataString)
        assertEquals(Intent.ACTION_CHOOSER, started[3].action)
        val shared = started[3].getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://play.google.com/store/apps/details?id=com.example.cardscanner",
            shared.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("https://www.cardapp.example/about-us", started[4].dataString)
        // Rate us starts no activity; it opens the dialog checked next.
        assertNull(started[5])

        // Rate-us dialog: five yellow stars, star n lights 1..n with its own text and emoji.
        val rate = latest()
        assertTrue(rate.isShowing)
        val stars = listOf(R.id.firstStar, R.id.secondStar, R.id.thirdStar, R.id.fourthStar, R.id.fifthStar)
            .map { rate.findViewById<ImageView>(it) }
        assertEquals(List(5) { R.drawable.yellow_star }, stars.map { resIdOf(it) })
        val texts = listOf(R.string.oh_no, R.string.oh_no, R.string.we_like_you_too, R.string.we_like_you_too,
            R.string.thanks_for_love)
        // Clicking star i (0-based) lights stars 0..i: for i = 2 three yellow and two plain, with
        // the we_like_you_too text. Each pass records the emoji shown.
        val emojis = stars.mapIndexed { i, star ->
            star.performClick()
            assertEquals(List(5) { if (it <= i) R.drawable.yellow_star else R.drawable.star }, stars.map { resIdOf(it) })
            assertEquals(main.getString(texts[i]), rate.findViewById<TextView>(R.id.changeTextView).text.toString())
            resIdOf(rate.findViewById(R.id.changeEmojiIv))
        }
        // Five clicks, five different emoji images.
        assertEquals(5, emojis.toSet().size)
        rate.findViewById<TextView>(R.id.rate_us_on_googletv).performClick()
        assertEquals("https://play.google.com/store/apps/details?id=com.example.cardscanner",
            nextStarted(main).dataString)
        assertFalse(rate.isShowing)
        // Clicked straight on the drawer item, without opening the drawer, which is enough to show
        // a new rate-us dialog.
        main.findViewById<TextView>(R.id.nav_rate_us).performClick()
        latest().findViewById<ImageView>(R.id.cancelDialougeiV).performClick()
        assertFalse(latest().isShowing)

        // Selection mode: a long press on a card enters it, back leaves it without the exit dialog.
        val list = main.supportFragmentManager.findFragmentByTag("f0")!!.requireView()
            .findViewById<RecyclerView>(R.id.homRec)
        // The long click enters selection mode; idling applies the visibility changes.
        list.getChildAt(0).performLongClick(); idle()
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.selection).visibility)
        // Remembered so the check after back proves no new dialog, the exit dialog included, was
        // created.
        val shownBefore = latest()
        main.onBackPressed(); idle()
        assertEquals(View.GONE, main.findViewById<View>(R.id.selection).visibility)
        assertEquals(View.VISIBLE, tool.visibility)
        assertTrue(latest() === shownBefore)

        // Back outside selection mode: the exit dialog; rate and back-to-app close it, exit finishes.
        main.onBackPressed()
        latest().findViewById<ImageView>(R.id.rateUs).performClick()
        assertEquals("https://play.google.com/store/apps/details?id=com.example.cardscanner",
            nextStarted(main).dataString)
        assertFalse(latest().isShowing)
        // Each onBackPressed builds a new exit dialog, so latest() is re-read after every one.
        main.onBackPressed()
        val exit = latest()
        assertTrue(exit.isShowing)
        exit.findViewById<ImageView>(R.id.backToApp).performClick()
        assertFalse(exit.isShowing)
        assertFalse(main.isFinishing)
        main.onBackPressed()
        latest().findViewById<TextView>(R.id.exit).performClick()
        // Only the exit button finishes the activity; back-to-app left it running.
        assertTrue(main.isFinishing)
    }

    @Test
    fun refusedPermissionShowsDenyDialogWhoseOkAsksAgainWhileOneIsMissing() {
        // Nothing is granted in this test, so the main screen requests both permissions as it
        // starts and the request stays pending.
        val main = startMain()
        // Set up after the request was made but before it is answered, which is when PermissionX
        // looks at the rationale flag.
        explainPhone()

        // The user allows camera, refuses phone and cancels PermissionX's reason dialog. The legacy
        // storage permissions, which this Android never grants, are not asked for.
        assertEquals(perms.toList(), refusePhone(main))
        // Cancelling the reason dialog with phone still refused leaves the app's deny dialog
        // showing.
        val deny = latest()
        assertTrue(deny.isShowing)

        // OK asks again while phone is missing; refused again, the deny dialog comes back.
        deny.findViewById<TextView>(R.id.ok_btn).performClick(); idle()
        assertFalse(deny.isShowing)
        // Camera was granted by the previous answer, so only phone's presence in the new request
        // is required.
        assertTrue(perms[1] in refusePhone(main))
        val again = latest()
        // The deny dialog is built afresh for the second refusal.
        assertNotSame(deny, again)
        assertTrue(again.isShowing)

        // Phone granted meanwhile (in Settings): OK closes the dialog and asks nothing more.
        shadowOf(app()).grantPermissions(*perms)
        // assertSame against this value afterwards proves OK made no new request.
        val lastAsked = shadowOf(main).lastRequestedPermission
        again.findViewById<TextView>(R.id.ok_btn).performClick(); idle()
        assertFalse(again.isShowing)
        assertSame(lastAsked, shadowOf(main).lastRequestedPermission)
        assertSame(again, latest())
    }

    @Test
    fun cardScreenAsksARefusedPermissionAgainWhenItComesBackNotWhenItsPromptCloses() {
        // Must come before setup(), since the card screen makes its request while being created.
        explainPhone()
        // The controller is kept so the screen can be driven through pause, stop and restart.
        val controller = Robolectric.buildActivity(MyCardActivity::class.java).setup()
        val card = controller.get()
        assertEquals(perms.toList(), refusePhone(card))
        // A pause and resume, such as after a system prompt closes, must not ask again.
        controller.pause().resume()
        assertNull(shadowOf(card).nextStartedActivityForResult)
        // A full stop and restart, as when the user returns from another app, asks for both
        // permissions again.
        controller.pause().stop().restart().start().resume()
        assertEquals(perms.toList(), refusePhone(card))
    }

    /** The platform's permission groups, which PermissionX's reason dialog lists; phone's reason shows. */
    private fun explainPhone() {
        // Registers camera and phone groups with the platform's untitled string as their label, so
        // PermissionX's reason dialog has group names to show.
        val pm = shadowOf(app().packageManager)
        for (g in listOf("CAMERA", "PHONE")) pm.addPermissionGroupInfo(PermissionGroupInfo().apply {
            name = "android.permission-group.$g"; packageName = "android"; labelRes = android.R.string.untitled })
        // Only phone gets the rationale flag, which is what makes the reason dialog appear after
        // phone is refused.
        pm.setShouldShowRequestPermissionRationale(perms[1], true)
    }

    /** Answers the pending request as the system would, phone refused; returns what was asked. */
    private fun refusePhone(main: Activity): List<String> {
        // Takes the pending request off the queue, so each call needs a new request to be pending.
        val asked = shadowOf(main).nextStartedActivityForResult.intent
        val names = asked.getStringArrayExtra(NAMES)!!
        // Camera is granted on the shadow too, so later permission checks match the answer sent.
        shadowOf(app()).grantPermissions(perms[0])
        // Results follow the asked names: 0 granted, -1 denied, so [CAMERA, CALL_PHONE] becomes
        // [0, -1].
        shadowOf(main).receiveResult(asked, Activity.RESULT_OK, Intent().putExtra(NAMES, names)
            .putExtra(RESULTS, names.map { if (it == perms[1]) -1 else 0 }.toIntArray()))
        // Idling lets PermissionX process the result and show its reason dialog; cancelling that
        // dialog through its negative button is what brings up the app's deny dialog.
        idle()
        (latest() as RationaleDialog).negativeButton!!.performClick(); idle()
        return names.toList()
    }
}
