// Stand-in for Audience Network's Ad type (an ad service, not rebuilt here): what a listener is told about.
package com.facebook.ads;

public interface Ad {
}
