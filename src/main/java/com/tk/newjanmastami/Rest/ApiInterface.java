/*
 * Declares Retrofit calls that each pass an auth string in a "key" header and return an untyped
 * Call<Object>, which the caller must execute or enqueue.
 */
package com.tk.newjanmastami.Rest;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ApiInterface {

    @GET("frame.php")
    Call<Object> getFrameList(@Header("key") String authKey);

    @GET("wallpaper.php")
    Call<Object> getWallpaperList(@Header("key") String authKey);

    @FormUrlEncoded
    @POST("videostatus.php")
    Call<Object> getVideoList(@Header("key") String authKey,
                              @Field("category") String category);

    @GET("gif.php")
    Call<Object> getGifList(@Header("key")String authKey);
}
