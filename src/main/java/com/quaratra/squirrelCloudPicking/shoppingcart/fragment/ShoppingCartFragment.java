/*
 * Shows the buyer's shopping cart from the server and lets the user tick items, tick all, delete
 * items, clear invalid items and go on to order preview, with a countdown for a running promotion.
 * initView builds the views and an adapter with no data, and it wires every adapter and button
 * callback. onResume and pull-to-refresh call cartGoodDataFromNet, which replaces cartAllData,
 * pushes it to the adapter and the footer, then calls showData. Each change of selection or
 * deletion posts to the server and then reloads the whole cart, so the screen always follows the
 * server's state. endtime links showData to the handler, which updates the countdown once a
 * second.
 */
package com.quaratra.squirrelCloudPicking.shoppingcart.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.leaf.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.SearchBar.activity.SearchActivity;
import com.quaratra.squirrelCloudPicking.app.GOODNumBean;
import com.quaratra.squirrelCloudPicking.app.net.MyStringCallback;
import com.quaratra.squirrelCloudPicking.base.BaseFragment;
import com.quaratra.squirrelCloudPicking.base.CustomClickListener;
import com.quaratra.squirrelCloudPicking.ordercommit.activity.OrderCommitActivity;
import com.quaratra.squirrelCloudPicking.ordercommit.bean.OrderCommitBean;
import com.quaratra.squirrelCloudPicking.shoppingcart.adapter.ShoppingCartAdapter;
import com.quaratra.squirrelCloudPicking.shoppingcart.bean.CartListBean;
import com.quaratra.squirrelCloudPicking.utils.ToastUtil;
import com.xuexiang.xui.widget.toast.XToast;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import okhttp3.Call;

/**
 * Acts as the click listener for the checkout, delete, close-banner and remove-invalid views;
 * onClick tells them apart by comparing view identity.
 */
public class ShoppingCartFragment extends BaseFragment implements View.OnClickListener {

    /**
     * 编辑状态
     */
    private static final int ACTION_EDIT = 1;
    /**
     * 完成状态
     */
    private static final int ACTION_COMPLETE = 2;

    /**
     * 当前状态
     */
    private TextView tvShopcartEdit;
    private RecyclerView recyclerview;
    /**
     * Removes all invalid items at once; cartGoodDataFromNet shows it only when the invalid list
     * is non-empty.
     */
    private TextView move_overtime_medicine;


    /**
     *    购物车商品数量
     */
    private TextView tvshopcartCount;
    /**
     *    实时价格显示的TextView
     */
    public static TextView flowPriceView;
    /**
     * 结算-----------删除的ll
     */
    private LinearLayout llCheckAll;
    private CheckBox checkboxAll;       //当前界面下方的全选checkbox
    private TextView tvShopcartTotal;
    private Button btnCheckOut;

    private LinearLayout llDelete;
    private CheckBox cbAll;          //删除界面checkbox
    private Button btnDelete;


    private LinearLayout shop_cart_lin;
    private LinearLayout ll_empty_shopcart;
    private TextView tvEmptyCartTobuy;
    private SmartRefreshLayout fresh;
    /**
     * Stays null until the first response with code 200 and is replaced whole by each later one.
     * The adapter callbacks index into its lists by position, so those positions must match the
     * lists last given to the adapter.
     */
    private CartListBean cartAllData;
    private ShoppingCartAdapter adapter;
    /**
     *   促销活动标题
     */
    private TextView tv_promotion;
    private TextView tv_second_limmit;
    private TextView tv_empty_cart_tobuy;
    private TextView tvshoplimmitprice;
    private LinearLayout promotion_tittle;
    private ImageView close_killsecond_tip;
    /**
     * Holds the most recent cart-count response.
     */
    private GOODNumBean goodNum;
    private ImageView ivEmpty;

    /**
     * Set to the host in onAttach if the host implements OnDeletBtn, otherwise left null; it is
     * told after each delete succeeds.
     */
    private OnDeletBtn listern;
    /**
     * Promotion end time in seconds since the epoch, since the handler subtracts the current time
     * in seconds from it; showData writes it and the handler reads it on every tick.
     */
    private long endtime = 0;
    /**
     * Seconds left on the countdown, recomputed on every tick.
     */
    private long currentLast = 0;



