/*
 * Runs a product search screen that fetches results page by page and shows them in a
 * pull-to-refresh list. A search starts from the keyboard's search key, the search button, a
 * hot-word tag, a history tag, a sort checkbox or the filter drawer's confirm button, and each of
 * these ends in getDataFromNet. getDataFromNet sends the keyword, the page, the sort choice and
 * the drawer's filter tags, then hands the response to dealWithResult. dealWithResult either
 * replaces or extends Allrecords, depending on whether page 1 was asked for. Hot words are fetched
 * once, history comes from SearchHistoryUtils, and both are drawn through getmHandler;
 * getSearchFloor loads the filter options for the current keyword.
 */
package com.quaratra.squirrelCloudPicking.SearchBar.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.leaf.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.SearchBar.adapter.SearchGoodsRecyeViewAdapter;
import com.quaratra.squirrelCloudPicking.SearchBar.adapter.SearchListItemAdapter;
import com.quaratra.squirrelCloudPicking.SearchBar.adapter.SearchMultipTagAdapter;
import com.quaratra.squirrelCloudPicking.SearchBar.bean.HotWordBean;
import com.quaratra.squirrelCloudPicking.SearchBar.bean.MultipSearchBean;
import com.quaratra.squirrelCloudPicking.SearchBar.bean.SearchBean;
import com.quaratra.squirrelCloudPicking.SearchBar.util.SearchHistoryUtils;
import com.quaratra.squirrelCloudPicking.SearchBar.view.ListViewForScrollView;
import com.quaratra.squirrelCloudPicking.app.FragmentLoginActivity;
import com.quaratra.squirrelCloudPicking.app.MainActivity;
import com.quaratra.squirrelCloudPicking.app.net.MyStringCallback;
import com.quaratra.squirrelCloudPicking.app.net.StringDialogCallback;
import com.quaratra.squirrelCloudPicking.goodsdetil.activity.GoodsInfoActivity;
import com.quaratra.squirrelCloudPicking.utils.CacheUtils;
import com.quaratra.squirrelCloudPicking.utils.Constants;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import okhttp3.Call;

/**
 * Implements View.OnClickListener for a few views, but the shared onClick below has a case only
 * for back_search.
 */
public class SearchActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageView back_search;
    private EditText search_edit;
    private SmartRefreshLayout swipe_fresh;
    private TextView textView;
    private TagFlowLayout hotword_container;
    private LinearLayout all;
    private LayoutInflater mInflater;

    List<String> historylist = new ArrayList<>();
    private LinearLayout ll_stay_visit_selsect;

    private ImageView showpass;
    private ImageView hidepass;
    /**
     * The activity itself, used as the Context for adapters, layout managers and intents.
     */
    private Context context = SearchActivity.this;
    private RecyclerView search_select_recy;
    private CheckBox cb_place;
    private CheckBox cb_type;
    private CheckBox cb_time;
    private CheckBox choose_all;
    private RecyclerView gooods_recy;
    private ImageView colse_drawable;
    private TextView confirm;
    private TextView cancel;
    private DrawerLayout drawable_layout;
    private ListViewForScrollView listViewForScrollView;
    private SearchListItemAdapter adapter;
    /**
     * Holds the data section of the most recent search response and is overwritten by every
     * response.
     */
    private SearchBean.Data datas;
    private int count = 0;
    /**
     * Stays null until a getSearchFloor response carries data; once set, its selecttag() map is
     * merged into every search request.
     */
    private SearchMultipTagAdapter multipTagAdapter;
    private LinearLayoutManager mLayoutManager;
    private List<SearchBean.Data.Records> records;
    private TextView search_btn;
    private TextView tagviewitem;
    /**
     * Stays null until getHotWords gets a response; message 2 and hot-word tag clicks both read
     * its list.
     */
    private HotWordBean hotWord;
    private TagFlowLayout search_history_tags;
    private SearchGoodsRecyeViewAdapter searchGoodsRecyeViewAdapter;
    private TextView tips;
    private List<String> searchList = new ArrayList<>();
    private ImageView tv_clearsearch;
    private List<SearchBean.Data.Records> marerecords;
    /**
     * Rows collected across every page of the current search; item clicks index into it, so it has
     * to match what the adapter shows.
     */
    private List<SearchBean.Data.Records> Allrecords = new ArrayList<>();
    /**
     * Page count from the last non-empty response, reset in onDestroy.
     */
    private int totalPages = 0;
    /**
     * 1-based page of the result list; every new search sets it back to 1, and load-more moves it
     * forward.
     */
    private int current_page = 1;
    int a = 0;
    // 1: refresh search history tags, 2: show hot words
    public Handler getmHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Both cases are sent with zero delay, so the tags are redrawn on the main thread
            // after the current callback finishes.
            switch (msg.what) {
                case 1:
                    // A new TagAdapter is built from the stored history on each message, so a save
                    // or a clear made just before shows up at once.
                    search_history_tags.setAdapter(new TagAdapter<String>(SearchHistoryUtils.getSearchHistory()) {
                        @Override
                        public View getView(FlowLayout parent, int position, String s) {
                            tagviewitem = (TextView) mInflater.inflate(R.layout.tag_view_item,
                                    search_history_tags, false);
                            tagviewitem.setText(s);
                            return tagviewitem;
                        }
                    });
                    break;
                case 2:
                    // Message 2 is only sent after getHotWords has stored hotWord, so the list is
                    // present here.
                    hotword_container.setAdapter(new TagAdapter<String>(hotWord.getData()) {
                        @Override
                        public View getView(FlowLayout parent, int position, String s) {
                            textView = (TextView) mInflater.inflate(R.layout.item_hot_word,
                                    hotword_container, false);
                            textView.setText((String) s);
                            return textView;
                        }
                    });
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.search_activity);

        // A white status bar is paired with the dark-text mode set below so the status icons stay
        // visible.
        StatusBarUtil.setColor(this, Color.WHITE);
