/*
 * Fills the base panel with a top bar (cancel on the left, title in the centre, submit on the
 * right) and a horizontal row below it. WheelOptions puts three equal-width wheels into that row.
 * The setPicker, setCyclic and setSelectOptions methods are forwarded to that WheelOptions. Any
 * tap on either button closes the panel, and only a submit tap with a listener set reads the wheel
 * indices and passes them on. Calling setPicker resets every wheel to its first item, so
 * setSelectOptions must come after it.
 */
package com.dorsanor.common.picker;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsanor.common.R;

import java.util.ArrayList;

/**
 * A bottom picker with up to three linked wheels (for example day → hour → minute), a title and
 * 取消 / 确定 buttons. 确定 reports the index chosen on each wheel to the
 * {@link OnOptionsSelectListener} (0 for a wheel not in use) and closes the picker; 取消 only
 * closes it.
 */
public class OptionsPickerView<T> extends BasePickerView implements View.OnClickListener {

    private final TextView btnCancel;
    private final TextView btnSubmit;
    private final TextView tvTitle;
    private final WheelOptions<T> wheelOptions;
    /**
     * Null until set; then 确定 just closes the panel without reporting anything.
     */
    private OnOptionsSelectListener optionsSelectListener;

    public OptionsPickerView(Context context) {
        super(context);
        // Sizes are given in dp and converted to pixels; with density 3 the bar is 132 px high and
        // the padding is 48 px.
        float density = context.getResources().getDisplayMetrics().density;
        int barHeight = Math.round(44 * density);
        int padding = Math.round(16 * density);

        FrameLayout bar = new FrameLayout(context);
        bar.setBackgroundColor(Color.parseColor("#F5F5F5"));
        btnCancel = newButton(context, "取消", Color.parseColor("#999999"), padding);
        // START and END gravity place the two buttons at opposite ends of the bar, and
        // MATCH_PARENT height makes the whole bar height tappable.
        bar.addView(btnCancel, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));
        tvTitle = new TextView(context);
        tvTitle.setTextColor(Color.parseColor("#333333"));
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        bar.addView(tvTitle, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        btnSubmit = newButton(context, "确定", context.getResources().getColor(R.color.color_A47BF8), padding);
        bar.addView(btnSubmit, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
        // The bar is added first, so it sits above the wheel row in the vertical container.
        contentContainer.addView(bar, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, barHeight));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setPadding(padding, 0, padding, 0);
        contentContainer.addView(wheels, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // WheelOptions adds its three wheels to this row, each with width 0 and weight 1, so they
        // share the width equally.
        wheelOptions = new WheelOptions<>(wheels);

        btnCancel.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
    }

    private TextView newButton(Context context, String text, int color, int padding) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button.setGravity(Gravity.CENTER);
        button.setPadding(padding, 0, padding, 0);
        return button;
    }

    @Override
    public void onClick(View v) {
        // Indices are read at the moment of the tap, from wherever each wheel currently rests.
        if (v == btnSubmit && optionsSelectListener != null) {
            int[] options = wheelOptions.getCurrentItem();
            optionsSelectListener.onOptionsSelect(options[0], options[1], options[2]);
        }
        // Runs for both buttons, so 取消 and a 确定 without a listener both just close the panel.
        dismiss();
    }

    /**
     * A single wheel.
     */
    public void setPicker(ArrayList<T> optionsItems) {
        // Linkage is off and no sub-lists are given, so the second and third wheels are hidden.
        wheelOptions.setPicker(optionsItems, false);
    }

    /**
     * Three wheels; with linkage each inner list is chosen by the selections before it.
     */
    public void setPicker(ArrayList<T> options1Items, ArrayList<ArrayList<T>> options2Items,
                          ArrayList<ArrayList<ArrayList<T>>> options3Items, boolean linkage) {
        // Without linkage the second wheel always shows options2Items.get(0) and the third
        // options3Items.get(0).get(0), whatever is chosen.
        wheelOptions.setPicker(options1Items, options2Items, options3Items, linkage);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * Whether the wheels go round.
     */
    public void setCyclic(boolean cyclic) {
        // The same flag goes to all three wheels, including hidden ones.
        wheelOptions.setCyclic(cyclic, cyclic, cyclic);
    }

    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        wheelOptions.setCyclic(cyclic1, cyclic2, cyclic3);
    }

    /**
     * The item selected when the picker opens.
     */
    public void setSelectOptions(int option1) {
        // The second and third wheels are set to their first items.
        wheelOptions.setCurrentItem(option1);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        wheelOptions.setCurrentItems(option1, option2, option3);
    }

    /**
     * The lower-case "o" in the name is part of the public API; callers use it as spelled.
     */
    public void setOnoptionsSelectListener(OnOptionsSelectListener optionsSelectListener) {
        this.optionsSelectListener = optionsSelectListener;
    }

    /**
     * Told the index chosen on each wheel when 确定 is tapped.
     */
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }
}
