/*
 * Shows a market tree on the left and a paged list of promotional videos on the right. getLeftList
 * fetches the markets and hands them to initLeft, whose item and child-item taps go through
 * initRight to reset paging and call getvideo with the chosen market or child id; the all-area
 * button and load-more also call getvideo. getvideo appends each page into addrecord, which both
 * feeds VideoAdapter and turns row taps into PlayerActivityJava launches. PAGE, totalPage,
 * addrecord, ischild and the two id fields are shared state, so a new selection resets paging and
 * clears addrecord before page 1 is requested.
 */
package com.quaratra.squirrelCloudPicking.community.fragment;

import static android.content.ContentValues.TAG;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.leaf.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.app.net.StringDialogCallback;
import com.quaratra.squirrelCloudPicking.base.BaseFragment;
import com.quaratra.squirrelCloudPicking.community.activity.PlayerActivityJava;
import com.quaratra.squirrelCloudPicking.community.activity.VideoCollectActivity;
import com.quaratra.squirrelCloudPicking.community.adapter.ScrollLeftAdapter;
import com.quaratra.squirrelCloudPicking.community.adapter.ScrollLeftChildAdapter;
import com.quaratra.squirrelCloudPicking.community.adapter.VideoAdapter;
import com.quaratra.squirrelCloudPicking.community.bean.VideoLeftBean;
import com.quaratra.squirrelCloudPicking.community.bean.VideoPlayBean;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CommunityFragment extends BaseFragment {
    private RecyclerView recLeft;
    private ListView recRight;
    private Toolbar back;
    private TextView empty;
    private TextView all_area;
    private RefreshLayout swipe;
    private GridLayoutManager rightManager;
    private int tHeight;

    /**
     * Binds the views, sets up the toolbar and load-more footer, highlights the all-area button,
     * then starts the first video fetch and the market fetch; both fetches call requireActivity,
     * so this must run while the fragment is attached.
     */
    @Override
    public View initView() {
        Log.e(TAG, "发现的Fragment的UI被初始化了");
        View view = View.inflate(mContext, R.layout.video_fragment, null);

        recLeft = view.findViewById(R.id.rec_left);
        recRight = view.findViewById(R.id.rec_right);
        back = view.findViewById(R.id.back);
        empty = view.findViewById(R.id.empty);
        all_area = view.findViewById(R.id.all_area);
        swipe = view.findViewById(R.id.swipe);
        ((AppCompatActivity) getActivity()).setSupportActionBar(back);
        setHasOptionsMenu(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        swipe = view.findViewById(R.id.swipe);
        swipe.setRefreshFooter(new ClassicsFooter(mContext));
        // Only pull-up load-more is active here; pull-down refresh is switched off.
        swipe.setEnableRefresh(false);
        swipe.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with PAGE at 1 the next load-more asks for page 2, using the child id
                // when a child entry was last chosen and the market id otherwise;
                // finishLoadMore(500) closes the footer after 500 ms whether or not the response
                // has arrived.
                PAGE++;
                getvideo(PAGE, ischild ? marketChildId : marketId);
                refreshLayout.finishLoadMore(500);
            }
        });
        // Posted so the status-bar padding is applied once the toolbar is attached and laid out.
        back.post(new Runnable() {
            @Override
            public void run() {
                StatusBarUtil.setPaddingTop(getActivity(), back);
                StatusBarUtil.setDarkMode(getActivity());
            }
        });
        all_area.setBackgroundColor(0xff0068b7);
        all_area.setTextColor(0xffffffff);
        getvideo(1, "");
        all_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting PAGE to 1 and clearing addrecord makes the response build a fresh
                // adapter instead of appending to the old list.
                PAGE = 1;
                totalPage = 1;
                addrecord.clear();
                ischild = false;
                marketId = "";
                getvideo(1, "");
                all_area.setBackgroundColor(0xff0068b7);
                all_area.setTextColor(0xffffffff);
            }
        });
        getLeftList();

        return view;
    }

    private VideoLeftBean videoLeftBean;
    private List<Integer> tPosition = new ArrayList<>();
    private ScrollLeftAdapter leftAdapter;
    private ScrollLeftChildAdapter leftChildAdapter;

    /**
     * Fills the left list with market names; each tap on a row selects that market, loads its
     * videos and rebuilds the row's nested child list.
     */
    private void initLeft(List<String> leftlist, VideoLeftBean videoLeftBean) {
        leftAdapter = new ScrollLeftAdapter(R.layout.scroll_left, null, videoLeftBean);
        recLeft.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recLeft.addItemDecoration(new DividerItemDecoration(mContext, RecyclerView.VERTICAL));
        recLeft.setAdapter(leftAdapter);
        leftAdapter.setNewData(leftlist);

        leftAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.item) {
                    all_area.setBackgroundColor(0xffffffff);
                    all_area.setTextColor(0xff000000);
                    ischild = false;
                    Log.e(TAG, "onItemChildClick: " + position);
                    leftAdapter.selectItem(position);
                    // ischild is cleared before initRight, so initRight loads the tapped market's
                    // id rather than a child id.
                    initRight(position, 0, videoLeftBean);
                    RecyclerView child_left = view.findViewById(R.id.left_child);
                    // A new child adapter is created on each tap and bound to the nested list
                    // inside the tapped row.
                    leftChildAdapter = new ScrollLeftChildAdapter(R.layout.scroll_child_left, null, null);
                    child_left.setAdapter(leftChildAdapter);
                    child_left.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                    // childleft is one shared list, cleared and refilled with the tapped market's
                    // child names each time.
                    childleft.clear();
                    for (int i = 0; i < videoLeftBean.getData().get(position).getChildren().size(); i++) {
                        childleft.add(videoLeftBean.getData().get(position).getChildren().get(i).getName());
                    }
                    leftChildAdapter.setNewData(childleft);
                    childleftListern(videoLeftBean, position, child_left, leftChildAdapter);
                    // Expands the child list only when the item has children; tapping it again
                    // collapses it, and tapping another item collapses it before that item expands.
                    if (!isExpand || expandedPosition != position) {
                        if (isExpand) {
                            // The view holder is null when the old row has scrolled off screen;
                            // then only the flag is reset and nothing is collapsed visually.
                            RecyclerView.ViewHolder expanded = recLeft.findViewHolderForAdapterPosition(expandedPosition);
                            if (expanded != null) {
                                collapseLeft(expanded.itemView);
                            }
                            isExpand = false;
                        }
                        if (videoLeftBean.getData().get(position).getChildren().size() > 0) {
                            isExpand = true;
                            expandedPosition = position;
                            TextView left_text = view.findViewById(R.id.left_text);
                            // The down-arrow icon marks the row as expanded.
                            Drawable drawable = getResources().getDrawable(R.mipmap.left_down);
                            //这里调用setBounds()方法将其设置在drawable中的一个矩形位置
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            //最后将drawable打进TextView中
                            left_text.setCompoundDrawables(drawable, null, null, null);
                            view.findViewById(R.id.left_child).setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Reached when the already expanded row is tapped again.
                        isExpand = false;
                        collapseLeft(view);
                    }
                }
            }
        });
    }

    private boolean isExpand = false;
    private int expandedPosition = -1;
    private boolean ischild = false;
    private List<String> childleft = new ArrayList<>();

    /**
     * Restores the right-arrow icon and hides the row's nested child list.
     */
    private void collapseLeft(View item) {
        TextView left_text = item.findViewById(R.id.left_text);
        Drawable drawable = getResources().getDrawable(R.mipmap.left_right);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        left_text.setCompoundDrawables(drawable, null, null, null);
        item.findViewById(R.id.left_child).setVisibility(View.GONE);
    }

    private void childleftListern(VideoLeftBean videoLeftBean, int position, RecyclerView child_left, ScrollLeftChildAdapter leftChildAdapter) {
        leftChildAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int positon) {
                // Setting ischild makes initRight and later load-more requests use the child id.
                ischild = true;
                leftChildAdapter.selectItem(positon);
                initRight(position, positon, videoLeftBean);
            }
        });
    }


    /**
     * Resets paging and loads page 1 for the selection; for example initRight(2, 1, bean) with
     * ischild true fetches videos for child 1 of market 2, and with ischild false it uses market
     * 2's own id and ignores position_to.
     */
    private void initRight(int position, int position_to, VideoLeftBean videoLeftBean) {
        PAGE = 1;
        totalPage = 1;
        addrecord.clear();
        if (ischild) {
            marketChildId = "";
            marketChildId = videoLeftBean.getData().get(position).getChildren().get(position_to).getId();
            getvideo(1, marketChildId);
        } else {
            marketId = "";
            marketId = videoLeftBean.getData().get(position).getId();
            getvideo(1, marketId);
        }
    }

    private String marketId = "";
    private String marketChildId = "101";

    /**
     * Requests the market tree, parses it with Gson into videoLeftBean and passes the names to
     * initLeft.
     */
    private void getLeftList() {
        String url = "https://www.wholesale-shop.example/wholesale/buyer/purchaser/market/market/get/0";
        OkHttpUtils.get().url(url).build().execute(new StringDialogCallback(requireActivity()) {
            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                videoLeftBean = gson.fromJson(response, VideoLeftBean.class);
                List<String> leftlist = new ArrayList<>();
                // When the response has no data, the left list is never built.
                if (videoLeftBean.getData() != null) {
                    for (int i = 0; i < videoLeftBean.getData().size(); i++) {
                        leftlist.add(videoLeftBean.getData().get(i).getName());
                    }
                    initLeft(leftlist, videoLeftBean);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(mContext, "市场列表加载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private VideoAdapter adapter;
    private VideoPlayBean data;
    private int first = 0;

    /**
     * Looks up the platform's status_bar_height dimension by name and returns it in pixels.
     */
    public static int getStatusBarHeight(Context ctx) {
        return ctx.getResources().getDimensionPixelSize(ctx.getResources().getIdentifier("status_bar_height", "dimen", "android"));
    }

    public CommunityFragment() {
    }

    private ListView video_list;
    private List<VideoPlayBean.Data.Records> videolist = new ArrayList<>();
    private int PAGE = 1;
    int totalPage = 1;

    public static CommunityFragment newInstance() {
        CommunityFragment fragment = new CommunityFragment();
        return fragment;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.toolbar_video_collect) {
            //处理收藏条目被点击的情况
            Intent intent = new Intent(mContext, VideoCollectActivity.class);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        Log.e(TAG, "onCreateOptionsMenu()");
        // Clearing first drops entries already in the menu, so this fragment's items are not added
        // twice.
        menu.clear();
        inflater.inflate(R.menu.menu, menu);
    }


    @Override
    public void initData() {
        super.initData();
        Log.e(TAG, "发现的Fragment的数据被初始化了");
        getLeftList();

    }

    List<VideoPlayBean.Data.Records> addrecord = new ArrayList<>();

    /**
     * Requests one page of videos for marketId; the response either shows the empty message,
     * builds a new adapter for page 1, or appends the page to addrecord.
     */
    public void getvideo(int num, String marketId) {
        String url = "https://www.wholesale-shop.example/wholesale/buyer/purchaser/popularize/video";
        OkHttpUtils.get().url(url).addParams("marketId", marketId).addParams("pageNumber", num + "").build().execute(new StringDialogCallback(requireActivity()) {
            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                data = gson.fromJson(response, VideoPlayBean.class);
                // The empty message shows only when this page is empty and nothing has been loaded
                // yet; an empty later page leaves the current list as it is.
                if (data.getData() != null && data.getData().getRecords() != null
                        && data.getData().getRecords().size() == 0 && addrecord.size() == 0) {
                    recRight.setVisibility(View.GONE);
                    empty.setVisibility(View.VISIBLE);
                    empty.setText("没有相关视频~");
                }
                if (data.getData() != null && data.getData().getRecords() != null && data.getData().getRecords().size() > 0) {
                    empty.setVisibility(View.GONE);
                    recRight.setVisibility(View.VISIBLE);
                    totalPage = data.getData().getPages();
                    // totalPage comes from the server; a page number past it only produces a
                    // toast, and its records are not added.
                    if (totalPage >= PAGE) {
                        // Later pages append to addrecord and hand the whole accumulated list back
                        // to the existing adapter.
                        if (adapter != null && PAGE != 1) {
                            addrecord.addAll(data.getData().getRecords());
                            adapter.addVideolist(addrecord);
                            adapter.notifyDataSetChanged();
                        } else {
                            adapter = new VideoAdapter(mContext);
                            videolist = data.getData().getRecords();
                            addrecord.addAll(videolist);
                            adapter.addVideolist(addrecord);

                            recRight.setAdapter(adapter);
                        }

                    } else {
                        Toast.makeText(mContext, "数据已加载完", Toast.LENGTH_SHORT).show();
                    }
                    // Row positions index addrecord, so addrecord must match the rows the adapter
                    // shows.
                    recRight.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent intent = new Intent(mContext, PlayerActivityJava.class);
                            intent.putExtra("videoId", addrecord.get(position).getId());
                            intent.putExtra("skuid",addrecord.get(position).getSkuId());
                            startActivity(intent);
                        }
                    });
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Undoes the load-more increment when that page fails; for example PAGE goes 2 to
                // 3, the request fails, PAGE returns to 2 and the next load-more asks for page 3
                // again.
                if (num > 1 && num == PAGE) {
                    PAGE--;
                }
                Toast.makeText(mContext, "视频加载失败", Toast.LENGTH_SHORT).show();
            }
        });
        // This check runs right after the request is queued, so it uses totalPage from the
        // previous response; with totalPage 3 and PAGE 4 the toast shows while page 4 is still
        // requested.
        if (totalPage < PAGE) {
            Toast.makeText(mContext, "数据已全部加载", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the paging state and accumulated records when the fragment is destroyed.
        PAGE = 1;
        totalPage = 1;
        addrecord.clear();
    }


}
