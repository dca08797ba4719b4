// Stand-in for Audience Network's AdError (an ad service, not rebuilt here): a failed load.
package com.facebook.ads;

public class AdError {
}
