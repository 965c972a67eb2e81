/*
 * Binds a section header row in the recommendation list from a TextItem. The row shows a title, an
 * optional description, an icon chosen by level, and a button area on the right. That button shows
 * either the item's subtitle as a link or a "换一换" refresh label with a spin icon. Colors follow
 * the app theme, except that night mode uses a fixed tint. A tap opens the item's link when it has
 * one. Otherwise it calls RecommendRepository.markAllStale, clears one stale flag chosen by level,
 * posts an EmptyHolder event on the default EventBus and spins the refresh icon once.
 */
package app.plugin.holder;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.app.APP;
import app.search.picture.ImageActions;
import app.search.picture.RecommendRepository;
import app.plugin.holder.item.ItemData;
import app.plugin.holder.item.TextItem;
import app.util.AppUtils;
import fullscreen.netimage.placeholder.EmptyHolder;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import org.greenrobot.eventbus.EventBus;

public class RecommendHeaderHolder extends BaseViewHolder<Object> implements View.OnClickListener {

    public TextView headerTitleView;//标题
    public View titleLayout;//标题布局
    public TextView headerDescView;
    public View flagView;
    public View refreshBtnLayout;

    public ImageView iconImageView;
    public TextView refreshBtnView;
    public ImageView refreshIconView;

    /**
     * Set only when setData receives a TextItem; onClick reads its link and level.
     */
    public TextItem item;

    public RecommendHeaderHolder(ViewGroup parent) {
        super(parent, R.layout.view_recommend_custom_header);

        headerTitleView = $(R.id.view_recommend_wrapper_header_tv);
        titleLayout = $(R.id.view_recommend_title_layout);
        headerDescView = $(R.id.view_recommend_header_desc);
        flagView = $(R.id.view_recommend_header_flag);
        refreshBtnLayout = $(R.id.view_recommend_refresh_btn_layout);
        iconImageView = $(R.id.view_recommend_icon_img);
        refreshBtnView = $(R.id.view_recommend_refresh_btn);
        refreshIconView = $(R.id.view_recommend_refresh_icon_img);

        refreshBtnLayout.setOnClickListener(this);
    }

    @Override
    public void setData(Object data) {
        ItemData item = (ItemData) data;

        // In night mode the two text colors are left as they are; only the icon tints below
        // change.
        if (!APP.instance.isNightMode()) {
            headerTitleView.setTextColor(AppUtils.getThemeColor(getContext()));
            refreshBtnView.setTextColor(AppUtils.getThemeColor(getContext()));
        }
        // Both icons are tinted in day and night mode alike, through getTintColor.
        refreshIconView.setColorFilter(getTintColor());
        iconImageView.setColorFilter(getTintColor());
        if (item instanceof TextItem) {
            this.headerDescView.setText("");
            this.item = (TextItem) item;

            // The subtitle becomes the button text only when both subtitle and link are present.
            // If either is missing, the row falls back to the refresh label with a visible spin
            // icon. For example, a subtitle with an empty link still shows "换一换".
            if (TextUtils.isEmpty(this.item.subtitle) || TextUtils.isEmpty(this.item.link)) {
                refreshIconView.setVisibility(View.VISIBLE);
                refreshBtnView.setText("换一换");
            } else {
                refreshBtnView.setText(this.item.subtitle);
                refreshIconView.setVisibility(View.GONE);
            }

            // A true flag hides the whole button area, so neither the link nor the refresh can be
            // triggered from this row.
            int visible = this.item.flag ? View.GONE : View.VISIBLE;
            refreshBtnLayout.setVisibility(visible);
            // flagView is placed below the title block only when a description exists. An anchor
            // of 0 clears the BELOW rule, so the flag returns to its default spot. The cast
            // requires flagView's parent to be a RelativeLayout.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) flagView.getLayoutParams();
            if (!TextUtils.isEmpty(this.item.description)) {
                headerDescView.setText(item.getItemDescription());
                lp.addRule(RelativeLayout.BELOW, titleLayout.getId());
                flagView.setLayoutParams(lp);
            } else {
                headerDescView.setText("");
                lp.addRule(RelativeLayout.BELOW, 0);
                flagView.setLayoutParams(lp);
            }

            // An empty title leaves headerTitleView's current text unchanged.
            if (!TextUtils.isEmpty(this.item.title)) {
                headerTitleView.setText(item.getItemTitle());
            }

            // Every level reaches the switch, so the initial value is always replaced. Levels 2
            // and 9 share the cover icon, and any unlisted level, such as 0 or 8, gets ic_wrapper.
            int resId = R.drawable.ic_menu_cover;
            switch (this.item.level) {
                case 1://搜索
                    resId = R.drawable.ic_recommend_search;
                    break;
                case 3:
                    resId = R.drawable.ic_menu_touxiang;
                    break;
                case 4://表情包
                    resId = R.drawable.ic_biao_qing_bao;
                    break;
                case 9:
                case 2:
                    resId = R.drawable.ic_menu_cover;
                    break;
                case 5://小程序
                    resId = R.drawable.ic_small_plugin_icon;
                    break;
                case 6://轻站
                    resId = R.drawable.ic_light_site_icon;
                    break;
                case 7:
                    resId = R.drawable.ic_roll_veiw_pager_icon;
                    break;
                default:
                    resId = R.drawable.ic_wrapper;
                    break;
            }
            iconImageView.setImageResource(resId);
        }
    }