//使状态栏文字颜色为暗色
        StatusBarUtil.setDarkMode(this);



        showpass = (ImageView) findViewById(R.id.show_hotword);
        hidepass = (ImageView) findViewById(R.id.hide_hotword);
        showpass.setOnClickListener(this);
        hidepass.setOnClickListener(this);
        search_edit = findViewById(R.id.search_edit);
        search_btn = findViewById(R.id.search_btn);
        tv_clearsearch = findViewById(R.id.tv_clearsearch);

        back_search = findViewById(R.id.back_search);
        search_history_tags = findViewById(R.id.search_history_tags);
        listViewForScrollView = findViewById(R.id.list_srcoll);
        drawable_layout = findViewById(R.id.drawable_layout);

        hotword_container = findViewById(R.id.hotword_container);
        ll_stay_visit_selsect = findViewById(R.id.ll_stay_visit_selsect);

        all = findViewById(R.id.all);
        gooods_recy = findViewById(R.id.gooods_recy);
        swipe_fresh = findViewById(R.id.swipe_fresh);
        tips = findViewById(R.id.tips);

        search_select_recy = findViewById(R.id.search_select_recy);
        cb_place = findViewById(R.id.cb_place);
        cb_type = findViewById(R.id.cb_type);
        cb_time = findViewById(R.id.cb_time);
        choose_all = findViewById(R.id.choose_all);
        colse_drawable = findViewById(R.id.colse_drawable);
        cancel = findViewById(R.id.cancel);
        confirm = findViewById(R.id.confirm);

        // Cancel and the close icon only shut the drawer and send no new request.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawable_layout.closeDrawer(Gravity.RIGHT);
            }
        });
        colse_drawable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawable_layout.closeDrawer(Gravity.RIGHT);
            }
        });
        // Asks for page 1 so that the filter tags picked in the drawer replace the current list,
        // then closes the drawer.
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDataFromNet(search_edit.getText().toString().trim(), 1);
                drawable_layout.closeDrawer(Gravity.RIGHT);
            }
        });

