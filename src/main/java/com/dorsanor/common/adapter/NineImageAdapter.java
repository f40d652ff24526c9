/*
 * Supplies NineGridView with one ImageView per picture URL, reusing a convert view when it is an
 * ImageView. getCount gives the number of cells, and getView fills a cell by asking Glide to load
 * the URL at that position with the options given at construction.
 */
package com.dorsanor.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.dorsanor.common.R;
import com.dorsanor.common.widget.NineGridView;

import java.util.List;

/**
 * Fills a {@link NineGridView} with picture URLs: each cell is a centre-cropped ImageView loaded
 * by Glide with the caller's request and transition options.
 */
public class NineImageAdapter extends NineGridView.Adapter {

    private final Context context;
    /**
     * Applied to every load and held as the caller passed it.
     */
    private final RequestOptions requestOptions;
    private final DrawableTransitionOptions transitionOptions;
    /**
     * Held as passed; a null list gives no cells.
     */
    private final List<String> imageUrls;

    public NineImageAdapter(Context context, RequestOptions requestOptions,
                            DrawableTransitionOptions transitionOptions, List<String> imageUrls) {
        this.context = context;
        this.requestOptions = requestOptions;
        this.transitionOptions = transitionOptions;
        this.imageUrls = imageUrls;
    }

    @Override
    public int getCount() {
        return imageUrls == null ? 0 : imageUrls.size();
    }

    @Override
    public View getView(int position, View convertView) {
        ImageView imageView;
        // A reused ImageView keeps the centre crop and background from its creation, so only new
        // views get them set.
        if (convertView instanceof ImageView) {
            imageView = (ImageView) convertView;
        } else {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setBackgroundColor(context.getResources().getColor(R.color.color_F2F2F2));
        }
        // Glide is tied to the context given at construction; loading into a reused view replaces
        // the request that view held before.
        Glide.with(context)
                .load(imageUrls.get(position))
                .apply(requestOptions)
                .transition(transitionOptions)
                .into(imageView);
        return imageView;
    }
}
