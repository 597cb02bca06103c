// Stand-in for com.just.agentweb.WebChromeClient (AgentWeb library, not served): the app's chrome
// client base, handing everything on to android.webkit.WebChromeClient.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
