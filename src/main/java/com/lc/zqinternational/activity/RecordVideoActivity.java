/*
 * Stand-in for the camera video recorder, a device that can't be had here: "录制" writes a short
 * placeholder clip (not a real video) to the app's cache and hands its path to the caller as a
 * recording would; back leaves without a clip.
 */
package com.lc.zqinternational.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.fenrilio.helper.util.UtilToast;
import com.lc.zqinternational.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class RecordVideoActivity extends BaseActivity {
    /** The caller of the recording in progress. */
    private static VideoUrl videoUrl;

    public static void startActivity(Activity activity, VideoUrl videoUrl) {
        RecordVideoActivity.videoUrl = videoUrl;
        activity.startActivity(new Intent(activity, RecordVideoActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_video);
        setTitleName("拍摄");
        findViewById(R.id.record_video_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                record();
            }
        });
    }

    private void record() {
        File dir = new File(getCacheDir(), "video");
        File clip = new File(dir, "VID_" + System.currentTimeMillis() + ".mp4");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write("placeholder clip of the recorder stand-in".getBytes("UTF-8"));
        } catch (IOException e) {
            UtilToast.show("录制失败");
            return;
        }
        if (videoUrl != null) {
            videoUrl.urr(clip.getAbsolutePath(), null);
            videoUrl = null;
        }
        finish();
    }

    public interface VideoUrl {
        void urr(String path, Bitmap bitmap);
    }
}
