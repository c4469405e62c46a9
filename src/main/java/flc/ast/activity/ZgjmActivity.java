/*
 * The dream-lookup screen. It sends the typed keyword with kind 6.
 */
package flc.ast.activity;

import app.ads.AdCallbackAdapter;
import stark.common.api.StkResApi;

/**
 * 周公解梦: a keyword of the dream.
 */
public class ZgjmActivity extends InputActivity {
    @Override
    protected String getHint() {
        return "梦见了什么，如 蛇";
    }

    @Override
    protected void submit(String input) {
        // trim removes spaces at both ends, so input of only spaces is sent as an empty string.
        StkResApi.getDreamList(this, input.trim(), new AdCallbackAdapter(this, 6));
    }
}
