package com.melretia.onlinelibrary.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.MediaController;
import android.widget.VideoView;

import com.melretia.onlinelibrary.R;

public class PlayVideoActivity extends BaseActivity {
    public VideoView videoView;


    private String videoUrl;

    /**
     * @param activity Activity
     * @param resId    视频Uri
     */
    public static void actionStart(Activity activity, String resId) {
        Intent intent = new Intent(activity, PlayVideoActivity.class);
        intent.putExtra("videoUrl", resId);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_play_video;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        videoView = findViewById(R.id.videoView);
        // The "videoUrl" extra must be set by actionStart. Uri.parse does not accept null.
        videoUrl = getIntent().getStringExtra("videoUrl");
        Uri uri = Uri.parse(videoUrl);
        videoView = findViewById(R.id.videoView);
        // MediaController adds on-screen play, pause and seek controls to the VideoView.
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(uri);
        // Playback starts as soon as the view is set up; initData does nothing for this screen.
        videoView.start();
        videoView.requestFocus();
    }


}
