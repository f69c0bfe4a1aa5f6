/*
 * Builds the member-center screen and keeps its server-backed figures current. initView binds the
 * views, registers this fragment as their click listener and pads the header below the status bar.
 * initData loads the wallet balance and a default avatar once. onResume re-requests points, order
 * badge counts, the after-sale badge, the contact phone list and the login label. Each request
 * parses its JSON reply with Gson and writes straight into the bound views, so initView must have
 * run first. The login label depends on a cached access token whose decoded body carries an expiry
 * and a user name.
 */
package com.quaratra.squirrelCloudPicking.user.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.ParseException;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.badgeview.BGABadgeLinearLayout;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.leaf.library.StatusBarUtil;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.app.FragmentLoginActivity;
import com.quaratra.squirrelCloudPicking.app.net.MyStringCallback;
import com.quaratra.squirrelCloudPicking.base.BaseFragment;
import com.quaratra.squirrelCloudPicking.home.web.WebActivity;
import com.quaratra.squirrelCloudPicking.setting.activity.SettingActivity;
import com.quaratra.squirrelCloudPicking.user.activity.AllOrderActivity;
import com.quaratra.squirrelCloudPicking.user.activity.ApplySaleActivity;
import com.quaratra.squirrelCloudPicking.user.activity.BalanceActivity;
import com.quaratra.squirrelCloudPicking.user.activity.CollecGoodsActivity;
import com.quaratra.squirrelCloudPicking.user.activity.CouponActivity;
import com.quaratra.squirrelCloudPicking.user.activity.MyFootHistoryActivity;
import com.quaratra.squirrelCloudPicking.user.activity.OpinionActivity;
import com.quaratra.squirrelCloudPicking.user.activity.certifActivity;
import com.quaratra.squirrelCloudPicking.user.adapter.DelAdapter;
import com.quaratra.squirrelCloudPicking.user.bean.AfterSaleNumBean;
import com.quaratra.squirrelCloudPicking.user.bean.DelPhoneBean;
import com.quaratra.squirrelCloudPicking.user.bean.MemberOvBean;
import com.quaratra.squirrelCloudPicking.user.bean.MemberWalletBean;
import com.quaratra.squirrelCloudPicking.user.bean.OrderStatusNum;
import com.quaratra.squirrelCloudPicking.user.bean.WeChatBean;
import com.quaratra.squirrelCloudPicking.user.view.RoundPicView;
import com.quaratra.squirrelCloudPicking.user.view.TelePhoneDialog;
import com.quaratra.squirrelCloudPicking.utils.CacheUtils;
import com.quaratra.squirrelCloudPicking.utils.JwtDecodeUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One onClick handles every registered view by switching on its id; a registered id with no
 * matching case does nothing when tapped.
 */
public class UserFragment extends BaseFragment implements View.OnClickListener {
    private TextView tv_register_login;
    private TextView tv_all_order;
    private TextView tv_money;
    private LinearLayout tv_certif_manage;
    private ImageView tv_setting_btn;
    private LinearLayout tv_exculusive_phone;
    private LinearLayout tv_get_ticket;
    private LinearLayout tv_my_collection;
    private LinearLayout balance;
    private LinearLayout to_order;
    private LinearLayout my_foot_hository;
    private RoundPicView upload_sculpture_head;
    private LinearLayout tv_opinion;
    private RecyclerView del_recy;
    private LinearLayout iv_ll3;
    private TextView tv_scoring;
    /**
     * These badge layouts show per-status counts; getOrderNum fills the four order badges and
     * getAfterSale fills the refund badge.
     */
    private BGABadgeLinearLayout tv_wait_pay;
    private BGABadgeLinearLayout tv_giveback_money;
    private BGABadgeLinearLayout tv_wait_send;
    private BGABadgeLinearLayout tv_wait_recive;
    private BGABadgeLinearLayout tv_wait_think;
    private LinearLayout mine_lin;

