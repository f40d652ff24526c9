/*
 * Shows one image without a layout file: the activity builds a full-screen ImageView in code and
 * lets Glide load the path into it.
 */
package com.dorsanor.chat.component.photoview;

import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

/**
 * Full-screen preview of one picture: the file or address in the "image_preview_path" extra,
 * fitted to the screen on black. A tap closes it.
 */
public class PhotoViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The view fills the screen, so a tap anywhere closes the preview.
        imageView.setOnClickListener(v -> finish());
        setContentView(imageView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        String path = getIntent().getStringExtra("image_preview_path");
        // with(this) ties the load to the activity, so it is cancelled when the activity is
        // destroyed.
        Glide.with(this).load(path).into(imageView);
    }
}
