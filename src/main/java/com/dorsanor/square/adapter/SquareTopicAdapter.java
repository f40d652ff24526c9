/*
 * Binds a list of SquareBean posts into a RecyclerView feed and picks one of three row layouts for
 * each post: one large picture, a nine-cell picture grid, or a video cover. getItemViewType maps
 * each post's showType to a view type, and onCreateViewHolder inflates the matching holder.
 * onBindViewHolder first fills the author header, text, counters and action buttons for any
 * BaseViewHolder, then fills the media area according to the holder class. User actions go to the
 * onSomeClickListener from setOnSomeListener, to RouterUtil, or to the ImageWatcherHelper from
 * setIwHelper. Both of these must be set before any row is tapped, because the click handlers call
 * them with no null check. The adapter keeps the list reference it is given, so outside changes to
 * that list need a notify call before they appear.
 */
package com.dorsanor.square.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.dorsanor.common.adapter.NineImageAdapter;
import com.dorsanor.common.bean.SquareBean;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.imgwatcher.ImageWatcherHelper;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.common.utils.SharedPrefUtils;
import com.dorsanor.common.utils.ToolsUtils;
import com.dorsanor.common.utils.Utils;
import com.dorsanor.common.utils.VideoBitmapUtil;
import com.dorsanor.common.widget.GlideRoundTransform;
import com.dorsanor.common.widget.NineGridView;
import com.dorsanor.square.R;
import com.dorsanor.square.view.BaseViewHolder;
import com.dorsanor.square.view.ImgBigViewHolder;
import com.dorsanor.square.view.ImgGirdViewHolder;
import com.dorsanor.square.view.VideoGirdViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 公共动态
 */
