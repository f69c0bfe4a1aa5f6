/*
 * Shows a cart's promotion section as exactly two rows: row 0 for full-reduction goods and row 1
 * for full-discount goods, both bound to the same CartListBean.Data. Each row's holder shows its
 * title and fills a nested vertical list only when the data has specify-promotions and its Gson
 * JSON text contains that promotion type's name. Clicks from the nested adapters are forwarded
 * through this outer adapter's listener fields. The inner holder classes read those fields at
 * click time, so listeners can be set before or after binding.
 */
package com.quaratra.squirrelCloudPicking.shoppingcart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.gson.Gson;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.shoppingcart.bean.CartListBean;

import java.util.Objects;

/**
 * The adapter is raw-typed, so onBindViewHolder casts each holder to the class that matches its
 * view type.
 */
public class OriginalRecycleAdapter extends RecyclerView.Adapter {
    private final Context context;
    private LayoutInflater mLayoutInflater;
    private static final int FULL_REDUCTION = 0;
    private static final int FULL_DISCOUNT = 1;
    /**
     * Holds the last type returned by getItemViewType; only positions 0 and 1 change it.
     */
    private int currentType = FULL_REDUCTION;
    /**
     * One cart data object is shared by both rows; each row reads the whole object rather than a
     * slice of a list.
     */
    private final CartListBean.Data carlistbean;

