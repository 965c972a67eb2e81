/*
 * Settles a NumberPickerView after a scroll, on the looper passed in. A what-1 message polls
 * ʻ(picker) until isFinished() is true, re-sending itself every 32 ms. Then, if ˆ is nonzero, it
 * starts one more startScroll to cancel that offset and schedules a what-2 message on ʾ or ʿ,
 * chosen by ʽ. A what-2 message forwards arg1, arg2 and obj to ʻ.
 */
package app.picker.handler;

import static cn.carbswang.android.numberpickerview.library.NumberPickerView.ʻ;
import static cn.carbswang.android.numberpickerview.library.NumberPickerView.ʼ;
import static cn.carbswang.android.numberpickerview.library.NumberPickerView.ʽ;
import static cn.carbswang.android.numberpickerview.library.NumberPickerView.ʾ;
import static cn.carbswang.android.numberpickerview.library.NumberPickerView.ʿ;
import static cn.carbswang.android.numberpickerview.library.NumberPickerView.ˆ;
import static cn.carbswang.android.numberpickerview.library.NumberPickerView.ˈ;
import static cn.carbswang.android.numberpickerview.library.NumberPickerView.ˉ;
import static cn.carbswang.android.numberpickerview.library.NumberPickerView.ˊ;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

/**
 * 类说明：滚动事件处理
 **/
public class PickerScrollHandler extends Handler {

  public final NumberPickerView picker;

  public PickerScrollHandler(NumberPickerView picker,Looper looper) {
    super(looper);
    this.picker = picker;
  }

  @Override
  public void handleMessage(Message msg) {
    switch (msg.what) {
      //滚动结束
      case 1:
        if (!ʻ(picker).isFinished()) {//scroller 没有停止就发送停止滑动
          if (ʼ(picker) == 0) {
            ʻ(picker, 1);
          }
          // The poll message carries the original obj forward, so the final what-2 message still
          // holds it.
          ʿ(picker).sendMessageDelayed(ʻ(picker, 1, 0, 0, msg.obj), 32L);
        } else {
          if (ˆ(picker) != 0) {
            if (ʼ(picker) == 0) {
              ʻ(picker, 1);
            }
            int durationScroll = 0;
            int finalY = 0;
            // The threshold uses integer division. With ˈ = 100, ˆ = -70 is below -50 and scrolls
            // forward by 30 (100 + -70), while ˆ = -20 scrolls by -20.
            if (ˆ(picker) < -ˈ(picker) / 2) {//选中第一条以上一条
              // Duration scales with distance at 300 per full ˈ. A 30-of-100 move gives 90, and
              // the scroll itself runs three times that, 270.
              durationScroll = (int) ((ˈ(picker) + ˆ(picker)) * 300.0F / ˈ(picker));
              ʻ(picker).startScroll(0, ˉ(picker), 0, ˈ(picker) + ˆ(picker), durationScroll * 3);
              finalY = ˉ(picker) + ˈ(picker) + ˆ(picker);
            } else {//选中当前条
              durationScroll = (int) ((-ˆ(picker)) * 300.0F / ˈ(picker));
              ʻ(picker).startScroll(0, ˉ(picker), 0, ˆ(picker), durationScroll * 3);
              finalY = ˉ(picker) + ˆ(picker);
            }
            picker.postInvalidate();
            // The value is computed from the target finalY up front. It therefore does not depend
            // on where the scroll is when the message fires after twice the duration.
            final int finalChangeValue = ʼ(picker, finalY);
            //发送选中结束
            final Message scrollEndMsg = ʻ(picker, 2, ˊ(picker), finalChangeValue, msg.obj);
            if (ʽ(picker)) {
              ʾ(picker).sendMessageDelayed(scrollEndMsg, (long) (durationScroll * 2));
            } else {
              ʿ(picker).sendMessageDelayed(scrollEndMsg, (long) (durationScroll * 2));
            }
          } else {
            // Offset is already zero, so there is no settle scroll, and the end message goes out
            // at once using the current ˉ.
            ʻ(picker, 0);
            //发送选中结束
            final Message scrollEndMsg = ʻ(picker, 2, ˊ(picker), ʼ(picker, ˉ(picker)), msg.obj);
            if (ʽ(picker)) {
              ʾ(picker).sendMessageDelayed(scrollEndMsg, 0);
            } else {
              ʿ(picker).sendMessageDelayed(scrollEndMsg, 0);
            }
          }
        }
        break;
      //选中值变化
      case 2:
        ʻ(picker, msg.arg1, msg.arg2, msg.obj);
        break;
    }
  }
}
