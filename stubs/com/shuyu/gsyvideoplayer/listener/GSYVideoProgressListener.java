// Stand-in for the video player library's GSYVideoProgressListener (com.shuyu.gsyvideoplayer,
// not served here): playback progress (percent, buffered percent, position and length in ms).
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    void onProgress(long progress, long secProgress, long currentPosition, long duration);
}
