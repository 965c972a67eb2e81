/*
 * Receives the cover image URL produced by BilibiliCoverHandler's lookup and, when one is found,
 * copies it to the clipboard and opens it in ShowLargeImgActivity; a lookup error or an empty
 * result only shows a toast.
 */
package app.util;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivity;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivityPresenter;
import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.util.JumpUtil$8$1$1;

import java.util.ArrayList;

import com.jude.utils.JUtils;

public class BilibiliCoverSubscriber extends rx.Subscriber {

    public final BilibiliCoverHandler owner;

    public BilibiliCoverSubscriber(BilibiliCoverHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(Object o) {
        // The emitted value is cast to String, so any other type throws ClassCastException; null
        // and empty strings both count as not found.
        String path = (String) o;
        if (TextUtils.isEmpty(path)) {
            Toast.makeText(owner.context, "获取失败,请重新检查bv号", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(owner.context, "已将图片链接复制到剪贴板", Toast.LENGTH_SHORT).show();
            JUtils.copyToClipboard(path);
            JumpUtil$8$1$1 image = new JumpUtil$8$1$1(this, path);
            ArrayList<NetImage> images = new ArrayList<>();
            images.add(image);
            Intent intent = new Intent().putExtra("position", 0);
            // The single-image list is passed through this static field rather than the intent,
            // and it is set before startActivity; position 0 selects that one image.
            ShowLargeImgActivityPresenter.images = images;
            intent.setClass(owner.context, ShowLargeImgActivity.class);
            owner.context.startActivity(intent);
        }
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(owner.context, "查询失败，请检查网络后重试", Toast.LENGTH_SHORT).show();
    }
}
