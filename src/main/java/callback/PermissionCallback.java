package callback;

import flc.ast.fragment.ArticleFragment;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Starts the location of the article page once the permission is granted.
 */
public class PermissionCallback implements StkPermissionHelper.ACallback {
    private final ArticleFragment fragment;

    public PermissionCallback(ArticleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted() {
        ArticleFragment.startLocation(fragment);
    }

    @Override
    public void onDenied() {
    }
}
