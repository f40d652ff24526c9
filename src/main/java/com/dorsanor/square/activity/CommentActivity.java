/*
 * Shows the detail screen for one square post received through the intent: author header, text,
 * media (one image, a nine-image grid or a video cover), the avatars of users who liked it, and a
 * paged comment list driven by SmartRefreshLayout. Every network call goes through NewHttpUtils
 * and completes asynchronously, filling shared fields such as detailsBean, likes and commentsBeans
 * in whatever order the responses arrive. The fields reply and commentsBean pick what a submitted
 * comment answers, and closing the keyboard clears them. STS credentials fetched at startup build
 * an OSS client, which later uploads a frame taken from the video when the post has no cover.
 * After a comment is accepted, an EventBus event carries the new count and the caller's type and
 * position, and the first comment page reloads.
 */
package com.dorsanor.square.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dorsanor.common.adapter.NineImageAdapter;
import com.dorsanor.common.base.BaseActivity;
import com.dorsanor.common.bean.SquareBean;
import com.dorsanor.common.bean.UpdataCommentBean;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.component.TitleBarLayout;
import com.dorsanor.common.component.interfaces.ITitleBarLayout;
import com.dorsanor.common.dialog.PayPasswordDialog;
import com.dorsanor.common.dialog.RewardDialog;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.imgwatcher.ImageWatcher;
import com.dorsanor.common.imgwatcher.ImageWatcherHelper;
import com.dorsanor.common.utils.CustomDotIndexProvider;
import com.dorsanor.common.utils.CustomLoadingUIProvider;
import com.dorsanor.common.utils.DateTimeUtil;
import com.dorsanor.common.utils.GlideImageUtil;
import com.dorsanor.common.utils.GlideSimpleLoader;
import com.dorsanor.common.utils.RecycleItemDecoration;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.common.utils.SharedPrefUtils;
import com.dorsanor.common.utils.SoftKeyBoardHelper;
import com.dorsanor.common.utils.StatusBarUtil;
import com.dorsanor.common.utils.ToastUtil;
import com.dorsanor.common.utils.ToolsUtils;
import com.dorsanor.common.utils.Utils;
import com.dorsanor.common.utils.VideoBitmapUtil;
import com.dorsanor.common.widget.NineGridView;
import com.dorsanor.square.R;
import com.dorsanor.square.adapter.CommentAdapter;
import com.dorsanor.square.adapter.LikesListHeadImgAdapter;
import com.dorsanor.square.bean.CommentDetailsBean;
import com.dorsanor.square.bean.CommentsBean;
import com.dorsanor.square.bean.LikesBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as its own click listener for the avatar, the submit button and the follow icon, and as the
 * image viewer's long-press listener, whose handler is empty.
 */
public class CommentActivity extends BaseActivity implements ImageWatcher.OnPictureLongPressListener, View.OnClickListener {

    private static String TAG = "CommentActivity";
    private TitleBarLayout titleBarLayout;
    private SmartRefreshLayout smartRefreshLayout;
    private EditText editContent;
    private TextView txtCommentSubmit;
    private ImageView imgVideoBg;
    private RelativeLayout layPicAndVoice;
    private CircleImageView imgHead, imgHeadSkin;
    private TextView txtName, txtZD, txtTime, txtZan, txtContent, txtCommentNum, txtHuaTi;
    private ImageView imgRenZhen, imgSex, imgVideoPicBg, imgChat, imgFollow, imgTopic;
    private NineGridView mNineGirdView;//图片九宫格控件
    private RecyclerView imgHeadRecycle, replayRecycle;
    private LinearLayout layTopic;
    private RewardDialog dialog;
    private RequestOptions mRequestOptions;
    private DrawableTransitionOptions mDrawableTransitionOptions;

    /**
     * Static, so the credentials from the latest successful STS fetch are shared by every instance
     * of this activity. They are only used to build the credential provider in getOSSClient.
     */
    private static String accessKeyId, accessKeySecret, securityToken;
    /**
     * Stays null until the STS request succeeds. While it is null, uploadPicture returns early and
     * uploads nothing.
     */
    private OSS oss;

    private LikesListHeadImgAdapter likesListHeadImgAdapter;
    /**
     * Holds the user info of everyone who liked the post. getLikes only appends to it, and each
     * new LikesListHeadImgAdapter is built over this same list.
     */
    private List<LikesBean.UserInfo> likes = new ArrayList<>();
    /**
     * The list is shared with CommentAdapter by reference, so getComments clears and fills it in
     * place and then only notifies the adapter. Assigning a new list here would leave the adapter
     * showing the old one.
     */
    private List<CommentsBean> commentsBeans = new ArrayList<>();

