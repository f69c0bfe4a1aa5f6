/*
 * Lists the rule strings of one promotion. pos picks the promotion from the cart's promotion list,
 * and each row binds one of that promotion's rules together with its title. Row positions index
 * the rules, so the row count equals that promotion's rule count.
 */
package com.quaratra.squirrelCloudPicking.shoppingcart.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Joiner;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.shoppingcart.bean.CartListBean;

import java.util.List;

public class CombinationPackageAdapter extends RecyclerView.Adapter<CombinationPackageAdapter.ViewHolder>{
    private final Context mContext;
    private List<CartListBean.Data.SpecifyPromotions>rules;
    /**
     * This index is fixed at construction. rules must be non-null and pos within range, because
     * getItemCount reads rules.get(pos) without a check.
     */
    private final int pos;

    public CombinationPackageAdapter(Context mContext,List<CartListBean.Data.SpecifyPromotions>rules,int pos) {
        this.mContext = mContext;
        this.rules = rules;
        this.pos = pos;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_combination_package,null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (rules!=null&&rules.get(pos).getRules().size()>0){
            if (rules.get(pos).getRules()!=null&&rules.get(pos).getRules().size()>0) {
                holder.tag_for_act.setText(rules.get(pos).getTitle());
                if (rules.get(pos).getRules() != null&&rules.get(pos).getRules().size()>0){
                    // Every pass sets the same text, so the label ends up as the rule at this
                    // row's position. For example, with rules A and B, position 1 shows B. A
                    // one-element array is joined without any separator.
                    for (int i = 0; i < rules.get(pos).getRules().size(); i++) {
                        String joined2 = Joiner.on("|").join(new String[]{rules.get(pos).getRules().get(position)});
                        holder.tag_text.setText(joined2);
                    }
                }

            }
        }


    }

    @Override
    public int getItemCount() {
        // A null rule list yields zero rows.
        return rules.get(pos).getRules()==null?0:rules.get(pos).getRules().size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tag_for_act;
        private TextView tag_text;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tag_for_act = (TextView) itemView.findViewById(R.id.tag_for_act);
            tag_text = (TextView) itemView.findViewById(R.id.tag_text);
        }
    }
}
