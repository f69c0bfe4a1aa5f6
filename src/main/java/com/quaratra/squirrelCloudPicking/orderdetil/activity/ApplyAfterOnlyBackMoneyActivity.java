/*
 * Builds and sends a refund-only after-sale request for one order. Creating the screen starts two
 * requests. getCashIonfo loads the order details, and a preview Apply uses the intent extra
 * "applyBackMoney" as the order id and fills back_price with the refund amount. The user sets a
 * received/not-received status and a reason in two bottom dialogs, can upload one photo and can
 * type a description. The fields check, result and images carry those choices into the Apply body.
 * The submit button gets its listener only after the order details arrive; it sends Apply with
 * preview false, which opens ApplyprogressActivity with the new after-sale sn and closes this
 * screen.
 */
package com.quaratra.squirrelCloudPicking.orderdetil.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.leaf.library.StatusBarUtil;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.app.net.MyStringCallback;
import com.quaratra.squirrelCloudPicking.base.bean.CashInfoBean;
import com.quaratra.squirrelCloudPicking.orderdetil.adapter.BackReasonAdapter;
import com.quaratra.squirrelCloudPicking.orderdetil.adapter.OrderMedicineDetailAdapter;
import com.quaratra.squirrelCloudPicking.orderdetil.bean.ApplyGoodsMoneyBean;
import com.quaratra.squirrelCloudPicking.orderdetil.bean.Reason;
import com.quaratra.squirrelCloudPicking.register.bean.ImageCallBackBean;
import com.quaratra.squirrelCloudPicking.register.bean.UploadGoodsBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zzti.fengyongge.imagepicker.PhotoSelectorActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

//仅退款
public class ApplyAfterOnlyBackMoneyActivity extends AppCompatActivity {

    /**
     * Tapping this opens the photo picker with a limit of one photo and request code 0, which
     * onActivityResult matches.
     */
    @BindView(R.id.pick_p)
    public RelativeLayout pick_p;
    /**
     * Shows the picked file through Glide once its upload ends, on success and on error alike.
     */
    @BindView(R.id.photo)
    public ImageView photo;
    @BindView(R.id.submit)
    public Button submit;
    @BindView(R.id.dt_num_sn)
    public TextView dt_num_sn;

    @BindView(R.id.back)
    public Toolbar back;

    @BindView(R.id.order_status)
    public TextView order_status;