    /**
     * Starts at 1 and is never advanced here, so only the first page of likes is requested.
     */
    private int likesPageNum = 1;
    /**
     * A 1-based page counter. Refresh, onResume and a successful post reset it to 1, and load-more
     * increments it. getComments treats page 1 as replace and any other page as append.
     */
    private int commentsPageNum = 1;

    private CommentAdapter commentAdapter;

    private UserInfo userInfo;
    /**
     * The post passed as the serializable extra "comment". It must be present, because initView
     * dereferences it at once for the requests and the header binding.
     */
    private SquareBean bean;
    /**
     * Null until the getDynamicDetail response arrives. onClick needs it before a top-level
     * comment can be sent.
     */
    private CommentDetailsBean detailsBean;
    /**
     * Together with type, this comes from the intent extras (default 0) and is sent back unchanged
     * in the UpdataCommentBean posted after a comment.
     */
    private int position;
    private int type;

    //图片查看器持有类
    private ImageWatcherHelper iwHelper;

    private PayPasswordDialog passwordDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        StatusBarUtil.setStatusBarColor(this, com.dorsanor.common.R.color.color_D7BCFF);
        StatusBarUtil.setLightStatusBar(this, true, true);
        userInfo = UserInfo.getInstance();
        bean = (SquareBean) getIntent().getSerializableExtra("comment");
        position = getIntent().getIntExtra("position", 0);
        type = getIntent().getIntExtra("type", 0);
        //初始化图片显示大小
        mRequestOptions = new RequestOptions().centerCrop();
        mDrawableTransitionOptions = DrawableTransitionOptions.withCrossFade();
        initView();
    }

    /**
     * Binds views and wires listeners, then fires the detail, likes, comments, follow-status and
     * STS requests one after another without waiting. initData binds the header and media from the
     * intent bean straight away, so the screen does not depend on those responses.
     */
    private void initView() {
        titleBarLayout = findViewById(R.id.title_bar);
        titleBarLayout.setBackgroundColor(getResources().getColor(com.dorsanor.common.R.color.transparent));
        titleBarLayout.setTitle("动态详情", ITitleBarLayout.Position.MIDDLE);
        // The right group stays hidden until checkAttent gets a follow status back and makes it
        // visible.
        titleBarLayout.getRightGroup().setVisibility(View.GONE);
        titleBarLayout.getRightIcon().setVisibility(View.GONE);
        titleBarLayout.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        editContent = findViewById(R.id.editContent);
        txtCommentSubmit = findViewById(R.id.txtCommentSubmit);
        imgVideoBg = findViewById(R.id.imgVideoBg);
        layPicAndVoice = findViewById(R.id.layPicAndVoice);
        imgHead = findViewById(R.id.imgHead);
        imgHeadSkin = findViewById(R.id.imgHeadSkin);
        txtName = findViewById(R.id.txtName);
        txtZD = findViewById(R.id.txtZD);
        imgSex = findViewById(R.id.imgSex);
        imgRenZhen = findViewById(R.id.imgRenZhen);
        imgChat = findViewById(R.id.imgChat);
        txtContent = findViewById(R.id.txtContent);
        txtTime = findViewById(R.id.txtTime);
        imgFollow = findViewById(R.id.imgFollow);
        txtZan = findViewById(R.id.txtZan);
        txtCommentNum = findViewById(R.id.txtCommentNum);
        imgVideoPicBg = findViewById(R.id.imgVideoPicBg);
        mNineGirdView = findViewById(R.id.mNineGirdView);
        layTopic = findViewById(R.id.layTopic);
        imgTopic = findViewById(R.id.imgTopic);
        txtHuaTi = findViewById(R.id.txtHuaTi);
        imgHeadRecycle = findViewById(R.id.imgHeadRecycle);
        replayRecycle = findViewById(R.id.replayRecycle);

        imgHead.setOnClickListener(this);
        txtCommentSubmit.setOnClickListener(this);
        imgFollow.setOnClickListener(this);

        // Closing the keyboard drops any reply target, so the next submit is a top-level comment
        // unless the user picks a reply target again.
        SoftKeyBoardHelper.setListener(this, new SoftKeyBoardHelper.OnSoftKeyboardChangeListener() {
            @Override
            public void onSoftKeyboardOpened() {
            }

            @Override
            public void onSoftKeyboardClosed() {
                // Both targets are cleared together, which keeps the rule that at most one of
                // reply and commentsBean is set.
                reply = null;
                commentsBean = null;
                editContent.setHint("说说你的想法");
                txtCommentSubmit.setText("评论");
            }
        });

        //初始化图片查看控件
        iwHelper = ImageWatcherHelper.with(this, new GlideSimpleLoader())
                .setTranslucentStatus(ToolsUtils.calcStatusBarHeight(this))
                .setErrorImageRes(com.dorsanor.common.R.drawable.error_picture)
                .setOnPictureLongPressListener(this)
                .setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
                    @Override
                    public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri, float animatedValue, int action) {
                    }

                    @Override
                    public void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int action) {
                    }
                })
                .setIndexProvider(new CustomDotIndexProvider())
                .setLoadingUIProvider(new CustomLoadingUIProvider());

        // Pull-to-refresh resets to page 1, which replaces the comment list in getComments instead
        // of appending to it.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                commentsPageNum = 1;
                getComments(bean.getId(), commentsPageNum);
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter is incremented before the request, so the callback sees a page above
                // 1 and appends.
                commentsPageNum++;
                getComments(bean.getId(), commentsPageNum);
            }
        });

        // The three requests run concurrently. Only getComments and getLikes change what is shown,
        // while getDynamicDetail only fills detailsBean.
        getDynamicDetail(bean.getId());
        getLikes(bean.getId(), likesPageNum);
        getComments(bean.getId(), commentsPageNum);

        initData();

        // On the user's own post the follow check is skipped and the title bar's right side stays
        // hidden; initData also hides imgFollow in this case. bean.getUid() must be non-null here,
        // since equals is called on it.
        if (bean.getUid().equals(userInfo.getId())) {
            titleBarLayout.getRightTitle().setVisibility(View.GONE);
        } else {
            checkAttent(bean.getUid());
        }

        getOSSClient(this, userInfo.getId());
    }

    /**
     * Asks the server for STS credentials for uid. It builds the OSS client only when the callback
     * code is 0, the result string is non-empty and the payload's own statusCode is "200". In
     * every other case oss keeps its previous value. The context passed in is captured by the
     * callback and used to construct the client.
     */
    private void getOSSClient(Context context, String uid) {
        NewHttpUtils.GetAliyunOssSts(uid, "android", new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object result) {
                if (code == 0) {
                    if (result.toString().length() > 0) {
                        JSONObject jsonObject = JSON.parseObject(result.toString());
                        // Two success checks apply: the outer code from NewHttpUtils and the
                        // payload's own statusCode, compared as a string.
                        if (!jsonObject.isEmpty() && jsonObject.getString("statusCode").equals("200")) {
                            accessKeyId = jsonObject.getString("accessKeyId");
                            accessKeySecret = jsonObject.getString("accessKeySecret");
                            securityToken = jsonObject.getString("securityToken");
                            OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
                            ClientConfiguration conf = new ClientConfiguration();
                            conf.setConnectionTimeout(15 * 1000);
                            conf.setSocketTimeout(15 * 1000);
                            conf.setMaxConcurrentRequest(5);
                            conf.setMaxErrorRetry(2);
                            OSSLog.enableLog();
                            oss = new OSSClient(context, "https://oss-static.example", credentialProvider);
                        }
                    }
                }
            }
        });
    }

    //图片上传
    private void uploadPicture(SquareBean bean, Bitmap bitmap, String fileName, File file) {
        // Called on a background thread from the video cover click, because putObject is the
        // blocking, synchronous upload call of the OSS SDK.
        String path = file.getAbsolutePath();
        // The object key is the current day formatted as yyyy-MM-dd, a slash, then the file name.
        // For example, fileName "123.png" is stored under that day's folder as "/123.png".
        String picurl = DateTimeUtil.milliTimeStamp2Date(System.currentTimeMillis() + "", "yyyy-MM-dd") + "/" + fileName;
        PutObjectRequest put = new PutObjectRequest("banwanapp", picurl, path);
        ObjectMetadata metadata = new ObjectMetadata();
        // public-read lets the plain URL built below be loaded without signing. forbid-overwrite
        // makes a put to an existing key fail instead of replacing the object.
        metadata.setHeader("x-oss-object-acl", "public-read");
        metadata.setHeader("x-oss-storage-class", "Standard");
        metadata.setHeader("x-oss-forbid-overwrite", "true");
        put.setMetadata(metadata);
        PutObjectResult putObjectResult;
        // This check comes after the request is built. Without STS credentials the method returns
        // silently, with no upload and no error shown.
        if (oss == null) {
            return;
        }
        try {
            putObjectResult = oss.putObject(put);
            // A non-empty request id is taken as success. The public URL is then the endpoint
            // followed by the same key used for the put.
            if (!TextUtils.isEmpty(putObjectResult.getRequestId())) {
                String filePath = "https://oss-static.example/" + picurl;
                String size = String.valueOf(Utils.getBitmapSize(bitmap));
                String width = String.valueOf(bitmap.getWidth());
                String height = String.valueOf(bitmap.getHeight());
                //提交到服务器
                NewHttpUtils.uploadAttachment(bean.getUid(), bean.getId(), "1", fileName, filePath, size, width, height, "png", new NewHttpCallBack() {
                    @Override
                    public void onSuccess(int code, String msg, Object result) {
                        // Once video_t holds the uploaded URL, the cover click sees a non-empty
                        // video_t and stops uploading again.
                        bean.setVideo_t(filePath);
                    }
                });

            }
        } catch (ClientException e) {
            e.printStackTrace();
        } catch (ServiceException e) {
            // 服务异常
            Log.e("RequestId", e.getRequestId());
            Log.e("ErrorCode", e.getErrorCode());
            Log.e("HostId", e.getHostId());
            Log.e("RawMessage", e.getRawMessage());
        }
    }

    /**
     * Fills the header and the media area only from the intent bean. Nothing here waits for or
     * reads detailsBean.
     */
    private void initData() {
        txtName.setText(bean.getUser_nickname());
        GlideImageUtil.loadAvatarImage(getApplicationContext(), bean.getAvatar(), bean.getSex() + "", imgHead);

        // A missing skin is made INVISIBLE rather than GONE, so the avatar layout keeps its size.
        if (bean.getSkinUrl() == null || TextUtils.isEmpty(bean.getSkinUrl())) {
            imgHeadSkin.setVisibility(View.INVISIBLE);
        } else {
            imgHeadSkin.setVisibility(View.VISIBLE);
            String headSkinUrl = bean.getSkinUrl();
            Glide.with(getApplicationContext())
                    .load(headSkinUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imgHeadSkin);
        }

        // The badge shows only when takeOrderValidDays is above zero. Zero or a negative value
        // hides it.
        if (bean.getTakeOrderValidDays() > 0) {
            imgRenZhen.setVisibility(View.VISIBLE);
        } else {
            imgRenZhen.setVisibility(View.GONE);
        }

        // getSex is boxed, so null is checked before each comparison to avoid an unboxing
        // exception. 1 shows the male icon, 2 the female icon, and any other value hides the view.
        if (bean.getSex() != null && bean.getSex() == 1) {
            imgSex.setImageResource(R.drawable.btn_sex_male);
        } else if (bean.getSex() != null && bean.getSex() == 2) {
            imgSex.setImageResource(R.drawable.btn_sex_female);
        } else {
            imgSex.setVisibility(View.GONE);
        }

        // The sticky label shows only when isSticky is exactly "1". Null or any other string hides
        // it.
        if (bean.getIsSticky() != null) {
            if (bean.getIsSticky().equals("1")) {
                txtZD.setVisibility(View.VISIBLE);
            } else {
                txtZD.setVisibility(View.GONE);
            }
        } else {
            txtZD.setVisibility(View.GONE);
        }

        // imgFollow is hidden only on the user's own post. A null uid leaves it as laid out.
        if (bean.getUid() != null) {
            if (bean.getUid().equals(userInfo.getId())) {
                imgFollow.setVisibility(View.GONE);
            }
        }

        // hot_topic is read as a JSON object mapping topic id to topic name. The topic row is
        // shown only when the post's topic id is a key in it.
        String hotTopic = SharedPrefUtils.getInstance().getString("hot_topic", "");
        if (TextUtils.isEmpty(hotTopic)) {
            layTopic.setVisibility(View.GONE);
        } else {
            Gson gson = new Gson();
            Map map = gson.fromJson(hotTopic, Map.class);
            if(map.get(bean.getTopic_id()) == null){
                layTopic.setVisibility(View.GONE);
            }else{
                layTopic.setVisibility(View.VISIBLE);
                txtHuaTi.setText(map.get(bean.getTopic_id()) + "");
                // Chooses one of five icons from the topic id modulo 5. For example, id 17 gives
                // remainder 2 and icon_topic_left3. The id must parse as an int. A negative id
                // gives a negative remainder, matches no branch and leaves the image as it was.
                int remainder = Integer.parseInt(bean.getTopic_id()) % 5;
                if (remainder == 0) {
                    imgTopic.setImageResource(Utils.getIdentifier(getApplicationContext(), "icon_topic_left1", "drawable"));
                } else if (remainder == 1) {
                    imgTopic.setImageResource(Utils.getIdentifier(getApplicationContext(), "icon_topic_left2", "drawable"));
                } else if (remainder == 2) {
                    imgTopic.setImageResource(Utils.getIdentifier(getApplicationContext(), "icon_topic_left3", "drawable"));
                } else if (remainder == 3) {
                    imgTopic.setImageResource(Utils.getIdentifier(getApplicationContext(), "icon_topic_left4", "drawable"));
                } else if (remainder == 4) {
                    imgTopic.setImageResource(Utils.getIdentifier(getApplicationContext(), "icon_topic_left5", "drawable"));
                }
            }

            // The click listener is attached whenever hot_topic is non-empty, whether or not the
            // row was made visible above.
            layTopic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouterUtil.forwardTopicList(bean.getTopic_id(), bean.getTopic_name());
                }
            });
        }

        txtTime.setText(bean.getCreateTimeFormat());

        // A null like count is shown as 0, giving "共有0人点赞".
        String likes;
        if (bean.getLikes() == null) {
            likes = "0";
        } else {
            likes = bean.getLikes();
        }
        txtZan.setText("共有" + likes + "人点赞");
        txtContent.setText(bean.getContent());

        // showType 1 is a single image. get(0) requires at least one thumb, and tapping opens the
        // viewer at index 0 over all thumbs.
        if (bean.getShowType() == 1) {
            layPicAndVoice.setVisibility(View.VISIBLE);
            imgVideoBg.setVisibility(View.GONE);
            imgVideoPicBg.setVisibility(View.VISIBLE);
            mNineGirdView.setVisibility(View.GONE);
            Glide.with(this)
                    .load(bean.getThumbs().get(0))
                    .error(com.dorsanor.common.R.drawable.error_picture)
                    .placeholder(com.dorsanor.common.R.drawable.error_picture)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imgVideoPicBg);
            List<Uri> tempYuantu = getImageUriList(bean.getThumbs());
            imgVideoPicBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iwHelper.show(tempYuantu, 0);
                }
            });
        } else if (bean.getShowType() == 2) {
            layPicAndVoice.setVisibility(View.GONE);
            mNineGirdView.setVisibility(View.VISIBLE);
            List<Uri> tempYuantu = getImageUriList(bean.getThumbs());
            mNineGirdView.setAdapter(new NineImageAdapter(CommentActivity.this, mRequestOptions, mDrawableTransitionOptions, bean.getThumbs()));
            mNineGirdView.setOnImageClickListener(new NineGridView.OnImageClickListener() {
                @Override
                public void onImageClick(int position, View view) {
                    // The viewer opens from the tapped cell and receives all grid image views, so
                    // it can match each Uri to its view.
                    iwHelper.show((ImageView) view, mNineGirdView.getImageViews(), tempYuantu);
                }
            });
        } else if (bean.getShowType() == 3) {
            layPicAndVoice.setVisibility(View.VISIBLE);
            imgVideoBg.setVisibility(View.VISIBLE);
            imgVideoPicBg.setVisibility(View.VISIBLE);
            mNineGirdView.setVisibility(View.GONE);

            String imgPath = "";
            Bitmap bitmap = null;
            // With no stored cover, a frame is pulled from the video and compressed on the UI
            // thread during initData. That bitmap is the only case in which finalBitmap is
            // non-null.
            if (TextUtils.isEmpty(bean.getVideo_t())) {
                //获取第一帧图像，并转换成bitmap
                bitmap = VideoBitmapUtil.createVideoThumbnail(bean.getVideo(), 1);
                //对图像进行压缩
                bitmap = VideoBitmapUtil.compressImage(bitmap);
                imgVideoPicBg.setImageBitmap(bitmap);
            } else {
                // The cover source is the first thumb if there is one, otherwise the stored
                // video_t URL.
                if (bean.getThumbs().size() > 0) {
                    imgPath = bean.getThumbs().get(0);
                    Glide.with(this)
                            .load(imgPath)
                            .error(com.dorsanor.common.R.drawable.error_picture)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(imgVideoPicBg);
                } else {
                    imgPath = bean.getVideo_t();
                    Glide.with(this)
                            .load(imgPath)
                            .error(com.dorsanor.common.R.drawable.error_picture)
                            .placeholder(com.dorsanor.common.R.drawable.error_picture)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(imgVideoPicBg);
                }
            }

            // Effectively final copies, so the click listener below can capture them.
            String finalImgPath = imgPath;
            Bitmap finalBitmap = bitmap;
            imgVideoPicBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //图片上传
                    if (TextUtils.isEmpty(finalImgPath) && TextUtils.isEmpty(bean.getVideo_t())) {
                        String path = ToolsUtils.saveImageToGallery(CommentActivity.this, finalBitmap);
                        // The object and attachment name is the current time in milliseconds plus
                        // ".png".
                        new Thread(() -> uploadPicture(bean, finalBitmap, System.currentTimeMillis() + ".png", new File(path))).start();
                    }
                    RouterUtil.forwardVideoPlay(finalImgPath, Uri.parse(bean.getVideo()));
                }
            });
        }
    }


    /**
     * Returns an empty list for a null or empty input. Otherwise each string is parsed to a Uri
     * without validation, keeping the order of the input.
     */
    public List<Uri> getImageUriList(List<String> items) {
        List<Uri> list = new ArrayList<>();
        if (items != null && items.size() > 0) {
            for (String s : items) {
                list.add(Uri.parse(s));
            }
        }
        return list;
    }

    /**
     * Asks for the follow relation with toUid. Once the result is non-null the right group is
     * shown. Status "0" shows the follow icon, "1" or "3" shows the followed icon, and any other
     * value leaves the icon unchanged.
     */
    private void checkAttent(String toUid) {
        NewHttpUtils.CheckAttent(userInfo.getId(), toUid, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object result) {
                if (code == 0) {
                    if (result != null) {
                        titleBarLayout.getRightGroup().setVisibility(View.VISIBLE);
                        JSONObject jsonObject = JSONObject.parseObject(result.toString());
                        String status = jsonObject.getString("status");
                        if (status.equals("0")) {
                            imgFollow.setImageResource(R.drawable.btn_follow);
                        } else if (status.equals("1") || status.equals("3")) {
                            imgFollow.setImageResource(R.drawable.btn_followed);
                        }
                    }
                }
            }
        });
    }

    /**
     * Sends the follow action for toUid and redraws the icon from the "isattent" field of the
     * response, not from "status". "1" or "3" means followed, and "0" or "2" means not followed. A
     * server error shows its message as a toast.
     */
    private void setAttent(String toUid) {
        NewHttpUtils.SetAttent(userInfo.getId(), toUid, new NewHttpCallBack() {

            @Override
            public void onSuccess(int code, String msg, Object result) {
                if (code == 0) {
                    if (result != null) {
                        JSONObject jsonObject = JSONObject.parseObject(result.toString());
                        String status = jsonObject.getString("isattent");
                        if (status.equals("1") || status.equals("3")) {
                            imgFollow.setImageResource(R.drawable.btn_followed);
                        } else if (status.equals("0") || status.equals("2")) {
                            imgFollow.setImageResource(R.drawable.btn_follow);
                        }
                    }
                }
            }

            @Override
            public void onNetError() {
                super.onNetError();
            }

            @Override
            public void onError(int resultCode, String msgInfo) {
                super.onError(resultCode, msgInfo);
                ToastUtil.toastShortMessage(msgInfo);
            }
        });
    }

    /**
     * Only stores the parsed detail. onClick later sends its postId as the cid of a top-level
     * comment.
     */
    private void getDynamicDetail(String postId) {
        NewHttpUtils.GetDynamicDetail(userInfo.getId(), postId, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object result) {
                if (code == 0) {
                    if (result != null) {
                        Gson gson = new Gson();
                        detailsBean = gson.fromJson(result.toString(), CommentDetailsBean.class);
                    }
                }
            }

        });
    }

    /**
     * Parses each array element as a LikesBean and keeps only its userinfo, appending to likes.
     * Each successful call builds a new adapter and a horizontal layout manager over that shared
     * list.
     */
    private void getLikes(String postId, Integer page) {
        NewHttpUtils.GetLikes(userInfo.getId(), postId, page, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object result) {
                if (code == 0) {
                    if (result != null) {
                        JSONArray jsonArray = JSON.parseArray(result.toString());
                        for (int i = 0; i < jsonArray.size(); i++) {
                            Gson gson = new Gson();
                            LikesBean bean = gson.fromJson(jsonArray.getString(i), LikesBean.class);
                            likes.add(bean.getUserinfo());
                        }

                        likesListHeadImgAdapter = new LikesListHeadImgAdapter(likes, CommentActivity.this);
                        LinearLayoutManager llm = new LinearLayoutManager(CommentActivity.this, LinearLayoutManager.HORIZONTAL, false);
                        imgHeadRecycle.addItemDecoration(new RecycleItemDecoration(-13));
                        imgHeadRecycle.setLayoutManager(llm);
                        imgHeadRecycle.setAdapter(likesListHeadImgAdapter);

                    }
                }
            }
        });
    }

    /**
     * The response is an object with "nums", the total shown in the header, and "list", one page
     * of comments. Page 1 replaces commentsBeans and ends the refresh. Later pages append and end
     * the load-more, or mark no more data when the list is empty. An empty object means no
     * comments: on page 1 the list is cleared, and on later pages load-more ends with no more
     * data.
     */
    private void getComments(String postId, Integer page) {
        NewHttpUtils.GetComments(userInfo.getId(), postId, page, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object result) {
                if (code == 0) {
                    if (result != null) {
                        JSONObject jsonObject = JSON.parseObject(result.toString());
                        if (jsonObject.size() > 0) {
                            String nums = jsonObject.getString("nums");
                            txtCommentNum.setText("共有" + nums + "条评论");
                            JSONArray jsonArray = jsonObject.getJSONArray("list");
                            // page is this call's argument, not the field. A page-1 response
                            // therefore still replaces the list even if load-more has advanced
                            // commentsPageNum in the meantime.
                            if (page == 1) {
                                commentsBeans.clear();
                                for (int i = 0; i < jsonArray.size(); i++) {
                                    Gson gson = new Gson();
                                    CommentsBean bean = gson.fromJson(jsonArray.getString(i), CommentsBean.class);
                                    commentsBeans.add(bean);
                                }

                                // The adapter and its callbacks are created on the first page-1
                                // response. After that a notify is enough, because the adapter
                                // keeps the same commentsBeans list.
                                if (commentAdapter == null) {
                                    commentAdapter = new CommentAdapter(commentsBeans, CommentActivity.this, new CommentAdapter.setCommectListender() {
                                        @Override
                                        public void setComment(CommentsBean.Reply reply) {
                                            // Replying to a reply clears commentsBean, so only the
                                            // reply target is set and onClick sends reply's cid,
                                            // id and touid.
                                            commentsBean = null;
                                            CommentActivity.this.reply = reply;
                                            // The edit box is made focusable and focused before
                                            // showSoftInput, which needs a focused view to open
                                            // the keyboard.
                                            editContent.setFocusable(true);
                                            editContent.setFocusableInTouchMode(true);
                                            editContent.requestFocus();
                                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                            imm.showSoftInput(editContent, 0);
                                            editContent.setHint(":回复" + reply.getUserinfo().getUser_nickname());
                                            txtCommentSubmit.setText("回复");
                                        }

                                        @Override
                                        public void setHeadName(CommentsBean bean) {
                                            // Replying to a top-level comment clears reply, so
                                            // onClick takes the commentsBean branch.
                                            reply = null;
                                            commentsBean = bean;
                                            editContent.setFocusable(true);
                                            editContent.setFocusableInTouchMode(true);
                                            editContent.requestFocus();
                                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                            imm.showSoftInput(editContent, 0);
                                            editContent.setHint(":回复" + bean.getUserinfo().getUser_nickname());
                                            txtCommentSubmit.setText("回复");
                                        }

                                        @Override
                                        public void dzClick(CommentsBean bean, int position) {
                                            // Sends the like toggle request for the comment at
                                            // this adapter position.
                                            addCommentLike(bean, position);
                                        }

                                        @Override
                                        public void setDefaultComment() {
                                            // Returns the input to the top-level comment state,
                                            // matching what the keyboard-closed listener does.
                                            reply = null;
                                            commentsBean = null;
                                            editContent.setHint("说说你的想法");
                                            txtCommentSubmit.setText("评论");
                                        }
                                    });
                                    LinearLayoutManager llm = new LinearLayoutManager(CommentActivity.this, LinearLayoutManager.VERTICAL, false);
                                    replayRecycle.setLayoutManager(llm);
                                    replayRecycle.setAdapter(commentAdapter);
                                } else {
                                    commentAdapter.notifyDataSetChanged();
                                }
                                smartRefreshLayout.finishRefresh();
                            } else {
                                // A later page with an empty list ends paging with no-more-data
                                // and leaves the loaded comments as they are.
                                if (jsonArray.size() > 0) {
                                    for (int i = 0; i < jsonArray.size(); i++) {
                                        Gson gson = new Gson();
                                        CommentsBean bean = gson.fromJson(jsonArray.getString(i), CommentsBean.class);
                                        commentsBeans.add(bean);
                                    }
                                    commentAdapter.notifyDataSetChanged();
                                    smartRefreshLayout.finishLoadMore();
                                } else {
                                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                                }

                            }
                        } else {
                            // An empty response for page 1 resets the count text to zero, ends
                            // both the refresh and the load-more, and clears the list. The adapter
                            // is notified only if it already exists.
                            if (page == 1) {
                                txtCommentNum.setText("共有0条评论");
                                smartRefreshLayout.finishRefresh();
                                smartRefreshLayout.finishLoadMore();
                                commentsBeans.clear();
                                if (commentAdapter != null) {
                                    commentAdapter.notifyDataSetChanged();
                                }
                            } else {
                                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Copies the server's new islike and likes values into the given bean and redraws only that
     * row. position must still point at that bean when the response arrives.
     */
    private void addCommentLike(CommentsBean commentsBean, int position) {
        NewHttpUtils.AddCommnetLike(userInfo.getId(), commentsBean.getId(), new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object result) {
                if (code == 0) {
                    if (result != null) {
                        JSONObject object = JSONObject.parseObject(result.toString());
                        String islike = object.getString("islike");
                        String likes = object.getString("likes");
                        commentsBean.setIslike(islike);
                        commentsBean.setLikes(likes);
                        commentAdapter.notifyItemChanged(position);
                    }
                }
            }

            @Override
            public void onNetError() {
                super.onNetError();
            }

            @Override
            public void onError(int resultCode, String msgInfo) {
                super.onError(resultCode, msgInfo);
                ToastUtil.toastShortMessage(msgInfo);
            }
        });
    }


    /**
     * cid and replyid choose what the comment answers; onClick shows which values each case sends.
     * A progress dialog covers the request until a response or an error arrives.
     */
    private void setComment(String content, String postId, String cid, String replyid, String touid) {
        showProgress(this);
        NewHttpUtils.SetComment(userInfo.getId(), postId, cid, replyid, content, touid, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object result) {
                hideProgress();
                if (code == 0) {
                    ToastUtil.toastShortMessage("评论成功");
                    editContent.setText("");
                    // The count is the number of loaded comments plus one. For example, 12 loaded
                    // comments give 13. It counts only the pages loaded so far, not the server's
                    // nums.
                    int commentCount = commentsBeans.size() + 1;
                    UpdataCommentBean bean = new UpdataCommentBean();
                    bean.setType(type);
                    bean.setPosition(position);
                    bean.setCommentCount(commentCount);
                    // Tells the screen that opened this one about the new count, using the type
                    // and position it passed in.
                    EventBus.getDefault().post(bean);
                    // Reloads from page 1 so the new comment appears, which replaces the whole
                    // list.
                    commentsPageNum = 1;
                    getComments(CommentActivity.this.bean.getId(), commentsPageNum);
                } else {
                    ToastUtil.toastShortMessage("评论失败");
                    hideProgress();
                }
            }

            @Override
            public void onError(int resultCode, String msgInfo) {
                // The server's message is shown as is and the progress dialog is closed.
                ToastUtil.toastShortMessage(msgInfo);
                hideProgress();
            }
        });
    }


    /**
     * Dismisses and clears each dialog only if it exists and is showing.
     */
    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }

        if (passwordDialog != null && passwordDialog.isShowing()) {
            passwordDialog.dismiss();
            passwordDialog = null;
        }
    }

    /**
     * The reply target for the next submit. At most one of reply and commentsBean is set; when
     * both are null the submit is a top-level comment.
     */
    private CommentsBean.Reply reply;
    private CommentsBean commentsBean;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.txtCommentSubmit) {
            String content = editContent.getText().toString();
            if (TextUtils.isEmpty(content)) {
                ToastUtil.toastShortMessage("请输入评论内容");
                return;
            }

            // A top-level comment sends detailsBean.getPostId() as cid. detailsBean is filled only
            // by the async getDynamicDetail response, so a top-level submit does nothing until it
            // has arrived.
            if (commentsBean == null && reply == null) {
                if (detailsBean != null) {
                    setComment(content, bean.getId(), detailsBean.getPostId(), "0", "");
                }
            } else {
                // Reply to a top-level comment: cid "0", the comment's id as replyid, and an empty
                // touid.
                if (commentsBean != null) {
                    setComment(content, bean.getId(), "0", commentsBean.getId(), "");
                }
                // Reply to a reply: its cid, its id and its touid. Since the callbacks set only
                // one target at a time, a submit sends one request.
                if (reply != null) {
                    setComment(content, bean.getId(), reply.getCid(), reply.getId(), reply.getTouid());
                }
            }


        } else if (v.getId() == R.id.imgFollow) {
            // Follow toggling sends the request and redraws the icon from the response, not from
            // any state held locally.
            setAttent(bean.getUid());
        } else if (v.getId() == R.id.imgHead) {
            // Tapping the avatar opens the author's profile with their uid and nickname.
            RouterUtil.forwardPeople(bean.getUid(), bean.getUser_nickname());
        }
    }


    @Override
    public void onPictureLongPress(ImageView v, Uri uri, int pos) {
    }

    /**
     * Treats the keyboard as shown when the visible window frame ends more than 100 dp above the
     * root view's bottom. For example, at density 3.0 the threshold is 300 px, so a gap of 900 px
     * counts as shown.
     */
    private boolean isKeyboardShown(View rootView) {
        final int softKeyboardHeight = 100;
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        DisplayMetrics dm = rootView.getResources().getDisplayMetrics();
        int heightDiff = rootView.getBottom() - r.bottom;
        return heightDiff > softKeyboardHeight * dm.density;
    }


    @Override
    protected void onResume() {
        super.onResume();
        commentsPageNum = 1;
        getComments(bean.getId(), commentsPageNum);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissDialog();
    }

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_IMAGE = 2;
    public static final int TYPE_VIDEO = 3;

}
