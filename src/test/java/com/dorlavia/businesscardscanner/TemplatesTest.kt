/*
 * Reaches the form through the real main screen's Create tab and a template row. The filled form's
 * save opens `PreviewCardsActivity`, whose banner pages each render one template. `follow` checks
 * the started class before building it, and it can take an intent already popped for inspection.
 * Exports are found as the single new file in the app's "Business Card" external directory by
 * comparing directory listings before and after. Saved cards are checked in the same SQLite tables
 * as scanned ones.
 */
package com.dorlavia.businesscardscanner

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorlavia.businesscardscanner.activities.MainActivity
import com.dorlavia.businesscardscanner.activities.PreviewCardsActivity
import com.dorlavia.businesscardscanner.activities.TemplateEditActivtiy
import com.dorlavia.businesscardscanner.adapters.TemplateAdapter
import com.dorlavia.businesscardscanner.databases.DatabaseHelper
import com.dorlavia.businesscardscanner.model.TemplateModel
import com.google.android.material.tabs.TabLayout
import com.itextpdf.text.pdf.PdfName
import com.itextpdf.text.pdf.PdfReader
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import kotlin.math.abs

/**
 * The Create tab: template list, the form, the preview of the six templates with its contact
 * rows and actions, export as JPEG and PDF, and saving the card back to the Home list.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class TemplatesTest {

    /**
     * Maps each form field id to its text. The map fills the form and also serves as the expected
     * text on every template page; `mapOf` keeps this insertion order.
     */
    private val card = mapOf(
        R.id.name to "Dana Levi", R.id.job to "Architect", R.id.company to "Levi Studio",
        R.id.phone to "+972 3 555 0100", R.id.email to "dana@levi.example",
        R.id.web to "levi.example", R.id.address to "4 Herzl St, Haifa"
    )
    /**
     * The root view id of each template, indexed by template type 0 to 5.
     */
    private val roots = listOf(R.id.temp0R, R.id.template1R, R.id.template2R, R.id.template3R,
        R.id.template4R, R.id.template5R)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun grantPermissions() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE,
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * By default it pops the next started intent. Pass `next` when that intent has already been
     * popped, since popping twice would return a different or `null` intent.
     */
    private fun <T : Activity> follow(from: Activity, cls: Class<T>, next: Intent = shadowOf(from).nextStartedActivity): T {
        assertEquals(cls.name, next.component!!.className)
        return Robolectric.buildActivity(cls, next).setup().get().also { idle() }
    }

    /** Main screen, Create tab, tap a template: the form opens. */
    private fun openForm(): TemplateEditActivtiy {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // Tab index 1 is the Create tab; clicking its view switches the page.
        main.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.view.performClick()
        idle()
        // `f1` is the tag of the second tab's fragment.
        val list = main.supportFragmentManager.findFragmentByTag("f1")!!.requireView()
            .findViewById<RecyclerView>(R.id.homRec)
        assertEquals(6, list.adapter!!.itemCount)
        // Opens the template at position 2. `findViewHolderForAdapterPosition` returns `null`, and
        // `!!` fails, unless that row has been laid out.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        return follow(main, TemplateEditActivtiy::class.java)
    }

    private fun preview(fields: Map<Int, String>): PreviewCardsActivity {
        val form = openForm()
        for ((id, text) in fields) form.findViewById<TextView>(id).text = text
        form.findViewById<View>(R.id.save).performClick()
        return follow(form, PreviewCardsActivity::class.java)
    }

    private fun click(a: Activity, id: Int) = a.findViewById<View>(id).performClick()

    /**
     * `single` fails unless exactly one new file with the extension appeared since `before` was
     * taken.
     */
    private fun newFile(dir: File, before: Set<File>, ext: String) =
        dir.listFiles()!!.single { it !in before && it.name.endsWith(ext) }

    private fun assertJpegOf(file: File, color: Int) {
        val bytes = file.readBytes()
        // Checks for the JPEG start-of-image marker, bytes FF D8.
        assertTrue(bytes[0] == 0xFF.toByte() && bytes[1] == 0xD8.toByte())
        val pixel = BitmapFactory.decodeFile(file.path).getPixel(2, 2)
        // Compares red, green and blue separately; shifts 16, 8 and 0 select them from the ARGB
        // int. A difference below 8 absorbs JPEG compression error, so a channel of 100 against
        // 106 passes, but 100 against 108 fails.
        for (shift in listOf(16, 8, 0)) assertTrue(abs((pixel shr shift and 255) - (color shr shift and 255)) < 8)
    }

    @Test
    fun filledFormPreviewsSixTemplatesExportsJpegAndPdfAndSavesTheCardToHome() {
        val form = openForm()
        for ((id, text) in card) form.findViewById<TextView>(id).text = text
        click(form, R.id.save)
        // Inspects the start intent before the preview is built; this pops it, hence the explicit
        // intent at `follow` below.
        val intent = shadowOf(form).nextStartedActivity
        val models = intent.getParcelableArrayListExtra<TemplateModel>("template")!!
        // One model per template type, in type order, each carrying the form's values. `phone1` is
        // empty because the second phone field was left blank.
        assertEquals((0..5).toList(), models.map { it.type })
        assertTrue(models.all { it.name == "Dana Levi" && it.address == "4 Herzl St, Haifa" && it.phone1 == "" })

        val preview = follow(form, PreviewCardsActivity::class.java, intent)
        val banner = preview.findViewById<Banner<*, *>>(R.id.homRec)
        // The banner's `ViewPager2` holds its pages in an inner `RecyclerView`, its first child,
        // where page views are looked up by adapter position.
        val pages = banner.viewPager2.getChildAt(0) as RecyclerView
        for (p in 5 downTo 0) {
            // Jumping without animation and idling binds the page, so its view holder exists.
            banner.setCurrentItem(p, false)
            idle()
            val page = pages.findViewHolderForAdapterPosition(p)!!.itemView
            assertNotNull(page.findViewById(roots[p]))
            for ((id, text) in card) assertEquals(text, page.findViewById<TextView>(id).text.toString())
            assertEquals("", page.findViewById<TextView>(R.id.email1).text.toString())
        }
        // Reads the contact rows listed below the banner, one `txtPhone` per row.
        fun rows(id: Int) = preview.findViewById<LinearLayout>(id).let { c ->
            (0 until c.childCount).map { c.getChildAt(it).findViewById<TextView>(R.id.txtPhone).text.toString() }
        }
        assertEquals(listOf(card[R.id.phone]), rows(R.id.phonecontainer))
        assertEquals(listOf(card[R.id.email]), rows(R.id.emailcontainer))
        assertEquals(listOf(card[R.id.web]), rows(R.id.webcontainer))
        assertEquals(listOf(card[R.id.address]), rows(R.id.addresscontainer))

        // The card on page 4 (template4, green) is the one exported and saved.
        banner.setCurrentItem(4, false)
        // Page 4 is now current, so the exports below render this template, whose expected colour
        // is `green`.
        idle()
        val green = Color.parseColor("#2E7D32")
        val dir = preview.getExternalFilesDir("Business Card")!!
        var before = dir.listFiles()!!.toSet()
        click(preview, R.id.exportImg)
        assertEquals("Card saved as Image Successfully", ShadowToast.getTextOfLatestToast())
        val jpeg = newFile(dir, before, ".jpg")
        assertJpegOf(jpeg, green)

        Thread.sleep(2)
        before = dir.listFiles()!!.toSet()
        click(preview, R.id.exportPdf)
        assertEquals("Card saved as PDF Successfully", ShadowToast.getTextOfLatestToast())
        // The PDF must be a single A4 page, 595 × 842 points within 1 point. Its page must hold
        // exactly one image XObject as wide as the exported JPEG.
        val reader = PdfReader(newFile(dir, before, ".pdf").path)
        assertEquals(1, reader.numberOfPages)
        assertEquals(595f, reader.getPageSize(1).width, 1f)
        assertEquals(842f, reader.getPageSize(1).height, 1f)
        val images = reader.getPageN(1).getAsDict(PdfName.RESOURCES).getAsDict(PdfName.XOBJECT)
        val image = images.getAsStream(images.keys.single())
        assertEquals(PdfName.IMAGE, image.getAsName(PdfName.SUBTYPE))
        assertEquals(BitmapFactory.decodeFile(jpeg.path).width, image.getAsNumber(PdfName.WIDTH).intValue())
        reader.close()

        Thread.sleep(2)
        before = dir.listFiles()!!.toSet()
        // Saving stores the card and closes the preview.
        click(preview, R.id.save)
        assertEquals("Data Saved Successfully", ShadowToast.getTextOfLatestToast())
        assertTrue(preview.isFinishing)
        // The card and its snapshot are stored before the screen closes.
        val db = DatabaseHelper(preview).readableDatabase
        // Reads each row as column strings, as in `ScanTest`.
        fun rowsOf(table: String) = db.rawQuery("select * from $table", null).use { c ->
            generateSequence { if (c.moveToNext()) (0 until c.columnCount).map { c.getString(it) } else null }.toList()
        }
        val user = rowsOf("UserDeta").single()
        assertEquals(listOf("Dana Levi", "Architect", "Levi Studio"), user.subList(1, 4))
        // The stored image path is a file created by this save, not the earlier export, and it
        // still shows the template's colour.
        assertTrue(File(user[4]) !in before)
        assertJpegOf(File(user[4]), green)
        // `drop(1)` skips each child row's first column. A phone row then holds its label, the
        // number and the owning card's id.
        assertEquals(listOf("Office Phone", card[R.id.phone], user[0]), rowsOf("Phone").single().drop(1))
        assertEquals(listOf(card[R.id.email], user[0]), rowsOf("Email").single().drop(1))
        assertEquals(listOf(card[R.id.web], user[0]), rowsOf("Website").single().drop(1))
        assertEquals(listOf(card[R.id.address], user[0]), rowsOf("Address").single().drop(1))
        db.close()

        // Closing the preview started the main screen, whose Home list shows the saved card.
        val main = follow(preview, MainActivity::class.java)
        val home = main.supportFragmentManager.findFragmentByTag("f0")!!.requireView()
            .findViewById<RecyclerView>(R.id.homRec)
        assertEquals(1, home.adapter!!.itemCount)
        assertEquals("Dana Levi", home.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<TextView>(R.id.txtName).text.toString())
    }

    @Test
    fun aPageReboundToACardWithoutSomeFieldsShowsThemEmpty() {
        // A bare activity is enough to host the adapter without the app's screens; the listener
        // ignores clicks.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val listener = object : TemplateAdapter.OnAdapterInteractionListner {
            override fun onItemClick(id: Int?, relativeLayout: RelativeLayout) {}
        }
        for (type in 0..5) {
            val models = arrayListOf(TemplateModel("Dana Levi", "Architect", "Levi Studio", "1", "2", "a@x.io", "b@x.io",
                "x.io", "y.io", "Haifa", type), TemplateModel("Noa Kaye", null, null, null, null, null, null, null, null, null, type))
            val adapter = TemplateAdapter(models, listener, activity, models)
            // Binds position 0 and then position 1 into the same holder. Any text the sparse model
            // does not clear would remain from the full one.
            val holder = adapter.onCreateHolder(FrameLayout(activity), type)
            adapter.onBindView(holder, null, 0, 2)
            adapter.onBindView(holder, null, 1, 2)
            // Seven form fields plus the three second-entry fields make 10 views, so one name is
            // expected followed by nine empty strings.
            val shown = (card.keys + listOf(R.id.phone1, R.id.email1, R.id.web1)).map { holder.itemView.findViewById<TextView>(it).text.toString() }
            assertEquals(listOf("Noa Kaye") + List(9) { "" }, shown)
        }
    }

    @Test
    fun emptyFormToastsAndStaysAndBackClosesIt() {
        val form = openForm()
        // Whitespace-only input counts as empty, so save is refused with a toast and the form
        // stays open.
        form.findViewById<TextView>(R.id.job).text = "   "
        click(form, R.id.save)
        assertEquals("Please Insert data", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(form).nextStartedActivity)
        assertTrue(!form.isFinishing)
        click(form, R.id.back)
        assertTrue(form.isFinishing)
    }

    /**
     * Unlike `ScanTest`'s helper, this one relies on the dialog's list already being laid out; the
     * view holder lookup otherwise returns `null` and `!!` fails.
     */
    private fun pickInDialog(title: String, row: Int) {
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(title, dialog.findViewById<TextView>(R.id.dilogTxt).text.toString())
        val list = dialog.findViewById<RecyclerView>(R.id.recD)
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun previewActionsCallTextMailMapAndShareTheChosenEntry() {
        val preview = preview(card + (R.id.phone1 to "+972 4 555 0199"))
        val app = shadowOf(preview)

        click(preview, R.id.call)
        // Row 1 is the second phone, and the call goes straight out because `CALL_PHONE` is
        // granted.
        pickInDialog("Select phone number to Call", 1)
        app.nextStartedActivity.let {
            assertEquals(Intent.ACTION_CALL, it.action)
            assertEquals("tel:+972 4 555 0199", it.data.toString())
        }
        // Once the permission is denied, the same choice only opens the dialer.
        shadowOf(preview.application).denyPermissions(Manifest.permission.CALL_PHONE)
        click(preview, R.id.call)
        pickInDialog("Select phone number to Call", 0)
        assertEquals(Intent.ACTION_DIAL, app.nextStartedActivity.action)
        click(preview, R.id.message)
        pickInDialog("Select phone number to send SMS", 0)
        // The SMS action offers the same phone list, and row 0 is the form's first phone.
        app.nextStartedActivity.let {
            assertEquals(Intent.ACTION_SENDTO, it.action)
            assertEquals("smsto:+972 3 555 0100", it.data.toString())
        }
        click(preview, R.id.email)
        pickInDialog("Select Email to send Mail", 0)
        app.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.let {
            assertEquals("mailto:", it.data.toString())
            assertEquals(listOf("dana@levi.example"), it.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        }
        click(preview, R.id.location)
        pickInDialog("Open Map to View Location", 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        app.nextStartedActivity.let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            // The comma in the address is encoded as `%2C` as well as spaces as `%20`.
            assertEquals("geo:0,0?q=4%20Herzl%20St%2C%20Haifa", it.data.toString())
            assertEquals("com.google.android.apps.maps", it.`package`)
        }
        // Without Google Maps installed, the system chooser offers the other map apps.
        val chooser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "android"; name = "Chooser" } }
        // Only the chooser is registered as resolvable, and activity checking makes starting an
        // unresolvable intent fail. The maps-addressed intent therefore cannot start, and the app
        // wraps a package-free intent in a chooser instead. Checking is switched off again
        // afterwards.
        shadowOf(preview.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_CHOOSER), chooser)
        shadowOf(preview.application).checkActivities(true)
        click(preview, R.id.location)
        pickInDialog("Open Map to View Location", 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        shadowOf(preview.application).checkActivities(false)
        assertNull(app.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.`package`)
        click(preview, R.id.share)
        val text = app.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            .getStringExtra(Intent.EXTRA_TEXT)!!
        // The shared text contains every form value including the second phone, and it opens with
        // name, job and company separated by blank lines.
        for (value in card.values + "+972 4 555 0199") assertTrue(value, text.contains(value))
        assertTrue(text.startsWith("Name: Dana Levi\n\nJob Title: Architect\n\nCompany: Levi Studio"))
    }

    @Test
    fun previewWithoutContactsToastsForEachActionAndBackCloses() {
        // With only a name there are no phones, emails or addresses, so each action toasts and
        // nothing is started.
        val preview = preview(mapOf(R.id.name to "Dana Levi"))
        for ((id, toast) in listOf(R.id.call to "No number found", R.id.message to "No number found",
                R.id.email to "No Email found", R.id.location to "No location found")) {
            click(preview, id)
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
        }
        assertNull(shadowOf(preview).nextStartedActivity)
        click(preview, R.id.back)
        assertTrue(preview.isFinishing)
    }
}
