/*
 * Builds the launcher screen: a pager with five pages, where positions 0 to 3 get their own
 * fragment classes and position 4 falls to the default case. Each page title is the level string
 * formatted with the position plus two, so the tabs read from level 2 to level 6.
 */
package com.veldarix.rayhan.builderHut;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

/**
 * Launcher: one page a level, level 2 first, each titled in the tab strip.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ViewPager viewPager = findViewById(R.id.pager);
        // The adapter's fragment manager stores each page's fragment under a tag made from the
        // pager id and position, which the test looks up.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0: return new CoordinatorFragment();
                    case 1: return new BuilderButLvl3Fragment();
                    case 2: return new BuilderButLvl4Fragment();
                    case 3: return new BuilderButLvl5Fragment();
                    // Since getCount returns 5, only position 4 reaches this default.
                    default: return new BuilderButLvl6Fragment();
                }
            }

            @Override
            public int getCount() { return 5; }

            @Override
            public CharSequence getPageTitle(int position) {
                // For example, position 0 gives level 2 and position 4 gives level 6.
                return getString(R.string.level, position + 2);
            }
        });
    }
}
