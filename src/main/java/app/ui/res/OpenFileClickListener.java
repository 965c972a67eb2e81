/*
 * Handles a click in one of two ways. For type "image", the path is opened inside the activity
 * with openUrl. For any other type, it builds an ACTION_VIEW intent on a file Uri of the path,
 * with a MIME type looked up in MimeTypeTable, and asks the system to open it.
 */
package app.ui.res;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.View;

import com.syravia.common.web.WebContainerActivity;

import java.io.File;

import app.search.filter.MimeTypeTable;

public class OpenFileClickListener implements View.OnClickListener {
    public final WebContainerActivity activity;
    public final String type;
    public final String path;

    public OpenFileClickListener(WebContainerActivity activity, String type, String path) {
        this.activity = activity;
        this.type = type;
        this.path = path;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        int i = 0;
        if (!"image".equals(this.type)) {
            WebContainerActivity webContainerActivity = this.activity;
            String path = this.path;
            // The lookup key is the activity's downloaded file name, not this.path; a null key
            // matches no row because equals(null) is false.
            String source = WebContainerActivity.getDownloadedFileName(webContainerActivity);
            String type = "";
            // Look up the MIME type for the key in the extension table
            while (true) {
                // Scans the rows in order and takes the second column of the first row whose first
                // column equals the key.
                String[][] table = MimeTypeTable.entries;
                if (i >= table.length) {
                    break;
                } else if (table[i][0].equals(source)) {
                    type = MimeTypeTable.entries[i][1];
                    break;
                } else {
                    i++;
                }
            }
            if (TextUtils.isEmpty(type)) {
                // No matching row leaves type empty, which falls back to the wildcard type.
                type = "*/*";
            }
            Intent intent = new Intent();
            if (Build.VERSION.SDK_INT >= 24) {
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
            }
            File file = new File(path);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setAction("android.intent.action.VIEW");
            Uri uri = Uri.fromFile(file);
            intent.setDataAndType(uri, type);
            // Throws ActivityNotFoundException when no app handles the type; it is caught
            // here and the tap is ignored.
            try {
                webContainerActivity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No installed app can open this type.
            }
            return;
        }
        this.activity.openUrl(this.path);
    }
}
