/*
 * Does the same work as the album load mapper. It casts the emitted object to an album result and
 * saves its next start offset into the presenter's pageIndex so the following request continues
 * from there. It then returns the albums passed through the presenter's filterAlbums.
 */
package app.search.holder;

import com.syravia.android.searchpicturetool.model.bean.DuiTangAlbumResult;
import com.syravia.android.searchpicturetool.tab.duitang.DuiTangAlbumListPresenter;

import java.util.List;

import rx.functions.Func1;

public class DuiTangAlbumRefreshFunc implements Func1<Object, DuiTangAlbumResult.DuiTangAlbumData.Album[]>{
    public final DuiTangAlbumListPresenter presenter;

    public DuiTangAlbumRefreshFunc(DuiTangAlbumListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public DuiTangAlbumResult.DuiTangAlbumData.Album[] call(Object o) {
        DuiTangAlbumResult result = (DuiTangAlbumResult) o;
        presenter.pageIndex = result.getData().getNextStart();
        return presenter.filterAlbums(result.getData().getObjectList());
    }
}