    @BindView(R.id.dt_customer_medicine_recycle)
    public RecyclerView dt_customer_medicine_recycle;
    /**
     * Created in processData, so it is null until the order details load; only listeners set up in
     * processData use it.
     */
    private OrderMedicineDetailAdapter adapter;
    @BindView(R.id.dt_rl_openall)
    public RelativeLayout dt_rl_openall;
    @BindView(R.id.dt_txt_open)
    public TextView dt_txt_open;
    @BindView(R.id.dt_back_money)
    public LinearLayout dt_back_money;
    /**
     * Sent as "receipt" in the Apply body. It is false until the "received" box is checked, and it
     * keeps the last box chosen even after that box is unchecked.
     */
    private boolean check = false;
    /**
     * Holds at most one ",url" entry, written by a successful upload.
     */
    private StringBuilder images = new StringBuilder("");
    private CashInfoBean cashInfoBean;
    /**
     * Comes from the fetched order details; the listed rows and the Apply body use the intent
     * extra "m" instead.
     */
    List<CashInfoBean.Data.OrderItems> orderItems;
    @BindView(R.id.dt_back_good_reason)
    public LinearLayout dt_back_good_reason;
    @BindView(R.id.return_reason)
    public TextView return_reason;
    @BindView(R.id.first_step)
    public Button first_step;
    /**
     * Debounce window in milliseconds. mLastClickTime is shared by both dialog openers, so opening
     * one dialog also blocks the other for one second.
     */
    public static final long TIME_INTERVAL = 1000;
    private long mLastClickTime = 0;
    /**
     * The reason text sent as "reason". It stays an empty string until a reason is confirmed in
     * the reason dialog.
     */
    private String result = "";
    @BindView(R.id.back_price)
    public TextView back_price;
    @BindView(R.id.et_content)
    public AppCompatEditText et_content;
    @BindView(R.id.return_price)
    public TextView return_price;
    @BindView(R.id.return_stauts)
    public TextView return_stauts;
    @BindView(R.id.back_money)
    public LinearLayout back_money;
    /**
     * Collects every path the picker returns and is never read in this class; only the first path
     * of each result is uploaded.
     */
    private ArrayList<UploadGoodsBean> imageList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.back_money_activity);
        ButterKnife.bind(this);
        setSupportActionBar(back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);
        //设置状态栏颜色
        StatusBarUtil.setColor(this, Color.WHITE);
        StatusBarUtil.setDarkMode(this);
        // init wires the dialogs and starts the order-detail request. The preview Apply that
        // follows sends preview true, so its response only fills back_price and does not leave the
        // screen.
        init();
        //申请金额请求
        Apply(getIntent().getStringExtra("applyBackMoney"), true);
        // This button leaves the screen without sending anything.
        first_step.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The toolbar up arrow closes the screen; the item is still passed to super.
        if (itemId == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sets up the photo area and both bottom dialogs, then fetches the order details. Each dialog
     * is inflated again on every open, so its views start fresh each time, while the chosen values
     * stay in the activity's fields and labels.
     */
    private void init() {
        pick_p.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoSelect(ApplyAfterOnlyBackMoneyActivity.this, 1, true, 0);
            }
        });
        getCashIonfo();
        dt_back_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                long currentTime = System.currentTimeMillis();// 获取当前系统时间
                // Example: with mLastClickTime at 0 a click at 5000 opens the dialog and stores
                // 5000. A click at 5600 gives 600, which is not above 1000, so only the toast
                // appears.
                if (currentTime - mLastClickTime > TIME_INTERVAL) {
                    //1 指定dialog的弹出位置
                    final Dialog mcheapticketDialog = new Dialog(ApplyAfterOnlyBackMoneyActivity.this, R.style.BottomDialog);
                    //2 指定弹出窗体的布局
                    LinearLayout inflate = (LinearLayout) LayoutInflater.from(ApplyAfterOnlyBackMoneyActivity.this).inflate(R.layout.back_good_dialog, null);
                    inflate.findViewById(R.id.close_cheap_list).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mcheapticketDialog.dismiss();
                        }
                    });
                    // Confirm and close both just dismiss the dialog; the checkboxes write their
                    // choice at once, so nothing is read at confirm time.
                    final Button mbutton = inflate.findViewById(R.id.confirm_btn);
                    mbutton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mcheapticketDialog.dismiss();
                        }
                    });
                    final CheckBox have_receive = inflate.findViewById(R.id.have_receive);
                    final CheckBox not_receive = inflate.findViewById(R.id.not_receive);
                    // The two boxes act as a pair: checking one unchecks the other. Unchecking
                    // fires with b false and changes nothing, so check and return_stauts keep the
                    // last positive choice.
                    have_receive.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            if (b) {
                                not_receive.setChecked(false);
                                check = true;
                                return_stauts.setText("已收到货");
                            }
                        }
                    });
                    not_receive.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            if (b) {
                                have_receive.setChecked(false);
                                check = false;
                                return_stauts.setText("未收到货");
                            }
                        }
                    });
                    //3 设置窗体布局
                    mcheapticketDialog.setContentView(inflate);
                    Window window = mcheapticketDialog.getWindow();
                    //4 设置窗体大小
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                    window.setGravity(Gravity.BOTTOM);
                    WindowManager.LayoutParams params = window.getAttributes();
                    params.x = 0;
                    params.y = 0;
                    //获取屏幕的宽
                    params.width = getResources().getDisplayMetrics().widthPixels;
                    // A measure spec of 0 is UNSPECIFIED with size 0, so the layout reports its
                    // natural height, which goes into params.height.
                    inflate.measure(0, 0);
                    params.height = inflate.getMeasuredHeight();
                    WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
                    DisplayMetrics metrics = new DisplayMetrics();
                    // 获取屏幕宽、高
                    windowManager.getDefaultDisplay().getMetrics(metrics);
                    // Screens shorter than 300 pixels get a full-screen dialog; taller ones get a
                    // fixed height of 600 pixels.
                    if (metrics.heightPixels < 300) {
                        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    } else {
                        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, 600);
                    }
                    window.setAttributes(params);
                    mcheapticketDialog.show();//显示对话框
                    // The timer is reset only when a dialog actually opens, so a blocked click
                    // does not extend the wait.
                    mLastClickTime = currentTime;
                } else {
                    Toast.makeText(ApplyAfterOnlyBackMoneyActivity.this, "不要重复点击", Toast.LENGTH_SHORT).show();
                }

            }
        });
        // Same bottom-dialog pattern as above, but the list of reasons comes from the server for
        // service type RETURN_MONEY, and on taller screens the fixed height is 900.
        dt_back_good_reason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                long currentTime = System.currentTimeMillis();// 获取当前系统时间
                if (currentTime - mLastClickTime > TIME_INTERVAL) {
                    //1 指定dialog的弹出位置
                    final Dialog mcheapticketDialog = new Dialog(ApplyAfterOnlyBackMoneyActivity.this, R.style.BottomDialog);
                    //2 指定弹出窗体的布局
                    LinearLayout inflate = (LinearLayout) LayoutInflater.from(ApplyAfterOnlyBackMoneyActivity.this).inflate(R.layout.back_reason_dialog, null);
                    //关闭
                    inflate.findViewById(R.id.close_cheap_list).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mcheapticketDialog.dismiss();
                        }
                    });
                    final Button mbutton = inflate.findViewById(R.id.confirm_btn);
                    // This first listener only closes the dialog. getReason replaces it once the
                    // reasons load, so a confirm tapped before the response arrives closes the
                    // dialog without choosing a reason.
                    mbutton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mcheapticketDialog.dismiss();
                        }
                    });
                    RecyclerView recyclerView = inflate.findViewById(R.id.back_money_recy);
                    // The request is asynchronous. The dialog shows first, with an empty list, and
                    // the list fills when the response arrives.
                    getReason("RETURN_MONEY", recyclerView, mbutton, mcheapticketDialog);
                    //3 设置窗体布局
                    mcheapticketDialog.setContentView(inflate);
                    Window window = mcheapticketDialog.getWindow();
                    //4 设置窗体大小
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                    window.setGravity(Gravity.BOTTOM);
                    WindowManager.LayoutParams params = window.getAttributes();
                    params.x = 0;
                    params.y = 0;
                    //获取屏幕的宽
                    params.width = getResources().getDisplayMetrics().widthPixels;
                    inflate.measure(0, 0);
                    params.height = inflate.getMeasuredHeight();
                    WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
                    DisplayMetrics metrics = new DisplayMetrics();
                    // 获取屏幕宽、高
                    windowManager.getDefaultDisplay().getMetrics(metrics);
                    if (metrics.heightPixels < 300) {
                        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    } else {
                        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, 900);
                    }
                    window.setAttributes(params);
                    mcheapticketDialog.show();//显示对话框
                    mLastClickTime = currentTime;
                } else {
                    Toast.makeText(ApplyAfterOnlyBackMoneyActivity.this, "不要重复点击", Toast.LENGTH_SHORT).show();
                }
            }
        });


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 0 matches the picker started from pick_p. resultCode is not checked; only a
        // null data intent is skipped.
        if (requestCode == 0) {
            if (data != null) {
                // The picker returns the selected paths as a serializable list under "photos".
                List<String> photos = (List<String>) data.getExtras().getSerializable("photos");
                Log.e("OkHttpUtils", "onActivityResult: "+photos );
                for (int i=0;i<photos.size();i++){
                    imageList.add(new UploadGoodsBean(photos.get(i),false));
                }
                Log.e("OkHttpUtils", "onActivityResult: "+imageList.size() );
                // Only the first path is uploaded, which matches the picker's limit of one.
                uploadFile(new File(photos.get(0)));//上传文件
            }
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Starts PhotoSelectorActivity without a transition animation, passing the photo limit and
     * whether the camera is offered. The result comes back to onActivityResult with the given
     * request code.
     */
    public void photoSelect(Context context, int limit, boolean isShowCamera, int requestCode) {
        Intent intent = new Intent(context, PhotoSelectorActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("limit", limit);
        intent.putExtra("isShowCamera", isShowCamera);
        startActivityForResult(intent, requestCode);
    }
    /**
     * Posts the file as a multipart form field named "file". On success it stores the returned URL
     * in images for the next Apply.
     */
    public void uploadFile(final File file) {
        Map<String, String> headersParams = new HashMap<>();
        headersParams.put("Content-Type", "multipart/form-data");
        OkHttpUtils.post()
                .url("https://www.shop.example/wholesale/essential/common/common/upload/file")
                .headers(headersParams)
                .addFile("file", file.getName(), file)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The local file is shown even though the upload failed. images is
                        // unchanged, so a submit right after this leaves the photo out of the
                        // body.
                        Glide.with(ApplyAfterOnlyBackMoneyActivity.this).load(file.getAbsoluteFile()).into(photo);
                        if (e.getMessage() != null && e.getMessage().contains("反馈内容不能为空")) {
                            Toast.makeText(ApplyAfterOnlyBackMoneyActivity.this, "反馈内容不能为空", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onResponse(String s, int id) {
                        Gson gson = new Gson();
                        ImageCallBackBean imageCallBackBean = gson.fromJson(s, ImageCallBackBean.class);
                        // The upload counts as a success only with a parsed body, code 200 and
                        // non-null data; anything else shows the server's message.
                        if (imageCallBackBean != null && imageCallBackBean.getCode() == 200 && imageCallBackBean.getData() != null) {
                            Toast.makeText(ApplyAfterOnlyBackMoneyActivity.this, "上传成功", Toast.LENGTH_SHORT).show();
                            // The picker allows one photo, so a new one replaces the last. The
                            // leading comma is required because Apply drops exactly the first
                            // character of images before sending it.
                            images.setLength(0);
                            images.append(",").append(imageCallBackBean.getData().getUrl());
                            Glide.with(ApplyAfterOnlyBackMoneyActivity.this).load(file.getAbsoluteFile()).into(photo);
                        } else {
                            Toast.makeText(ApplyAfterOnlyBackMoneyActivity.this, imageCallBackBean != null ? imageCallBackBean.getMsg() : null, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /**
     * Loads the after-sale reasons for serviceType into the dialog's list. It then sets the
     * confirm button to copy the checked reason into result and return_reason.
     */
    private void getReason(String serviceType, final RecyclerView recyclerView, final Button mbutton, Dialog mcheapticketDialog) {
        final String url = "https://www.shop.example/wholesale/buyer/purchaser/order/afterSale/get/afterSaleReason/" + serviceType;
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        final Reason reason = gson.fromJson(response, Reason.class);
                        // With null data the list stays empty and the confirm button keeps its
                        // first listener, which only closes the dialog.
                        if (reason.getData() != null) {
                            BackReasonAdapter adapter = new BackReasonAdapter(ApplyAfterOnlyBackMoneyActivity.this, reason.getData());
                            recyclerView.setAdapter(adapter);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ApplyAfterOnlyBackMoneyActivity.this);
                            recyclerView.setLayoutManager(linearLayoutManager);
                            mbutton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The chosen text is kept in result, which Apply sends as
                                    // "reason". return_reason only shows it. With no box checked
                                    // both stay as they were.
                                    if (adapter.getCheckedPosition() != -1) {
                                        String reason1 = reason.getData().get(adapter.getCheckedPosition()).getReason();
                                        result = reason1;
                                        return_reason.setText(reason1);
                                    }
                                    mcheapticketDialog.dismiss();
                                }
                            });
                        }
                    }

                    // Failures are ignored, which leaves the reason dialog with an empty list.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    //获取订单详情
    public void getCashIonfo() {
        // Uses the same intent extra that the preview Apply in onCreate uses as its order id.
        String url = "https://www.shop.example/wholesale/buyer/purchaser/order/order/" + getIntent().getStringExtra("applyBackMoney");
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(ApplyAfterOnlyBackMoneyActivity.this, "获取订单详情失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        cashInfoBean = gson.fromJson(response, CashInfoBean.class);
                        // processData runs only when data is present. Otherwise the submit button
                        // never gets a listener, and tapping it does nothing.
                        if (cashInfoBean.getData() != null) {
                            orderItems = cashInfoBean.getData().getOrderItems();
                            processData(orderItems, cashInfoBean);
                        }
                    }
                });
    }

    /**
     * Fills the order header, binds submit to a final Apply, and sets up a list that shows at most
     * two items until it is expanded.
     */
    private void processData(List<CashInfoBean.Data.OrderItems> orderItems, final CashInfoBean cashInfoBean) {
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The final request uses the order sn from the fetched details, not the intent
                // extra, and sends preview false.
                String sn = cashInfoBean.getData().getOrder().getSn();
                Apply(sn, false);
            }
        });
        dt_num_sn.setText(cashInfoBean.getData().getOrder().getSn());
        // An unknown status string matches no case, and order_status keeps its layout text.
        switch (cashInfoBean.getData().getOrder().getOrderStatus()) {
            case "UNPAID"://待付款
                order_status.setText("未付款");
                break;
            case "PAID"://已付款
                order_status.setText("已付款");
                break;
            case "DELIVERED"://已发货
                order_status.setText("已发货");
                break;
            case "COMPLETED"://已完成
                order_status.setText("已完成");
                break;
            case "CANCELLED"://已取消
                order_status.setText("已取消");
                break;
            case "UNDELIVERED"://未发货
                order_status.setText("未发货");
                break;
        }
        // The rows come from the intent extra "m". Example: with 5 items the collapsed view shows
        // items 0 and 1, and "expand all" shows all 5.
        final List<CashInfoBean.Data.OrderItems> mList = (List<CashInfoBean.Data.OrderItems>) getIntent().getSerializableExtra("m");
        List<CashInfoBean.Data.OrderItems> hdList = new ArrayList<>();
        if (mList != null) {
            if (mList.size() > 0) {
                hdList.addAll(mList);
                if (hdList.size() > 2) {
                    hdList = hdList.subList(0, 2);
                }
            }
        }
        adapter = new OrderMedicineDetailAdapter(ApplyAfterOnlyBackMoneyActivity.this, ApplyAfterOnlyBackMoneyActivity.this);
        dt_customer_medicine_recycle.setLayoutManager(new LinearLayoutManager(ApplyAfterOnlyBackMoneyActivity.this, LinearLayoutManager.VERTICAL, false));
        dt_customer_medicine_recycle.setAdapter(adapter);
        //设置没有隐藏的item
        adapter.setHideList(hdList);
        final List<CashInfoBean.Data.OrderItems> finalHdList = hdList;
        dt_rl_openall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current label text decides the direction, so the label must be exactly
                // "全部展开" for the next tap to expand.
                if (dt_txt_open.getText().toString().equals("全部展开")) {
                    dt_txt_open.setText("收起");
                    adapter.setOpenList(mList);
                } else {
                    dt_txt_open.setText("全部展开");
                    adapter.setHideList(finalHdList);
                }
            }
        });
    }

    /**
     * Posts the after-sale body for order sn. With preview true the server's answer only updates
     * back_price. With preview false a returned record opens the progress screen and closes this
     * one.
     */
    private void Apply(String sn, boolean preivew) {
        JSONObject jsonObject = new JSONObject();
        JSONArray skuArray = new JSONArray();
        // Each item in the intent extra "m" becomes one goodsSkuList entry with goodsId, num,
        // orderItemSn and skuId. The loop reads the extra directly and does not check it for null.
        List<CashInfoBean.Data.OrderItems> goodsList = (List<CashInfoBean.Data.OrderItems>) getIntent().getSerializableExtra("m");
        for (int i = 0; i < goodsList.size(); i++) {
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("goodsId", goodsList.get(i).getId());
            jsonObject1.put("num", goodsList.get(i).getNum());
            jsonObject1.put("orderItemSn", goodsList.get(i).getSn());
            jsonObject1.put("skuId", goodsList.get(i).getSkuId());
            skuArray.add(jsonObject1);
        }

        jsonObject.put("goodsSkuList", skuArray);
        // A successful upload leaves ",url", so images starts with a comma once non-empty and
        // ",u1" is sent as "u1". With no successful upload the images key is left out of the body.
        if (!images.toString().equals("")) {
            // 去掉开头的逗号
            jsonObject.put("images", images.substring(1));
        }
        Editable problemDesc = et_content.getText();
        // The description is sent as typed; an empty field gives an empty string.
        jsonObject.put("problemDesc", problemDesc.toString());
        jsonObject.put("reason", result);
        jsonObject.put("receipt", check);
        // preview is sent as the string "true" or "false", while receipt is sent as a JSON
        // boolean.
        jsonObject.put("preview", preivew + "");
        // Refund way and service type are fixed for this screen. The service type matches the one
        // used to load the reasons.
        jsonObject.put("refundWay", "ORIGINAL");
        jsonObject.put("serviceType", "RETURN_MONEY");
        String url = "https://www.shop.example/wholesale/buyer/purchaser/order/afterSale/save/" + sn;
        OkHttpUtils.postString()
                .url(url)
                .content(jsonObject.toString())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        String message = e.getMessage();
                        // Only error messages that contain "400" are shown, with their first 35
                        // characters cut off. Other failures give the user no feedback.
                        if (message != null && message.contains("400")) {
                            Toast.makeText(ApplyAfterOnlyBackMoneyActivity.this, e.getMessage().substring(35), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        ApplyGoodsMoneyBean applyGoodsMoneyBean = gson.fromJson(response, ApplyGoodsMoneyBean.class);
                        if (applyGoodsMoneyBean.getData() != null) {
                            // Both the preview and the final call write the returned refund price
                            // into back_price.
                            back_price.setText(applyGoodsMoneyBean.getData().getApplyRefundPrice() + "");
                            // Only the final submission navigates. It passes the new record's sn
                            // as "ApplySn" and finishes, so pressing back on the progress screen
                            // does not return here.
                            if (!preivew) {
                                Intent intent = new Intent(ApplyAfterOnlyBackMoneyActivity.this, ApplyprogressActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("ApplySn", applyGoodsMoneyBean.getData().getSn());
                                intent.putExtras(bundle);
                                startActivity(intent);
                                finish();
                            }

                        }
                    }
                });
    }
}
