/*
 * Checks the first-launch path: the splash routes to onboarding, which shows three pages, each
 * with its own title, text, illustration and one lit page marker. Clicking next on the last page
 * starts the main screen and finishes onboarding. A second splash launch in the same test must
 * then go straight to main, so walking the pages leaves lasting state that the splash reads.
 */
package com.dorlavia.businesscardscanner

import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.dorlavia.businesscardscanner.activities.MainActivity
import com.dorlavia.businesscardscanner.activities.SplashActivity
import com.dorlavia.businesscardscanner.activities.WelComeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    /**
     * Builds a splash and returns the class name of the activity it starts, which is how each
     * launch's route is read.
     */
    private fun launch(): String {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        return shadowOf(splash).nextStartedActivity.component!!.className
    }

    private fun resIdOf(view: ImageView) = shadowOf(view.drawable).createdFromResId

    @Test
    fun firstLaunchWalksThreePagesThenLaterLaunchesOpenMain() {
        assertEquals(WelComeActivity::class.java.name, launch())
        // Built without the splash's intent, since the pages do not depend on it.
        val welcome = Robolectric.buildActivity(WelComeActivity::class.java).setup().get()
        val pager = welcome.findViewById<ViewPager2>(R.id.vp2_pager)
        val titles = welcome.resources.getStringArray(R.array.onboarding_titles)
        val texts = welcome.resources.getStringArray(R.array.onboarding_texts)
        val illustrations = listOf(R.drawable.first_illustration, R.drawable.second_illustration,
            R.drawable.third_illustration)
        val markers = listOf(R.id.iv_first_circle, R.id.iv_second_circle, R.id.iv_third_circle)
        for (page in 0..2) {
            // Applies the page change posted by the previous click before the page is checked.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(page, pager.currentItem)
            // ViewPager2 tags page fragments "f" plus their position.
            val view = welcome.supportFragmentManager.findFragmentByTag("f$page")!!.requireView()
            assertEquals(titles[page], view.findViewById<TextView>(R.id.tv_title).text)
            assertEquals(texts[page], view.findViewById<TextView>(R.id.tv_content).text)
            assertEquals(illustrations[page], resIdOf(view.findViewById(R.id.Illustration)))
            // Exactly one marker is blue, the one whose index equals the page; the others are
            // gray.
            for ((i, marker) in markers.withIndex()) {
                val lit = if (i == page) R.drawable.comp_view_slider_blue else R.drawable.comp_view_circle_gray
                assertEquals(lit, resIdOf(welcome.findViewById(marker)))
            }
            welcome.findViewById<ImageView>(R.id.btnnext).performClick()
        }
        assertEquals(MainActivity::class.java.name,
            shadowOf(welcome).nextStartedActivity.component!!.className)
        assertTrue(welcome.isFinishing)
        assertEquals(MainActivity::class.java.name, launch())
    }
}
