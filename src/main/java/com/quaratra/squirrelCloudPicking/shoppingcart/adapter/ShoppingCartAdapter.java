/*
 * Drives the shopping cart screen as a RecyclerView with three fixed rows. Position 0 holds the
 * regular item list, position 1 the promotion groups and position 2 the invalid items, and each
 * row hosts its own nested adapter built from the shared CartListBean.Data. Two outside select-all
 * checkboxes and the total and count labels are passed in and written from here. Toggling either
 * box sends the checked state to the server, copies it onto the local skus and rebinds the rows.
 * Server refreshes run as a chain: checked update, then cart reload for the total, then count
 * reload, while clicks in nested adapters are relayed outward through the listener interfaces at
 * the end.
 */
package com.quaratra.squirrelCloudPicking.shoppingcart.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.gson.Gson;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.app.GOODNumBean;
import com.quaratra.squirrelCloudPicking.app.net.MyStringCallback;
import com.quaratra.squirrelCloudPicking.shoppingcart.bean.CartListBean;
import com.quaratra.squirrelCloudPicking.shoppingcart.view.ConfirmDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;
import java.util.Objects;

import okhttp3.Call;

public class ShoppingCartAdapter extends RecyclerView.Adapter{

    /**
     * These values are both the row positions and the view types, because getItemViewType maps
     * position 0, 1 and 2 straight onto them.
     */
    public static final int MainRecycle=0;
    public static final int OriginalRecycle=1;
    public static final int Recycle=2;
    /**
     * Holds the last type returned by getItemViewType; it changes only for positions 0 to 2, which
     * are the only ones getItemCount allows.
     */
    private int currentType=MainRecycle;
    /**
     * The cart snapshot every row binds from; it is replaced only through setList, and the server
     * reload in cartGoodDataFromNet does not write to it.
     */
    private  CartListBean.Data datas;
    /**
     * Either checkbox can toggle selection, and checkAll keeps both of them in the same state.
     */
    private final CheckBox checkboxAll;
    private final CheckBox cbAll;
    private final TextView tvShopcartTotal;
    private final TextView tvshopcartCount;
    private final Context mContext;
    private OnFullReductionItemClickListener onFullReductionItemClickListener;
    private OnDiscountItemClickListener onDiscountItemClickListener;
    private AddDiscountListener AddDiscountListener;
    private OnAddBusItemClickListener OnAddBusItemClickListener;
    private OnAddBusClickListener OnAddBusClickListener;
    private OnItemClickListener onItemClickListener;
    private LayoutInflater mLayoutInflater;
    /**
     * Indexes into getSpecifyPromotions, filled by setListener; if several promotions share a
     * type, the last matching index is kept.
     */
    private int fullDiscountPos=0;
    private int fullReductionPos=0;


    /**
     * The total is shown and the select-all listeners are installed only when datas is non-null,
     * and the listeners only when both checkboxes are also given; with a null datas the labels are
     * left untouched until showTotalPrice is called later.
     */
    public ShoppingCartAdapter(Context context, CartListBean.Data datas, TextView tvShopcartTotal, CheckBox checkBoxAll, CheckBox cbAll, TextView tvshopcartCount){
        mContext=context;
        this.datas=datas;
        this.tvShopcartTotal=tvShopcartTotal;
        this.checkboxAll=checkBoxAll;
        this.cbAll=cbAll;
        this.tvshopcartCount=tvshopcartCount;
        //得到LayoutInflater用于将XML实例化为View
        mLayoutInflater= LayoutInflater.from(context);
        if(datas!=null){
            //首次进购物车页面展示总价
            showTotalPrice();
            if(checkBoxAll!=null&&cbAll!=null) {
                //监听反向修改购物车内商品选中状态
                setListener();
                //初始化全选input的选中状态
                checkAll();
            }
        }

    }

    /**
     * Only swaps the reference and returns the argument; the caller must call notifyDataSetChanged
     * so the rows rebind with the new data.
     */
    public CartListBean.Data setList(CartListBean.Data list){
            datas=list;
             return list;
    }

