/*
 * Receives a portal list from an Rx stream and hands it to the fragment's portal adapter, which is
 * then told to redraw. Completion and errors are ignored, so a failed load leaves the previous
 * list on screen.
 */
package app.plan.ui;

import com.syravia.common.s.plan.SupportUsFragment;

import java.util.List;

import rx.Subscriber;

public class AdapterListSubscriber extends Subscriber {

    public final SupportUsFragment fragment;

    public AdapterListSubscriber(SupportUsFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onCompleted() {

    }

    @Override public void onError(Throwable e) {

    }

    @Override public void onNext(Object o) {
        List items = (List) o;
        SupportUsFragment.getPortalAdapter(fragment).portals = items;
        SupportUsFragment.getPortalAdapter(fragment).notifyDataSetChanged();
    }
}