    @Override
    public View initView() {
        Log.e("ContentValues", "用户中心的Fragment的UI被初始化了");
        View view = View.inflate(mContext, R.layout.mine_item, null);
        tv_register_login = view.findViewById(R.id.tv_register_login);
        tv_setting_btn = (ImageView)view.findViewById(R.id.tv_setting_btn);
        tv_exculusive_phone = view.findViewById(R.id.tv_exculusive_phone);
        tv_get_ticket = view.findViewById(R.id.tv_get_ticket);
        tv_my_collection = view.findViewById(R.id.tv_my_collection);
        tv_money = view.findViewById(R.id.tv_money);
        balance = view.findViewById(R.id.balance);
        to_order = view.findViewById(R.id.to_order);
        tv_all_order = view.findViewById(R.id.tv_all_order);
        tv_scoring = view.findViewById(R.id.tv_scoring);
        my_foot_hository = view.findViewById(R.id.my_foot_hository);
        upload_sculpture_head = view.findViewById(R.id.upload_sculpture_head);
        tv_certif_manage = view.findViewById(R.id.tv_certif_manage);
        tv_opinion = view.findViewById(R.id.tv_opinion);
        del_recy = view.findViewById(R.id.del_recy);
        iv_ll3 = view.findViewById(R.id.iv_ll3);

        tv_wait_pay = view.findViewById(R.id.tv_wait_pay);
        tv_wait_send = view.findViewById(R.id.tv_wait_send);
        tv_wait_recive = view.findViewById(R.id.tv_wait_recive);
        tv_wait_think = view.findViewById(R.id.tv_wait_think);
        tv_wait_pay.setOnClickListener(this);
        tv_wait_send.setOnClickListener(this);
        tv_wait_recive.setOnClickListener(this);
        tv_wait_think.setOnClickListener(this);
        tv_giveback_money = view.findViewById(R.id.tv_giveback_money);
        tv_giveback_money.setOnClickListener(this);
        tv_opinion.setOnClickListener(this);
        to_order.setOnClickListener(this);
        tv_certif_manage.setOnClickListener(this);
        upload_sculpture_head.setOnClickListener(this);
        my_foot_hository.setOnClickListener(this);
        tv_my_collection.setOnClickListener(this);
        tv_exculusive_phone.setOnClickListener(this);
        tv_get_ticket.setOnClickListener(this);
        tv_setting_btn.setOnClickListener(this);
        balance.setOnClickListener(this);
        tv_all_order.setOnClickListener(this);
        mine_lin = (LinearLayout)view.findViewById(R.id.mine_lin);
        // The work is posted so it runs after the view is attached and laid out. The gradient is
        // applied first, then top padding equal to the status bar height pushes the header content
        // below the bar.
        mine_lin.post(new Runnable() {
            @Override
            public void run() {
                StatusBarUtil.setGradientColor(getActivity(),mine_lin);
                mine_lin.setPadding(0, getStatusBarHeight(getActivity()), 0,0);
            }
        });
        return view;
    }


    /**
     * Creates the fragment with no arguments bundle, since nothing in this class reads arguments.
     */
    public static UserFragment newInstance() {
        return new UserFragment();
    }

    //获取状态栏高度，解决沉浸式与标题栏的遮挡问题
    public static int getStatusBarHeight(Context context) {
        // Looks up the system dimension by name in the "android" package and converts it to whole
        // pixels for the header padding.
        int resourceId = context.getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }
    /**
     * Formats the value as a Date down to seconds and parses it back, which drops any
     * milliseconds. A parse failure is printed and the method returns null, which compareDate
     * treats as "equal".
     */
    public static Date longToDate(long currentSeconds) throws ParseException {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        String dateString = sdf.format(new Date(currentSeconds));

        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date date = null;

        try {

            date = sdf2.parse(dateString);

        } catch (java.text.ParseException e) {

            e.printStackTrace();

        }

        return date;

    }

    /**
     * Returns 1 when start is after end, 2 when start is before end, and 0 when they are equal,
     * when end is null, or when an exception is thrown (for example a null start). Example: start
     * 100 and end 200 gives 2. checkName accepts only 2, so an exact match counts as expired.
     */
    public static int compareDate(Date start, Date end) {

        if (end == null) {

            return 0;

        } else {

            try {

                //当前时间比到期时间长(刚好过期也算过期),反之未过期

                if (start.getTime() > end.getTime()) {

                    return 1;

                } else if (start.getTime() < end.getTime()) {

                    return 2;

                } else {

                    return 0;

                }

            } catch (Exception e) {

                e.printStackTrace();

                return 0;

            }

        }

    }

