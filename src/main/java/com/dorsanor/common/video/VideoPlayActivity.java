/*
 * onCreate registers the activity with ActivityManager, loads the cover into the JzvdStd poster
 * through GlideImageUtil and starts playback only when a Uri was passed. onPause releases every
 * player, and back presses reach the player first. onDestroy hands the activity back to
 * ActivityManager, so the push in onCreate and finishActivity in onDestroy must stay paired.
 */
package com.dorsanor.common.video;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dorsanor.common.R;
import com.dorsanor.common.utils.ActivityManager;
import com.dorsanor.common.utils.GlideImageUtil;
import com.xuexiang.xrouter.annotation.Router;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

/**
 * Plays one video full screen. Opened through the route /common/video/VideoPlayActivity with the
 * extras "camera_image_path" (the cover, a file path or URL) and "camera_video_path" (the video's
 * Uri, a Parcelable, despite the key's name).
 */
@Router
public class VideoPlayActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().push(this);
        setContentView(R.layout.activity_video_play);

        String imagePath = getIntent().getStringExtra("camera_image_path");
        // getParcelableExtra returns null when the extra is missing.
        Uri videoUri = getIntent().getParcelableExtra("camera_video_path");

        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The on-screen back button goes through onBackPressed, so the player's own back
                // handling applies to it too.
                onBackPressed();
            }
        });

        JzvdStd videoPlayer = findViewById(R.id.videoPlayer);
        GlideImageUtil.loadImage(this, imagePath, videoPlayer.posterImageView);
        // Without a video Uri only the cover is shown.
        if (videoUri != null) {
            // The Uri is passed to the player as text; the empty second argument is the title.
            videoPlayer.setUp(videoUri.toString(), "");
            videoPlayer.startVideo();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback stops when the page leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // The player handles the press first, e.g. to leave its own full screen.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(this);
    }
}
