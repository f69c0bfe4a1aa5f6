/*
 * Shows a list of phone numbers for deletion, taken from the mobiles of a DelPhoneBean.DataDTO
 * supplied with setList. setList must be called before the RecyclerView asks for the count,
 * because getItemCount reads from that object directly. Each non-empty number is shown split into
 * 3-4-rest digit groups. Row taps report the layout position to the listener registered with
 * setOnItemDelClickListener.
 */
package com.quaratra.squirrelCloudPicking.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.user.bean.DelPhoneBean;

import java.util.Objects;

public class DelAdapter extends RecyclerView.Adapter<DelAdapter.ViewHolder> {
    private DelPhoneBean.DataDTO dataDTOList;
    private final Context context;
    private OnClickListener onClickListener;
    public DelAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_phone_num,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Binds only when the mobiles list is present and non-empty.
        if (dataDTOList.getMobiles()!=null&&dataDTOList.getMobiles().size()>0){
            String data = dataDTOList.getMobiles().get(position);
            int length = data.length();
            String phone_num = data;
            if (!Objects.equals(data, "")){
                // Splits into 3, 4 and remaining characters; for example, "12345678901" becomes
                // "123-4567-8901". A non-empty number needs at least 7 characters, and an empty
                // one is shown unchanged.
                phone_num=data.substring(0,3)+"-"+data.substring(3,7)+"-"+data.substring(7,length);
            }
            holder.phone_num.setText(phone_num);
        }
    }

    @Override
    public int getItemCount() {
        // Both branches return the list size; the data object and its mobiles list must be set
        // before this is called.
        return dataDTOList.getMobiles().size()==0?0:dataDTOList.getMobiles().size();
    }

    /**
     * Stores the data without notifying and returns the same object it was given.
     */
    public DelPhoneBean.DataDTO setList(DelPhoneBean.DataDTO dataDTOList){
        this.dataDTOList = dataDTOList;
        return dataDTOList;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        private final TextView phone_num;
        public ViewHolder(View view) {
            super(view);
            phone_num = (TextView) view.findViewById(R.id.phone_num);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps are ignored until a listener is registered.
                    if (onClickListener!=null){
                        onClickListener.OnItemClick(getLayoutPosition());
                    }
                }
            });
        }
    }
    /**
     * Returns the listener it was given, so the call can be chained.
     */
    public OnClickListener setOnItemDelClickListener(OnClickListener onClickListener){
        this.onClickListener = onClickListener;
        return onClickListener;
    }
    public interface OnClickListener{
        void OnItemClick(int position);
    }
}
