/*
 * Shows each MyConstBean as a row and colours the row by its selected flag.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.bean.MyConstBean;

/**
 * The signs; the selected one is dark red with white text.
 */
public class ConstAdapter extends BaseQuickAdapter<MyConstBean, BaseViewHolder> {
    public ConstAdapter() {
        super(R.layout.item_const);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MyConstBean item) {
        holder.setText(R.id.tvConstName, item.name);
        // Both colours are set on every bind, so a recycled row never keeps the colours of its
        // last item. The values are ARGB with full alpha.
        holder.setBackgroundColor(R.id.tvConstName, item.selected ? 0xFF8B1A1A : 0xFFFFFFFF);
        // Selected rows get white text; other rows get near-black text (0xFF222222).
        holder.setTextColor(R.id.tvConstName, item.selected ? 0xFFFFFFFF : 0xFF222222);
    }
}
