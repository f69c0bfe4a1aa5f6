/*
 * Shows the signed-in buyer's profile. initView inflates the layout, wires the back arrow to a new
 * AccountSettingFragment, and fills the account name from the decoded token body. initData then
 * requests the member record, and its asynchronous callback fills the avatar, company name and
 * mobile number. The name and the remote fields come from two independent sources. The callback
 * writes into views assigned in initView, so those fields must be set before the response arrives.
 */
package com.quaratra.squirrelCloudPicking.setting.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.base.BaseFragment;
import com.quaratra.squirrelCloudPicking.setting.bean.NormalMemberBean;
import com.quaratra.squirrelCloudPicking.utils.CacheUtils;
import com.quaratra.squirrelCloudPicking.utils.JwtDecodeUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Objects;

import okhttp3.Call;

public class NormalInfoFragment extends BaseFragment {

    private ImageView user_photo;
    private TextView user_account;
    private TextView user_company_name;
    private TextView contact_number;
    private ImageView back;

    /**
     * Being non-static, this is called on an existing instance, which it ignores; it returns a new
     * fragment with no arguments.
     */
    public NormalInfoFragment newInsance() {
        NormalInfoFragment fragment = new NormalInfoFragment();
        return fragment;
    }

    @Override
    public View initView() {
        View view = View.inflate(mContext, R.layout.normal_info_fragment, null);
        user_photo = (ImageView) view.findViewById(R.id.user_photo);
        user_account = (TextView) view.findViewById(R.id.user_account);
        user_company_name = (TextView) view.findViewById(R.id.user_company_name);
        contact_number = (TextView) view.findViewById(R.id.contact_number);
        back = (ImageView) view.findViewById(R.id.back);
        // Back swaps in a fresh AccountSettingFragment and does not pop this one.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AccountSettingFragment accountSettingFragment = new AccountSettingFragment();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                // The replace is added to the back stack, so the system back button returns to
                // this profile.
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.replace(R.id.setting_frame, accountSettingFragment);
                fragmentTransaction.commit();
            }
        });
        String value = CacheUtils.getString(mContext,"accessToken");
        // The token body is decoded only when the cached access token is not the empty string.
        if(!Objects.equals(value, "")){
            String body = JwtDecodeUtils.decodeBody();
            // The name sits two levels deep: the body's userContext field holds a JSON string,
            // which must be parsed a second time before name can be read.
            JSONObject jsonObject= JSONObject.parseObject(body);
            String userContext = jsonObject.getString("userContext");
            JSONObject UserContext = JSONObject.parseObject(userContext);
            String username = UserContext.getString("name");
            user_account.setText(username);
        }

        return view;
    }

    @Override
    public void initData() {
        super.initData();
        getMember();
    }

    private void getMember() {
        OkHttpUtils
                .get()
                .url("https://api.shop.example/wholesale/buyer/purchaser/permit/member")
                .build()
                .execute(new StringCallback() {
                    // Request failures are ignored, and the avatar, company and mobile views keep
                    // their layout contents.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Any parse or binding exception is caught and printed, so a malformed
                        // body leaves the views as they were instead of crashing the callback.
                        try {
                            NormalMemberBean baseBean = new Gson().fromJson(response,NormalMemberBean.class);
                            // A null data object updates nothing; otherwise the placeholder
                            // drawable shows until Glide has loaded the face image.
                            if (baseBean.getData()!=null){
                                Glide.with(mContext)
                                        .load(baseBean.getData().getFace())
                                        .placeholder(R.drawable.user_photo)
                                        .into(user_photo);
                                user_company_name.setText(baseBean.getData().getPurchaserName());
                                contact_number.setText(baseBean.getData().getMobile());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }
}
