/*
 * Serves as a launcher for looking at the first screen rather than as a test. It builds the splash
 * activity, takes the intent that activity started during setup, and builds that target with the
 * same intent. After the main looper drains, the target's decor view is drawn into a bitmap at the
 * configured size and saved as PNG. `printTexts` then walks the visible view tree depth-first and
 * prints each non-blank text.
 */
package com.dorlavia.businesscardscanner

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dorlavia.businesscardscanner.activities.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The README's start command: runs the launcher as Android would, follows it to the first screen,
 * writes that screen to target/start-screen.png and prints the texts on it. Not part of the tests.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Assumes the splash screen starts its successor during setup; otherwise `next` is `null`
        // and the following line throws.
        val next = shadowOf(splash).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(
            Class.forName(next.component!!.className) as Class<Activity>, next
        ).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val root = screen.window.decorView
        // At 360×640 dp and xhdpi (2× density) the decor view is 720×1280 px.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, and `FileOutputStream` throws if the
        // "target" directory does not exist.
        val file = File("target/start-screen.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("${screen.javaClass.simpleName}, screenshot: ${file.absolutePath}")
        printTexts(root)
    }

    private fun printTexts(view: View) {
        // `isShown` is false for a hidden view or one with a hidden ancestor, so that whole
        // subtree is skipped.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
