/*
 * Starts MainActivity in Robolectric before each test, after clearing Glide's static instance. The
 * tests check paging and tab titles, each level's two-column grid of ten images, and that tapping
 * a cell launches ShowFullImage with that image's drawable id. The helpers switch the pager to a
 * page without animation and run pending main-looper work. They then find that page's fragment by
 * its adapter tag, resolve drawables by the "th" + level + item name, and poll until Glide fills a
 * cell.
 */
package com.veldarix.rayhan.builderHut;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as its launcher does; also the README's way to run it in Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Indexed by pager position, so page n holds level n + 2.
     */
    private static final Class<?>[] LEVELS = {CoordinatorFragment.class, BuilderButLvl3Fragment.class,
            BuilderButLvl4Fragment.class, BuilderButLvl5Fragment.class, BuilderButLvl6Fragment.class};

    private MainActivity activity;
    private ViewPager pager;

    @Before
    public void start() throws Exception {
        // Glide stays set up from one test to the next here, and a load left in flight when a test
        // ends would never finish in the next one: start each test on a new Glide.
        Field glide = Glide.class.getDeclaredField("glide");
        glide.setAccessible(true);
        // Glide is a static field, so the receiver is null.
        glide.set(null, null);

        // setupActivity runs create, start and resume, so the pager has its first fragments
        // attached.
        activity = Robolectric.setupActivity(MainActivity.class);
        pager = activity.findViewById(R.id.pager);
    }

    @Test
    public void opensOnLevelTwoAndTheTabStripReachesEachLevel() {
        // The pager's first child is taken as the title strip, with its second and third children
        // as the current and next titles; the same views are reused as pages change.
        TextView current = (TextView) ((ViewGroup) pager.getChildAt(0)).getChildAt(1);
        TextView next = (TextView) ((ViewGroup) pager.getChildAt(0)).getChildAt(2);
        assertEquals(5, pager.getAdapter().getCount());
        for (int page = 0; page < LEVELS.length; page++) {
            if (page > 0) {
                // Clicking the next title moves the pager forward one page.
                next.performClick();
                // Robolectric draws no frames: run the one that ends the tab's smooth scroll.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                // This settles the scroll so getCurrentItem reports the new page.
                pager.computeScroll();
            }
            assertEquals(page, pager.getCurrentItem());
            assertEquals(LEVELS[page], fragmentOn(page).getClass());
            // For example, page 4 must read "Level 6".
            assertEquals("Level " + (page + 2), current.getText().toString());
        }
    }

    @Test
    public void eachLevelShowsItsTenImagesInATwoColumnGrid() throws Exception {
        for (int page = 0; page < LEVELS.length; page++) {
            RecyclerView grid = gridOn(page);
            GridLayoutManager layout = (GridLayoutManager) grid.getLayoutManager();
            assertEquals(2, layout.getSpanCount());
            assertEquals(GridLayoutManager.VERTICAL, layout.getOrientation());
            SimpleRecyclerAdapter adapter = (SimpleRecyclerAdapter) grid.getAdapter();
            assertEquals(10, adapter.getItemCount());
            for (int item = 0; item < 10; item++) {
                // Item 9 on page 0 must be the drawable named "th210".
                assertEquals(drawable(page + 2, item + 1), adapter.imageModel.get(item).getItemImage());
            }
            // Only cell 3 is checked for a decoded image.
            assertNotNull(imageIn(grid, 3));
        }
    }

    @Test
    public void tappingACellShowsItsImageInFull() throws Exception {
        // Each pair is a page and a cell position; {2, 7} means level 4, drawable "th48".
        int[][] taps = {{0, 3}, {2, 7}};
        for (int[] tap : taps) {
            RecyclerView grid = gridOn(tap[0]);
            grid.findViewHolderForAdapterPosition(tap[1]).itemView.performClick();
            // Robolectric records the started Intent instead of launching it.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(ShowFullImage.class.getName(), intent.getComponent().getClassName());
            int image = drawable(tap[0] + 2, tap[1] + 1);
            assertEquals(image, intent.getIntExtra("image", 0));

            // The same Intent is passed so the "image" extra reaches onCreate.
            ShowFullImage full = Robolectric.buildActivity(ShowFullImage.class, intent).setup().get();
            Drawable shown = ((ImageView) full.findViewById(R.id.full_image)).getDrawable();
            // Resource ids are compared, because the drawable instances differ.
            assertEquals(image, shadowOf(shown).getCreatedFromResId());
        }
    }

    private Fragment fragmentOn(int page) {
        // The tag format is the one FragmentPagerAdapter uses, so a page that was never created
        // returns null.
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + page);
    }

    private RecyclerView gridOn(int page) {
        // Passing false skips the smooth scroll; idle then runs the posted work that creates the
        // page's fragment view.
        pager.setCurrentItem(page, false);
        idle();
        return (RecyclerView) fragmentOn(page).getView();
    }

    private int drawable(int level, int item) {
        // getIdentifier returns 0 when no drawable has that name; level 3 with item 10 looks up
        // "th310".
        return activity.getResources().getIdentifier("th" + level + item, "drawable", activity.getPackageName());
    }

    /** Waits for Glide, which decodes off the main thread, to put an image into the cell. */
    private Drawable imageIn(RecyclerView grid, int position) throws InterruptedException {
        ImageView cell = (ImageView) grid.findViewHolderForAdapterPosition(position).itemView;
        // Polls at most 500 times every 10 ms, about 5 seconds; if the cell is still empty it
        // returns null, which fails assertNotNull.
        for (int i = 0; i < 500 && cell.getDrawable() == null; i++) {
            Thread.sleep(10);
            idle();
        }
        return cell.getDrawable();
    }

    private static void idle() {
        // Runs only tasks due now; unlike idleFor, it does not advance the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
