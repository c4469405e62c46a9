/*
 * Shows each StkResBean as an item_article row that holds its name. ReqCallback fills it through
 * setList.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import stark.common.bean.StkResBean;

public class ArticleAdapter extends BaseQuickAdapter<StkResBean, BaseViewHolder> {
    public ArticleAdapter() {
        super(R.layout.item_article);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, StkResBean item) {
        // Only the name is shown; the URL is read on click by whoever handles the tap.
        holder.setText(R.id.tvArticleName, item.getName());
    }
}
