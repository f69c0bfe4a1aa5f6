/*
 * Lets a buyer apply to return goods on an order. It loads the order details, shows the items
 * passed in by the launching screen, lets the user choose a reason from a server list and attach
 * one uploaded photo, and posts the request as JSON. onCreate binds the views, wires the clicks,
 * starts the order fetch and sends one preview request. The submit button works only after the
 * order fetch succeeds, because processData is what attaches its listener. The chosen reason, the
 * uploaded image URL and the typed description are kept in fields or views and read by Apply when
 * it sends.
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
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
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
import java.util.Objects;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * Expects two intent extras from its caller: applyBackMoney, used as the order sn in request
 * paths, and m, a serializable list of order items that is both shown and submitted.
 */
public class ApplyGoodsMoneyActivity extends AppCompatActivity {

    @BindView(R.id.dt_num_sn)
    public TextView dt_num_sn;    //订单号
    @BindView(R.id.order_status)
    public TextView order_status; //订单状态
    @BindView(R.id.dt_customer_medicine_recycle)
    public RecyclerView dt_customer_medicine_recycle;        // 订单详情页面的列表
    @BindView(R.id.dt_rl_openall)
    public RelativeLayout dt_rl_openall; //全部展开关闭按钮
    @BindView(R.id.dt_txt_open)
    public TextView dt_txt_open;     //文本
    @BindView(R.id.dt_back_money)
    public LinearLayout dt_back_money;
    @BindView(R.id.dt_back_good_reason)
    public LinearLayout dt_back_good_reason;
    @BindView(R.id.back_money)
    public LinearLayout back_money;
    @BindView(R.id.et_content)
    public AppCompatEditText et_content;
    @BindView(R.id.pick_p)
    public RelativeLayout pick_p;
    @BindView(R.id.photo)
    public ImageView photo;
    @BindView(R.id.submit)
    public Button submit;
    @BindView(R.id.back_price)
    public TextView back_price;
    @BindView(R.id.first_step)
    public Button first_step;
    @BindView(R.id.apply_num)
    public TextView apply_num;
    @BindView(R.id.apply_reason)
    public TextView apply_reason;
    /**
     * Sent as receipt; nothing in this class assigns it, so every request carries false.
     */
    private boolean check = false;
    /**
     * Empty until an upload succeeds; after that it holds a comma followed by the uploaded URL.
     */
    private StringBuilder images = new StringBuilder("");
    private long mLastClickTime = 0;    // 最后一次被点击的时间
    /**
     * Holds the reason text confirmed in the dialog; it stays empty, and is sent empty, until a
     * reason is confirmed.
     */
    private String result = "";

    List<CashInfoBean.Data.OrderItems> orderItems;


