/*
 * Provides a fixed list row that starts an album pick. The row's icon and text are tinted once,
 * when the holder is built. A tap anywhere on the row goes to the AlbumClickListener, if one was
 * given.
 */
package app.tip.holder;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.app.APP;
import com.syravia.android.searchpicturetool.model.bean.SearchBaseInfo;

import app.util.AppUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class AlbumTipHolder extends BaseViewHolder implements View.OnClickListener {

    public ImageView albumImage;
    public TextView albumText;
    /**
     * This may be null; onClick checks for that and then ignores the tap.
     */
    public AlbumClickListener listener;

    public AlbumTipHolder(ViewGroup parent, AlbumClickListener listener) {
        super(parent, R.layout.item_search_tip_album);
        this.albumImage = $(R.id.item_search_tip_album_img);
        this.albumText = $(R.id.item_search_tip_album_textView);
        this.listener = listener;
        // The tint is resolved only here, so a change to night mode shows only in holders created
        // after the change.
        this.albumImage.setColorFilter(resolveTintColor());
        this.albumText.setTextColor(resolveTintColor());
        this.itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onAlbumClick();
        }
    }

    @Override
    public void setData(Object obj) {
        // The item is cast but none of its fields are shown. A value that is not a SearchBaseInfo
        // throws ClassCastException.
        SearchBaseInfo data = (SearchBaseInfo) obj;
    }

    /**
     * In night mode this returns the fixed blue_white color. Otherwise it returns the app's theme
     * color for the holder's context.
     */
    public int resolveTintColor() {
        if (APP.instance.isNightMode()) {
            return ContextCompat.getColor(getContext(), R.color.blue_white);
        }
        return AppUtils.getThemeColor(getContext());
    }

    /**
     * Implemented by the screen that opens the album when the row is tapped.
     */
    public interface AlbumClickListener {
        public void onAlbumClick();
    }

}
