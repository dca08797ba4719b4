/*
 * Checks each ApiInterface call against a local MockWebServer: its HTTP method, its php path under
 * the base URL, and the key header it carries. It also checks that the Gson converter turns the
 * JSON reply into plain maps and lists when a call's result type is Object.
 */
package com.tk.newjanmastami.Rest;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiInterfaceTest {

    private final MockWebServer server = new MockWebServer();

    /** Runs one call against the local server and checks what it sent and what came back. */
    private RecordedRequest call(Call<Object> call, String method, String path) throws Exception {
        // Each call gets exactly one queued reply, so calls and enqueues must stay paired in
        // order. With Object as the target type, Gson gives a Map for the JSON object and a List
        // for its array.
        server.enqueue(new MockResponse().setBody("{\"status\":\"ok\",\"list\":[\"a\",\"b\"]}"));
        Map<?, ?> body = (Map<?, ?>) call.execute().body();
        assertEquals("ok", body.get("status"));
        assertEquals(2, ((List<?>) body.get("list")).size());
        // takeRequest returns requests in the order they arrived, so this is the request that
        // consumed the reply queued just above.
        RecordedRequest request = server.takeRequest();
        assertEquals(method, request.getMethod());
        assertEquals(path, request.getPath());
        assertEquals("secret", request.getHeader("key"));
        return request;
    }

    @Test
    public void eachCallSendsItsRequestAndReturnsJsonAsObject() throws Exception {
        server.start();
        // The base URL ends in a slash, so relative paths in the interface resolve under /api/,
        // and asserted paths such as /api/frame.php depend on that.
        ApiInterface api = new Retrofit.Builder()
                .baseUrl(server.url("/api/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiInterface.class);
        call(api.getFrameList("secret"), "GET", "/api/frame.php");
        call(api.getWallpaperList("secret"), "GET", "/api/wallpaper.php");
        call(api.getGifList("secret"), "GET", "/api/gif.php");
        RecordedRequest video = call(api.getVideoList("secret", "love"), "POST", "/api/videostatus.php");
        // Of the four calls, the video list is the only POST, and its body must be the
        // form-encoded category field.
        assertEquals("category=love", video.getBody().readUtf8());
        server.shutdown();
    }
}
