/*
 * Drives the tabbed home screens against the stub server and checks their tab titles, list sizes
 * and where a tapped row leads. open builds an intent from key/value extras and starts the
 * activity. layout forces a full measure and layout, so the pager creates its pages and the lists
 * bind rows. page then reaches the goods list of the current tab, and goods taps a row and reads
 * the "id" extra of the activity that tap started. Several tests edit server data through Db
 * between steps, then reopen or refresh a screen to see the change.
 */
package com.ixvera.supershopping.ui.home.activity;

import static com.ixvera.supershopping.ui.home.activity.SearchActivityTest.count;
import static com.ixvera.supershopping.ui.home.activity.SearchActivityTest.drag;
import static com.ixvera.supershopping.ui.home.activity.SearchActivityTest.popup;
import static com.ixvera.supershopping.ui.home.activity.SearchActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.ixvera.supershopping.R;
import com.ixvera.supershopping.ServerTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubserver.Db;

public class HomeTabScreensTest extends ServerTestCase {

    /**
     * Extras are read as key/value pairs: open(X.class, "activityId", "a1", "name", "n") puts
     * activityId=a1 at i=0 and name=n at i=2. An odd count throws ArrayIndexOutOfBoundsException
     * on the last key.
     */
    private static <T extends Activity> T open(Class<T> cls, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return start(cls, intent);
    }

    static void layout(Activity a) {
        View root = a.getWindow().getDecorView();
        // Exact 1080 by 1920 specs give every screen the same size, so the same rows are laid out
        // on every run; await then runs before any assertion reads the views.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        await();
    }

