/*
 * Bottom popup picker built on BasePickerView. The constructor inflates the layout into
 * contentContainer, tags the submit and cancel buttons and wraps the options view in a
 * WheelOptions. The setters forward cycling, the label, the default position and the data to that
 * WheelOptions. A click on either button dismisses the popup, but submit first reports the
 * selected index to the listener if one is set.
 */
package com.dorsanor.common.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dorsanor.common.R;

import java.util.ArrayList;

/**
 * 底部弹出框组合控件
 */
public class PickerView<T> extends BasePickerView implements View.OnClickListener {

    private static final String TAG_SUBMIT = "submit";
    private static final String TAG_CANCEL = "cancel";
    /**
     * These views come from the inflated layout, so the constructor needs those ids to exist
     * there.
     */
    private View btnSubmit, btnCancel;
    private TextView tvTitle;
    private OnOptionsSelectListener optionsSelectListener;
    /**
     * Package-private, so other classes in this package can reach the wheels directly.
     */
    WheelOptions<T> wheelOptions;

    public interface OnOptionsSelectListener {

        void onOptionsSelect(int options);
    }

    public PickerView(Context context) {
        super(context);//绑定布局
        LayoutInflater.from(context).inflate(R.layout.pickerview_price, contentContainer);
        btnSubmit = findViewById(R.id.btnSubmit);
        // The tags let onClick tell the two buttons apart by value instead of by id.
        btnSubmit.setTag(TAG_SUBMIT);
        btnCancel = findViewById(R.id.btnCancel);
        btnCancel.setTag(TAG_CANCEL);
        btnSubmit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        tvTitle = (TextView) findViewById(R.id.tvTitle);

        View optionspicker = findViewById(R.id.optionspicker);
        wheelOptions = new WheelOptions<>(optionspicker);
    }

    @Override
    public void onClick(View v) {
        String tag = (String) v.getTag();
        // Any tag other than "cancel" is handled as submit.
        if (tag.equals(TAG_CANCEL)) {
            dismiss();
            return;
        } else {
            if (optionsSelectListener != null) {
                // Only the first element of the current-item array is reported, so [3] reports 3.
                int[] optionsCurrentItems = wheelOptions.getCurrentItem();
                optionsSelectListener.onOptionsSelect(optionsCurrentItems[0]);
            }
            dismiss();
            return;
        }
    }

    /**
     * 循环开关
     */
    public void setCyclic() {
        wheelOptions.setCyclic();
    }

    public void setLabels(String labels) {
        wheelOptions.setLabel(labels);
    }

    /**
     * 选择监听
     */
    public void setOnSelectListener(OnOptionsSelectListener optionsSelectListener) {
        this.optionsSelectListener = optionsSelectListener;
    }

    /**
     * 设置默认选中项
     */
    public void setSelectOption(int position) {
        wheelOptions.setCurrentItem(position);
    }

    public void setPicker(ArrayList<T> optionsList, boolean b) {
        wheelOptions.setPicker(optionsList, false);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }
}
