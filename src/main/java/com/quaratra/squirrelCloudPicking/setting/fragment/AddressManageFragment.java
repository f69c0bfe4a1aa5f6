/*
 * Shows the member's receiver name, phone and address. initView first starts the default-address
 * request, whose reply later fills the phone and address views. If an access token is cached, it
 * then fills the receiver name at once from the nickName inside the decoded token body. The back
 * icon returns to the settings menu by pushing a fresh AccountSettingFragment into setting_frame.
 */
package com.quaratra.squirrelCloudPicking.setting.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.app.net.MyStringCallback;
import com.quaratra.squirrelCloudPicking.base.BaseFragment;
import com.quaratra.squirrelCloudPicking.setting.bean.MemberDefaultAddressBean;
import com.quaratra.squirrelCloudPicking.utils.CacheUtils;
import com.quaratra.squirrelCloudPicking.utils.JwtDecodeUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Objects;

import okhttp3.Call;

public class AddressManageFragment extends BaseFragment {


    private ImageView back;

    private TextView receiver;
    private TextView receiver_telephone;

    private TextView contact_address;
    @Override
    public View initView() {
        View view = View.inflate(mContext, R.layout.address_manage_fragment,null);


         receiver = (TextView)view.findViewById(R.id.receiver);

         receiver_telephone = (TextView)view.findViewById(R.id.receiver_telephone);
         contact_address = (TextView)view.findViewById(R.id.contact_address);
         back = (ImageView)view.findViewById(R.id.back);
         // Back adds a new settings fragment with its own back-stack entry instead of popping.
         // Each round trip between these pages therefore grows the back stack.
         back.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 AccountSettingFragment accountSettingFragment = new AccountSettingFragment();
                 FragmentManager fm = getFragmentManager();
                 FragmentTransaction transaction = fm.beginTransaction();
                 transaction.addToBackStack(null);
                 FragmentTransaction fragmentTransaction = transaction.replace(R.id.setting_frame,accountSettingFragment);
                 fragmentTransaction.commit();
             }
         });
        // Runs before the name is set below, but its views are only written when the reply
        // arrives.
        getaddressInfo();

            // Without a cached token the receiver view keeps its layout text.
            if (!Objects.equals(CacheUtils.getString(mContext, "accessToken"), "")){
                String jwt = JwtDecodeUtils.decodeBody();
                JSONObject jsonObject = JSON.parseObject(jwt);


                // userContext is itself a JSON string inside the token body
                JSONObject userInfo = JSON.parseObject((String) jsonObject.get("userContext"));
                // The receiver field shows the nickname from the token, not a name taken from the
                // address reply.
                String nickName = (String) userInfo.get("nickName");

                receiver.setText(nickName);
            }

        return  view;
    }


    public void getaddressInfo() {
        String url = "https://www.store.example/wholesale/buyer/purchaser/purchaser/address/get/default";

        OkHttpUtils.get().url(url).build().execute(new MyStringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                MemberDefaultAddressBean memberDefaultAddressBean = gson.fromJson(response, MemberDefaultAddressBean.class);
                // With no data, phone and address keep their layout text; request errors are
                // ignored.
                if (memberDefaultAddressBean.getData() != null){


                    receiver_telephone.setText(memberDefaultAddressBean.getData().getMobile());
                    // The three parts are joined with no separator, so province P, city C and
                    // detail D show as "PCD".
                    contact_address.setText(memberDefaultAddressBean.getData().getProvince()
                    + memberDefaultAddressBean.getData().getCity()  + memberDefaultAddressBean.getData().getDetail());
                }

            }
        });
    }

}
