/*
 * Shows an image captcha and checks the typed answer against a server. On create, and on each tap
 * of the image, it GETs Constants.CAPTCHA_URL, maps the JSON to BaseBean and decodes the base64
 * image into the view. The submit button POSTs the entered text as "code" to
 * Constants.CAPTCHA_VERFIC_URL. On a success answer it shows the server message, dismisses the
 * dialog and then calls checkSuccess. Network errors and failed checks only show a Toast. Both
 * requests send the header sign=100 and request id 100.
 */
package com.quaratra.squirrelCloudPicking.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.base.BaseBean;
import com.quaratra.squirrelCloudPicking.base.VierifNumberBean;
import com.quaratra.squirrelCloudPicking.utils.Constants;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;

import okhttp3.Call;

public class NumberCaptchaDialog extends Dialog {

  private NumberCaptchaCheckListener numberCaptchaCheckListener;
  private ImageView number_captcha;
  private Button post_verify_captcha;
  /**
   * Data from the most recent captcha fetch; each successful fetch replaces it.
   */
  private BaseBean.TestImageBean bean;
  private VierifNumberBean vierifNumberBean;
  private EditText captcha_text;
  /**
   * The context from the constructor, used only to show Toasts from the request callbacks.
   */
  private Context mContext;

  /**
   * 校验成功回调事件；
   */
  public interface NumberCaptchaCheckListener {
    void checkSuccess();
  }

  public NumberCaptchaDialog(Context context, NumberCaptchaCheckListener listener) {
    super(context, R.style.LemonDialog);

    this.numberCaptchaCheckListener = listener;

    this.mContext = context;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.number_captcha_dialog);

    //number_captcha
    number_captcha = findViewById(R.id.number_captcha);
    number_captcha.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        //获取数据；
        getDataFromNet();
      }
    });

    //post_verify_captcha
    //提交验证；
    post_verify_captcha = findViewById(R.id.post_verify_captcha);
    post_verify_captcha.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        //校验数据；
        postDataFromNet();

      }
    });

    //captcha_text
    captcha_text = findViewById(R.id.captcha_text);


    // Dims everything behind the dialog to 70%; FLAG_DIM_BEHIND is what makes dimAmount take
    // effect.
    WindowManager.LayoutParams lp = getWindow().getAttributes();
    lp.dimAmount = 0.7f;
    getWindow().setAttributes(lp);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

    // The first fetch runs only after number_captcha has been found, because the response callback
    // writes into that view.
    getDataFromNet();

  }

  //编写网络请求（获取网络数据）
  private void getDataFromNet() {
    //请求接口；

    HashMap<String, String> headersMap = new HashMap<>();
    headersMap.put("sign", "100");

    String url = Constants.CAPTCHA_URL;

    OkHttpUtils
        .get()
        .headers(headersMap)
        .url(url)
        .id(100)
        .build()
        .execute(new StringCallback() {
          @Override
          public void onError(Call call, Exception e, int id) {
            Toast.makeText(mContext, "获取验证码失败", Toast.LENGTH_SHORT).show();
          }

          @Override
          public void onResponse(String response, int id) {
            Log.e("TAG", response);
            // The response is parsed into a generic JSON value and serialised back to a string
            // before fastjson binds it to BaseBean. Text that is not JSON makes the parse throw
            // inside the callback.
            Object jsonObject = JSONObject.parse(response);

            String s = jsonObject.toString();

            BaseBean baseBean = JSON.parseObject(s, BaseBean.class);

            bean = baseBean.getData();

            // When the response has no data, the previous captcha image stays on screen.
            if (bean != null) {
              byte[] decode = Base64.decode(bean.getImg(), Base64.DEFAULT);
              Bitmap jpeg = BitmapFactory.decodeByteArray(decode, 0, decode.length);
              number_captcha.setImageBitmap(jpeg);
            }

          }
        });
  }

  /**
   * 提交验证；
   * 1.编写请求；
   * 2.解析数据；
   * 3.校验成功后；
   * ①.成功：提示，关闭弹窗；
   * ②。返回失败：提示框；
   */
  private void postDataFromNet() {
    //请求接口；

    HashMap<String, String> headersMap = new HashMap<>();
    headersMap.put("sign", "100");

    HashMap<String, String> paramsMap = new HashMap<>();
    // The typed text is sent as is, without trimming.
    paramsMap.put("code", captcha_text.getText().toString());

    String url = Constants.CAPTCHA_VERFIC_URL;

    OkHttpUtils.post()
        .headers(headersMap)
        .params(paramsMap)
        .url(url)
        .id(100)
        .build()
        .execute(new StringCallback() {
          @Override
          public void onError(Call call, Exception e, int id) {
            Toast.makeText(mContext, "验证失败", Toast.LENGTH_SHORT).show();
          }

          @Override
          public void onResponse(String response, int id) {
            Object jsonObject = JSONObject.parse(response);

            String s = jsonObject.toString();
            //不为空；判断是否成功；
            VierifNumberBean vierifNumberBean = JSON.parseObject(s, VierifNumberBean.class);
            if (vierifNumberBean != null) {
              // A response passes if data is the string "true" or the success flag is set. For
              // example, data "false" with success true still dismisses the dialog and calls the
              // listener.
              if (vierifNumberBean.getData().equals("true") || vierifNumberBean.isSuccess() == true) {

                Toast.makeText(mContext, vierifNumberBean.getMsg(), Toast.LENGTH_SHORT).show();

                // dismiss runs before checkSuccess, so the listener runs with the dialog already
                // closed.
                dismiss();
                if (numberCaptchaCheckListener != null) {
                  numberCaptchaCheckListener.checkSuccess();
                }
              }
              // This check is separate from the one above. If data is "true" but success is false,
              // both run: the dialog is dismissed, the listener is called, and the message is
              // shown twice.
              if (!vierifNumberBean.isSuccess()) {
                Toast.makeText(mContext, vierifNumberBean.getMsg(), Toast.LENGTH_SHORT).show();
              }
            }


          }
        });
  }


}
