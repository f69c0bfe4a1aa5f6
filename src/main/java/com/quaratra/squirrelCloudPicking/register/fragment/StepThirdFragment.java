/*
 * Runs the third registration step, where a purchaser attaches a photo to each required or
 * optional material classification of their mold and then submits the account for audit. On
 * creation it may take the purchaser id and mold from the decoded token, writing them into static
 * fields of StepSecondFragment, and fires two requests that fill a required grid and an optional
 * grid. Tapping a cell records which grid and classification were tapped, then opens a one-photo
 * picker. The picked file goes through onActivityResult, uploadFile and savePurchaserMaterial,
 * which stores the returned URL against the purchaser and classification and redraws the matching
 * grid. The submit button sends the audit request; on success it clears the stored tokens and
 * returns to MainActivity.
 */
package com.quaratra.squirrelCloudPicking.register.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.app.MainActivity;
import com.quaratra.squirrelCloudPicking.app.MyApplication;
import com.quaratra.squirrelCloudPicking.app.net.MyStringCallback;
import com.quaratra.squirrelCloudPicking.register.adapter.ThirdFragmentChooseAdapter;
import com.quaratra.squirrelCloudPicking.register.adapter.ThirdFragmentNecessaryAdapter;
import com.quaratra.squirrelCloudPicking.register.bean.ImageCallBackBean;
import com.quaratra.squirrelCloudPicking.register.bean.MoldLimitBean;
import com.quaratra.squirrelCloudPicking.register.bean.PurchaserMaterial;
import com.quaratra.squirrelCloudPicking.utils.CacheUtils;
import com.quaratra.squirrelCloudPicking.utils.JwtDecodeUtils;
import com.quaratra.squirrelCloudPicking.utils.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zzti.fengyongge.imagepicker.PhotoSelectorActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.RequestBody;

