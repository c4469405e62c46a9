package bless;

import app.ads.AdCallbackAdapter;
import stark.common.basic.retrofit.INewReqRetCallback;
import stark.common.bean.StkBlessBean;

/**
 * Shows a Guan Yin lot in the dialog of the count request, as kind 19 does.
 */
public class BlessResultCallback implements INewReqRetCallback<StkBlessBean> {
    private final AdCallbackAdapter countRequest;

    public BlessResultCallback(AdCallbackAdapter countRequest) {
        this.countRequest = countRequest;
    }

    @Override
    public void onResult(boolean success, String msg, StkBlessBean data) {
        new AdCallbackAdapter(countRequest, 19).onResult(success, msg, data);
    }
}
