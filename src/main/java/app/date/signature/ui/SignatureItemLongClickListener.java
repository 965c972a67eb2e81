/*
 * Long press on a signature item: in edit mode it shows the adapter's popup menu anchored to the
 * given view for this position; otherwise it opens the editor screen with the signature at this
 * position in the dateSignature extra. Returning true consumes the press.
 */
package app.date.signature.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.syravia.android.searchpicturetool.date.DateSignatureAdapter;
import com.syravia.android.searchpicturetool.date.MakeDateSignatureActivity;

public class SignatureItemLongClickListener implements View.OnLongClickListener {
    public final DateSignatureAdapter adapter;
    public final View anchorView;
    /**
     * 当前 item 的下标
     */
    public final int position;

    public SignatureItemLongClickListener(DateSignatureAdapter adapter, View anchorView, int position) {
        this.adapter = adapter;
        this.anchorView = anchorView;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        // 编辑模式就是弹出菜单
        if (adapter.editMode) {
            adapter.showPopupMenu((Activity) view.getContext(), anchorView, position);
        } else {
            // 打开自定义日签界面，使用当前选中日签初始化
            Intent intent = new Intent(view.getContext(), MakeDateSignatureActivity.class);
            intent.putExtra("dateSignature", adapter.signatures.get(position));
            view.getContext().startActivity(intent);
        }
        return true;
    }
}
