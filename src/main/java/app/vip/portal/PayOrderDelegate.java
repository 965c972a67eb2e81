/*
 * Pairs the VipOrderInfo model class with PayOrderViewHolder, creating a new holder under the
 * given parent for each requested cell.
 */
package app.vip.portal;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.client.base.list.adapter.BaseItemDelegate;
import app.client.base.list.adapter.BaseViewHolder;
import vip.bean.VipOrderInfo;

public class PayOrderDelegate extends BaseItemDelegate {
  @Override
  public BaseViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
    return new PayOrderViewHolder(parent);
  }

  @Override
  public Object getModelClass() {
    return VipOrderInfo.class;
  }
}
