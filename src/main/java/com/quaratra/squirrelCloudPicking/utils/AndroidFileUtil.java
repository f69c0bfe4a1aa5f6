package com.quaratra.squirrelCloudPicking.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * 文件读写工具
 */
public class AndroidFileUtil {

    /**
     * Writes content as UTF-8 to dirPath/fileName, replacing what the file held. The folder is
     * created if it is missing. A failed write is only logged.
     *
     * @param content  写入的文本
     * @param dirPath  文件夹路径
     * @param fileName 文件名
     */
    public static void writeStringToFile(String content, String dirPath, String fileName) {
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        Writer writer = null;
        try {
            writer = new OutputStreamWriter(new FileOutputStream(new File(dir, fileName)), StandardCharsets.UTF_8);
            writer.write(content);
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
