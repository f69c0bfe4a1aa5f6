/*
 * Turns the cached "accessToken" into the JSON text of its claims. It splits the token on dots,
 * Base64url-decodes the middle segment and returns it as a UTF-8 string, or null when the cached
 * value is empty.
 */
package com.quaratra.squirrelCloudPicking.utils;

import android.util.Base64;

import com.quaratra.squirrelCloudPicking.app.MyApplication;

import java.io.UnsupportedEncodingException;

public class JwtDecodeUtils {
    /**
     *
     * @return JwtToken解析
     */
    public static String decodeBody(){
        String jwtToken = CacheUtils.getString(MyApplication.getContext(),"accessToken");
        //判断jwtToken是否为空
        if (!jwtToken.isEmpty()){
                // A JWT has the form header.payload.signature, so index 1 is the payload and the
                // token must contain at least one dot.
                String[] split_string = jwtToken.split("\\.");
                //对jwtToken数据进行解码

                byte[] decodedBody = android.util.Base64.decode(split_string[1],Base64.URL_SAFE);

                //对jwtToken数据进行解码
                try {
                    String claims =
                            new String(decodedBody, "UTF-8");
                    String base64EncodeByte =
                            new String(android.util.Base64.decode(split_string[1], Base64.URL_SAFE), "UTF-8");
                    return claims;
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    return null;
                }
        }
        else {
            return null;
        }

    }
}
