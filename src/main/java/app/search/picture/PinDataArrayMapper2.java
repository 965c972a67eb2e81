package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.PinResult;

import rx.Observable;
import rx.functions.Func1;

public final class PinDataArrayMapper2
        implements Func1 {

    @Override
    public Object call(Object obj) {
        // Emits each pin of the array for the flatMap in the older board-pins path.
        return Observable.from((PinResult.Data[]) obj);
    }
}