//设置侧滑打开事件限制
        drawable_layout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // Makes the open drawer take taps itself, so touches on it do not fall through to
                // the list underneath.
                drawerView.setClickable(true);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });


        // The four checkboxes behave like radio buttons: checking one unchecks the other three.
        // Unchecking does nothing, so it is possible for none to be checked. The unchecks fire the
        // other listeners with false, which return without acting, so nothing loops.
        cb_place.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cb_type.setChecked(false);
                    cb_time.setChecked(false);
                    choose_all.setChecked(false);
                }
            }
        });
        cb_type.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cb_place.setChecked(false);
                    cb_time.setChecked(false);
                    choose_all.setChecked(false);
                }
            }
        });
        cb_time.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cb_type.setChecked(false);
                    cb_place.setChecked(false);
                    choose_all.setChecked(false);
                }
            }
        });
        // Besides clearing the sort boxes, checking choose_all opens the filter drawer on the
        // right.
        choose_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cb_type.setChecked(false);
                    cb_time.setChecked(false);
                    cb_place.setChecked(false);
                    drawable_layout.openDrawer(Gravity.RIGHT);
                }
            }
        });

        // This replaces the listener set through this earlier. Showing the hot words hides the
        // show icon and shows the hide icon.
        showpass.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showpass.setVisibility(View.GONE);
                hidepass.setVisibility(View.VISIBLE);

                hotword_container.setVisibility(View.VISIBLE);
            }
        });

        hidepass.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showpass.setVisibility(View.VISIBLE);
                hidepass.setVisibility(View.VISIBLE);
                hotword_container.setVisibility(View.GONE);
            }
        });
        // A CompoundButton toggles itself, which runs the checked-change listeners above, before
        // it calls onClick. So getDataFromNet reads the new exclusive state. A click that unchecks
        // a box also sends a request, and that request has no sort key.
        cb_place.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDataFromNet(search_edit.getText().toString(), 1);
            }
        });
        cb_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDataFromNet(search_edit.getText().toString().trim(), 1);
            }
        });
        cb_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDataFromNet(search_edit.getText().toString().trim(), 1);
            }
        });

        // The refresh header and load-more footer come from SmartRefreshLayout's classic styles.
        swipe_fresh.setRefreshHeader(new ClassicsHeader(this));
        swipe_fresh.setRefreshFooter(new ClassicsFooter(this));
        swipe_fresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-down starts the result list again from page 1 and scrolls to the top.
                // finishRefresh(1000) ends the header after a delay without waiting for the
                // response.
                current_page = 1;
                getDataFromNet(search_edit.getText().toString(), current_page);
                gooods_recy.smoothScrollToPosition(0);
                swipe_fresh.finishRefresh(1000);
            }
        });
        swipe_fresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is advanced before the request and is rolled back if the
                // request fails.
                current_page++;
                getDataFromNet(search_edit.getText().toString(), current_page);
            }
        });

        // search_btn's listener set here is replaced later in onCreate by its own anonymous
        // listener.
        all.setOnClickListener(this);
        search_btn.setOnClickListener(this);
        back_search.setOnClickListener(this);

        mInflater = LayoutInflater.from(this);
        // Starts the hot-word request early; its tags appear later through message 2.
        getHotWords();
        search_edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. It resets to page 1, searches,
                // saves the trimmed text to history and redraws the history tags. Returning true
                // consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //搜索操作
                    current_page = 1;
                    getDataFromNet(search_edit.getText().toString().trim(), current_page);
                    SearchHistoryUtils.saveSearchHistory(search_edit.getText().toString().trim());
                    getmHandler.sendEmptyMessageDelayed(1, 0);
                    return true;
                }
                return false;
            }
        });
        // Launch extras fill the box and search at once, but only while the box is empty. If both
        // extras are present, two page-1 requests go out and the box ends up holding
        // Channelkeyword.
        if (search_edit.getText().toString().trim().equals("")) {
            if (getIntent().getStringExtra("childName") != null) {
                search_edit.setText(getIntent().getStringExtra("childName"));
                getDataFromNet(getIntent().getStringExtra("childName"), current_page);
            }
            if (getIntent().getStringExtra("Channelkeyword") != null) {
                search_edit.setText(getIntent().getStringExtra("Channelkeyword"));
                getDataFromNet(getIntent().getStringExtra("Channelkeyword"), current_page);
            }
        }
        // Channelkeyword is written to the box whether or not the block above ran; no request is
        // sent here.
        if (getIntent().getStringExtra("Channelkeyword") != null) {
            search_edit.setText(getIntent().getStringExtra("Channelkeyword"));
        }
        // Draws the stored history as soon as the screen opens.
        getmHandler.sendEmptyMessageDelayed(1, 0);
        search_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result area is shown only when records is non-null.
                if (records != null) {
                    swipe_fresh.setVisibility(View.VISIBLE);
                } else {
                    swipe_fresh.setVisibility(View.GONE);
                }

                // Empty input skips the history save and shows a toast, but the page-1 request
                // further down still runs.
                if (!search_edit.getText().toString().trim().isEmpty()) {
                    SearchHistoryUtils.saveSearchHistory(search_edit.getText().toString().trim());
                    getmHandler.sendEmptyMessageDelayed(1, 0);
                } else {
                    Toast.makeText(SearchActivity.this, "请输入要搜索的内容", Toast.LENGTH_SHORT).show();
                }
                listViewForScrollView.setVisibility(View.GONE);
                String s=search_edit.getText().toString().trim();
                current_page = 1;
                getDataFromNet(search_edit.getText().toString().trim(), current_page);
                // Reloads the filter options so the drawer matches the new keyword.
                getSearchFloor();
            }
        });
        hotword_container.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                // A hot-word tap acts like a typed search. It fills the box, asks for page 1,
                // reloads the filters, and adds the word to history before the tags are redrawn.
                search_edit.setText(hotWord.getData().get(position));
                current_page = 1;
                getDataFromNet(search_edit.getText().toString().trim(), current_page);
                getSearchFloor();
                SearchHistoryUtils.saveSearchHistory(hotWord.getData().get(position));
                getmHandler.sendEmptyMessageDelayed(1, 0);
                return true;
            }
        });
        search_history_tags.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The position indexes a freshly read history list, so it matches the tapped tag
                // as long as the history has not changed since the tags were drawn. This path
                // saves nothing and does not reload the filters.
                search_edit.setText(SearchHistoryUtils.getSearchHistory().get(position));
                current_page = 1;
                getDataFromNet(SearchHistoryUtils.getSearchHistory().get(position), current_page);
                return true;
            }
        });
        tv_clearsearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e(MainActivity.TAG, "onClick: clean");
                // The history is cleared first, so the message that follows draws an empty tag
                // area.
                SearchHistoryUtils.removeSearchHistory();
                getmHandler.sendEmptyMessageDelayed(1, 0);
            }
        });
        // Runs after the intent extras have been handled, so the filter request and the suggestion
        // list see any keyword they placed in the box.
        setListeners();

    }

    @Override
    protected void onDestroy() {

        // Resets the paging fields and drops the rows and the adapter.
        super.onDestroy();
        totalPages = 0;
        current_page = 1;
        Allrecords.clear();
        searchGoodsRecyeViewAdapter=null;
    }

    /**
     * Fetches the hot words once. Errors are ignored, which leaves the hot-word area empty. On
     * success the parsed bean is stored and message 2 draws it.
     */
    public void getHotWords() {
        OkHttpUtils.get()
                .url(Constants.SEARACH_HOT_WORDS_URL)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        HotWordBean hotWordBean = gson.fromJson(response, HotWordBean.class);
                        hotWord = hotWordBean;
                        getmHandler.sendEmptyMessageDelayed(2, 0);
                    }
                });
    }




    /**
     * Builds the query from the keyword, the page number, the sort choice, a fixed available=false
     * and the drawer's filter tags. For example, with cb_time checked, page 3 and keyword "tea",
     * it sends pageNumber=3, keyword=tea, sort=price, available=false. With no box checked, sort
     * is left out.
     */
    public void getDataFromNet(String s, int currentPage) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNumber", currentPage+"");
        map.put("keyword", s);
        if (cb_type.isChecked() == true) {
            map.put("sort", "quantity");
        } else if (cb_place.isChecked() == true) {
            map.put("sort", "");
        } else if (cb_time.isChecked() == true) {
            map.put("sort", "price");
        }
        map.put("available", "false");
        if (multipTagAdapter != null) {
            // putAll runs last, so a filter tag whose key matches one set above overwrites it.
            map.putAll(multipTagAdapter.selecttag());
        }
        OkHttpUtils.get()
                .url(Constants.SEARCH_URL)
                .params(map)
                .build()
                .execute(new StringDialogCallback(SearchActivity.this) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Rolls back only a failed later page that is still current. If load-more
                        // moved the page from 2 to 3 and page 3 fails, current_page returns to 2.
                        // If a refresh has reset it to 1 in the meantime, it is left alone, and a
                        // failed page 1 never decrements.
                        if (currentPage > 1 && current_page == currentPage) {
                            current_page--;
                        }
                        // Stops the footer spinner, since no result will arrive to stop it.
                        swipe_fresh.finishLoadMore();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Logger logger = Logger.getLogger(response);
                        // The requested page goes along so the result handler can choose between
                        // appending and replacing.
                        dealWithResult(response, currentPage);
                    }
                });
    }

    /**
     * Posts to the main looper so the view changes below run on the UI thread, whatever thread the
     * callback used.
     */
    private void dealWithResult(String res, int curr) {
        Handler handler = new Handler(getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                Log.d(MainActivity.TAG, "请求到的全部数据:" + res);
                // The text is parsed into a JSON object, written back out, and only then bound to
                // SearchBean.
                SearchBean searchBean = JSON.parseObject(JSON.parseObject(res).toString(), SearchBean.class);
                datas = searchBean.getData();
                // A null or empty first page clears the rows, hides the sort bar and shows the tips
                // view. A null or empty later page leaves the rows as they are.
                swipe_fresh.finishLoadMore();
                // Only a non-empty page shows the sort bar and the list, and only such a page
                // updates totalPages.
                if (datas.getRecords() != null && datas.getRecords().size() > 0) {
                    ll_stay_visit_selsect.setVisibility(View.VISIBLE);
                    swipe_fresh.setVisibility(View.VISIBLE);
                    totalPages = datas.getPages();
                    // A later page with an adapter already set appends. For example, page 1 with
                    // 10 rows leaves 10 in Allrecords, and page 2 with 10 more makes 20 on the
                    // same adapter.
                    if (searchGoodsRecyeViewAdapter != null && curr != 1) {
                        Allrecords.addAll(datas.getRecords());
                        searchGoodsRecyeViewAdapter.setmList(Allrecords);
                        searchGoodsRecyeViewAdapter.notifyDataSetChanged();
                    } else {
                        // Page 1, or the first result after the adapter was dropped, rebuilds the
                        // adapter and layout manager around a fresh Allrecords.
                        Allrecords.clear();
                        Allrecords.addAll(datas.getRecords());
                        tips.setVisibility(View.GONE);
                        searchGoodsRecyeViewAdapter = new SearchGoodsRecyeViewAdapter(context);
                        searchGoodsRecyeViewAdapter.setmList(Allrecords);
                        mLayoutManager = new WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                        searchGoodsRecyeViewAdapter.setOnItemClickListener(new SearchGoodsRecyeViewAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int pos) {
                                // Opening a product needs a non-empty cached accessToken. With
                                // one, the row's id goes to GoodsInfoActivity as "skuid"; without
                                // one, the login screen opens instead.
                                if (!(CacheUtils.getString(SearchActivity.this, "accessToken").isEmpty())) {
                                    Intent intent3 = new Intent(context, GoodsInfoActivity.class);
                                    intent3.putExtra("skuid", Allrecords.get(pos).getId());
                                    startActivity(intent3);
                                } else {
                                    Intent intent = new Intent(SearchActivity.this, FragmentLoginActivity.class);
                                    startActivity(intent);
                                }
                            }
                        });
                        gooods_recy.setLayoutManager(mLayoutManager);
                        gooods_recy.setAdapter(searchGoodsRecyeViewAdapter);
                    }
                } else if (curr == 1) {
                    Allrecords.clear();
                    // The existing adapter is told about the cleared list so the old rows vanish
                    // from screen.
                    if (searchGoodsRecyeViewAdapter != null) {
                        searchGoodsRecyeViewAdapter.notifyDataSetChanged();
                    }
                    ll_stay_visit_selsect.setVisibility(View.GONE);
                    tips.setVisibility(View.VISIBLE);
                }

            }
        });


    }
    /**
     * Loads the filter options for whatever keyword is in the box at startup. The suggestion list
     * is shown only when the box has text.
     */
    private void setListeners() {
        getSearchFloor();
        if (search_edit.length() == 0) {
            listViewForScrollView.setVisibility(View.GONE);

        } else {
            listViewForScrollView.setVisibility(View.VISIBLE);
        }
        listViewForScrollView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap shows a toast with the searchList entry at the tapped position.
                Toast.makeText(SearchActivity.this, "点击" + searchList.get(position), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only back_search has a case; it closes the screen.
        switch (v.getId()) {
            case R.id.back_search:
                finish();
                break;
        }
    }

    /**
     * Fetches filter options for the trimmed keyword in the box. Errors are ignored, which keeps
     * the previous filter adapter.
     */
    private void getSearchFloor() {
        OkHttpUtils
                .get()
                .url("https://shop.example/wholesale/buyer/purchaser/goods/goods/sku/keyword/condition")
                .addParams("keyword", search_edit.getText().toString().trim())
                .build()
                .execute(new MyStringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        MultipSearchBean multipSearchBean = gson.fromJson(response, MultipSearchBean.class);
                        // When data is present, a new adapter replaces the old one, so
                        // getDataFromNet then merges only the newest adapter's tags. The confirm
                        // button is handed to the adapter along with the data.
                        if (multipSearchBean.getData() != null) {
                            multipTagAdapter = new SearchMultipTagAdapter(multipSearchBean.getData(), SearchActivity.this, confirm);
                            // Each list gets its own new layout manager instance, although the
                            // field holds only the latest.
                            mLayoutManager = new WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                            search_select_recy.setLayoutManager(mLayoutManager);
                            search_select_recy.setAdapter(multipTagAdapter);
                        }
                    }
                });

    }
    /**
     * Layout manager used by both the result list and the filter list. It behaves like
     * LinearLayoutManager, with one difference: an index error raised while laying out children is
     * printed and that layout pass is skipped.
     */
    public class WrapContentLinearLayoutManager extends LinearLayoutManager {

        public WrapContentLinearLayoutManager(Context context) {
            super(context);
        }

        public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        public WrapContentLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            try {
                // swallow index errors raised when the data changes during layout
                super.onLayoutChildren(recycler, state);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }

        }
    }
}
