/*
 * Grid card for a DordaRia entry. setData records the entry and shows its image and title, and
 * onClick later builds a TipResultActivity intent from that recorded entry.
 */
package app.dordaria;

import android.content.Intent;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.searchpicturetool.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.syravia.android.searchpicturetool.model.bean.DordaRia;
import com.syravia.android.searchpicturetool.search.result.TipResultActivity;

import app.download.adapter.NetImageManager;
import app.imageviewer.ImageViewHolder;
import com.jude.utils.JUtils;

/**
 * Card item for a DordaRia entry whose height is a third of the screen width.
 */
public class DordariaViewHolder extends ImageViewHolder<DordaRia> implements View.OnClickListener {

    public SimpleDraweeView imageView;
    public TextView titleView;
    public CardView cardView;
    public DordaRia dordaria;


    public DordariaViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_view_dordaria);

        imageView = (SimpleDraweeView) $(R.id.dordaria_img);
        titleView = (TextView) $(R.id.dordaria_title);
        cardView = (CardView) $(R.id.dordaria_cardview);
        cardView.setOnClickListener(this);
        ViewGroup.LayoutParams para = cardView.getLayoutParams();
        int screenWidth = JUtils.getScreenWidth();
        // Example: a 1080 px wide screen gives a card height of 360 px.
        float height = screenWidth / 3;
        para.height = (int) height;
        cardView.setLayoutParams(para);

    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // The tag gets " rating:safe" appended, so a tag of "cat" is sent as "cat rating:safe".
        intent.putExtra("tag", dordaria.getTag() + " " + "rating:safe");
        intent.putExtra("imagUrl", dordaria.getImageUrl());
        intent.putExtra("title", dordaria.getTitle());
        intent.putExtra("dordaria", true);

        // Opening the result screen depends on setData having set dordaria; a click before binding
        // throws.
        intent.setClass(getContext(), TipResultActivity.class);
        getContext().startActivity(intent);

    }

    @Override
    public void setData(DordaRia data) {
        // The inherited data field is set before bindSelectView, which runs only while
        // NetImageManager's sharing flag is true.
        this.data = data;
        if (NetImageManager.getInstance().sharing) {
            bindSelectView();
        }
        this.dordaria = data;
        // An empty image URL skips loading and leaves whatever the view already shows; otherwise
        // the image is loaded at 300 by 300.
        if (!TextUtils.isEmpty(data.getImageUrl())) {
            loadImage(data.getImageUrl(), imageView, 300, 300);
        }
        titleView.setText(data.getTitle());
    }
}
