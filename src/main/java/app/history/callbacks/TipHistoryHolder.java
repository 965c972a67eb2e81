/*
 * A recycler view holder for one saved search tag. setData shows the tag's title and a cover image
 * and, in edit mode, a selection checkbox. A tap opens a result screen, and a long press posts a
 * HistoryHolder event on the default EventBus. The tag's uriType and uri decide both how the cover
 * loads and which activity opens, partly by substrings of the URI. tipHistory is set only in
 * setData, so a tap before the first bind does nothing.
 */
package app.history.callbacks;

import android.content.Intent;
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
import com.syravia.android.searchpicturetool.history.model.bean.TipHistory;
import com.syravia.android.searchpicturetool.search.result.SearchResultActivity;
import com.syravia.android.searchpicturetool.search.result.TipResultActivity;

import history.holder.HistoryHolder;
import app.image.loader.ImageLoader;
import app.search.filter.FilterConfig;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.utils.JUtils;
import org.greenrobot.eventbus.EventBus;

public class TipHistoryHolder extends BaseViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public RelativeLayout layout;
    public SimpleDraweeView image;
    public ViewGroup.LayoutParams layoutParams;
    public int imageSize;
    public CheckBox checkBox;
    public View checkBoxLayout;
    public float halfSize;
    public TextView title;
    public TipHistory tipHistory;

    public TipHistoryHolder(ViewGroup group) {
        super(group, R.layout.itemview_collect_search_tip);
        layout = (RelativeLayout) $(R.id.seach_tip_layout);
        image = (SimpleDraweeView) $(R.id.recomend_img);
        title = (TextView) $(R.id.collect_tip_title);
        image.setOnClickListener(this);
        image.setOnLongClickListener(this);
        layoutParams = layout.getLayoutParams();
        // The tile height is three fifths of half the screen width: a 1080 px screen gives
        // halfSize 540 and imageSize 324. It is set once here, not on each bind.
        halfSize = JUtils.getScreenWidth() / 2;
        imageSize = (int) (halfSize / 5f * 3f);
        layoutParams.height = imageSize;
        layout.setLayoutParams(layoutParams);
        checkBox = (CheckBox) itemView.findViewById(R.id.view_item_delete_checkbox);
        checkBoxLayout = itemView.findViewById(R.id.view_item_delete_checkbox_layout);
    }

    @Override
    public void onClick(View v) {
        if (tipHistory != null) {
            Bundle tipBundle = new Bundle();
            Intent intent = new Intent();
            // "rating:safe" types open TipResultActivity with the dordaria flag.
            if (tipHistory.getUriType().contains("rating:safe")) {
                intent.putExtra("tag", tipHistory.getUriType());
                intent.putExtra("imagUrl", tipHistory.getUri());
                intent.putExtra("title", tipHistory.getTip());
                intent.putExtra("dordaria", true);
            } else {
                // Parsing only tests whether uriType is numeric; the value is discarded here and
                // parsed again below. Any non-numeric, non-rating type goes straight to
                // SearchResultActivity with a bundle of the tip, type and URL.
                try {
                    Long.parseLong(tipHistory.getUriType());
                } catch (Exception e) {
                    tipBundle.putString("search", tipHistory.getTip());
                    tipBundle.putString("uriType", tipHistory.getUriType());
                    tipBundle.putString("imagUrl", tipHistory.getUri());
                    intent.putExtra("search", tipBundle);
                    intent.setClass(getContext(), SearchResultActivity.class);
                    getContext().startActivity(intent);
                    return;
                }
                // A numeric uriType becomes the user_id extra, and the URI substring picks which
                // of three boolean flags TipResultActivity receives. The checks run in order, so a
                // URI containing more than one substring takes the first match.
                if (!TextUtils.isEmpty(tipHistory.getUri()) && tipHistory.getUri().contains("pximg")) {
                    intent.putExtra("user_id", Long.parseLong(tipHistory.getUriType()));
                    intent.putExtra("imagUrl", tipHistory.getUri());
                    intent.putExtra("title", tipHistory.getTip());
                    intent.putExtra("pixiv", true);
                } else if (!TextUtils.isEmpty(tipHistory.getUri()) && tipHistory.getUri().contains("http://img.hb.aicdn.com")) {
                    intent.putExtra("user_id", Long.parseLong(tipHistory.getUriType()));
                    intent.putExtra("imagUrl", tipHistory.getUri());
                    intent.putExtra("title", tipHistory.getTip());
                    intent.putExtra("huaBan", true);
                } else if (!TextUtils.isEmpty(tipHistory.getUri()) && tipHistory.getUri().contains("duitang")) {
                    intent.putExtra("user_id", Long.parseLong(tipHistory.getUriType()));
                    intent.putExtra("imagUrl", tipHistory.getUri());
                    intent.putExtra("title", tipHistory.getTip());
                    intent.putExtra("duiTang", true);
                } else {
                    // A numeric type whose URI is empty or matches none of the three substrings
                    // falls back to the same search screen as a non-numeric type.
                    tipBundle.putString("search", tipHistory.getTip());
                    tipBundle.putString("uriType", tipHistory.getUriType());
                    tipBundle.putString("imagUrl", tipHistory.getUri());
                    intent.putExtra("search", tipBundle);
                    intent.setClass(getContext(), SearchResultActivity.class);
                    getContext().startActivity(intent);
                    return;
                }

            }
            // Reached only by the rating branch and the three matched-URI branches. Each fallback
            // above starts its own activity and returns.
            intent.setClass(getContext(), TipResultActivity.class);
            getContext().startActivity(intent);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning true consumes the long press, so the view does not also deliver a click for
        // it.
        EventBus.getDefault().post(new HistoryHolder(tipHistory));
        return true;
    }

    @Override
    public void setData(Object data) {
        TipHistory tipHistory = (TipHistory) data;
        this.tipHistory = tipHistory;
        title.setText(tipHistory.getTip());
        // Remote covers load for the "net" type, rating types and URIs with any of the three known
        // substrings. "native" treats the URI as a drawable resource ID. Any other type leaves the
        // image from an earlier bind in place.
        if (tipHistory.getUriType().equals("net") || tipHistory.getUriType().contains("rating:safe") || (!TextUtils.isEmpty(tipHistory.getUri()) && tipHistory.getUri().contains("http://img.hb.aicdn.com")) || (!TextUtils.isEmpty(tipHistory.getUri()) && tipHistory.getUri().contains("pximg")) || (!TextUtils.isEmpty(tipHistory.getUri()) && tipHistory.getUri().contains("duitang"))) {
            if (!TextUtils.isEmpty(tipHistory.getUri()) && tipHistory.getUri().contains("pximg")) {
                ImageLoader imageLoader = ImageLoader.getInstance(getContext());
                // URIs containing pximg load through the shared ImageLoader with extra request
                // headers from FilterConfig instead of Fresco.
                imageLoader.setHeaders(getContext(), FilterConfig.getPixivHeaders());
                imageLoader.load(tipHistory.getUri(), image);
            } else {
                // Decodes at a reduced size: halfSize 540 gives a width of 270, and the height is
                // half of imageSize passed through dip2px.
                int resizeWidth = (int) halfSize / 2;
                int resizeHeight = JUtils.dip2px(imageSize) / 2;
                // Fall back to 150 px when the computed size is not positive
                DraweeController draweeController = Fresco.newDraweeControllerBuilder()
                        .setImageRequest(ImageRequestBuilder.newBuilderWithSource(Uri.parse(tipHistory.getUri()))
                                .setResizeOptions(new ResizeOptions(resizeWidth <= 0 ? 150 : resizeWidth, resizeHeight <= 0 ? 150 : resizeHeight))
                                .build())
                        .setOldController(image.getController())
                        .build();
                image.setController(draweeController);
            }
        } else if (tipHistory.getUriType().equals("native")) {
            // Integer.parseInt throws NumberFormatException if the stored URI is not a number.
            image.setImageResource(Integer.parseInt(tipHistory.getUri()));
        }
        // In edit mode the checkbox follows the stored selection flag, and fresh listeners are
        // bound on each call because a recycled holder may show a different TipHistory.
        if (tipHistory.isTranscation()) {
            checkBoxLayout.setVisibility(View.VISIBLE);
            if (tipHistory.isSelected()) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
            checkBoxLayout.setOnClickListener(new TipClickDelegate(this));
            checkBox.setOnClickListener(new TipCheckboxListener(this, tipHistory));
        } else {
            checkBoxLayout.setVisibility(View.GONE);
        }
    }
}
