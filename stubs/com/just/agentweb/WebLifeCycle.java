// Stand-in for AgentWeb's WebLifeCycle (com.just.agentweb): the screen's lifecycle calls for its WebView.
package com.just.agentweb;

public interface WebLifeCycle {
    void onResume();

    void onPause();

    void onDestroy();
}
