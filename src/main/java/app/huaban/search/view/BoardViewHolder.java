/*
 * Binds a board result into a grid cell and shows its follow count, pin count and title. The cover
 * image comes from the first pin's file key. The constructor sizes the container once, and setData
 * fills the cell on each bind.
 */
package app.huaban.search.view;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.administrator.searchpicturetool.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.syravia.android.searchpicturetool.model.bean.PinBoardResult;

import com.jude.utils.JUtils;
import app.download.adapter.NetImageManager;
import app.imageviewer.ImageViewHolder;

public class BoardViewHolder extends ImageViewHolder<PinBoardResult.Board> {

    public SimpleDraweeView picture;
    public RelativeLayout container;
    public TextView titleText;
    public TextView followText;
    public TextView imageCountText;

    public BoardViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_huaban_board_image);
        picture = (SimpleDraweeView) itemView.findViewById(R.id.net_img);
        container = (RelativeLayout) itemView.findViewById(R.id.item_relative_layout);
        titleText = (TextView) itemView.findViewById(R.id.item_board_title);
        followText = (TextView) itemView.findViewById(R.id.item_board_follow_count);
        imageCountText = (TextView) itemView.findViewById(R.id.item_board_img_count);
        ViewGroup.LayoutParams params = container.getLayoutParams();
        // The height is half the screen width, e.g. 540 px on a 1080 px wide screen.
        params.height = JUtils.getScreenWidth() / 2; //设置当前控件布局的高度
        container.setLayoutParams(params); //将设置好的布局参数应用到控件中
    }

    @Override
    public void setData(PinBoardResult.Board data) {
        this.data = data;
        // When the shared NetImageManager's sharing flag is set, the base class's bindSelectView
        // runs for this item.
        if (NetImageManager.getInstance().sharing) {
            bindSelectView();
        }

        // Each step of the chain is checked, so a board with no pins, a first pin without a file,
        // or an empty key skips the cover load instead of throwing.
        if (data.getPins() != null && data.getPins().length > 0 && data.getPins()[0].getFile() != null && !TextUtils.isEmpty(data.getPins()[0].getFile().getKey())) {
            loadImage(new StringBuilder().append("http://img.hb.aicdn.com/").append(data.getPins()[0].getFile().getKey()).append("_fw320").toString(), picture, JUtils.dip2px(200), JUtils.getScreenWidth() / 2);
        }
        // Each count is concatenated with a label suffix, e.g. a follow count of 12 shows as 12
        // followed by the label.
        followText.setText(data.getFollowCount() + "关注");
        imageCountText.setText(data.getPinCount() + "张");
        titleText.setText(data.getTitle());
    }
}
