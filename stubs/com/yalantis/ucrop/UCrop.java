// UCrop: stand-in for the uCrop fork (com.yalantis.ucrop), which is not served here.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the uCrop fork's UCrop (library not served), as PictureSelector's crop engine uses
 * it. There is no crop screen: start/startEdit crop each image at once to the centre area of the
 * options' aspect ratio (the whole image when no ratio is set), write it as JPEG (the given
 * destination for the source image, a CROP_ file in the output directory for the others) and hand
 * the result to fragment.onActivityResult(requestCode, RESULT_OK, data) in the form PictureSelector
 * reads: for one image the output Uri ("output") with width, height, offsets and aspect ratio; for
 * several a JSON array string under "output". Images of a skipped MIME type get an empty output
 * path (left uncropped). A failure answers result code 96 with the error under
 * "com.yalantis.ucrop.Error".
 */
public class UCrop {

    /**
     * This stub uses a fixed cap, while uCrop works out its maximum bitmap size from the device.
     */
    private static final int MAX_SIDE = 2048;
    private static final int RESULT_CROP_ERROR = 96;
    private static final String EXTRA_PREFIX = "com.yalantis.ucrop";

    private final Uri source;
    private final Uri destination;
    private final ArrayList<String> dataSource;
    private Options options = new Options();
    private UCropImageEngine imageEngine;

