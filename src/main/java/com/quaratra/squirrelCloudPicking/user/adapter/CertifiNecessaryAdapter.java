/*
 * Binds a list of required certification categories to rows of the necessary-info layout, one row
 * per entry, showing the category name and an upload button that reflects the entry's review
 * status. Rows are recycled through a ViewHolder stored as the view's tag. The button's
 * layout-defined text and background are captured once when the row is inflated, then restored on
 * every bind before any status styling is applied.
 */
package com.quaratra.squirrelCloudPicking.user.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.register.bean.CertifManageBean;
import com.quaratra.squirrelCloudPicking.register.bean.UploadGoodsBean;

import java.util.ArrayList;
import java.util.List;

public class CertifiNecessaryAdapter extends BaseAdapter {
    /**
     * Category entries; null is allowed and reported as zero rows by getCount.
     */
    private final List<CertifManageBean.Data> dataList;
    private final Context context;
    private final ArrayList<UploadGoodsBean> imageList;

    public CertifiNecessaryAdapter(List<CertifManageBean.Data> dataList, Context context, ArrayList<UploadGoodsBean> imageList){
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
        // A null convertView means no recycled row is available, so a new one is inflated and its
        // child views are looked up once.
        if (view==null){
            view = View.inflate(context, R.layout.item_necessary_info, null);
            holder = new ViewHolder();
            holder.tv_info_tittle = (TextView) view.findViewById(R.id.tv_info_tittle);
            holder.upload_image = (ImageView) view.findViewById(R.id.upload_image);
            holder.start_upload = (TextView) view.findViewById(R.id.start_upload);
            // The layout's own button text and background are saved here so that a recycled row
            // can be returned to them later.
            holder.defaultText = holder.start_upload.getText();
            holder.defaultBackground = holder.start_upload.getBackground();
            view.setTag(holder);
        }else {
            holder = (ViewHolder) view.getTag();
        }

        if (dataList!=null&&dataList.size()>0) {
            // Reset first: a row that last showed an expired entry would otherwise keep the red
            // background and its text when reused for a pending entry.
            holder.start_upload.setText(holder.defaultText);
            holder.start_upload.setBackground(holder.defaultBackground);
            // Only "PASS" and "EXPIRE" change the button; any other status leaves the defaults
            // restored above.
            if (dataList.get(i).getApplyStatus().equals("PASS")){
                holder.start_upload.setText("已通过");
            }else if (dataList.get(i).getApplyStatus().equals("EXPIRE")){
                holder.start_upload.setText("已过期");
                // Expired entries are the only ones that get the red upload background.
                holder.start_upload.setBackground(context.getResources().getDrawable(R.drawable.red_upload_bg));
            }
            holder.tv_info_tittle.setText(dataList.get(i).getClassificationName());
        }

        return view;
    }
    static class ViewHolder{
        private TextView tv_info_tittle,start_upload;
        private ImageView upload_image;
        private CharSequence defaultText;
        private Drawable defaultBackground;
    }
}