    private void getOrderNum() {
        // Errors are swallowed, so on failure every badge keeps whatever it showed before.
        OkHttpUtils.get().url("https://www.mall.example/wholesale/buyer/purchaser/order/order/orderStatus/statistics").build().execute(new MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                OrderStatusNum arrayBean = new Gson().fromJson(response, OrderStatusNum.class);
                // A null data list leaves all badges unchanged. A status that is absent from the
                // reply also leaves its badge unchanged, so a count that drops out of the reply is
                // not cleared.
                if (arrayBean.getData() != null) {
                    for (int i = 0; i < arrayBean.getData().size(); i++) {
                        // The mapping is UNDELIVERED to wait-send, COMPLETED to wait-think, UNPAID
                        // to wait-pay and DELIVERED to wait-receive. Example: [{UNPAID, 3}] sets
                        // only the pay badge to "3".
                        if (Objects.equals(arrayBean.getData().get(i).getOrderStatus(), "UNDELIVERED")) {
                            tv_wait_send.showTextBadge(arrayBean.getData().get(i).getNum() + "");

                        }
                        if (Objects.equals(arrayBean.getData().get(i).getOrderStatus(), "COMPLETED")) {
                            tv_wait_think.showTextBadge(arrayBean.getData().get(i).getNum() + "");

                        }
                        if (Objects.equals(arrayBean.getData().get(i).getOrderStatus(), "UNPAID")) {
                            tv_wait_pay.showTextBadge(arrayBean.getData().get(i).getNum() + "");

                        }
                        if (Objects.equals(arrayBean.getData().get(i).getOrderStatus(), "DELIVERED")) {
                            tv_wait_recive.showTextBadge(arrayBean.getData().get(i).getNum() + "");

                        }
                    }
                }

            }
        });
    }

    //申请售后，各个状态的个数

    private void getAfterSale() {
        // Only entries whose serviceStatus is APPLY reach the refund badge; every other status is
        // ignored. On an error the badge stays as it was.
        OkHttpUtils.get().url("https://www.mall.example/wholesale/buyer/purchaser/order/afterSale/serviceStatus/statistics").build().execute(new MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                AfterSaleNumBean afterNumBean = new Gson().fromJson(response, AfterSaleNumBean.class);
                if (afterNumBean.getData() != null && afterNumBean.getData().size() > 0) {
                    for (int i = 0; i < afterNumBean.getData().size(); i++) {
                        if (Objects.equals(afterNumBean.getData().get(i).getServiceStatus(), "APPLY")) {
                            tv_giveback_money.showTextBadge(String.valueOf(afterNumBean.getData().get(i).getNum()));
                        }
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        // The wallet request and the avatar load run only once per view creation, unlike the
        // figures that onResume refreshes.
        super.initData();
        Log.e("ContentValues", "用户中心的Fragment的数据被初始化了");
        //查询会员钱包
        wallet();

        // Always loads the bundled default head image; no user-specific avatar is fetched here.
        Glide.with(mContext)
                .load(R.mipmap.sculpture_head)
                .into(upload_sculpture_head);


    }

    @Override
    public void onResume() {
        // Everything called here runs again each time the fragment resumes. This means counts
        // changed on another screen show up when the user comes back.
        super.onResume();
        getMemberPointsHistoryVO();
        getOrderNum();
        getAfterSale();
        checkName();
        getDel();
    }

    private void getDel() {
        // Fetches the contact mobile list. The list is filled only when the code is 200 and at
        // least one number is returned; otherwise the iv_ll3 section is hidden.
        OkHttpUtils.get().url("https://www.mall.example/wholesale/essential//common/common/im/mobile").build().execute(new MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                DelPhoneBean delPhoneBean = new Gson().fromJson(response, DelPhoneBean.class);
                if (delPhoneBean.getCode() == 200) {
                    // An empty mobile list hides the section the same way a non-200 code does.
                    if (delPhoneBean.getData().getMobiles().size() > 0) {
                        DelAdapter adapter = new DelAdapter(mContext);
                        adapter.setList(delPhoneBean.getData());
                        del_recy.setAdapter(adapter);
                        del_recy.setLayoutManager(new LinearLayoutManager(mContext));
                        // The adapter reports the tapped position, and that position indexes back
                        // into the same mobiles list captured from this reply.
                        adapter.setOnItemDelClickListener(new DelAdapter.OnClickListener() {

                            @Override
                            public void OnItemClick(int position) {
                                TelePhoneDialog dialog = new TelePhoneDialog(mContext, R.style.MyDialog);
                                String s = delPhoneBean.getData().getMobiles().get(position);
                                int length = s.length();
                                String phoneNum = "";
                                // A non-empty number is split 3-4-rest for display, so
                                // "12345678901" becomes "123-4567-8901". An empty string is shown
                                // as it is.
                                if (!Objects.equals(s, "")) {
                                    phoneNum = s.substring(0, 3) + "-" + s.substring(3, 7) + "-" + s.substring(7, length);
                                } else {
                                    phoneNum = s;
                                }


                                dialog.setPhoneNum(phoneNum);
                                dialog.setCallclickListener("拨打电话", new TelePhoneDialog.onCallOnClickListen() {
                                    @Override
                                    public void onCallClick() {
                                        // The dialer gets the raw number from the list, not the
                                        // hyphenated display string.
                                        callPhone(delPhoneBean.getData().getMobiles().get(position));
                                        dialog.dismiss();  //dialog.dismiss()弹出窗口关闭
                                    }
                                });
                                dialog.setOnCallCancelLitener("取消", new TelePhoneDialog.onCallCancelClickListener() {
                                    @Override
                                    public void onCallCancel() {
                                        dialog.dismiss();  //dialog.dismiss()弹出窗口关闭
                                    }
                                });
                                dialog.show();

                            }

                        });
                    } else {
                        iv_ll3.setVisibility(View.GONE);
                    }
                } else {
                    iv_ll3.setVisibility(View.GONE);
                }
            }
        });
    }

    //判断有没有登录，拿到用户名给tv_register_login执行setText（）
    private void checkName() {
        // With no cached token, or an empty one, only the tap target is set to the login screen;
        // the label text is left as it was.
        String token = CacheUtils.getString(mContext, "accessToken");
        if (token != null && !token.equals("")) {
            //已登录，执行设置用户名操作
            String decodeBody = JwtDecodeUtils.decodeBody();
            try {
                JSONObject jsonObject = new JSONObject(decodeBody);
                Object exp = jsonObject.get("exp"); //过期时间，判断是否过期
                String userContext = (String) jsonObject.get("userContext");
                JSONObject context = new JSONObject(userContext);
                String purchaserName = (String) context.get("purchaserName"); //用户名
                // This is seconds since epoch, matching the unit of exp. Both values go through
                // longToDate the same way, so compareDate compares like with like.
                long l = System.currentTimeMillis() / 1000;  //现在的时间戳
                //时间戳转化成时间格式
                Date currentTime = longToDate(l);
                Date date = longToDate(Long.parseLong(exp.toString()));

                // Only 2, meaning now is before the expiry, shows the name and opens member info
                // on tap. Any other result falls back to the login prompt.
                int i = compareDate(currentTime, date);//结果为2，已登录，且未过期
                if (i == 2) {
                    tv_register_login.setText(purchaserName);
                    tv_register_login.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //跳转到设置页面，会员信息页面
                            Intent intent = new Intent(mContext, SettingActivity.class);
                            intent.putExtra("memberInfo", "memberInfo");
                            mContext.startActivity(intent);
                        }
                    });
                } else {
                    // The expired case resets the label text and makes a tap open the login
                    // screen.
                    tv_register_login.setText("登录/注册");
                    tv_register_login.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, FragmentLoginActivity.class);
                            mContext.startActivity(intent);
                        }
                    });
                }

            } catch (JSONException e) {
                // Malformed JSON or a missing key lands here and leaves the label and its click
                // target unchanged.
                e.printStackTrace();
            }


        } else {
            tv_register_login.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击了跳转到登录页面
                    Intent intent = new Intent(mContext, FragmentLoginActivity.class);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public void onStart() {
        // checkName also runs in onResume, so a normal start calls it twice. Each call only
        // rewrites the label text and its listener.
        super.onStart();
        checkName();

    }

    private void wallet() {
        // Errors are ignored. A reply with null data leaves the balance text as it was; otherwise
        // the wallet value's toString is shown as it is.
        OkHttpUtils.get().url("https://www.mall.example/wholesale/buyer/purchaser/wallet/wallet").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {

            }

            @Override
            public void onResponse(String response, int id) {

                MemberWalletBean memberWalletBean = new Gson().fromJson(response, MemberWalletBean.class);
                if (memberWalletBean.getData() != null) {
                    tv_money.setText(memberWalletBean.getData().getMemberWallet().toString());
                }
            }
        });
    }

    /**
     * 打电话
     */
    public void callPhone(String phoneNum) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // the user still has to confirm.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
        startActivity(intent);
    }

    //打开专属客服页面
    private void weichat() {
        // Fetches the customer-care page link and robot name, then opens WebActivity with them
        // under the "morelink" and "cust_name" extras. Nothing opens if the request fails or the
        // data is null.
        OkHttpUtils.get().url("https://www.mall.example/wholesale/essential/common/common/cust/care").build().execute(new MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                WeChatBean weChatBean = new Gson().fromJson(response, WeChatBean.class);
                if (weChatBean.getData() != null) {
                    String linkUrl = weChatBean.getData().getH5();
                    Intent intent = new Intent(mContext, WebActivity.class);
                    intent.putExtra("morelink", linkUrl);
                    intent.putExtra("cust_name", weChatBean.getData().getRobotName());
                    startActivity(intent);
                }
            }
        });
    }

    //获取积分
    private void getMemberPointsHistoryVO() {
        // Refreshed on every resume. Null data leaves the previous points text; otherwise
        // totalPoint is turned into a string by concatenation.
        OkHttpUtils.get().url("https://www.mall.example/wholesale/buyer/purchaser/member/memberPointsHistory/getMemberPointsHistoryVO").build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int i) {

            }

            @Override
            public void onResponse(String response, int id) {
                MemberOvBean memberBean = new Gson().fromJson(response, MemberOvBean.class);
                if (memberBean.getData() != null) {
                    tv_scoring.setText("" + memberBean.getData().getTotalPoint());
                }


            }
        });
    }

    @Override
    public void onClick(View v) {
        // The order entries all open AllOrderActivity with a string under "fragmemt_order": "0"
        // from all orders, "1" wait-pay, "2" wait-send, "3" wait-receive and "4" wait-think. Those
        // values must stay in step with what that activity reads.
        switch (v.getId()) {
            case R.id.tv_setting_btn:
                Intent intent  = new Intent(mContext, SettingActivity.class);
                mContext.startActivity(intent);
                break;
            case R.id.tv_exculusive_phone:
                //打开专属客服页面
                weichat();
                break;
            case R.id.tv_get_ticket:
                startActivity(new Intent(mContext, CouponActivity.class));
                break;
            case R.id.tv_my_collection:
                startActivity(new Intent(mContext, CollecGoodsActivity.class));
                break;
            case R.id.balance:
                //跳钱包
                startActivity(new Intent(mContext, BalanceActivity.class));
                break;
            case R.id.my_foot_hository:
                startActivity(new Intent(mContext, MyFootHistoryActivity.class));
                break;
            case R.id.tv_certif_manage:
                startActivity(new Intent(mContext, certifActivity.class));
                break;
            case R.id.tv_wait_pay:
                // These badge taps build their intents from getActivity(), while the other entries
                // use mContext.
                Intent intent1 = new Intent(getActivity(), AllOrderActivity.class);
                intent1.putExtra("fragmemt_order", "1");
                startActivity(intent1);
                break;
            case R.id.tv_wait_send:
                Intent intent2 = new Intent(getActivity(), AllOrderActivity.class);
                intent2.putExtra("fragmemt_order", "2");
                startActivity(intent2);
                break;
            case R.id.tv_wait_recive:
                Intent intent3 = new Intent(getActivity(), AllOrderActivity.class);
                intent3.putExtra("fragmemt_order", "3");
                startActivity(intent3);
                break;
            case R.id.tv_wait_think:
                Intent intent4 = new Intent(getActivity(), AllOrderActivity.class);
                intent4.putExtra("fragmemt_order", "4");
                startActivity(intent4);
                break;
            case R.id.tv_giveback_money:
                startActivity(new Intent(mContext, ApplySaleActivity.class));
                break;
            case R.id.tv_opinion:
                startActivity(new Intent(mContext, OpinionActivity.class));
                break;
            case R.id.tv_all_order:
                Intent intent0 = new Intent(mContext, AllOrderActivity.class);
                intent0.putExtra("fragmemt_order", "0");
                startActivity(intent0);
                break;
        }
    }
}
