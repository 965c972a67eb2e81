/*
 * Opens the equity introduction route with the holder's index as a query parameter; for example,
 * index 2 gives vip/equityIntroduce?index=2.
 */
package app.vip.portal;

import android.view.View;

import com.syravia.bundleframework.basic.BundlePlatform;


/**
 * 权益点击事件
 */
public class EquityIntroClickListener implements View.OnClickListener {
  public final EquityViewHolder holder;

  public EquityIntroClickListener(EquityViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public void onClick(View v) {
    BundlePlatform.router(v.getContext(),
        new StringBuilder().append("vip/equityIntroduce?index=")
            .append(EquityViewHolder.getIndex(holder))
            .toString(), null);
  }
}
