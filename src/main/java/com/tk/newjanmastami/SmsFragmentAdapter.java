/*
 * Feeds the viewer's pager so that page i is built from the i-th text of the caller's list, with
 * the same callback handed to every page. Because it is a state adapter, pages that leave the
 * pager's window are destroyed and later rebuilt through getItem.
 */
package com.tk.newjanmastami;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/**
 * One SmsFragmentViewImage page per text of the list, in order.
 */
public class SmsFragmentAdapter extends FragmentStatePagerAdapter {
    /**
     * The list is held by reference, so the pager sees a changed size only after
     * notifyDataSetChanged is called.
     */
    ArrayList<String> smsList;
    SmsFragmentViewImage.Callback callback;

    public SmsFragmentAdapter(FragmentManager fm, Context context, ArrayList<String> smsList, SmsFragmentViewImage.Callback callback, boolean isSms) {
        super(fm);
        this.smsList = smsList;
        this.callback = callback;
    }

    @Override
    public Fragment getItem(int position) {
        return SmsFragmentViewImage.newInstance(smsList.get(position), callback);
    }

    @Override
    public int getCount() {
        return smsList.size();
    }
}
