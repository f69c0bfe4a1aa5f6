/*
 * Shows one row per promotion of a goods item: the promotion type code picks a fixed Chinese label
 * for tag_for_act, and the contents of the promotion's rules are joined into tag_text. The list is
 * kept by reference as passed in, so the caller changes rows by changing that list and notifying
 * the adapter. A null list gives zero rows, so binding is never reached in that case.
 */
package com.quaratra.squirrelCloudPicking.goodsdetil.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.home.bean.GoodsBean;

import java.util.List;

public class RuleAdapter extends RecyclerView.Adapter<RuleAdapter.ViewHolder> {
    private final Context mContext;
    private final List<GoodsBean.Data.Promotions> promotionsList;

    public RuleAdapter(Context mContext, List<GoodsBean.Data.Promotions> promotionsList){
        this.mContext = mContext;
        this.promotionsList = promotionsList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the inflater does not apply the root layout params from
        // item_rule.
        View item = View.inflate(mContext, R.layout.item_rule, null);
        return new ViewHolder(item);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (promotionsList != null && promotionsList.size() > 0){
            // A code that matches no case sets no label, so tag_for_act keeps its current text.
            switch (promotionsList.get(position).getPromotionType()){
                case "DEDICATED":
                    holder.tag_for_act.setText("单品换购");
                    break;
                case "FREE_SHIPPING":
                    holder.tag_for_act.setText("单品包邮");
                    break;
                case "SECKILL":
                    holder.tag_for_act.setText("秒杀");
                    break;
                case "FULL_REDUCTION":
                    holder.tag_for_act.setText("专区满减");
                    break;
                case "DEDICATED_REDUCE":
                    holder.tag_for_act.setText("单品满减");
                    break;
                case "BARGAIN":
                    holder.tag_for_act.setText("特价");
                    break;
                case "FULL_DISCOUNT":
                    holder.tag_for_act.setText("专区满折");
                    break;
            }
            // Promotions without rules show an empty tag_text.
            if (promotionsList.get(position).getRules() != null && promotionsList.get(position).getRules().size()>0){
                // Each rule is prefixed with "| " and then the first character of the whole string
                // is deleted. For example, rules "A" and "B" build "| A| B", which is shown as "
                // A| B".
                StringBuilder ruleStr = new StringBuilder("");
                for (int i = 0; i < promotionsList.get(position).getRules().size(); i++){
                    ruleStr.append("| ")
                            .append(promotionsList.get(position).getRules().get(i).getContent());
                }
                holder.tag_text.setText(ruleStr.deleteCharAt(0));
            } else {
                holder.tag_text.setText("");
            }

        }


    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return promotionsList == null ? 0 : promotionsList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Both views are looked up once per holder and reused on every bind.
         */
        private TextView tag_for_act;
        private TextView tag_text;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tag_for_act = itemView.findViewById(R.id.tag_for_act);
            tag_text = itemView.findViewById(R.id.tag_text);
        }
    }
}