    public OriginalRecycleAdapter(Context context, CartListBean.Data carlistbean) {
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.carlistbean = carlistbean;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type comes from getItemViewType: type 0 inflates the full-reduction layout and
        // type 1 the full-discount layout.
        if (viewType == FULL_REDUCTION) {
            return new FullReductionViewHolder(mLayoutInflater.inflate(R.layout.full_reduction_recycle, null), context);
        } else if (viewType == FULL_DISCOUNT) {
            return new FullDiscountViewHolder(mLayoutInflater.inflate(R.layout.full_discount_recycle, null), context);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // getItemViewType is asked again here, so each cast matches the holder that
        // onCreateViewHolder built for the same type.
        if (getItemViewType(position) == FULL_REDUCTION) {
            ((FullReductionViewHolder) holder).setData(carlistbean);
        } else if (getItemViewType(position) == FULL_DISCOUNT) {
            ((FullDiscountViewHolder) holder).setData(carlistbean);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 maps to FULL_REDUCTION and position 1 to FULL_DISCOUNT; with getItemCount
        // fixed at 2, these are the only positions requested.
        if (position == 0) {
            currentType = FULL_REDUCTION;
        } else if (position == 1) {
            currentType = FULL_DISCOUNT;
        }
        return currentType;
    }

    /**
     * This is an inner, non-static class, so nested clicks can reach the outer adapter's listener
     * fields.
     */
    class FullReductionViewHolder extends RecyclerView.ViewHolder {
        private TextView original_full_reduction_tittle;
        private RecyclerView main_recycle;
        private final Context mContext;
        private AddOriginalRecycleAdapter adapter;

        public FullReductionViewHolder(View inflate, Context context) {
            super(inflate);
            mContext = context;
            main_recycle = inflate.findViewById(R.id.original_full_reduction);
            original_full_reduction_tittle = inflate.findViewById(R.id.original_full_reduction_tittle);

        }

        public void setData(CartListBean.Data list) {

            Gson gson = new Gson();
            String s = "FULL_REDUCTION";
            // Both tests must pass: at least one specify-promotion, and "FULL_REDUCTION" appearing
            // anywhere in the whole Data serialised to JSON, for example as a promotionType value.
            // Otherwise the title is hidden.
            if ((list.getSpecifyPromotions().size() > 0) && gson.toJson(list).contains(s)) {
                original_full_reduction_tittle.setVisibility(View.VISIBLE);
                // The nested adapter receives the whole Data rather than a filtered list.
                adapter = new AddOriginalRecycleAdapter(mContext, list);
                adapter.setOnAddBusItemClickListener(new AddOriginalRecycleAdapter.OnAddBusClickListener() {
                    @Override
                    public void onItemClick(int toPayId, int toPayNum) {
                        // The null check drops the click when setOnAddBusItemClickListener has not
                        // been called.
                        if (OnAddBusClickListener != null) {
                            OnAddBusClickListener.onItemClick(toPayId, toPayNum);
                        }
                    }
                });
                adapter.setOnItemClickListener(new AddOriginalRecycleAdapter.OnItemClickListener() {

                    @Override
                    public void onItemClick(int position) {
                        // The nested row position is passed unchanged to the listener from
                        // setFullReductionListener.
                        if (fullReductionListener != null) {
                            fullReductionListener.onItemClick(position);
                        }
                    }
                });
                ((SimpleItemAnimator) Objects.requireNonNull(main_recycle.getItemAnimator())).setSupportsChangeAnimations(false);
                main_recycle.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                main_recycle.setAdapter(adapter);
            } else {
                original_full_reduction_tittle.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Mirrors the full-reduction holder but uses AddPromotionAdapter, whose item clicks carry both
     * a promotion position and a goods SKU position.
     */
    class FullDiscountViewHolder extends RecyclerView.ViewHolder {
        private TextView full_discount_tittle;
        private RecyclerView full_discount_recycle;
        private final Context mContext;
        private AddPromotionAdapter adapter;

        public FullDiscountViewHolder(View inflate, Context context) {
            super(inflate);
            mContext = context;
            full_discount_recycle = inflate.findViewById(R.id.full_discount_recycle);
            full_discount_tittle = inflate.findViewById(R.id.full_discount_tittle);

        }

        public void setData(CartListBean.Data list) {
            Gson gson = new Gson();
            String s = "FULL_DISCOUNT";
            // This uses the same two-part gate as the full-reduction row, matched on
            // "FULL_DISCOUNT".
            if ((list.getSpecifyPromotions().size() > 0) && gson.toJson(list).contains(s)) {
                full_discount_tittle.setVisibility(View.VISIBLE);
                // Each specify-promotion whose promotionType equals "FULL_DISCOUNT" builds a new
                // adapter over the whole Data and installs it. With two such entries, the recycler
                // ends with the adapter built for the second. Objects.equals keeps a null
                // promotionType from throwing.
                for (int i = 0; i < list.getSpecifyPromotions().size(); i++) {
                    if (Objects.equals(list.getSpecifyPromotions().get(i).getPromotionType(), "FULL_DISCOUNT")) {
                        adapter = new AddPromotionAdapter(mContext, list);
                        adapter.setOnAddBusItemClickListener(new AddPromotionAdapter.OnAddBusClickListener() {

                            @Override
                            public void onItemClick(int toPayId, int toPayNum) {
                                // Add-to-cart clicks in this row go to the listener from
                                // setAddFullDiscountListener, not to the OnAddBusClickListener
                                // used by the full-reduction row.
                                if (AddDiscountListener != null) {
                                    AddDiscountListener.onItemClick(toPayId, toPayNum);
                                }
                            }
                        });
                        adapter.setOnItemClickListener(new AddPromotionAdapter.OnItemClickListener() {

                            @Override
                            public void onItemClick(int position, int goodsSkuPosition) {
                                // Both positions are passed through unchanged to the listener from
                                // setFullDiscountListener.
                                if (discountListener != null) {
                                    discountListener.onItemClick(position, goodsSkuPosition);
                                }
                            }
                        });
                        //关闭条目刷新动画
                        ((SimpleItemAnimator) Objects.requireNonNull(full_discount_recycle.getItemAnimator())).setSupportsChangeAnimations(false);
                        full_discount_recycle.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                        full_discount_recycle.setAdapter(adapter);
                    }
                }
            } else {
                full_discount_tittle.setVisibility(View.GONE);
            }
        }
    }

    public void setOnAddBusItemClickListener(OnAddBusClickListener onAddBusItemClickListener) {
        this.OnAddBusClickListener = onAddBusItemClickListener;
    }

    /**
     * Returns the listener just stored, because a Java assignment yields the assigned value.
     */
    public FullReductionListener setFullReductionListener(FullReductionListener fullReductionListener) {
        return this.fullReductionListener = fullReductionListener;
    }

    public DiscountListener setFullDiscountListener(DiscountListener discountListener) {
        return this.discountListener = discountListener;
    }

    public AddDiscountListener setAddFullDiscountListener(AddDiscountListener AddDiscountListener) {
        return this.AddDiscountListener = AddDiscountListener;
    }

    /**
     * Both inner holders read these fields at click time. Any of them may stay null, and the
     * holders then skip the call.
     */
    private OnAddBusClickListener OnAddBusClickListener;
    private FullReductionListener fullReductionListener;
    private DiscountListener discountListener;
    private AddDiscountListener AddDiscountListener;

    public interface AddDiscountListener {
        void onItemClick(int toPayId, int toPayNum);
    }

    public interface DiscountListener {
        void onItemClick(int position, int goodsSkuPosition);
    }

    public interface FullReductionListener {
        void onItemClick(int position);
    }

    public interface OnAddBusClickListener {
        void onItemClick(int toPayId, int toPayNum);
    }

    @Override
    public int getItemCount() {
        // There are always two rows. A row whose promotion type is absent still exists, with its
        // title hidden.
        return 2;
    }

}