    private static String titles(Activity a) {
        // Titles are joined with single spaces and trimmed, so four tabs read "A B C D" and an
        // empty adapter gives an empty string.
        PagerAdapter adapter = ((ViewPager) a.findViewById(R.id.vp_content)).getAdapter();
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++) {
            titles.append(adapter.getPageTitle(i)).append(' ');
        }
        return titles.toString().trim();
    }

    /** The goods list of the page on show. */
    private static RecyclerView page(Activity a) {
        layout(a);
        ViewPager pager = a.findViewById(R.id.vp_content);
        // Relies on getItem handing back the fragment already attached at the current position; a
        // fragment without a view would make getView() null here.
        Fragment fragment = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        return fragment.getView().findViewById(R.id.rv_goods);
    }

    private static String goods(Activity a, RecyclerView list, int position) {
        // getNextStartedActivity returns the oldest start not yet read, so each start must be read
        // right after the click that caused it.
        click(row(list, position));
        return shadowOf(a).getNextStartedActivity().getStringExtra("id");
    }

    @Test
    public void specialOfferHidesCategoriesByConfig() {
        SpecialOfferActivity a = open(SpecialOfferActivity.class, "activityId", "a1");
        assertEquals("天天特价", text(a, R.id.center_title));
        assertEquals("榜单 生鲜水果 数码电器 家居家纺", titles(a));
        ((ViewPager) a.findViewById(R.id.vp_content)).setCurrentItem(2);
        // Page 2 is the third title, and it holds the single goods g4.
        RecyclerView list = page(a);
        assertEquals(1, count(list));
        assertEquals("g4", goods(a, list, 0));

        // With hideCategory set to "1", the reopened screen keeps only the first tab and hides the
        // tab strip; that page then shows all four goods, and the name extra replaces the title.
        Db.find("configs", "configName", "hideCategory").addProperty("configValue", "1");
        a = open(SpecialOfferActivity.class, "activityId", "a1", "name", "限时秒杀");
        assertEquals("限时秒杀", text(a, R.id.center_title));
        assertEquals("榜单", titles(a));
        assertEquals(View.GONE, a.findViewById(R.id.xTablayout).getVisibility());
        assertEquals(4, count(page(a)));
    }

    @Test
    public void specialtyFoodListsTheAdvertGoods() {
        SpecialtyFoodActivity a = open(SpecialtyFoodActivity.class, "adverId", "ad1");
        assertEquals("特产美食节", text(a, R.id.center_title));
        assertEquals("榜单 生鲜水果 数码电器 家居家纺", titles(a));
        assertEquals(3, count(page(a)));
        ((ViewPager) a.findViewById(R.id.vp_content)).setCurrentItem(2);
        assertEquals(0, count(page(a)));
    }

    @Test
    public void superClassifyTabsAndChooser() {
        SuperClassifyActivity a = open(SuperClassifyActivity.class, "id", "c2");
        assertEquals("芒果商城", text(a, R.id.center_title));
        assertEquals("全部 配件 外设 穿戴", titles(a));
        assertEquals(4, count(page(a)));
        click(a.findViewById(R.id.iv_more));
        RecyclerView choices = popup().getContentView().findViewById(R.id.rv_classify);
        assertEquals(3, count(choices));
        click(row(choices, 2));
        // Choice 2 lands on pager item 3 because page 0 is the all tab, so a chooser position is
        // one less than its page position.
        assertEquals(3, ((ViewPager) a.findViewById(R.id.vp_content)).getCurrentItem());
        RecyclerView list = page(a);
        assertEquals("g6", goods(a, list, 0));
        // The chooser marks the last pick.
        click(a.findViewById(R.id.iv_more));
        choices = popup().getContentView().findViewById(R.id.rv_classify);
        // view_line marks the chosen row and is INVISIBLE, not GONE, on the others, so every row
        // keeps its height.
        assertEquals(View.VISIBLE, row(choices, 2).findViewById(R.id.view_line).getVisibility());
        assertEquals(View.INVISIBLE, row(choices, 0).findViewById(R.id.view_line).getVisibility());

        // A category without sub-categories gets a single page of its own goods.
        a = open(SuperClassifyActivity.class, "id", "c31");
        assertEquals("全部", titles(a));
        assertEquals(2, count(page(a)));
    }

    @Test
    public void todayNewListsNewestFirstAndPages() {
        TodayNewActivity a = open(TodayNewActivity.class);
        assertEquals("今日上新", text(a, R.id.center_title));
        assertEquals("全部 生鲜水果 数码电器 家居家纺", titles(a));
        RecyclerView list = page(a);
        assertEquals(10, count(list));
        assertEquals("g12", goods(a, list, 0));
        View refresh = a.findViewById(R.id.vp_content).findViewById(R.id.refresh_layout);
        // Dragging up from 900 to 100 loads the next page; the two remaining goods bring the count
        // to 12, with the oldest, g1, last at index 11.
        drag(refresh, 900, 100);
        assertEquals(12, count(list));
        assertEquals("g1", goods(a, list, 11));
        // The copy of g3 gets a later creation time and a new id, which Db.insert returns. Pulling
        // down from 100 to 900 reloads page one, back to ten rows, with that copy first.
        JsonObject fresh = Db.find("goods", "id", "g3").deepCopy();
        fresh.addProperty("createTime", "2026-12-20 10:00:00");
        String id = Db.insert("goods", fresh).get("id").getAsString();
        drag(refresh, 100, 900);
        assertEquals(10, count(list));
        assertEquals(id, goods(a, list, 0));
    }

    @Test
    public void superSpellingShowsCategoriesAndRecommendedGoods() {
        SuperSpellingActivity a = start(SuperSpellingActivity.class);
        layout(a);
        RecyclerView classify = a.findViewById(R.id.rv_classify);
        assertEquals(3, count(classify));
        // Row 1 opens the category screen for c2, and grid item 2 passes c3.
        click(row(classify, 1));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SuperClassifyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("c2", next.getStringExtra("id"));
        GridView grid = (GridView) ((ViewGroup) a.findViewById(R.id.home_gridView)).getChildAt(0);
        grid.performItemClick(null, 2, 2);
        assertEquals("c3", shadowOf(a).getNextStartedActivity().getStringExtra("id"));

        // Recommended goods, best sellers first, also page through the banner with one dot each.
        RecyclerView recommend = a.findViewById(R.id.rv_recommend);
        // The list and the banner both show ten recommended goods, with one dot per banner page;
        // after moving to page 1, its dot carries the selected colour.
        assertEquals(10, count(recommend));
        assertEquals("g5", goods(a, recommend, 0));
        ViewPager banner = (ViewPager) ((ViewGroup) a.findViewById(R.id.banner_home)).getChildAt(0);
        assertEquals(10, banner.getAdapter().getCount());
        ViewGroup dots = a.findViewById(R.id.llyt_dot);
        assertEquals(10, dots.getChildCount());
        banner.setCurrentItem(1);
        assertEquals(0xFFE83E46, ((ColorDrawable) dots.getChildAt(1).getBackground()).getColor());
        click(a.findViewById(R.id.iv_super_img));
        assertEquals("g5", shadowOf(a).getNextStartedActivity().getStringExtra("id"));

        click(a.findViewById(R.id.tv_search));
        next = shadowOf(a).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("home", false));

        // Lowering g5's sales to 1 and pulling down to refresh drops it from the top, leaving g12
        // as the best seller.
        Db.find("goods", "id", "g5").addProperty("sales", 1);
        drag(a.findViewById(R.id.refresh_layout), 100, 900);
        assertEquals("g12", goods(a, recommend, 0));
    }
}
