/*
 * Logs the phases of an OkHttp call under the "NET=" tag at error level: the URL, the DNS lookup
 * with every resolved IP, the TCP connect, the TLS handshake, the time to the first response
 * headers and the total time. It also logs failures and the address of the connection acquired.
 * Each start event stores the current time in a field, and the matching end event logs the elapsed
 * milliseconds. One instance should therefore track only one call at a time, because overlapping
 * calls overwrite each other's start times.
 */
package com.elnenix.tiyu.http;

import android.util.Log;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;

public class NetworkEventListener extends EventListener {
    public long dnsStartTime;
    public long connectStartTime;
    public long secureConnectStartTime;
    public long callStartTime;

    @Override
    public void callStart(Call call) {
        callStartTime = System.currentTimeMillis();
        Log.e("NET=", "========================");
        Log.e("NET=", "URL = " + call.request().url());
    }

    @Override
    public void dnsStart(Call call, String domainName) {
        dnsStartTime = System.currentTimeMillis();
        Log.e("NET=", "DNS Start : " + domainName);
    }

    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        // Elapsed milliseconds since dnsStart: for example, a start at 1000 and an end at 1045
        // logs "DNS Cost = 45 ms".
        long cost = System.currentTimeMillis() - dnsStartTime;
        Log.e("NET=", "DNS End");
        Log.e("NET=", "DNS Cost = " + cost + " ms");
        for(InetAddress address : inetAddressList){
            Log.e("NET=", "IP = " + address.getHostAddress());
        }
    }

    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        connectStartTime = System.currentTimeMillis();
        Log.e("NET=", "TCP Start");
    }

    @Override
    public void secureConnectStart(Call call) {
        secureConnectStartTime = System.currentTimeMillis();
        Log.e("NET=", "SSL Start");
    }

    @Override
    public void secureConnectEnd(Call call, Handshake handshake) {
        long cost = System.currentTimeMillis() - secureConnectStartTime;
        Log.e("NET=", "SSL End");
        Log.e("NET=", "SSL Cost = " + cost + " ms");
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        // Covers the whole connect phase, including any TLS handshake already logged as SSL Cost.
        long cost = System.currentTimeMillis() - connectStartTime;
        Log.e("NET=", "TCP End");
        Log.e("NET=", "TCP Cost = " + cost + " ms");
    }

    @Override
    public void responseHeadersStart(Call call) {
        // Measured from callStart, so it includes DNS, connect and request upload time as well as
        // server time.
        long cost = System.currentTimeMillis() - callStartTime;
        Log.e("NET=", "Server First Response = " + cost + " ms");
    }

    @Override
    public void callEnd(Call call) {
        long cost = System.currentTimeMillis() - callStartTime;
        Log.e("NET=", "Total Cost = " + cost + " ms");
        Log.e("NET=", "========================");
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        // A failed call ends here instead of in callEnd, so no total cost is logged for it.
        Log.e("NET=", "Request Failed : " + ioe.getMessage());
    }

    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
        Log.e("NET=", "Connect Failed : " + inetSocketAddress + " error=" + ioe.getMessage());
    }

    @Override
    public void connectionAcquired(Call call, Connection connection) {
        // Also fires when a pooled connection is reused and no connect events occur; it logs the
        // resolved IP and port that the call actually uses.
        InetSocketAddress inetSocketAddress = connection.route().socketAddress();
        Log.e("NET=", "Connection Acquired : " + inetSocketAddress);
    }
}
