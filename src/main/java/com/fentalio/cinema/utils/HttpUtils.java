/*
 * Sends GET and POST requests through one shared Volley queue and hands back reply text through
 * the caller's listeners. httpGet and postBodyData each wrap their call in a Utf8Request, which
 * carries its own headers, body and content type, and pass it to add. add logs the request, tags
 * it, turns caching on or off, and enqueues it on the singleton's requestQueue. That queue is the
 * only shared state and is filled by init.
 */
package com.fentalio.cinema.utils;

import android.content.Context;
import android.net.Uri;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Map;

/**
 * Volley transport of every request. init must run (MainApp) before the first request. Replies are
 * always decoded as UTF-8, whatever charset the server names.
 */
public class HttpUtils {

    /**
     * One charset serves both directions: it encodes request bodies and decodes every reply.
     */
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private static HttpUtils instance;

    private RequestQueue requestQueue;

    /**
     * Created on first use; synchronized so that threads racing on that first call still get a
     * single instance.
     */
    public static synchronized HttpUtils getInstance() {
        if (instance == null) {
            instance = new HttpUtils();
        }
        return instance;
    }

    /**
     * The queue keeps the application context rather than the caller's, so it can outlive any one
     * screen.
     */
    public void init(Context context) {
        requestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    /**
     * POSTs body as UTF-8 bytes with the given content type. headers may be null. requestCode only
     * identifies the endpoint in the log; flag turns on Volley's response cache.
     */
    public static void postBodyData(String url, Response.Listener<String> listener, Response.ErrorListener errorListener,
                                    String body, Map<String, String> headers, String contentType, String tag, int requestCode, boolean flag) {
        add(new Utf8Request(Request.Method.POST, url, listener, errorListener, headers, body, contentType), tag, requestCode, flag);
    }

    /**
     * GETs url with params appended as a URL-encoded query; url may already carry a query. headers
     * and params may be null or empty.
     */
    public static void httpGet(String url, Response.Listener<String> listener, Response.ErrorListener errorListener,
                               Map<String, String> headers, Map<String, String> params, String tag, int requestCode, boolean flag) {
        if (params != null && !params.isEmpty()) {
            Uri.Builder builder = Uri.parse(url).buildUpon();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
            url = builder.build().toString();
        }
        // GET passes no body and no content type, so Utf8Request falls back to StringRequest's
        // defaults for both.
        add(new Utf8Request(Request.Method.GET, url, listener, errorListener, headers, null, null), tag, requestCode, flag);
    }

    /**
     * The tag marks the request on the queue, and flag decides whether Volley may answer it from
     * its cache.
     */
    private static void add(Request<String> request, String tag, int requestCode, boolean flag) {
        LogUtils.d("request " + requestCode + ": " + request.getUrl());
        request.setTag(tag);
        request.setShouldCache(flag);
        getInstance().requestQueue.add(request);
    }

    /**
     * A StringRequest that takes its headers, body and content type from the constructor instead
     * of from overridden params.
     */
    private static class Utf8Request extends StringRequest {
        private final Map<String, String> headers;
        private final String body;
        private final String contentType;

        Utf8Request(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener,
                    Map<String, String> headers, String body, String contentType) {
            super(method, url, listener, errorListener);
            this.headers = headers;
            this.body = body;
            this.contentType = contentType;
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            // Volley copies the returned map into the connection, so null headers become an empty
            // map.
            return headers != null ? headers : Collections.<String, String>emptyMap();
        }

        @Override
        public String getBodyContentType() {
            // A null content type, as for GET, keeps StringRequest's default.
            return contentType != null ? contentType : super.getBodyContentType();
        }

        @Override
        public byte[] getBody() throws AuthFailureError {
            // With no body, StringRequest builds one from getParams, which this class leaves
            // unchanged.
            return body != null ? body.getBytes(UTF_8) : super.getBody();
        }

        @Override
        protected Response<String> parseNetworkResponse(NetworkResponse response) {
            // The charset the server names in Content-Type is ignored, and the cache entry is
            // built from the reply headers for use when caching is on.
            return Response.success(new String(response.data, UTF_8), HttpHeaderParser.parseCacheHeaders(response));
        }
    }
}
