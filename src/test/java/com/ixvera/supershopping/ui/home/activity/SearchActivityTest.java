/*
 * Covers the search screen against the stub server: hot keywords, history, sorting, paging, shop
 * search and voice search. It also holds the helpers the other home tests import. row lays a list
 * out and returns the view at a position, and count reads an adapter's size. popup fetches the
 * newest popup window, text reads a TextView, and drag plays a touch drag and waits. typeAndSearch
 * fills the box and fires the keyboard's search action, the same path the keyboard's search key
 * takes. Some tests seed rows through Db before starting the screen and then check what it loads.
 */
package com.ixvera.supershopping.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.speech.SpeechRecognizer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.supershopping.R;
import com.ixvera.supershopping.ServerTestCase;
import com.ixvera.supershopping.utils.SpSaveListUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import java.util.ArrayList;
import java.util.Arrays;

import stubserver.Db;

public class SearchActivityTest extends ServerTestCase {

    /** The row view at a position, laying the list out first. */
    static View row(RecyclerView list, int position) {
        // Height is AT_MOST 5000, so the list grows to fit its rows and binds every row that fits
        // in that height. A position past it has no view holder, and
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * Counts adapter items, not laid-out rows, so no layout is needed; a view that is not a
     * RecyclerView throws ClassCastException.
     */
    static int count(View list) {
        return ((RecyclerView) list).getAdapter().getItemCount();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void typeAndSearch(SearchActivity a, String text) {
        EditText edit = a.findViewById(R.id.edt_search);
        edit.setText(text);
        // IME_ACTION_SEARCH runs the box's editor-action handling as the keyboard's search key
        // would, and await runs before the caller reads the results.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await();
    }

    private static String labels(SearchActivity a) {
        RecyclerView list = a.findViewById(R.id.rv_label);
        StringBuilder labels = new StringBuilder();
        for (int i = 0; i < count(list); i++) {
            // Each label is read from its laid-out row, so the result is the history in display
            // order, joined by spaces.
            labels.append(text(row(list, i), R.id.tv_label)).append(' ');
        }
        return labels.toString().trim();
    }

    @Test
    public void hotKeywordsHistoryAndClearing() {
        SearchActivity a = start(SearchActivity.class);
        RecyclerView hot = a.findViewById(R.id.rv_hot);
        assertEquals(5, count(hot));
        assertEquals("芒果", text(row(hot, 0), R.id.tv_label));
        // The top ranks show an image, while the fourth shows its number as text with the image
        // gone. Index 2 of getCompoundDrawables is the right drawable, which row 0 has and row 2
        // lacks.
        assertEquals(View.VISIBLE, row(hot, 0).findViewById(R.id.iv_ranking).getVisibility());
        assertEquals("4", text(row(hot, 3), R.id.tv_ranking));
        assertEquals(View.GONE, row(hot, 3).findViewById(R.id.iv_ranking).getVisibility());
        assertTrue(((TextView) row(hot, 0).findViewById(R.id.tv_label)).getCompoundDrawables()[2] != null);
        assertEquals(null, ((TextView) row(hot, 2).findViewById(R.id.tv_label)).getCompoundDrawables()[2]);

        // A hot keyword searches and counts a hit.
        click(row(hot, 1));
        assertEquals(View.VISIBLE, a.findViewById(R.id.llyt_result).getVisibility());
        assertEquals("耳机", ((EditText) a.findViewById(R.id.edt_search)).getText().toString());
        assertEquals(1, count(a.findViewById(R.id.rv_result)));
        assertEquals(281, Db.find("hotKeywords", "id", "h2").get("hits").getAsInt());

        // Back leaves the results; history is newest first without repeats.
        a.onBackPressed();
        // The first back press only hides the results, and the activity keeps running.
        assertEquals(View.GONE, a.findViewById(R.id.llyt_result).getVisibility());
        assertFalse(a.isFinishing());
        // The spaces around the term are trimmed, so history stores the single character alone.
        typeAndSearch(a, " 果 ");
        assertEquals(2, count(a.findViewById(R.id.rv_result)));
        click(a.findViewById(R.id.iv_back));
        typeAndSearch(a, "耳机");
        a.onBackPressed();
        // 耳机 was already in history from the hot keyword tap, so searching it again adds nothing,
        // and 果, the newer term, stays in front.
        assertEquals("果 耳机", labels(a));

        // A history label runs its search again.
        click(row(a.findViewById(R.id.rv_label), 1));
        assertEquals(1, count(a.findViewById(R.id.rv_result)));
        a.onBackPressed();

        // Clearing asks first; cancel keeps, confirm empties.
        click(a.findViewById(R.id.iv_delete));
        popup().getContentView().findViewById(R.id.tv_cancel).performClick();
        assertEquals(2, count(a.findViewById(R.id.rv_label)));
        click(a.findViewById(R.id.iv_delete));
        View pop = popup().getContentView();
        assertEquals("确认删除历史记录？", text(pop, R.id.tv_title));
        pop.findViewById(R.id.tv_submit).performClick();
        assertEquals(0, count(a.findViewById(R.id.rv_label)));
        // Confirming also empties the stored "history" list, not just the visible labels.
        assertEquals(0, new SpSaveListUtils(a, "history").getDataList("history").size());

        // At most ten terms are kept, the oldest dropped.
        for (int i = 0; i <= 10; i++) {
            typeAndSearch(a, "词" + i);
            a.onBackPressed();
        }
        assertEquals(10, count(a.findViewById(R.id.rv_label)));
        assertEquals("词10", text(row(a.findViewById(R.id.rv_label), 0), R.id.tv_label));
        assertEquals("词1", text(row(a.findViewById(R.id.rv_label), 9), R.id.tv_label));
    }

    @Test
    public void emptySearchSortsPagesAndOpensGoods() {
        SearchActivity a = start(SearchActivity.class);
        // An empty search is refused and leaves the screen closable with one back press.
        click(a.findViewById(R.id.tv_search));
        // No results were ever shown, so the single back press that follows finishes the activity.
        assertEquals("请输入搜索内容", toast());
        a.onBackPressed();
        assertTrue(a.isFinishing());

        a = start(SearchActivity.class);
        ((EditText) a.findViewById(R.id.edt_search)).setText("无此商品");
        click(a.findViewById(R.id.tv_search));
        // A term with no matches shows the no-data view, and the next search that finds goods
        // hides it again.
        assertEquals(View.VISIBLE, a.findViewById(R.id.llyt_no_data).getVisibility());
        typeAndSearch(a, "装");
        RecyclerView result = a.findViewById(R.id.rv_result);
        assertEquals(2, count(result));
        assertEquals(View.GONE, a.findViewById(R.id.llyt_no_data).getVisibility());
        // The price tab toggles: the first tap puts the cheaper goods first (¥39.90) and the
        // second the dearer (¥45.80). The sales tab puts the best seller first, and the complex
        // tab restores the order with ¥39.90 first.
        click(a.findViewById(R.id.llyt_price));
        assertEquals("¥39.90", text(row(result, 0), R.id.tv_price));
        click(a.findViewById(R.id.llyt_price));
        assertEquals("¥45.80", text(row(result, 0), R.id.tv_price));
        click(a.findViewById(R.id.llyt_sale));
        assertEquals("已售3210件", text(row(result, 0), R.id.tv_sales));
        click(a.findViewById(R.id.tv_complex));
        assertEquals("¥39.90", text(row(result, 0), R.id.tv_price));

        click(row(result, 1));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        // Row 1 in the complex order is g3, and a search result passes an empty bidId.
        assertEquals("g3", next.getStringExtra("id"));
        assertEquals("", next.getStringExtra("bidId"));
    }

    /**
     * Drags on a view from one height to another and waits for what it starts. A list that is the
     * view's first child is first scrolled to the end the drag pulls at, as a finger would.
     */
    static void drag(View view, float fromY, float toY) {
        // Only a RecyclerView in the first child position is scrolled. It goes to its last item
        // when the finger moves up (fromY > toY, the load-more pull) and to item 0 when it moves
        // down (the refresh pull).
        if (((ViewGroup) view).getChildAt(0) instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) ((ViewGroup) view).getChildAt(0);
            list.scrollToPosition(fromY > toY ? list.getAdapter().getItemCount() - 1 : 0);
            await();
        }
        long t = SystemClock.uptimeMillis();
        // All three events share one timestamp and x of 10; only y changes, so the gesture jumps
        // from fromY to toY with no moves in between.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, toY, 0));
        await();
    }

    @Test
    public void shopAndTypeFilterPagesToTheEnd() {
        // Twelve more copies of g5 (shop s2): one of another goods type.
        for (int i = 0; i < 12; i++) {
            JsonObject copy = Db.find("goods", "id", "g5").deepCopy();
            // Only the copy made at i == 0 gets goods type "2", so the type-1 filter passed in the
            // intent leaves it out.
            copy.addProperty("goodsType", i == 0 ? "2" : "1");
            Db.insert("goods", copy);
        }
        // The id extra limits the search to shop s2, and the type extra limits it to goods type 1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("id", "s2").putExtra("type", 1);
        SearchActivity a = start(SearchActivity.class, intent);
        typeAndSearch(a, "米");
        RecyclerView result = a.findViewById(R.id.rv_result);
        View refresh = a.findViewById(R.id.refresh_layout);
        // With pages of ten, the twelve matches fill one page and two rows of a second;
        // row(result, 0) lays the list out so drag has children to scroll.
        assertEquals(10, count(result));
        row(result, 0);
        drag(refresh, 900, 100);
        assertEquals(12, count(result));
        drag(refresh, 900, 100);
        drag(refresh, 900, 100);
        // Further load-more pulls find nothing and leave the count at 12, and pulling down reloads
        // only the first ten.
        assertEquals(12, count(result));
        drag(refresh, 100, 900);
        assertEquals(10, count(result));
    }

    @Test
    public void shopSearchAndVoiceSearch() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("home", true);
        SearchActivity a = start(SearchActivity.class, intent);
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_search_shop).getVisibility());
        ((EditText) a.findViewById(R.id.edt_search)).setText("店");
        click(a.findViewById(R.id.tv_search_shop));
        RecyclerView shops = a.findViewById(R.id.rlv_shop);
        assertEquals(2, count(shops));
        // Shop results hide the filter bar used for goods.
        assertEquals(View.GONE, a.findViewById(R.id.llyt_screen).getVisibility());
        click(row(shops, 1));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ShopActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("s2", next.getStringExtra("id"));

        // Voice: an empty result keeps the popup open, a heard word searches in the last mode.
        click(a.findViewById(R.id.iv_voice));
        SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        Bundle heard = new Bundle();
        heard.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>());
        shadowOf(recognizer).triggerOnResults(heard);
        // An empty recognition list leaves the popup showing. A list with one word closes it,
        // writes the word into the box and reruns the last mode, shop search, so the shop list is
        // what changes.
        assertTrue(popup().isShowing());
        heard.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList("桃子")));
        shadowOf(recognizer).triggerOnResults(heard);
        await();
        assertFalse(popup().isShowing());
        assertEquals("桃子", ((EditText) a.findViewById(R.id.edt_search)).getText().toString());
        assertEquals(1, count(shops));
    }
}
