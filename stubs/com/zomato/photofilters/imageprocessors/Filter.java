// Stand-in for the photofilters library's Filter, which no registry here serves: ThumbnailItem
// only creates one, so it holds nothing.
package com.zomato.photofilters.imageprocessors;

public class Filter {
}
