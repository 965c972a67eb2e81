/*
 * Handles the search response for the ImageSearchMenuListener flow. It hides the activity's
 * progress indicator and routes the response to a ResultNavigator screen, chosen by the
 * DateSignatureModel for the response's engine type. On error it shows a busy-network toast and
 * also hides the progress indicator.
 */
package app.main.action;

import com.jude.utils.JUtils;
import app.account.share.ResultNavigator;
import rx.Subscriber;
import app.search.model.sign.DateSignatureModel;
import core.http.SearchResponse;

/**
 * 搜索结果监听
 */
public class SearchResultObserver extends Subscriber {

    public final ImageSearchMenuListener holder;

    public SearchResultObserver(ImageSearchMenuListener holder) {
        this.holder = holder;
    }

    @Override
    public void onError(Throwable e) {
        JUtils.Toast("网络繁忙，请重试");
        holder.activity.dismissProgress();
    }

    @Override
    public void onNext(Object object) {
        // The cast assumes a SearchResponse; a null emission would fail when response.type is
        // read.
        SearchResponse response = (SearchResponse) object;
        // Progress is dismissed before routing, so it closes even when the response is dropped.
        holder.activity.dismissProgress();
        // A null result from forEngine, or an unknown type, means the response is dropped without
        // navigation or a message.
        DateSignatureModel model = DateSignatureModel.forEngine(response.type);
        if (model != null) {
            switch (model.type) {
                case 0:
                    ResultNavigator.navigateDefault(holder.activity, response);
                    break;
                case 1:
                    ResultNavigator.navigateType1(holder.activity, response);
                    break;
                case 2:
                    ResultNavigator.navigateType2(holder.activity, response);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onCompleted() {
    }
}
