package com.stark.usersysui.lib.vip;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import flc.ast.activity.ArticleActivity;
import flc.ast.fragment.ArticleFragment;
import stark.common.basic.retrofit.INewReqRetCallback;
import stark.common.bean.StkResBean;

/**
 * Puts a list of articles into the list of its target: kind 3 the article page, any other kind
 * ArticleActivity. A failure shows its message.
 */
public class ReqCallback implements INewReqRetCallback<List<StkResBean>> {
    private final Object target;
    private final int kind;

    public ReqCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onResult(boolean success, String msg, List<StkResBean> data) {
        if (!success) {
            ToastUtils.showShort(msg);
        } else if (kind == 3) {
            ArticleFragment.adapterOf((ArticleFragment) target).setList(data);
        } else {
            ArticleActivity.adapterOf((ArticleActivity) target).setList(data);
        }
    }
}
