/*
 * Shows a day's LunarHour values, one row each, with the hour name and its sixty-cycle name.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tyme.lunar.LunarHour;

import flc.ast.R;

/**
 * The double hours of a day: each name with its sixty-cycle name.
 */
public class LunTimeAdapter extends BaseQuickAdapter<LunarHour, BaseViewHolder> {
    public LunTimeAdapter() {
        super(R.layout.item_lun_time);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LunarHour item) {
        holder.setText(R.id.tvTimeName, item.getName());
        // The second label shows the sixty-cycle name of the hour, not the hour's own name.
        holder.setText(R.id.tvTimeCycle, item.getSixtyCycle().getName());
    }
}
