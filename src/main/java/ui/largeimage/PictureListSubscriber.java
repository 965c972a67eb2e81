/*
 * Loads an array of pictures from an Rx stream into the large-image pager. It sets the position
 * label, stores the list in the presenter's static images field and gives the adapter a copy;
 * errors are ignored.
 */
package ui.largeimage;

import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivityPresenter;
import com.syravia.android.searchpicturetool.model.bean.GuojIaDiLiDetail;
import com.syravia.android.searchpicturetool.model.bean.NetImage;

import java.util.ArrayList;
import java.util.Arrays;

import rx.Subscriber;

public class PictureListSubscriber extends Subscriber<GuojIaDiLiDetail.Picture[]> {
public final ShowLargeImgActivityPresenter presenter;

        public PictureListSubscriber(ShowLargeImgActivityPresenter presenter) {
                this.presenter = presenter;
            }

        @Override
        public void onNext(GuojIaDiLiDetail.Picture[] pictures) {
                // The label starts at the first picture, so five pictures show "1/5".
                presenter.getView().getPositionView().setText(new StringBuilder().append("1/").append(pictures.length).toString());
                ShowLargeImgActivityPresenter.images = new ArrayList<>(Arrays.asList(pictures));
                // This is a shallow clone: adding or removing items in one list leaves the other
                // unchanged, but the elements are shared.
                presenter.adapter.setImages((ArrayList<NetImage>) ShowLargeImgActivityPresenter.images.clone());
                presenter.adapter.notifyDataSetChanged();
            }

        @Override
        public void onError(Throwable e) {
            }

        @Override
        public void onCompleted() {
            }
        }
