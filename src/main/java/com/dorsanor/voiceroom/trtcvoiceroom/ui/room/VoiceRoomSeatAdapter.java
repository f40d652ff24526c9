/*
 * Shows at most eight voice-room seats in a RecyclerView, each drawn as locked, empty or occupied,
 * with a mute icon or an animated speaking border for occupied seats. The adapter holds the seat
 * list and a map of per-user talk-border state, which every ViewHolder reads and updates during
 * bind. The wave animation advances only when the list is re-bound, using waveFrame and
 * lastWaveTime stored on each seat entity. Seat taps report the holder's layout position to the
 * listener.
 */
package com.dorsanor.voiceroom.trtcvoiceroom.ui.room;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsanor.common.utils.LogUtil;
import com.dorsanor.common.widget.SuperTextView;
import com.dorsanor.voiceroom.R;
import com.dorsanor.voiceroom.basic.ImageLoader;
import com.dorsanor.voiceroom.trtcvoiceroom.ui.base.VoiceRoomSeatEntity;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VoiceRoomSeatAdapter extends RecyclerView.Adapter<VoiceRoomSeatAdapter.ViewHolder> {

    private List<VoiceRoomSeatEntity> mSeatList;
    private Context                   mContext;
    private OnItemClickListener mItemClickListener;
    /**
     * Keyed by user id, so whether a user's border is animating survives holder recycling; true
     * from the first speaking bind until the first non-speaking, unmuted bind.
     */
    private Map<String, Boolean> talkBorderStates = new HashMap<>();

    public VoiceRoomSeatAdapter(Context context, List<VoiceRoomSeatEntity> seatList, OnItemClickListener itemClickListener) {
        this.mContext = context;
        this.mSeatList = seatList;
        this.mItemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int i) {
        // The list is read by reference, so changes to it show only after the adapter is notified.
        VoiceRoomSeatEntity entity = mSeatList.get(i);
        viewHolder.bind(mContext, entity, mItemClickListener);
    }

    @Override
    public int getItemCount() {
        // Caps the count at eight: a 10-seat list shows 8, a 5-seat list shows 5.
        return Math.min(8, mSeatList.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.trtcvoiceroom_item_seat_layout, parent, false);
        return new ViewHolder(view);
    }

    public void onRoomChanged(String valumeObject) {

    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public RadiusImageView headImage;
        public ImageView       skinImage;
        public TextView        nameText;
        public ImageView       muteIcon;
        public SuperTextView   indexText;
        public ImageView talkBorderImage;

        public ViewHolder(View itemView) {
            super(itemView);
            findViews(itemView);
        }

        private void findViews(@NonNull View view) {
            headImage = view.findViewById(R.id.img_head);
            skinImage = view.findViewById(R.id.img_skin);
            nameText = view.findViewById(R.id.tv_name);
            muteIcon = view.findViewById(R.id.iv_mute);
            talkBorderImage = view.findViewById(R.id.iv_talk_border);
            indexText = view.findViewById(R.id.tv_index);
        }

        /**
         * The click listener is set again on every bind and reads the layout position at click
         * time, not at bind time.
         */
        public void bind(final Context context, final VoiceRoomSeatEntity entity, final OnItemClickListener listener) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(getLayoutPosition());
                }
            });
            // Labels are 1-based: position 0 shows "1".
            indexText.setText("" + (getLayoutPosition() + 1));
            // A locked seat is drawn as locked even when it is also in use.
            if (entity.isClose) {
                ImageLoader.loadDrawable(context, headImage, R.drawable.trtcvoiceroom_ic_lock);
                nameText.setText("已锁定");
                muteIcon.setVisibility(View.GONE);
                talkBorderImage.setVisibility(View.GONE);
            } else if (!entity.isUsed) {
                ImageLoader.loadDrawable(context, headImage, R.drawable.trtcvoiceroom_add_seat);
                nameText.setText("虚位以待");
                muteIcon.setVisibility(View.GONE);
                skinImage.setVisibility(View.GONE);
                talkBorderImage.setVisibility(View.GONE);
            } else {
                ImageLoader.loadImage(context, headImage, entity.userAvatar, R.drawable.trtcvoiceroom_ic_head);
                if (!TextUtils.isEmpty(entity.skinUrl)) {
                    skinImage.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(context, skinImage, entity.skinUrl, R.color.transparent);
                } else {
                    skinImage.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(entity.userName)) {
                    nameText.setText(entity.userName);
                } else {
                    nameText.setText(R.string.trtcvoiceroom_tv_the_anchor_name_is_still_looking_up);
                }
                // Either seat mute or user mute hides the border, and this branch leaves the
                // talk-state map untouched, so an animation running before the mute resumes after
                // it.
                boolean mute = entity.isSeatMute || entity.isUserMute;
                muteIcon.setVisibility(mute ? View.VISIBLE : View.GONE);
                if (mute) {
                    talkBorderImage.setVisibility(View.GONE);
                } else {
                    talkBorderImage.setVisibility(entity.isTalk ? View.VISIBLE : View.GONE);
                    boolean talkBorderState = false;
                    // A user with no entry counts as not animating.
                    if (talkBorderStates.containsKey(entity.userId)) {
                        talkBorderState = talkBorderStates.get(entity.userId);
                    }
                    LogUtil.info(entity.userName+" talkBorderState   "+talkBorderState);
                    if (talkBorderState && entity.isTalk) {
                        LogUtil.debug(entity.userName + " 持续执行动画");
                        // Frames run 1, 2, 3; after frame 3 the counter becomes 4 and is reset to
                        // 1 on the next bind, giving 1, 2, 3, 1, ...
                        if (entity.waveFrame > 3) {
                            entity.waveFrame = 1;
                        }
                        // advance the sound wave frame at most every 100 ms
                        if (System.currentTimeMillis() - entity.lastWaveTime > 100) {
                            // A waveFrame of 0 matches no case, so the background is left
                            // unchanged.
                            switch (entity.waveFrame) {
                                case 1:
                                    talkBorderImage.setBackgroundResource(R.drawable.voice_room_sound_wave1);
                                    break;
                                case 2:
                                    talkBorderImage.setBackgroundResource(R.drawable.voice_room_sound_wave2);
                                    break;
                                case 3:
                                    talkBorderImage.setBackgroundResource(R.drawable.voice_room_sound_wave3);
                                    break;
                            }
                            entity.lastWaveTime = System.currentTimeMillis();
                            entity.waveFrame += 1;
                        }
                    } else {
                        // Starting only records frame 1 and the time without setting a background,
                        // so wave frame 1 first appears on a later bind more than 100 ms
                        // afterwards.
                        if (entity.isTalk) {
                            entity.waveFrame = 1;
                            entity.lastWaveTime = System.currentTimeMillis();
                            talkBorderStates.put(entity.userId,true);
                            LogUtil.info(entity.userName+" mIvTalkBorder   start");
                        } else if (talkBorderState) {
                            entity.waveFrame = 0;
                            entity.lastWaveTime = 0;
                            talkBorderStates.put(entity.userId,false);
                            LogUtil.info(entity.userName+" mIvTalkBorder   stop");
                        }
                    }
                }

            }
        }

    }
}
