/*
 * Shared file names: one file stores the token, the other holds pushed text.
 */
package com.quaratra.squirrelCloudPicking.app.net;

public class DataConfig {
    /**
     * token存放位置
     */
    public static final String TOKEN_FILE_NAME = "info.txt";
    /**
     * 推送到的文本文件
     */
    public static final String PUSH_FILE_NAME = "push_file.txt";
}
