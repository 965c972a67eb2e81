/*
 * Handler that relays messages to a NumberPickerView. Message 2 passes arg1, arg2 and obj to the
 * picker's static ʻ method, and message 3 requests a new layout. Other codes are ignored. With no
 * Looper given, it uses the looper of the constructing thread.
 */
package app.picker.handler;

import static cn.carbswang.android.numberpickerview.library.NumberPickerView.ʻ;

import android.os.Handler;
import android.os.Message;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

/**
 * 类说明：layout相关的handler
 **/
public class PickerLayoutHandler extends Handler {

  public final NumberPickerView picker;

  public PickerLayoutHandler(NumberPickerView picker) {
    this.picker = picker;
  }

  @Override
  public void handleMessage(Message msg) {
    super.handleMessage(msg);
    switch (msg.what) {
      case 2:
        //选中值变化
        ʻ(picker, msg.arg1, msg.arg2, msg.obj);
        break;
      case 3:
        picker.requestLayout();
        break;
    }
  }
}
