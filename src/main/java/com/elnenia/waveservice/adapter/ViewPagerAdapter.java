/*
 * Supplies a ViewPager with a single page, the fragment returned by
 * FunctionFragment.getInstance().
 */
package com.elnenia.waveservice.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.elnenia.waveservice.fragments.FunctionFragment;

public class ViewPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Page count. getItem handles only position 0 and returns null for any other, so raising this
     * needs a matching case there.
     */
    private static int NUM_ITEMS = 1;

    public ViewPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    // Returns total number of pages
    @Override
    public int getCount() {
        return NUM_ITEMS;
    }

    // Returns the fragment to display for that page
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0: // Fragment # 0
                return FunctionFragment.getInstance();
            default:
                return null;
        }
    }
}
