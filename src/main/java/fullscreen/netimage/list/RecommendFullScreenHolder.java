/*
 * Hosts a horizontal RecyclerView of NetImageHolder cells. The constructor wires the layout
 * manager, adapter and click listener, then sets the row height. It requests 12 "hot"
 * FullScreenImage entries, and ImageListSubscriber fills both images and the adapter. A click
 * clones images into the detail presenter's static list and opens ShowLargeImgActivity at that
 * position. setData only refills an empty adapter from images.
 */
package fullscreen.netimage.list;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivity;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivityPresenter;
import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.FullScreenImage;

import java.util.ArrayList;

import app.plugin.holder.item.FullScreenItem;
import app.search.picture.ImageActions;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.utils.JUtils;

public class RecommendFullScreenHolder extends BaseViewHolder implements RecyclerArrayAdapter.OnItemClickListener{
    public RecyclerView recyclerView;
    public NetImageAdapter adapter;
    public ArrayList<NetImage> images= new ArrayList<NetImage>();

    public RecommendFullScreenHolder(ViewGroup parent) {
        super(parent, R.layout.view_recommend_full_screen_image_holder);
        recyclerView = (RecyclerView) $(R.id.recommend_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL); // 横向滚动
        recyclerView.setLayoutManager(layoutManager);
        adapter = new NetImageAdapter(getContext());
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        // Dividing before multiplying keeps integers, e.g. 1080 / 3 * 2 = 720, but 1000 / 3 * 2 =
        // 666.
        int height = JUtils.getScreenWidth() / 3 *2;
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        params.height = height;
        itemView.setLayoutParams(params);
        // Each holder issues its own request; the reply arrives later through ImageListSubscriber.
        ImageActions.loadTypedPage(12, 0, "hot", FullScreenImage.class)
                .subscribe(new ImageListSubscriber(this));
    }

    @Override
    public void onItemClick(int position) {
        // 跳转到大图详情页面
        Intent intent = new Intent().putExtra("position", position);
        // A shallow copy, so the detail screen gets its own list while sharing the same NetImage
        // objects.
        ShowLargeImgActivityPresenter.images = (ArrayList<NetImage>) images.clone();
        intent.setClass(getContext(), ShowLargeImgActivity.class);
        getContext().startActivity(intent);
    }

    @Override
    public void setData(Object data) {
        // The cast throws ClassCastException for any data that is not a FullScreenItem.
        FullScreenItem cardList = (FullScreenItem)data;
        // Headers, items and footers are all counted, so the refill runs only on a fully empty
        // adapter. If the request has not answered yet, images is empty and the subscriber fills
        // the adapter later.
        int itemCount = adapter.getHeaderCount() + adapter.getCount() + adapter.getFooterCount();
        if (itemCount == 0 && images.size() != 0) {
            adapter.replaceImages(images);
        }
    }
}
