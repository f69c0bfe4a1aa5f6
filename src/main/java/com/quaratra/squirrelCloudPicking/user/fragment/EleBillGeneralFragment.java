/*
 * A detail text box with a live counter shown as n/50, and a toast once the text reaches 50
 * characters. ButterKnife binds the views in initView, which then attaches the watcher, and
 * onDestroyView releases the binding.
 */
package com.quaratra.squirrelCloudPicking.user.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.base.BaseFragment;

public class EleBillGeneralFragment extends BaseFragment {
    @BindView(R.id.editor_detail)
    EditText editor_detail;
    @BindView(R.id.id_editor_detail_font_count)
    TextView id_editor_detail_font_count;//字数限制
    private Unbinder unbinder;

    @Override
    public View initView() {
        View view = View.inflate(mContext, R.layout.elebill_general_fragment, null);
        // Binding must come before listen, which uses editor_detail. The Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        listen();
        return view;
    }


    // 实时显示已输入字数，达到上限时提示
    private void listen() {
        editor_detail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                id_editor_detail_font_count.setText(s.length() + "/50");
                // This only notifies. The toast shows again on every change while the length is 50
                // or more, deletions included.
                if (s.length() >= 50) {
                    Toast.makeText(mContext, "上限了，亲", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this both bound view fields are null.
        unbinder.unbind();// 解绑
    }
}
