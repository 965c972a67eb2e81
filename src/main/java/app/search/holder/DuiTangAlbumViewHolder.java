/*
 * Binds one album to a list row with a title, up to four square covers and an optional count
 * badge, and opens a result screen for the album when the row is tapped. The constructor sizes the
 * cover strip to a quarter of the screen width. setData stores the album, sets the badge from a
 * stored preference, then calls loadCovers, which requests each cover at that square size. onClick
 * reads the album stored by setData.
 */
package app.search.holder;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.searchpicturetool.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.syravia.android.searchpicturetool.model.bean.DuiTangAlbumResult;
import com.syravia.android.searchpicturetool.search.result.TipResultActivity;

import com.jude.utils.JUtils;
import app.download.adapter.NetImageManager;
import app.imageviewer.ImageViewHolder;
import app.main.common.storage.prefs.PreferenceStore;

public class DuiTangAlbumViewHolder extends ImageViewHolder<DuiTangAlbumResult.DuiTangAlbumData.Album> implements View.OnClickListener{

    /**
     * Side of each square cover in pixels, a quarter of the screen width; a 1080-pixel-wide screen
     * gives 270.
     */
    public int coverSize = JUtils.getScreenWidth()/4;
    public SimpleDraweeView cover1;
    public TextView titleView;
    public View layoutView;
    public SimpleDraweeView cover2;
    public SimpleDraweeView cover3;
    public SimpleDraweeView cover4;
    public TextView coverNumView;
    public DuiTangAlbumResult.DuiTangAlbumData.Album album;


    public DuiTangAlbumViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_dui_tang_ablum_holder);
        cover1 = (SimpleDraweeView) $(R.id.item_dui_tang_album_cover1);

        titleView = (TextView) $(R.id.item_dui_tang_album_title);
        layoutView = $(R.id.item_dui_tang_album_layout);
        cover2 = (SimpleDraweeView) $(R.id.item_dui_tang_album_cover2);
        cover3 = (SimpleDraweeView) $(R.id.item_dui_tang_album_cover3);
        cover4 = (SimpleDraweeView) $(R.id.item_dui_tang_album_cover4);
        coverNumView = (TextView) $(R.id.item_dui_tang_album_cover_num_tv);
        // The cover strip height is fixed to coverSize, the same size requested for every cover in
        // loadCovers.
        ViewGroup.LayoutParams layoutParams = layoutView.getLayoutParams();
        layoutParams.height = coverSize;
        layoutView.setLayoutParams(layoutParams);
    }

    public void loadCovers() {
        // Without a cover list no image request is made and the cover views are left as they are.
        if (album.getCovers() == null){
            return;
        }
        for (int i = 0; i < album.getCovers().length; i++) {
            // covers beyond the fourth fall back to the first slot
            SimpleDraweeView view = i == 0 ? cover1 :
                    (i == 1 ? cover2 : (i == 2 ? cover3 : (i == 3 ? cover4 : cover1)));
            loadImage(album.getCovers()[i], view,coverSize,coverSize);
        }
    }
    @Override
    public void setData(DuiTangAlbumResult.DuiTangAlbumData.Album album) {
        data = album;
        if (NetImageManager.getInstance().sharing){
            bindSelectView();
        }
        this.album = album;
        // The badge shows only when the stored preference string is exactly "true", and the
        // default "false" hides it; a count of 12 is shown as "12+".
        if (PreferenceStore.get("needDuiTangAlbumNum", "false").equals("true")) {
            coverNumView.setVisibility(View.VISIBLE);
            coverNumView.setText(album.getCount() + "+");
        } else {
            coverNumView.setVisibility(View.GONE);
        }
        // The listener is set on every bind, and onClick reads the album field set just above.
        itemView.setOnClickListener(this);
        titleView.setText(album.getCleanName());
        loadCovers();
    }


    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("user_id", album.getId());
        // The first cover is passed only when the album has at least one cover.
        if (album.getCovers() != null && album.getCovers().length > 0) {
            intent.putExtra("imagUrl", album.getCovers()[0]);
        }
        intent.putExtra("title", album.getCleanName());
        intent.putExtra("duiTang",true);
        intent.setClass(getContext(), TipResultActivity.class);
        getContext().startActivity(intent);
    }


}
