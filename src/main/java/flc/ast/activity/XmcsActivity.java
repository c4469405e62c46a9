/*
 * The name-test screen. It sends the typed name with kind 5.
 */
package flc.ast.activity;

import app.ads.AdCallbackAdapter;
import stark.common.api.StkResApi;

/**
 * 姓名测试: a name.
 */
public class XmcsActivity extends InputActivity {
    @Override
    protected String getHint() {
        return "姓名";
    }

    @Override
    protected void submit(String input) {
        // The input goes out untrimmed, exactly as typed.
        StkResApi.getNameTest(this, input, new AdCallbackAdapter(this, 5));
    }
}
