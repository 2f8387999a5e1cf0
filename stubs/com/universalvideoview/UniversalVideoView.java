// Stand-in for UniversalVideoView (com.linsea:universalvideoview, JitPack/JCenter only, not served): a video view
// that plays through the platform VideoView (start(), setVideoPath(String) as the app calls them).
package com.universalvideoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class UniversalVideoView extends VideoView {
    public UniversalVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
