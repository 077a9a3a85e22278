/*
 * Tests the work done on cards already saved. Rows are written straight through DatabaseHelper;
 * then MainActivity, the detail, edit and update screens are built with Robolectric, and their
 * lists, toasts, dialogs, started intents and tables are checked. card() writes; page() and rows()
 * find a pager fragment's list rows once the looper has laid them out; next() consumes started
 * intents; pick() answers the app's own picker dialog; column(), stored() and favourite() read
 * tables with raw SQL to prove what was written or deleted. The tall qualifier gives the list room
 * to bind every row, which rows() needs.
 */
package com.dorlavia.businesscardscanner

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dorlavia.businesscardscanner.activities.MainActivity
import com.dorlavia.businesscardscanner.activities.MyCardEditActivity
import com.dorlavia.businesscardscanner.activities.PreviewActivity
import com.dorlavia.businesscardscanner.activities.UpdateActivity
import com.dorlavia.businesscardscanner.databases.DatabaseHelper
import com.dorlavia.businesscardscanner.fragments.BottomSheetFragment
import com.dorlavia.businesscardscanner.fragments.FavouritesBottomSheetFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * The jobs on cards already saved, run from the app's own screens: the home list, search, the
 * detail screen, editing, the card sheet, multi-select and the favourites tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class SavedCardsTest {

    /**
     * One application and helper per test instance; writes through this helper are what the
     * screens read back.
     */
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val db = DatabaseHelper(app)

    /** Runs what is due on the main looper, one frame's layout included. */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /** Saves a card through the helper's own inserts, as the scan flow does, and returns its id. */
    private fun card(name: String, job: String = "$name job", company: String = "$name co", img: String = "",
                     phones: List<String> = listOf(), emails: List<String> = listOf(),
                     webs: List<String> = listOf(), addresses: List<String> = listOf(), fav: Int = 0): Int {
        // The main row comes first; lastInsertedId then keys every phone, email, website and
        // address row to it, and phones all get the label "Office Phone".
        db.insertUserData(name, job, company, img, "", fav)
        val id = db.lastInsertedId
        phones.forEach { db.insertUserPhone("Office Phone", it, id) }
        emails.forEach { db.insertUserEmail(it, id) }
        webs.forEach { db.insertUserWebsite(it, id) }
        addresses.forEach { db.insertUserAddress(it, id) }
        // Returned as Int so it compares directly with the screens' getIntExtra("id", 0).
        return id.toInt()
    }

    /**
     * Table and column are pasted into the SQL text, so column can be an expression (see the
     * name-job-company check); only the id is bound. Ordering by rowid gives insertion order.
     */
    private fun column(table: String, column: String, id: Int): List<String> =
        db.readableDatabase.rawQuery("select $column from $table where id = ? order by rowid", arrayOf("$id")).use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
        }

    /** How many rows the card has in UserDeta, Phone, Email, Website and Address. */
    private fun stored(id: Int) = listOf("UserDeta", "Phone", "Email", "Website", "Address").map { column(it, "id", id).size }

    /**
     * single() fails unless exactly one main row has this id.
     */
    private fun favourite(id: Int) = column("UserDeta", "favourite", id).single().toInt()

    /** The next started intent, past the permission requests each screen makes on creation. */
    private fun next(): Intent? = generateSequence { shadowOf(app).nextStartedActivity }
        .firstOrNull { it.action != "android.content.pm.action.REQUEST_PERMISSIONS" }

    /**
     * setup() runs create, start and resume; the idle afterwards runs what the screen posted while
     * starting.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        (if (intent == null) Robolectric.buildActivity(cls) else Robolectric.buildActivity(cls, intent)).setup().get().also { idle() }

    /**
     * Built directly, skipping splash and onboarding.
     */
    private fun main() = open(MainActivity::class.java)

    /**
     * ViewPager2 tags page fragments "f" plus their position: 0 home, 2 favourites.
     */
    private fun page(main: MainActivity, i: Int): Fragment = main.supportFragmentManager.findFragmentByTag("f$i")!!

    /**
     * The idle runs a layout pass first; each position must then have a bound holder, or the !!
     * fails, which the tall screen qualifier allows for.
     */
    private fun rows(f: Fragment): List<View> {
        idle()
        val rec = f.requireView().findViewById<RecyclerView>(R.id.homRec)
        return (0 until rec.adapter!!.itemCount).map { rec.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun names(f: Fragment) = rows(f).map { it.findViewById<TextView>(R.id.txtName).text.toString() }

    /**
     * first() throws when no row carries that name, which doubles as a presence check.
     */
    private fun row(f: Fragment, name: String) = rows(f).first { it.findViewById<TextView>(R.id.txtName).text == name }

    /**
     * Every detail row, whatever its kind, keeps its text in a view with the txtPhone id.
     */
    private fun texts(container: LinearLayout) =
        (0 until container.childCount).map { container.getChildAt(it).findViewById<TextView>(R.id.txtPhone).text.toString() }

    /**
     * Sharing goes through a chooser; the text is read from the wrapped intent.
     */
    private fun sharedText(chooser: Intent?): String {
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        return chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    /**
     * Job and company follow card()'s defaults, so this fits only cards made with them. Each list
     * entry brings its own newline: phones "111\n" and nothing else gives "Phone Numbers:
     * \n111\n\nEmails: \n\nWebsites: \n\nAddresses: \n".
     */
    private fun shareOf(name: String, phones: String, emails: String, webs: String, addresses: String) =
        "Name: $name\n\nJob Title: $name job\n\nCompany: $name co\n\nPhone Numbers: \n$phones\nEmails: \n$emails\n" +
            "Websites: \n$webs\nAddresses: \n$addresses"

    /** Clicks the n-th entry of the chooser dialog a call, message, email or location button opened. */
    private fun pick(n: Int): List<String> {
        // The picker is the newest dialog, opened by the button just clicked.
        val dialog = ShadowDialog.getLatestDialog()
        val rec = dialog.findViewById<RecyclerView>(R.id.recD)
        // Measured and laid out by hand, so every entry gets a holder even though the dialog
        // window draws nothing.
        rec.measure(0, 0); rec.layout(0, 0, 1000, 2000)
        val items = (0 until rec.adapter!!.itemCount).map {
            rec.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tvPhone).text.toString()
        }
        rec.findViewHolderForAdapterPosition(n)!!.itemView.performClick()
        // Picking an entry must close the picker.
        assertFalse(dialog.isShowing)
        return items
    }

    /** Picks the first address with Google Maps missing: the system chooser offers the other map apps. */
    private fun mapWithoutGoogleMaps(a: Activity) {
        // A chooser activity in the "android" package, so the fallback chooser can still be
        // started once unresolvable starts throw.
        val chooser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "android"; name = "Chooser" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_CHOOSER), chooser)
        // With activity checks on, starting an intent that nothing resolves throws, so the map-app
        // intent fails and the app has to fall back.
        shadowOf(app).checkActivities(true)
        a.findViewById<View>(R.id.location).performClick()
        pick(0)
        // The map intent is started after a delay, hence a second of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Reset, so later starts in the test are not checked.
        shadowOf(app).checkActivities(false)
        // The wrapped intent has no package, so any installed map app may answer it.
        assertNull(next()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.`package`)
    }

    /**
     * The card sheet is the last sheet fragment added; the idle lets it create its view first.
     */
    private fun sheetView(main: MainActivity): View {
        idle()
        return main.supportFragmentManager.fragments.last { it is BottomSheetFragment || it is FavouritesBottomSheetFragment }.requireView()
    }

    private fun confirmDelete() {
        ShadowDialog.getLatestDialog().findViewById<ImageView>(R.id.confirmBtn).performClick()
        idle()
    }

    /** How many receivers the lists have registered for "Msg" and "favourite". */
    @Suppress("UNCHECKED_CAST")
    private fun receivers() = LocalBroadcastManager::class.java.getDeclaredField("mActions").apply { isAccessible = true }
        .get(LocalBroadcastManager.getInstance(app)).let { a -> listOf("Msg", "favourite").map { (a as Map<String, List<*>>)[it]!!.size } }

    private fun shown(v: View, id: Int) = v.findViewById<View>(id).visibility == View.VISIBLE
    /**
     * Looks through the whole window, so it finds views outside the pager's fragments, such as the
     * toolbar and the selection bar.
     */
    private fun Activity.shown(id: Int) = shown(window.decorView, id)

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun homeListShowsSavedCardsOrTheEmptyViewAndRefreshesOnMsg() {
        val main = main()
        val home = page(main, 0)
        // topRel is the view shown while the list has no cards.
        assertTrue(shown(home.requireView(), R.id.topRel))
        assertEquals(listOf<String>(), names(home))

        val png = File(app.filesDir, "front.png")
        // A real 60 x 40 PNG in the app's files directory serves as the first card's image path.
        png.outputStream().use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        card("Ann Lee", "Engineer", "Acme", img = png.path)
        card("Bob Ray", "Designer", "Initech")
        // Rows were added behind the open screen, which only reloads when it gets the "Msg"
        // broadcast sent next.
        assertEquals(2, db.data.use { it.count })
        LocalBroadcastManager.getInstance(main).sendBroadcast(Intent("Msg"))
        idle()
        assertFalse(shown(home.requireView(), R.id.topRel))
        val shown = rows(home).map { r -> listOf(R.id.txtName, R.id.txtJob, R.id.txtCompany).map { r.findViewById<TextView>(it).text.toString() } }
        assertEquals(listOf(listOf("Ann Lee", "Engineer", "Acme"), listOf("Bob Ray", "Designer", "Initech")), shown)
        val img = row(home, "Ann Lee").findViewById<ImageView>(R.id.img)
        // The image loads off the main thread, so this polls, idling and sleeping 20 ms per round,
        // for up to 1500 rounds.
        for (i in 0 until 1500) { if (img.drawable != null) break; idle(); Thread.sleep(20) }
        assertNotNull(img.drawable)
    }

    @Test
    fun searchKeepsNamesContainingTheQueryIgnoringCaseAndTheCrossBringsAllBack() {
        // The mixed case in the third name checks that matching ignores case.
        card("Ann Lee"); card("Bob Ray"); card("joANNa Fox")
        val main = main()
        val home = page(main, 0)
        val search = main.findViewById<SearchView>(R.id.searchEt)
        // This icon swaps the toolbar title for the search box.
        main.findViewById<View>(R.id.rightClickIv).performClick()
        assertEquals(View.VISIBLE, search.visibility)
        assertFalse(main.shown(R.id.toolbarTextView))

        // Submitted with true; "ann" matches the first and third names and not the second.
        search.setQuery("ann", true)
        idle()
        assertEquals(listOf("Ann Lee", "joANNa Fox"), names(home))
        search.setQuery("zed", true)
        idle()
        // A query with no match empties the list and toasts.
        assertEquals("No result found", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf<String>(), names(home))

        // The close button is appcompat's own view inside the SearchView; clicking it hides the
        // box and restores the full list.
        search.findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn).performClick()
        assertEquals(View.GONE, search.visibility)
        assertTrue(main.shown(R.id.toolbarTextView))
        assertEquals(listOf("Ann Lee", "Bob Ray", "joANNa Fox"), names(home))
    }

    @Test
    fun tappingACardOpensItsDetailWhoseButtonsStartTheirIntents() {
        card("Ann Lee", phones = listOf("111", "222"), emails = listOf("ann@x.io"), webs = listOf("ann.io"), addresses = listOf("1 Main St #2"))
        val main = main()
        row(page(main, 0), "Ann Lee").performClick()
        // The row click started the detail screen; it is built from that intent so it gets the
        // card's id.
        val preview = open(PreviewActivity::class.java, next())
        assertEquals("Ann Lee", preview.findViewById<TextView>(R.id.txtName).text)
        assertEquals(listOf("111", "222"), texts(preview.findViewById(R.id.phonecontainer)))
        assertEquals(listOf("ann@x.io"), texts(preview.findViewById(R.id.emailcontainer)))
        assertEquals(listOf("ann.io"), texts(preview.findViewById(R.id.webcontainer)))
        assertEquals(listOf("1 Main St #2"), texts(preview.findViewById(R.id.addresscontainer)))

        preview.findViewById<View>(R.id.call).performClick()
        // The picker lists both numbers; position 1 picks "222". Without CALL_PHONE granted the
        // app opens the dialer instead of calling.
        assertEquals(listOf("111", "222"), pick(1))
        next()!!.let { assertEquals(Intent.ACTION_DIAL, it.action); assertEquals(Uri.parse("tel:222"), it.data) }
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        preview.findViewById<View>(R.id.call).performClick()
        pick(1)
        // With the permission granted the same pick places the call directly.
        assertEquals(Intent.ACTION_CALL, next()!!.action)
        preview.findViewById<View>(R.id.message).performClick()
        pick(0)
        next()!!.let { assertEquals(Intent.ACTION_SENDTO, it.action); assertEquals(Uri.parse("smsto:111"), it.data) }
        preview.findViewById<View>(R.id.email).performClick()
        assertEquals(listOf("ann@x.io"), pick(0))
        // Email goes through a chooser; the wrapped intent carries the address in EXTRA_EMAIL.
        next()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.let {
            assertEquals(Intent.ACTION_SENDTO, it.action)
            assertEquals(listOf("ann@x.io"), it.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        }
        preview.findViewById<View>(R.id.location).performClick()
        assertEquals(listOf("1 Main St #2"), pick(0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The address is percent-encoded into the geo query: the space becomes %20 and '#' becomes
        // %23.
        next()!!.let { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals("geo:0,0?q=1%20Main%20St%20%232", it.data.toString()) }
        mapWithoutGoogleMaps(preview)

        preview.findViewById<View>(R.id.shareImg).performClick()
        assertEquals(shareOf("Ann Lee", "111\n222\n", "ann@x.io\n", "ann.io\n", "1 Main St #2\n"), sharedText(next()))
        preview.findViewById<View>(R.id.save).performClick()
        // Save returns to the main screen and finishes the detail screen.
        assertEquals(MainActivity::class.java.name, next()!!.component!!.className)
        assertTrue(preview.isFinishing)
    }

    @Test
    fun detailOfACardWithoutRowsToastsInsteadOfOpeningChoosers() {
        card("Bob Ray")
        val main = main()
        row(page(main, 0), "Bob Ray").performClick()
        val preview = open(PreviewActivity::class.java, next())
        // A card with no child rows makes each button toast; no picker dialog is created.
        val expected = mapOf(R.id.call to "No number found", R.id.message to "No number found",
            R.id.email to "No Email found", R.id.location to "No location found")
        for ((button, toast) in expected) {
            preview.findViewById<View>(button).performClick()
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
        }
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun editReplacesTheStoredRowsAndMainShowsTheNewValues() {
        val id = card("Ann Lee", phones = listOf("111"), emails = listOf("ann@x.io", "old@x.io"), webs = listOf("ann.io"), addresses = listOf("1 Main St"))
        // A second card whose phone must survive the first card's update untouched.
        val keep = card("Bob Ray", phones = listOf("999"))
        row(page(main(), 0), "Ann Lee").performClick()
        val preview = open(PreviewActivity::class.java, next())
        preview.findViewById<View>(R.id.edtImg).performClick()
        val edit = open(MyCardEditActivity::class.java, next())
        val name = edit.findViewById<EditText>(R.id.name)
        assertEquals("Ann Lee", name.text.toString())
        val phones = edit.findViewById<LinearLayout>(R.id.phonecontainer)
        val emails = edit.findViewById<LinearLayout>(R.id.emailcontainer)
        assertEquals("111", phones.getChildAt(0).findViewById<EditText>(R.id.item).text.toString())
        // Emails are read from each row's itemEm field, in stored order.
        assertEquals(listOf("ann@x.io", "old@x.io"), (0 until emails.childCount).map { emails.getChildAt(it).findViewById<EditText>(R.id.itemEm).text.toString() })
        assertEquals("1 Main St", edit.findViewById<LinearLayout>(R.id.addresscontainer).getChildAt(0).findViewById<EditText>(R.id.street).text.toString())

        name.setText("Ann Kim")
        edit.findViewById<EditText>(R.id.job).setText("CTO")
        edit.findViewById<EditText>(R.id.company).setText("Kim Inc")
        emails.getChildAt(1).findViewById<View>(R.id.cross).performClick()
        // addPhone appends an empty row at index 1, which then gets "333".
        edit.findViewById<View>(R.id.addPhone).performClick()
        phones.getChildAt(1).findViewById<EditText>(R.id.item).setText("333")
        edit.findViewById<View>(R.id.save).performClick()
        // Saving from the edit screen writes nothing yet; it starts the update screen, checked
        // after its own save.
        val update = open(UpdateActivity::class.java, next())
        assertEquals("Ann Kim", update.findViewById<TextView>(R.id.txtName).text)
        update.findViewById<View>(R.id.call).performClick()
        pick(0)
        assertEquals(Intent.ACTION_DIAL, next()!!.action)
        mapWithoutGoogleMaps(update)
        update.findViewById<View>(R.id.save).performClick()
        // One row with the three new values concatenated proves all main fields changed.
        assertEquals(listOf("Ann Kim|CTO|Kim Inc"), column("UserDeta", "name || '|' || job || '|' || company", id))
        assertEquals(MainActivity::class.java.name, next()!!.component!!.className)
        assertTrue(update.isFinishing)

        // The old phone plus the new one, in order; the removed email is gone and untouched kinds
        // keep their rows.
        assertEquals(listOf("111", "333"), column("Phone", "phone", id))
        assertEquals(listOf("ann@x.io"), column("Email", "email", id))
        assertEquals(listOf("ann.io"), column("Website", "website", id))
        assertEquals(listOf("1 Main St"), column("Address", "address", id))
        assertEquals(listOf("999"), column("Phone", "phone", keep))
        // A freshly built main screen reads the stored values.
        val row = row(page(main(), 0), "Ann Kim")
        assertEquals(listOf("CTO", "Kim Inc"), listOf(R.id.txtJob, R.id.txtCompany).map { row.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun editRefusesToSaveWhenEverythingIsEmpty() {
        card("Ann Lee", phones = listOf("111"))
        row(page(main(), 0), "Ann Lee").performClick()
        open(PreviewActivity::class.java, next()).findViewById<View>(R.id.edtImg).performClick()
        val edit = open(MyCardEditActivity::class.java, next())
        // Spaces alone count as empty.
        listOf(R.id.name, R.id.job, R.id.company).forEach { edit.findViewById<EditText>(it).setText(" ") }
        // An added email row stays empty, and the only phone row is removed next, so every field
        // is blank.
        edit.findViewById<View>(R.id.addEmail).performClick()
        edit.findViewById<LinearLayout>(R.id.phonecontainer).getChildAt(0).findViewById<View>(R.id.cross).performClick()
        edit.findViewById<View>(R.id.save).performClick()
        assertEquals("Please Insert data or Re-Capture card picture", ShadowToast.getTextOfLatestToast())
        // Refused saves start nothing.
        assertNull(next())
    }

    @Test
    fun homeCardSheetEditsFavouritesSharesAndDeletesAfterAsking() {
        val ann = card("Ann Lee", phones = listOf("111"), emails = listOf("ann@x.io"), webs = listOf("ann.io"), addresses = listOf("1 Main St"))
        val bob = card("Bob Ray", phones = listOf("999"))
        val main = main()
        val home = page(main, 0)
        // Each action reopens the sheet from the first card's row, since an action leaves the
        // sheet.
        fun sheet(action: Int) {
            row(home, "Ann Lee").findViewById<View>(R.id.bottomSheetIcon).performClick()
            sheetView(main).findViewById<View>(action).performClick()
            idle()
        }
        sheet(R.id.editLl)
        // Edit opens the detail screen for this card's id.
        next()!!.let { assertEquals(PreviewActivity::class.java.name, it.component!!.className); assertEquals(ann, it.getIntExtra("id", 0)) }
        sheet(R.id.favouriteLl)
        assertEquals("Added to Favourites Successfully", ShadowToast.getTextOfLatestToast())
        assertEquals(1, favourite(ann))
        sheet(R.id.favouriteLl)
        // A second add does not toggle the mark; it only toasts.
        assertEquals("Already Added to Favourites", ShadowToast.getTextOfLatestToast())
        sheet(R.id.sharLl)
        assertEquals(shareOf("Ann Lee", "111\n", "ann@x.io\n", "ann.io\n", "1 Main St\n"), sharedText(next()))

        sheet(R.id.deleteLl)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // Nothing is deleted while the confirm dialog is showing.
        assertEquals(listOf(1, 1, 1, 1, 1), stored(ann))
        confirmDelete()
        assertEquals(listOf(0, 0, 0, 0, 0), stored(ann))
        // The other card keeps its main and phone rows.
        assertEquals(listOf(1, 1, 0, 0, 0), stored(bob))
        assertEquals(listOf("Bob Ray"), names(home))
    }

    @Test
    fun longPressSelectsRowsOneByOneToFavouriteOrDeleteAndBackLeaves() {
        val ann = card("Ann Lee", phones = listOf("111"), emails = listOf("ann@x.io"))
        val bob = card("Bob Ray", addresses = listOf("2 Elm St"))
        val cy = card("Cy Dunn", webs = listOf("cy.io"))
        val main = main()
        val home = page(main, 0)
        // The long press enters selection mode without selecting the pressed row: the favourite
        // result below leaves that card unmarked.
        row(home, "Bob Ray").performLongClick()
        idle()
        assertTrue(main.shown(R.id.selection))
        assertFalse(main.shown(R.id.tool))
        rows(home).forEach { assertTrue(shown(it, R.id.select)) }
        row(home, "Ann Lee").findViewById<View>(R.id.select).performClick()
        row(home, "Cy Dunn").findViewById<View>(R.id.select).performClick()
        assertTrue(shown(row(home, "Cy Dunn"), R.id.checked))
        main.findViewById<View>(R.id.favourite).performClick()
        // Only the two clicked rows were marked.
        assertEquals(listOf(1, 0, 1), listOf(ann, bob, cy).map { favourite(it) })

        main.findViewById<View>(R.id.delete).performClick()
        // Multi-select delete asks no confirmation; a second of looper time lets the delete and
        // reload finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf("Bob Ray"), names(home))
        // The remaining card keeps its main and address rows; the other two lose all five kinds.
        assertEquals(listOf(listOf(0, 0, 0, 0, 0), listOf(1, 0, 0, 0, 1), listOf(0, 0, 0, 0, 0)), listOf(ann, bob, cy).map { stored(it) })
        assertTrue(main.shown(R.id.tool))
        assertFalse(shown(row(home, "Bob Ray"), R.id.select))
        assertNull(ShadowDialog.getLatestDialog())

        row(home, "Bob Ray").performLongClick()
        idle()
        // Back leaves selection mode without deleting; rows show their sheet icon again.
        main.onBackPressed()
        idle()
        assertTrue(main.shown(R.id.tool))
        assertFalse(main.shown(R.id.selection))
        assertTrue(shown(row(home, "Bob Ray"), R.id.bottomSheetIcon))
    }

    @Test
    fun selectAllDeletesEveryCardWithItsRows() {
        val ids = listOf(card("Ann Lee", phones = listOf("111")), card("Bob Ray", emails = listOf("b@x.io")), card("Cy Dunn", addresses = listOf("3 Oak")))
        val main = main()
        val home = page(main, 0)
        row(home, "Ann Lee").performLongClick()
        idle()
        // This checkbox selects every row.
        main.findViewById<View>(R.id.checkbox).performClick()
        idle()
        rows(home).forEach { assertTrue(shown(it, R.id.checked)) }
        main.findViewById<View>(R.id.delete).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf(0, 0, 0), ids.map { stored(it).sum() })
        assertEquals(listOf<String>(), names(home))
        // With every card gone the empty view shows again.
        assertTrue(shown(home.requireView(), R.id.topRel))
    }

    @Test
    fun afterTheScreenIsRecreatedHomeListsTheCardsAndSheetsShowTheirCardAndOldListsStopListening() {
        card("Ann Lee", fav = 1)
        val bob = card("Bob Ray", fav = 1)
        // The controller is kept so the screen can be recreated; get() then returns the new
        // instance, hence the tabs lambda.
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        val tabs = { screen.get().findViewById<TabLayout>(R.id.tabLayout) }
        // The favourites page is created first, so both lists are registered when the baseline
        // count is taken.
        tabs().getTabAt(2)!!.select()
        idle()
        val before = receivers()
        // For favourites, then home, the sheet is opened, the activity recreated with it open, and
        // the restored sheet's edit must still carry the same card's id.
        for (tab in listOf(2, 0)) {
            tabs().getTabAt(tab)!!.select()
            row(page(screen.get(), tab), "Bob Ray").findViewById<View>(R.id.bottomSheetIcon).performClick()
            screen.recreate()
            sheetView(screen.get()).findViewById<View>(R.id.editLl).performClick()
            assertEquals(bob, next()!!.getIntExtra("id", 0))
        }
        // Equal counts show the recreated lists replaced, not added to, the old lists' receivers.
        assertEquals(before, receivers())
    }

    @Test
    fun favouritesTabListsMarkedCardsAndItsSheetActsOnThem() {
        val ann = card("Ann Lee", phones = listOf("111"), fav = 1)
        val bob = card("Bob Ray", emails = listOf("b@x.io"), fav = 1)
        card("Cy Dunn")
        val main = main()
        main.findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        idle()
        val favs = page(main, 2)
        assertEquals(listOf("Ann Lee", "Bob Ray"), names(favs))
        // Marked through the helper behind the screen's back; the "favourite" broadcast makes the
        // tab reload.
        db.addToFavouriteUserData(1, card("Dee Fay"))
        LocalBroadcastManager.getInstance(main).sendBroadcast(Intent("favourite"))
        assertEquals(listOf("Ann Lee", "Bob Ray", "Dee Fay"), names(favs))

        fun sheet(name: String, action: Int) {
            row(favs, name).findViewById<View>(R.id.bottomSheetIcon).performClick()
            sheetView(main).findViewById<View>(action).performClick()
            idle()
        }
        sheet("Ann Lee", R.id.editLl)
        assertEquals(ann, next()!!.getIntExtra("id", 0))
        sheet("Ann Lee", R.id.sharLl)
        assertEquals(shareOf("Ann Lee", "111\n", "", "", ""), sharedText(next()))
        // On this tab the favourite action removes the mark and the row leaves the list.
        sheet("Ann Lee", R.id.favouriteLl)
        assertEquals("Removed From Favourites Successfully", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Bob Ray", "Dee Fay"), names(favs))
        // Removing the mark keeps the card's rows.
        assertEquals(listOf(1, 1, 0, 0, 0), stored(ann))
        sheet("Bob Ray", R.id.deleteLl)
        confirmDelete()
        assertEquals(listOf(0, 0, 0, 0, 0), stored(bob))
        assertEquals(listOf("Dee Fay"), names(favs))
        main.findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)!!.select()
        // The home tab still lists the unmarked card; only the deleted card is gone.
        assertEquals(listOf("Ann Lee", "Cy Dunn", "Dee Fay"), names(page(main, 0)))
    }
}
