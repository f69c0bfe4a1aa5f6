/*
 * Lets the member change the login password. One TextWatcher watches all three fields: every edit
 * first disables the confirm button. afterTextChanged enables it again only when all fields are
 * filled and the new password matches the confirmation. A click checks the match once more, then
 * sends the old and new passwords as a PUT form, and the reply decides between a failure toast and
 * finishing the host activity. The back icon pushes a fresh settings fragment into setting_frame.
 */
package com.quaratra.squirrelCloudPicking.setting.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.app.net.MyStringCallback;
import com.quaratra.squirrelCloudPicking.base.BaseFragment;
import com.quaratra.squirrelCloudPicking.setting.bean.NormalMemberBean;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;
import okhttp3.FormBody;

public class ChangePasseordFragment extends BaseFragment implements View.OnClickListener, TextWatcher {


    private ImageView back;

    private EditText confirm_password;
    private EditText new_password;
    private EditText old_password;
    private Button confirm_change_password_btn;

    @Override
    public View initView() {
        View view = View.inflate(mContext, R.layout.change_password_fragment,null);
        confirm_password = (EditText)view.findViewById(R.id.confirm_password);
        new_password = (EditText)view.findViewById(R.id.new_password);
        old_password = (EditText)view.findViewById(R.id.old_password);
        back = (ImageView)view.findViewById(R.id.back);
        // Like the address page, back pushes a new settings fragment with a new back-stack entry
        // rather than popping.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AccountSettingFragment accountSettingFragment = new AccountSettingFragment();
                FragmentManager fm = getFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                transaction.addToBackStack(null);
                FragmentTransaction fragmentTransaction = transaction.replace(R.id.setting_frame,accountSettingFragment);
                fragmentTransaction.commit();
            }
        });
        confirm_password.addTextChangedListener(this);
        new_password.addTextChangedListener(this);
        old_password.addTextChangedListener(this);

         confirm_change_password_btn = (Button)view.findViewById(R.id.confirm_change_password_btn);
         confirm_change_password_btn.setOnClickListener(this);
         // The button starts disabled, and only afterTextChanged can enable it.
         confirm_change_password_btn.setEnabled(false);
        return  view;
    }

    /**
     * Adds nothing to the base class behaviour.
     */
    @Override
    public void initData() {
        super.initData();
    }

    private void changePassword() {
        // Both values are trimmed before sending, while the match check compares untrimmed text.
        // So "abc " in both new fields passes the check and "abc" is sent. The confirmation field
        // is never sent.
        FormBody formBody = new FormBody.Builder().add("password", old_password.getText().toString().trim())
                .add("newPassword", new_password.getText().toString().trim())
               .build();
        // Uses PUT with a form body holding password and newPassword.
        OkHttpUtils.put().requestBody(formBody).url("https://www.store.example/wholesale/buyer/purchaser/permit/member/modifyPass").build().execute(new MyStringCallback(){

            @Override
            public void onError(Call call, Exception e, int id) {
               // A wrong old password is recognised only by that text in the exception message;
               // other errors show a general failure message.
               String err = e.toString();
               if (err.contains("旧密码不正确")){
                   Toast.makeText(mContext,"旧密码不正确", Toast.LENGTH_SHORT).show();
               } else {
                   Toast.makeText(mContext,"修改失败", Toast.LENGTH_SHORT).show();
               }
            }

            @Override
            public void onResponse(String response, int id) {


                try {
                    Gson gson = new Gson();
                    NormalMemberBean normalMemberBean = gson.fromJson(response, NormalMemberBean.class);
                    // Success needs code 200 and non-null data, and it finishes the whole host
                    // activity. Any other answer, or a parse failure, shows a failure message.
                    if (normalMemberBean.getCode() == 200){
                        if(normalMemberBean.getData() != null){
                            Toast.makeText(mContext,"修改成功", Toast.LENGTH_SHORT).show();

                            requireActivity().finish();
                            return;
                        }
                    }
                    Toast.makeText(mContext,"修改失败", Toast.LENGTH_SHORT).show();

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(mContext,"修改失败", Toast.LENGTH_SHORT).show();
                }
            }
        });



    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        // Disabling on every edit makes the button follow the current text. Old "a", new "b" and
        // confirm "b" enable it. Typing "c" into confirm gives "bc", which no longer matches, so
        // the button stays disabled.
        confirm_change_password_btn.setEnabled(false);
        confirm_change_password_btn.setBackgroundResource(R.drawable.confirm_change_bg0);

    }

    /**
     * Nothing is needed here; the decision is made once the edit is complete.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // All three fields must be non-empty, and the new password must equal the confirmation.
        // Whitespace counts as content here.
        if (!old_password.getText().toString().equals("")){
            if (!new_password.getText().toString().equals("")){
                if (!confirm_password.getText().toString().equals("")){
                    if (new_password.getText().toString().equals(confirm_password.getText().toString())) {
                        confirm_change_password_btn.setEnabled(true);
                        confirm_change_password_btn.setBackgroundResource(R.drawable.conform_pay);
                    }
                }
            }
        }

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.confirm_change_password_btn:
                // The watcher normally guarantees a match by the time of a click. A mismatch shows
                // a toast and disables the button until the next valid edit.
                if (!new_password.getText().toString().equals(confirm_password.getText().toString())){
                    Toast.makeText(mContext,"新密码不一致",Toast.LENGTH_SHORT).show();
                    confirm_change_password_btn.setEnabled(false);
                    confirm_change_password_btn.setBackgroundResource(R.drawable.confirm_change_bg0);
                }else {
                   changePassword();

                }
              break;
            default:
              break;
        }
    }
}