    @Override
    public void onClick(View v) {
        // A non-empty link takes priority: it is opened, and no flag is reset and no animation is
        // started.
        if (!TextUtils.isEmpty(item.link)) {
            ImageActions.openUrl(v.getContext(), null, item.link);
        } else {
            // Levels 0 to 4 mark everything stale and then set one named flag back to false. Level
            // 8 marks everything stale with no exception. Any other level changes no flag but
            // still posts the event and spins the icon.
            switch (item.level) {
                case 0:
                    RecommendRepository.markAllStale();
                    RecommendRepository.categoryCacheStale = false;
                    break;
                case 1:
                    RecommendRepository.markAllStale();
                    RecommendRepository.cardCacheStale = false;
                    break;
                case 2:
                    RecommendRepository.markAllStale();
                    RecommendRepository.pluginCacheStale = false;
                    break;
                case 3:
                    RecommendRepository.markAllStale();
                    RecommendRepository.drariBexCacheStale = false;
                    break;
                case 4:
                    RecommendRepository.markAllStale();
                    RecommendRepository.allCacheStale = false;
                    break;
                case 8:
                    RecommendRepository.markAllStale();
                    break;
            }

            EventBus.getDefault().post(new EmptyHolder());

            // The icon makes one full turn about its own center, with pivots at 0.5 of its width
            // and height.
            RotateAnimation rotateAnimation = new RotateAnimation(
                    0,
                    360,
                    RotateAnimation.RELATIVE_TO_SELF,
                    0.5f,
                    RotateAnimation.RELATIVE_TO_SELF,
                    0.5f
            );
            rotateAnimation.setInterpolator(new LinearInterpolator());
            rotateAnimation.setDuration(400);//设置动画持续周期
            rotateAnimation.setRepeatCount(0);//设置重复次数
            rotateAnimation.setFillAfter(false);//动画执行完后是否停留在执行完的状态
            // Clearing first makes a repeated tap restart the turn from 0 degrees instead of
            // leaving an earlier animation running.
            refreshIconView.clearAnimation();
            refreshIconView.startAnimation(rotateAnimation);
        }
    }

    /**
     * Night mode returns the fixed blue_white color. Day mode returns the same theme color that
     * setData uses for the text.
     */
    public int getTintColor() {
        int tintColor;
        if (APP.instance.isNightMode()) {
            tintColor = ContextCompat.getColor(getContext(), R.color.blue_white);
        } else {
            tintColor = AppUtils.getThemeColor(getContext());
        }
        return tintColor;
    }
}
