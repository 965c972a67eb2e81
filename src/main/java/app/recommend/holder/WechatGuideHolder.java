/*
 * Shows a static guide row whose only behaviour is on click, where it asks
 * PictureLauncher.showWechatQrCode to show the QR code, passing the clicked view's context and
 * null.
 */
package app.recommend.holder;

import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.searchpicturetool.R;

import app.plugin.holder.item.ItemData;
import app.util.PictureLauncher;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class WechatGuideHolder extends BaseViewHolder implements View.OnClickListener {
  public WechatGuideHolder(ViewGroup parent) {
    super(parent, R.layout.view_recommend_wechat_guide_holder);
    itemView.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    PictureLauncher.showWechatQrCode(v.getContext(), null);
  }

  @Override
  public void setData(Object data) {
    // The cast still requires ItemData; binding any other type throws ClassCastException.
    ItemData itemData = (ItemData) data;
  }
}
