/*
 * A counter widget that inflates a layout with minus and plus buttons around an edit field and
 * keeps an integer count. The buttons step the count and write it into the field, while an editor
 * action parses the field text back into the count. setNumber only stores the value and does not
 * refresh the field, so callers must set the displayed text themselves.
 */
package com.dorsanor.common.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsanor.common.R;

public class ViewNumberLayout extends LinearLayout implements View.OnClickListener {


    /**
     * This is the lower bound for the minus button; it is static, so every instance shares it.
     */
    private static int minNumber = 1;

    private TextView mMinus;
    private TextView mPlus;
    private EditText mEdit;

    private int number;

    public ViewNumberLayout(Context context) {
        super(context);
        init();
    }

    public ViewNumberLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ViewNumberLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_number, this);
        mMinus = (TextView) findViewById(R.id.tv_minus);
        mPlus = (TextView) findViewById(R.id.tv_plus);
        mEdit = (EditText) findViewById(R.id.tv_edit);
        mEdit.setCursorVisible(false);
        mMinus.setOnClickListener(this);
        mPlus.setOnClickListener(this);


        mEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The cursor stays hidden until the first editor action.
                mEdit.setCursorVisible(true);
                try {
                    number = Integer.parseInt(mEdit.getText().toString());
                } catch (NumberFormatException e) {
                    // keep the previous value when the text is empty or not a number
                }
                return false;
            }
        });


    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getNumber() {
        return this.number;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_minus) {
            // At or below the floor the click is ignored, so minus never takes the count under 1
            // (1 stays 1), though typed values or setNumber can still go lower.
            if (this.number <= minNumber) {
                return;
            } else {
                this.number -= 1;
                setNumber(this.number);
                mEdit.setText(this.number + "");
            }
        } else if (v.getId() == R.id.tv_plus) {
            // Plus has no upper bound.
            this.number += 1;
            setNumber(this.number);
            mEdit.setText(this.number + "");

        }

    }
}
