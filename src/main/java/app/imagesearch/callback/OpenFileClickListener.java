/*
 * Click handler for a downloaded item. Images go to the activity's open-image dialog, while any
 * other type is handed to an external viewer through an ACTION_VIEW intent built on a file Uri.
 */
package app.imagesearch.callback;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.View;

import java.io.File;

import app.search.filter.MimeTypeTable;
import searchbyimage.ui.WebViewActivity;

public class OpenFileClickListener implements View.OnClickListener
{
    public final WebViewActivity activity;
    public final String mimeType;
    public final String path;

    public OpenFileClickListener(WebViewActivity activity, String mimeType, String path)
    {
        this.activity = activity;
        this.mimeType = mimeType;
        this.path = path;
    }

    @Override
    public void onClick(View view)
    {
        // Only the exact string "image" takes the image branch; null or any other value is opened
        // externally.
        if (!"image".equals(mimeType))
        {
            //打开非图片
            WebViewActivity activity = this.activity;
            String path = this.path;
            String fileName = WebViewActivity.getDownloadFileName(activity);
            String type = "";
            // Each table row is read as a key at [0] and a MIME type at [1]. The first row whose
            // key equals the download file name wins.
            for (int i = 0; i < MimeTypeTable.entries.length; i++)
            {
                if (MimeTypeTable.entries[i][0].equals(fileName))
                {
                    type = MimeTypeTable.entries[i][1];
                    break;
                }
            }
            if (TextUtils.isEmpty(type)) type = "*/*";
            Intent intent = new Intent();
            File file;
            if (Build.VERSION.SDK_INT >= 24)
            {
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
            }
            file = new File(path);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setAction(Intent.ACTION_VIEW);
            Uri uri = Uri.fromFile(file);
            intent.setDataAndType(uri, type);
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No installed app can open this type.
            }
        }
        else
        {
            //打开图片
            activity.showOpenImageDialog("download", path);
        }
    }
}
