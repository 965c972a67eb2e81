/*
 * Toasts the saved QR code location held in text and tells the user to scan it from the photo
 * album.
 */
package app.util;

import com.jude.utils.JUtils;

public class QrSavedNotice implements Runnable {

    public final String text;

    public QrSavedNotice(QrSaveSubscriber qrSaveSubscriber, String text) {
        this.text = text;
    }

    @Override
    public void run() {
        JUtils.Toast(new StringBuilder("已保存公众号公众号二维码到").append(text).append(",打开微信扫一扫，并从相册中选择二维码扫描，即可关注获取更多精彩资源！非常感谢^_^").toString());
    }
}
