/*
 * OkHttp interceptor that adds the cached access token to every request and, when the server
 * answers 403, refreshes the token and retries once. intercept reads accessToken from CacheUtils
 * before proceeding. On a 403 it calls getNewToken, which asks the refresh endpoint for a new
 * token pair using the cached refresh token. On success the new pair is stored; on a rejected
 * refresh the stored credentials are cleared and the login screen opens. getNewToken waits up to
 * ten seconds for that answer and then returns whatever access token is cached, and intercept
 * resends the original request with it.
 */
package com.quaratra.squirrelCloudPicking.app.net;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.quaratra.squirrelCloudPicking.app.FragmentLoginActivity;
import com.quaratra.squirrelCloudPicking.app.MainActivity;
import com.quaratra.squirrelCloudPicking.app.MyApplication;
import com.quaratra.squirrelCloudPicking.utils.CacheUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TokenIntercepter implements Interceptor {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    // 上下文对象
    private Context context;

    public TokenIntercepter() {
        this.context = MyApplication.getContext();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The token is read on every request, so a token saved by getNewToken reaches the very
        // next call.
        String accessToken = CacheUtils.getString(MyApplication.getContext(),"accessToken");
        //获取拦截前的请求
        Request oldRequet = chain.request();
        //得到拦截器后的新的request
        Request newRequest = oldRequet.newBuilder()
                .addHeader("accessToken",accessToken)
                .build();
        //继续执行
        Response response = chain.proceed(newRequest);

        if (isTokenExpired(response)){
            String newRoken = getNewToken();
            // The retry starts from the untouched chain.request(), not newRequest, so it carries
            // only the refreshed header. The string concatenation turns a null token into the text
            // "null".
            Request request = chain.request();
            Request newRequest1 = request.newBuilder()
                    .header("accessToken",newRoken+"")
                    .build();
            // The 403 response is closed first: OkHttp refuses a new request while it is open.
            response.close();
            // Only one retry is made: this second response is returned as is, even if it is
            // another 403.
            return chain.proceed(newRequest1);
        }
        return response;
    }

    /**
     * Static and synchronized, so 403s arriving on several threads refresh one at a time rather
     * than in parallel. It waits for the refresh's answer, so the retry carries the new token.
     */
    private static synchronized String getNewToken() throws IOException {
        // The latch is counted down in onAfter, which the library calls after onResponse or
        // onError, so either outcome ends the wait.
        final CountDownLatch answered = new CountDownLatch(1);
        // 通过刷新接口获取新的token
        String reFreshToken = CacheUtils.getString(MyApplication.getContext(), "reFreshToken");
        // execute is asynchronous and returns at once; the await below holds this thread until a
        // callback finishes or ten seconds pass.
        OkHttpUtils
                .get()
                .url("https://shop.example/wholesale/buyer/purchaser/permit/member/refresh/" + reFreshToken)
                .build()
                .execute(new StringCallback(){

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A rejected refresh is recognised only by "403" appearing somewhere in
                        // the exception's text.
                        if (e.toString().contains("403")){
                            //token失效，跳转登录界面重新登录获取
                            Intent intent1 = new Intent(MyApplication.getContext(), FragmentLoginActivity.class);
                            CacheUtils.removeString(MyApplication.getContext(),"userNum");
                            CacheUtils.removeString(MyApplication.getContext(),"password");
                            CacheUtils.removeString(MyApplication.getContext(),"accessToken");
                            CacheUtils.removeString(MyApplication.getContext(),"reFreshToken");
                            // FLAG_ACTIVITY_NEW_TASK is required to start an activity from the
                            // application context.
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            MyApplication.getContext().startActivity(intent1);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(MainActivity.TAG, "onResponse");
                        Gson gson = new Gson();
                        // Tokens are saved whenever data is present, before the code is checked.
                        // If data comes back with code 403, the new tokens are stored and then
                        // removed again as the login screen opens.
                        InfoResult infoResult = gson.fromJson(response, InfoResult.class);
                        if (infoResult.getData() != null){
                            String newtoken = infoResult.getData().getAccessToken();
                            CacheUtils.removeString(MyApplication.getContext(),"accessToken");
                            CacheUtils.removeString(MyApplication.getContext(),"reFreshToken");
                            CacheUtils.saveString(MyApplication.getContext(),"accessToken",newtoken);
                            CacheUtils.saveString(MyApplication.getContext(),"reFreshToken",infoResult.getData().getRefreshToken());
                            if (infoResult.getCode() == 403){
                                //token失效，跳转登录界面重新登录获取
                                Intent intent = new Intent(MyApplication.getContext(), FragmentLoginActivity.class);
                                CacheUtils.removeString(MyApplication.getContext(),"userNum");
                                CacheUtils.removeString(MyApplication.getContext(),"password");
                                CacheUtils.removeString(MyApplication.getContext(),"accessToken");
                                CacheUtils.removeString(MyApplication.getContext(),"reFreshToken");
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                MyApplication.getContext().startActivity(intent);
                            }
                        } else if (infoResult.getMsg().equals("用户已退出，请重新登录")){
                            //若退出登录操作但仍可查看账号下的信息
                            Intent intent2 = new Intent(MyApplication.getContext(), FragmentLoginActivity.class);
                            CacheUtils.removeString(MyApplication.getContext(),"userNum");
                            CacheUtils.removeString(MyApplication.getContext(),"password");
                            CacheUtils.removeString(MyApplication.getContext(),"accessToken");
                            CacheUtils.removeString(MyApplication.getContext(),"reFreshToken");
                            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            MyApplication.getContext().startActivity(intent2);
                            Toast.makeText(MyApplication.getContext(),infoResult.getMsg(),Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onAfter(int id) {
                        answered.countDown();
                    }
                });
        try {
            // On timeout or interrupt the method carries on. The interrupt flag is restored so
            // callers can still see it.
            answered.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Returns what is cached now: the new token after a successful refresh, the old one after
        // a timeout or an unmatched failure, or whatever CacheUtils gives for a removed key after
        // a logout.
        return CacheUtils.getString(MyApplication.getContext(), "accessToken");
    }

    private boolean isTokenExpired(Response response) {
        // Only status 403 counts as expired. Every other status passes through without a refresh.
        if(response.code() == 403) {
            return true;
        }
        return false;
    }
}
