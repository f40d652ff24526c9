/*
 * Drives a square feed. Position 0 is a header holding a horizontal list of hot topics. Every
 * later position shows a post from mList as a large single image, a nine-image grid or a video
 * cover, chosen by its show type. getItemViewType maps positions to view types and
 * onCreateViewHolder picks the holder and layout. onBindViewHolder first fills the fields shared
 * by BaseViewHolder and then the media part for the concrete holder. Follow, chat, like, avatar
 * taps and video-frame uploads go to the onSomeClickListener, comments, topics and playback open
 * through RouterUtil, and previews need setIwHelper and setOnSomeListener called before users tap.
 */
package com.dorsanor.square.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
import com.dorsanor.common.utils.GlideImageUtil;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.common.utils.SharedPrefUtils;
import com.dorsanor.common.utils.ToolsUtils;
import com.dorsanor.common.utils.Utils;
import com.dorsanor.common.utils.VideoBitmapUtil;
import com.dorsanor.common.widget.GlideRoundTransform;
import com.dorsanor.common.widget.NineGridView;
import com.dorsanor.square.R;
import com.dorsanor.square.bean.HotTopicBean;
import com.dorsanor.square.view.BaseViewHolder;
import com.dorsanor.square.view.HeaderTopicViewHolder;
import com.dorsanor.square.view.ImgBigViewHolder;
import com.dorsanor.square.view.ImgGirdViewHolder;
import com.dorsanor.square.view.VideoGirdViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SquareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * View-type codes returned by getItemViewType; TYPE_TEXT also serves as the fallback for
     * unknown show types.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_IMAGE = 2;
    public static final int TYPE_VIDEO = 3;
    private List<SquareBean> mList;
    private Activity mContext;
    private ImageWatcherHelper iwHelper;
    private RequestOptions mRequestOptions;
    private DrawableTransitionOptions mDrawableTransitionOptions;
    private onSomeClickListener listener;
    /**
     * Opaque value passed unchanged to RouterUtil.forwardComment by the comment-area and
     * whole-item clicks.
     */
    private int type;
    /**
     * Starts as an empty list so the header can bind before setHeaderTopicsData is ever called.
     */
    private List<HotTopicBean> topics = new ArrayList<>();
    /**
     * The singleton is captured once, but its id is read on each bind for the own-post check.
     */
    private UserInfo userInfo = UserInfo.getInstance();
    /**
     * Replaced by a new instance every time the header row is bound.
     */
    private HeaderSquareAdapter hotTopicAdapter;

    public void setType(int type) {
        this.type = type;
    }

    public void setOnSomeListener(onSomeClickListener listener) {
        this.listener = listener;
    }

    public SquareAdapter(Activity mContext, List<SquareBean> list) {
        this.mList = list;
        this.mContext = mContext;
        // Centre-crop options and a cross-fade transition built once and handed to every
        // NineImageAdapter the grid rows create.
        mRequestOptions = new RequestOptions()
                .centerCrop();

        mDrawableTransitionOptions = DrawableTransitionOptions.withCrossFade();
    }

    public void setIwHelper(ImageWatcherHelper iwHelper) {
        this.iwHelper = iwHelper;
    }

    /**
     * Only swaps the reference; the header shows the new list the next time position 0 is bound,
     * so callers still need to notify that position.
     */
    public void setHeaderTopicsData(List<HotTopicBean> topics) {
        this.topics = topics;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // TYPE_TEXT and TYPE_VIDEO inflate the same item_square_img_big layout but get different
        // holders, and the holder class decides how onBindViewHolder fills the media part.
        if (viewType == TYPE_HEADER) {
            View itemView = mContext.getLayoutInflater().inflate(R.layout.layout_header_square,
                    parent, false);
            return new HeaderTopicViewHolder(itemView);
        } else if (viewType == TYPE_TEXT) {
            return new ImgBigViewHolder(mContext.getLayoutInflater().inflate
                    (R.layout.item_square_img_big, parent, false));
        } else if (viewType == TYPE_IMAGE) {
            return new ImgGirdViewHolder(mContext.getLayoutInflater().inflate
                    (R.layout.item_square_img_gird, parent, false));
        } else if (viewType == TYPE_VIDEO) {
            return new VideoGirdViewHolder(mContext.getLayoutInflater().inflate
                    (R.layout.item_square_img_big, parent, false));
        }
        // Any unrecognised view type falls back to a single-image row.
        return new ImgBigViewHolder(mContext.getLayoutInflater().inflate(R.layout
                .item_square_img_big, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof HeaderTopicViewHolder) {
            HeaderTopicViewHolder holder1 = (HeaderTopicViewHolder) holder;
            // A fresh horizontal layout manager and HeaderSquareAdapter are built on each header
            // bind, so a rebind always reflects the current topics reference.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder1.mHeaderRecyView.setLayoutManager(linearLayoutManager);
            hotTopicAdapter = new HeaderSquareAdapter(mContext, topics);
            holder1.mHeaderRecyView.setAdapter(hotTopicAdapter);
        } else {
            // Non-header positions read mList at the adapter position itself, so whatever bean
            // sits at index 0 is never bound here.
            final SquareBean bean = mList.get(position);
            if (holder instanceof BaseViewHolder) {
                final BaseViewHolder holder1 = (BaseViewHolder) holder;
                holder1.txtName.setText(bean.getUser_nickname());

                //加载用户头像
                GlideImageUtil.loadAvatarImage(mContext, bean.getAvatar(), "" + bean.getSex(), holder1.imgHead);
                //显示头像挂件
                if (bean.getSkinUrl() != null && !TextUtils.isEmpty(bean.getSkinUrl())) {
                    holder1.imgHeadSkin.setVisibility(View.VISIBLE);
                    String skinUrl = bean.getSkinUrl();
                    Glide.with(mContext).load(skinUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder1.imgHeadSkin);
                } else {
                    holder1.imgHeadSkin.setVisibility(View.INVISIBLE);
                }

                // A positive takeOrderValidDays shows the badge; zero or a negative value hides it
                // and frees its space.
                if (bean.getTakeOrderValidDays() > 0) {
                    holder1.imgRenZhen.setVisibility(View.VISIBLE);
                } else {
                    holder1.imgRenZhen.setVisibility(View.GONE);
                }

                // Sex 1 shows the male icon and 2 the female icon; null or any other value hides
                // the icon entirely.
                if (bean.getSex() != null && bean.getSex() == 1) {
                    holder1.imgSex.setVisibility(View.VISIBLE);
                    holder1.imgSex.setImageResource(R.drawable.btn_sex_male);
                } else if (bean.getSex() != null && bean.getSex() == 2) {
                    holder1.imgSex.setVisibility(View.VISIBLE);
                    holder1.imgSex.setImageResource(R.drawable.btn_sex_female);
                } else {
                    holder1.imgSex.setVisibility(View.GONE);
                }
                // Null or empty content removes the expandable text from the layout instead of
                // showing an empty block.
                if (TextUtils.isEmpty(bean.getContent())) {
                    holder1.mExpandTextView.setVisibility(View.GONE);
                } else {
                    holder1.mExpandTextView.setVisibility(View.VISIBLE);
                    holder1.mExpandTextView.setText(bean.getContent());
                }

                // A count of exactly "0" shows the label text instead, so zero likes reads 点赞
                // while "12" reads 12; the comment count below follows the same rule.
                if (!bean.getLikes().equals("0")) {
                    holder1.txtHeart.setText(bean.getLikes());
                } else {
                    holder1.txtHeart.setText("点赞");
                }

                if (!bean.getComments().equals("0")) {
                    holder1.txtComment.setText(bean.getComments());
                } else {
                    holder1.txtComment.setText("评论");
                }

                // Any non-null list, even an empty one, shows the nested list; each bind builds a
                // new vertical layout manager and TopPostAdapter for it.
                if (bean.getTop2Posts() != null) {
                    holder1.topPost.setVisibility(View.VISIBLE);
                    LinearLayoutManager top2Manager = new LinearLayoutManager(mContext,
                            LinearLayoutManager.VERTICAL, false);
                    holder1.topPost.setLayoutManager(top2Manager);
                    TopPostAdapter adapter = new TopPostAdapter(mContext, bean.getTop2Posts
                            ());
                    holder1.topPost.setAdapter(adapter);
                } else {
                    holder1.topPost.setVisibility(View.GONE);
                }

                //时间
                holder1.txtTime.setText(bean.getCreateTimeFormat());
                //关注和聊一聊
                if (bean.getUid() != null && bean.getUid().equals(userInfo.getId())) {
                    holder1.imgFollow.setVisibility(View.GONE);
                    holder1.layChat.setVisibility(View.INVISIBLE);
                } else {
                    holder1.imgFollow.setVisibility(View.VISIBLE);
                    holder1.layChat.setVisibility(View.VISIBLE);
                }

                // Only the string "1" counts as followed; null or any other value shows the follow
                // icon.
                if (bean.getIsfollow() != null && bean.getIsfollow().equals("1")) {
                    holder1.imgFollow.setImageResource(R.drawable.btn_followed);
                } else {
                    holder1.imgFollow.setImageResource(R.drawable.btn_follow);
                }

                // The listeners capture the position and bean from this bind, so a callback
                // receives those values even if items shift before the tap.
                holder1.imgFollow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //关注
                        listener.doAttent(bean, position);
                    }
                });

                holder1.layChat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //聊天
                        listener.goChat(bean);
                    }
                });

                // The hot-topic map is read from shared preferences and parsed from JSON on every
                // bind; an empty string hides the topic row and attaches no topic click listener.
                String strTopic = SharedPrefUtils.getInstance().getString("hot_topic", "");
                if(TextUtils.isEmpty(strTopic)){
                    holder1.layTopic.setVisibility(View.GONE);
                }else{
                    Gson gson = new Gson();
                    // Gson parses a JSON object into a map with string keys, so the lookup by the
                    // post's topic id yields the display name, or null when that topic is not
                    // stored.
                    Map maps = gson.fromJson(strTopic, Map.class);
                    if (maps.get(bean.getTopic_id()) == null) {
                        //若是话题为空，不显示话题。
                        holder1.layTopic.setVisibility(View.GONE);
                    } else {
                        holder1.layTopic.setVisibility(View.VISIBLE);
                        holder1.txtHuaTi.setText("" + maps.get(bean.getTopic_id()));
                        //话题图标按话题id取余，在五张图之间轮换
                        int id = Integer.parseInt(bean.getTopic_id()) % 5;
                        // The topic id must parse as an integer, or parseInt throws
                        // NumberFormatException; for example id "12" gives 12 % 5 = 2 and loads
                        // icon_topic_left3, while a negative id gives a negative remainder that
                        // matches no branch and leaves the previous icon.
                        if (id == 0) {
                            holder1.imgTopic.setImageResource(Utils.getIdentifier(mContext
                                    .getApplicationContext(), "icon_topic_left1", "drawable"));
                        } else if (id == 1) {
                            holder1.imgTopic.setImageResource(Utils.getIdentifier(mContext
                                    .getApplicationContext(), "icon_topic_left2", "drawable"));
                        } else if (id == 2) {
                            holder1.imgTopic.setImageResource(Utils.getIdentifier(mContext
                                    .getApplicationContext(), "icon_topic_left3", "drawable"));
                        } else if (id == 3) {
                            holder1.imgTopic.setImageResource(Utils.getIdentifier(mContext
                                    .getApplicationContext(), "icon_topic_left4", "drawable"));
                        } else if (id == 4) {
                            holder1.imgTopic.setImageResource(Utils.getIdentifier(mContext
                                    .getApplicationContext(), "icon_topic_left5", "drawable"));
                        }
                    }
                    //话题点击事件
                    holder1.layTopic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            RouterUtil.forwardTopicList(bean.getTopic_id(), bean.getTopic_name());
                        }
                    });
                }
                // Only "1" marks the post as liked; the sticky label below uses the same string
                // rule.
                if (bean.getIslike() != null && bean.getIslike().equals("1")) {
                    holder1.imgHeart.setImageResource(com.dorsanor.common.R.drawable.img_square_heart_checked);
                } else {
                    holder1.imgHeart.setImageResource(com.dorsanor.common.R.drawable.img_square_heart);
                }

                if (bean.getIsSticky() != null && bean.getIsSticky().equals("1")) {
                    holder1.txtZD.setVisibility(View.VISIBLE);
                } else {
                    holder1.txtZD.setVisibility(View.GONE);
                }


                // The like action itself is left to the listener, which receives both the bound
                // position and the bean.
                holder1.layHeart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //点赞
                        listener.getDZItem(position, bean);
                    }
                });
                // Tapping the comment area and tapping the whole item open the same comment page,
                // with the bean, position and type.
                holder1.layComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RouterUtil.forwardComment(bean, position, type);
                    }
                });
                // Avatar taps are delegated to the listener with uid and nickname instead of
                // routing from here.
                holder1.imgHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.getImgHeadItem(bean.getUid(), bean.getUser_nickname());
                    }
                });

                holder1.layItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RouterUtil.forwardComment(bean, position, type);
                    }
                });
            }

            //类型1
            if (holder instanceof ImgBigViewHolder) {
                final ImgBigViewHolder holder1 = (ImgBigViewHolder) holder;
                // imgBigBg is shown only by the video branch, so it is reset to hidden on each
                // single-image bind.
                holder1.imgBigBg.setVisibility(View.GONE);
                // Only a null list shows error_picture. An empty list shows no image and has no
                // click listener.
                Glide.with(mContext).clear(holder1.imgBig);
                holder1.imgBig.setOnClickListener(null);
                holder1.imgBig.setClickable(false);
                if (bean.getThumbs() == null) {
                    holder1.imgBig.setImageResource(com.dorsanor.common.R.drawable.error_picture);
                } else {
                    // Only the first thumbnail is drawn, but the preview receives every thumbnail
                    // and opens at index 0; for example three thumbs give a three-image preview
                    // starting on the first.
                    if (bean.getThumbs().size() > 0) {
                        String imgUrl = bean.getThumbs().get(0);
                        Glide.with(mContext).load(imgUrl).error(com.dorsanor.common.R.drawable.error_picture)
                                .placeholder(com.dorsanor.common.R.drawable.error_picture)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(holder1.imgBig);
                        //图片预览处理
                        final List<Uri> imageUris = getImageUriList(bean.getThumbs());
                        holder1.imgBig.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                iwHelper.show(imageUris, 0);
                            }
                        });
                    }
                }
                //类型2
            } else if (holder instanceof ImgGirdViewHolder) {
                final ImgGirdViewHolder holder1 = (ImgGirdViewHolder) holder;
                //图片预览处理,获取当前列表索引位置的Uri
                final List<Uri> imageUris = getImageUriList(bean.getThumbs());
                holder1.mNineGirdView.setAdapter(new NineImageAdapter(mContext, mRequestOptions,
                        mDrawableTransitionOptions, bean.getThumbs()));

                holder1.mNineGirdView.setOnImageClickListener(new NineGridView
                        .OnImageClickListener() {
                    @Override
                    public void onImageClick(int position, View view) {
                        // Passing the tapped ImageView plus all of the grid's image views lets the
                        // watcher open from the tapped cell among its neighbours.
                        iwHelper.show((ImageView) view, holder1.mNineGirdView.getImageViews(),
                                imageUris);
                    }
                });
                //类型3
            } else if (holder instanceof VideoGirdViewHolder) {
                VideoGirdViewHolder holder1 = (VideoGirdViewHolder) holder;
                //处理视频缩略图
                holder1.imgBigBg.setVisibility(View.VISIBLE);
                Bitmap bitmap = null;
                final String imagePath;
                // Cover choice, in order: video_t if non-empty, else the first thumbnail, else a
                // frame extracted from the video; for example, with video_t empty and thumbs
                // ["a.jpg"], a.jpg is loaded and becomes imagePath.
                if (!TextUtils.isEmpty(bean.getVideo_t())) {
                    imagePath = bean.getVideo_t();
                    Glide.with(mContext).load(imagePath).error(com.dorsanor.common.R.drawable.error_picture)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .transform(new GlideRoundTransform(mContext, 8,
                                    "#F8F8F8", 2))
                            .into(holder1.imgBig);
                } else {
                    // Reached only when video_t is empty. A null or empty thumbs list falls back
                    // to a frame taken from the video.
                    if (bean.getThumbs() != null && bean.getThumbs().size() > 0) {
                        imagePath = bean.getThumbs().get(0);
                        Glide.with(mContext).load(imagePath)
                                .error(com.dorsanor.common.R.drawable.error_picture)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(holder1.imgBig);
                    } else {
                        // The frame is extracted and compressed on the binding thread, and
                        // imagePath is set to empty to mark that no remote cover exists.
                        bitmap = VideoBitmapUtil.compressImage(VideoBitmapUtil
                                .createVideoThumbnail(bean.getVideo(), MediaStore
                                        .Images.Thumbnails.MINI_KIND));
                        holder1.imgBig.setImageBitmap(bitmap);
                        imagePath = "";
                    }
                }
                // A final copy is needed because the anonymous listener may capture only final or
                // effectively final locals, and bitmap is reassigned.
                final Bitmap finalBitmap = bitmap;
                holder1.imgBig.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // True only in the extracted-frame case, since the other branches set
                        // imagePath to a non-empty string. The frame is then saved to the gallery
                        // and passed to uploadPic under a name built from the current
                        // milliseconds, for example 1234567.png.
                        if (TextUtils.isEmpty(imagePath) && TextUtils.isEmpty(bean.getVideo_t())) {
                            String localImagePath = ToolsUtils.saveImageToGallery
                                    (mContext, finalBitmap);
                            listener.uploadPic(bean, "" + System.currentTimeMillis() + ".png",
                                    new File(localImagePath), finalBitmap);
                        }
                        // Playback opens in every case, with an empty imagePath when the cover was
                        // extracted locally.
                        RouterUtil.forwardVideoPlay(imagePath, Uri.parse(bean.getVideo
                                ()));
                    }
                });
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        //判断第一个
        if (position == 0) {
            // Position 0 is always the header, whatever mList holds there; other positions map
            // show type 1, 2 and 3 to text, image and video.
            return TYPE_HEADER;
        } else {
            if (mList.get(position).getShowType() == 1) {
                return TYPE_TEXT;
            } else if (mList.get(position).getShowType() == 2) {
                return TYPE_IMAGE;
            } else if (mList.get(position).getShowType() == 3) {
                return TYPE_VIDEO;
            }
        }
        // Any other show type, and the fall-through from the branches above, yields TYPE_TEXT.
        return TYPE_TEXT;
    }

    @Override
    public int getItemCount() {
        // The count is mList.size() and includes the header slot, so a list of 5 beans shows the
        // header plus 4 posts.
        return mList.size();
    }

    /**
     * Returns an empty list for null or empty input, never null, so callers can hand the result to
     * the watcher directly.
     */
    public List<Uri> getImageUriList(List<String> list) {
        //图片预览处理,获取当前列表索引位置的Uri
        List<Uri> imageUris = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (String url : list) {
                imageUris.add(Uri.parse(url));
            }
        }
        return imageUris;
    }

    /**
     * Receives the actions the adapter delegates: follow, chat, like, avatar taps and uploading an
     * extracted video frame each call a method here with the post's data.
     */
    public interface onSomeClickListener {
        void doAttent(SquareBean bean, int position);

        void getDSItem(SquareBean bean);

        void getXDItem(SquareBean bean);

        void getImgHeadItem(String uid, String userName);

        void getDZItem(int position, SquareBean bean);

        void goChat(SquareBean bean);

        void uploadPic(SquareBean bean, String picName, File file, Bitmap bitmap);
    }


}
