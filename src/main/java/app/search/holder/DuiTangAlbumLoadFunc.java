/*
 * Maps a raw album response from an Rx stream to the albums to display: it casts the emitted
 * object, stores the response's next start offset in the presenter's pageIndex, and returns the
 * object list after the presenter's filterAlbums.
 */
package app.search.holder;

import com.syravia.android.searchpicturetool.model.bean.DuiTangAlbumResult;
import com.syravia.android.searchpicturetool.tab.duitang.DuiTangAlbumListPresenter;

import java.util.List;

import rx.functions.Func1;

public class DuiTangAlbumLoadFunc implements Func1<Object, DuiTangAlbumResult.DuiTangAlbumData.Album[]>{
    public final DuiTangAlbumListPresenter presenter;

    public DuiTangAlbumLoadFunc(DuiTangAlbumListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public DuiTangAlbumResult.DuiTangAlbumData.Album[] call(Object o) {
        DuiTangAlbumResult result = (DuiTangAlbumResult) o;
        presenter.pageIndex = result.getData().getNextStart();
        return presenter.filterAlbums(result.getData().getObjectList());
    }
}