public class StepThirdFragment extends Fragment {
    private ImageView tv_back;
    private GridView necessary_info, choose_info;
    private Button tv_second_next;
    /**
     * Set in onAttach from the host activity and cleared in onDetach, so the back arrow only
     * reaches the activity while the fragment is attached.
     */
    private StepThirdFragment.CallbackThirdFragment callbackThirdFragment;
    private ThirdFragmentNecessaryAdapter adapter;
    private ThirdFragmentChooseAdapter chooseAdapter;
    /**
     * Hold the parsed classification responses; their data lists are indexed in step with
     * requridImageCache and chooseImageCache, because each cache is filled in the same loop order
     * as the list it mirrors.
     */
    private MoldLimitBean requridLimitBean, chooseLimitBean;
    private ImageCallBackBean imageCallBackBean;
    /**
     * Set when a cell is tapped and read only after the upload finishes, to choose which cache and
     * grid savePurchaserMaterial updates.
     */
    private boolean requrid;
    //分别用于缓存全局必须和可选的materials(图片)信息缓存
    private List<PurchaserMaterial> requridImageCache = new ArrayList<>();
    private List<PurchaserMaterial> chooseImageCache = new ArrayList<>();
    //当前点击的分类ID
    private String currentClassificationId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.register_third_fragment, container, false);
        tv_back = view.findViewById(R.id.tv_back);
        necessary_info = view.findViewById(R.id.necessary_info);
        choose_info = view.findViewById(R.id.choose_info);
        tv_second_next = view.findViewById(R.id.tv_second_next);
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callbackThirdFragment.backToSecondFragment();
            }
        });
        // When the activity was started with skiptopupload equal to "3", the back arrow is hidden;
        // INVISIBLE keeps its space in the layout but it can no longer be tapped.
        if (Objects.equals(getActivity().getIntent().getStringExtra("skiptopupload"), "3")) {
            tv_back.setVisibility(View.INVISIBLE);
        }
        tv_second_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PutPurchaser();

            }
        });
        // A purchaserId and mold in the decoded token replace the ones left by step two, so this
        // step also works when opened from the banner (skiptopupload) without step two before it.
        if (JwtDecodeUtils.decodeBody() != null) {
            JSONObject jsonObject = JSON.parseObject(JwtDecodeUtils.decodeBody());
            JSONObject userContext = jsonObject.getJSONObject("userContext");
            // The key can exist with a null value, so both checks are needed before overwriting
            // the id left by step two; a missing or null mold likewise leaves the earlier
            // detailname in place.
            if (userContext.containsKey("purchaserId")) {
                if (userContext.getString("purchaserId") != null) {
                    StepSecondFragment.purchaerId = userContext.getString("purchaserId");
                }

            }
            if (userContext.getString("mold") != null) {
                StepSecondFragment.detailname = userContext.getString("mold");
            }
        }
        // Both requests are issued at once and complete independently, so the two grids can fill
        // in either order; each must run after the mold is settled above, since the mold is part
        // of the URL.
        Classifications0(true, necessary_info);
        Classifications1(false, choose_info);
        return view;
    }

    /**
     * Posts "required" as the text "true" or "false" to the mold's classifications endpoint. On a
     * non-empty response it adds one cache entry per classification, attaches a fresh adapter and
     * installs the tap handler. Errors are ignored, and a null or empty data list leaves the grid
     * without an adapter or tap handler.
     */
    public void Classifications0(Boolean bool, GridView gridView) {
        String url = "https://www.shop.example/wholesale/buyer/purchaser/purchaser/molds/" + StepSecondFragment.detailname + "/classifications";
        com.zhy.http.okhttp.OkHttpUtils.post()
                .url(url)
                .addParams("required", bool.toString())
                .build()
                .execute(new MyStringCallback() {
                             @Override
                             public void onError(okhttp3.Call call, Exception e, int id) {

                             }

                             @Override
                             public void onResponse(String response, int id) {
                                 requridLimitBean = new Gson().fromJson(response, MoldLimitBean.class);
                                 if (requridLimitBean.getData() != null && requridLimitBean.getData().size() > 0) {
                                     for (int i = 0; i < requridLimitBean.getData().size(); i++) {
                                         // Each entry starts with a null file path; its position
                                         // matches the position of the same classification in
                                         // requridLimitBean's data, which savePurchaserMaterial
                                         // relies on when copying the uploaded URL back.
                                         PurchaserMaterial purchaserMaterial = new PurchaserMaterial(requridLimitBean.getData().get(i).getClassificationId(), null);
                                         requridImageCache.add(purchaserMaterial);
                                     }
                                     adapter = new ThirdFragmentNecessaryAdapter(requridLimitBean.getData(), getActivity(), null);
                                     gridView.setAdapter(adapter);
                                     gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                         @Override
                                         public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                             // Both values are stored before the picker opens
                                             // because the photo comes back later through
                                             // onActivityResult and the upload callbacks, which
                                             // have no position of their own.
                                             requrid = true;
                                             currentClassificationId = requridLimitBean.getData().get(position).getClassificationId();
                                             // At most one photo, camera offered, request code 0,
                                             // which is the code onActivityResult checks for.
                                             photoSelect(getActivity(), 1, true, 0);
                                         }
                                     });
                                 }
                             }
                         }
                );

    }

    /**
     * Works like Classifications0 but for the optional grid, filling chooseLimitBean and
     * chooseImageCache; the parameter shadows the field of the same name, and both refer to the
     * same grid when called from onCreateView.
     */
    public void Classifications1(Boolean bool, GridView choose_info) {
        String url = "https://www.shop.example/wholesale/buyer/purchaser/purchaser/molds/" + StepSecondFragment.detailname + "/classifications";
        com.zhy.http.okhttp.OkHttpUtils.post()
                .url(url)
                .addParams("required", bool.toString())
                .build()
                .execute(new MyStringCallback() {
                             @Override
                             public void onError(okhttp3.Call call, Exception e, int id) {

                             }

                             @Override
                             public void onResponse(String response, int id) {
                                 chooseLimitBean = new Gson().fromJson(response, MoldLimitBean.class);
                                 if (chooseLimitBean.getData() != null && chooseLimitBean.getData().size() > 0) {
                                     for (int i = 0; i < chooseLimitBean.getData().size(); i++) {
                                         PurchaserMaterial purchaserMaterial = new PurchaserMaterial(chooseLimitBean.getData().get(i).getClassificationId(), null);
                                         chooseImageCache.add(purchaserMaterial);
                                     }
                                     chooseAdapter = new ThirdFragmentChooseAdapter(chooseLimitBean.getData(), getActivity(), null);
                                     choose_info.setAdapter(chooseAdapter);
                                     choose_info.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                         @Override
                                         public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                             requrid = false;
                                             currentClassificationId = chooseLimitBean.getData().get(position).getClassificationId();
                                             // Unlike the required grid, the optional grid opens
                                             // the picker with the camera option turned off.
                                             photoSelect(getActivity(), 1, false, 0);
                                         }
                                     });
                                 }
                             }
                         }
                );

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results for request code 0 are handled, and resultCode is not checked; a result
        // with no intent uploads nothing.
        if (requestCode == 0 && data != null) {
            // The picker returns a serializable list of paths under "photos"; only the first is
            // used, matching the limit of 1 set in photoSelect.
            List<String> photos = (List<String>) data.getExtras().getSerializable("photos");
            Log.e("OkHttpUtils", "onActivityResult: " + photos);
            uploadFile(new File(photos.get(0)));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The last argument is passed to startActivityForResult as the request code. Starting from the
     * fragment rather than the activity routes the result back to this fragment's
     * onActivityResult.
     */
    public void photoSelect(Context context, int maxCount, boolean isshowCamera, int resultcode) {
        Intent intent = new Intent(context, PhotoSelectorActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("limit", maxCount);
        intent.putExtra("isShowCamera", isshowCamera);
        startActivityForResult(intent, resultcode);
    }


    public static StepThirdFragment newInstance() {
        StepThirdFragment stepThirdFragment = new StepThirdFragment();
        return stepThirdFragment;
    }

    public interface CallbackThirdFragment {
        void backToSecondFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement CallbackThirdFragment, or this cast throws
        // ClassCastException when the fragment is attached.
        callbackThirdFragment = (StepThirdFragment.CallbackThirdFragment) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference lets the detached fragment stop holding on to its former
        // activity.
        this.callbackThirdFragment = null;
    }

    /**
     * Sends a PUT to the purchaser's audit endpoint, with the purchaser id taken from
     * StepSecondFragment's static field. Success is judged by the text "200" appearing anywhere in
     * the response body rather than by a parsed status code.
     */
    public void PutPurchaser() {
        String url = "https://www.shop.example/wholesale/buyer/purchaser/purchaser/purchaser/" + StepSecondFragment.purchaerId + "/audit";
        // OkHttp rejects a PUT request without a body, so an empty zero-byte body is sent instead.
        RequestBody requestBody = RequestBody.create(null, new byte[0]);
        com.zhy.http.okhttp.OkHttpUtils.put().url(url)

                .requestBody(requestBody)
                .build()
                .execute(new MyStringCallback() {
                             @Override
                             public void onError(Call call, Exception e, int id) {
                                 String error = null;
                                 if (e.getMessage() != null) {
                                     error = e.getMessage();
                                 }
                                 // Only failures whose message mentions 400 are shown; they
                                 // display the exception's string from a fixed character offset
                                 // onward, and other failures pass silently.
                                 if (error != null && error.contains("400")) {
                                     Toast.makeText(getActivity(), e.toString().substring(56), Toast.LENGTH_SHORT).show();
                                 }
                             }

                             @Override
                             public void onResponse(String response, int id) {
                                 if (response.contains("200")) {
                                     ToastUtil toastUtil = new ToastUtil(Objects.requireNonNull(getActivity()), R.layout.toast_center, "提交成功,请重新登录!");
                                     toastUtil.show();
                                     // Removing both tokens means the user must log in again,
                                     // which is what the toast above asks for; MainActivity
                                     // receives the "clean" extra and this activity is finished.
                                     CacheUtils.removeString(MyApplication.getContext(), "accessToken");
                                     CacheUtils.removeString(MyApplication.getContext(), "reFreshToken");
                                     Intent intent = new Intent(getActivity(), MainActivity.class);
                                     intent.putExtra("clean", "clean");
                                     startActivity(intent);
                                     Objects.requireNonNull(getActivity()).finish();
                                 }
                             }
                         }
                );
    }

    /**
     * Uploads the picked image as a multipart field named "file". When the response has code 200
     * and data, the returned URL is handed to savePurchaserMaterial; upload errors are ignored.
     */
    public void uploadFile(File file) {
        Map<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("Content-Type", "multipart/form-data");
        com.zhy.http.okhttp.OkHttpUtils.post()
                .url("https://www.shop.example/wholesale/essential/common/common/upload/file")
                .headers(headerMap)
                .addFile("file", file.getName(), file)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        imageCallBackBean = new Gson().fromJson(response, ImageCallBackBean.class);
                        if (imageCallBackBean.getCode() == 200 && imageCallBackBean.getData() != null) {
                            savePurchaserMaterial(imageCallBackBean.getData().getUrl());
                        }
                        // Checked separately from the code test above, so a permission error is
                        // reported even when nothing is saved.
                        if (response.contains("20005")) {
                            Toast.makeText(getActivity(), "权限不足", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * Posts the uploaded file URL to the materials endpoint for the purchaser and
     * currentClassificationId. On a 200 response with data it finds the cache entry for that
     * classification in the grid chosen by requrid, stores the path there and in the parallel data
     * item, and replaces that grid's adapter so the new image shows.
     */
    public void savePurchaserMaterial(String filePath) {
        Map<String, String> headerMap = new HashMap<String, String>();
        Log.e("OkHttpUtils", "savePurchaserMaterial: " + StepSecondFragment.purchaerId);
        // currentClassificationId is read when the upload finishes, so it names whichever cell was
        // tapped last.
        String savePurchaserMaterialUrl = "https://www.shop.example/wholesale/buyer/purchaser/purchaser/purchaser/" + StepSecondFragment.purchaerId + "/materials/" + currentClassificationId;
        com.zhy.http.okhttp.OkHttpUtils.post()
                .url(savePurchaserMaterialUrl)
                .headers(headerMap)
                .addParams("filePath", filePath)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        imageCallBackBean = new Gson().fromJson(response, ImageCallBackBean.class);
                        if (imageCallBackBean.getCode() == 200 && imageCallBackBean.getData() != null) {
                            //上传成功后，更新图片的缓存信息
                            Toast.makeText(getActivity(), "上传成功", Toast.LENGTH_SHORT).show();
                            if (requrid) {
                                // Example: with required classifications [A, B, C] and B tapped,
                                // index 1 matches, so requridLimitBean's data item 1 gets the path
                                // and a new adapter is set on necessary_info; A and C keep their
                                // images.
                                for (int i = 0; i < requridImageCache.size(); i++) {
                                    PurchaserMaterial purchaserMaterial = requridImageCache.get(i);
                                    if (purchaserMaterial.getClassificationId().equals(currentClassificationId)) {
                                        purchaserMaterial.setFilePath(filePath);
                                        // Updating data by the cache index is correct only while
                                        // the cache and the data list share order and length, as
                                        // built in Classifications0.
                                        requridLimitBean.getData().get(i).setImage(purchaserMaterial.getFilePath());
                                        adapter = new ThirdFragmentNecessaryAdapter(requridLimitBean.getData(), getActivity(), null);
                                        necessary_info.setAdapter(adapter);
                                    }
                                }
                            } else {
                                // Mirrors the required branch for the optional grid, using
                                // chooseImageCache, chooseLimitBean and choose_info.
                                for (int i = 0; i < chooseImageCache.size(); i++) {
                                    PurchaserMaterial purchaserMaterial = chooseImageCache.get(i);
                                    if (purchaserMaterial.getClassificationId().equals(currentClassificationId)) {
                                        purchaserMaterial.setFilePath(filePath);
                                        chooseLimitBean.getData().get(i).setImage(purchaserMaterial.getFilePath());
                                        chooseAdapter = new ThirdFragmentChooseAdapter(chooseLimitBean.getData(), getActivity(), null);
                                        choose_info.setAdapter(chooseAdapter);

                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }
}