    /**
     * Builds and returns the root view and must bind every view before initListener runs, because
     * initListener attaches listeners to several of them.
     */
    @Override
    public View initView() {
        Log.e("ContentValues", "购物车的Fragment的UI被初始化了");

        View view = View.inflate(mContext, R.layout.fragment_shopping_cart, null);
        tvShopcartEdit = view.findViewById(R.id.tv_shopcart_edit);
        recyclerview = view.findViewById(R.id.recyclerview);
        move_overtime_medicine = view.findViewById(R.id.move_overtime_medicine);
        llCheckAll = view.findViewById(R.id.ll_check_all);
        checkboxAll = view.findViewById(R.id.checkbox_all);
        tvShopcartTotal = view.findViewById(R.id.tv_shopcart_total);
        btnCheckOut = view.findViewById(R.id.btn_check_out);
        llDelete = view.findViewById(R.id.ll_delete);
        cbAll = view.findViewById(R.id.cb_all);
        btnDelete = view.findViewById(R.id.btn_delete);
        tv_empty_cart_tobuy=view.findViewById(R.id.tv_empty_cart_tobuy);

        tv_promotion=view.findViewById(R.id.tv_promotion);
        tv_second_limmit=view.findViewById(R.id.tv_second_limmit);

        shop_cart_lin=view.findViewById(R.id.shop_cart_lin);
        fresh=view.findViewById(R.id.fresh);
        // Only pull-to-refresh is used; the cart arrives in one request with no paging, so
        // load-more is turned off below.
        fresh.setRefreshHeader(new ClassicsHeader(mContext));
        fresh.setEnableLoadMore(false);




        //布局完成后按状态栏高度设置顶部内边距
        shop_cart_lin.post(new Runnable() {
            @Override
            public void run() {
                // Runs after layout and uses getActivity, so the fragment must still be attached
                // when the runnable fires.
                int statusBarHeight = getStatusBarHeight(getActivity());
                shop_cart_lin.setPadding(0, statusBarHeight, 0, 0);
                // Sets the status bar to its dark mode over the padded area.
                StatusBarUtil.setDarkMode(requireActivity());
            }
        });








        ll_empty_shopcart=view.findViewById(R.id.ll_empty_shopcart);
        tvEmptyCartTobuy=view.findViewById(R.id.tv_empty_cart_tobuy);
        close_killsecond_tip=view.findViewById(R.id.close_killsecond_tip);
        promotion_tittle=view.findViewById(R.id.promotion_tittle);
        // INVISIBLE keeps the banner's space; showData makes it visible when it finds a SECKILL
        // item.
        promotion_tittle.setVisibility(View.INVISIBLE);
        close_killsecond_tip.setOnClickListener(this);
        btnCheckOut.setOnClickListener(this);
        btnDelete.setOnClickListener(this);
        move_overtime_medicine.setOnClickListener(this);


        tvshopcartCount=view.findViewById(R.id.tv_shopcart_count);
        tvshoplimmitprice=view.findViewById(R.id.tv_limitt_price);
        // Exposes the total-price view through a static field; onDestroy clears it only if it
        // still points at this instance's view.
        flowPriceView=tvShopcartTotal;




        //将购物车中的数据  显示出来
        //设置RecyclerView的适配器

        recyclerview.setFocusableInTouchMode(false);
      // On the first build cartAllData is null, so the adapter starts with no list until setList
      // is called after the first load. It also gets the total view, both select-all boxes and the
      // count view.
      adapter = new ShoppingCartAdapter(mContext, cartAllData != null ? cartAllData.getData() : null, tvShopcartTotal, checkboxAll,cbAll,tvshopcartCount);
        recyclerview.setAdapter(adapter);
        // This callback and the next two ignore their positions and just reload the cart from the
        // server.
        adapter.setOnAddBusItemClickListener(new ShoppingCartAdapter.OnAddBusItemClickListener(){
            @Override
            public void onItemClick(int position) {
              cartGoodDataFromNet();
            }
        });
        adapter.setAddFullDiscountListener(new ShoppingCartAdapter.AddDiscountListener(){
            @Override
            public void onItemClick(int position,int position2) {
                cartGoodDataFromNet();
            }
        });
        // Overload of the setter at 186 that takes the two-position listener type.
        adapter.setOnAddBusItemClickListener(new ShoppingCartAdapter.OnAddBusClickListener() {
            @Override
            public void onItemClick(int position, int position2) {
                cartGoodDataFromNet();
            }
        });


        //单选点击事件
        adapter.setOnItemClickListener(new ShoppingCartAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Flips the local flag first so that getChecked passes the new value to the
                // server; the reload that follows replaces it with the server's value.
                cartAllData.getData().getSkuList().get(position).setChecked(!cartAllData.getData().getSkuList().get(position).isChecked());
                updatesingleGoodSelectStatus(cartAllData.getData().getSkuList().get(position).getChecked(), cartAllData.getData().getSkuList().get(position).getGoodsSku(),null,position);
            }

        });



                 adapter.setOnFullReductionItemClickListener(new ShoppingCartAdapter.OnFullReductionItemClickListener() {
                     @Override
                     public void onItemClick(int position) {
                         // Full-reduction items always come from the first promotion group. A null
                         // plain SKU is passed so that the request uses the promotion SKU's id.
                         cartAllData.getData().getSpecifyPromotions().get(0).getSkuList().get(position).setChecked(!cartAllData.getData().getSpecifyPromotions().get(0).getSkuList().get(position).isChecked());
                         updatesingleGoodSelectStatus(cartAllData.getData().getSpecifyPromotions().get(0).getSkuList().get(position).getChecked(), null,cartAllData.getData().getSpecifyPromotions().get(0).getSkuList().get(position).getGoodsSku(),position);
                     }
                 });

 adapter.setOnDiscountItemClickListener(new ShoppingCartAdapter.OnDiscountItemClickListener() {
     @Override
     public void onItemClick(int position, int positionout) {
         // positionout picks the promotion group and position picks the item within it.
         cartAllData.getData().getSpecifyPromotions().get(positionout).getSkuList().get(position).setChecked(!cartAllData.getData().getSpecifyPromotions().get(positionout).getSkuList().get(position).isChecked());
         updatesingleGoodSelectStatus(cartAllData.getData().getSpecifyPromotions().get(positionout).getSkuList().get(position).getChecked(), null,cartAllData.getData().getSpecifyPromotions().get(positionout).getSkuList().get(position).getGoodsSku(),position);
     }
 });



        //设置RecyclerView的布局管理器
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Hidden until a response carries tips.
        tvshoplimmitprice.setVisibility(View.GONE);

        // Also sends the first cart-count request.
        initListener();

        tv_empty_cart_tobuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The empty-cart link opens the search screen.
                Intent intent = new Intent(mContext, SearchActivity.class);
                startActivity(intent);
            }
        });

        return view;
    }


    /**
     * Takes no arguments; all data is loaded later, when the fragment resumes.
     */
    public static ShoppingCartFragment newInstance() {
        ShoppingCartFragment fragment = new ShoppingCartFragment();
        return fragment;
    }

    //   从网络获取购物车的数据
    private void cartGoodDataFromNet()  {

        // GET of the full cart. On code 200 it refreshes the adapter, the total, both select-all
        // boxes, the tips line, the checkout button and the invalid-items button, then showData.
        // Any other code ends the refresh as failed and shows the server message.
        OkHttpUtils
                .get()//
                .url("https://www.shop.example/wholesale/buyer/purchaser/trade/carts/all")//
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure only stops the refresh animation as failed; the views
                        // keep the last data.
                        fresh.finishRefresh(false);
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onResponse(String response, int id) {

                        // Parsed with Gson; the body's code field decides success, not the HTTP
                        // status.
                        CartListBean bb = new Gson().fromJson(response, CartListBean.class);
                        if (bb.getCode()==200){
                        cartAllData = bb;


                        // The adapter gets the new data here and is told to redraw further down,
                        // after the footer is updated.
                        adapter.setList(cartAllData.getData());
                        //结束刷新的动画
                        fresh.finishRefresh();


                        // The footer total is the server's flow price with a yuan sign in front,
                        // for example 12.5 shows as ¥12.5.
                        tvShopcartTotal.setText("¥"+cartAllData.getData().getPriceDetailDTO().getFlowPrice());
                        // All is ticked when the checked kinds equal the kinds: 3 of 3 ticks both
                        // boxes, 2 of 3 clears them. An empty cart, 0 of 0, also ticks them.
                        if (cartAllData.getData().getCheckedKinds() == cartAllData.getData().getKinds()) {
                            //全选
                            checkboxAll.setChecked(true);
                            // cbAll is the select-all box in delete mode; both boxes are kept in
                            // step so that switching modes shows the same state.
                            cbAll.setChecked(true);
                        } else {
                            checkboxAll.setChecked(false);
                            cbAll.setChecked(false);
                        }
                        // A non-null tips string shows the limit line with that text; null hides
                        // it.
                        if ( cartAllData.getData().getTips() != null){
                            tvshoplimmitprice.setVisibility(View.VISIBLE);
                            tvshoplimmitprice.setText(cartAllData.getData().getTips());
                        } else {
                            tvshoplimmitprice.setVisibility(View.GONE);
                        }
                        //判断是否可以结算
                        //                              是
                        if(bb.getData().getSettleable()){
                            // The server's settleable flag alone decides whether checkout can be
                            // tapped, and the drawable matches that state.
                            btnCheckOut.setEnabled(true);
                            btnCheckOut.setBackgroundResource(R.drawable.check_out_true);
                            //否
                        }else{
                            btnCheckOut.setEnabled(false);
                            btnCheckOut.setBackgroundResource(R.drawable.check_out_false);
                        }

                        if (adapter!=null){
                            adapter.notifyDataSetChanged();
                        }
                        // The invalid list must be non-null here; an empty list hides the remove
                        // button.
                        if (cartAllData.getData().getInvalidSkuList().isEmpty()){
                            move_overtime_medicine.setVisibility(View.GONE);
                        }else {
                            move_overtime_medicine.setVisibility(View.VISIBLE);
                        }

                        // Runs last because it decides between the cart and the empty layout from
                        // the same data.
                        showData();


                        } else {
                            // A code other than 200 ends the refresh as failed and shows the
                            // server's msg in a centered toast.
                            fresh.finishRefresh(false);
                            ToastUtil mToast = new ToastUtil(mContext,R.layout.toast_center,bb.getMsg());
                            mToast.show();
                        }

                    }
                });
                }

    /**
     * Adds nothing to the superclass.
     */
    public void onStart() {
        super.onStart();
    }

    /**
     * 获得状态栏高度
     *
     * @param context
     * @return
     */
    public static int getStatusBarHeight(Context context) {
        // Reads the framework dimen named status_bar_height in pixels. If the lookup returns id 0,
        // getDimensionPixelSize throws Resources.NotFoundException.
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }


    /**
     * 初始化监听
     */
    @SuppressLint("SetTextI18n")
    private void initListener() {
        // By the time the listener runs the click has already toggled the box, so its new state is
        // sent as the wanted state for every item.
        checkboxAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boolean bo;
                bo = checkboxAll.isChecked();
                checkAll_none(bo);
            }
        });

        cbAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boolean bo;
                bo = cbAll.isChecked();
                checkAll_none(bo);
            }
        });

        // Pull-to-refresh reloads both the cart and the count.
        fresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                cartGoodDataFromNet();
                cartGoodsNum();
            }
        });
        // The first count request is sent while the view is being built.
        cartGoodsNum();
        // The tag holds the mode; each tap reads it to switch between edit and done.
        tvShopcartEdit.setTag(ACTION_EDIT);
        tvShopcartEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((Integer) v.getTag() == ACTION_EDIT) {
                    //显示成完成
                    showDelete();

                } else {
                    //显示成编辑
                    hideDelete();
                }
            }
        });
    }

    /**
     * 隐藏删除图标
     */
    private void hideDelete() {
        // Back to browse mode: the tag returns to edit, the delete bar is hidden and the checkout
        // bar is shown again.
        tvShopcartEdit.setTag(ACTION_EDIT);
        tvShopcartEdit.setText("编辑");
        if (adapter!=null){
            adapter.showTotalPrice();
        }
        llDelete.setVisibility(View.GONE);
        llCheckAll.setVisibility(View.VISIBLE);

    }

    /**
     * 显示删除图标
     */
    private void showDelete() {
        // Delete mode: the tag becomes ACTION_COMPLETE so the next tap calls hideDelete.
        tvShopcartEdit.setTag(ACTION_COMPLETE);
        tvShopcartEdit.setText("完成");
        llDelete.setVisibility(View.VISIBLE);
        llCheckAll.setVisibility(View.GONE);
    }

    /**
     * 全选、全不选
     *
     * @param bo
     */
    private void checkAll_none (Boolean bo) {
        // POSTs the checked flag for all items. Success is taken as the response text containing
        // "200" anywhere, and then the cart reloads. On error nothing reloads, so the box keeps
        // the state it was clicked to.
        OkHttpUtils
                .post()//
                .url("https://www.shop.example/wholesale/buyer/purchaser/trade/carts/sku/checked")//
                .addParams("checked", bo+"")//
                .build()//
                .execute(new MyStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        if(response.contains("200")){
                            cartGoodDataFromNet();
                        }

                    }
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                });
    }

    //  修改单个商品的选中状态
   private void updatesingleGoodSelectStatus(Boolean mbo, CartListBean.Data.SkuList.GoodsSku mGoodsSku,CartListBean.Data.SpecifyPromotions.SkuList.GoodsSku mGoodsSku2,int position) {
        // The id comes from whichever SKU is non-null, and the plain-list SKU wins when both are
        // given. For example, with a null plain SKU and a promotion SKU id 42, the request goes to
        // .../checked/42.
        String url="https://www.shop.example/wholesale/buyer/purchaser/trade/carts/sku/checked/"+(mGoodsSku==null?mGoodsSku2.getId():mGoodsSku.getId());

        OkHttpUtils
                .post()//
                .url(url)//
                .addParams("checked", mbo+"")//
                .build()//
                .execute(new MyStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("CheckStatus", response);
                        if (response.contains("200")){
                            cartGoodDataFromNet();
                        }
                    }
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The cart also reloads on error, so the locally flipped flag is replaced
                        // by the server's actual state.
                        cartGoodDataFromNet();
                    }


                });
    }

