/*
 * Describes one download record stored by LitePal: file location, source URLs, sizes, a status
 * code and a time stamp. Fields marked ignore, including the status and suffix constants, checked
 * and downloadIndex, are kept out of the table, so the checked state is lost on each reload.
 */
package com.syravia.android.searchpicturetool.user.download;

import org.litepal.annotation.Column;
import org.litepal.crud.DataSupport;

/**
 * Description: 收藏的图片 orm 模型
 */

public class ImageTable extends DataSupport {
    // ****** 文件类型
    @Column(ignore = true)
    public static final String
            SUFFIX_GIF = ".gif",
            SUFFIX_JPG = ".jpg",
            SUFFIX_PNG = ".png",
            SUFFIX_DATA = ".data";


    @Column(ignore = true)
    public static final int DOWNLOAD_NOT = 0;
    @Column(ignore = true)
    public static final int DOWNLOAD_SUCCESS = 1;
    @Column(ignore = true)
    public static final int DOWNLOAD_ERROR = 2;
    @Column(ignore = true)
    public static final int DOWNLOAD_LOADING = 3;
    @Column(ignore = true)
    public static final int DOWNLOAD_WAITING = 4;


    public String fileName;
    public String content;
    public String title;
    public String filePath;
    public String largeUrl;
    public String thumbUrl;
    public String author;
    // 默认未下载
    public int status;
    public int imageType;
    public int largeWidth;
    public int largeHeight;
    public int downloadType;
    public int thumbWidth;
    public int thumbHeight;
    public long timeStamp;
    // 是否选中
    @Column(ignore = true)
    public int checked;
    @Column(ignore = true)
    public int downloadIndex;

    /**
     * downloadType 1 wins over imageType and gives .data; otherwise imageType 1 is .gif, 0 is
     * .jpg, and any other value, say 2, falls through to .png.
     */
    public String getSuffix() {
        if (downloadType == 1) {
            return SUFFIX_DATA;
        } else if (imageType == 1) {
            return SUFFIX_GIF;
        } else if (imageType == 0) {
            return SUFFIX_JPG;
        }
        return SUFFIX_PNG;
    }
}
