package com.quaratra.squirrelCloudPicking.register.adapter;

import android.content.Context;

import com.quaratra.squirrelCloudPicking.register.bean.MoldLimitBean;
import com.quaratra.squirrelCloudPicking.register.bean.UploadGoodsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Cells of the optional materials in registration step three: the same cells as the required ones.
 */
public class ThirdFragmentChooseAdapter extends ThirdFragmentNecessaryAdapter {

    public ThirdFragmentChooseAdapter(List<MoldLimitBean.Data> dataList, Context context, ArrayList<UploadGoodsBean> imageList) {
        super(dataList, context, imageList);
    }
}
