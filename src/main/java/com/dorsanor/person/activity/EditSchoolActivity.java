/*
 * Lets the user edit a school name, pre-filled from the "school" intent extra. The title bar's
 * back action closes the screen. Its right-hand "保存" group checks that the trimmed input is not
 * empty and shows a prompt when it is.
 */
package com.dorsanor.person.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.dorsanor.common.base.BaseActivity;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.component.TitleBarLayout;
import com.dorsanor.common.component.interfaces.ITitleBarLayout;
import com.dorsanor.common.utils.StatusBarUtil;
import com.dorsanor.common.utils.ToastUtil;
import com.dorsanor.person.R;

public class EditSchoolActivity extends BaseActivity {

    private TitleBarLayout titleBarLayout;
    private UserInfo userInfo;
    private EditText editSchool;
    private String school;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_school);
        StatusBarUtil.setStatusBarColor(this, com.dorsanor.common.R.color.white);
        StatusBarUtil.setStatusBarMode(this, true, true);
        userInfo = UserInfo.getInstance();
        Intent intent = getIntent();
        // getStringExtra returns null when the caller passes no "school" extra; the isEmpty check
        // in initView treats that like an empty string and leaves the field blank.
        school = intent.getStringExtra("school");
        initView();
    }

    private void initView() {
        editSchool = findViewById(R.id.editSchool);
        titleBarLayout = findViewById(R.id.title_bar);
        titleBarLayout.setBackgroundColor(getResources().getColor(com.dorsanor.common.R.color.white));
        titleBarLayout.setTitle("学校", ITitleBarLayout.Position.MIDDLE);
        titleBarLayout.getRightGroup().setVisibility(View.VISIBLE);
        titleBarLayout.getRightTitle().setText("保存");
        titleBarLayout.getRightIcon().setVisibility(View.GONE);
        titleBarLayout.getRightTitle().setTextColor(getResources().getColor(com.dorsanor.common.R.color.color_333333));
        titleBarLayout.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Pre-fill only when a value arrived, so the layout's own hint stays visible otherwise.
        if (!TextUtils.isEmpty(school)){
            editSchool.setText(school);
        }
        // The listener is set on the whole right group, not only its text, so taps anywhere in
        // that area count.
        titleBarLayout.getRightGroup().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first means input made only of spaces is treated as empty and triggers
                // the prompt.
                String s=editSchool.getText().toString().trim();
                if (TextUtils.isEmpty(s)){
                    ToastUtil.toastShortMessage("请输入学校");
                }
            }
        });
    }
}
