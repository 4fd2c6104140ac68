/*
 * Shows a flat list of names and picture URLs as swipeable pages of grid cells, up to eight cells
 * a page in four columns. setData installs a PagerAdapter that builds each page as its own
 * GridView, and that GridView's BaseAdapter reads the page's slice of the shared lists starting at
 * page * PAGE_SIZE. A click is turned from a cell position back into an index over all items
 * before it reaches the listener. The lists are read as pages are built and are not copied.
 */
package com.ixvera.supershopping.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.supershopping.R;

import java.util.List;

/**
 * 分页宫格：每页 4 列 2 行，格子为图标加名称，左右滑动翻页；点击回调格子在全部数据中的序号。
 */
public class AutoMaticPageGridView extends ViewPager {

    private static final int COLUMNS = 4;
    /**
     * Two rows of COLUMNS cells. It is also the stride that turns a page and a cell into an
     * overall index.
     */
    private static final int PAGE_SIZE = 8;

    public AutoMaticPageGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * names 与 pics（完整图片地址）一一对应
     */
    public void setData(final List<String> names, final List<String> pics, final OnGridItemClickListener listener) {
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Ceiling division: 17 names give (17 + 7) / 8 = 3 pages, and an empty list gives
                // 0 pages.
                return (names.size() + PAGE_SIZE - 1) / PAGE_SIZE;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int page) {
                GridView grid = new GridView(getContext());
                grid.setNumColumns(COLUMNS);
                // Only the last page can be short: with 17 names, page 2 holds min(8, 17 - 16) = 1
                // cell.
                final int count = Math.min(PAGE_SIZE, names.size() - page * PAGE_SIZE);
                grid.setAdapter(new BaseAdapter() {
                    @Override
                    public int getCount() {
                        return count;
                    }

                    @Override
                    public Object getItem(int position) {
                        return names.get(page * PAGE_SIZE + position);
                    }

                    @Override
                    public long getItemId(int position) {
                        return position;
                    }

                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        // A recycled cell keeps its inflated layout, and only its picture and
                        // title are replaced below.
                        View view = convertView != null ? convertView : View.inflate(getContext(), R.layout.item_goods_list, null);
                        ImageUtils.getPic(pics.get(page * PAGE_SIZE + position), (ImageView) view.findViewById(R.id.iv_img), getContext(), R.mipmap.ic_default_shape);
                        ((TextView) view.findViewById(R.id.tv_title)).setText(names.get(page * PAGE_SIZE + position));
                        return view;
                    }
                });
                // Cell 3 on page 2 reports 2 * 8 + 3 = 19. setData needs a non-null listener,
                // because it is called here without a check.
                grid.setOnItemClickListener((parent, view, position, id) -> listener.onItemClick(page * PAGE_SIZE + position));
                container.addView(grid);
                return grid;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public interface OnGridItemClickListener {
        void onItemClick(int position);
    }
}
