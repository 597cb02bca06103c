// Stand-in for com.just.agentweb.DefaultWebClient (AgentWeb library, not served): only the
// OpenOtherPageWays values the app names.
package com.just.agentweb;

public class DefaultWebClient {

    public enum OpenOtherPageWays {
        /**
         * The library's other ways, such as ASK, are absent.
         */
        DISALLOW
    }
}
