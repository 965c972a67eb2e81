/*
 * Introduce page view: it inflates fragment_introduce and exposes its text view for code outside
 * the fragment to fill; the fragment sets no text itself.
 */
package com.syravia.common.help;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.searchpicturetool.R;
import com.jude.beam.bijection.BeamFragment;
import com.jude.beam.bijection.RequiresPresenter;

/**
 * Help/introduce page hosted by RootActivity (type 9); the argument "routeUrl" is the tag of the
 * text to show.
 */
@RequiresPresenter(IntroduceFragmentPresenter.class)
public class IntroduceFragment extends BeamFragment<IntroduceFragmentPresenter> {

    /**
     * Null until onCreateView has run.
     */
    public TextView textView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_introduce, container, false);
        textView = (TextView) view.findViewById(R.id.introduce_text_tv);
        return view;
    }
}
