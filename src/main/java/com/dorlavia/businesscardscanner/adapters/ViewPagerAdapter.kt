/*
 * Supplies the three tab pages of a ViewPager2, creating a fresh home, template or favourite
 * fragment for each page position.
 */
package com.dorlavia.businesscardscanner.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dorlavia.businesscardscanner.fragments.FavouriteFragment
import com.dorlavia.businesscardscanner.fragments.HomeFragment
import com.dorlavia.businesscardscanner.fragments.TemplateFragment

private const val NUM_TABS = 3

class ViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        return NUM_TABS
    }

    /**
     * ViewPager2 asks only for positions below getItemCount, so the HomeFragment fallback covers
     * values past 2.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> HomeFragment()
            1 -> TemplateFragment()
            2 -> FavouriteFragment()
            else -> HomeFragment()
        }
    }
}
