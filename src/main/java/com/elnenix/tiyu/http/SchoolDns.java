/*
 * Resolves hosts with the system resolver and, for one fixed host name, reorders the result so
 * IPv4 addresses come before IPv6 ones; every other host gets the system answer unchanged.
 */
package com.elnenix.tiyu.http;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;

public class SchoolDns implements Dns {
    @Override
    public List<InetAddress> lookup(String host) throws UnknownHostException {
        // If the system resolver cannot resolve the host, it throws UnknownHostException before
        // any reordering.
        List<InetAddress> inetAddresses = Dns.SYSTEM.lookup(host);

        // 该域名优先使用 IPv4 地址
        if ("campus.example".equals(host)) {
            List<InetAddress> ipv4Addresses = new ArrayList<>();
            List<InetAddress> ipv6Addresses = new ArrayList<>();

            for (InetAddress address : inetAddresses) {
                if (address instanceof Inet4Address) {
                    ipv4Addresses.add(address);
                } else if (address instanceof Inet6Address) {
                    ipv6Addresses.add(address);
                }
            }

            // Order within each family is kept: [v6a, v4a, v6b, v4b] becomes [v4a, v4b, v6a, v6b].
            // Addresses of any other type are left out.
            List<InetAddress> sortedAddresses = new ArrayList<>(ipv4Addresses);
            sortedAddresses.addAll(ipv6Addresses);
            return sortedAddresses;
        }
        return inetAddresses;
    }

}
