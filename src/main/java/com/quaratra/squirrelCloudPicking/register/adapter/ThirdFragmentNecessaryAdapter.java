package com.quaratra.squirrelCloudPicking.register.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.register.bean.MoldLimitBean;
import com.quaratra.squirrelCloudPicking.register.bean.UploadGoodsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Cells of the required (and, through ThirdFragmentChooseAdapter, the optional) materials in
 * registration step three. Each cell shows the classification
 * name and, once a file has been uploaded for it (MoldLimitBean.Data image), that image.
 */
public class ThirdFragmentNecessaryAdapter extends BaseAdapter {
    private final List<MoldLimitBean.Data> dataList;
    private final Context context;
    private final ArrayList<UploadGoodsBean> imageList;

    public ThirdFragmentNecessaryAdapter(List<MoldLimitBean.Data> dataList, Context context, ArrayList<UploadGoodsBean> imageList) {
        this.dataList = dataList;
        this.context = context;
        this.imageList = imageList;
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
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
        if (view == null) {
            view = View.inflate(context, R.layout.item_necessary_info, null);
            holder = new ViewHolder();
            holder.tv_info_tittle = (TextView) view.findViewById(R.id.tv_info_tittle);
            holder.upload_image = (ImageView) view.findViewById(R.id.upload_image);
            holder.start_upload = (TextView) view.findViewById(R.id.start_upload);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        if (dataList != null && dataList.size() > 0) {
            holder.tv_info_tittle.setText(dataList.get(i).getClassificationName());
            // The image is only known after an upload; StepThirdFragment then builds a new adapter.
            if (dataList.get(i).getImage() != null) {
                Glide.with(context).load(dataList.get(i).getImage()).into(holder.upload_image);
            } else {
                // A recycled cell may still show another row's image.
                Glide.with(context).clear(holder.upload_image);
            }
        }

        return view;
    }

    static class ViewHolder {
        private TextView tv_info_tittle, start_upload;
        private ImageView upload_image;
    }
}
