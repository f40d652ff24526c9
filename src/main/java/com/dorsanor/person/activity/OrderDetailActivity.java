/*
 * Shows one order's detail screen and lets the user attach pictures to it. On create it starts an
 * async request for temporary OSS credentials, sets up a PictureSelector-backed picture grid, and
 * calls initData, which reads the order id from the "bean" extra, fetches the order and fills the
 * views. initData also sets type, which decides what the apply button does in onClick. Submitting
 * needs both a non-empty picker result and a built oss client. Submit then uploads each grid item
 * one after another on a worker thread through uploadPic. uploadPic counts finished puts in
 * upLoadCount and collects their URLs in imageAll; once the count reaches the grid size, it posts
 * the joined list with addOrderImages and reloads the order.
 */
package com.dorsanor.person.activity;

import android.content.pm.PackageManager;
import com.alibaba.android.arouter.launcher.ARouter;
import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.dialog.RemindDialog;
import com.luck.picture.lib.engine.CompressEngine;
import com.luck.picture.lib.engine.SandboxFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnCallbackIndexListener;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnPermissionDeniedListener;
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.interfaces.OnSelectLimitTipsListener;
import com.luck.picture.lib.permissions.PermissionConfig;
import com.luck.picture.lib.permissions.PermissionUtil;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.luck.picture.lib.utils.DateUtils;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.utils.MediaUtils;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.luck.picture.lib.utils.SdkVersionUtils;
import com.luck.picture.lib.utils.ToastUtils;
import com.luck.picture.lib.widget.MediumBoldTextView;
import com.dorsanor.chat.TUIChatService;
import com.dorsanor.chat.component.photoview.PhotoViewActivity;
import com.dorsanor.common.R;
import com.dorsanor.common.base.BaseActivity;
import com.dorsanor.common.bean.OrderCenterBean;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.component.TitleBarLayout;
import com.dorsanor.common.component.interfaces.ITitleBarLayout;
import com.dorsanor.common.dialog.TipsDialog;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.utils.DateTimeUtil;
import com.dorsanor.common.utils.GlideEngine;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.common.utils.StatusBarUtil;
import com.dorsanor.common.utils.ToastUtil;
import com.dorsanor.common.widget.FullyGridLayoutManager;
import com.dorsanor.common.adapter.GridImageAdapter;
import com.dorsanor.person.bean.DetailImageBean;
import com.dorsanor.person.util.StatusTextUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

/**
 * The activity is its own click listener for the user-home, copy and apply views; the title bar,
 * submit button and grid use their own anonymous listeners.
 */
