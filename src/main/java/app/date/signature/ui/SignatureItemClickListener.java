/*
 * Opens a larger view of a tapped signature item. In edit mode only the tapped signature is shown:
 * from its local file path when that path has any non-whitespace text, otherwise as a one-item
 * list of network images opened at index 0. Outside edit mode the whole list is handed over and
 * opened at this item's position, so the viewer can page through every signature.
 */
package app.date.signature.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.util.AppUtils2;
import com.syravia.android.searchpicturetool.date.DateSignatureAdapter;
import com.syravia.android.searchpicturetool.date.bean.DateSignature;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivity;
import com.syravia.android.searchpicturetool.detail.SingleImageActivity;
import com.syravia.android.searchpicturetool.model.bean.NetImage;

import java.util.ArrayList;

public class SignatureItemClickListener implements View.OnClickListener {
    public final DateSignatureAdapter adapter;
    /**
     * 当前 item 的下标
     */
    public final int position;

    public SignatureItemClickListener(DateSignatureAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // A null or empty list ignores the tap, which also keeps position from indexing an empty
        // list.
        if (adapter.signatures == null || adapter.signatures.isEmpty()) return;
        if (adapter.editMode) {
            DateSignature dateSignature = adapter.signatures.get(position);
            // 如果已经下载则使用本地才打开，否则转为网络图片打开
            if (AppUtils2.hasNonWhitespace(dateSignature.originImagePath)) {
                Intent intent = new Intent(view.getContext(), SingleImageActivity.class);
                intent.putExtra("singleLocalImagePath", dateSignature.originImagePath);
                view.getContext().startActivity(intent);

            } else {
                ArrayList<NetImage> netImages = new ArrayList<>();
                netImages.add(dateSignature);
                // The cast requires the view's context to be an Activity.
                ShowLargeImgActivity.launch((Activity) view.getContext(), 0, "", netImages);
            }
        } else {
            // 浏览大图
            ArrayList<NetImage> netImages = new ArrayList<>();
            netImages.addAll(adapter.signatures);
            ShowLargeImgActivity.launch((Activity) (view.getContext()), position, "", netImages);
        }
    }
}