    /**
     * 初始化变量
     */
    public static final long TIME_INTERVAL = 1000;  // 防重复点击的最小间隔（毫秒）
    //订单详情子布局适配器
    private OrderMedicineDetailAdapter adapter;
    private CashInfoBean cashInfoBean;
    /**
     * Collects every path returned by the picker across results, while only the first path of each
     * result is uploaded.
     */
    private ArrayList<UploadGoodsBean> imageList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        imageList = new ArrayList<>();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.apply_goods_money_activity);
        // Binding has to come before init, which attaches listeners to the bound views.
        ButterKnife.bind(this);
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, Color.WHITE);
        init();
        // Sends a preview request, with b set to true, using the applyBackMoney extra as the order
        // sn; a preview reply never opens the progress screen.
        Apply(getIntent().getStringExtra("applyBackMoney"), true);

    }


    /**
     * 初始化相关的点击事件
     */
    private void init() {
        first_step.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        pick_p.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Allows one photo, offers the camera, and uses request code 0, which is the code
                // onActivityResult handles.
                photoSelect(ApplyGoodsMoneyActivity.this, 1, true, 0);
            }
        });
        // Started here so the submit button gets its listener once the order arrives.
        getCashIonfo();
        //点击原因
        dt_back_good_reason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 两次点击间隔大于TIME_INTERVAL才处理，防止重复点击
                long currentTime = System.currentTimeMillis();
                // mLastClickTime starts at 0, so the first click always opens the dialog. If a
                // dialog opened at 5000 ms, a click at 5600 ms (600 ≤ 1000) only shows the toast.
                // The time is updated only when a dialog opens, so toast clicks don't extend the
                // wait.
                if (currentTime - mLastClickTime > TIME_INTERVAL) {
                    final Dialog mcheapticketDialog = new Dialog(ApplyGoodsMoneyActivity.this, R.style.BottomDialog);
                    LinearLayout root = (LinearLayout) LayoutInflater.from(ApplyGoodsMoneyActivity.this).inflate(R.layout.back_reason_dialog, null);               //填充dialog布局
                    root.findViewById(R.id.close_cheap_list).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mcheapticketDialog.dismiss();
                        }
                    });
                    // Until the reasons arrive, this listener only closes the dialog; getReason
                    // replaces it once the list loads.
                    Button confirm_btn = (Button) root.findViewById(R.id.confirm_btn);
                    confirm_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mcheapticketDialog.dismiss();
                        }
                    });
                    RecyclerView back_money_recy = (RecyclerView) root.findViewById(R.id.back_money_recy);
                    // The request is asynchronous, so the dialog is laid out and shown at once and
                    // the list fills in later.
                    getReason("RETURN_GOODS", back_money_recy, confirm_btn, mcheapticketDialog);
                    mcheapticketDialog.setContentView(root);
                    // The dialog window is stretched across the screen and anchored to the bottom.
                    Window dialogWindow = mcheapticketDialog.getWindow();
                    dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    dialogWindow.setGravity(Gravity.BOTTOM);
                    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                    lp.x = 0;
                    lp.y = 0;
                    lp.width = getResources().getDisplayMetrics().widthPixels;
                    // Measuring with 0 for both specs (unspecified) gives the content's natural
                    // height, which is stored in lp.height.
                    root.measure(0, 0);
                    lp.height = root.getMeasuredHeight();
                    WindowManager w = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                    Display d = w.getDefaultDisplay();
                    DisplayMetrics metrics = new DisplayMetrics();
                    d.getMetrics(metrics);
                    // A display under 300 px tall gets a full-screen dialog; otherwise the layout
                    // is set to full width and a fixed 900 px height.
                    if (metrics.heightPixels < 300) {
                        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    } else {
                        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, 900);
                    }
                    dialogWindow.setAttributes(lp);
                    mcheapticketDialog.show();//显示对话框
                    mLastClickTime = currentTime;
                } else {
                    // 在两次间期间做其处理，认为是无效操作。所以提示：
                    Toast.makeText(ApplyGoodsMoneyActivity.this, "不要重复点击", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 从图片选择页得到选择的图片
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 0 && data != null) {
            // photos is read as a serializable list of file paths.
            List<String> mList = (List<String>) data.getExtras().getSerializable("photos");
            Log.e("OkHttpUtils", "onActivityResult: " + mList);

            // Every returned path is recorded, but only the first is uploaded below; with the
            // picker limited to one, that is the chosen photo.
            for (int i = 0; i < mList.size(); i++) {
                imageList.add(new UploadGoodsBean(mList.get(i), false));
            }
            Log.e("OkHttpUtils", "onActivityResult: " + imageList.size());
            if (mList.size() > 0) {
                File file = new File(mList.get(0));
                uploadFile(file);
            }

        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 进入图片选取填写动态页
     */
    public void photoSelect(Context context, final int selectMaxCount, boolean showCamera, int requestCode) {
        // Starts the picker without a transition animation and passes the count and camera flag as
        // the extras limit and isShowCamera; the result returns to onActivityResult under
        // requestCode.
        Intent intent = new Intent(context, PhotoSelectorActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("limit", selectMaxCount);
        intent.putExtra("isShowCamera", showCamera);
        startActivityForResult(intent, requestCode);
    }

    //图片上传
    public void uploadFile(final File file) {
        Map<String, String> heads = new HashMap<>();
        // The multipart header is set explicitly, next to the file part named file.
        heads.put("Content-Type", "multipart/form-data");
        OkHttpUtils
                .post()
                .url("https://www.shop.example/wholesale/essential/common/common/upload/file")
                .headers(heads)
                .addFile("file", file.getName(), file)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {

                        ImageCallBackBean imageCallBackBean = new Gson().fromJson(response, ImageCallBackBean.class);
                        // Success needs a parsed body, code 200 and a data object; in any other
                        // case the server's message is shown.
                        if (imageCallBackBean != null && imageCallBackBean.getCode() == 200 && imageCallBackBean.getData() != null) {
                            Toast.makeText(ApplyGoodsMoneyActivity.this, "上传成功", Toast.LENGTH_SHORT).show();
                            // The picker allows one photo, so a new one replaces the last. The
                            // comma prefix is removed in Apply before sending.
                            images.setLength(0);
                            images.append(",").append(imageCallBackBean.getData().getUrl());
                            Glide.with(ApplyGoodsMoneyActivity.this).load(file.getAbsoluteFile()).into(photo);
                        } else {
                            Toast.makeText(ApplyGoodsMoneyActivity.this, imageCallBackBean != null ? imageCallBackBean.getMsg() : null, Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure the local file is still loaded into photo, while images keeps
                        // its previous value.
                        Glide.with(ApplyGoodsMoneyActivity.this).load(file.getAbsoluteFile()).into(photo);
                        // Only a message containing this text produces a toast; other failures
                        // show nothing.
                        if (e.getMessage() != null && e.getMessage().contains("反馈内容不能为空")) {
                            Toast.makeText(ApplyGoodsMoneyActivity.this, "反馈内容不能为空", Toast.LENGTH_SHORT).show();

                        }
                    }
                });
    }

    /**
     * 获取原因列表
     */
    private void getReason(String serviceType, RecyclerView recyclerView, Button confirm_btn, Dialog mcheapticketDialog) {
        // serviceType becomes the last path segment; the dialog always asks for RETURN_GOODS.
        String url = "https://www.shop.example/wholesale/buyer/purchaser/order/afterSale/get/afterSaleReason/" + serviceType;
        OkHttpUtils.get().url(url)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        Reason reason = gson.fromJson(response, Reason.class);
                        // With no data, the adapter is never set and confirm keeps its plain
                        // dismiss behaviour.
                        if(reason.getData()!=null){
                            BackReasonAdapter adapter = new BackReasonAdapter(ApplyGoodsMoneyActivity.this, reason.getData());
                            recyclerView.setAdapter(adapter);
                            LinearLayoutManager manager = new LinearLayoutManager(ApplyGoodsMoneyActivity.this);
                            recyclerView.setLayoutManager(manager);
                            confirm_btn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // -1 means no row is checked, so confirming keeps the earlier
                                    // result and label.
                                    if (adapter.getCheckedPosition() != -1) {
                                        result = reason.getData().get(adapter.getCheckedPosition()).getReason();
                                        apply_reason.setText(result);
                                    }
                                    mcheapticketDialog.dismiss();
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * 获取订单详情子布局数据
     */
    public void getCashIonfo() {
        //显示数据
        String url = "https://www.shop.example/wholesale/buyer/purchaser/order/order/" + getIntent().getStringExtra("applyBackMoney");
        // Uses the same applyBackMoney extra as onCreate's preview request, here as the order path
        // segment.
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(ApplyGoodsMoneyActivity.this, "获取订单详情失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        cashInfoBean = gson.fromJson(response, CashInfoBean.class);
                        if(cashInfoBean.getData()!=null) {
                            apply_num.setText(cashInfoBean.getData().getOrder().getGoodsNum());
                            orderItems = cashInfoBean.getData().getOrderItems();
                            // The price is shown as returned with a ¥ prefix, so 12.50 becomes
                            // ¥12.50.
                            back_price.setText("¥" + cashInfoBean.getData().getOrder().getGoodsPrice());
                            // processData also wires submit, so the submit button has no listener
                            // before this point.
                            processData(orderItems, cashInfoBean);
                        }
                    }
                });
    }


    /***
     * 将数据显示在控件上--订单详情子布局信息
     */
    private void processData(List<CashInfoBean.Data.OrderItems> list, CashInfoBean cashInfoBean) {
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the real request, with preview false, keyed by the fetched order sn; on
                // success it opens the progress screen.
                Apply(cashInfoBean.getData().getOrder().getSn(), false);
            }
        });
        dt_num_sn.setText(cashInfoBean.getData().getOrder().getSn());
        String orderStatus = cashInfoBean.getData().getOrder().getOrderStatus();
        // Maps server status codes to labels; an unlisted status leaves the label unchanged.
        switch (orderStatus) {
            case "UNPAID":
                order_status.setText("未付款");
                break;
            case "PAID":
                order_status.setText("已付款");
                break;
            case "UNDELIVERED":
                order_status.setText("未发货");
                break;
            case "DELIVERED":
                order_status.setText("已发货");
                break;
            case "COMPLETED":
                order_status.setText("已完成");
                break;
            case "CANCELLED":
                order_status.setText("已取消");
                break;
        }
        //获取跳转传过来的集合
        List<CashInfoBean.Data.OrderItems> m = (List<CashInfoBean.Data.OrderItems>) getIntent().getSerializableExtra("m");
        //前两个数据显示
        List<CashInfoBean.Data.OrderItems> hdlist = new ArrayList<>();
        // The collapsed list holds only the first two items of the m extra: five items give items
        // 0 and 1, and one item shows alone. With no extra, the collapsed list is empty.
        if (null != m && m.size() > 0) {
            int all = hdlist.size();
            hdlist.addAll(m);
            if (hdlist.size() > 2) {
                hdlist = hdlist.subList(0, 2);
            }
        }


        //订单详情子布局适配器
        adapter = new OrderMedicineDetailAdapter(ApplyGoodsMoneyActivity.this, ApplyGoodsMoneyActivity.this);
        dt_customer_medicine_recycle.setLayoutManager(new LinearLayoutManager(ApplyGoodsMoneyActivity.this, RecyclerView.VERTICAL, false));
        dt_customer_medicine_recycle.setAdapter(adapter);
        // The list starts collapsed.
        adapter.setHideList(hdlist);

        // A final copy is needed because hdlist may be reassigned above, and an anonymous listener
        // can only capture effectively final locals.
        final List<CashInfoBean.Data.OrderItems> finalHdList = hdlist;
        dt_rl_openall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label text itself is the toggle state. When it reads 全部展开, the click shows
                // the full m list and switches the label to 收起; any other text collapses back to
                // the two items.
                if (dt_txt_open.getText().toString().equals("全部展开")) {
                    dt_txt_open.setText("收起");
                    // 展开
                    adapter.setOpenList(m);
                } else {
                    dt_txt_open.setText("全部展开");
                    // 关闭
                    adapter.setHideList(finalHdList);
                }

            }
        });
    }

    //申请退款
    private void Apply(String orderSn, boolean b) {
        // Each item in the m extra becomes one entry of goodsSkuList, carrying its id, count, item
        // sn and sku id.
        List<HashMap<String, Object>> ls = new ArrayList<>();
        List<CashInfoBean.Data.OrderItems> m = (List<CashInfoBean.Data.OrderItems>) getIntent().getSerializableExtra("m");
        for (int i = 0; i < m.size(); i++) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("goodsId", m.get(i).getId());
            map.put("num", m.get(i).getNum());
            map.put("orderItemSn", m.get(i).getSn());
            map.put("skuId", m.get(i).getSkuId());
            ls.add(map);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("goodsSkuList", ls);
        if(!images.toString().equals("")) {
            // The uploaded URL is kept with a leading comma, so dropping the first character
            // gives the URL. substring leaves the builder as it is for a later submit.
            params.put("images", images.substring(1));
        }
        Editable text = et_content.getText();
        // Throws if the edit field has no Editable, before any request is built.
        Objects.requireNonNull(text);
        params.put("problemDesc", text.toString());
        params.put("reason", result);
        params.put("receipt", check);
        // Sent as the string true or false, not as a JSON boolean; the same flag decides below
        // whether the reply opens the progress screen.
        params.put("preview", b + "");
        params.put("refundWay", "ORIGINAL");
        params.put("serviceType", "RETURN_GOODS");
        // fastjson serializes the map, including the nested list of maps, into the request body.
        String param = JSON.toJSONString(params);
        String url = "https://www.shop.example/wholesale/buyer/purchaser/order/afterSale/save/" + orderSn;
        OkHttpUtils.postString().url(url)
                .content(param)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        ApplyGoodsMoneyBean applyGoodsMoneyBean = gson.fromJson(response, ApplyGoodsMoneyBean.class);
                        // Only a non-preview reply with data opens ApplyprogressActivity, which
                        // receives the returned sn as ApplySn.
                        if (applyGoodsMoneyBean.getData() != null) {
                            if (!b) {
                                Intent intent = new Intent(ApplyGoodsMoneyActivity.this, ApplyprogressActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("ApplySn", applyGoodsMoneyBean.getData().getSn());
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        String message = e.getMessage();
                        // Only errors whose message contains 400 are shown to the user; all others
                        // show nothing.
                        if (message != null && message.contains("400")) {
                            Toast.makeText(ApplyGoodsMoneyActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

}