    private UCrop(Uri source, Uri destination, ArrayList<String> dataSource) {
        this.source = source;
        this.destination = destination;
        this.dataSource = dataSource;
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination, null);
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination, dataSource);
    }

    public void withOptions(Options options) {
        this.options = options;
    }

    public void setImageEngine(UCropImageEngine engine) {
        this.imageEngine = engine;
    }

    /**
     * In uCrop this call opens the crop screen through fragment.startActivityForResult. In this
     * stub no screen opens: the crop runs at once, and the result reaches
     * fragment.onActivityResult through a post to the main looper, so it arrives only after start
     * has returned.
     */
    public void start(Context context, Fragment fragment, int requestCode) {
        run(context, fragment, requestCode);
    }

    public void startEdit(Context context, Fragment fragment, int requestCode) {
        run(context, fragment, requestCode);
    }

    private void run(Context context, Fragment fragment, int requestCode) {
        final Context ctx = context != null ? context : fragment.requireContext();
        final boolean multiple = dataSource != null && dataSource.size() > 1;
        final List<Uri> sources = new ArrayList<>();
        if (multiple) {
            for (String path : dataSource) {
                sources.add(toUri(path));
            }
        } else {
            sources.add(source);
        }
        final JSONObject[] results = new JSONObject[sources.size()];
        cropFrom(ctx, sources, 0, results, () -> deliver(fragment, requestCode, multiple, results), error -> {
            Intent data = new Intent();
            data.putExtra(EXTRA_PREFIX + ".Error", error);
            post(() -> fragment.onActivityResult(requestCode, RESULT_CROP_ERROR, data));
        });
    }

    private interface ErrorSink {
        void fail(Throwable error);
    }

    /** Crops sources[index..] one after another (loading may answer later), then calls done. */
    private void cropFrom(Context ctx, List<Uri> sources, int index, JSONObject[] results,
                          Runnable done, ErrorSink failed) {
        if (index == sources.size()) {
            done.run();
            return;
        }
        final Uri src = sources.get(index);
        try {
            if (isSkipped(ctx, src)) {
                results[index] = result("", 0, 0, 0, 0, 0f);
                cropFrom(ctx, sources, index + 1, results, done, failed);
                return;
            }
            UCropImageEngine.OnCallbackListener<Bitmap> onLoaded = bitmap -> {
                try {
                    if (bitmap == null) {
                        throw new IllegalStateException("Cannot load image " + src);
                    }
                    results[index] = cropAndSave(bitmap, outputFor(src, index));
                } catch (Exception e) {
                    failed.fail(e);
                    return;
                }
                cropFrom(ctx, sources, index + 1, results, done, failed);
            };
            String scheme = src.getScheme();
            boolean remote = "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
            if (imageEngine != null && (remote || options.useCustomLoaderBitmap)) {
                imageEngine.loadImage(ctx, src, MAX_SIDE, MAX_SIDE, onLoaded);
            } else {
                onLoaded.onCall(decode(ctx.getContentResolver(), src));
            }
        } catch (Exception e) {
            failed.fail(e);
        }
    }

    private boolean isSkipped(Context ctx, Uri src) {
        String mime = ctx.getContentResolver().getType(src);
        if (mime == null) {
            String ext = MimeTypeMap.getFileExtensionFromUrl(src.toString());
            mime = ext == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
        }
        if (mime == null) {
            return false;
        }
        if (options.forbidCropGifWebp && (mime.equals("image/gif") || mime.equals("image/webp"))) {
            return true;
        }
        return options.skipCropMimeTypes != null && Arrays.asList(options.skipCropMimeTypes).contains(mime);
    }

    private File outputFor(Uri src, int index) {
        if (destination != null && (index == 0 && dataSource == null || src.equals(source))) {
            return new File(destination.getPath());
        }
        File dir = !TextUtils.isEmpty(options.cropOutputPathDir) ? new File(options.cropOutputPathDir)
                : new File(destination.getPath()).getParentFile();
        return new File(dir, "CROP_" + System.currentTimeMillis() + "_" + index + ".jpg");
    }

    private JSONObject cropAndSave(Bitmap bitmap, File out) throws Exception {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int cropW = w;
        int cropH = h;
        if (options.aspectRatioX > 0 && options.aspectRatioY > 0) {
            float ratio = options.aspectRatioX / options.aspectRatioY;
            if ((float) w / h > ratio) {
                cropW = Math.max(1, Math.round(h * ratio));
            } else {
                cropH = Math.max(1, Math.round(w / ratio));
            }
        }
        int offsetX = (w - cropW) / 2;
        int offsetY = (h - cropH) / 2;
        Bitmap cropped = Bitmap.createBitmap(bitmap, offsetX, offsetY, cropW, cropH);
        File dir = out.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IllegalStateException("Cannot create " + dir);
        }
        try (OutputStream os = new FileOutputStream(out)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
        return result(out.getAbsolutePath(), cropW, cropH, offsetX, offsetY, (float) cropW / cropH);
    }

    private static JSONObject result(String path, int w, int h, int x, int y, float ratio) throws Exception {
        JSONObject o = new JSONObject();
        o.put("outPutPath", path);
        o.put("imageWidth", w);
        o.put("imageHeight", h);
        o.put("offsetX", x);
        o.put("offsetY", y);
        o.put("aspectRatio", (double) ratio);
        return o;
    }

    private void deliver(Fragment fragment, int requestCode, boolean multiple, JSONObject[] results) {
        Intent data = new Intent();
        if (multiple) {
            JSONArray array = new JSONArray();
            for (JSONObject r : results) {
                array.put(r);
            }
            data.putExtra(MediaStore.EXTRA_OUTPUT, array.toString());
        } else {
            JSONObject r = results[0];
            String path = r.optString("outPutPath");
            data.putExtra(MediaStore.EXTRA_OUTPUT, TextUtils.isEmpty(path) ? null : Uri.fromFile(new File(path)));
            data.putExtra(EXTRA_PREFIX + ".ImageWidth", r.optInt("imageWidth"));
            data.putExtra(EXTRA_PREFIX + ".ImageHeight", r.optInt("imageHeight"));
            data.putExtra(EXTRA_PREFIX + ".OffsetX", r.optInt("offsetX"));
            data.putExtra(EXTRA_PREFIX + ".OffsetY", r.optInt("offsetY"));
            data.putExtra(EXTRA_PREFIX + ".CropAspectRatio", (float) r.optDouble("aspectRatio"));
        }
        post(() -> fragment.onActivityResult(requestCode, Activity.RESULT_OK, data));
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static Uri toUri(String path) {
        return path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path));
    }

    /** Decodes the image, sampled down so that its longer side stays near MAX_SIDE. */
    private static Bitmap decode(ContentResolver resolver, Uri uri) throws Exception {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = resolver.openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (opts.inSampleSize * 2) >= MAX_SIDE) {
            opts.inSampleSize *= 2;
        }
        try (InputStream in = resolver.openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, opts);
        }
    }

    /**
     * Crop settings. The crop runs without a screen, so the settings for the crop screen (controls,
     * frame, grid, colours, zoom, dragging) are accepted and have no effect.
     */
    public static class Options {
        float aspectRatioX;
        float aspectRatioY;
        String cropOutputPathDir;
        String[] skipCropMimeTypes;
        boolean forbidCropGifWebp;
        boolean useCustomLoaderBitmap;

        public Options() {
        }

        public void withAspectRatio(float x, float y) {
            aspectRatioX = x;
            aspectRatioY = y;
        }

        public void setCropOutputPathDir(String dir) {
            cropOutputPathDir = dir;
        }

        public void setSkipCropMimeType(String... mimeTypes) {
            skipCropMimeTypes = mimeTypes;
        }

        public void isForbidCropGifWebp(boolean forbid) {
            forbidCropGifWebp = forbid;
        }

        /** With true the bitmap is loaded through the UCropImageEngine. */
        public void isUseCustomLoaderBitmap(boolean use) {
            useCustomLoaderBitmap = use;
        }

        /**
         * This is an empty body, as are the setters below it. uCrop's Options stores each of these
         * values in its bundle for the crop screen; here they are dropped.
         */
        public void setHideBottomControls(boolean hide) {
        }

        public void setFreeStyleCropEnabled(boolean enabled) {
        }

        public void setShowCropFrame(boolean show) {
        }

        public void setShowCropGrid(boolean show) {
        }

        public void setCircleDimmedLayer(boolean circle) {
        }

        public void isCropDragSmoothToCenter(boolean smooth) {
        }

        public void isForbidSkipMultipleCrop(boolean forbid) {
        }

        public void setMaxScaleMultiplier(float multiplier) {
        }

        public void isDarkStatusBarBlack(boolean dark) {
        }

        public void setStatusBarColor(int color) {
        }

        public void setToolbarColor(int color) {
        }

        public void setToolbarWidgetColor(int color) {
        }
    }
}
