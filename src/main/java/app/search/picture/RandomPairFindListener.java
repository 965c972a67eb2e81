/*
 * Bmob query callback for RecommendCard rows that hands at most two of them to the callback
 * subscriber held by a HotSearchCountListener. Lists of two or fewer are passed whole as a copy,
 * and larger ones yield two entries at distinct random positions. A query error, or any exception
 * while picking, becomes onError.
 */
package app.search.picture;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.syravia.android.searchpicturetool.model.bean.RecommendCard;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class RandomPairFindListener extends FindListener<RecommendCard> {
    public final HotSearchCountListener countListener;

    public RandomPairFindListener(HotSearchCountListener countListener) {
        this.countListener = countListener;
    }

    @Override
    public void done(List list, BmobException e) {
        if (e == null) {
            // Covers empty, one and two entries; for example, size 2 passes both entries in their
            // original order.
            if (list.size() <= 2) {
                ArrayList pairList = new ArrayList<>(list);//浅拷贝
                countListener.callback.onNext(pairList);
                countListener.callback.onCompleted();
            }
            else {
                try {
                    // pick two entries at different random positions
                    Random random = new Random();
                    Random random2 = new Random();
                    int r1 = random.nextInt(list.size());
                    int r2 = random2.nextInt(list.size());
                    if (r2 == r1) {
                        // On a collision, the second index moves to its lower neighbour, or to 1
                        // when both are 0. For example, size 5 with r1 = r2 = 3 gives r2 = 2;
                        // because size exceeds 2 here, index 1 exists.
                        r2 = (r1 != 0) ? r1 - 1 : r1 + 1;
                    }
                    List pairList = new ArrayList<>();
                    pairList.add(list.get(r1));
                    pairList.add(list.get(r2));
                    countListener.callback.onNext(pairList);
                    countListener.callback.onCompleted();
                } catch (Exception e1) {
                    countListener.callback.onError(new Throwable());
                    countListener.callback.onCompleted();
                }
            }
        } else {
            countListener.callback.onError(new Throwable(e.getMessage()));
            countListener.callback.onCompleted();
        }
    }
}
