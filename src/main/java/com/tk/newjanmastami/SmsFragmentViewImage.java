/*
 * Builds a viewer page for one text: newInstance stores the text in the fragment's arguments, and
 * onCreateView reads it back into the inflated TextView.
 */
package com.tk.newjanmastami;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * One page of the viewer: a single greeting text, shown whole.
 */
public class SmsFragmentViewImage extends Fragment {
    Callback callback;

    public static SmsFragmentViewImage newInstance(String sms, Callback callback) {
        SmsFragmentViewImage fragment = new SmsFragmentViewImage();
        Bundle args = new Bundle();
        // The text goes into the arguments, which the system keeps when it recreates the fragment,
        // so the text still comes back then.
        args.putString("sms", sms);
        fragment.setArguments(args);
        fragment.callback = callback;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root must be a TextView, because the inflated view is cast to one and
        // returned directly as the page.
        TextView tvSms = (TextView) inflater.inflate(R.layout.fragment_sms_view, container, false);
        tvSms.setText(getArguments().getString("sms"));
        return tvSms;
    }

    public interface Callback {
    }
}