public class OrderDetailActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = OrderDetailActivity.class.getSimpleName();
    private static final String TAG_EXPLAIN_VIEW = "TAG_EXPLAIN_VIEW";
    private GridImageAdapter mAdapter;
    /**
     * The grid adapter is constructed with this list, analyticalSelectResults clears and refills
     * it from each picker result, submit copies it for the upload loop, and uploadPic compares its
     * size with upLoadCount to detect the last upload.
     */
    private final ArrayList<LocalMedia> mData = new ArrayList<>();
    private PictureSelectorStyle selectorStyle;
    private RecyclerView recyclerView;
    /**
     * The last list delivered by the picker; submit only checks that it is non-empty, so tapping
     * submit before any pick shows the choose-a-picture toast.
     */
    private ArrayList<LocalMedia> resultArr = new ArrayList<>();
    /**
     * The picker is capped at this many images, while the grid's cap is the sum with
     * maxSelectVideoNum, 1 + 1 = 2.
     */
    private int maxSelectNum = 1;
    private int maxSelectVideoNum = 1;
    /**
     * Static because the permission-denied listener is a static nested class with no activity
     * reference; each denial builds a new dialog and overwrites this one.
     */
    private static RemindDialog dialog;
    private TitleBarLayout orderDetailTitleBar;
    private TextView mStatus;
    private CircleImageView mAvatar;
    private TextView mNickname;
    private TextView mOrderno;
    private TextView mCopy;
    private TextView mAddtime;
    private TextView mNum;
    private RelativeLayout mUserHome;
    private LinearLayout mApply;
    private TextView mApplyText;
    private LinearLayout imageViewItem;
    private String orderno;
    /**
     * Count of entries in the reply's imageList, rebuilt by each initData call and capped at 1
     * before it is shown in mNum.
     */
    private int num = 0;
    private TextView txtSubmit;
    /**
     * Comma-terminated list of uploaded URLs; each successful put appends the URL followed by a
     * comma, and the batch end strips the last comma and empties it again.
     */
    private String imageAll = "";
    /**
     * Chosen by initData from the order status and the current user's role: 0 hides the apply
     * button and makes onClick ignore it, 1 opens the refund page, 2 opens the refund-handling
     * page, 3 runs pleadRefund.
     */
    private int type = 0;
    private String touid;
    private String liveuid;
    private String nickname;
    private String thumb;
    private String name;
    private String coin;
    private String price;
    private OrderCenterBean orderCenterBean;
    private Intent intent;
    private String orderId;
    /**
     * Reset to empty by initData and rebuilt there as each returned image address followed by a
     * comma.
     */
    private String img = "";

    //阿里云服务
    private OSS oss;
    /**
     * The three STS values are written by getOSSClient from the credential reply and handed to
     * OSSStsTokenCredentialProvider; being static, they are shared by every instance of this
     * activity.
     */
    private static String ak;
    private static String sk;
    private static String token;
    /**
     * Incremented by uploadPic after each putObject that returns without an exception, and reset
     * to 0 when it reaches the grid size, so one submit's puts are counted as one batch.
     */
    private int upLoadCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.setStatusBarMode(this, true, true);
        setContentView(com.dorsanor.person.R.layout.activity_mine_order_detail);
        // Requested first so the async credential reply has time to arrive before submit; until it
        // does, oss stays null and submit only retries this request.
        getOSSClient(this, UserInfo.getInstance().getId());
        orderDetailTitleBar = findViewById(com.dorsanor.person.R.id.orderDetailTitleBar);
        orderDetailTitleBar.setTitle("订单详情", ITitleBarLayout.Position.MIDDLE);
        orderDetailTitleBar.setRightIcon(0);
        // The left title-bar action simply closes the screen.
        orderDetailTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mStatus = findViewById(com.dorsanor.person.R.id.status);
        mAvatar = findViewById(com.dorsanor.person.R.id.avatar);
        mNickname = findViewById(com.dorsanor.person.R.id.nickname);
        mOrderno = findViewById(com.dorsanor.person.R.id.orderno);
        mCopy = findViewById(com.dorsanor.person.R.id.copy);
        mAddtime = findViewById(com.dorsanor.person.R.id.addtime);
        mNum = findViewById(com.dorsanor.person.R.id.num);
        mUserHome = findViewById(com.dorsanor.person.R.id.tv_user_home);
        mApply = findViewById(com.dorsanor.person.R.id.apply);
        mApplyText = findViewById(com.dorsanor.person.R.id.apply_text);
        imageViewItem = findViewById(com.dorsanor.person.R.id.imageItemView);
        txtSubmit =  findViewById(com.dorsanor.person.R.id.txtSubmit);

        txtSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks the picker result rather than mData, so a grid emptied through
                // preview-delete still passes this test while resultArr holds the old pick.
                if(resultArr.size() == 0) {
                    ToastUtil.toastShortMessage("请选择图片");
                } else {
                    // With no client yet, this tap starts another credential request and stops;
                    // the user has to tap again once the client is built, as nothing resumes the
                    // upload later.
                    if(oss == null) {
                        getOSSClient(OrderDetailActivity.this, UserInfo.getInstance().getId());
                        ToastUtil.toastShortMessage("上传服务准备中，请稍后再试");
                        return;
                    }
                    if(mData.size() > 0) {
                        // The copy keeps the worker's loop independent of later grid edits on the
                        // UI thread; each uploadPic call blocks on putObject, so items go up one
                        // at a time in list order.
                        final ArrayList<LocalMedia> items = new ArrayList<>(mData);
                        // 在子线程中循环上传图片
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for(LocalMedia item: items) {
                                    // The object name is the current millisecond count plus
                                    // ".png", such as "<millis>.png"; uploadPic prefixes it with
                                    // the upload date.
                                    long yourmilliseconds = System.currentTimeMillis();
                                    String fileName = yourmilliseconds + ".png";
                                    // Prefers the file written by ImageCompressEngine and falls
                                    // back to the real path when compression did not succeed for
                                    // that item.
                                    File path = new File(item.isCompressed() ? item.getCompressPath() : item.getRealPath());
                                    uploadPic(fileName, path);
                                }
                            }
                        }).start();
                    }
                }
            }
        });

        mApply.setOnClickListener(this);
        // selectorStyle has to exist before initWxStyle fills it and before any preview or picker
        // call passes it on.
        selectorStyle = new PictureSelectorStyle();
        initWxStyle();

        PictureWindowAnimationStyle animationStyle = new PictureWindowAnimationStyle();
        animationStyle.setActivityEnterAnimation(com.luck.picture.lib.R.anim.ps_anim_up_in);
        animationStyle.setActivityExitAnimation(com.luck.picture.lib.R.anim.ps_anim_down_out);
        selectorStyle.setWindowAnimationStyle(animationStyle);

        recyclerView = findViewById(com.dorsanor.person.R.id.recycler_view);
        // Four columns, matched by the four-column spacing decoration below, which adds 8 dp
        // between cells without edge spacing.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        // Turning off change animations stops RecyclerView from cross-fading a cell when it is
        // rebound through a change notification.
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dip2px(this, 8), false));
        mAdapter = new GridImageAdapter(OrderDetailActivity.this, mData);
        // The grid accepts up to maxSelectNum + maxSelectVideoNum items, which is 2 with the
        // values set above.
        mAdapter.setSelectMax(maxSelectNum + maxSelectVideoNum);
        recyclerView.setAdapter(mAdapter);

        //设置点击选择图片回调
        mAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Opens a full-screen preview of the adapter's data at the tapped position;
                // deleting there goes through MyExternalPreviewEventListener, which removes the
                // item from the adapter.
                PictureSelector.create(OrderDetailActivity.this)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectorUIStyle(selectorStyle)
                        .setLanguage(-1)
                        .isPreviewFullScreenMode(true)
                        .setExternalPreviewEventListener(new MyExternalPreviewEventListener(mAdapter))
                        .startActivityPreview(position, true, mAdapter.getData());
            }

            @Override
            public void delete(int size) {
                // Nothing to update here: the grid already dropped the picture.
            }

            // Configures an image-only gallery with this screen's style, compression, sandbox
            // copy, permission description and denial handlers, preselected with the adapter's
            // current data, and capped at maxSelectNum images.
            @Override
            public void openPicture() {
                // mData is the adapter's own list, so it is kept as it is: the picker is seeded
                // with it as its preselection, and analyticalSelectResults replaces it.
                PictureSelectionModel model = PictureSelector.create(OrderDetailActivity.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setSelectorUIStyle(selectorStyle)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setCompressEngine(new ImageCompressEngine())
                        .setSandboxFileEngine(new MeSandboxFileEngine())
                        .setCameraInterceptListener(null)
                        .setRecordAudioInterceptListener(null)
                        .setSelectLimitTipsListener(new MeOnSelectLimitTipsListener())
                        .setEditMediaInterceptListener(null)
                        .setPermissionDescriptionListener(new MeOnPermissionDescriptionListener())
                        .setPreviewInterceptListener(null)
                        .setPermissionDeniedListener(new MeOnPermissionDeniedListener())
                        .setInjectLayoutResourceListener(null)
                        .setSelectionMode(2)
                        .setLanguage(-1)
                        .setQuerySortOrder(MediaStore.MediaColumns.DATE_MODIFIED + " DESC")
                        .isDisplayTimeAxis(true)
                        .isOnlyObtainSandboxDir(false)
                        .isPageStrategy(true)
                        .isOriginalControl(true)
                        .isDisplayCamera(false)
                        .isOpenClickSound(true)
                        .setSkipCropMimeType(getNotSupportCrop())
                        .isFastSlidingSelect(true)
                        .isWithSelectVideoImage(false)
                        .isPreviewFullScreenMode(true)
                        .isPreviewZoomEffect(true)
                        .isPreviewImage(true)
                        .isPreviewVideo(false)
                        .isPreviewAudio(false)
                        .isMaxSelectEnabledMask(true)
                        .isDirectReturnSingle(false)
                        .setMaxSelectNum(maxSelectNum)
                        .setMaxVideoSelectNum(maxSelectVideoNum)
                        .setRecyclerAnimationMode(2)
                        .isGif(false)
                        .setSelectedData(mAdapter.getData());
                // The chosen list comes back through MeOnResultCallbackListener, which stores it
                // and rebuilds the grid.
                model.forResult(new MeOnResultCallbackListener());
            }
        });
        mUserHome.setOnClickListener(this);
        mCopy.setOnClickListener(this);
        intent = getIntent();
        initData(intent);
    }

    /**
     * 返回结果回调
     */
    private class MeOnResultCallbackListener implements OnResultCallbackListener<LocalMedia> {
        /**
         * Keeps the result for the submit check, then copies it into mData and the adapter.
         */
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            resultArr = result;
            analyticalSelectResults(result);
        }

        @Override
        public void onCancel() {
            Log.i("result", "PictureSelector Cancel");
        }
    }

    /**
     * 处理选择器返回的结果
     *
     * @param result
     */
    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        // mData is emptied first, so after the loop it holds exactly the items of this result in
        // picker order.
        mData.clear();
        for (LocalMedia media : result) {
            // Only items whose width or height is 0 are measured, by reading the image or video at
            // its path; items of any other type keep their zero size.
            if (media.getWidth() == 0 || media.getHeight() == 0) {
                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(this, media.getPath());
                    media.setWidth(imageExtraInfo.getWidth());
                    media.setHeight(imageExtraInfo.getHeight());
                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(this, media.getPath());
                    media.setWidth(videoExtraInfo.getWidth());
                    media.setHeight(videoExtraInfo.getHeight());
                }
            }
            // Logs each path variant and size the picker filled in, which shows which of
            // compressed, cropped, original or sandbox paths exist for the item.
            Log.i(TAG, "文件名: " + media.getFileName());
            Log.i(TAG, "是否压缩:" + media.isCompressed());
            Log.i(TAG, "压缩:" + media.getCompressPath());
            Log.i(TAG, "原图:" + media.getPath());
            Log.i(TAG, "绝对路径:" + media.getRealPath());
            Log.i(TAG, "是否裁剪:" + media.isCut());
            Log.i(TAG, "裁剪:" + media.getCutPath());
            Log.i(TAG, "是否开启原图:" + media.isOriginal());
            Log.i(TAG, "原图路径:" + media.getOriginalPath());
            Log.i(TAG, "沙盒路径:" + media.getSandboxPath());
            Log.i(TAG, "原始宽高: " + media.getWidth() + "x" + media.getHeight());
            Log.i(TAG, "裁剪宽高: " + media.getCropImageWidth() + "x" + media.getCropImageHeight());
            Log.i(TAG, "文件大小: " + media.getSize());
            mData.add(media);

        }
        // The grid is updated on the UI thread because RecyclerView notifications must come from
        // it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // When the result fills the grid's cap, one more position than the old data size
                // is reported removed. For example, with cap 2 and one old item, 2 positions are
                // removed and 2 inserted; with 1 new item, 1 is removed and 1 inserted.
                boolean isAddSameImp = result.size() == mAdapter.getSelectMax();
                int oldSize = mAdapter.getData().size();
                mAdapter.notifyItemRangeRemoved(0, isAddSameImp ? oldSize + 1 : oldSize);
                // The adapter's list is cleared and refilled from the same result, so it ends with
                // the same items as mData.
                mAdapter.getData().clear();
                mAdapter.getData().addAll(result);
                mAdapter.notifyItemRangeInserted(0, result.size());
            }
        });
    }

    /**
     * 自定义九宫格点击预览和删除事件回调处理
     */
    private static class MyExternalPreviewEventListener implements OnExternalPreviewEventListener {
        /**
         * Holds the grid adapter so deletions made inside the preview are applied to the grid the
         * preview was opened from.
         */
        private final GridImageAdapter adapter;

        public MyExternalPreviewEventListener(GridImageAdapter adapter) {
            this.adapter = adapter;
        }

        /**
         * Removes the item at the preview's position and reports that single removal so the grid
         * animates it away.
         */
        @Override
        public void onPreviewDelete(int position) {
            adapter.remove(position);
            adapter.notifyItemRemoved(position);
        }

        /**
         * Returns false for every long press, so this listener downloads nothing itself.
         */
        @Override
        public boolean onLongPressDownload(Context context, LocalMedia media) {
            return false;
        }
    }

    /**
     * 微信风格样式
     */
    private void initWxStyle() {
        // Sets the picker's main list, title bar and bottom bar looks, then attaches all three to
        // selectorStyle; it must run before the preview or gallery is opened, since both pass
        // selectorStyle.
        SelectMainStyle selectMainStyle = new SelectMainStyle();
        selectMainStyle.setSelectNumberStyle(true);
        selectMainStyle.setPreviewSelectNumberStyle(false);
        selectMainStyle.setPreviewDisplaySelectGallery(true);
        selectMainStyle.setSelectBackground(com.luck.picture.lib.R.drawable.ps_default_num_selector);
        selectMainStyle.setPreviewSelectBackground(com.luck.picture.lib.R.drawable.ps_preview_checkbox_selector);
        selectMainStyle.setSelectNormalBackgroundResources(com.luck.picture.lib.R.drawable.ps_select_complete_normal_bg);
        selectMainStyle.setSelectNormalTextColor(ContextCompat.getColor(this, com.luck.picture.lib.R.color.ps_color_53575e));
        selectMainStyle.setSelectNormalText(getString(com.luck.picture.lib.R.string.ps_send));
        selectMainStyle.setAdapterPreviewGalleryBackgroundResource(com.luck.picture.lib.R.drawable.ps_preview_gallery_bg);
        selectMainStyle.setAdapterPreviewGalleryItemSize(DensityUtil.dip2px(this, 52));
        selectMainStyle.setPreviewSelectText(getString(com.luck.picture.lib.R.string.ps_select));
        selectMainStyle.setPreviewSelectTextSize(14);
        selectMainStyle.setPreviewSelectTextColor(ContextCompat.getColor(this, com.luck.picture.lib.R.color.ps_color_white));
        selectMainStyle.setPreviewSelectMarginRight(DensityUtil.dip2px(this, 6));
        selectMainStyle.setSelectBackgroundResources(com.luck.picture.lib.R.drawable.ps_select_complete_bg);
        selectMainStyle.setSelectText(getString(com.luck.picture.lib.R.string.ps_send_num));
        selectMainStyle.setSelectTextColor(ContextCompat.getColor(this, com.luck.picture.lib.R.color.ps_color_white));
        selectMainStyle.setMainListBackgroundColor(ContextCompat.getColor(this, com.luck.picture.lib.R.color.ps_color_black));
        selectMainStyle.setCompleteSelectRelativeTop(true);
        selectMainStyle.setPreviewSelectRelativeBottom(true);
        selectMainStyle.setAdapterItemIncludeEdge(false);

        TitleBarStyle numberTitleBarStyle = new TitleBarStyle();
        numberTitleBarStyle.setHideCancelButton(true);
        numberTitleBarStyle.setAlbumTitleRelativeLeft(true);
        numberTitleBarStyle.setTitleAlbumBackgroundResource(com.luck.picture.lib.R.drawable.ps_album_bg);
        numberTitleBarStyle.setTitleDrawableRightResource(com.luck.picture.lib.R.drawable.ps_ic_grey_arrow);
        numberTitleBarStyle.setPreviewTitleLeftBackResource(com.luck.picture.lib.R.drawable.ps_ic_normal_back);

        BottomNavBarStyle numberBottomNavBarStyle = new BottomNavBarStyle();
        numberBottomNavBarStyle.setBottomPreviewNarBarBackgroundColor(ContextCompat.getColor(this, com.luck.picture.lib.R.color.ps_color_half_grey));
        numberBottomNavBarStyle.setBottomPreviewNormalText(getString(com.luck.picture.lib.R.string.ps_preview));
        numberBottomNavBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(this, com.luck.picture.lib.R.color.ps_color_9b));
        numberBottomNavBarStyle.setBottomPreviewNormalTextSize(16);
        numberBottomNavBarStyle.setCompleteCountTips(false);
        numberBottomNavBarStyle.setBottomPreviewSelectText(getString(com.luck.picture.lib.R.string.ps_preview_num));
        numberBottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(this, com.luck.picture.lib.R.color.ps_color_white));

        selectorStyle.setTitleBarStyle(numberTitleBarStyle);
        selectorStyle.setBottomBarStyle(numberBottomNavBarStyle);
        selectorStyle.setSelectMainStyle(selectMainStyle);
    }

    /**
     * 沙盒文件处理
     */
    private static class MeSandboxFileEngine implements SandboxFileEngine {

        @Override
        public void onStartSandboxFileTransform(Context context, boolean isOriginal, int position, LocalMedia media, OnCallbackIndexListener<LocalMedia> call) {

            // content:// 路径拷贝一份到应用沙盒内
            if (PictureMimeType.isContent(media.getAvailablePath())) {
                media.setSandboxPath(SandboxTransformUtils.copyPathToSandbox(context, media.getPath(), media.getMimeType()));
            }

            // 开启原图时，拷贝一份原图到应用沙盒内
            if (isOriginal) {
                String newPath = SandboxTransformUtils.copyPathToSandbox(context, media.getPath(), media.getMimeType());
                media.setOriginalPath(newPath);
                media.setOriginal(!TextUtils.isEmpty(newPath));
            }
            call.onCall(media, position);
        }
    }

    /**
     * 剪切过滤规则
     *
     * @return 返回不需要剪切的类型
     */
    private String[] getNotSupportCrop() {
        // GIF and WEBP items are passed to the picker as types to skip when cropping.
        return new String[]{PictureMimeType.ofGIF(), PictureMimeType.ofWEBP()};
    }

    /**
     * 自定义压缩引擎
     */
    private static class ImageCompressEngine implements CompressEngine {

        @Override
        public void onStartCompress(Context context, ArrayList<LocalMedia> list, OnCallbackListener<ArrayList<LocalMedia>> call) {
            List<Uri> compress = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                LocalMedia media = list.get(i);
                String availablePath = media.getAvailablePath();
                Uri uri = PictureMimeType.isContent(availablePath) || PictureMimeType.isHasHttp(availablePath)
                        ? Uri.parse(availablePath)
                        : Uri.fromFile(new File(availablePath));
                compress.add(uri);
            }
            // With an empty input there is nothing to compress, so the list is returned at once
            // instead of waiting for Luban callbacks.
            if (compress.size() == 0) {
                call.onCall(list);
                return;
            }
            // Luban leaves files under 100 KB uncompressed, and the filter sends only local image
            // paths through, skipping http addresses.
            Luban.with(context).load(compress).ignoreBy(100).filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            return PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path);
                        }
                    }).setRenameListener(new OnRenameListener() {
                        @Override
                        public String rename(String filePath) {
                            // Keeps the source extension and prefixes a generated name; a path
                            // such as "dir/photo.png" yields a name starting "CMP_" ending ".png",
                            // and a path with no dot gets ".jpg".
                            int indexOf = filePath.lastIndexOf(".");
                            String postfix = indexOf != -1 ? filePath.substring(indexOf) : ".jpg";
                            return DateUtils.getCreateFileName("CMP_") + postfix;
                        }
                    }).setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(int i, File compressFile) {
                            // A compressed file that exists marks the item compressed and stores
                            // its path; on Android Q and later, that path also becomes the sandbox
                            // path, otherwise the sandbox path is cleared.
                            LocalMedia media = list.get(i);
                            if (compressFile.exists() && !TextUtils.isEmpty(compressFile.getAbsolutePath())) {
                                media.setCompressed(true);
                                media.setCompressPath(compressFile.getAbsolutePath());
                                media.setSandboxPath(SdkVersionUtils.isQ() ? media.getCompressPath() : null);
                            }
                            // The list is handed back only when the callback for the last index
                            // arrives, so completion depends on that index being reported.
                            if (i == list.size() - 1) {
                                call.onCall(list);
                            }
                        }

                        @Override
                        public void onError(int i, Throwable e) {
                            // An index of -1 names no item, so the error is ignored; otherwise the
                            // item is reset to uncompressed with no compress or sandbox path, and
                            // the last index still completes the list.
                            if (i != -1) {
                                LocalMedia media = list.get(i);
                                media.setCompressed(false);
                                media.setCompressPath(null);
                                media.setSandboxPath(null);
                                if (i == list.size() - 1) {
                                    call.onCall(list);
                                }
                            }
                        }
                    }).launch();
        }
    }

    /**
     * 拍照权限说明
     * 注意：应该是在某个场景需要动态申请权限时，应该预先弹出这个View来告知用户权限使用说明
     *
     * @param isCameraPermission true 相机权限
     * @param container          容器对象
     * @param permissionArray    权限列表
     */
    private static void addPermissionDescription(boolean isCameraPermission, ViewGroup container, String[] permissionArray) {
        // Ten dp of horizontal margin and 15 dp of vertical padding, converted to pixels for this
        // container's density.
        int margin = DensityUtil.dip2px(container.getContext(), 10);
        int padding = DensityUtil.dip2px(container.getContext(), 15);
        MediumBoldTextView title = new MediumBoldTextView(container.getContext());
        title.setTag(TAG_EXPLAIN_VIEW);

        title.setTextSize(14);
        title.setTextColor(Color.parseColor("#333333"));
        title.setPadding(margin, padding, margin, padding);
        String topText, bottomText;

        // Only the first requested permission picks the text: camera, then microphone or
        // recording, depending on isCameraPermission, with storage used for anything else.
        if (TextUtils.equals(permissionArray[0], PermissionConfig.CAMERA[0])) {
            topText = "相机权限使用说明";
            bottomText = "相机权限使用说明\n用户app用于拍照/录视频";
        } else if (TextUtils.equals(permissionArray[0], Manifest.permission.RECORD_AUDIO)) {
            if (isCameraPermission) {
                topText = "麦克风权限使用说明";
                bottomText = "麦克风权限使用说明\n用户app用于录视频时采集声音";
            } else {
                topText = "录音权限使用说明";
                bottomText = "录音权限使用说明\n用户app用于采集声音";
            }
        } else {
            topText = "存储权限使用说明";
            bottomText = "存储权限使用说明\n用户app写入/下载/保存/读取/修改/删除图片、视频、文件等信息";
        }

        // Each body text starts with its heading, so the first topText.length() characters are
        // exactly the heading. For the camera case that is 8 characters, which get the 16 dp size
        // and dark color, while the newline and explanation keep the view's 14 sp default.
        int index = topText.length();
        SpannableStringBuilder builder = new SpannableStringBuilder(bottomText);
        builder.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(container.getContext(), 16)), 0, index, Spannable
                .SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(0xFF333333), 0, index, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        title.setText(builder);
        title.setBackground(ContextCompat.getDrawable(container.getContext(), R.drawable.ps_demo_permission_desc_bg));

        // The camera case uses RelativeLayout params placed below the status bar, and the other
        // case uses ConstraintLayout params anchored below a title_bar id, so the container has to
        // be of the matching layout type.
        if (isCameraPermission) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -2);
            params.topMargin = DensityUtil.getStatusBarHeight(container.getContext());
            params.leftMargin = margin;
            params.rightMargin = margin;
            container.addView(title, params);
        } else {
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(-1, -2);
            params.topToBottom = com.dorsanor.contact.R.id.title_bar;
            params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            params.leftMargin = margin;
            params.rightMargin = margin;
            container.addView(title, params);
        }
    }

    /**
     * 移除拍照权限说明View
     *
     * @param container 容器
     */
    private static void removePermissionDescription(ViewGroup container) {
        // Finds the explanation view by the tag set in addPermissionDescription and removes it.
        container.removeView(container.findViewWithTag(TAG_EXPLAIN_VIEW));
    }


    /**
     * 权限自定义弹窗说明
     */
    private static class MeOnPermissionDescriptionListener implements OnPermissionDescriptionListener {

        /**
         * requireView throws when the fragment has no view; the explanation is added only when
         * that view is a ViewGroup, always in its non-camera layout.
         */
        @Override
        public void onPermissionDescription(Fragment fragment, String[] permissionArray) {
            View container = fragment.requireView();
            if (container instanceof ViewGroup) {
                addPermissionDescription(false, (ViewGroup) container, permissionArray);
            }
        }

        @Override
        public void onDismiss(Fragment fragment) {
            removePermissionDescription((ViewGroup) fragment.requireView());
        }
    }

    /**
     * 权限拒绝回调处理
     */
    private static class MeOnPermissionDeniedListener implements OnPermissionDeniedListener {
        /**
         * Picks the message from the first denied permission, in the same order as the description
         * view, and shows a dialog whose button opens the app's settings page with the original
         * request code, then dismisses the dialog.
         */
        @Override
        public void onDenied(Fragment fragment, String[] permissionArray, int requestCode, OnCallbackListener<Boolean> call) {
            String content;
            if (TextUtils.equals(permissionArray[0], PermissionConfig.CAMERA[0])) {
                content = "缺少相机权限\n可能会导致不能使用摄像头功能";
            } else if (TextUtils.equals(permissionArray[0], Manifest.permission.RECORD_AUDIO)) {
                content = "缺少录音权限\n访问您设备上的音频、媒体内容和文件";
            } else {
                content = "缺少存储权限\n访问您设备上的照片、媒体内容和文件";
            }
            dialog = RemindDialog.buildDialog(fragment.getContext(), content);
            dialog.setButtonText("去设置");
            dialog.setButtonTextColor(0xFF7D7DFF);
            dialog.setContentTextColor(0xFF333333);

            dialog.setOnDialogClickListener(new RemindDialog.OnDialogClickListener() {
                @Override
                public void onClick(View view) {
                    // 跳到权限设置页
                    PermissionUtil.goIntentSetting(fragment, requestCode);
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    /**
     * Answers the picker's limit notices: for limit type 13 it shows its own toast and reports the
     * notice handled, and for every other type it returns false.
     */
    private static class MeOnSelectLimitTipsListener implements OnSelectLimitTipsListener {

        @Override
        public boolean onSelectLimitTips(Context context, LocalMedia media, SelectorConfig config, int limitType) {
            if (limitType == 13) {
                ToastUtils.showToast(context, "暂不支持的选择类型");
                return true;// return true 代表已处理该操作，不再执行内部逻辑
            } else {
                return false;
            }

        }
    }

    /**
     * Asks the server for temporary OSS credentials and builds the client only when the call
     * returns code 0, non-empty data, a non-empty JSON object and a statusCode of "200". It sets
     * 15-second connection and socket timeouts, up to 5 concurrent requests and 2 retries on
     * error. Any other reply leaves oss unchanged, which on first use means null.
     */
    private void getOSSClient(Context context, String userId) {
        NewHttpUtils.getAliyunOssSts(userId, "android", new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object data) {
                if (code == 0 && data.toString().length() > 0) {
                    JSONObject json = JSON.parseObject(data.toString());
                    if (!json.isEmpty()) {
                        if (json.getString("statusCode").equals("200")) {
                            ak = json.getString("accessKeyId");
                            sk = json.getString("accessKeySecret");
                            token = json.getString("securityToken");
                            OSSCredentialProvider credentials = new OSSStsTokenCredentialProvider(ak, sk, token);
                            ClientConfiguration conf = new ClientConfiguration();
                            // 连接超时
                            conf.setConnectionTimeout(15 * 1000);
                            // 读写超时，默认为15秒
                            conf.setSocketTimeout(15 * 1000);
                            // 最大并发请求数
                            conf.setMaxConcurrentRequest(5);
                            // ErrorRetry重试次数，默认2次
                            conf.setMaxErrorRetry(2);
                            // 开启sdk日志
                            OSSLog.enableLog();
                            //初始化OSSClient
                            String endpoint = "https://static.example";
                            // The new client replaces any earlier one, so each successful reply,
                            // including the retry from submit, rebuilds oss with the latest token.
                            oss = new OSSClient(context, endpoint, credentials);
                        }
                    }
                }
            }
        });
    }


    /**
     * Runs on the worker thread started by submit, because putObject is a blocking call. The
     * object key is the upload date in yyyy-MM-dd form, a slash and the given file name.
     */
    private void uploadPic(String filename, File file) {
        String uploadFilePath = file.getAbsolutePath();
        String uploadDateStr = DateTimeUtil.formatTimestamp(System.currentTimeMillis() + "", "yyyy-MM-dd");
        String upload = uploadDateStr + "/" + filename;

        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest("example-bucket", upload, uploadFilePath);
        // 文件元信息的设置是可选的
        ObjectMetadata metadata = new ObjectMetadata();
        // The object is stored as public-read with the Standard storage class, and the
        // forbid-overwrite header makes a put to an existing key fail with a service error instead
        // of replacing the object.
        metadata.setHeader("x-oss-object-acl", "public-read");
        metadata.setHeader("x-oss-storage-class", "Standard");
        metadata.setHeader("x-oss-forbid-overwrite", "true");
        put.setMetadata(metadata);
        try {
            PutObjectResult putResult = oss.putObject(put);
            String  requestId = putResult.getRequestId();

            // The count rises for every put that returns without an exception, but a URL is added
            // only when a request id came back, so such a put still counts toward the batch end.
            upLoadCount = upLoadCount + 1;
            if(!TextUtils.isEmpty(requestId)) {
                // 拼接字符串
                imageAll = imageAll + "https://static.example/" + upload + ",";
            }
            // 所有图片上传完毕
            if(upLoadCount == mData.size()) {
                // Resets the counter and the URL list so the next submit starts anew.
                upLoadCount = 0;
                // Drops the trailing comma: after two puts, "u1,u2," becomes "u1,u2". The counter
                // and list are cleared first, so the next submit starts from zero.
                String images = imageAll.substring(0, imageAll.length() - 1);
                imageAll = "";
                // Sends the joined URLs for this order; on code 0 it shows the server message and
                // reloads the detail through initData, otherwise it only shows the message. Both
                // branches call hideProgress.
                NewHttpUtils.addOrderImages(UserInfo.getInstance().getId(), orderId, images, new NewHttpCallBack() {
                    @Override
                    public void onSuccess(int code, String msg, Object data) {
                        hideProgress();
                        if (code == 0) {
                            ToastUtil.toastShortMessage(msg);
                            initData(intent);
                        } else
                            ToastUtil.toastShortMessage(msg);
                    }
                });
            }

        } catch (ClientException e) {
            // A failed put is only logged and is not counted, so it does not advance upLoadCount
            // toward the addOrderImages call.
            e.printStackTrace();
        } catch (ServiceException e) {
            Log.e("RequestId", e.getRequestId());
            Log.e("ErrorCode", e.getErrorCode());
            Log.e("HostId", e.getHostId());
            Log.e("RawMessage", e.getRawMessage());
        }
    }

    /**
     * 保存图片并获取其路径的方法
     * @param context 上下文对象，用于获取应用的文件目录
     * @param bitmap 要保存的Bitmap对象
     * @return 返回保存图片后的绝对路径，如果保存失败，返回null
     */
    public static String saveBitmap(Context context, Bitmap bitmap) {
        // Writes the bitmap as a quality-100 JPEG under a random UUID name and returns its
        // absolute path, or null after an IOException.
        String filePath; // 文件路径变量
        String path;

        // 检查外部存储是否可用
        if (Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
            // A mounted external storage selects the fixed SD_PATH directory; otherwise IN_PATH is
            // appended to the app's internal files directory. Both paths end in a slash, so the
            // file name can be appended directly.
            path = SD_PATH; // 外部存储可用，设置路径为SD卡路径
        } else {
            // 外部存储不可用，使用应用的内部存储路径
            path = context.getApplicationContext().getFilesDir().getAbsolutePath() + IN_PATH;
        }

        File file;
        try {
            // 构建文件路径，使用随机生成的文件名
            filePath = path + generateFileName() + ".jpg";
            // The parent directories and the empty file are created only when the file is missing;
            // the output stream then writes the JPEG data over it.
            file = new File(filePath); // 创建文件对象

            // 如果文件不存在，创建文件和必要的目录
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }

            FileOutputStream out = new FileOutputStream(file); // 创建文件输出流
            // 将Bitmap压缩并写入文件
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            // Flushing before closing pushes all compressed bytes to the file before the path is
            // returned.
            out.flush(); // 刷新输出流
            out.close(); // 关闭输出流

        } catch (IOException e) {
            e.printStackTrace(); // 打印I/O异常的堆栈跟踪
            return null; // 如果发生异常，返回null
        }

        return file.getAbsolutePath(); // 返回保存文件的绝对路径
    }

    /**
     * 生成一个随机的文件名
     * @return 返回一个字符串表示的随机文件名
     */
    private static String generateFileName() {
        // A random UUID string, such as 36 characters with hyphens, keeps successive saves from
        // reusing a name.
        return UUID.randomUUID().toString();
    }
    /**
     * 相机SD路径 带"/"
     */
    private static final String SD_PATH = "/sdcard/carsonfile/pic/";

    /**
     * 相机内部存储的路径 带 "/"
     */
    private static final String IN_PATH = "/carsonfile/pic/";


    /**
     * Returns true only when both external storage write and read permissions are already granted;
     * it checks and never requests.
     */
    protected boolean checkPermission(final int code) {
        if (ContextCompat.checkSelfPermission(OrderDetailActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        if (ContextCompat.checkSelfPermission(OrderDetailActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return true;
    }



    /**
     * The message code the handler treats as a bitmap to save and open in the photo viewer.
     */
    public static final int SHOWIMAGE = 0x01;

    /**
     * For a message with the code above, the bitmap in msg.obj is saved through saveBitmap and its
     * path is passed to PhotoViewActivity. The intent is started from the chat service's
     * application context, which is why it needs FLAG_ACTIVITY_NEW_TASK.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SHOWIMAGE) {
                Bitmap bitmap = (Bitmap) msg.obj;
                String imagePath = saveBitmap(OrderDetailActivity.this,bitmap);
                Intent intent = new Intent(OrderDetailActivity.this, PhotoViewActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("image_preview_path", imagePath);
                intent.putExtra("is_origin_image", false);
                TUIChatService.getAppContext().startActivity(intent);

            }
        }
    };

    /**
     * Requires a serialized order under the "bean" extra; the order id read from it is kept for
     * uploads and refund appeals. img and num are reset so that a reload after submit or an appeal
     * does not add to the previous totals.
     */
    public void initData(Intent intent) {
        orderCenterBean = (OrderCenterBean) intent.getSerializableExtra("bean");
        orderId = orderCenterBean.getId();
        img = "";
        num = 0;

        NewHttpUtils.getOrderDetail(UserInfo.getInstance().getId(), orderId, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object data) {
                if (code == 0) {
                    JSONObject obj = JSON.parseObject(data.toString());
                    JSONObject userinfo = obj.getJSONObject("userinfo");
                    JSONObject liveinfo = obj.getJSONObject("liveinfo");
                    JSONObject skill = obj.getJSONObject("skill");
                    JSONArray imageArray = obj.getJSONArray("imageList");

                    orderno = obj.getString("orderno");
                    int status = obj.getIntValue("status");

                    // Any of these ten status codes hides the image upload section; any other code
                    // leaves its visibility as the layout set it.
                    if(status == -2 || status == 2 || status == 3 || status == 1 || status == -3 ||  status == 5 ||  status == 6
                            || status == 4 || status == 0 || status == -1 ) {
                        imageViewItem.setVisibility(View.GONE);
                    }
                    if (null != imageArray) {
                        if (!imageArray.isEmpty()) {
                            for (int i = 0; i < imageArray.size(); i++) {
                                // 获取数据
                                JSONObject item = imageArray.getJSONObject(i);
                                // For each returned entry, the image address is appended to img
                                // with a trailing comma and num is incremented, so three entries
                                // give num 3 before the cap below.
                                String id = item.getString("id");
                                // 文件地址
                                String image = item.getString("image");
                                DetailImageBean imageItem = new DetailImageBean(id, image,"2");

                                // 拼接url地址
                                img = img + image + ",";
                                num = num + 1;
                            }
                        }
                    }
                    // The displayed count is at most 1: three images show "1", and no images show
                    // "0".
                    if(num > 1) {
                        num = 1;
                    }
                    mNum.setText("" + num);
                    // Built with an empty image and the "1" flag, in contrast to the "2" used for
                    // the server images above.
                    DetailImageBean fastData = new DetailImageBean("0",
                            "","1");

                    String status_ = obj.getString("status");
                    touid = obj.getString("uid");
                    liveuid = obj.getString("liveuid");
                    String avatar = "";

                    // The counterpart is chosen by role: when the current user is liveuid, the
                    // userinfo avatar and nickname are shown; when the user is uid, the liveinfo
                    // ones are shown. Otherwise the avatar stays empty and nickname keeps its
                    // earlier value.
                    if (liveuid.equals(UserInfo.getInstance().getId())) {
                        if (userinfo.getString("avatar") != null)
                            avatar = userinfo.getString("avatar");

                        nickname = userinfo.getString("user_nickname");
                    } else if (touid.equals(UserInfo.getInstance().getId())) {
                        if (liveinfo.getString("avatar") != null)
                            avatar = liveinfo.getString("avatar");

                        nickname = liveinfo.getString("user_nickname");
                    }

                    String userid = obj.getString("uid");
                    thumb = skill.getString("thumb");
                    name = skill.getString("name");
                    coin = skill.getString("coin");
                    price = obj.getString("total");
                    String addtime = DateTimeUtil.formatTimestamp(obj.getString("addtime"), "yyyy-MM-dd HH:mm:ss");

                    mStatus.setText(StatusTextUtil.getStatusText(Integer.parseInt(status_)));
                    Glide.with(OrderDetailActivity.this).load(avatar).diskCacheStrategy(DiskCacheStrategy.ALL).into(mAvatar);
                    mNickname.setText(nickname);
                    mAddtime.setText(addtime);
                    mOrderno.setText(orderno);

                    // Only three cases show the apply button: status "2" for the ordering user
                    // gives the refund request, status "3" for liveuid gives refund handling, and
                    // status "4" for the ordering user gives the appeal. Every other case hides
                    // the button and sets type to 0.
                    if (status_.equals("2") && UserInfo.getInstance().getId().equals(userid)) {
                        mApply.setVisibility(View.VISIBLE);
                        mApplyText.setText("申请退款");
                        type = 1;
                    } else if (status_.equals("3") && UserInfo.getInstance().getId().equals(liveuid)) {
                        mApply.setVisibility(View.VISIBLE);
                        mApplyText.setText("退款处理");
                        type = 2;
                    } else if (status_.equals("4") && UserInfo.getInstance().getId().equals(userid)) {
                        mApply.setVisibility(View.VISIBLE);
                        mApplyText.setText("退款申诉");
                        type = 3;
                    } else {
                        mApply.setVisibility(View.GONE);
                        type = 0;
                    }
                }
            }
        });

    }

    /**
     * Dispatches on view id: the user-home row opens the counterpart's page with touid and
     * nickname, copy puts the order number on the clipboard, and apply acts on the type chosen by
     * initData.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.dorsanor.person.R.id.tv_user_home) {
            ARouter.getInstance().build("/person/PeopleCenterActivity").withString("touid", touid).withString("nick_name", nickname).navigation();
        } else if (id == com.dorsanor.person.R.id.copy) {
            // The toast is shown only when the clipboard reports a primary clip after setting it.
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setPrimaryClip(ClipData.newPlainText(null, orderno));
            if (cm.hasPrimaryClip()) {
                cm.getPrimaryClip().getItemAt(0).getText();
                ToastUtil.toastShortMessage("已复制剪切板");
            }
        } else if (id == com.dorsanor.person.R.id.apply) {
            if (type == 0)
                return;
            if (type == 1) {
                ARouter.getInstance().build("/person/RefundActivity").withSerializable("bean", orderCenterBean).navigation();
            } else if (type == 2) {
                ARouter.getInstance().build("/person/HandleRefundActivity").withSerializable("bean", orderCenterBean).navigation();
            } else if (type == 3) {
                pleadRefund();
            }
        }
    }

    /**
     * Asks for confirmation first. On confirm it shows progress and sends refund status "6" for
     * this order; on code 0 it shows a fixed notice and reloads the order, otherwise it shows the
     * server message. hideProgress runs in both cases.
     */
    public void pleadRefund() {
        TipsDialog dialog = new TipsDialog(this, new TipsDialog.onTipsDialogListener() {
            @Override
            public void confirm() {
                showProgress(OrderDetailActivity.this);
                NewHttpUtils.setRefundStatus(UserInfo.getInstance().getId(), orderId, "6", new NewHttpCallBack() {
                    @Override
                    public void onSuccess(int code, String msg, Object data) {
                        hideProgress();
                        if (code == 0) {
                            ToastUtil.toastShortMessage("已申诉, 请等待平台受理");
                            initData(intent);
                        } else
                            ToastUtil.toastShortMessage(msg);
                    }
                });
            }
        });
        dialog.show();
        // The message is set after show, on the dialog that is already displayed.
        dialog.setMessageText("确定对此订单进行申诉吗?");
    }


    /**
     * Adds nothing beyond the superclass's resume handling.
     */
    @Override
    protected void onResume() {
        super.onResume();

    }
}
