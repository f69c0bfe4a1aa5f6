/*
 * Supplies grid cells for one entry of a ResultBeanData.Data list, chosen by parentPosition; each
 * child of that entry gives a cell an icon, a title and an image banner. getView reuses
 * convertView through a tagged ViewHolder and rebinds the icon, title and banner on every call.
 * Banner images are loaded with Glide using center crop, a rounded-corner transform and an error
 * placeholder, and the banner is clipped to a rounded outline. A banner click opens WebActivity
 * for frame banners. A "coupon" path opens CouponActivity when a non-empty accessToken is cached
 * and the login screen otherwise.
 */
package com.quaratra.squirrelCloudPicking.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.app.FragmentLoginActivity;
import com.quaratra.squirrelCloudPicking.app.MyApplication;
import com.quaratra.squirrelCloudPicking.home.bean.ResultBeanData;
import com.quaratra.squirrelCloudPicking.home.web.WebActivity;
import com.quaratra.squirrelCloudPicking.user.activity.CouponActivity;
import com.quaratra.squirrelCloudPicking.utils.CacheUtils;
import com.quaratra.squirrelCloudPicking.utils.RoundImageView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerClickListener;
import com.youth.banner.listener.OnLoadImageListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 推荐页面网格项的适配器，每项包含图标、标题和轮播图
 */
public class RecommendGridViewAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<ResultBeanData.Data> datas;
    /**
     * Index into datas of the entry whose children fill this grid. It is fixed for the adapter's
     * lifetime.
     */
    private final int parentPosition;

    public RecommendGridViewAdapter(Context mContext, List<ResultBeanData.Data> datas, int parentPosition) {

        this.mContext = mContext;
        this.datas = datas;
        this.parentPosition = parentPosition;
    }

    /* 获取数据集中项目的数量。 */
    @Override
    public int getCount() {
        // Null children count as zero cells. getItem and getView assume the list exists.
        return datas.get(parentPosition).getChildren() == null ? 0 : datas.get(parentPosition).getChildren().size();
    }

    /* 获取与行相关联的数据集中的项目 *position* 。 */
    @Override
    public Object getItem(int position) {
        return datas.get(parentPosition).getChildren().get(position);
    }

    /* 获取与指定列表位置关联的行 ID。 */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /* 获取将显示指定数据的视图,convertView 用于复用  viewholder*/
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Only a freshly inflated view gets a new holder, stored as its tag. Recycled views return
        // that holder from getTag.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_recommend_grid_view, null);
            viewHolder = new ViewHolder();
            viewHolder.hot_icon = (ImageView) convertView.findViewById(R.id.hot_icon);
            viewHolder.tittle_hot = (TextView) convertView.findViewById(R.id.tittle_hot);
            viewHolder.banner = (Banner) convertView.findViewById(R.id.item_banner);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        /*加载对应position的数据*/
        ResultBeanData.Data.Children recommendInfoBean = datas.get(parentPosition).getChildren().get(position);
        // A null child leaves the reused view showing its previous icon, title and banner.
        if (recommendInfoBean != null){
            Glide.with(mContext).load(recommendInfoBean.getIcon()).into(viewHolder.hot_icon);
            viewHolder.tittle_hot.setText(recommendInfoBean.getTitle());
            String url;

            // Collects the banner image URLs in order. An empty banners list gives an empty image
            // list.
            List<String> list = new ArrayList<>();
            for (int i = 0; i < recommendInfoBean.getBanners().size(); i++) {
                url = recommendInfoBean.getBanners().get(i).getImageUrl();
                list.add(url);
            }
            viewHolder.banner.setBannerAnimation(Transformer.Default);
            viewHolder.banner.setBannerStyle(1);
            // viewHolder is reassigned above and so is not effectively final. This copy lets the
            // anonymous loader below refer to it.
            ViewHolder finalViewHolder = viewHolder;
            viewHolder.banner.setImages(list, new OnLoadImageListener() {
                @Override
                public void OnLoadImage(ImageView view, Object url) {
                //设置图片圆角角度
                RequestOptions options = new RequestOptions()
                    .error(R.mipmap.defaultgoods)
                    .centerCrop()
                    .transform(new RoundImageView(mContext, 10));
                // Called for every image load, so the banner's outline is set again each time. It
                // rounds corners by 5 px over the banner's current width and height.
                finalViewHolder.banner.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 5);
                        }
                });
                    finalViewHolder.banner.setClipToOutline(true);
                    Glide.with(mContext).load(url).apply(options).into(view);
                }

            });
            viewHolder.banner.setOnBannerClickListener(new OnBannerClickListener() {
                @Override
                public void OnBannerClick(int position) {
                    List<ResultBeanData.Data.Children.banners> banners = recommendInfoBean.getBanners();
                    // The code treats the click position as one above the index into getBanners(),
                    // so position 1 reads the first banner.
                    if(banners.get(position-1).isFrame()){
                        Intent intent = new Intent(mContext, WebActivity.class);
                        // The banner path is passed to WebActivity under the "morelink" key.
                        intent.putExtra("morelink", recommendInfoBean.getBanners().get(position-1).getPath());
                        mContext.startActivity(intent);
                    }else{
                        // Non-frame banners with any other path, including null, do nothing.
                        // Objects.equals compares the path without dereferencing it.
                        if((Objects.equals(recommendInfoBean.getBanners().get(position - 1).getPath(), "coupon"))) {
                            // An empty cached accessToken sends the user to FragmentLoginActivity
                            // instead of CouponActivity.
                            if(!Objects.equals(CacheUtils.getString(MyApplication.getContext(), "accessToken"), "")){
                                Intent intent = new Intent(mContext, CouponActivity.class);
                                mContext.startActivity(intent);
                            }else{
                                Intent intent = new Intent(mContext, FragmentLoginActivity.class);
                                mContext.startActivity(intent);
                            }
                        }
                    }
                }
            });
        }
        // Returned even when the child is null, so the grid always gets a view for each counted
        // position.
        return convertView;
    }

    static class ViewHolder {
        ImageView hot_icon;
        TextView tittle_hot;
        Banner banner;
    }
}
