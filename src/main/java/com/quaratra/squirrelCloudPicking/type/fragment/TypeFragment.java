/*
 * Builds the two-pane category screen and fills it from one network call. initView inflates the
 * views and wires the left ListView to LeftAdapter and the right RecyclerView to RightAdapter;
 * initData then starts getTypeData. Its response replaces leftList, resets selectPosition to 0 and
 * calls showRight, which copies that category's children into rightList. Both adapters read these
 * shared lists directly, so every change to them is followed by a notifyDataSetChanged. The
 * response handler uses the adapters and rv_right, so initView must have run before the response
 * arrives.
 */
package com.quaratra.squirrelCloudPicking.type.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.leaf.library.StatusBarUtil;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.SearchBar.activity.SearchActivity;
import com.quaratra.squirrelCloudPicking.app.net.MyStringCallback;
import com.quaratra.squirrelCloudPicking.base.BaseFragment;
import com.quaratra.squirrelCloudPicking.type.bean.TypeBean;
import com.quaratra.squirrelCloudPicking.utils.Constants;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 分类页面 (tab 1). The search bar opens the search page. The category tree comes from
 * Constants.TYPE_LEFT_URL + "0": the top-level categories are listed on the left, the
 * sub-categories of the selected one on the right. A sub-category with children of its own is shown
 * as a block with its children in a grid; one without is a single row. Tapping a category searches
 * its goods: SearchActivity with the category name in "childName".
 */
public class TypeFragment extends BaseFragment {

    /**
     * Log tag for the error written when the category request fails.
     */
    private static final String TAG = "TypeFragment";

    private LinearLayout type_stauts_bar_lin;
    private FrameLayout fl_type;
    private TextView sesrch_goods;
    private ListView lv_left;
    private RecyclerView rv_right;

    /**
     * Top-level categories from the last usable response. LeftAdapter reads it on every getView,
     * so it is only changed by clearing and refilling it, followed by a notify.
     */
    private final List<TypeBean.DataBean> leftList = new ArrayList<>();
    /**
     * Children of leftList[selectPosition], rebuilt by showRight. RightAdapter and its view-type
     * choice read it directly.
     */
    private final List<TypeBean.DataBean> rightList = new ArrayList<>();
    /** Index in leftList of the selected top-level category. */
    private int selectPosition = 0;
    private LeftAdapter leftAdapter;
    private RightAdapter rightAdapter;

    public TypeFragment() {
    }

    public static TypeFragment newInstance() {
        return new TypeFragment();
    }

