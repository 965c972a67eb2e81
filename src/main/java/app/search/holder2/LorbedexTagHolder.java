/*
 * Tints the icon and label once, when the holder is built. A click opens a dialog prefilled from
 * the shared-preference cache that LorbedexTagInputListener writes before it calls back into
 * searchByTag.
 */
package app.search.holder2;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.app.APP;
import com.syravia.android.searchpicturetool.model.bean.SearchBaseInfo;
import com.syravia.android.searchpicturetool.search.result.TipResultActivity;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.utils.JUtils;
import app.util.AppUtils;

/**
 * Asks for a Lorbedex.Re tag in a dialog and opens the tag result page.
 */
public class LorbedexTagHolder extends BaseViewHolder implements View.OnClickListener {
  public ImageView albumImage;
  public TextView albumTitle;
  public String tag;

  {
    // Runs after the superclass constructor has inflated the layout, so the views exist here. The
    // tint is set only at creation, because setData does not touch it.
    albumImage = (ImageView) $(R.id.item_search_tip_album_img);
    albumTitle = (TextView) $(R.id.item_search_tip_album_textView);
    albumImage.setColorFilter(tintColor());
    albumTitle.setTextColor(tintColor());
  }

  public LorbedexTagHolder(ViewGroup parent) {
    super(parent, R.layout.item_search_lorbedex_by_tag);
    itemView.setOnClickListener(this);
  }

  @Override
  public void setData(Object data) {
    final SearchBaseInfo item = (SearchBaseInfo) data;
  }


  @Override
  public void onClick(View v) {
    MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
    builder.title("输入Yande.Re图源Tag");
    builder.theme(Theme.LIGHT);
    // The prefill reads LORBEDEX_TAG_CACHE, which is null when nothing is stored. The false
    // argument means empty input cannot be confirmed.
    builder.input("点击输入", JUtils.getSharedPreference().getString("LORBEDEX_TAG_CACHE", null), false, new LorbedexTagInputListener(this));
    builder.show();
  }

  public void searchByTag(String tag2) {
    Intent intent = new Intent();
    // The query always gets " rating:safe" appended while the title keeps the bare tag. For
    // example, the tag sky becomes the query "sky rating:safe" with the title "sky".
    intent.putExtra("tag", tag2 + " rating:safe");
    intent.putExtra("title", tag2);
    intent.putExtra("dordaria", true);
    intent.setClass(getContext(), TipResultActivity.class);
    getContext().startActivity(intent);
  }


  public int tintColor() {
    // Night mode uses the fixed blue_white color; otherwise the app theme color is used.
    return APP.instance.isNightMode() ? ContextCompat.getColor(getContext(), R.color.blue_white) : AppUtils.getThemeColor(getContext());
  }
}
