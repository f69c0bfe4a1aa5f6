/*
 * Base string callback that sends every HTTP response, whatever its status, to
 * parseNetworkResponse. A 2xx body is returned as is. Any other status passes the body to the
 * subclass's onError(String), logs it, and throws an exception that carries the status code and
 * the body.
 */
package com.quaratra.squirrelCloudPicking.app.net;

import android.util.Log;

import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class ContextCallBack extends Callback<String> {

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
            onError(body);
            Log.e("TAG", "parseNetworkResponse: "+response.code()+"/n"+body);
            throw new Exception("code is:" + response.code() + "\n" + body);
        }
    }

   /**
    * This is a one-argument overload that the subclass must implement. It is separate from the
    * library's onError(Call, Exception, int), and it receives the raw error body before the
    * exception is thrown.
    */
   abstract public void onError(String response);
}
