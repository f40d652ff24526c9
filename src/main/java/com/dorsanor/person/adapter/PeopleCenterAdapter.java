/*
 * Binds a list of SquareBean posts into three row layouts chosen from each bean's show type: a
 * single large picture, a nine-image grid, or a video cover. getItemViewType maps the show type to
 * a view type, onCreateViewHolder builds the matching holder, and onBindViewHolder first fills the
 * parts common to BasePeopleViewHolder (text, time, like and comment counts, topic badge, chat
 * button) and then the media part for the concrete holder class. Clicks either open screens
 * through ARouter or RouterUtil, show pictures through the ImageWatcherHelper, or are reported to
 * the onSomeClickListener; both of these are set after construction and must be set before the
 * first click.
 */
package com.dorsanor.person.adapter;

import android.media.ThumbnailUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.dorsanor.common.R;
import com.dorsanor.common.adapter.BasePeopleViewHolder;
import com.dorsanor.common.adapter.ImgPeopleBigViewHolder;
import com.dorsanor.common.adapter.ImgPeopleGirdViewHolder;
import com.dorsanor.common.adapter.NineImageAdapter;
import com.dorsanor.common.adapter.VideoPeopleGirdViewHolder;
import com.dorsanor.common.bean.SquareBean;
import com.dorsanor.common.imgwatcher.ImageWatcherHelper;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.common.utils.SharedPrefUtils;
import com.dorsanor.common.utils.ToolsUtils;
import com.dorsanor.common.utils.Utils;
import com.dorsanor.common.utils.VideoBitmapUtil;
import com.dorsanor.common.widget.GlideRoundTransform;
import com.dorsanor.common.widget.NineGridView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PeopleCenterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types returned by getItemViewType; a show type outside 1 to 3 falls back to TYPE_TEXT.
     */
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_IMAGE = 2;
    public static final int TYPE_VIDEO = 3;
    private Activity mContext;
    private List<SquareBean> mList;
    /**
     * Screen mode given by the caller: 1 wires the chat button and any other value hides it; it is
     * also passed on to getItem and to the comment screen.
     */
    private final int type;
    private RequestOptions mRequestOptions;
    private DrawableTransitionOptions mDrawableTransitionOptions;
    private ImageWatcherHelper iwHelper;
    private onSomeClickListener listener;

    public void setIwHelper(ImageWatcherHelper iwHelper) {
        this.iwHelper = iwHelper;
    }

    public PeopleCenterAdapter(Activity ctx, List<SquareBean> list, int type) {
        this.mList = list;
        this.mContext = ctx;
        // Center-crop and cross-fade options handed to every NineImageAdapter built for grid rows.
        mRequestOptions = new RequestOptions().centerCrop();
        mDrawableTransitionOptions = DrawableTransitionOptions.withCrossFade();
        this.type = type;
    }

    public void setOnSomeListener(onSomeClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int pos) {
        // The argument is the view type from getItemViewType. TYPE_TEXT and unknown values both
        // get the large-picture holder; TYPE_VIDEO reuses the large-picture layout but wraps it in
        // the video holder.
        if (pos == TYPE_TEXT) {
            //大图
            return new ImgPeopleBigViewHolder(mContext.getLayoutInflater().inflate(R.layout.item_people_img_big, viewGroup, false));
        } else if (pos == TYPE_IMAGE) {
            return new ImgPeopleGirdViewHolder(mContext.getLayoutInflater().inflate(R.layout.item_people_img_gird, viewGroup, false));
        } else if (pos == TYPE_VIDEO) {
            return new VideoPeopleGirdViewHolder(mContext.getLayoutInflater().inflate(R.layout.item_people_img_big, viewGroup, false));
        } else {
            return new ImgPeopleBigViewHolder(mContext.getLayoutInflater().inflate(R.layout.item_people_img_big, viewGroup, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final SquareBean bean = mList.get(position);
        if (holder instanceof BasePeopleViewHolder) {
            ((BasePeopleViewHolder) holder).mExpandTextView.setText(bean.getContent());
            ((BasePeopleViewHolder) holder).txtTime.setText(bean.getDatatime());
            // A count of "0" is replaced by a fixed label instead of showing a zero; the same rule
            // holds for the comment count below.
            if (!bean.getLikes().equals("0")) {
                ((BasePeopleViewHolder) holder).txtHeart.setText(bean.getLikes());
            } else {
                ((BasePeopleViewHolder) holder).txtHeart.setText("点赞");
            }
            if (!bean.getComments().equals("0")) {
                ((BasePeopleViewHolder) holder).txtComment.setText(bean.getComments());
            } else {
                ((BasePeopleViewHolder) holder).txtComment.setText("评论");
            }
            //话题
            String hot_topic = SharedPrefUtils.getInstance().getString("hot_topic", "");
            // The hot-topic table is a JSON object stored in shared preferences and parsed again
            // on every bind; an empty string hides the badge and also leaves the topic click
            // listener unset.
            if (TextUtils.isEmpty(hot_topic)) {
                ((BasePeopleViewHolder) holder).layTopic.setVisibility(View.GONE);
            } else {
                Gson gson = new Gson();
                Map<String, String> map = gson.fromJson(hot_topic, Map.class);
                // Keys are topic ids as strings; a post whose topic id is not in the table gets no
                // badge.
                if (map.get(bean.getTopic_id()) == null) {
                    ((BasePeopleViewHolder) holder).layTopic.setVisibility(View.GONE);
                } else {
                    ((BasePeopleViewHolder) holder).layTopic.setVisibility(View.VISIBLE);
                    ((BasePeopleViewHolder) holder).txtHuaTi.setText("" + map.get(bean.getTopic_id()));
                    // Topic icons rotate through five drawables by id modulo 5, e.g. topic id "7"
                    // gives 7 % 5 = 2 and shows icon_topic_left3. The id must parse as an integer.
                    int i = Integer.parseInt(bean.getTopic_id()) % 5;
                    if (i == 0) {
                        ((BasePeopleViewHolder) holder).imgTopic.setImageResource(Utils.getIdentifier(mContext.getApplicationContext(), "icon_topic_left1", "drawable"));
                    } else if (i == 1) {
                        ((BasePeopleViewHolder) holder).imgTopic.setImageResource(Utils.getIdentifier(mContext.getApplicationContext(), "icon_topic_left2", "drawable"));
                    } else if (i == 2) {
                        ((BasePeopleViewHolder) holder).imgTopic.setImageResource(Utils.getIdentifier(mContext.getApplicationContext(), "icon_topic_left3", "drawable"));
                    } else if (i == 3) {
                        ((BasePeopleViewHolder) holder).imgTopic.setImageResource(Utils.getIdentifier(mContext.getApplicationContext(), "icon_topic_left4", "drawable"));
                    } else if (i == 4) {
                        ((BasePeopleViewHolder) holder).imgTopic.setImageResource(Utils.getIdentifier(mContext.getApplicationContext(), "icon_topic_left5", "drawable"));
                    }
                }
                ((BasePeopleViewHolder) holder).layTopic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the topic list screen with this post's topic id and name.
                        ARouter.getInstance().build("/square/TopicListDynamicActivity").withString("topic_id", bean.getTopic_id()).withString("topic_name", bean.getTopic_name()).navigation();
                    }
                });
            }
            if (type == 1) {
                ((BasePeopleViewHolder) holder).layChat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Chat clicks report the post with a fixed type of 1 and its bind-time
                        // position.
                        listener.getDSItem(bean, 1, position);
                    }
                });
            } else {
                ((BasePeopleViewHolder) holder).layChat.setVisibility(View.GONE);
            }
            // Only the exact string "1" counts as liked; null or any other value shows the empty
            // heart.
            if (bean.getIslike() != null && bean.getIslike().equals("1")) {
                ((BasePeopleViewHolder) holder).imgHeart.setImageResource(R.drawable.img_square_heart_checked);
            } else {
                ((BasePeopleViewHolder) holder).imgHeart.setImageResource(R.drawable.img_square_heart);
            }
            ((BasePeopleViewHolder) holder).layHeart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.getDZItem(position, bean);
                }
            });
            ((BasePeopleViewHolder) holder).layComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The comment screen gets the whole bean as a Serializable extra, its position
                    // and this adapter's mode.
                    ARouter.getInstance().build("/square/CommentActivity").withSerializable("comment", bean).withInt("position", position).withInt("type", type).navigation();
                }
            });
            ((BasePeopleViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.getItem(bean, type, position);
                }
            });
        }
        // Only one of these three media branches runs, chosen by the holder's concrete class.
        if (holder instanceof ImgPeopleBigViewHolder) {
            ((ImgPeopleBigViewHolder) holder).imgBigBg.setVisibility(View.GONE);
            // With thumbnails, only the first is drawn, but a tap opens the viewer over all of
            // them starting at index 0; without thumbnails the error drawable is shown and the
            // click listener is removed, so a recycled row cannot open a previous post's pictures.
            if (bean.getThumbs() != null && !bean.getThumbs().isEmpty()) {
                if (bean.getThumbs().size() > 0) {
                    String imgPath = bean.getThumbs().get(0);
                    Glide.with(mContext).load(imgPath).error(R.drawable.error_picture)
                            .placeholder(R.drawable.error_picture)
                            .transform(new GlideRoundTransform(mContext, 0, "#F8F8F8", 2))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(((ImgPeopleBigViewHolder) holder).imgBig);
                    List<Uri> tempYuantu = getImageUriList(bean.getThumbs());
                    ((ImgPeopleBigViewHolder) holder).imgBig.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            iwHelper.show(tempYuantu, 0);
                        }
                    });
                }
            } else {
                ((ImgPeopleBigViewHolder) holder).imgBig.setImageResource(R.drawable.error_picture);
                ((ImgPeopleBigViewHolder) holder).imgBig.setOnClickListener(null);
            }
        } else if (holder instanceof ImgPeopleGirdViewHolder) {
            // The viewer receives the grid's own ImageViews plus all picture URIs, so it can open
            // from the tapped cell.
            final List<Uri> tempYuantu = getImageUriList(bean.getThumbs());
            ((ImgPeopleGirdViewHolder) holder).mNineGirdView.setAdapter(new NineImageAdapter(mContext, mRequestOptions, mDrawableTransitionOptions, bean.getThumbs()));
            ((ImgPeopleGirdViewHolder) holder).mNineGirdView.setOnImageClickListener(new NineGridView.OnImageClickListener() {
                @Override
                public void onImageClick(int index, View view) {
                    if (holder != null) {
                        iwHelper.show((ImageView) view, ((ImgPeopleGirdViewHolder) holder).mNineGirdView.getImageViews(), tempYuantu);
                    }
                }
            });
        } else if (holder instanceof VideoPeopleGirdViewHolder) {
            // Declared final so the click listener below can capture them; every branch must
            // assign both, which is why the branches that draw from a path still set bitmap to
            // null.
            final Bitmap bitmap;
            final String finalImagePath;
            ((VideoPeopleGirdViewHolder) holder).imgBigBg.setVisibility(View.VISIBLE);
            // Cover source in order: the video_t path if not empty, else the first thumbnail, else
            // a thumbnail generated from the video file path.
            if (!TextUtils.isEmpty(bean.getVideo_t())) {
                finalImagePath = bean.getVideo_t();
                Glide.with(mContext).load(finalImagePath).error(R.drawable.error_picture)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(new GlideRoundTransform(mContext, 0, "#F8F8F8", 2))
                        .into(((VideoPeopleGirdViewHolder) holder).imgBig);
                bitmap = null;
            } else {
                if ((bean.getThumbs()).size() > 0) {
                    finalImagePath = bean.getThumbs().get(0);
                    bitmap = null;
                    Glide.with(mContext).load(finalImagePath).error(R.drawable.error_picture)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(((VideoPeopleGirdViewHolder) holder).imgBig);
                } else {
                    finalImagePath = "";
                    // Kind 1 is MediaStore's MINI_KIND; the frame is extracted on the calling
                    // thread during the bind and then passed through
                    // VideoBitmapUtil.compressBitmap.
                    bitmap = VideoBitmapUtil.compressBitmap(ThumbnailUtils.createVideoThumbnail(bean.getVideo(), 1));
                    ((VideoPeopleGirdViewHolder) holder).imgBig.setImageBitmap(bitmap);
                }
            }
            ((VideoPeopleGirdViewHolder) holder).imgBig.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // True only in the generated-thumbnail branch: the frame is saved to the
                    // gallery and handed to uploadPic with a millisecond-timestamp file name, e.g.
                    // 1700000000000.png. Playback starts afterwards in every case, here with an
                    // empty cover path.
                    if (TextUtils.isEmpty(finalImagePath) && TextUtils.isEmpty(bean.getVideo_t())) {
                        String path = ToolsUtils.saveImageToGallery(mContext, bitmap);
                        listener.uploadPic(bean, System.currentTimeMillis() + ".png", new File(path), bitmap);
                    }

                    RouterUtil.navigateToVideoPlay(finalImagePath, Uri.parse(bean.getVideo()));
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Maps the bean's show type straight to the view type; anything but 2 or 3 is treated as
        // TYPE_TEXT.
        if (mList.get(position).getShowType() == TYPE_TEXT) {
            return TYPE_TEXT;
        } else if (mList.get(position).getShowType() == TYPE_IMAGE) {
            return TYPE_IMAGE;
        } else if (mList.get(position).getShowType() == TYPE_VIDEO) {
            return TYPE_VIDEO;
        } else {
            return TYPE_TEXT;
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface onSomeClickListener {
        void getItem(SquareBean bean, int type, int position);

        void getChatItem(SquareBean bean, int type, int position);

        void getDZItem(int position, SquareBean bean);

        void getDSItem(SquareBean bean, int type, int position);

        void uploadPic(SquareBean mData, String fileName, File file, Bitmap bitmap);
    }

    /**
     * Parses each string into a Uri in order; a null or empty list yields an empty list rather
     * than null.
     */
    public List<Uri> getImageUriList(List<String> imageList) {
        List<Uri> uriList = new ArrayList<>();
        if (imageList != null && imageList.size() > 0) {
            for (String urlStr : imageList) {
                uriList.add(Uri.parse(urlStr));
            }
        }
        return uriList;
    }

}
