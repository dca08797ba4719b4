/*
 * Bundles a name, bitmap, Filter and click flag as public fields; only image starts null.
 */
package com.tk.newjanmastami.ModelClass;

import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.Filter;

public class ThumbnailItem {

    public String name = "";
    public Bitmap image = null;
    public Filter filter = new Filter();
    public boolean isClick = false;

}