public class SquareTopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type constants returned by getItemViewType; TYPE_TEXT is also the fallback for any
     * showType other than 1, 2 or 3.
     */
    public static final int TYPE_HEADER = 0;  //显示头部视图
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_IMAGE = 2;
    public static final int TYPE_VIDEO = 3;
    /**
     * Backing list, held by reference and read by position in every bind and every type lookup.
     */
    private List<SquareBean> mList;
    private Activity mContext;
    /**
     * Only the value 1 allows the txtZD marker to appear in onBindViewHolder; any other value
     * keeps it hidden.
     */
    private int isBaseNews = 0;
    /**
     * Captured when the adapter is created; its user id is compared with each post's uid to hide
     * follow and chat on the viewer's own posts.
     */
    private UserInfo userInfo = UserInfo.getInstance();

    /**
     * Shared by every NineImageAdapter created in onBindViewHolder, so all grid cells use centre
     * cropping and a cross-fade.
     */
    private RequestOptions mRequestOptions;
    private DrawableTransitionOptions mDrawableTransitionOptions;

    /**
     * Replaced on each bind that has top posts, so it only ever refers to the adapter of the most
     * recently bound row.
     */
    private TopPostAdapter topPostAdapter;
    private ImageWatcherHelper iwHelper;

    /**
     * The request and transition options are built once here and not on every bind, so each grid
     * row reuses the same instances.
     */
    public SquareTopicAdapter(Activity context, List<SquareBean> imageBean, int isBaseNews) {
        this.mList = imageBean;
        this.mContext = context;
        this.isBaseNews = isBaseNews;
        mRequestOptions = new RequestOptions();
        mRequestOptions.centerCrop();
        mDrawableTransitionOptions = DrawableTransitionOptions.withCrossFade();
    }

    private onSomeClickListener listener;

    public void setOnSomeListener(onSomeClickListener listener) {
        this.listener = listener;
    }

    public void setIwHelper(ImageWatcherHelper iwHelper) {
        this.iwHelper = iwHelper;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // TYPE_TEXT and the unmatched fallback both use the large-image layout with
        // ImgBigViewHolder; TYPE_VIDEO inflates that same layout but binds it through
        // VideoGirdViewHolder.
        if (viewType == TYPE_TEXT) {
            View layout = mContext.getLayoutInflater().inflate(R.layout.item_square_img_big, viewGroup, false);
            return new ImgBigViewHolder(layout);
        } else if (viewType == TYPE_IMAGE) {
            View layout = mContext.getLayoutInflater().inflate(R.layout.item_square_img_gird, viewGroup, false);
            return new ImgGirdViewHolder(layout);
        }
        if (viewType == TYPE_VIDEO) {
            View layout = mContext.getLayoutInflater().inflate(R.layout.item_square_img_big, viewGroup, false);
            return new VideoGirdViewHolder(layout);
        } else {
            View layout = mContext.getLayoutInflater().inflate(R.layout.item_square_img_big, viewGroup, false);
            return new ImgBigViewHolder(layout);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The common block runs for any BaseViewHolder; the media block further down then branches
        // on the concrete holder class.
        SquareBean item = mList.get(position);
        if (viewHolder instanceof BaseViewHolder) {
            ((BaseViewHolder) viewHolder).txtName.setText(item.getUser_nickname());
            String headUrl = item.getAvatar();
            Glide.with(mContext)
                    .load(headUrl)
                    .error(com.dorsanor.common.R.drawable.img_head_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(((BaseViewHolder) viewHolder).imgHead);

            // With a skin URL the frame over the avatar is shown; otherwise it is made INVISIBLE,
            // which keeps its space so the layout does not shift.
            if (item.getSkinUrl() != null && !TextUtils.isEmpty(item.getSkinUrl())) {
                ((BaseViewHolder) viewHolder).imgHeadSkin.setVisibility(View.VISIBLE);
                String headBg = item.getSkinUrl();
                Glide.with(mContext)
                        .load(headBg)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(((BaseViewHolder) viewHolder).imgHeadSkin);

            } else {
                ((BaseViewHolder) viewHolder).imgHeadSkin.setVisibility(View.INVISIBLE);
            }

            // Sex 1 and 2 pick the male and female badges; null or any other value removes the
            // badge with GONE.
            if (item.getSex() != null && item.getSex() == 1) {
                ((BaseViewHolder) viewHolder).imgSex.setVisibility(View.VISIBLE);
                ((BaseViewHolder) viewHolder).imgSex.setImageResource(R.drawable.btn_sex_male);
            } else if (item.getSex() != null && item.getSex() == 2) {
                ((BaseViewHolder) viewHolder).imgSex.setVisibility(View.VISIBLE);
                ((BaseViewHolder) viewHolder).imgSex.setImageResource(R.drawable.btn_sex_female);
            } else {
                ((BaseViewHolder) viewHolder).imgSex.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(item.getContent())) {
                ((BaseViewHolder) viewHolder).mExpandTextView.setVisibility(View.GONE);
            } else {
                ((BaseViewHolder) viewHolder).mExpandTextView.setVisibility(View.VISIBLE);
                ((BaseViewHolder) viewHolder).mExpandTextView.setText(item.getContent());
            }

            // An empty like count or comment count shows a fixed label in place of a number.
            if (!TextUtils.isEmpty(item.getLikes())) {
                ((BaseViewHolder) viewHolder).txtHeart.setText(item.getLikes());
            } else {
                ((BaseViewHolder) viewHolder).txtHeart.setText("点赞");
            }

            if (!TextUtils.isEmpty(item.getComments())) {
                ((BaseViewHolder) viewHolder).txtComment.setText(item.getComments());
            } else {
                ((BaseViewHolder) viewHolder).txtComment.setText("评论");
            }


            // A non-null top-post list gets a new vertical LinearLayoutManager and TopPostAdapter
            // on every bind, so a recycled row never keeps the replies of an earlier post; an
            // empty but non-null list still makes the area VISIBLE, with no rows in it.
            if (item.getTop2Posts()!= null) {
                ((BaseViewHolder) viewHolder).topPost.setVisibility(View.VISIBLE);
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
                ((BaseViewHolder) viewHolder).topPost.setLayoutManager(layoutManager);
                topPostAdapter = new TopPostAdapter(mContext, item.getTop2Posts());
                ((BaseViewHolder) viewHolder).topPost.setAdapter(topPostAdapter);
            } else {
                ((BaseViewHolder) viewHolder).topPost.setVisibility(View.GONE);
            }


            ((BaseViewHolder) viewHolder).txtTime.setText(item.getCreateTimeFormat());


            // Only the exact string "1" counts as followed; null or any other value shows the
            // follow button. The click passes doAttent the position this row had when it was
            // bound.
            if (item.getIsfollow() != null && item.getIsfollow().equals("1")) {
                ((BaseViewHolder) viewHolder).imgFollow.setImageResource(R.drawable.btn_followed);
            } else {
                ((BaseViewHolder) viewHolder).imgFollow.setImageResource(R.drawable.btn_follow);
            }
            ((BaseViewHolder) viewHolder).imgFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.doAttent(item, position);
                }
            });

            // The hot-topic map is read from shared preferences and parsed again on every bind. An
            // empty stored value hides the topic row; otherwise the post's topic_id is looked up
            // as a key, and a missing key also hides the row.
            String hotTopic = SharedPrefUtils.getInstance().getString("hot_topic", "");
            if (TextUtils.isEmpty(hotTopic)) {
                ((BaseViewHolder) viewHolder).layTopic.setVisibility(View.GONE);
            } else {
                Gson gson = new Gson();
                Map<String, String> map = gson.fromJson(hotTopic, Map.class);
                // Gson parses into an untyped Map, so the values need not be strings; the + ""
                // below turns the value it finds into text for the label.
                if (map.get(item.getTopic_id()) == null) {
                    ((BaseViewHolder) viewHolder).layTopic.setVisibility(View.GONE);
                } else {
                    ((BaseViewHolder) viewHolder).layTopic.setVisibility(View.VISIBLE);
                    ((BaseViewHolder) viewHolder).txtHuaTi.setText(map.get(item.getTopic_id()) + "");
                    // The icon is chosen by topic_id modulo 5, cycling through five drawables
                    // looked up by name: id 12 gives 12 % 5 = 2 and so icon_topic_left3. topic_id
                    // must parse as an int here, or Integer.parseInt throws NumberFormatException.
                    int num = Integer.parseInt(item.getTopic_id()) % 5;
                    if (num == 0) {
                        ((BaseViewHolder) viewHolder).imgTopic.setImageResource(Utils.getIdentifier(mContext.getApplicationContext(), "icon_topic_left1", "drawable"));
                    } else if (num == 1) {
                        ((BaseViewHolder) viewHolder).imgTopic.setImageResource(Utils.getIdentifier(mContext.getApplicationContext(), "icon_topic_left2", "drawable"));
                    } else if (num == 2) {
                        ((BaseViewHolder) viewHolder).imgTopic.setImageResource(Utils.getIdentifier(mContext.getApplicationContext(), "icon_topic_left3", "drawable"));
                    } else if (num == 3) {
                        ((BaseViewHolder) viewHolder).imgTopic.setImageResource(Utils.getIdentifier(mContext.getApplicationContext(), "icon_topic_left4", "drawable"));
                    } else if (num == 4) {
                        ((BaseViewHolder) viewHolder).imgTopic.setImageResource(Utils.getIdentifier(mContext.getApplicationContext(), "icon_topic_left5", "drawable"));
                    }
                }
            }

            //对自己
            if (item.getUid() != null && item.getUid().equals(userInfo.getUserId())) {
                ((BaseViewHolder) viewHolder).imgFollow.setVisibility(View.GONE);
                ((BaseViewHolder) viewHolder).layChat.setVisibility(View.INVISIBLE);
            } else {
                ((BaseViewHolder) viewHolder).imgFollow.setVisibility(View.VISIBLE);
                ((BaseViewHolder) viewHolder).layChat.setVisibility(View.VISIBLE);
            }

            ((BaseViewHolder) viewHolder).layChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // goChat receives the whole bean; on the viewer's own posts the chat area is
                    // INVISIBLE, not GONE, so it keeps its space.
                    listener.goChat(item);
                }
            });

            // Only "1" shows the filled heart; null or any other value shows the outline heart.
            if (item.getIslike() != null && item.getIslike().equals("1")) {
                ((BaseViewHolder) viewHolder).imgHeart.setImageResource(com.dorsanor.common.R.drawable.img_square_heart_checked);
            } else {
                ((BaseViewHolder) viewHolder).imgHeart.setImageResource(com.dorsanor.common.R.drawable.img_square_heart);
            }


            // The txtZD marker needs both isBaseNews == 1 and a recoms value that is neither empty
            // nor "0"; for example, recoms "3" shows it and "0" hides it.
            if (isBaseNews == 1) {
                if (!TextUtils.isEmpty(item.getRecoms()) && !item.getRecoms().equals("0")) {
                    ((BaseViewHolder) viewHolder).txtZD.setVisibility(View.VISIBLE);
                } else {
                    ((BaseViewHolder) viewHolder).txtZD.setVisibility(View.GONE);
                }
            } else {
                ((BaseViewHolder) viewHolder).txtZD.setVisibility(View.GONE);
            }

            ((BaseViewHolder) viewHolder).layHeart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getDZItem gets the position from bind time together with the bean.
                    listener.getDZItem(position, item);
                }
            });

            ((BaseViewHolder) viewHolder).layComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The comment button and a tap anywhere on the row both open the same comment
                    // screen for this post.
                    RouterUtil.forwardComment(item);
                }
            });

            ((BaseViewHolder) viewHolder).imgHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the avatar hands the author's uid and nickname to the listener.
                    listener.getImgHeadItem(item.getUid(), item.getUser_nickname());
                }
            });

            ((BaseViewHolder) viewHolder).layItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouterUtil.forwardComment(item);
                }
            });
        }


        // Media binding: only one of these three branches runs, chosen by the concrete holder
        // class that onCreateViewHolder created.
        if (viewHolder instanceof ImgBigViewHolder) {
            ImgBigViewHolder imgBigViewHolder = ((ImgBigViewHolder) viewHolder);
            // The overlay that this layout shares with video rows stays hidden for picture posts.
            imgBigViewHolder.imgBigBg.setVisibility(View.GONE);
            // A null or empty list shows the error picture and clears the click listener.
            if (item.getThumbs() == null || item.getThumbs().isEmpty()) {
                // Clearing the Glide request first stops an earlier load for a recycled view from
                // replacing the error picture later.
                Glide.with(mContext).clear(imgBigViewHolder.imgBig);
                imgBigViewHolder.imgBig.setImageResource(com.dorsanor.common.R.drawable.error_picture);
                imgBigViewHolder.imgBig.setOnClickListener(null);
            } else if (item.getThumbs().size() > 0) {

                // Only the first thumbnail is drawn, with rounded corners, and the error picture
                // also serves as the placeholder while it loads.
                String thUrl = item.getThumbs().get(0);
                Glide.with(mContext)
                        .load(thUrl)
                        .error(com.dorsanor.common.R.drawable.error_picture)
                        .placeholder(com.dorsanor.common.R.drawable.error_picture)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(new GlideRoundTransform(mContext, 8, "#F8F8F8", 2))
                        .into((((ImgBigViewHolder) viewHolder).imgBig));

                // The watcher gets the whole thumbnail list, not just the first entry, and starts
                // at index 0.
                List<Uri> tempYuantu = getImageUriList(item.getThumbs());
                imgBigViewHolder.imgBig.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        iwHelper.show(tempYuantu, 0);
                    }
                });
            }

        } else if (viewHolder instanceof ImgGirdViewHolder) {
            ImgGirdViewHolder imgGirdViewHolder = (ImgGirdViewHolder) viewHolder;
            List<Uri> tempYuantu = getImageUriList(item.getThumbs());
            // A new NineImageAdapter on each bind fills the grid with this post's thumbnails,
            // using the shared crop and fade options.
            imgGirdViewHolder.mNineGirdView.setAdapter(new NineImageAdapter(mContext, mRequestOptions, mDrawableTransitionOptions, item.getThumbs()));
            imgGirdViewHolder.mNineGirdView.setOnImageClickListener(new NineGridView.OnImageClickListener() {
                @Override
                public void onImageClick(int position, View view) {
                    if (imgGirdViewHolder != null) {
                        // Hands the watcher the tapped cell, every image view in the grid and the
                        // matching URI list, in the same order as the thumbnails.
                        iwHelper.show((ImageView) view, imgGirdViewHolder.mNineGirdView.getImageViews(), tempYuantu);
                    }
                }
            });

        } else if (viewHolder instanceof VideoGirdViewHolder) {
            VideoGirdViewHolder imgBigViewHolder = ((VideoGirdViewHolder) viewHolder);
            // Made visible here, while the large-picture branch hides it.
            imgBigViewHolder.imgBigBg.setVisibility(View.VISIBLE);
            Bitmap bt = null;
            String url = "";
            // Cover priority: video_t first (rounded), then the first thumbnail (not rounded), and
            // only when both are missing is a frame taken from the video itself. In that last case
            // url stays empty and bt holds the generated bitmap.
            if (!TextUtils.isEmpty(item.getVideo_t())) {
                url = item.getVideo_t();
                Glide.with(mContext)
                        .load(url)
                        .error(com.dorsanor.common.R.drawable.error_picture)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(new GlideRoundTransform(mContext, 8, "#F8F8F8", 2))
                        .into((((VideoGirdViewHolder) viewHolder).imgBig));
            } else if (item.getThumbs() != null && item.getThumbs().size() > 0) {
                url = item.getThumbs().get(0);
                Glide.with(mContext)
                        .load(url)
                        .error(com.dorsanor.common.R.drawable.error_picture)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into((((VideoGirdViewHolder) viewHolder).imgBig));
            } else {
                // The frame is extracted and compressed synchronously inside the bind, each time
                // such a row is bound.
                bt = VideoBitmapUtil.createVideoThumbnail(item.getVideo(), 1);
                bt = VideoBitmapUtil.compressImage(bt);
                imgBigViewHolder.imgBig.setImageBitmap(bt);
            }
            // Final copies are needed because the anonymous click handler can only capture
            // effectively final locals.
            String finalUrl = url;
            Bitmap finalBt = bt;
            ((VideoGirdViewHolder) viewHolder).imgBig.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // When the cover came from a generated frame, a click first saves that
                            // bitmap to the gallery and passes the file to uploadPic under a name
                            // built from the current time, such as 1234.png. In every case it then
                            // opens playback with finalUrl, which is empty in that case, and the
                            // parsed video address.
                            if (TextUtils.isEmpty(finalUrl) && TextUtils.isEmpty(item.getVideo_t())) {
                                String filePath = ToolsUtils.saveImageToGallery(mContext, finalBt);
                                listener.uploadPic(item, System.currentTimeMillis() + ".png", new File(filePath), finalBt);
                            }
                            RouterUtil.forwardVideoPlay(finalUrl, Uri.parse(item.getVideo()));
                        }
                    }
            );
        }

    }

    /**
     * showType 1, 2 and 3 map to the text, image and video types; any other value, such as 0,
     * falls back to TYPE_TEXT and so gets the large-picture row.
     */
    @Override
    public int getItemViewType(int position) {
        if (mList.get(position).getShowType() == 1) {
            return TYPE_TEXT;
        } else if (mList.get(position).getShowType() == 2) {
            return TYPE_IMAGE;
        } else if (mList.get(position).getShowType() == 3) {
            return TYPE_VIDEO;
        }

        return TYPE_TEXT;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Callbacks for row actions, called directly from the click handlers on the UI thread.
     */
    public interface onSomeClickListener {
        void getDZItem(int position, SquareBean item);

        void getXDItem(SquareBean item);

        void getDSItem(SquareBean item);

        void getImgHeadItem(String uid, String name);

        void doAttent(SquareBean item, int position);

        void goChat(SquareBean item);

        /**
         * uploadPic receives the generated cover both as the saved file and as the bitmap, with a
         * file name built from the current time in milliseconds.
         */
        void uploadPic(SquareBean item, String name, File filePath, Bitmap bt);
    }

    /**
     * Parses each URL into a Uri in the same order; a null or empty input yields an empty list,
     * never null.
     */
    public List<Uri> getImageUriList(List<String> imageList) {
        List<Uri> uriList = new ArrayList<>();
        if (imageList != null && imageList.size() > 0) {
            for (String url : imageList) {
                uriList.add(Uri.parse(url));
            }
        }
        return uriList;
    }
}
