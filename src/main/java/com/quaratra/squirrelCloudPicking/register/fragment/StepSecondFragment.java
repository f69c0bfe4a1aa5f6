/*
 * The second step of a registration flow. This fragment collects a company name, a legal person
 * name, a detailed address, a region picked in a bottom dialog and a business type picked from a
 * grid, then posts them as a purchaser application. initView wires the views and starts two
 * requests: one loads the full region tree into addressBean, and one fills the grid with business
 * types. Tapping the region field opens a dialog that walks from province to city using
 * addressBean, then to a district list fetched for the chosen city. Each choice appends to the
 * shared index and placePath builders. postPurchaser reads those builders, the username from a
 * decoded token and detailname, and on success stores purchaerId and asks the host activity,
 * through CallbackSecondFragment, to move on.
 */
package com.quaratra.squirrelCloudPicking.register.fragment;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.app.MyApplication;
import com.quaratra.squirrelCloudPicking.app.net.MyStringCallback;
import com.quaratra.squirrelCloudPicking.base.BaseFragment;
import com.quaratra.squirrelCloudPicking.register.adapter.AddressChildAdapter;
import com.quaratra.squirrelCloudPicking.register.adapter.AddressCityAdapter;
import com.quaratra.squirrelCloudPicking.register.adapter.AddressProviceAdapter;
import com.quaratra.squirrelCloudPicking.register.adapter.SecondFragmentAdapter;
import com.quaratra.squirrelCloudPicking.register.bean.AddressBean;
import com.quaratra.squirrelCloudPicking.register.bean.AddressChildBean;
import com.quaratra.squirrelCloudPicking.register.bean.MoldsBean;
import com.quaratra.squirrelCloudPicking.utils.CacheUtils;
import com.quaratra.squirrelCloudPicking.utils.JwtDecodeUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class StepSecondFragment extends BaseFragment implements View.OnClickListener {
    private TextView edt_company_leader;
    private TextView tv_second_next;
    private ImageView tv_back; private EditText edt_company_address;
    private EditText edt_comany_nme;
    private EditText detil_address;
    private GridView grid_flow;
    //获取地址存储完整路径
    StringBuilder placePath = new StringBuilder("");
    //存储id
    StringBuilder index = new StringBuilder("");
    private boolean isFirst = true;
    //地址json解析
    private AddressBean addressBean;
    /**
     * Holds the latest district response. The district item listener reads from this field, so
     * whatever response arrived last decides what a district tap resolves to.
     */
    private AddressChildBean childBean;
    private ArrayList<String> datas;
    private TextView tv_tag_select;
    /**
     * Created only when the business-type response contains a non-empty list.
     */
    private SecondFragmentAdapter adapter;

    //点击完下一步传来数据
    public static String purchaerId;


    /**
     * The host activity, cast in onAttach and cleared in onDetach. The back and next handlers call
     * it, so they rely on the fragment being attached.
     */
    private CallbackSecondFragment callbackSecondFragment;

    /**
     * Id of the business type tapped last in the grid. It is static, so it keeps its value across
     * instances of this fragment, and it stays null until a tap happens, which postPurchaser
     * checks.
     */
    public static String detailname;

    /**
     * Only the region field is handled here; the other views get their own listeners in initView.
     */
    @Override
    public void onClick(View v) {
        //新建地址弹窗
        if (v.getId() == R.id.edt_company_leader) {
            // Both builders are cleared before each dialog so that a new pick replaces the
            // previous path instead of extending it. For example, an old three-name path becomes
            // empty before the province tap appends again.
            index.delete(0, index.length());
            placePath.delete(0, placePath.length());
            Log.e("AG,", index + ":" + placePath);

            // A fresh dialog is built on every tap; it uses the BottomDialog style and its window
            // is pinned to the bottom further down.
            final Dialog mcheapticketDialog = new Dialog(mContext, R.style.BottomDialog);

            LinearLayout root = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.address_dialog, null);

            root.findViewById(R.id.close_cheap_list).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mcheapticketDialog.dismiss();
                }
            });

            // These three labels show the chosen province, city and district at the top of the
            // dialog.
            final TextView proviceplace = (TextView) root.findViewById(R.id.add_proviv_palace);
            final TextView cityplace = (TextView) root.findViewById(R.id.add_city_palace);
            final TextView districtplace = (TextView) root.findViewById(R.id.add_county_palace);

            final ListView proviclistView = (ListView) root.findViewById(R.id.proiv_recy);

            final ListView citylistView = (ListView) root.findViewById(R.id.proiv_recy);

            final ListView districtlistView = (ListView) root.findViewById(R.id.proiv_recy);
            //地址不为空
            if (addressBean != null) {

                //查询省级别
                final AddressProviceAdapter proviceadapter = new AddressProviceAdapter(mContext, addressBean.getData());

                // A province tap records the province id and name as the first entries, then swaps
                // to a city list built from that province's children.
                proviclistView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                        // The tapped position is handed to the adapter so it can mark that row.
                        proviceadapter.changeSelected(position);
                        index.append(addressBean.getData().get(position).getId());
                        placePath.append(addressBean.getData().get(position).getName());
                        String name = addressBean.getData().get(position).getName();
                        proviceplace.setText(name);
                        proviclistView.setVisibility(View.GONE);
                        citylistView.setVisibility(View.VISIBLE);
                        final AddressCityAdapter cityAdapter = new AddressCityAdapter(mContext, addressBean.getData().get(position).getChildren());
                        citylistView.setAdapter(cityAdapter);

                        // This listener is set inside the province listener so the city handler
                        // can use the captured province position.
                        citylistView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, final int position1, long id) {
                                cityAdapter.changeSelected(position1);
                                // A comma separates each level, so after a province and a city the
                                // index reads like provinceId,cityId.
                                index.append(",").append(addressBean.getData().get(position).getChildren().get(position1).getId());
                                placePath.append(",").append(addressBean.getData().get(position).getChildren().get(position1).getName());
                                cityplace.setText(addressBean.getData().get(position).getChildren().get(position1).getName());
                                citylistView.setVisibility(View.GONE);
                                districtlistView.setVisibility(View.VISIBLE);

                                // Districts are not part of addressBean; they are fetched by city
                                // id, and the dialog is passed along so the district tap can close
                                // it.
                                getChildPlace(addressBean.getData().get(position).getChildren().get(position1).getId(),
                                        districtlistView, districtplace, mcheapticketDialog);

                            }
                        });


                    }
                });

                // Fills the list with the top level of the region tree.
                proviclistView.setAdapter(proviceadapter);

                mcheapticketDialog.setContentView(root);
                Window dialogWindow = mcheapticketDialog.getWindow();

                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);//宽高可设置具体大小

                dialogWindow.setGravity(Gravity.BOTTOM);

                WindowManager.LayoutParams lp = dialogWindow.getAttributes();

                lp.x = 0;
                lp.y = 0;

                // Sets the dialog to the full screen width in pixels.
                lp.width = getResources().getDisplayMetrics().widthPixels;


                // measure(0, 0) uses unspecified measure specs, so the measured height is the
                // layout's natural content height.
                root.measure(0, 0);
                lp.height = root.getMeasuredHeight();
                WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);

                DisplayMetrics dm = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(dm);


                // Displays shorter than 300 pixels get a full-screen dialog; otherwise the dialog
                // height is fixed at 900 pixels.
                if (dm.heightPixels < 300) {
                    dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);//宽高可设置具体大小
                } else {
                    dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, 900);
                }

                dialogWindow.setAttributes(lp);


                mcheapticketDialog.show();


            }


        }

    }

    //联网获取地址
    public void getAddderssId() {

        // Loads the whole region tree once. The result lands asynchronously in addressBean, which
        // the region dialog checks before it opens.
        final String url = "https://www.shop-backend.example/wholesale/essential/common/common/region/allCity";
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        // Replaces addressBean with the parsed response. On failure the field is
                        // left as it was, which is null on the first run.
                        addressBean = new Gson().fromJson(response, AddressBean.class);


                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });

    }

    //获取下一级数据
    private void getChildPlace(String id, final ListView listView, final TextView textView, final Dialog mcheapticketDialog) {
        // The city id is appended to the path, so each city yields its own district list.
        String url = "https://www.shop-backend.example/wholesale/essential/common/common/region/item/" + id;

        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {

                        // The response is stored in the field rather than a local so the item
                        // listener below reads the same list the adapter shows.
                        childBean = new Gson().fromJson(response, AddressChildBean.class);
                        // A null bean or null data leaves the district list without an adapter, so
                        // the dialog stays open with no district to pick.
                        if (childBean != null && childBean.getData() != null) {
                            AddressChildAdapter cityAdapter = new AddressChildAdapter(mContext, childBean.getData());
                            listView.setAdapter(cityAdapter);

                            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    textView.setText(childBean.getData().get(position).getName());
                                    index.append(",").append(childBean.getData().get(position).getId());
                                    placePath.append(",").append(childBean.getData().get(position).getName());
                                    // The district completes the path, for example an index of
                                    // p,c,d and three comma-joined names, which are shown in the
                                    // region field once the dialog closes.
                                    edt_company_leader.setText("");
                                    mcheapticketDialog.dismiss();
                                    edt_company_leader.setText(placePath.toString());
                                }
                            });

                        }


                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * 各种点击事件监听及初始化
     */
    @Override
    public View initView() {
        // 初始化控件并联网获取地址和商业类型

        View view = View.inflate(mContext, R.layout.register_second_fragment, null);
        // The next control is a Button in the layout, held through its TextView supertype.
        tv_second_next = (Button) view.findViewById(R.id.tv_second_next);
        edt_company_leader = (TextView) view.findViewById(R.id.edt_company_leader);
        edt_company_address = (EditText) view.findViewById(R.id.edt_company_address);
        edt_comany_nme = (EditText) view.findViewById(R.id.edt_comany_nme);
        detil_address = (EditText) view.findViewById(R.id.detil_address);


        // Both requests start as soon as the view is built, so the region tree and the business
        // types load while the user types.
        getAddderssId();
        getmold();
        grid_flow = (GridView) view.findViewById(R.id.grid_flow);
        tv_back = (ImageView) view.findViewById(R.id.tv_back);
        edt_company_leader.setOnClickListener(this);
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow delegates to the host activity to return to the first step.
                callbackSecondFragment.backToFirstFragment();
            }
        });
        tv_second_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The next button submits the form; moving to the third step happens only inside
                // the response handler.
                postPurchaser();
            }
        });


        return view;
    }

    /**
     * Posts with no parameters to get the list of business types and fills the grid with it.
     * Tapping a grid item records that item's id in detailname.
     */
    public void getmold() {
        OkHttpUtils
                .post()
                .url("https://www.shop-backend.example/wholesale/buyer/purchaser/purchaser/molds")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        final MoldsBean moldsBean = new Gson().fromJson(response, MoldsBean.class);
                        // An empty list leaves the grid without an adapter.
                        if (moldsBean.getData().size() > 0) {
                            adapter = new SecondFragmentAdapter(mContext, moldsBean.getData());
                            adapter.setsubClickListener(new SecondFragmentAdapter.SubClickListener() {
                                @Override
                                public void OntopicClickListener(View view, String name, int position) {
                                    // Overwritten on each tap, so only the last tapped type is
                                    // sent.
                                    detailname = "";
                                    detailname = moldsBean.getData().get(position).getId();
                                }
                            });
                            grid_flow.setAdapter(adapter);
                        }

                    }
                });
    }

    /**
     * Builds the application from the text fields, the region builders and detailname, and posts
     * it with the cached access token.
     */
    public void postPurchaser() {

        HashMap<String, String> params = new HashMap<>();

        String pathId = index.toString();
        // Stays empty if there is no token body or the body lacks the expected keys.
        String mobileId = "";
        // The decoded body is JSON whose userContext field is itself a JSON string, so it is
        // parsed twice to reach username, which is sent as the mobile value.
        String str = JwtDecodeUtils.decodeBody();

        if (str != null) {
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(str);
                String userContext = (String) jsonObject.get("userContext");
                jsonObject = new JSONObject(userContext);
                mobileId = (String) jsonObject.get("username");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        params.put("consigneeAddressIdPath", index.toString()); //地址Id，从请求接口获取
        params.put("consigneeAddressPath", placePath.toString());//地址显示
        params.put("mobile", mobileId.toString());
        params.put("detail", detil_address.getText().toString().trim());
        // Every submission is sent with the status APPLY.
        params.put("applyStatus", "APPLY");
        params.put("name", edt_comany_nme.getText().toString().trim());
        params.put("legalPersonName", edt_company_address.getText().toString().trim());
        // This is null if no business type was tapped. The request is still sent, and the check
        // happens only after a successful reply.
        params.put("mold", detailname);//商业类型，从请求子接口获取
        // The token is read from the cache and sent as a header on the request.
        String accessToken = CacheUtils.getString(MyApplication.getContext(), "accessToken");
        OkHttpUtils
                .post()
                .url("https://www.shop-backend.example/wholesale/buyer/purchaser/purchaser/purchaser")
                .addHeader("accessToken", accessToken)
                .params(params)
                .build()
                .execute(new MyStringCallback() {
                    @Override
                    public String parseNetworkResponse(Response response, int id) throws Exception {
                        return super.parseNetworkResponse(response, id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Only two server messages are matched by substring and shown to the user;
                        // any other error produces no message.
                        if (e.getMessage() != null && e.getMessage().contains("手机号码格式不正确")) {
                            Toast.makeText(getActivity(), "手机号码格式不正确，", Toast.LENGTH_SHORT).show();
                        }
                        if (e.getMessage() != null && e.getMessage().contains("详细地址不能为空")) {
                            Toast.makeText(getActivity(), "详细地址不能为空", Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Gson parses the body into a fastjson JSONObject, which is a Map, so the
                        // nested data object comes back as a map.
                        com.alibaba.fastjson.JSONObject retJsonObject = new Gson().fromJson(response, com.alibaba.fastjson.JSONObject.class);
                        if (retJsonObject.getBoolean("success")) {

                            //存储采购商id
                            Map<String, String> dataMap = (Map<String, String>) retJsonObject.get("data");
                            // Kept in a static field so later steps can read the new purchaser id.
                            purchaerId = dataMap.get("id");
                            // The purchaser has already been created by this point; a missing
                            // business type only blocks the move to the third step.
                            if (detailname == null) {
                                Toast.makeText(getActivity(), "请选择商业类型", Toast.LENGTH_SHORT).show();
                            } else {
                                callbackSecondFragment.skipToThirdFragment();
                            }


                        }
                    }
                });


    }


    @Override
    public void onAttach(Context context) {
        // The host context must implement CallbackSecondFragment, otherwise the cast below throws
        // a ClassCastException.
        super.onAttach(context);
        //绑定接口
        callbackSecondFragment = (CallbackSecondFragment) context;
    }

    //与主界面交互 完善请求数据参数
    //返回第一页面
    //请求数据返回fragment3
    public interface CallbackSecondFragment {
        /**
         * Called when the back arrow is tapped.
         */
        void backToFirstFragment();

        /**
         * Called after a successful submission once a business type has been chosen.
         */
        void skipToThirdFragment();


    }

    public static StepSecondFragment newInstance() {
        // A plain constructor call with no arguments or bundle set.
        return new StepSecondFragment();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to the detached activity.
        callbackSecondFragment = null;
    }


}
