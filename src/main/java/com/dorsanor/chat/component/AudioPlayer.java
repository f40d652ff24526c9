/*
 * Keeps at most one MediaPlayer and one MediaRecorder in a process-wide singleton. Starting
 * playback or a recording first tears down the previous one. Every end path (normal completion,
 * error, timeout or a stop call) goes through onPlayCompleted or onRecordCompleted, which hand the
 * callback over once and post it to the main thread. The recording timeout runs on the same
 * main-thread handler and is cancelled whenever the recorder is torn down.
 */
package com.dorsanor.chat.component;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;

/**
 * The app-wide voice player and recorder. One clip plays at a time through {@link MediaPlayer};
 * a recording goes to a fresh .m4a file in the app's temporary folder and stops by itself after
 * 60 seconds. Each start takes a callback, told once when that clip or recording ends: true for a
 * normal end, false when it failed or was stopped early.
 */
public class AudioPlayer {

    private static final String TAG = "AudioPlayer";
    /**
     * 60 * 1000 ms, which is 60 s; after this, recordTimeout stops the recording as a normal end.
     */
    private static final int MAX_RECORD_MILLIS = 60 * 1000;
    private static final AudioPlayer INSTANCE = new AudioPlayer();

    /**
     * Bound to the main looper, so the record timeout and every callback run on the main thread,
     * whichever thread started them.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private MediaRecorder recorder;
    private Callback playCallback;
    private Callback recordCallback;

    private AudioPlayer() {
    }

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    /**
     * Starts recording from the microphone. The callback hears true when the recording is stopped
     * or reaches the time limit, false when the recorder could not start.
     */
    public void startRecord(Callback callback) {
        startRecord(null, callback);
    }

    /**
     * Like startRecord(Callback), recording into the file at filePath (AAC in an MPEG-4 file);
     * a null filePath records into a new temporary file.
     */
    public void startRecord(String filePath, Callback callback) {
        // Releases any earlier recorder and cancels its timeout before the new callback is stored.
        stopInternalRecord();
        recordCallback = callback;
        try {
            String path = filePath != null ? filePath
                    : File.createTempFile("record_" + System.currentTimeMillis(), ".m4a").getAbsolutePath();
            recorder = new MediaRecorder();
            // MediaRecorder needs the source, then the output format, then the output file and
            // encoder, all before prepare. Calling them out of this order throws
            // IllegalStateException.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setOutputFile(path);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.prepare();
            recorder.start();
            handler.postDelayed(recordTimeout, MAX_RECORD_MILLIS);
        } catch (Exception e) {
            Log.w(TAG, "startRecord failed", e);
            // Releases a half-set-up recorder so the next start begins clean, then reports false.
            stopInternalRecord();
            onRecordCompleted(false);
        }
    }

    /**
     * Ends the current recording, if any, and reports it as complete.
     */
    public void stopRecord() {
        // Read before stopInternalRecord sets recorder to null. Stopping with nothing recording
        // tells no callback.
        boolean recording = recorder != null;
        stopInternalRecord();
        if (recording) {
            onRecordCompleted(true);
        }
        recordCallback = null;
    }

    /**
     * Plays a local file or a URL, stopping whatever was playing. The callback hears true when the
     * clip plays to its end, false when it cannot be played or is stopped by {@link #stopPlay()}.
     */
    public void startPlay(String filePath, Callback callback) {
        // stopPlay tells the previous clip's callback false before the new callback replaces it.
        if (player != null) {
            stopPlay();
        }
        playCallback = callback;
        try {
            player = new MediaPlayer();
            player.setDataSource(filePath);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stopInternalPlay();
                    onPlayCompleted(true);
                }
            });
            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    Log.w(TAG, "play error " + what + "/" + extra);
                    stopInternalPlay();
                    onPlayCompleted(false);
                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // the completion listener and the callback is not told twice.
                    return true;
                }
            });
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            // Prepares off the calling thread so a remote URL does not block; playback starts in
            // onPrepared.
            player.prepareAsync();
        } catch (Exception e) {
            Log.w(TAG, "startPlay failed", e);
            stopInternalPlay();
            onPlayCompleted(false);
        }
    }

    /**
     * Stops the clip being played, if any; its callback hears false.
     */
    public void stopPlay() {
        boolean active = player != null;
        stopInternalPlay();
        if (active) {
            onPlayCompleted(false);
        }
        playCallback = null;
    }

    /**
     * True while a clip is loading or playing.
     */
    public boolean isPlaying() {
        return player != null;
    }

    private final Runnable recordTimeout = new Runnable() {
        @Override
        public void run() {
            stopRecord();
        }
    };

    private void stopInternalRecord() {
        handler.removeCallbacks(recordTimeout);
        if (recorder == null) {
            return;
        }
        try {
            // stop throws when the recorder got no usable data, for example when stopped right
            // after start. It is caught so that release still runs.
            recorder.stop();
        } catch (Exception e) {
            Log.w(TAG, "stopRecord failed", e);
        }
        recorder.release();
        recorder = null;
    }

    private void stopInternalPlay() {
        if (player == null) {
            return;
        }
        try {
            // A failing stop is only logged, so release and the null reset always follow.
            player.stop();
        } catch (Exception e) {
            Log.w(TAG, "stopPlay failed", e);
        }
        player.release();
        player = null;
    }

    private void onPlayCompleted(final boolean success) {
        // Taken and cleared before posting, so a later end path finds null and each callback is
        // told at most once.
        final Callback callback = playCallback;
        playCallback = null;
        if (callback != null) {
            postCallback(callback, success);
        }
    }

    private void onRecordCompleted(final boolean success) {
        final Callback callback = recordCallback;
        recordCallback = null;
        if (callback != null) {
            postCallback(callback, success);
        }
    }

    private void postCallback(final Callback callback, final boolean success) {
        // Posted, never called inline, so the callback runs on the main thread after the current
        // method finishes.
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onCompletion(success);
            }
        });
    }

    /**
     * Told once when a clip or recording ends; success is false when it failed or was stopped
     * early.
     */
    public interface Callback {
        void onCompletion(Boolean success);
    }
}
