/*
 * Wraps one Integer value that is set at construction and can be replaced later through the
 * setter.
 */
package com.tk.newjanmastami.ModelClass;

public class select_frame_list {
    /**
     * A boxed Integer, so it may hold null.
     */
    Integer bitmap_mask;

    public select_frame_list(Integer bitmap_mask) {
        this.bitmap_mask = bitmap_mask;
    }

    public Integer getBitmap_mask() {
        return bitmap_mask;
    }

    public void setBitmap_mask(Integer bitmap_mask) {
        this.bitmap_mask = bitmap_mask;
    }
}
