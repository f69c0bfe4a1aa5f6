/*
 * Shows the logged-in purchaser's certification materials in one grid and the optional
 * classifications for the purchaser's mold in another. It also offers a mail-in button, shown only
 * when the token's userContext reports status EXPIRE. initView starts the materials request
 * (getCertif), checks the token to decide the button's visibility, and then calls getInfo. getInfo
 * fetches the purchaser record to learn its mold, then calls Classifications1 to fill the second
 * grid. All three requests are asynchronous, so their results can arrive in any order. The
 * materials response is stored in certifManageBean, which fills the required grid and later
 * supplies the list sent to the mail-in screen.
 */
package com.quaratra.squirrelCloudPicking.user.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.app.net.MyStringCallback;
import com.quaratra.squirrelCloudPicking.base.BaseFragment;
import com.quaratra.squirrelCloudPicking.register.bean.CertifManageBean;
import com.quaratra.squirrelCloudPicking.register.bean.MoldLimitBean;
import com.quaratra.squirrelCloudPicking.user.activity.CertifPostAddressActivity;
import com.quaratra.squirrelCloudPicking.user.adapter.CertifiNecessaryAdapter;
import com.quaratra.squirrelCloudPicking.user.adapter.CertifiUnNecessaryAdapter;
import com.quaratra.squirrelCloudPicking.user.bean.CertifInfoBean;
import com.quaratra.squirrelCloudPicking.utils.JwtDecodeUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

import org.json.JSONException;

/**
 * 认证管理界面的fragment
 */
public class CertifManageFragment extends BaseFragment {
    /**
     * necessary_info receives the certified materials from getCertif; choose_info receives the
     * optional classifications from Classifications1.
     */
    private GridView necessary_info, choose_info;
    private  LinearLayout post_certif;
    private CertifiNecessaryAdapter necessaryAdapter;
    private CertifiUnNecessaryAdapter unNecessaryAdapter;
    /**
     * Stays null until the materials response arrives, and the click listener reads it at click
     * time.
     */
    private CertifManageBean certifManageBean;

    @Override
    public View initView() {
        View view = View.inflate(mContext, R.layout.certif_manage_fragment,null);
        necessary_info = view.findViewById(R.id.necessary_info);
        choose_info = view.findViewById(R.id.choose_info);
        post_certif = view.findViewById(R.id.post_certif);
        // The button starts hidden; only the EXPIRE check below makes it visible.
        post_certif.setVisibility(View.GONE);

        // Also stores the token's purchaserId in the field, which the check below then sets again
        // to the same value.
        getCertif();

        //1.邮寄材料只对认证已到期的采购商开放,所以得首先拿到主要信息判断一下
        if (JwtDecodeUtils.decodeBody() != null) {
            JSONObject infoJsonObj = JSON.parseObject(JwtDecodeUtils.decodeBody());
            JSONObject msxSGGObj = infoJsonObj.getJSONObject("userContext");
            // If purchaserId is absent or null, the status is not read and the button stays
            // hidden.
            if (msxSGGObj.containsKey("purchaserId") && msxSGGObj.getString("purchaserId") != null) {
                purchaserId = msxSGGObj.getString("purchaserId");
                purchaserApplyStatus = msxSGGObj.getString("purchaserApplyStatus");
                if (purchaserApplyStatus != null && purchaserApplyStatus.equals("EXPIRE")){
                    post_certif.setVisibility(View.VISIBLE);
                }
            }
        }



        //2.邮寄材料
        post_certif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CertifPostAddressActivity.class);
                StringBuilder texts = new StringBuilder();
                // One numbered item per entry with no separator, e.g. entries A and B give
                // "1、《A》2、《B》". Before the materials have arrived the text stays empty.
                if (certifManageBean != null && certifManageBean.getData() != null) {
                    for (int i = 0; i < certifManageBean.getData().size(); i++) {
                        texts.append((i+1) + "、" + "《" + certifManageBean.getData().get(i).getClassificationName() + "》");
                    }
                }

                // The numbered list travels under the key "expirecontent".
                intent.putExtra("expirecontent", texts.toString());
                startActivity(intent);
            }
        });
        // getInfo leads to Classifications1, so the optional grid fills only after two requests
        // succeed in turn.
        getInfo();
        return view;
    }

    /**
     * These locals shadow the fields of the same name, and the purchaserId field is not read here.
     * Here userContext is taken as a string and parsed a second time with org.json. If parsing
     * fails, the exception is printed and the request still goes out.
     */
    private void getInfo() {
        String purchaserId = null;
        String username = null;
        //从token中解析userContext
        String body = JwtDecodeUtils.decodeBody();
        if (body != null) {
            try {
                org.json.JSONObject object = new org.json.JSONObject(body);
                String userContext = (String) object.get("userContext");
                org.json.JSONObject userContextJson = new org.json.JSONObject(userContext);
                purchaserId = (String) userContextJson.get("purchaserId");
                username = (String) userContextJson.get("username");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        String url = "https://www.shop.example/wholesale/buyer/purchaser/purchaser/purchaser/" + purchaserId;
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        CertifInfoBean bean = new Gson().fromJson(response, CertifInfoBean.class);
                        // The mold is stored only when data is present, because Classifications1
                        // builds its URL from the molde field and must run after it is set.
                        if (bean.getData() != null) {
                            molde = bean.getData().getMold();
                            Classifications1(false, choose_info);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * Posts the flag as the string "true" or "false". Whatever the flag, the response is shown
     * through a CertifiUnNecessaryAdapter on the grid passed in. The only call shown passes false.
     */
    public void Classifications1(Boolean isRequired, GridView gridView) {
        String url = "https://www.shop.example/wholesale/buyer/purchaser/purchaser/molds/" + molde + "/classifications";
        OkHttpUtils.post()
                .url(url)
                .addParams("required",isRequired.toString())
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        MoldLimitBean bean = new Gson().fromJson(response, MoldLimitBean.class);
                        unNecessaryAdapter = new CertifiUnNecessaryAdapter(bean.getData(), mContext, null);
                        gridView.setAdapter(unNecessaryAdapter);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * These fields start as empty strings; molde stays empty until getInfo's response sets it.
     */
    private String purchaserId = "";
    private String purchaserApplyStatus = "";
    private String molde = "";

    /**
     * Without a token body no request is made. If purchaserId is missing from userContext, the URL
     * uses the field's current value, which is empty at first.
     */
    private void getCertif() {
        if (JwtDecodeUtils.decodeBody() != null) {
            JSONObject infoJsonObj = JSON.parseObject(JwtDecodeUtils.decodeBody());
            JSONObject msxSGGObj = infoJsonObj.getJSONObject("userContext");
            if (msxSGGObj.containsKey("purchaserId") && msxSGGObj.getString("purchaserId") != null) {
                purchaserId = msxSGGObj.getString("purchaserId");
            }
            String url = "https://www.shop.example/wholesale/buyer/purchaser/purchaser/purchaser/" + purchaserId
                    + "/certifiedMaterials";
            OkHttpUtils.get()
                    .url(url)
                    .build()
                    .execute(new MyStringCallback() {
                        @Override
                        public void onResponse(String response, int id) {
                            certifManageBean = new Gson().fromJson(response, CertifManageBean.class);
                            // The bean is stored even when data is null, so the mail-in text can
                            // still be built from it, just with no entries; only the grid update
                            // is skipped.
                            if (certifManageBean.getData() != null){
                                necessaryAdapter = new CertifiNecessaryAdapter(certifManageBean.getData(), mContext, null);
                                necessary_info.setAdapter(necessaryAdapter);
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }
                    });
        }
    }


}
