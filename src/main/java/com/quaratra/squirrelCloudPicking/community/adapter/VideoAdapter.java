/*
 * Backs a video list whose rows show a cover, title, author, duration and view count, with an add
 * button that opens a quantity dialog for putting the row's SKU into the cart. addVideolist
 * supplies the records that getCount, getItem and getView read. On each click, getView creates an
 * AddGoodDialog in the shared dialog field and wires confirm, plus and minus listeners that keep
 * the quantity a multiple of the record's pack size. A confirmed quantity goes to
 * setBtnGoodInfoAddcart, whose callback reports the server's answer and may dismiss the dialog
 * held in that field.
 */
package com.quaratra.squirrelCloudPicking.community.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.app.AddGoodsBean;
import com.quaratra.squirrelCloudPicking.app.FragmentLoginActivity;
import com.quaratra.squirrelCloudPicking.app.MyApplication;
import com.quaratra.squirrelCloudPicking.app.net.MyStringCallback;
import com.quaratra.squirrelCloudPicking.community.bean.VideoPlayBean;
import com.quaratra.squirrelCloudPicking.utils.ToastUtil;
import com.quaratra.squirrelCloudPicking.view.AddGoodDialog;
import com.xuexiang.xui.widget.toast.XToast;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.Call;

/**
 * desc   : 视频列表
 */


public class VideoAdapter extends BaseAdapter {
    /**
     * Records shown by the list; null until addVideolist is called, and getCount reports 0 in that
     * case.
     */
    private List<VideoPlayBean.Data.Records> videolist;
    private final Context context;
    /**
     * Dialog most recently opened from any row; each click replaces it, and both the listeners and
     * the cart response read this field rather than a per-row copy.
     */
    AddGoodDialog dialog;


    public VideoAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list reference and does not notify the adapter, so the caller must call
     * notifyDataSetChanged for the rows to refresh.
     */
    public void addVideolist(List<VideoPlayBean.Data.Records> records) {
        this.videolist = records;

    }

    @Override
    public int getCount() {
        return videolist == null ? 0 : videolist.size();
    }

