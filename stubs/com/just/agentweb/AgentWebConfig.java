// Stand-in for com.just.agentweb.AgentWebConfig (AgentWeb library, not served): only debug(), which
// turns on WebView contents debugging as the library does.
package com.just.agentweb;

import android.webkit.WebView;

public class AgentWebConfig {

    public static void debug() {
        WebView.setWebContentsDebuggingEnabled(true);
    }
}
