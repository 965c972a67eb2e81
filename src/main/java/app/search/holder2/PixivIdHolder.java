/*
 * Shows an ID-search entry row. Its icon and label get a tint chosen once, when the holder is
 * built: blue_white in night mode, otherwise the app theme color.
 */
package app.search.holder2;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.app.APP;
import com.syravia.android.searchpicturetool.model.bean.SearchBaseInfo;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import app.util.AppUtils;

public class PixivIdHolder extends BaseViewHolder implements View.OnClickListener {
  public ImageView albumImage;
  public TextView albumTitle;

  {
    // Runs after the superclass constructor has inflated the layout, which is why $ finds the
    // views here.
    albumImage = (ImageView) $(R.id.item_search_tip_album_img);
    albumTitle = (TextView) $(R.id.item_search_tip_album_textView);
    albumImage.setColorFilter(tintColor());
    albumTitle.setTextColor(tintColor());
  }

  public PixivIdHolder(ViewGroup parent) {
    super(parent, R.layout.item_search_pixiv_by_id);
    itemView.setOnClickListener(this);
  }

  @Override
  public void setData(Object data) {
    // The cast requires the bound object to be a SearchBaseInfo; any other type throws
    // ClassCastException.
    final SearchBaseInfo item = (SearchBaseInfo) data;
  }

  @Override
  public void onClick(View v) {
  }

  public int tintColor() {
    return APP.instance.isNightMode() ? ContextCompat.getColor(getContext(), R.color.blue_white) : AppUtils.getThemeColor(getContext());
  }
}
