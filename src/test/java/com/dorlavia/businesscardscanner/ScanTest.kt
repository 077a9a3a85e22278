/*
 * Drives the scanner app end to end under Robolectric. Each scan builds the main screen, taps the
 * Home tab's scan button, and follows the started intent to the camera screen. There a generated
 * PNG arrives as a gallery result, and the next activity is the card screen, whose recognised
 * fields appear as editable rows. Recognition finishes off the main thread, so `waitFor` polls
 * while draining the main looper. The tests then go through the preview screen, read the SQLite
 * tables back with `query`, and return to the Home list. Each `follow` consumes the intent that
 * the previous click started, so it must come right after that click.
 */
package com.dorlavia.businesscardscanner

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dorlavia.businesscardscanner.activities.CameraXActivity
import com.dorlavia.businesscardscanner.activities.MainActivity
import com.dorlavia.businesscardscanner.activities.MyCardActivity
import com.dorlavia.businesscardscanner.activities.PreviewDataActivity
import com.dorlavia.businesscardscanner.databases.DatabaseHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * Native graphics make text drawn on a canvas and PNG encoding produce real pixels. The recognised
 * fields and the decoded bitmap sizes checked below depend on that.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanTest {

    /**
     * Read on each use from the runner's application, which supplies permissions, the cache
     * directory and the database.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun grantPermissions() {
        // Granted before every test so the activities' permission checks pass. `CALL_PHONE` is why
        // the preview's call action sends `ACTION_CALL` rather than something else.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_MEDIA_LOCATION)
    }

    /**
     * Runs every task already queued on the main looper without advancing its clock; delayed tasks
     * need `idleFor` instead.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(what: () -> Boolean) {
        // Polls for up to 60 seconds, idling and sleeping 20 ms per round, because results are
        // posted back from background work. The final `assertTrue` re-evaluates the condition, so
        // a timeout fails the test instead of passing silently.
        val end = System.currentTimeMillis() + 60_000
        while (!what() && System.currentTimeMillis() < end) { idle(); Thread.sleep(20) }
        assertTrue(what())
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> follow(from: Activity): ActivityController<T> {
        // Pops the next intent the activity started, loads its target class by name and runs it
        // through `setup` with that intent, so its extras reach the new screen. The `!!` fails on
        // an intent with no explicit component. The unchecked cast means a wrong `T` only shows up
        // as a `ClassCastException` where the result is used.
        val next = shadowOf(from).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<T>, next).setup()
    }

    private fun click(activity: Activity, id: Int) = activity.findViewById<View>(id).performClick()

    /** A card image with each line drawn large on white, written to a file the gallery hands back. */
    private fun image(name: String, vararg lines: String): Uri {
        // Height grows by 150 px per line plus a 100 px margin. Seven lines give 1150 and one line
        // gives 250, which are the saved front and back heights asserted later; with no lines the
        // image is 100 px tall.
        val bitmap = Bitmap.createBitmap(1000, 150 * lines.size + 100, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        val paint = Paint().apply { color = Color.BLACK; textSize = 48f; isAntiAlias = true }
        // Each baseline sits 150 px below the previous one, starting at y = 120 with a 60 px left
        // margin.
        lines.forEachIndexed { i, line -> canvas.drawText(line, 60f, 120f + 150f * i, paint) }
        // The file is named after `name`, so two images with the same name overwrite each other.
        val file = File(app.cacheDir, "$name.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /** On the camera screen (no camera here, so it says so), picks uri through the gallery. */
    private fun pickFromGallery(camera: CameraXActivity, uri: Uri) {
        // The toast marks the camera-start failure as already handled, so the gallery click does
        // not race the camera setup.
        waitFor { ShadowToast.getTextOfLatestToast() == "Camera could not start" }
        click(camera, R.id.galleryImage)
        // Checks that the gallery request is a `GET_CONTENT` for images. `receiveResult` then
        // hands the URI back through the activity's result callback.
        val pick = shadowOf(camera).nextStartedActivity
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        assertEquals("image/*", pick.type)
        shadowOf(camera).receiveResult(pick, Activity.RESULT_OK, Intent().setData(uri))
        assertTrue(camera.isFinishing)
    }

    /** From the Home tab's scan button through the camera screen's gallery to the card screen. */
    private fun scan(uri: Uri): ActivityController<MyCardActivity> {
        // Goes through the real main screen so the scan starts from the same button a user taps.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Lets the tab's fragment create its view before `requireView` is called.
        idle()
        // `f0` is the tag of the first tab's fragment, the Home tab.
        main.supportFragmentManager.findFragmentByTag("f0")!!.requireView()
            .findViewById<View>(R.id.button).performClick()
        val camera = follow<CameraXActivity>(main).get()
        pickFromGallery(camera, uri)
        // `T` is inferred as `MyCardActivity` from the return type.
        return follow(camera)
    }

    /**
     * A row's editable field has one of three ids depending on the row kind, tried in this order.
     * The cast throws on a row that has none of them.
     */
    private fun rows(activity: Activity, id: Int): List<EditText> {
        val container = activity.findViewById<ViewGroup>(id)
        return (0 until container.childCount).map { i ->
            val row = container.getChildAt(i)
            (row.findViewById<View>(R.id.item) ?: row.findViewById<View>(R.id.itemEm)
                ?: row.findViewById<View>(R.id.street)) as EditText
        }
    }

    private fun texts(activity: Activity, id: Int) = rows(activity, id).map { it.text.toString() }

    /**
     * Preview rows use `txtPhone` for every kind, so the same id reads phones, emails, websites
     * and addresses.
     */
    private fun shown(activity: Activity, id: Int): List<String> {
        val container = activity.findViewById<ViewGroup>(id)
        return (0 until container.childCount).map {
            container.getChildAt(it).findViewById<TextView>(R.id.txtPhone).text.toString()
        }
    }

    /**
     * Throws if the image view holds anything but a `BitmapDrawable`.
     */
    private fun bitmapOf(view: ImageView) = (view.drawable as BitmapDrawable).bitmap

    /**
     * Returns each row as a list of column strings, with integer ids converted to text by the
     * cursor. `generateSequence` ends at the first `null`, when the cursor runs out, and `use`
     * closes the cursor.
     */
    private fun query(sql: String): List<List<String>> =
        DatabaseHelper(app).readableDatabase.rawQuery(sql, null).use { c ->
            generateSequence { if (c.moveToNext()) (0 until c.columnCount).map { c.getString(it) } else null }.toList()
        }

    /** Clicks the first row of the chooser dialog that the last click opened. */
    private fun pickFirstInDialog(title: String) {
        // Lets the dialog opened by the previous click actually show.
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(title, dialog.findViewById<TextView>(R.id.dilogTxt).text.toString())
        val list = dialog.findViewById<RecyclerView>(R.id.recD)
        // The dialog's list is measured and laid out by hand at 800 px wide and at most 800 px
        // high. Without a layout pass the list has no child views, so `getChildAt(0)` would return
        // `null`.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 800, list.measuredHeight)
        list.getChildAt(0).performClick()
        // Choosing a row must also dismiss the dialog.
        assertTrue(!dialog.isShowing)
    }

    /**
     * Removes spaces so phone comparisons ignore spacing, for example "+1 555 0100" becomes
     * "+15550100".
     */
    private fun unspaced(texts: List<String>) = texts.map { it.replace(" ", "") }

    @Test
    fun scanFromGalleryRecognisesSavesBothSidesAndListsTheCard() {
        // Lines of letters and spaces are name candidates unless they read as a title, a company
        // or an address, so the name stays the person's though it comes first.
        val front = image("front", "John Smith", "Sales Manager", "Acme Pvt Ltd", "+1 555 0100",
            "john@acme.com", "www.acme.com", "12 Main Street")
        // The image has seven lines, so it is 1150 px tall.
        val cardController = scan(front)
        val card = cardController.get()
        // The address rows are taken as the sign that recognition has filled the form.
        waitFor { card.findViewById<ViewGroup>(R.id.addresscontainer).childCount > 0 }
        assertEquals("John Smith", card.findViewById<EditText>(R.id.name).text.toString())
        assertEquals("Sales Manager", card.findViewById<EditText>(R.id.job).text.toString())
        assertEquals("Acme Pvt Ltd", card.findViewById<EditText>(R.id.company).text.toString())
        assertEquals(listOf("+15550100"), unspaced(texts(card, R.id.phonecontainer)))
        assertEquals(listOf("john@acme.com"), texts(card, R.id.emailcontainer))
        assertEquals(listOf("www.acme.com"), texts(card, R.id.webcontainer))
        assertEquals(listOf("12 Main Street"), texts(card, R.id.addresscontainer))
        // Width 1000 matches the generated image, so the front is shown at its source size.
        assertEquals(1000, bitmapOf(card.findViewById(R.id.frImg)).width)

        // The back image button asks the camera screen for the card's back side.
        click(card, R.id.bkImg)
        // The card screen is paused and stopped while the camera screen is up, and resumed
        // afterwards, as it would be on a device.
        cardController.pause().stop()
        val camera = follow<CameraXActivity>(card).get()
        pickFromGallery(camera, image("back", "Back"))
        // Picking the back side starts no new activity; the image reaches the still-living card
        // screen instead.
        assertNull(shadowOf(camera).nextStartedActivity)
        cardController.restart().resume()
        // 250 px is the one-line image height computed in `image`.
        assertEquals(250, bitmapOf(card.findViewById(R.id.bkImg)).height)

        // The card's save opens the preview; the preview's save writes to the database.
        click(card, R.id.save)
        val preview = follow<PreviewDataActivity>(card).get()
        assertEquals("John Smith", preview.findViewById<TextView>(R.id.txtName).text.toString())
        assertEquals("Acme Pvt Ltd", preview.findViewById<TextView>(R.id.txtCompany).text.toString())
        assertEquals(listOf("+15550100"), unspaced(shown(preview, R.id.phonecontainer)))
        assertEquals(listOf("12 Main Street"), shown(preview, R.id.addresscontainer))
        click(preview, R.id.save)
        assertEquals("Data Saved Successfully", ShadowToast.getTextOfLatestToast())
        // Saving continues off the main thread, so the test waits for a row in the Address table.
        waitFor { query("select * from Address").isNotEmpty() }
        // `single` asserts that exactly one card was stored.
        val saved = query("select * from UserDeta").single()
        // Column 0 is the card id and columns 1 to 3 hold name, job and company.
        assertEquals(listOf("John Smith", "Sales Manager", "Acme Pvt Ltd"), saved.subList(1, 4))
        // Columns 4 and 5 are the front and back image paths, stored in a "Business Card"
        // directory. Heights 1150 and 250 match the seven-line and one-line source images.
        for ((path, height) in listOf(saved[4] to 1150, saved[5] to 250)) {
            assertEquals("Business Card", File(path).parentFile!!.name)
            assertEquals(height, BitmapFactory.decodeFile(path).height)
        }
        // The card id is repeated in every child table and links its phones, emails, websites and
        // addresses to it.
        val id = saved[0]
        // Recognised phones are labelled "Office Phone". Spaces are stripped in SQL for the same
        // reason as `unspaced`.
        assertEquals(listOf(listOf("Office Phone", "+15550100", id)),
            query("select spinner, replace(phone, ' ', ''), id from Phone"))
        assertEquals(listOf(listOf("john@acme.com", id)), query("select email, id from Email"))
        assertEquals(listOf(listOf("www.acme.com", id)), query("select website, id from Website"))
        assertEquals(listOf(listOf("12 Main Street", id)), query("select address, id from Address"))

        // After saving, the preview starts the main screen, whose Home list now shows the one
        // card.
        val main = follow<MainActivity>(preview).get()
        idle()
        val list = main.supportFragmentManager.findFragmentByTag("f0")!!.requireView()
            .findViewById<RecyclerView>(R.id.homRec)
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("John Smith", list.getChildAt(0).findViewById<TextView>(R.id.txtName).text.toString())
    }

    @Test
    fun rowsAreAddedAndRemovedAndThePreviewActsOnThem() {
        // A two-line image yields only a name and one phone row.
        val card = scan(image("short", "John Smith", "+1 555 0100")).get()
        waitFor { card.findViewById<ViewGroup>(R.id.phonecontainer).childCount > 0 }
        // Removing the only phone row and clearing the name leaves nothing, so save is refused
        // with a toast and starts no activity.
        card.findViewById<ViewGroup>(R.id.phonecontainer).getChildAt(0).findViewById<View>(R.id.cross).performClick()
        card.findViewById<EditText>(R.id.name).setText("")
        click(card, R.id.save)
        assertEquals("Please Insert data or Re-Capture card picture", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(card).nextStartedActivity)

        // A card with a name only: every action of the preview finds nothing.
        card.findViewById<EditText>(R.id.name).setText("Jane Doe")
        // With only a name, the preview opens, but each action finds no matching rows.
        click(card, R.id.save)
        var preview = follow<PreviewDataActivity>(card).get()
        for ((id, toast) in listOf(R.id.call to "No number found", R.id.message to "No number found",
                R.id.email to "No Email found", R.id.location to "No location found")) {
            click(preview, id)
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
        }
        click(preview, R.id.edtImg)
        // `edtImg` closes the preview and returns to the card screen, which stays alive for
        // further edits below.
        assertTrue(preview.isFinishing)

        for (id in listOf(R.id.addPhone, R.id.addPhone, R.id.addEmail, R.id.addWeb, R.id.addsocial, R.id.addaddress)) click(card, id)
        // A social row is kept among the websites.
        val values = listOf("+1 555 0199", "jane@doe.com", "doe.com", "x.com/jane", "5 Oak Road")
        // The earlier phone row was removed, so the two `addPhone` clicks make rows 0 and 1. Row 0
        // is left empty, and the preview drops it. In the preview the social row appears right
        // after the website, inside `webcontainer`, which is why the four containers flatten to
        // the five values in order.
        rows(card, R.id.phonecontainer)[1].setText(values[0])
        rows(card, R.id.emailcontainer)[0].setText(values[1])
        rows(card, R.id.webcontainer)[0].setText(values[2])
        rows(card, R.id.socialcontainer)[0].setText(values[3])
        rows(card, R.id.addresscontainer)[0].setText(values[4])
        click(card, R.id.save)
        preview = follow<PreviewDataActivity>(card).get()
        assertEquals(values, listOf(R.id.phonecontainer, R.id.emailcontainer, R.id.webcontainer,
            R.id.addresscontainer).flatMap { shown(preview, it) })

        click(preview, R.id.call)
        pickFirstInDialog("Select phone number to Call")
        var sent = shadowOf(preview).nextStartedActivity
        // `CALL_PHONE` is granted, so a direct call is placed, and the `tel:` URI keeps the spaces
        // as typed.
        assertEquals(Intent.ACTION_CALL, sent.action)
        assertEquals("tel:+1 555 0199", sent.data.toString())
        click(preview, R.id.message)
        pickFirstInDialog("Select phone number to send SMS")
        sent = shadowOf(preview).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, sent.action)
        assertEquals("smsto:+1 555 0199", sent.data.toString())
        click(preview, R.id.email)
        pickFirstInDialog("Select Email to send Mail")
        // The mail action starts a chooser; the real `mailto:` intent is wrapped in
        // `EXTRA_INTENT`.
        sent = shadowOf(preview).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("mailto:", sent.data.toString())
        assertEquals(listOf("jane@doe.com"), sent.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        click(preview, R.id.location)
        pickFirstInDialog("Open Map to View Location")
        // Advances the looper clock by one second so the delayed task that starts the map intent
        // runs; `idle()` alone would not.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        sent = shadowOf(preview).nextStartedActivity
        // Spaces in the address are percent-encoded in the `geo` query, and the intent is
        // addressed to the maps package.
        assertEquals("geo:0,0?q=5%20Oak%20Road", sent.data.toString())
        assertEquals("com.google.android.apps.maps", sent.`package`)
        click(preview, R.id.shareImg)
        sent = shadowOf(preview).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, sent.action)
        val text = sent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // Each value must stand on its own line, bounded by newlines on both sides.
        assertTrue(text, text.startsWith("Name: Jane Doe\n") && values.all { text.contains("\n$it\n") })
    }

    @Test
    fun imageWithoutTextShowsTheErrorPopupWhoseOkReturnsToMain() {
        // With no lines the image is a blank 100 px strip, so recognition finds no text.
        val card = scan(image("blank")).get()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The error popup's OK starts the main screen and finishes the card screen.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.errorOkBtn).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(card).nextStartedActivity.component!!.className)
        assertTrue(card.isFinishing)

        // A camera screen built on its own closes from its back button.
        val camera = Robolectric.buildActivity(CameraXActivity::class.java).setup().get()
        click(camera, R.id.back)
        assertTrue(camera.isFinishing)
    }
}