    @Override
    public Object getItem(int position) {
        // Expects addVideolist to have supplied a list; position ranges from 0 to getCount() - 1.
        return videolist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they do not survive a list replacement.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated and its child views are cached in a ViewHolder stored as the tag only
        // on first use; a recycled convertView reuses that holder and skips the lookups.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_video, null);
            viewHolder = new ViewHolder();
            viewHolder.face = convertView.findViewById(R.id.face);
            viewHolder.tittle = convertView.findViewById(R.id.tittle);
            viewHolder.preserenter_name = convertView.findViewById(R.id.preserenter_name);
            viewHolder.time_length = convertView.findViewById(R.id.time_length);
            viewHolder.watch_num = convertView.findViewById(R.id.watch_num);
            viewHolder.btn_add = convertView.findViewById(R.id.btn_add);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        Glide.with(context).load(videolist.get(position).getCover()).into(viewHolder.face);
        viewHolder.tittle.setText(videolist.get(position).getTitle());
        viewHolder.preserenter_name.setText(videolist.get(position).getAuthor());
        viewHolder.time_length.setText(videolist.get(position).getDuration());
        // Counts above 99 are capped, e.g. 150 shows "99+" and 42 shows "42", each followed by the
        // watch suffix.
        viewHolder.watch_num.setText((videolist.get(position).getViewCount() > 99 ? "99+" : videolist.get(position).getViewCount()) + "人观看");
        // The listener is reset on every bind and captures this position, so a recycled button
        // acts on the record it currently shows.
        viewHolder.btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = new AddGoodDialog(context);
                dialog.setMessage(videolist.get(position).getPack() + "");

                dialog.setConfirmGoodsListener(new AddGoodDialog.onYesOnclickListener() {
                    @Override
                    public void onClick(EditText editText) {

                        String et_goodsSum = (editText.getText().toString().trim());

                        // An empty entry is refilled with one pack and nothing is posted.
                        if (Objects.equals(dialog.ShowNum(), "")) {
                            editText.setText(String.valueOf(videolist.get(position).getPack()));
                            XToast.normal(context, "数量不能为空").show();
                        } else {
                            // With n parsed from dialog.ShowNum(), (n + pack) % pack is 0 exactly
                            // when n is a multiple of a positive pack, e.g. with pack 6, n = 12 is
                            // posted but n = 14 is not.
                            if ((Integer.parseInt(dialog.ShowNum()) + videolist.get(position).getPack()) % videolist.get(position).getPack() == 0) {
                                setBtnGoodInfoAddcart(Integer.parseInt(dialog.ShowNum()), position);
                            } else {
                                //手动输入时判断是否满足购买规则，如若不满足则调整数值
                                int packCount = 0;
                                int remainder = Integer.parseInt(dialog.ShowNum());
                                // Repeated subtraction leaves packCount = n / pack, and the field
                                // is then raised to the next multiple without posting, e.g. with
                                // pack 6, n = 14 gives packCount 2 and 18, and n = 4 gives 6.
                                while (remainder >= videolist.get(position).getPack()) {
                                    remainder -= videolist.get(position).getPack();
                                    packCount++;
                                }
                                editText.setText(videolist.get(position).getPack() * (packCount + 1) + "");
                                XToast.normal(context, "不满足中包装数量购买规则").show();
                            }
                        }
                    }
                });

                dialog.setConfirmAddGoodsListener(new AddGoodDialog.onaddOnclickListener() {
                    @Override
                    public void onClick(EditText editText) {
                        String et_goodsSum = (editText.getText().toString().trim());
                        // In the plus listener an empty field becomes one pack instead of being
                        // incremented.
                        if (et_goodsSum.isEmpty()) {
                            editText.setText(String.valueOf(videolist.get(position).getPack()));
                            return;
                        }

                        // For pack > 1 a multiple gains one pack and any other value rounds up to
                        // the next multiple: with pack 6, 12 becomes 18, and 14 also becomes 18
                        // (packCount 2, so 3 × 6).
                        if (videolist.get(position).getPack() > 1) {
                            int packCount = 0;
                            int remainder = Integer.parseInt(dialog.ShowNum());
                            while (remainder >= videolist.get(position).getPack()) {
                                remainder -= videolist.get(position).getPack();
                                packCount++;
                            }
                            //已是整倍数则加一个包装数，否则调整为下一个整倍数
                            int p = ((Integer.parseInt(dialog.ShowNum()) + videolist.get(position).getPack()) % videolist.get(position).getPack()) == 0 ? Integer.parseInt(dialog.ShowNum()) + videolist.get(position).getPack() : (packCount + 1) * videolist.get(position).getPack();
                            editText.setText(p + "");
                        } else {
                            // With a pack of 1 or less the value simply grows by pack, e.g. 5
                            // becomes 6.
                            int result = Integer.parseInt(dialog.ShowNum()) + videolist.get(position).getPack();
                            editText.setText(result + "");
                        }
                    }
                });


                //减号,传递参数过去
                dialog.setConfirmdecateGoodsListener(new AddGoodDialog.ondecateOnclickListener() {
                    @Override
                    public void onClick(EditText editText) {
                        if (editText.getText().toString().trim().isEmpty()) {
                            editText.setText(String.valueOf(videolist.get(position).getPack()));
                            return;
                        }
                        // This is a string comparison with the pack size, so only the exact text
                        // of the pack (e.g. "6", not "06") is refused as the minimum.
                        if (String.valueOf(videolist.get(position).getPack()).equals(editText.getText().toString())) {
                            XToast.normal(context, "不能小于最小限购数量").show();
                        } else {
                            if (videolist.get(position).getPack() > 1) {
                                int packCount = 0;
                                int remainder = Integer.parseInt(dialog.ShowNum());
                                while (remainder >= videolist.get(position).getPack()) {
                                    remainder -= videolist.get(position).getPack();
                                    packCount++;
                                }
                                // A multiple drops one pack and anything else rounds down to
                                // packCount × pack: with pack 6, 18 becomes 12, and 14 becomes 12
                                // (8 % 6 is 2, packCount 2).
                                int decreased = (Integer.parseInt(dialog.ShowNum()) - videolist.get(position).getPack()) % videolist.get(position).getPack() == 0 ? Integer.parseInt(dialog.ShowNum()) - videolist.get(position).getPack() : (packCount) * videolist.get(position).getPack();
                                // When subtracting would go negative the result is floored at one
                                // pack, e.g. 4 with pack 6 gives 6; this overrides decreased,
                                // which would be 0 because -2 % 6 is -2 in Java.
                                int result = Integer.parseInt(dialog.ShowNum()) - videolist.get(position).getPack() < 0 ? videolist.get(position).getPack() : decreased;
                                editText.setText(result + "");
                            } else {
                                // The same floor applies for pack ≤ 1: with pack 1, 3 becomes 2
                                // and 0 becomes 1.
                                int result = Integer.parseInt(dialog.ShowNum()) - videolist.get(position).getPack() < 0 ? videolist.get(position).getPack() : Integer.parseInt(dialog.ShowNum()) - videolist.get(position).getPack();
                                editText.setText(result + "");
                            }
                        }
                    }
                });
                // The dialog is shown only after all three listeners are attached.
                dialog.show();
            }
        });
        return convertView;
    }

    /**
     * Posts the SKU id and the quantity entered (a multiple of pack) to the cart endpoint.
     */
    private void setBtnGoodInfoAddcart(int number, int position) {
        //商品id和购买数量
        HashMap<String, String> params = new HashMap<>();
        // The form fields are the record's skuId and the quantity as a decimal string.
        params.put("skuId", videolist.get(position).getSkuId());
        params.put("num", number + "");
        //添加至购物车
        OkHttpUtils
                .post()
                .url("https://www.wholesale-shop.example/wholesale/buyer/purchaser/trade/carts")
                .params(params)
                .build()
                .execute(new MyStringCallback() {

                    // Errors are told apart only by substrings of the exception message; the two
                    // checks are independent, and a message matching neither shows nothing.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (e.getMessage() != null && e.getMessage().contains("11011")) {
                            Toast.makeText(context, "商品库存不足", Toast.LENGTH_SHORT).show();
                        }
                        // A 403 in the message is treated as not logged in, and the login screen
                        // is started from this adapter's context.
                        if (e.getMessage() != null && e.getMessage().contains("403")) {
                            Log.e("TAG", "onError: " + e.getMessage());
                            Toast.makeText(context, "未登录", Toast.LENGTH_SHORT).show();
                            Intent it = new Intent(context, FragmentLoginActivity.class);
                            context.startActivity(it);
                        }

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Branches are tried in order: the success message, the
                        // category-qualification message (toasted through the application
                        // context), code 20702, and then any other answer, which alone dismisses
                        // the shared dialog here and shows the message in the center_error layout.
                        try {
                            AddGoodsBean goodEntity = new Gson().fromJson(response, AddGoodsBean.class);
                            if (goodEntity.getMsg().equals("成功")) {
                                Toast.makeText(context, "添加成功", Toast.LENGTH_SHORT).show();
                            } else if (goodEntity.getMsg().equals("请完善该商品品类资质")) {
                                Toast.makeText(MyApplication.getContext(), goodEntity.getMsg(), Toast.LENGTH_SHORT).show();
                            } else if (goodEntity.getCode() == 20702) {
                                Toast.makeText(context, goodEntity.getMsg(), Toast.LENGTH_SHORT).show();
                            } else {
                                dialog.dismiss();
                                new ToastUtil(context, R.layout.center_error, goodEntity.getMsg()).show();
                            }
                        } catch (Exception e) {
                            // A JSON parse failure, or a null msg that makes equals throw, ends up
                            // here and is only printed.
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Holds the six child views that are looked up once per inflated row.
     */
    class ViewHolder {
        private ImageView face;
        private TextView tittle;
        private TextView preserenter_name;
        private TextView time_length;
        private TextView watch_num;
        private ImageView btn_add;

    }
}
