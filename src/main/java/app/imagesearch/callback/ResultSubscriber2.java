/*
 * Shows result lists on ResultActivity. Each emitted list gets a fresh ResultAdapter on the
 * recycler view and switches the empty view on or off, while an error falls back to the list given
 * at construction.
 */
package app.imagesearch.callback;

import android.view.View;

import java.util.List;

import app.callback.adapter.ResultAdapter;
import reactive.Subscriber;
import searchbyimage.ui.ResultActivity;

public class ResultSubscriber2 extends Subscriber
{
    public final ResultActivity activity;
    public final List results;

    public ResultSubscriber2(ResultActivity activity, List results)
    {
        this.activity = activity;
        this.results = results;
    }

    @Override
    public void onNext(final Object o)
    {
        this.activity.adapter = new ResultAdapter((List) o);
        this.activity.recyclerView.setAdapter(this.activity.adapter);

        if (((List) o).size() == 0)
        {
            ResultActivity.getEmptyView(this.activity).setVisibility(View.VISIBLE);
        }
        else
        {
            ResultActivity.getEmptyView(this.activity).setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(Throwable t)
    {
        // The error path leaves the empty view's visibility unchanged, even when the fallback list
        // is empty.
        this.activity.adapter = new ResultAdapter(this.results);
        this.activity.recyclerView.setAdapter(this.activity.adapter);
    }

    @Override
    public void onComplete()
    {
    }
}
