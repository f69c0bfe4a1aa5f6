/*
 * Binds optional certification categories to rows of the same necessary-info layout used for
 * required ones, showing only each entry's category name. Rows are recycled through a ViewHolder
 * kept in the view tag. The upload button's text is cleared on every bind, so no status is ever
 * shown for these rows.
 */
package com.quaratra.squirrelCloudPicking.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.register.bean.MoldLimitBean;
import com.quaratra.squirrelCloudPicking.register.bean.UploadGoodsBean;

import java.util.ArrayList;
import java.util.List;

public class CertifiUnNecessaryAdapter extends BaseAdapter {
    /**
     * Optional category entries; null yields zero rows in getCount.
     */
    private final List<MoldLimitBean.Data> dataList;
    private final Context context;
    private final ArrayList<UploadGoodsBean> imageList;

    public CertifiUnNecessaryAdapter(List<MoldLimitBean.Data> dataList, Context context, ArrayList<UploadGoodsBean> imageList){
        this.dataList = dataList;
        this.context = context;
        this.imageList = imageList;
    }
    @Override
    public int getCount() {
        return dataList == null?0:dataList.size();
    }

    @Override
    public Object getItem(int i) {
        return dataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Inflate and look up the child views only when there is no recycled row to reuse.
        if (view==null){
            view = View.inflate(context, R.layout.item_necessary_info, null);
            holder = new ViewHolder();
            holder.tv_info_tittle = (TextView) view.findViewById(R.id.tv_info_tittle);
            holder.upload_image = (ImageView) view.findViewById(R.id.upload_image);
            holder.start_upload = (TextView) view.findViewById(R.id.start_upload);
            view.setTag(holder);
        }else {
            holder = (ViewHolder) view.getTag();
        }

        if (dataList!=null&&dataList.size()>0) {
                // The shared layout's default button text is blanked because these rows carry no
                // review status.
                holder.start_upload.setText("");
            holder.tv_info_tittle.setText(dataList.get(i).getClassificationName());
        }

        return view;
    }
    static class ViewHolder{
        private TextView tv_info_tittle,start_upload;
        private ImageView upload_image;
    }

}
