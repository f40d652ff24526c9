package com.dorsanor.heishi.core;

import androidx.viewbinding.ViewBinding;

import com.dorsanor.common.utils.GlideEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A page that picks pictures or a video with PictureSelector. The pick arrives in
 * onImagesSelected, and the picker opens the next time with the current selection checked.
 */
public abstract class BaseSelectorFragment<Binding extends ViewBinding> extends BaseFragment<Binding> {

    private final List<LocalMedia> selectedList = new ArrayList<>();

    private final OnResultCallbackListener<LocalMedia> resultListener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            selectedList.clear();
            selectedList.addAll(result);
            onImagesSelected(result);
        }

        @Override
        public void onCancel() {
        }
    };

    /**
     * The pictures or video the user picked last.
     */
    protected abstract void onImagesSelected(List<LocalMedia> result);

    public List<LocalMedia> getSelectedList() {
        return selectedList;
    }

    /**
     * Picks up to max pictures.
     */
    public void selectImages(int max) {
        openImagePicker(max);
    }

    public void openImagePicker(int max) {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(max)
                .setSelectedData(selectedList)
                .forResult(resultListener);
    }

    public void openVideoPicker() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofVideo())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .forResult(resultListener);
    }

    /**
     * Shows the picked media full screen from the given position.
     */
    public void previewMedia(int position, ArrayList<LocalMedia> media) {
        PictureSelector.create(this)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .startActivityPreview(position, false, media);
    }
}
