/*
 * When a portal's view is clicked, starts loading the image at its qrCodeUrl and hands the bitmap
 * to QrDownloadCallback.
 */
package app.portal.data;

import android.content.Context;
import android.view.View;

import com.syravia.common.s.model.bean.PortalInfo;

import app.image.loader.ImageLoader;

public final class QrCodeClickListener implements View.OnClickListener {

    public final PortalInfo info;
    public final Context context;

    public QrCodeClickListener(Context context, PortalInfo info) {
        this.context = context;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        ImageLoader.getInstance(context).loadImage(info.qrCodeUrl, new QrDownloadCallback(this));
    }


}
