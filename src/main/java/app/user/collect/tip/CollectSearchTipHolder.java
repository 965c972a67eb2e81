/*
 * Binds a saved search tip card whose box is 3/5 as tall as a half-screen-wide column. The image
 * comes from Glide for pximg URIs, from Fresco for other network tips, or from a drawable resource
 * for native tips. A tap picks the destination from the uriType and URI markers. Rating tips and
 * numeric user ids with a known image host open TipResultActivity, and everything else opens
 * SearchResultActivity. In a transaction, a checkbox bound to the tip's selected flag is shown.
 */
package app.user.collect.tip;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.administrator.searchpicturetool.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.syravia.android.searchpicturetool.model.bean.CollectSearchTip;
import com.syravia.android.searchpicturetool.search.result.SearchResultActivity;
import com.syravia.android.searchpicturetool.search.result.TipResultActivity;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.utils.JUtils;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class CollectSearchTipHolder extends BaseViewHolder  implements View.OnClickListener{
    public RelativeLayout tipLayout;
    public SimpleDraweeView image;
    public TextView title;
    public float columnWidth;
    public int layoutHeight;
    public ViewGroup.LayoutParams layoutParams;
    public CollectSearchTip tip;
    public CheckBox checkBox;
    public View checkBoxLayout;
    public CollectSearchTipHolder(ViewGroup imageHolder) {
        super(imageHolder, R.layout.itemview_collect_search_tip);
        tipLayout = (RelativeLayout) $(R.id.seach_tip_layout);
        image = (SimpleDraweeView) $(R.id.recomend_img);
        title = (TextView) $(R.id.collect_tip_title);
        image.setOnClickListener(this);
        layoutParams = tipLayout.getLayoutParams();
        columnWidth = JUtils.getScreenWidth() / 2;
        // Fixed at construction, so every card has the same height; for example, a 540px column
        // gives 540 / 5 * 3 = 324px.
        layoutHeight =
                (int) (columnWidth / 5 * 3);
        layoutParams.height = layoutHeight;
        tipLayout.setLayoutParams(layoutParams);
        checkBox = (CheckBox) itemView.findViewById(R.id.view_item_delete_checkbox);
        checkBoxLayout = itemView.findViewById(R.id.view_item_delete_checkbox_layout);
    }

    @Override
    public void onClick(View v) {
        //发起搜索请求
        if (tip != null) {
            Bundle bundle = new Bundle();
            Intent intent = new Intent();
            // A rating:safe tip sends its tag, image and title with the dordaria flag to
            // TipResultActivity.
            if (tip.getUriType().contains("rating:safe")){
                intent.putExtra("tag", tip.getUriType());
                intent.putExtra("imagUrl", tip.getUri());
                intent.putExtra("title", tip.getTip());
                intent.putExtra("dordaria", true);
            }else {
                // parseLong only tests whether uriType is a number. A non-numeric type such as
                // "net" lands in the catch and opens a plain search.
                try {
                    //纯数字
                    Long.parseLong(tip.getUriType());
                }catch (Exception e){
                    bundle.putString("search", tip.getTip());
                    bundle.putString("uriType", tip.getUriType());
                    bundle.putString("imagUrl", tip.getUri());
                    intent.putExtra("search",bundle);
                    intent.setClass(getContext(), SearchResultActivity.class);
                    getContext().startActivity(intent);
                    return;
                }
                // The hosts are checked in order (pximg, then the aicdn host, then duitang), so a
                // URI matching several of them takes the first. Each match passes the numeric
                // uriType as user_id.
                if (!TextUtils.isEmpty(tip.getUri()) && tip.getUri().contains("pximg")){
                    intent.putExtra("user_id", Long.parseLong(tip.getUriType()));
                    intent.putExtra("imagUrl", tip.getUri());
                    intent.putExtra("title", tip.getTip());
                    intent.putExtra("pixiv", true);
                }else if (!TextUtils.isEmpty(tip.getUri()) && tip.getUri().contains("http://img.hb.aicdn.com")) {
                    intent.putExtra("user_id", Long.parseLong(tip.getUriType()));
                    intent.putExtra("imagUrl", tip.getUri());
                    intent.putExtra("title", tip.getTip());
                    intent.putExtra("huaBan", true);
                }else if (!TextUtils.isEmpty(tip.getUri()) && tip.getUri().contains("duitang")){
                    intent.putExtra("user_id", Long.parseLong(tip.getUriType()));
                    intent.putExtra("imagUrl", tip.getUri());
                    intent.putExtra("title", tip.getTip());
                    intent.putExtra("duiTang", true);
                }else {
                    // A numeric type with no known host falls back to a plain search.
                    bundle.putString("search", tip.getTip());
                    bundle.putString("uriType", tip.getUriType());
                    bundle.putString("imagUrl", tip.getUri());
                    intent.putExtra("search",bundle);
                    intent.setClass(getContext(), SearchResultActivity.class);
                    getContext().startActivity(intent);
                    return;
                }
            }

            // Reached only by the flagged branches above; the search branches return early.
            intent.setClass(getContext(),
                    TipResultActivity.class);
            getContext().startActivity(intent);
        }
    }

    @Override
    public void setData(Object object) {
        tip = (CollectSearchTip) object;
        title.setText(tip.getTip());
        // The same markers as in onClick decide that the image is remote. Any uriType other than
        // these and "native" sets no image here.
        if (tip.getUriType().equals("net") || tip.getUriType().contains("rating:safe") ||
                (!TextUtils.isEmpty(tip.getUri()) && tip.getUri().contains("http://img.hb.aicdn.com"))
            || (!TextUtils.isEmpty(tip.getUri()) && tip.getUri().contains("pximg")) || (!TextUtils.isEmpty
                (tip.getUri()) && tip.getUri().contains("duitang"))) {
            if (!TextUtils.isEmpty(tip.getUri()) && tip.getUri().contains("pximg")){
                // pximg images go through Glide with a 500ms cross-fade rather than through
                // Fresco.
                RequestBuilder<Drawable> request =
                        Glide.with(getContext()).load(tip.getUri());
                DrawableTransitionOptions transition = new DrawableTransitionOptions();
                transition.crossFade(500);
                request.transition(transition).into(image);
            }else {
                Uri url = Uri.parse(tip.getUri());
                // The decode size is half the column width and half of dip2px(layoutHeight), with
                // 150 used when either is not positive; for example, a 540px column gives a width
                // of 270.
                DraweeController draweeController = Fresco.newDraweeControllerBuilder()
                        .setImageRequest(ImageRequestBuilder.newBuilderWithSource(url)
                                //获取图片优化,减少不必要的内容
                                .setResizeOptions(
                                        new ResizeOptions(
                                                ((int) columnWidth / 2 <= 0) ? 150 : (int) columnWidth / 2,
                                                JUtils.dip2px(layoutHeight) / 2 <= 0 ? 150 : JUtils.dip2px(layoutHeight)
                                                        / 2
                                        ))
                                .build())
                        .setOldController(image.getController())
                        .build();
                image.setController(draweeController);
            }
        }else if (tip.getUriType().equals("native")){
            // For native tips the URI holds a drawable resource id as a number.
            image.setImageResource(Integer.parseInt(tip.getUri()));
        }
        if (tip.isTranscation()){
            checkBoxLayout.setVisibility(View.VISIBLE);
            if (tip.isSelected()){
                checkBox.setChecked(true);
            }else {
                checkBox.setChecked(false);
            }

            // Listeners are rebound on each bind because TipSelectListener captures the current
            // tip.
            checkBoxLayout.setOnClickListener(new TipCheckProxyListener(this));

            checkBox.setOnClickListener(new TipSelectListener(this, tip));

        }else {
            checkBoxLayout.setVisibility(View.GONE);
        }
    }
}
