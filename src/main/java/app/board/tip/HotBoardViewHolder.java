/*
 * Binds one board tip to a grid item and opens the matching screen when its image is tapped. The
 * constructor fixes the item height from the screen width. setData stores the tip and picks how to
 * load its picture from uriType and the image URL. onClick later reads that stored tip to choose
 * between TipResultActivity and SearchResultActivity and the extras each one gets.
 */
package app.board.tip;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.administrator.searchpicturetool.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.syravia.android.searchpicturetool.model.bean.BoardTip;
import com.syravia.android.searchpicturetool.search.result.SearchResultActivity;
import com.syravia.android.searchpicturetool.search.result.TipResultActivity;

import app.search.filter.FilterConfig;
import app.image.loader.ImageLoader;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.utils.JUtils;

public class HotBoardViewHolder extends BaseViewHolder<Object> implements View.OnClickListener {

    public SimpleDraweeView image;
    public TextView titleView;
    /**
     * Tip bound by the latest setData call; onClick does nothing while it is null.
     */
    public BoardTip tip;

    public RelativeLayout tipLayout;
    public ViewGroup.LayoutParams layoutParams;
    public float halfWidth;
    public int height;


    public HotBoardViewHolder(ViewGroup parent) {
        super(parent, R.layout.itemview_hot_board_view_holder);
        tipLayout = $(R.id.seach_tip_layout);
        image = $(R.id.recomend_img);


        ImageView imgSelect = $(R.id.img_selected);
        titleView = $(R.id.collect_tip_title);
        image.setOnClickListener(this);

        layoutParams = tipLayout.getLayoutParams();
        halfWidth = JUtils.getScreenWidth() / 2;
        // The item height is three fifths of half the screen width, so 3/10 of the full width: a
        // 1080 px screen gives halfWidth 540, fHeight 108 and height 324.
        float fHeight = halfWidth * 1.0f / 5;
        height = (int) (fHeight * 3);
        layoutParams.height = height;
        tipLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void onClick(View view) {
        if (tip != null) {
            Bundle bundle = new Bundle();
            Intent intent = new Intent();
            // Tags containing "rating:safe" open the same result screen as a DordaRia card.
            if (tip.getUriType().contains("rating:safe")) {
                intent.putExtra("tag", tip.getUriType());
                intent.putExtra("imagUrl", tip.getUri());
                intent.putExtra("title", tip.getTip());
                intent.putExtra("dordaria", true);

            } else {

                try {
                    // Parses uriType only to test that it is numeric; a non-numeric type goes
                    // straight to SearchResultActivity with the tip, uriType and URL in a "search"
                    // bundle.
                    Long.parseLong(tip.getUriType());
                } catch (Exception e) {
                    bundle.putString("search", tip.getTip());
                    bundle.putString("uriType", tip.getUriType());
                    bundle.putString("imagUrl", tip.getUri());
                    intent.putExtra("search", bundle);

                    intent.setClass(getContext(), SearchResultActivity.class);
                    getContext().startActivity(intent);
                    // Returns so the TipResultActivity launch at the end of the method does not
                    // also run.
                    return;
                }
                // For a numeric uriType, the URL host sets the source flag: pximg sets "pixiv",
                // the huaban host sets "huaBan", duitang sets "duiTang", each with uriType as a
                // long user_id. For example, "12345" with a duitang URL opens TipResultActivity
                // with user_id 12345.
                if (!TextUtils.isEmpty(tip.getUri()) && tip.getUri().contains("pximg")) { //p站
                    intent.putExtra("user_id", Long.parseLong(tip.getUriType()));
                    intent.putExtra("imagUrl", tip.getUri());
                    intent.putExtra("title", tip.getTip());
                    intent.putExtra("pixiv", true);

                } else if (!TextUtils.isEmpty(tip.getUri()) && tip.getUri().contains("http://img.hb.aicdn.com")) { //huaban
                    intent.putExtra("user_id", Long.parseLong(tip.getUriType()));
                    intent.putExtra("imagUrl", tip.getUri());
                    intent.putExtra("title", tip.getTip());
                    intent.putExtra("huaBan", true);
                } else if (!TextUtils.isEmpty(tip.getUri()) && tip.getUri().contains("duitang")) { //堆糖
                    intent.putExtra("user_id", Long.parseLong(tip.getUriType()));
                    intent.putExtra("imagUrl", tip.getUri());
                    intent.putExtra("title", tip.getTip());
                    intent.putExtra("duiTang", true);
                } else {
                    // A numeric uriType whose URL matches none of the three hosts is handled as a
                    // search, the same as a non-numeric one.
                    bundle.putString("search", tip.getTip());
                    bundle.putString("uriType", tip.getUriType());
                    bundle.putString("imagUrl", tip.getUri());
                    intent.putExtra("search", bundle);

                    intent.setClass(getContext(), SearchResultActivity.class);
                    getContext().startActivity(intent);
                    return;
                }
            }
            // Reached only from the rating:safe branch and the three host branches, which share
            // this launch.
            intent.setClass(getContext(), TipResultActivity.class);
            getContext().startActivity(intent);
        }
    }


    @Override
    public void setData(Object data) {
        tip = (BoardTip) data;
        titleView.setText(tip.getTip());
        // Network loading covers the "net" type, rating:safe tags and URLs from the three
        // recognised hosts; the TextUtils.isEmpty checks keep a null URI from reaching contains.
        if (tip.getUriType().equals("net") || tip.getUriType().contains("rating:safe")
                || !TextUtils.isEmpty(tip.getUri()) && tip.getUri().contains("http://img.hb.aicdn.com")
                || !TextUtils.isEmpty(tip.getUri()) && tip.getUri().contains("pximg")
                || !TextUtils.isEmpty(tip.getUri()) && tip.getUri().contains("duitang")) {
            if (!TextUtils.isEmpty(tip.getUri()) && tip.getUri().contains("pximg")) {
                // Pixiv images go through ImageLoader with the headers from
                // FilterConfig.getPixivHeaders instead of a plain Fresco request.
                ImageLoader imageLoader = ImageLoader.getInstance(getContext());
                imageLoader.setHeaders(getContext(), FilterConfig.getPixivHeaders());
                imageLoader.load(tip.getUri(), image);
            } else {
                Uri uri = Uri.parse(tip.getUri());
                // Decodes at a reduced size: half of halfWidth, and half of height after
                // JUtils.dip2px, with 150 used for any value at or below zero; a halfWidth of 540
                // gives width 270.
                int resizeWidth = (int) halfWidth / 2;
                int resizeHeight = JUtils.dip2px(height) / 2;
                ImageRequest request = ImageRequestBuilder
                        .newBuilderWithSource(uri)
                        .setResizeOptions(new ResizeOptions(resizeWidth <= 0 ? 150 : resizeWidth, resizeHeight <= 0 ? 150 : resizeHeight))
                        .build();
                // Passing the current controller lets Fresco reuse it when the holder is rebound.
                image.setController(((PipelineDraweeControllerBuilder) ((PipelineDraweeControllerBuilder) Fresco.newDraweeControllerBuilder()
                        .setImageRequest(request)
                        .setOldController(image.getController())))
                        .build());

            }
        } else if (tip.getUriType().equals("native")) {
            // For "native" the URI string holds a drawable resource id and must parse as an int;
            // any other uriType leaves the image view as it was.
            image.setImageResource(Integer.parseInt(tip.getUri()));
        }

    }
}
