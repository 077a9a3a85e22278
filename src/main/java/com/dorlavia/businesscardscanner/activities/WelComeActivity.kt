/*
 * Runs a three-page onboarding pager that moves forward only through the next button, with three
 * circle markers showing the current page. onCreate attaches the adapter, registers the page
 * callback and turns off swiping. Each page selection repaints the markers. Pressing next on the
 * last page saves the first-launch flag as false through PrefManager, opens MainActivity and
 * closes this screen.
 */
package com.dorlavia.businesscardscanner.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.dorlavia.businesscardscanner.R
import com.dorlavia.businesscardscanner.adapters.WelcomeViewPagerAdapter
import com.dorlavia.businesscardscanner.databinding.ActivityWelComeBinding
import com.dorlavia.businesscardscanner.utils.PrefManager

class WelComeActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding: ActivityWelComeBinding
    /**
     * Set on each press of the next button to one past the page shown. Values 1 and 2 move to
     * pages 1 and 2, and 3 leaves, so the limit of 3 must match the page count.
     */
    var clicked:Int=0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWelComeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val adapter = WelcomeViewPagerAdapter(this)
        binding.vp2Pager.adapter = adapter
        binding.vp2Pager.registerOnPageChangeCallback(onBoardingPageChangeCallback)
        // Pages only advance through the next button
        binding.vp2Pager.isUserInputEnabled = false
        binding.btnnext.setOnClickListener(this)
    }

    /**
     * The callback is registered in onCreate after binding is assigned, so the lateinit binding is
     * already set whenever onPageSelected reads it.
     */
    private val onBoardingPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            updateCircleMarker(binding, position)
        }
    }

    /**
     * Exactly one marker gets the blue slider drawable and the other two get gray. For example,
     * position 1 makes only the second circle blue. Positions outside 0 to 2 leave the markers as
     * they are.
     */
    private fun updateCircleMarker(binding: ActivityWelComeBinding, position: Int) {
        when (position) {
            0 -> {
                binding.ivFirstCircle.setImageDrawable(getDrawable(R.drawable.comp_view_slider_blue))
                binding.ivSecondCircle.setImageDrawable(getDrawable(R.drawable.comp_view_circle_gray))
                binding.ivThirdCircle.setImageDrawable(getDrawable(R.drawable.comp_view_circle_gray))
            }
            1 -> {
                binding.ivFirstCircle.setImageDrawable(getDrawable(R.drawable.comp_view_circle_gray))
                binding.ivSecondCircle.setImageDrawable(getDrawable(R.drawable.comp_view_slider_blue))
                binding.ivThirdCircle.setImageDrawable(getDrawable(R.drawable.comp_view_circle_gray))
            }
            2 -> {
                binding.ivFirstCircle.setImageDrawable(getDrawable(R.drawable.comp_view_circle_gray))
                binding.ivSecondCircle.setImageDrawable(getDrawable(R.drawable.comp_view_circle_gray))
                binding.ivThirdCircle.setImageDrawable(getDrawable(R.drawable.comp_view_slider_blue))
            }
        }
    }

    /**
     * Only the next button is handled. On page 0, clicked becomes 1 and the pager moves to page 1.
     * On page 2, clicked becomes 3 and the activity leaves.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnnext -> {
                // Counted from the page shown, which the pager keeps when the screen is recreated.
                clicked = binding.vp2Pager.currentItem + 1
                if (clicked==3){
                    val pref=PrefManager(this)
                    pref.setFirstTimeLaunch(false)
                    startActivity(Intent(this, MainActivity::class.java))
                    // Finishing removes the welcome screen from the back stack, so pressing back
                    // in MainActivity does not return here.
                    finish()
                }else{
                    binding.vp2Pager.currentItem = binding.vp2Pager.currentItem +1
                }

            }
        }
    }
}
