/*
 * Rx subscriber that forwards each image list it receives to the presenter's refresh subscriber;
 * errors and completion are ignored.
 */
package app.lorbedex;

import com.syravia.android.searchpicturetool.model.bean.LorbedexResult;
import com.syravia.android.searchpicturetool.tab.lorbedex.LorbedexImgListPresenter;

import java.util.List;

/**
 * 将加载到的Yande图片列表交给presenter
 */
public class LorbedexObserver extends rx.Subscriber {
    public final LorbedexImgListPresenter presenter;

    public LorbedexObserver(LorbedexImgListPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(Object result) {
        List<LorbedexResult.LorbedexImg> imgFiles = (List<LorbedexResult.LorbedexImg>) result;
        // Null or empty lists are dropped here, so the refresh subscriber never gets an empty page
        // from this observer.
        if (imgFiles!=null&&imgFiles.size()>0){
            presenter.getRefreshSubscriber().onNext(imgFiles);
        }
    }
}