    @Override
    public View initView() {
        View view = View.inflate(mContext, R.layout.fragment_type, null);
        type_stauts_bar_lin = (LinearLayout) view.findViewById(R.id.type_stauts_bar_lin);
        fl_type = (FrameLayout) view.findViewById(R.id.fl_type);
        sesrch_goods = (TextView) view.findViewById(R.id.sesrch_goods);

        // 左边一级分类，右边二级分类
        View listView = View.inflate(mContext, R.layout.fragment_list, null);
        // fragment_list fills fl_type in both directions, so the two lists take all of fl_type's
        // area.
        fl_type.addView(listView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        lv_left = (ListView) listView.findViewById(R.id.lv_left);
        rv_right = (RecyclerView) listView.findViewById(R.id.rv_right);

        //布局完成后按状态栏高度设置顶部内边距
        type_stauts_bar_lin.post(new Runnable() {
            @Override
            public void run() {
                // The runnable runs later on the UI thread, when the fragment may no longer be
                // attached and getActivity can return null. The check skips the status-bar styling
                // in that case.
                if (getActivity() != null) {
                    StatusBarUtil.setPaddingTop(getActivity(), type_stauts_bar_lin);
                    StatusBarUtil.setDarkMode(getActivity());
                }
            }
        });

        sesrch_goods.setText("搜索商品");
        sesrch_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike searchType, this puts no extra, so the search page opens without a
                // category name.
                Intent intent = new Intent(mContext, SearchActivity.class);
                startActivity(intent);
            }
        });

        leftAdapter = new LeftAdapter();
        lv_left.setAdapter(leftAdapter);
        lv_left.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Order matters: selectPosition is set first so the redraw highlights the tapped
                // row, and then the right side is rebuilt from the same position.
                selectPosition = position;
                leftAdapter.notifyDataSetChanged();
                showRight(position);
            }
        });

        // Vertical and not reversed, so the sub-category blocks stack top to bottom in rightList
        // order.
        rv_right.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        rightAdapter = new RightAdapter();
        rv_right.setAdapter(rightAdapter);
        return view;
    }

    @Override
    public void initData() {
        super.initData();
        getTypeData();
    }

    /**
     * Loads the category tree. Errors leave both lists as they are.
     */
    private void getTypeData() {
        // The "0" is appended to the base URL. The whole tree, down to the grid children, comes
        // back in this one response; no further request is made per category.
        String url = Constants.TYPE_LEFT_URL + "0";
        OkHttpUtils.get().url(url).build().execute(new MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e(TAG, "onError: " + e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                TypeBean typeBean = new Gson().fromJson(response, TypeBean.class);
                // A body that parses to null or carries no data returns early, so the screen keeps
                // whatever it showed before.
                if (typeBean == null || typeBean.getData() == null) {
                    return;
                }
                // Clearing and then adding keeps the same list instance that LeftAdapter reads.
                leftList.clear();
                leftList.addAll(typeBean.getData());
                // Each load starts on the first category. Without the reset, an index left over
                // from a longer list would highlight no row, and showRight would find no category.
                selectPosition = 0;
                leftAdapter.notifyDataSetChanged();
                showRight(selectPosition);
            }
        });
    }

    /**
     * Shows the sub-categories of leftList[position] on the right.
     */
    private void showRight(int position) {
        // The list is cleared before the bounds check, so an out-of-range position or a category
        // with null children leaves the right side empty. For example, with an empty leftList,
        // showRight(0) fails 0 < 0 and shows nothing.
        rightList.clear();
        if (position < leftList.size() && leftList.get(position).getChildren() != null) {
            rightList.addAll(leftList.get(position).getChildren());
        }
        // Notifies even when nothing was added, so the rows of the previous category disappear.
        rightAdapter.notifyDataSetChanged();
        // Jumps back to the top, so a new category is not shown at the previous category's scroll
        // offset.
        rv_right.scrollToPosition(0);
    }

    /**
     * 搜索该分类的商品
     */
    private void searchType(String name) {
        // "childName" carries the tapped category's name unchanged. The block's 更多 link, each grid
        // cell and each ordinary row all end here.
        Intent intent = new Intent(mContext, SearchActivity.class);
        intent.putExtra("childName", name);
        startActivity(intent);
    }

    /**
     * Null children and an empty list count the same: both make a sub-category an ordinary row.
     */
    private static boolean hasChildren(TypeBean.DataBean bean) {
        return bean.getChildren() != null && !bean.getChildren().isEmpty();
    }

    /**
     * Top-level categories (it_type); the selected one is highlighted.
     */
    private class LeftAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return leftList.size();
        }

        @Override
        public Object getItem(int position) {
            return leftList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are reused, so both branches below set the background and the text color.
            // Otherwise a reused row could keep the highlight of another position.
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.it_type, null);
            }
            TextView tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            tv_title.setText(leftList.get(position).getName());
            if (position == selectPosition) {
                convertView.setBackgroundColor(0xffffffff);
                tv_title.setTextColor(0xff0068b7);
            } else {
                convertView.setBackgroundColor(0xfff6f6f6);
                tv_title.setTextColor(0xff333333);
            }
            return convertView;
        }
    }

    /**
     * Sub-categories of the selected top-level category: item_hot_right for one with children
     * (title, grid of its children, "更多"), item_ordinary_right for one without.
     */
    private class RightAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_HOT = 0;
        private static final int TYPE_ORDINARY = 1;

        @Override
        public int getItemViewType(int position) {
            // The view type is decided from the data at each position, so RecyclerView only ever
            // binds a HotViewHolder to a sub-category with non-empty children.
            // HotViewHolder.setData relies on that.
            return hasChildren(rightList.get(position)) ? TYPE_HOT : TYPE_ORDINARY;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_HOT) {
                return new HotViewHolder(View.inflate(mContext, R.layout.item_hot_right, null));
            }
            return new OrdinaryViewHolder(View.inflate(mContext, R.layout.item_ordinary_right, null));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TypeBean.DataBean bean = rightList.get(position);
            // The holder's class matches getItemViewType for this position, so the cast in each
            // branch holds.
            if (holder instanceof HotViewHolder) {
                ((HotViewHolder) holder).setData(bean);
            } else {
                ((OrdinaryViewHolder) holder).setData(bean);
            }
        }

        @Override
        public int getItemCount() {
            return rightList.size();
        }
    }

    private class HotViewHolder extends RecyclerView.ViewHolder {
        /**
         * Number of grid columns, and also the divisor for the row count in setData.
         */
        private static final int COLUMNS = 3;
        private final GridView gird_list;
        private final TextView more_product;
        private final TextView tittle_second_type;

        HotViewHolder(@NonNull View itemView) {
            super(itemView);
            // The view is inflated with a null parent, so its root's own layout attributes are not
            // applied. Width and height are therefore set here to fill the RecyclerView's width
            // and wrap the content.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            gird_list = (GridView) itemView.findViewById(R.id.gird_list);
            more_product = (TextView) itemView.findViewById(R.id.more_product);
            tittle_second_type = (TextView) itemView.findViewById(R.id.tittle_second_type);
            gird_list.setNumColumns(COLUMNS);
        }

        void setData(final TypeBean.DataBean bean) {
            tittle_second_type.setText(bean.getName());
            more_product.setText("更多");
            more_product.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    searchType(bean.getName());
                }
            });
            // Non-empty here, since only sub-categories that pass hasChildren get this holder. It
            // is final so the click listener below can index into it.
            final List<TypeBean.DataBean> children = bean.getChildren();
            // A new adapter and listener are made on every bind, so a recycled holder never shows
            // or opens the previous block's children.
            GridAdapter gridAdapter = new GridAdapter(children);
            gird_list.setAdapter(gridAdapter);
            gird_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    searchType(children.get(position).getName());
                }
            });
            // A GridView inside a list only measures one row by itself, so its height is set to
            // hold all rows.
            int rows = (children.size() + COLUMNS - 1) / COLUMNS;
            int rowHeight = 0;
            if (rows > 0) {
                // getView with a null convertView inflates a fresh cell, which is only measured
                // and never attached. Only this first cell is measured, with no size limits, and
                // its height stands for every row.
                View cell = gridAdapter.getView(0, null, gird_list);
                cell.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                rowHeight = cell.getMeasuredHeight();
            }
            ViewGroup.LayoutParams params = gird_list.getLayoutParams();
            // Spacing counts only between rows. For example, 7 children give rows = (7 + 3 - 1) /
            // 3 = 3; with 100 px cells and 10 px spacing the height is 3 * 100 + 2 * 10 = 320.
            // Zero rows give a height of 0.
            params.height = rows * rowHeight + Math.max(0, rows - 1) * gird_list.getVerticalSpacing();
            gird_list.setLayoutParams(params);
        }
    }

    private class OrdinaryViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout ll_root;
        private final ImageView iv_ordinary_right;
        private final TextView tv_ordinary_right;

        OrdinaryViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            ll_root = (LinearLayout) itemView.findViewById(R.id.ll_root);
            iv_ordinary_right = (ImageView) itemView.findViewById(R.id.iv_ordinary_right);
            tv_ordinary_right = (TextView) itemView.findViewById(R.id.tv_ordinary_right);
        }

        void setData(final TypeBean.DataBean bean) {
            tv_ordinary_right.setText(bean.getName());
            // The default goods image shows while the icon loads and when loading fails.
            Glide.with(mContext).load(bean.getIcon())
                    .placeholder(R.mipmap.defaultgoods)
                    .error(R.mipmap.defaultgoods)
                    .into(iv_ordinary_right);
            // The whole row, not just the text, starts the search for this sub-category.
            ll_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    searchType(bean.getName());
                }
            });
        }
    }

    /**
     * Third-level categories in the grid of a block (item_gird_type).
     */
    private class GridAdapter extends BaseAdapter {
        private final List<TypeBean.DataBean> datas;

        /**
         * Stores the given list itself, so getCount and getView read the block's children
         * directly.
         */
        GridAdapter(List<TypeBean.DataBean> datas) {
            this.datas = datas;
        }

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public Object getItem(int position) {
            return datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Cells are reused too, so every call sets the name and the image again and a reused
            // cell shows the right category.
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.item_gird_type, null);
            }
            ImageView tv_type_image = (ImageView) convertView.findViewById(R.id.tv_type_image);
            TextView tv_type_name = (TextView) convertView.findViewById(R.id.tv_type_name);
            TypeBean.DataBean bean = datas.get(position);
            tv_type_name.setText(bean.getName());
            // As in OrdinaryViewHolder, the default goods image covers both loading and failure.
            Glide.with(mContext).load(bean.getIcon())
                    .placeholder(R.mipmap.defaultgoods)
                    .error(R.mipmap.defaultgoods)
                    .into(tv_type_image);
            return convertView;
        }
    }
}