    /**
     * Runs last in the refresh chain and writes the count into the count label, wrapped in
     * full-width parentheses with the number coloured red through Html markup, so 4 shows as a red
     * 4 between brackets. Failures are ignored and leave the label unchanged.
     */
    public void cartGoodsNum() {
        OkHttpUtils.get().url("https://www.shop.example/wholesale/buyer/purchaser/trade/carts/count").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                GOODNumBean bean = new Gson().fromJson(response,GOODNumBean.class);
                int data=bean.getData();
                tvshopcartCount.setText(Html.fromHtml("（"+"<font color='#ff0000'>"+data+"</font>"+"）"));
            }
        });
    }

    /**
     * Called only from the constructor, after datas and both checkboxes have been checked for
     * null.
     */
    private void setListener() {

        //买赠满优惠Position赋值
        for(int i=0; i<datas.getSpecifyPromotions().size();i++) {
            if (Objects.equals(datas.getSpecifyPromotions().get(i).getPromotionType(), "FULL_DISCOUNT")) {
                fullDiscountPos = i;
            }
            if (Objects.equals(datas.getSpecifyPromotions().get(i).getPromotionType(), "FULL_REDUCTION")) {
                fullReductionPos = i;
            }
        }

        checkboxAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onClick runs after the box has toggled, so isChecked already gives the new state
                // the user chose.
                boolean state = checkboxAll.isChecked();
                // The server update runs asynchronously. The local flags below are set right away,
                // so the rows redraw before the server replies.
                checkAll_none(state);
                List<CartListBean.Data.SkuList> skuLists = datas.getSkuList();
                for(int i = 0; i<skuLists.size(); i++){
                    skuLists.get(i).setChecked(state);
                }
                // Every promotion group is toggled.
                if(datas.getSpecifyPromotions()!=null){
                    if(datas.getSpecifyPromotions().size()>0){
                        for(int p=0;p<datas.getSpecifyPromotions().size();p++){
                            List<CartListBean.Data.SpecifyPromotions.SkuList> skuLists1 = datas.getSpecifyPromotions().get(p).getSkuList();
                            for(int i =0;i<skuLists1.size();i++){
                                skuLists1.get(i).setChecked(state);
                            }
                        }
                    }
                }
                AddPromotionAdapter promotionAdapter = new AddPromotionAdapter(mContext,datas);
                promotionAdapter.notifyDataSetChanged();
                AddCartRecycleAdapter cartRecycleAdapter = new AddCartRecycleAdapter(mContext,datas,tvShopcartTotal);
                cartRecycleAdapter.notifyDataSetChanged();
                // Rebinding all three rows makes each view holder build a fresh nested adapter
                // from the changed flags, which redraws every item checkbox.
                notifyDataSetChanged();
            }
        });

        cbAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same steps as the checkboxAll handler, so both boxes give the same result.
                boolean state=cbAll.isChecked();
                checkAll_none(state);
                List<CartListBean.Data.SkuList> skuLists = datas.getSkuList();
                for(int i=0;i<skuLists.size();i++){
                    skuLists.get(i).setChecked(state);
                }
                if(datas.getSpecifyPromotions()!=null){
                    if(datas.getSpecifyPromotions().size()>0){
                        for(int p=0;p<datas.getSpecifyPromotions().size();p++){
                            List<CartListBean.Data.SpecifyPromotions.SkuList> skuLists1 = datas.getSpecifyPromotions().get(p).getSkuList();
                            for(int i=0;i<skuLists1.size();i++){
                                skuLists1.get(i).setChecked(state);
                            }
                        }
                    }
                }
                AddPromotionAdapter promotionAdapter = new AddPromotionAdapter(mContext, datas);
                promotionAdapter.notifyDataSetChanged();
                AddCartRecycleAdapter cartRecycleAdapter = new AddCartRecycleAdapter(mContext,datas,tvShopcartTotal);
                cartRecycleAdapter.notifyDataSetChanged();
                AddPromotionAdapter promotionAdapter2 = new AddPromotionAdapter(mContext, datas);
                promotionAdapter2.notifyDataSetChanged();
                notifyDataSetChanged();
            }

        });


    }

    /**
     * Posts the checked flag as the string "true" or "false". Only when the response text contains
     * "200" does it go on to reload the cart, which then updates the total and the count labels.
     */
    private void checkAll_none(Boolean state) {
        OkHttpUtils.post().url("https://www.shop.example/wholesale/buyer/purchaser/trade/carts/sku/checked").addParams("checked", state+"").build().execute(new MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                boolean contains = response.contains("200");
                if(contains){
                    cartGoodDataFromNet();
                }

            }
        });
    }

    //全选input状态刷新
    public void checkAll() {
        if (datas.getSkuList() != null && datas.getSkuList().size() > 0) {
            for (int i = 0; i < datas.getSkuList().size(); i++) {
                if (!datas.getSkuList().get(i).isChecked()) {
                    checkboxAll.setChecked(false);
                    cbAll.setChecked(false);
                    return;
                }else {
                    checkboxAll.setChecked(true);
                    cbAll.setChecked(true);
                }
            }
        }
    }


    /**
     * 更新购物车数据
     */
    private void cartGoodDataFromNet(){
        OkHttpUtils.get().url("https://www.shop.example/wholesale/buyer/purchaser/trade/carts/all").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                    CartListBean cartListBean = new Gson().fromJson(response, CartListBean.class);
                    double money=0.0;
                    money=cartListBean.getData().getPriceDetailDTO().getFlowPrice()+money;
                    tvShopcartTotal.setText("¥"+money);
                    cartGoodsNum();
            }
        });
    }

    /**
     * 展示购物车总金额
     */
    public void showTotalPrice(){
        double total = getTotalPrice();
        tvShopcartTotal.setText("¥"+total);
    }

    /**
     * 计算购物车总金额
     */
    public double getTotalPrice(){
        double money=0.0;
            money=datas.getPriceDetailDTO().getFlowPrice()+money;
        return money;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The first two layouts are inflated without a parent and the third with the parent, not
        // attached. Any type other than these three gives null, but getItemViewType never produces
        // one.
        if(viewType==MainRecycle){
            return new CartshopViewHolder(mLayoutInflater.inflate(R.layout.item_main_recycle,null),mContext);
        }else if(viewType==OriginalRecycle){
            return new OriginalViewHolder(mLayoutInflater.inflate(R.layout.item_original_recycle,null),mContext);
        }else if(viewType==Recycle){
            return new OverTimeViewHolder(mLayoutInflater.inflate(R.layout.recycle_removemedicine,parent,false),mContext);
        }
        return null;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Every row gets the whole datas object, and each holder picks the part it needs; while
        // datas is null, a row keeps whatever it showed before.
        if (getItemViewType(position) == MainRecycle) {
            CartshopViewHolder cartshopViewHolder=(CartshopViewHolder) holder;
            if(datas!=null){
                cartshopViewHolder.setData(datas);
            }
        } else if (getItemViewType(position) == OriginalRecycle) {
            OriginalViewHolder originalViewHolder=(OriginalViewHolder) holder;
            if(datas!=null) {
                originalViewHolder.setData(datas);
            }
        }else if(getItemViewType(position)==Recycle){
            OverTimeViewHolder overTimeViewHolder=(OverTimeViewHolder) holder;
            if(datas!=null){
                overTimeViewHolder.SetData(datas);
            }

        }

    }

    @Override
    public int getItemViewType(int position) {
        // Example: position 1 sets currentType to OriginalRecycle and returns 1; a position above
        // 2 would return whatever type was computed last.
        switch (position) {

            case MainRecycle:
                currentType = MainRecycle;
                break;

            case OriginalRecycle:
                currentType = OriginalRecycle;
                break;

            case Recycle:
               currentType = Recycle;
               break;

            default:
                break;
        }
        return currentType;

    }
    @Override
    public int getItemCount() {
        // The three sections are always present, even when the promotion or invalid lists are
        // empty; those holders then simply leave their lists unset.
        return 3;
    }

    /**
     * Row 0: hosts the nested list of regular cart items.
     */
    class CartshopViewHolder extends RecyclerView.ViewHolder{
        private final Context mContext;
        private RecyclerView main_recycle;
        AddCartRecycleAdapter adapter;

        public CartshopViewHolder(View itemView, Context context) {
            super(itemView);
            mContext=context;
            main_recycle = (RecyclerView)itemView.findViewById(R.id.main_recycle);
            // onItemClickListener is called without a null check, so the host must register it
            // before a row can be tapped.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //函数外部设置点击事件
                    onItemClickListener.onItemClick(getLayoutPosition());

                }
            });

        }


        /**
         * Runs on every bind and replaces the nested adapter each time, so the item list is
         * rebuilt from the current flags, for example after a select-all toggle.
         */
        public void setData(CartListBean.Data datas) {

            adapter=new AddCartRecycleAdapter(mContext,datas,tvShopcartTotal);
            main_recycle.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false));
            main_recycle.setAdapter(adapter);
            ((SimpleItemAnimator) Objects.requireNonNull(main_recycle.getItemAnimator())).setSupportsChangeAnimations(false);

            //回调主页面点击实现商品数量加减
            adapter.setOnAddBusItemClickListener(new AddCartRecycleAdapter.OnAddBusClickListener() {
                @Override
                public void onItemClick(int pos) {
                    if(OnAddBusItemClickListener!=null){
                        OnAddBusItemClickListener.onItemClick(pos);
                    }
                }
            });

            adapter.setOnItemClickListener(new AddCartRecycleAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    onItemClickListener.onItemClick(position);
                }
            });

        }

    }


    /**
     * Row 1: hosts the nested list of promotion groups and relays their four kinds of clicks
     * outward.
     */
    class OriginalViewHolder extends RecyclerView.ViewHolder{
        private final Context mContext;
        private RecyclerView original_crcycle;
        private OriginalRecycleAdapter adapter;


        public OriginalViewHolder(View itemView, Context context) {
            super(itemView);
            mContext=context;
            original_crcycle = (RecyclerView)itemView.findViewById(R.id.original_crcycle);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(getLayoutPosition());

                }
            });

        }

        /**
         * With no promotions nothing is set up, so the nested RecyclerView keeps any adapter it
         * had before or stays empty.
         */
        public void setData(CartListBean.Data datas) {
            if(datas.getSpecifyPromotions().size()>0){
                adapter=new OriginalRecycleAdapter(mContext,datas);
                //回调主页面点击实现赠满优惠组件
                adapter.setFullReductionListener(new OriginalRecycleAdapter.FullReductionListener() {
                    @Override
                    public void onItemClick(int position) {
                        if(onFullReductionItemClickListener!=null){
                            onFullReductionItemClickListener.onItemClick(position);
                        }
                    }
                });

                //回调主页面点击实现买赠优惠组件
                adapter.setFullDiscountListener(new OriginalRecycleAdapter.DiscountListener() {
                    @Override
                    public void onItemClick(int position, int pos) {
                        if(onDiscountItemClickListener!=null){
                            onDiscountItemClickListener.onItemClick(position,pos);
                        }
                    }
                });

                //回调主页面点击实现再买一份的组件
                adapter.setAddFullDiscountListener(new OriginalRecycleAdapter.AddDiscountListener() {
                    @Override
                    public void onItemClick(int position, int pos) {
                        if(AddDiscountListener!=null){
                            AddDiscountListener.onItemClick(position,pos);
                        }
                    }
                });

                //回调主页面点击实现再结算的组件
                adapter.setOnAddBusItemClickListener(new OriginalRecycleAdapter.OnAddBusClickListener() {
                    @Override
                    public void onItemClick(int position, int pos) {
                        if(OnAddBusClickListener!=null){
                            OnAddBusClickListener.onItemClick(position,pos);
                        }
                    }
                });
                ((SimpleItemAnimator) Objects.requireNonNull(original_crcycle.getItemAnimator())).setSupportsChangeAnimations(false);
                original_crcycle.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false));
                original_crcycle.setAdapter(adapter);

            }
        }
    }
    /**
     * Row 2: lists invalid items and wires the bulk remove action; the whole block stays hidden
     * unless the invalid list has entries.
     */
    class OverTimeViewHolder extends RecyclerView.ViewHolder {
        private final Context mContext;
        private TextView remove_medicine;
        private RecyclerView remove_recycleview;
        private TextView remove_tittle;
        private LinearLayout ll;
        RemoveMedicineAdapter adapter;



        public OverTimeViewHolder(View itemView, Context context) {
            super(itemView);
            mContext=context;
            remove_recycleview = (RecyclerView)itemView.findViewById(R.id.remove_medicine_recycle);
            ll = (LinearLayout)itemView.findViewById(R.id.ll);
            remove_medicine= (TextView)itemView.findViewById(R.id.remove_medicine);
            remove_tittle=(TextView) itemView.findViewById(R.id.remove_tittle);




        }
        /**
         * An empty or null invalid list leaves ll and the title in their layout default state.
         */
        public void SetData(CartListBean.Data datas) {
            if(datas.getInvalidSkuList()!=null){
                if(datas.getInvalidSkuList().size()>0){
                    ll.setVisibility(View.VISIBLE);
                    // INVISIBLE hides the remove button but keeps its space in the layout, so the
                    // title does not shift.
                    remove_medicine.setVisibility(View.INVISIBLE);
                    remove_tittle.setVisibility(View.VISIBLE);
                    remove_medicine.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each id is prefixed with a comma and the first comma is stripped
                            // later, so ids 7 and 9 give ",7,9" and then "7,9".
                            StringBuilder skulist=new StringBuilder("");
                            for(int i=0;i<datas.getInvalidSkuList().size();i++){
                                skulist.append(",");
                                skulist.append(datas.getInvalidSkuList().get(i).getGoodsSku().getId());
                            }
                            if(skulist.toString().equals("")){
                                return;

                            }else{
                                // The delete request runs asynchronously. The rows are notified
                                // using the old count and the local list is cleared at once,
                                // without waiting for the reply.
                                deleteGoods(skulist.deleteCharAt(0).toString());
                                adapter.notifyItemRangeChanged(0,datas.getInvalidSkuList().size());
                                datas.getInvalidSkuList().clear();
                            }
                        }
                    });

                    // The adapter is assigned here before any click can happen, so the click
                    // handler above can use it.
                    adapter=new RemoveMedicineAdapter(mContext,datas);
                    LinearLayoutManager manager = new LinearLayoutManager(mContext){
                        /**
                         * 重写 generateDefaultLayoutParams() 方法,指定 RecyclerView 中每个 item 子项布局的大小
                         */
                        @Override
                        public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                            // Makes each invalid item fill the width and wrap its height, in place
                            // of the manager's default layout params.
                            return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,RecyclerView.LayoutParams.WRAP_CONTENT);
                        }
                    };
                    manager.setOrientation(RecyclerView.VERTICAL);
                    ((SimpleItemAnimator) Objects.requireNonNull(remove_recycleview.getItemAnimator())).setSupportsChangeAnimations(false);
                    remove_recycleview.setLayoutManager(manager);
                    remove_recycleview.setAdapter(adapter);


                }

            }
        }
    }



    /**
     * 删除指定商品
     */
    private void deleteGoods(String skulist) {
        // Only exceptions thrown while building or sending the request are caught here; network
        // failures go to onError, which does nothing.
        try{
            // The ids are joined into the query string as a comma-separated list, such as
            // skuIds=7,9.
            String url="https://www.shop.example/wholesale/buyer/purchaser/trade/carts/sku/remove?skuIds="+skulist;
            OkHttpUtils.delete()
                    .url(url)
                    .build()
                    .execute(new MyStringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            response.contains("200");
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
        }



    }

    /**
     * Gathers the ids of checked skus from both the regular list and every promotion group, joined
     * the same way as in the invalid-item removal. The actual deletion is left to the registered
     * deleteListener once the user confirms.
     */
    public void deleteData() {
        StringBuilder skulist=new StringBuilder("");
        if(datas.getSkuList()!=null){
            if(datas.getSkuList().size()>0){
                for(int i=0;i<datas.getSkuList().size();i++){
                    if(datas.getSkuList().get(i).isChecked()){
                        skulist.append(",");
                        skulist.append(datas.getSkuList().get(i).getGoodsSku().getId());
                    }
                }
            }
        }
        if(datas.getSpecifyPromotions()!=null){
            if(datas.getSpecifyPromotions().size()>0){
                for(int i=0;i<datas.getSpecifyPromotions().size();i++){
                    for(int j=0;j<datas.getSpecifyPromotions().get(i).getSkuList().size();j++){
                        if(datas.getSpecifyPromotions().get(i).getSkuList().get(j).isChecked()){
                            skulist.append(",");
                            skulist.append(datas.getSpecifyPromotions().get(i).getSkuList().get(j).getGoodsSku().getId());
                        }
                    }
                }

            }
        }

        ConfirmDialog confirmDialog = new ConfirmDialog(mContext,R.style.MyDialog);
        // The count shown comes from the server's getCheckedKinds, not from the number of ids
        // collected above.
        confirmDialog.setMessage("确定删除这"+datas.getCheckedKinds()+"种商品吗");
        confirmDialog.setYesOnclickListener("确定", new ConfirmDialog.onYesOnclickListener() {
            @Override
            public void onYesOnclick() {
                // Nothing is sent when no listener is set or no sku is checked, and the dialog
                // closes in every case.
                if(deleteListener!=null&&skulist.length()>0){
                    deleteListener.ondelete(skulist.deleteCharAt(0).toString());
                }
                confirmDialog.dismiss();
            }
        });

        confirmDialog.setNoOnclickListener("取消", new ConfirmDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();


    }

    private ShoppingCartAdapter.deleteListener deleteListener;
    /**
     * Returns its argument so a call can be chained; passing null turns confirmed deletes into a
     * plain dismiss.
     */
    public deleteListener setdeleteListener(ShoppingCartAdapter.deleteListener deleteListener) {
        this.deleteListener = deleteListener;
        return deleteListener;
    }
    public interface deleteListener {
        void ondelete(String list);
    }

    public interface OnAddBusClickListener {
        void onItemClick( int position,int pos);
    }
    /**
     * Takes the two-argument type for promotion-group clicks; the overload below with the
     * one-argument type handles the regular item list.
     */
    public void setOnAddBusItemClickListener(OnAddBusClickListener onAddBusItemClickListener) {
        this.OnAddBusClickListener = onAddBusItemClickListener;
    }

    public interface AddDiscountListener {
         void onItemClick( int position,int pos);
    }
    /**
     * Returns the listener it was given; its calls are relayed from the promotion adapter's
     * add-again action.
     */
    public AddDiscountListener setAddFullDiscountListener(AddDiscountListener addFullDiscountListener) {
        this.AddDiscountListener = addFullDiscountListener;
        return addFullDiscountListener;
    }

    public interface OnAddBusItemClickListener {
        void onItemClick( int position);
    }
    public void setOnAddBusItemClickListener(OnAddBusItemClickListener onAddBusItemClickListener) {
        this.OnAddBusItemClickListener = onAddBusItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Must be called before any tap reaches a row or a regular item, since those callers do not
     * check for null.
     */
    public void setOnItemClickListener(ShoppingCartAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnFullReductionItemClickListener {
        void onItemClick( int position);
    }
    public void setOnFullReductionItemClickListener(OnFullReductionItemClickListener onFullReductionItemClickListener) {
        this.onFullReductionItemClickListener = onFullReductionItemClickListener;
    }

    public interface OnDiscountItemClickListener {
        void onItemClick( int position,int pos);
    }
    public void setOnDiscountItemClickListener(OnDiscountItemClickListener onDiscountItemClickListener) {
        this.onDiscountItemClickListener = onDiscountItemClickListener;
    }
}
