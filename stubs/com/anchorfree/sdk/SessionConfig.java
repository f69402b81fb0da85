/* Stand-in for the VPN SDK's SessionConfig and its builder b_2 (d reason, e_3 virtual location,
   h transport, n transports, b traffic rules; a() builds). The device stand-in reads none of them. */
package com.anchorfree.sdk;

import e.c.g.b6.a.d_2;

import java.util.ArrayList;
import java.util.List;

public class SessionConfig {

    public static class b_2 {
        public String d, e_3, h;
        public final List<String> n = new ArrayList<>();
        public final List<d_2> b = new ArrayList<>();

        public SessionConfig a() {
            return new SessionConfig();
        }
    }
}
