/*
 * Base string callback that lets every response reach parseNetworkResponse by returning true from
 * validation. A 2xx body is returned. Any other status logs the body, shows it in a centered
 * toast, and throws an exception that carries the code and the body, so the subclass's onError
 * still runs.
 */
package com.quaratra.squirrelCloudPicking.app.net;

import android.util.Log;

import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.app.MyApplication;
import com.quaratra.squirrelCloudPicking.utils.ToastUtil;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class MyStringCallback extends Callback<String> {

    @Override
    public boolean validateReponse(Response response, int id) {
        return true;
    }

    @Override
    public String parseNetworkResponse(Response response, int id) throws Exception {
        if (response.code() >= 200 && response.code() <300){
            return response.body().string();
        }else{
            // 响应体只能读取一次
            String body = response.body().string();
            Log.e("TAG", "parseNetworkResponse: "+response.code()+"/n"+body);
            // The toast is built on the application context, so no activity is needed, and the
            // server's raw body becomes its text.
            new ToastUtil(MyApplication.getContext(), R.layout.toast_center, body).show();
            throw new Exception("code is:" + response.code() + "\n" + body);
        }
    }
}