//购物车中的商品的数量
    public void cartGoodsNum() {

        // GET of the number of items in the cart; errors are ignored and the label keeps its last
        // value.
        OkHttpUtils
                .get()//
                .url("https://www.shop.example/wholesale/buyer/purchaser/trade/carts/count")//
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onResponse(String response, int id) {
                        GOODNumBean gg=new Gson().fromJson(response,GOODNumBean.class);
                        goodNum = gg;
                        int goodsNum = goodNum.getData();
                        // The count is shown in full-width parentheses with the number in red,
                        // built through Html.fromHtml.
                        tvshopcartCount.setText(Html.fromHtml("（<font color='#ff0000'>" + goodsNum + "</font>）"));

                    }
                });
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {

        if(v == btnCheckOut){
            // Taps before the cart has loaded do nothing.
            if (cartAllData!=null&&cartAllData.getData()!=null){
                // The first tap installs the debounced listener, which replaces this one, and
                // hands the tap on to it; getOrderPreview runs from this tap on, once cart data
                // has loaded.
                btnCheckOut.setOnClickListener(new CustomClickListener() {
                    @Override
                    protected void onSingleClick() {
                        getOrderPreview();
                    }

                    @Override
                    protected void onFastClick() {
                        XToast.warning(mContext, "您点击太快了").show();
                    }
                });
                // Sends this tap on to the newly installed listener.
                btnCheckOut.performClick();

            }

        }else if(v == btnDelete){
            // The adapter's delete listener receives the ids as one string and passes it straight
            // to deleteGoods; it is set again on each tap of the delete button.
            adapter.deleteData();
            adapter.setdeleteListener(new ShoppingCartAdapter.deleteListener() {
                @Override
                public void ondelete(String ids) {
                    deleteGoods(ids);
                }
            });

        }else if (v == move_overtime_medicine && cartAllData != null && cartAllData.getData() != null) {
            // Removes every invalid item as the list's own (hidden) button would: the request, then
            // the local list is cleared, which the invalid-items row still shows.
            StringBuilder skulist = new StringBuilder();
            // Builds a comma-separated id list with a leading comma: ids 11 and 12 give ",11,12",
            // which substring(1) turns into "11,12".
            for (CartListBean.Data.InvalidSkuList sku : cartAllData.getData().getInvalidSkuList()) {
                skulist.append(",").append(sku.getGoodsSku().getId());
            }
            // An empty invalid list sends no request.
            if (skulist.length() > 0) {
                deleteGoods(skulist.substring(1));
                // Cleared as soon as the request is sent, before its response arrives; the reload
                // after success replaces the list anyway.
                cartAllData.getData().getInvalidSkuList().clear();
            }
        }else if(v==close_killsecond_tip){
            // Only hides the banner; showData shows it again on the next load that finds a SECKILL
            // item.
            promotion_tittle.setVisibility(View.GONE);
        }
    }

    /**
     * Lets the host activity know that items were deleted.
     */
    public interface OnDeletBtn {
        void Onsuccess();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement OnDeletBtn throws a ClassCastException here, which is
            // caught, and listern stays null.
            listern=(OnDeletBtn)context ;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void deleteGoods(String ids){
        try {
            // The ids go into the skuIds query parameter as given, comma-separated and without
            // encoding.
            String url = "https://www.shop.example/wholesale/buyer/purchaser/trade/carts/sku/remove?skuIds="+ids;

                OkHttpUtils
                        .delete()
                        .url(url)
                        .build()
                        .execute(new MyStringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                            }
                            @SuppressLint("SetTextI18n")
                            @Override
                            public void onResponse(String response, int id) {
                                // Same "200" substring test as the other POSTs. On success the
                                // cart reloads and the host, if any, is told.
                                if(response.contains("200")){

                                    //刷新界面
                                    cartGoodDataFromNet();

                                    if (listern!=null){
                                        listern.Onsuccess();
                                    }
                                }
                            }
                        });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server for an order preview with an empty couponId. Success opens the order screen
     * without passing any extras; failure shows the server message.
     */
    private void getOrderPreview() {
        OkHttpUtils
                .get()//
                .url("https://www.shop.example/wholesale/buyer/purchaser/trade/carts/trade/preview")//
                .addParams("couponId", "")//
                .build()//
                .execute(new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            OrderCommitBean orderCommitBeans=new Gson().fromJson(response, OrderCommitBean.class);
                            // Code 200 opens OrderCommitActivity; that screen gets no data from
                            // this Intent.
                            if (orderCommitBeans.getCode()==200){
                                Intent intent = new Intent(mContext, OrderCommitActivity.class);
                                startActivity(intent);
                            }else {
                                // Any other code shows the limit-price line and an error toast
                                // with the server's msg.
                                tvshoplimmitprice.setVisibility(View.VISIBLE);
                                ToastUtil mToast1 = new ToastUtil(mContext,R.layout.center_error,orderCommitBeans.getMsg());
                                mToast1.show();
                                //订单提交失败的提示
                            }
                            // 20207 is not 200, so this toast comes in addition to the error toast
                            // above.
                            if (orderCommitBeans.getCode()==20207){
                                Toast.makeText(mContext,"请补充资质或联系客服",Toast.LENGTH_SHORT).show();
                            }
                        }catch (Exception e){
                            // Parse errors and other exceptions in the handler are only logged.
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void initData() {
        // Only logs; the cart loads in onResume.
        super.initData();
        Log.e("ContentValues", "购物车的Fragment的数据被初始化了");
    }

    /**
     * 回到当前页面时重新获取购物车数据
     *
     */
    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made on other screens show up when the user comes
        // back.
        cartGoodDataFromNet();

    }

    private void showData() {
        // The non-short-circuit | reads both sizes, so both lists must be non-null. The empty-cart
        // layout appears only when both lists are empty.
        boolean show =(cartAllData.getData().getSkuList().size() > 0) | (cartAllData.getData().getSpecifyPromotions().size() > 0);
        if (show){
            // A SKU without a promotion hides the banner only while no SECKILL SKU has shown it.
            // endtime ends up as the last SECKILL end time.
            boolean seckillShown = false;
            // Only the plain SKU list is scanned for SECKILL; promotion groups are handled after
            // the loop.
            for (int index = 0; index < cartAllData.getData().getSkuList().size(); index++) {
                if(cartAllData.getData().getSkuList().get(index).getPromotion() != null){
                    // Objects.equals lets a null promotion type fall through without an exception.
                    if (cartAllData.getData().getSkuList()!=null&& Objects.equals(cartAllData.getData().getSkuList().get(index).getPromotion().getPromotionType(), "SECKILL")){
                        tv_promotion.setText(cartAllData.getData().getSkuList().get(index).getPromotion().getTitle());
                        promotion_tittle.setVisibility(View.VISIBLE);
                        tv_promotion.setVisibility(View.VISIBLE);
                        tv_second_limmit.setVisibility(View.VISIBLE);
                        seckillShown = true;
                        endtime = cartAllData.getData().getSkuList().get(index).getPromotion().getEndTime();
                        // Each SECKILL item queues another tick. The handler reads endtime when it
                        // runs, so all pending ticks use whatever value endtime holds last.
                        handler.sendEmptyMessageDelayed(0, 1000);
                    }
                }else if (!seckillShown) {
                    promotion_tittle.setVisibility(View.GONE);
                    tv_promotion.setVisibility(View.GONE);
                    tv_second_limmit.setVisibility(View.GONE);
                }
            }

        if (cartAllData.getData().getSpecifyPromotions() != null  && cartAllData.getData().getSpecifyPromotions().size() > 0){
            // After the loop, the first promotion group's end time replaces any SECKILL end time.
            endtime = cartAllData.getData().getSpecifyPromotions().get(0).getEndTime();
            handler.sendEmptyMessageDelayed(0, 1000);
        }
            // A non-empty cart hides the empty layout and shows the edit toggle again.
            ll_empty_shopcart.setVisibility(View.GONE);
            tvShopcartEdit.setVisibility(View.VISIBLE);
        }else {
            emptyShoppingCart();
        }

    }
    // 每秒刷新一次活动倒计时，到期后停止
    private Handler handler = new Handler() {
    // Each tick recomputes the time left from endtime and the clock, so it does not drift if a
    // tick arrives late.
    @SuppressLint("SetTextI18n")
    @Override
    public void handleMessage(@NonNull Message msg) {
        super.handleMessage(msg);
      // Formats the current time as text and parses it back in the default time zone, which drops
      // the milliseconds: 1,000,000.7 s becomes 1,000,000.
      long currentTimeValue =getStringTimestamp((String) DateFormat.format("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis()));
      // Example: endtime 1,000,090 and now 1,000,000 give 90, shown as 00:00:01:30.
      currentLast =  endtime - currentTimeValue;
      if (currentLast>0){
          String result =timeConversion(currentLast);
          tv_second_limmit.setText("距离活动还剩"+result+"请您尽快支付！");
          // Posts the next tick only while time remains.
          handler.sendEmptyMessageDelayed(0, 1000);
      }else {
          // At zero or below, every pending tick is dropped and the text keeps its last value.
          handler.removeMessages(0);
      }
    }
};
    // 将秒数转换为 天:时:分:秒，各段不足两位补0
    public static String timeConversion(long seconds) {
        // Only the handler calls it, and only with a positive value. Days can run past two digits:
        // 100 days prints as 100.
        long days = 0;
        long hours;
        long minutes;
        long other;

        // Example: 90061 s is 1 day and 3661 s; that remainder is 1 h, 1 min and 1 s, so the
        // result is 01:01:01:01.
        if (seconds >= 60 * 60 * 24) {
            days = seconds / (60 * 60 * 24);
            long rest = seconds % (60 * 60 * 24);
            hours = rest / (60 * 60);
            minutes = (rest % (60 * 60)) / 60;
            other = rest % 60;
        } else if (seconds >= 60 * 60) {
            hours = seconds / (60 * 60);
            minutes = (seconds % (60 * 60)) / 60;
            other = seconds % 60;
        } else {
            hours = 0;
            minutes = seconds / 60;
            other = seconds % 60;
        }
        // Each part is padded to two digits by prefixing "0" when it is below 10.
        return (days >= 10 ? days : "0" + days) + ":" + (hours >= 10 ? hours : "0" + hours) + ":" + (minutes >= 10 ? minutes : ("0" + minutes)) + ":" + (other >=10?other :"0" + other  );
    }
    public static  Long getStringTimestamp(String date) {
        // Returns null if the text cannot be parsed.
        Long timestamp = null;
            try {
                @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date d = sdf.parse(date);
                // Integer division turns milliseconds into whole seconds, for example
                // 1,000,000,700 ms gives 1,000,000 s.
                timestamp = d.getTime() / 1000;
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return timestamp;
    }

    /**
     * Shows the empty layout and hides the edit toggle and the delete bar, so delete mode cannot
     * stay on screen for an empty cart.
     */
    private void emptyShoppingCart() {
        ll_empty_shopcart.setVisibility(View.VISIBLE);
        tvShopcartEdit.setVisibility(View.GONE);
        llDelete.setVisibility(View.GONE);

    }

    @Override
    public void onDestroy() {
        // Drops all pending countdown ticks so that the handler stops touching this fragment's
        // views once it is destroyed.
        handler.removeCallbacksAndMessages(null);
        // Clears the static view only if it still belongs to this instance, so a newer instance's
        // view is left in place.
        if (flowPriceView == tvShopcartTotal) {
            flowPriceView = null;
        }
        super.onDestroy();
    }
}
