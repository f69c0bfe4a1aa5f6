/*
 * Holds shared string constants: one fixed playback address and four short key strings that other
 * code can use as lookup names.
 */
package com.quaratra.squirrelCloudPicking.community.view;

public class IntentKeys {
    /**
     * 播放地址
     */
    public static final String URL = "http://203.0.113.10/wholesale/files/video/video.MP4";

    public static final String SEAMLESS_PLAY = "seamless_play";

    public static final String CUSTOM_RENDER = "custom_render";

    public static final String TITLE = "title";

    public static final String IS_LIVE = "isLive";
}
