/*
 * Sends POST requests to the app server, each on a new thread, and delivers the outcome on the
 * main thread. post and upload both build a form that starts with the user id from MemoryData and
 * pass it to request. request writes the body, parses the reply as JSON and uses Gson to convert
 * its "code" member into the caller's type, then posts the Callback to the main Looper.
 */
package com.renrerel.utils;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.renrerel.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;

public class HttpUtils {
    /** The server; null means the base_url setting. Tests point it at their own server. */
    public static String baseUrl;

    public interface Callback<T> {
        void onResult(T data, String errorMsg);
    }

    public static <T> void post(String path, Type type, Callback<T> callback, String... params) {
        request(path, form(params), null, type, callback);
    }

    public static <T> void upload(String path, File file, Type type, Callback<T> callback, String... params) {
        // The form travels in the query string because the body carries the raw file bytes.
        request(path + "?" + form(params), null, file, type, callback);
    }

    /**
     * Values are URL-encoded as UTF-8 and null is sent as empty; keys go in as given and an
     * unpaired last key is dropped. With user id 0, form("phone","139","code",null) gives
     * "id=0&phone=139&code=".
     */
    private static String form(String... params) {
        StringBuilder form = new StringBuilder("id=" + MemoryData.getInstance().getUserId());
        try {
            for (int i = 0; i + 1 < params.length; i += 2) {
                form.append('&').append(params[i]).append('=').append(URLEncoder.encode(params[i + 1] == null ? "" : params[i + 1], "UTF-8"));
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return form.toString();
    }

    private static <T> void request(final String path, final String form, final File file, final Type type, final Callback<T> callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                T data = null;
                String error;
                try {
                    String base = baseUrl != null ? baseUrl : AppUtils.getContext().getString(R.string.base_url);
                    HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", file == null ? "application/x-www-form-urlencoded" : "application/octet-stream");
                    // The body must be written and the stream closed before getInputStream
                    // completes the request and reads the reply.
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(file == null ? form.getBytes("UTF-8") : Files.readAllBytes(file.toPath()));
                    }
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    try (InputStream in = connection.getInputStream()) {
                        byte[] buffer = new byte[4096];
                        for (int n; (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
                    }
                    Gson gson = new Gson();
                    JsonObject answer = gson.fromJson(body.toString("UTF-8"), JsonObject.class);
                    // A reply succeeds only when it has a top-level "code" member; otherwise its
                    // "msg" string becomes the error.
                    if (answer.has("code")) {
                        data = gson.fromJson(answer.get("code"), type);
                        error = null;
                    } else {
                        error = answer.get("msg").getAsString();
                    }
                } catch (Exception e) {
                    // Connection failures, an HTTP error status, a non-JSON body and a reply with
                    // neither code nor msg all end here, and data stays null.
                    error = "网络错误";
                }
                final T result = data;
                final String errorMsg = error;
                // Posting to the main Looper lets callbacks update views directly.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(result, errorMsg);
                    }
                });
            }
        }).start();
    }
}
