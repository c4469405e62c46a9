package flc.ast.activity;

import app.ads.AdCallbackAdapter;
import stark.common.api.StkResApi;

/**
 * 八字详批: the eight characters of one birth time.
 */
public class SzfcResultActivity extends InputActivity {
    @Override
    protected String getHint() {
        return "出生时间，如 1990-05-20 08";
    }

    @Override
    protected void submit(String input) {
        StkResApi.getInfoOf8C(this, input, new AdCallbackAdapter(this, 4));
    }
}
