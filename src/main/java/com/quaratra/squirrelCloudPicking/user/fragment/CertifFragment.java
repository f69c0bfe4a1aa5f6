/*
 * Shows the buyer's certification details. getInfo reads the purchaser id and username from the
 * decoded JWT body, requests that purchaser's record, and fills four text views from it. initView
 * must run first because the callback writes into the views it looks up. The mold code from the
 * response is kept in the static molde field.
 */
package com.quaratra.squirrelCloudPicking.user.fragment;

import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.app.net.MyStringCallback;
import com.quaratra.squirrelCloudPicking.base.BaseFragment;
import com.quaratra.squirrelCloudPicking.user.bean.CertifInfoBean;
import com.quaratra.squirrelCloudPicking.utils.JwtDecodeUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class CertifFragment extends BaseFragment {
    private TextView edt_comany_nme;
    private TextView edt_company_address;
    private TextView connect_phone;
    private TextView type;
    /**
     * Static, so it is shared by every instance. It is null until a response that carries data
     * sets it.
     */
    public static String molde;
    @Override
    public View initView() {
        View view = View.inflate(mContext, R.layout.certifinfo_fragment, null);
        edt_comany_nme=view.findViewById(R.id.edt_comany_nme);
        edt_company_address=view.findViewById(R.id.edt_company_address);
        connect_phone=view.findViewById(R.id.connect_phone);
        type=view.findViewById(R.id.type);
        return view;
    }

    @Override
    public void initData() {
        super.initData();
        getInfo();
    }

    private void getInfo() {
        String name=null;
        String id=null;
        String phone=null;
        String jwtStr = JwtDecodeUtils.decodeBody();
        // When the token body is null or parsing throws, id stays null, and string concatenation
        // puts the text "null" at the end of the request path.
        if(jwtStr!=null){
            try {
                JSONObject jsonObject = new JSONObject(jwtStr);
                 // userContext holds a nested JSON string, so it is parsed a second time to reach
                 // purchaserId and username.
                 name= (String) jsonObject.get("userContext");
                JSONObject jsonObject1=new JSONObject(name);
                 id= (String) jsonObject1.get("purchaserId");
                phone=(String) jsonObject1.get("username");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        String url="https://www.shop.example/wholesale/buyer/purchaser/purchaser/purchaser/"+id;
        // Copied into an effectively final local so the anonymous callback can capture it.
        String finalPhone = phone;
        OkHttpUtils.get().url(url).build().execute(new MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }
            @Override
            public void onResponse(String response, int id) {
                CertifInfoBean infoBean = new Gson().fromJson(response, CertifInfoBean.class);
                if (infoBean.getData()!=null){
                    edt_comany_nme.setText(infoBean.getData().getName());
                    edt_company_address.setText(infoBean.getData().getLegalPersonName());
                    // The phone number comes from the token's username, not from the server
                    // response.
                    connect_phone.setText(finalPhone);
                    type.setText(infoBean.getData().getMoldName());
                    molde=infoBean.getData().getMold();
                }
            }
        });

    }
}
