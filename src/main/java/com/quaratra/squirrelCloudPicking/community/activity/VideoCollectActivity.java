/*
 * Shows the user's collected videos in a paged ListView with load-more only, since pull-to-refresh
 * is turned off. onCreate binds the views with ButterKnife and requests page 1, and each load-more
 * raises PAGE and requests that page. getvideo parses each reply with Gson into VideoPlayBean. The
 * first page creates the VideoAdapter and the item click handler; later pages append to addrecord,
 * which the click handler reads to open PlayerActivityJava for the chosen record. PAGE, totalPage
 * and addrecord are shared between the request callback and the listeners.
 */
package com.quaratra.squirrelCloudPicking.community.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.leaf.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.app.net.MyStringCallback;
import com.quaratra.squirrelCloudPicking.community.adapter.VideoAdapter;
import com.quaratra.squirrelCloudPicking.community.bean.VideoPlayBean;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class VideoCollectActivity extends AppCompatActivity {

    @BindView(R.id.listview)
    public ListView listview;
    @BindView(R.id.back)
    public Toolbar back;
    /**
     * The page most recently requested; load-more raises it, and onError may lower it again.
     */
    private int PAGE = 1;
    @BindView(R.id.swipe)
    public RefreshLayout swipe;


    private VideoAdapter adapter;
    private VideoPlayBean data;
    private List<VideoPlayBean.Data.Records> videolist = new ArrayList<VideoPlayBean.Data.Records>();

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView(R.layout.avtivity_video_collect);
        // Must follow setContentView so the layout's views exist, and must precede any use of
        // swipe or back.
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this,Color.WHITE);
        StatusBarUtil.setDarkMode(this);

        getvideo( PAGE );
        swipe.setRefreshFooter( new ClassicsFooter( this ) );
        swipe.setEnableRefresh( false );
        swipe.setOnLoadMoreListener( new OnLoadMoreListener() {
            @Override
            public void onLoadMore( @NonNull RefreshLayout refreshLayout ) {

                // PAGE is raised before the request, so the reply for page 3 is checked against a
                // PAGE of 3.
                PAGE++;
                getvideo( PAGE );
                // Ends the footer animation after 500 ms whatever the reply, so the footer does
                // not wait for the network.
                refreshLayout.finishLoadMore(500);

            }
        } );
        setSupportActionBar(back);
        // setSupportActionBar has just installed the toolbar, so getSupportActionBar returns it
        // here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);

    }

    public boolean onOptionsItemSelected( MenuItem item )
    {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home)
        {
            // The toolbar's home arrow closes this screen.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Total page count taken from the most recent reply that had records.
     */
    int totalPage=1;
    /**
     * Every record shown so far, in list order; click positions index into it.
     */
    List<VideoPlayBean.Data.Records> addrecord = new ArrayList<VideoPlayBean.Data.Records>();
    /**
     * pageNumber is final so onError can compare it with the current PAGE.
     */
    public void getvideo( final  int pageNumber) {
        OkHttpUtils.get().url("https://api.shop.example/wholesale/buyer/purchaser/member/collection/VIDEO")
                .addParams("pageNumber",""+pageNumber)
                .build().execute( new MyStringCallback() {
            @Override
            public void onResponse( String response, int id ) {
                Gson gson = new Gson();
                data = gson.fromJson( response, VideoPlayBean.class );


                if(data != null && data.getData()!= null){

                    // A reply with no records changes nothing and shows no message.
                    if(data!= null && data.getData()!= null && data.getData().getRecords()!= null && data.getData().getRecords().size()>0 ) {

                        totalPage = data.getData().getPages();

                        // Example: with 3 pages reported, a PAGE of 2 appends its records, while a
                        // PAGE of 4 goes to the else branch and shows the finished message.
                        if( totalPage >= PAGE ){

                            // Pages after the first append only if an adapter already exists;
                            // otherwise a fresh adapter is built below.
                            if(adapter != null && PAGE !=1 ){

                                // addrecord grows by this page so that click positions still match
                                // the rows.
                                addrecord.addAll( data.getData().getRecords() );
                                adapter.addVideolist( addrecord );
                                adapter.notifyDataSetChanged();

                                }else{
                                     // Runs for page 1, or whenever no adapter exists yet, and
                                     // sets a new VideoAdapter on the list.
                                     adapter=new VideoAdapter(VideoCollectActivity.this);
                                     adapter.addVideolist(data.getData().getRecords());
                                     listview.setAdapter(adapter);

                                     videolist = data.getData().getRecords();
                                     addrecord.addAll(videolist);
                                     // The listener reads addrecord at click time, so rows from
                                     // pages loaded later open the right video.
                                     listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                         @Override
                                         public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                             Intent intent = new Intent( VideoCollectActivity.this, PlayerActivityJava.class );
                                             intent.putExtra("videoId",addrecord.get(position).getId() );
                                             intent.putExtra("skuid",addrecord.get(position).getSkuId() );
                                             startActivity( intent );

                                         }
                                     });

                                }
                        }else{
                            Toast.makeText( VideoCollectActivity.this, "数据已加载完", Toast.LENGTH_SHORT ).show();
                        }

                        if( totalPage  < PAGE ){
                            Toast.makeText( VideoCollectActivity.this, "数据已全部加载完", Toast.LENGTH_SHORT ).show();
                        }

                    }
                }

            }

            // A failed load-more rolls the page back so it can be requested again.
            @Override
            public void onError( Call call, Exception e, int id ) {
                // The pageNumber == PAGE check skips the rollback if a newer page has been
                // requested since, and page 1 is never rolled back to 0.
                if( pageNumber > 1 && pageNumber == PAGE ){
                    PAGE--;
                }
                Toast.makeText( VideoCollectActivity.this, "加载失败", Toast.LENGTH_SHORT ).show();
            }
        });
    }
}
