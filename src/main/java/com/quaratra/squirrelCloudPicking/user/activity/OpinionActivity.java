/*
 * Lets a user send feedback with an optional photo. onCreate binds the views and fetches the
 * feedback types from the server, whose reply fills the flow layout with one single-choice tag per
 * type name. Tapping the photo area opens the picker with request code 0. onActivityResult then
 * uploads the first chosen file, and a successful upload keeps its reply in imageCallBackBean and
 * previews the returned URL. The commit button posts the typed content, the phone number, the type
 * code saved by the last tag tap and that uploaded URL if present, and closes the screen when the
 * reply reads as success; a submit before any tag tap sends an empty type.
 */
package com.quaratra.squirrelCloudPicking.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.leaf.library.StatusBarUtil;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.app.net.MyStringCallback;
import com.quaratra.squirrelCloudPicking.register.bean.ImageCallBackBean;
import com.quaratra.squirrelCloudPicking.register.bean.UploadGoodsBean;
import com.quaratra.squirrelCloudPicking.user.bean.OponionTypeBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zzti.fengyongge.imagepicker.PhotoSelectorActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import okhttp3.Call;

public class OpinionActivity extends AppCompatActivity {
    @BindView(R.id.back)
    public Toolbar back;
    @BindView(R.id.et_content)
    public AppCompatEditText et_content;
    @BindView(R.id.id_flowlayout)
    public TagFlowLayout id_flowlayout;
    @BindView(R.id.pick_p)
    public RelativeLayout pick_p;
    @BindView(R.id.et_tel)
    public AppCompatEditText et_tel;
    @BindView(R.id.commit)
    public Button commit;
    @BindView(R.id.photo)
    public ImageView photo;
    /**
     * Parsed reply of the type request; the tag click listener reads a code from it by tag
     * position, so its data order must stay the same as the order of selectTag.
     */
    private OponionTypeBean oponionTypeBean;
    /**
     * Tag names in the same order as oponionTypeBean's data, which is what lets a tapped position
     * map back to its code.
     */
    private final List<String> selectTag = new ArrayList<String>();
    /**
     * Text form of the selected positions set, written by the select listener; with one tag at
     * position 2 selected it reads "[2]".
     */
    private String Select = "";
    /**
     * Code of the last tapped tag; it starts empty and addOpinion sends it as it is.
     */
    private String type = "";
    /**
     * Each picked path is appended here as an UploadGoodsBean with a false flag; picks from
     * earlier visits to the picker stay in the list.
     */
    private ArrayList<UploadGoodsBean> imageList = new ArrayList();
    /**
     * Reply of the latest upload; addOpinion repeats the same success test on it before sending
     * its URL.
     */
    private ImageCallBackBean imageCallBackBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.opinion_activity);
        // Must come after setContentView so the ids resolve; it fills the @BindView fields through
        // OpinionActivity_ViewBinding.
        ButterKnife.bind(this);
        StatusBarUtil.setDarkMode(this);
        // Opaque white status bar; the dark mode set above makes its icons dark so they stay
        // visible on it.
        StatusBarUtil.setColor(this, 0xFFFFFFFF);
        LayoutInflater mInflater = LayoutInflater.from(this);
        //获取意见反馈类型
        gettype(mInflater);
        setSupportActionBar(back);
        // Shows the up arrow, whose press arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);

        pick_p.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Limit 1 with the camera row shown, and request code 0, the only code
                // onActivityResult handles.
                photoSelect(OpinionActivity.this, 1, true, 0);
            }
        });
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addOpinion();
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen; super is still called for every item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Loads the type list and builds the tag UI from it; if the request fails, onError does
     * nothing, so the layout stays empty and type stays empty.
     */
    private void gettype(LayoutInflater mInflater) {
        OkHttpUtils.get().url("https://api.shop.example/wholesale/buyer/purchaser/other/feedback/type").build().execute(new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                oponionTypeBean = new Gson().fromJson(response, OponionTypeBean.class);
                // Entries are added in order, so tag position i always matches data entry i.
                for (int i = 0; i < oponionTypeBean.getData().size(); i++) {
                    selectTag.add(oponionTypeBean.getData().get(i).getName());
                }
                // Only one tag can be selected at a time.
                id_flowlayout.setMaxSelectCount(1);
                id_flowlayout.setAdapter(new TagAdapter<String>(selectTag) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        // Inflated with attachToRoot false, so getView returns the view and the
                        // flow layout adds it itself.
                        TextView tv = (TextView) mInflater.inflate(R.layout.tv,
                                id_flowlayout, false);
                        tv.setText(s);
                        return tv;
                    }

                });

                id_flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        // Maps the tapped position back to its code through the same data list, so
                        // type always holds the last tapped tag's code.
                        type = oponionTypeBean.getData().get(position).getCode();
                        return true;
                    }
                });

                id_flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                    @Override
                    public void onSelected(Set<Integer> selectPosSet) {
                        Select = selectPosSet.toString();
                    }
                });
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }


    @Override

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only request code 0 from photoSelect; the picker's result comes as a list of
        // file paths under the "photos" extra.
        if (requestCode == 0 && data != null) {
            Bundle bundle = data.getExtras();
            List<String> photos = (List<String>) bundle.getSerializable("photos");
            Log.e("OkHttpUtils", "onActivityResult: " + photos);
            // Every chosen path goes into imageList, but only the first is uploaded below; with
            // the limit of 1 that is the single pick.
            for (int i = 0; i < photos.size(); i++) {
                imageList.add(new UploadGoodsBean(photos.get(i), false));
            }
            Log.e("OkHttpUtils", "onActivityResult: " + imageList.size());
            uploadFile(new File(photos.get(0)));

        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * 跳转部分代码
     *
     * @param context         context
     * @param Limit           最大选择数量
     * @param IsShow          是否显示相机一行
     * @param requestCodeType requestCode
     */
    public void photoSelect(Context context, int Limit, boolean IsShow, int requestCodeType) {
        Intent intent = new Intent(context, PhotoSelectorActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("limit", Limit);
        intent.putExtra("isShowCamera", IsShow);
        startActivityForResult(intent, requestCodeType);
    }

    /**
     * Posts the file as the multipart field "file" under its own name; the parsed reply decides
     * whether addOpinion later attaches a URL.
     */
    public void uploadFile(File file) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "multipart/form-data");
        OkHttpUtils.post().url("https://api.shop.example/wholesale/essential/common/common/upload/file")
                .headers(headers)
                .addFile("file", file.getName(), file)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Only an error whose message carries the text meaning "feedback content
                        // cannot be empty" shows a toast; other failures show nothing here.
                        if (e.getMessage() != null && e.getMessage().contains("反馈内容不能为空")) {
                            Toast.makeText(OpinionActivity.this, "反馈内容不能为空", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        // Gson gives null for an empty body, which the null check below handles.
                        imageCallBackBean = new Gson().fromJson(response, ImageCallBackBean.class);
                        // Success needs code 200 and non-null data. The returned URL is shown in
                        // the photo view, and addOpinion sends it.
                        if (imageCallBackBean != null && imageCallBackBean.getCode() == 200 && imageCallBackBean.getData() != null) {
                            Toast.makeText(OpinionActivity.this, "上传成功", Toast.LENGTH_SHORT).show();
                            Glide.with(OpinionActivity.this).load(imageCallBackBean.getData().getUrl()).into(photo);
                        } else {
                            // On failure the server's msg is shown in the toast.
                            Toast.makeText(OpinionActivity.this, imageCallBackBean != null ? imageCallBackBean.getMsg() : null, Toast.LENGTH_SHORT).show();
                        }
                    }
                });


    }

    /**
     * Sends content, phone, type code and the uploaded photo's URL as form parameters. Empty
     * fields go out as empty strings.
     */
    private void addOpinion() {
        // Same success test as in uploadFile, so a failed or missing upload sends an empty images
        // value.
        boolean uploaded = imageCallBackBean != null && imageCallBackBean.getCode() == 200 && imageCallBackBean.getData() != null;
        OkHttpUtils
                .post()
                .url("https://api.shop.example/wholesale/buyer/purchaser/other/feedback")
                .addParams("context", Objects.requireNonNull(et_content.getText()).toString())
                .addParams("mobile", Objects.requireNonNull(et_tel.getText()).toString())
                .addParams("type", type)
                .addParams("images", uploaded ? imageCallBackBean.getData().getUrl() : "")
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Matches the same message as in uploadFile; a lost connection shows the
                        // retry toast below, and other errors show nothing here.
                        if (e.getMessage() != null && e.getMessage().contains("反馈内容不能为空")) {
                            Toast.makeText(OpinionActivity.this, "反馈内容不能为空", Toast.LENGTH_SHORT).show();
                        } else if (e instanceof IOException) {
                            // A refusal's body is already shown by MyStringCallback; a lost
                            // connection has no body to show.
                            Toast.makeText(OpinionActivity.this, "提交失败，请稍后重试", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Success is judged by the raw reply text containing "200" anywhere; on a
                        // match the toast shows and the screen closes, otherwise nothing happens
                        // here.
                        if (response.contains("200")) {
                            Toast.makeText(OpinionActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                });
    }
}
