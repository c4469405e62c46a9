/*
 * The character-test screen. It sends the typed text with kind 7.
 */
package flc.ast.activity;

import app.ads.AdCallbackAdapter;
import stark.common.api.StkResApi;

/**
 * 测字: a character.
 */
public class ZyczActivity extends InputActivity {
    @Override
    protected String getHint() {
        return "要测的字";
    }

    @Override
    protected void submit(String input) {
        // The text is sent as typed, untrimmed, and its length is not checked.
        StkResApi.getCharMeasure(this, input, new AdCallbackAdapter(this, 7));
    }
}
