/*
 * Subclasses call openImagePicker from their own UI. It opens a PictureSelector gallery limited to
 * images and to one selection, loads thumbnails through the Glide engine, and hands the chosen
 * list to the subclass's onMediaSelected. Cancelling calls nothing, so a subclass keeps whatever
 * cover it already had.
 */
package com.dorsanor.karaoke.tuikaraoke.ui.room;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.dorsanor.common.utils.GlideEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the bottom-sheet dialogs that create a room: openImagePicker lets the user pick one
 * picture (the room cover), which arrives in onMediaSelected.
 */
public abstract class BaseCreateDialog extends BottomSheetDialog {
    /** The context the dialog was made with (an activity), which the picker needs. */
    private final Context hostContext;

    public BaseCreateDialog(@NonNull Context context, int theme) {
        super(context, theme);
        // Kept in a field for openImagePicker, which builds the picker from this context.
        this.hostContext = context;
    }

    protected void openImagePicker() {
        PictureSelector.create(hostContext)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // The picker's list is passed on unchanged; setMaxSelectNum(1) means it
                        // holds at most one item.
                        onMediaSelected(result);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * The pictures the user picked (one at most).
     */
    protected abstract void onMediaSelected(List<LocalMedia> resultList);
}
