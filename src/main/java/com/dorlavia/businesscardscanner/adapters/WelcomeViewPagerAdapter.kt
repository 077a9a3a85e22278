/*
 * Supplies three onboarding pages to a ViewPager2, building each page from OnBoardingFragment with
 * its index, 0 to 2, passed to getInstance.
 */
package com.dorlavia.businesscardscanner.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dorlavia.businesscardscanner.fragments.OnBoardingFragment

class WelcomeViewPagerAdapter (fa: FragmentActivity) : FragmentStateAdapter(fa) {
    override fun getItemCount(): Int {
        return 3
    }

    override fun createFragment(position: Int): Fragment {
      return OnBoardingFragment.getInstance(position)

    }
}
