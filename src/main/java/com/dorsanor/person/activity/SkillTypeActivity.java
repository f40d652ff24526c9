/*
 * Skill category picker built directly on AppCompatActivity. Both choices open SelectSkillActivity
 * with a skillType extra: txtTech sends 0 and txtEnt sends 1. The back image finishes the screen.
 */
package com.dorsanor.person.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.common.utils.StatusBarUtil;
import com.dorsanor.person.R;

public class SkillTypeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTransparentStatusBar(this);
        setContentView(R.layout.activity_skill_type);

        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(v -> {
            finish();
        });
        TextView txtTech = findViewById(R.id.txtTech);
        TextView txtEnt = findViewById(R.id.txtEnt);

        txtTech.setOnClickListener(v -> {
            // withString sends skillType as a String extra, so the receiving screen must read it
            // as text, not as an int.
            ARouter.getInstance().build("/person/SelectSkillActivity").withString("skillType", "0").navigation();
        });
        txtEnt.setOnClickListener(v -> {
            ARouter.getInstance().build("/person/SelectSkillActivity").withString("skillType", "1").navigation();
        });
    }
}
