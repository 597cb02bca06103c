// Stand-in for com.just.agentweb.WebViewClient (AgentWeb library, not served): the app's web view
// client base, handing everything on to android.webkit.WebViewClient.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
