/*
 * Every call goes through Open, which applies the base override, sets headers and timeouts, writes
 * any body and checks the status. Call then reads the answer as text for Gson to map, and
 * CallDownloadApi only counts its bytes. Open leaves the connection open on success, and the
 * caller disconnects it in a finally block. A null body means a GET, and a null token means no
 * Authorization header is sent.
 */
package com.dalsarel.networking;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dalsarel.exceptions.ExpClass;
import com.dalsarel.networking.models.response.LoginResponse;
import com.dalsarel.util.Constants;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;
import java.util.regex.Matcher;

/**
 * Blocking HTTP calls to the carrier API; run them off the main thread. A non-2xx answer or a
 * failed connection throws ExpClass with Status set to the HTTP status (503 when no answer came).
 * When the system property mycc.api.base is set, it replaces the scheme and host of every URL.
 */
public class WebServices {
    /**
     * Used for both the connect and the read timeout, in milliseconds as HttpURLConnection takes
     * them.
     */
    private final int Timeout;
    private final Gson gson = new Gson();

    public WebServices() {
        this(Constants.API_TIMEOUT);
    }

    public WebServices(int timeout) {
        Timeout = timeout;
    }

    /**
     * Returns false when there is no active network or it is not connected. It needs a Context
     * that can supply the connectivity service.
     */
    public boolean IsNetwork(Context ctx) {
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnected();
    }

    public LoginResponse CallLoginApi(String url, String number, String password) throws ExpClass {
        try {
            // Each value is URL-encoded so that characters such as & or = in a password cannot
            // split the form; a space becomes +.
            String form = "grant_type=password&username=" + URLEncoder.encode(number, Constants.API_ENCODING)
                    + "&password=" + URLEncoder.encode(password, Constants.API_ENCODING);
            return gson.fromJson(Call(url, Constants.API_LOGIN_CONTENT, form, null), LoginResponse.class);
        } catch (IOException e) {
            // Only the encoding step can throw IOException here, because Call turns its own
            // failures into ExpClass.
            throw new ExpClass(HttpURLConnection.HTTP_UNAVAILABLE, e.toString());
        }
    }

    public <T> T CallGetApi(String url, Class<T> responseClass, String token) throws ExpClass {
        // With a null body, Open never enables output, so HttpURLConnection sends a GET.
        return gson.fromJson(Call(url, Constants.API_HEADER_CONTENT, null, token), responseClass);
    }

    public <T> T CallPostApi(String url, Object body, Class<T> responseClass, String token) throws ExpClass {
        // Serializing a body makes Open enable output, which turns the request into a POST.
        return gson.fromJson(Call(url, Constants.API_HEADER_CONTENT, gson.toJson(body), token), responseClass);
    }

    public void CallPostApi(String url, Object body, String token) throws ExpClass {
        // The answer is read and discarded, but a non-2xx status still throws.
        Call(url, Constants.API_HEADER_CONTENT, gson.toJson(body), token);
    }

    /**
     * Posts the body and reads the whole answer; returns the number of bytes received.
     */
    public long CallDownloadApi(String url, Object body) throws ExpClass {
        HttpURLConnection con = Open(url, Constants.API_HEADER_CONTENT, gson.toJson(body), null);
        try (InputStream in = con.getInputStream()) {
            // The 64 KB buffer is reused and its bytes are dropped; only the count is kept.
            byte[] buf = new byte[65536];
            long total = 0;
            for (int n; (n = in.read(buf)) != -1; ) total += n;
            return total;
        } catch (IOException e) {
            throw new ExpClass(HttpURLConnection.HTTP_UNAVAILABLE, e.toString());
        } finally {
            con.disconnect();
        }
    }

    /**
     * Returns the answer's body, "" when it is empty (which Gson reads as null).
     */
    private String Call(String url, String contentType, String body, String token) throws ExpClass {
        HttpURLConnection con = Open(url, contentType, body, token);
        // The \A delimiter matches only at the start of input, so the first token is the whole
        // body.
        try (Scanner s = new Scanner(con.getInputStream(), Constants.API_ENCODING)) {
            s.useDelimiter("\\A");
            return s.hasNext() ? s.next() : "";
        } catch (IOException e) {
            throw new ExpClass(HttpURLConnection.HTTP_UNAVAILABLE, e.toString());
        } finally {
            con.disconnect();
        }
    }

    private HttpURLConnection Open(String url, String contentType, String body, String token) throws ExpClass {
        try {
            // Only the scheme, host and port are swapped. The regex stops at the first /, ? or #,
            // so the path and query stay, and quoteReplacement keeps any $ or \ in base literal.
            String base = System.getProperty("mycc.api.base");
            if (base != null)
                url = url.replaceFirst("^[A-Za-z]+://[^/?#]+", Matcher.quoteReplacement(base));
            HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
            con.setConnectTimeout(Timeout);
            con.setReadTimeout(Timeout);
            con.setRequestProperty("Content-Type", contentType);
            con.setRequestProperty("Accept", Constants.API_HEADER_ACCEPT);
            if (token != null)
                con.setRequestProperty("Authorization", Constants.API_BEARER + token);
            if (body != null) {
                con.setDoOutput(true);
                try (OutputStream os = con.getOutputStream()) {
                    os.write(body.getBytes(Constants.API_ENCODING));
                }
            }
            // Sends the request and blocks until the status line arrives.
            int status = con.getResponseCode();
            if (status < 200 || status > 299) {
                // Disconnected here because the caller never receives this connection.
                con.disconnect();
                throw new ExpClass(status, url + " answered " + status);
            }
            return con;
        } catch (IOException e) {
            // Connection failures, write failures and timeouts all end here and are reported as
            // 503.
            throw new ExpClass(HttpURLConnection.HTTP_UNAVAILABLE, e.toString());
        }
    }
}
