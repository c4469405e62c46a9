/*
 * Finds the calendar page's views by id in a given root: a container, the hour list, and 27 text
 * views. It gives them to the calendar page through bind.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

/**
 * The views of layout fragment_calendar that the code uses.
 */
public class FragmentCalendarBinding {
    public final FrameLayout event1Container;
    /**
     * The list that shows the day's hours, one row for each hour.
     */
    public final RecyclerView rvTime;
    public final TextView tvSolarDate;
    public final TextView tvWeek;
    public final TextView tvConstellation;
    /**
     * The year, month, day and festival values each have a primary and a secondary text view.
     */
    public final TextView tvYearPrimary;
    public final TextView tvYearSecondary;
    public final TextView tvMonthPrimary;
    public final TextView tvMonthSecondary;
    public final TextView tvDayPrimary;
    public final TextView tvDaySecondary;
    public final TextView tvLunarDate;
    public final TextView tvDayName;
    public final TextView tvFestivalPrimary;
    public final TextView tvFestivalSecondary;
    public final TextView tvEraYear;
    public final TextView tvNayin;
    public final TextView tvTwelveStar;
    public final TextView tvClash;
    public final TextView tvMansion;
    public final TextView tvFetusGod;
    public final TextView tvSuitable;
    public final TextView tvTaboo;
    public final TextView tvDuty;
    public final TextView tvAvoid;
    /**
     * The four lucky-star views are numbered from 0 to 3.
     */
    public final TextView tvLuckyStar0;
    public final TextView tvLuckyStar1;
    public final TextView tvLuckyStar2;
    public final TextView tvLuckyStar3;

    /**
     * Runs 29 findViewById lookups for each bind. Any id missing from the root leaves its field
     * null, and that only fails when the field is first used.
     */
    private FragmentCalendarBinding(View root) {
        event1Container = root.findViewById(R.id.event1Container);
        rvTime = root.findViewById(R.id.rvTime);
        tvSolarDate = root.findViewById(R.id.tvSolarDate);
        tvWeek = root.findViewById(R.id.tvWeek);
        tvConstellation = root.findViewById(R.id.tvConstellation);
        tvYearPrimary = root.findViewById(R.id.tvYearPrimary);
        tvYearSecondary = root.findViewById(R.id.tvYearSecondary);
        tvMonthPrimary = root.findViewById(R.id.tvMonthPrimary);
        tvMonthSecondary = root.findViewById(R.id.tvMonthSecondary);
        tvDayPrimary = root.findViewById(R.id.tvDayPrimary);
        tvDaySecondary = root.findViewById(R.id.tvDaySecondary);
        tvLunarDate = root.findViewById(R.id.tvLunarDate);
        tvDayName = root.findViewById(R.id.tvDayName);
        tvFestivalPrimary = root.findViewById(R.id.tvFestivalPrimary);
        tvFestivalSecondary = root.findViewById(R.id.tvFestivalSecondary);
        tvEraYear = root.findViewById(R.id.tvEraYear);
        tvNayin = root.findViewById(R.id.tvNayin);
        tvTwelveStar = root.findViewById(R.id.tvTwelveStar);
        tvClash = root.findViewById(R.id.tvClash);
        tvMansion = root.findViewById(R.id.tvMansion);
        tvFetusGod = root.findViewById(R.id.tvFetusGod);
        tvSuitable = root.findViewById(R.id.tvSuitable);
        tvTaboo = root.findViewById(R.id.tvTaboo);
        tvDuty = root.findViewById(R.id.tvDuty);
        tvAvoid = root.findViewById(R.id.tvAvoid);
        tvLuckyStar0 = root.findViewById(R.id.tvLuckyStar0);
        tvLuckyStar1 = root.findViewById(R.id.tvLuckyStar1);
        tvLuckyStar2 = root.findViewById(R.id.tvLuckyStar2);
        tvLuckyStar3 = root.findViewById(R.id.tvLuckyStar3);
    }

    /**
     * The constructor is private, so every binding is made here. Nothing is cached, so each call
     * builds a new object.
     */
    public static FragmentCalendarBinding bind(View root) {
        return new FragmentCalendarBinding(root);
    }
}
