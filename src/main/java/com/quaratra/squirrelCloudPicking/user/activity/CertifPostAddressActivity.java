/*
 * Shows a shipping address fetched from the server next to an expiry message passed in through the
 * Intent. onCreate binds views, starts the asynchronous GET in getCertificAdderss and at once sets
 * expire_context from the "expirecontent" extra without waiting for the reply. When the response
 * arrives, its name, mobile and address fields fill the other three TextViews.
 */
package com.quaratra.squirrelCloudPicking.user.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.user.bean.CertAddressBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class CertifPostAddressActivity extends AppCompatActivity {
    /**
     * Bound fields are non-private so the binding class can assign them.
     */
    @BindView(R.id.expire_context)
    public TextView expire_context;
    @BindView(R.id.edt_receiver)
    public TextView edt_receiver;
    @BindView(R.id.edt_tel)
    public TextView edt_tel;
    @BindView(R.id.detil_address)
    public TextView detil_address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.certif_post_address);
        ButterKnife.bind(this);
        // The request is sent after binding, so the callback finds the views already assigned.
        getCertificAdderss();
        expire_context.setText(getIntent().getStringExtra("expirecontent"));
    }

    /*
     *  获取地址
     * */
    private void getCertificAdderss() {
        OkHttpUtils.get()
                .url("https://www.shop.example/wholesale/essential/common/setting/ship/address/material")
                .build()
                .execute(new StringCallback() {
                    // Errors are ignored; the address views keep their layout text.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                    @Override
                    public void onResponse(String s, int i) {
                        // Parsing and view updates are wrapped so any exception, such as malformed
                        // JSON, is printed and the views stay unchanged.
                        try {

                            CertAddressBean bean = new Gson().fromJson(s, CertAddressBean.class);
                            // A response without data skips all three updates.
                            if (bean.getData() != null) {
                                edt_receiver.setText(bean.getData().getName());
                                edt_tel.setText(bean.getData().getMobile());
                                // Path and address are joined with no separator; a path "A B" and
                                // address "12" display as "A B12".
                                detil_address.setText(bean.getData().getAddressPath() + bean.getData().getAddress());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
