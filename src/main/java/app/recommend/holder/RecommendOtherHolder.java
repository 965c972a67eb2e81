/*
 * Binds a recommendation row with a fixed icon and title, and turns a click on the row into one
 * action. onClick reads the title currently shown and maps it to a code. That code then opens a
 * web page, a tab screen or a source-picker dialog, or starts a VIP status check. setData must run
 * before a click, because the title it writes is what selects the action.
 */
package app.recommend.holder;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.app.APP;
import com.syravia.android.searchpicturetool.model.bean.RecommendCard;
import com.syravia.android.searchpicturetool.tab.detail.TabActivity;

import searchbyimage.ui.WebViewActivity;

import app.service.ServiceLoader;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import vip.api.VipApi;

public class RecommendOtherHolder extends BaseViewHolder
    implements View.OnClickListener {

  public TextView title;
  public ImageView icon;

  {
    icon = (ImageView) $(R.id.item_recommend_other_img);
    title = (TextView) $(R.id.item_recommend_other_title);
  }

  public RecommendOtherHolder(ViewGroup parent) {
    super(parent, R.layout.itemview_recommend_other);
    itemView.setOnClickListener(this);
  }

  @Override
  public void setData(Object data) {
    // The cast requires a RecommendCard; any other bound object throws ClassCastException.
    final RecommendCard other = (RecommendCard) data;
    icon.setImageResource(R.drawable.ic_py);
    title.setText("PY交易");
  }

  @Override
  public void onClick(View v) {
    // The action is chosen from the displayed text, not from the bound data. With the title
    // written in setData, the first switch yields 5, the VIP status check. A title that matches no
    // case leaves -1, and nothing happens.
    String text = title.getText().toString();
    int switchRawVal = -1;
    switch (text) {
      case "二次元漫画": {
        switchRawVal = 0;
        break;
      }
      case "全景图片": {
        switchRawVal = 1;
        break;
      }
      case "更多图源": {
        switchRawVal = 2;
        break;
      }
      case "优质设计专题": {
        switchRawVal = 3;
        break;
      }
      case "精选手机壁纸": {
        switchRawVal = 4;
        break;
      }
      case "PY交易": {
        switchRawVal = 5;
        break;
      }
    }
    switch (switchRawVal) {
      case 0: {
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        intent.putExtra("TARGET_URL", "http://m.comic.oacg.cn/channel/100001023/");
        getContext().startActivity(intent);
        break;
      }
      case 1: {
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        intent.putExtra("WebViewActivity.EXTRA_STOP_SWIPE_REFRESH", true);
        intent.putExtra("TARGET_URL", "http://720yun.com/");
        getContext().startActivity(intent);
        break;
      }
      case 2: {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
        builder.theme(Theme.LIGHT);
        builder.title("更多图源渠道");
        builder.items("花瓣素材", "百度图片", "必应图片", "360图片", "二次元漫画");
        // The -1 opens the dialog with nothing selected. which is the index into the items list
        // above, so the cases must stay in step with that order; for example, index 3 opens the
        // page for the fourth entry. Returning true lets the dialog accept the selection.
        builder.itemsCallbackSingleChoice(-1, (dialog, view, which, text1) -> {
          Intent intent = new Intent(getContext(), WebViewActivity.class);
          switch (which) {
            case 1: {
              intent.putExtra("TARGET_URL", "http://image.baidu.com/wisehomepage?feed=1");
              break;
            }
            case 0: {
              intent.putExtra("TARGET_URL", "http://huaban.com/");
              break;
            }
            case 2: {
              intent.putExtra("TARGET_URL", "http://cn.bing.com/images/trending?FORM=ILPTRD");
              break;
            }
            case 3: {
              intent.putExtra("TARGET_URL", "http://m.image.so.com/");
              break;
            }
            case 4: {
              intent.putExtra("TARGET_URL", "http://m.comic.oacg.cn/channel/100001023/");
              break;
            }
          }
          getContext().startActivity(intent);
          return true;
        });
        builder.show();
        break;
      }
      case 3: {
        Intent intent = new Intent(getContext(), TabActivity.class);
        // Cases 3 and 4 open the same tab screen and are told apart by the type extra (0 here, 2
        // below) and by the label they pass.
        intent.putExtra("label", getContext().getString(R.string.menu_design));
        intent.putExtra("type", 0);
        getContext().startActivity(intent);
        break;
      }
      case 4: {
        Intent intent = new Intent(getContext(), TabActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("label", "精选手机壁纸");
        getContext().startActivity(intent);
        break;
      }
      case 5: {
        // The check runs against the application instance rather than the holder's context, and
        // ToastResultListener reports its outcome.
        ServiceLoader.getService(VipApi.class).checkStatus(APP.instance, new ToastResultListener(this));
        break;
      }
    }//end switch
  }//end onClick
}
