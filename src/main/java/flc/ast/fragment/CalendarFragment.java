/*
 * Fills a daily almanac page for one solar date, which is today's date at startup. setDay takes
 * the date as a "yyyy-MM-dd" string. It parses that date repeatedly through LunarUtils and
 * LunarMonthNames, then writes many text views: Gregorian and lunar dates, weekday, star sign, era
 * year, and traditional day attributes derived from the day's sexagenary cycle. Most attributes
 * are computed locally from stem and branch indexes, reduced modulo the length of a library name
 * table with a wrap for negative results. The date's two-hour periods go to a horizontal list
 * adapter. initView must run before setDay because setDay writes into timeAdapter.
 */
package flc.ast.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.tyme.culture.Animal;
import com.tyme.culture.Direction;
import com.tyme.culture.Duty;
import com.tyme.culture.Sound;
import com.tyme.culture.Zodiac;
import com.tyme.culture.fetus.FetusEarthBranch;
import com.tyme.culture.fetus.FetusHeavenStem;
import com.tyme.culture.pengzu.PengZuEarthBranch;
import com.tyme.culture.pengzu.PengZuHeavenStem;
import com.tyme.culture.star.seven.SevenStar;
import com.tyme.culture.star.twelve.TwelveStar;
import com.tyme.culture.star.twentyeight.TwentyEightStar;
import com.tyme.lunar.LunarHour;

import calendar.CalendarDay;

import fetus.FetusGod;

import flc.ast.R;
import flc.ast.adapter.LunTimeAdapter;
import flc.ast.databinding.FragmentCalendarBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import loop.GanZhi;

import calendar.LunarMonth;
import calendar.LunarMonthNames;

import lunar.util.LunarUtils;

import sixty.Chronology;

import yinyang.YinYang;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class CalendarFragment extends BaseNoModelFragment<FragmentCalendarBinding> {
    private LunTimeAdapter timeAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_calendar;
    }

    @Override
    public void initData() {
        // Formats today's date as "yyyy-MM-dd", the only format setDay parses.
        setDay(TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd")));
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        mDataBinding.rvTime.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        timeAdapter = new LunTimeAdapter();
        mDataBinding.rvTime.setAdapter(timeAdapter);
    }

    private void setDay(String solarDate) {
        // Appends a zero time so the string matches the layout LunarUtils.getDateField reads year,
        // month and day from.
        String fieldDate = LunarUtils.formatChineseDate(solarDate, true) + " 00时00分";
        int solarYear = LunarUtils.getDateField(0, fieldDate);
        int month = LunarUtils.getDateField(1, fieldDate);
        int day = LunarUtils.getDateField(2, fieldDate);
        // The year and month names and the 阴历 line read the lunar date of that day.
        int lunYear = LunarUtils.getDatePart(0, LunarUtils.parseDate(solarDate));
        int lunMonth = LunarUtils.getDatePart(1, LunarUtils.parseDate(solarDate));
        int lunDay = LunarUtils.getDatePart(2, LunarUtils.parseDate(solarDate));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年M月d日");
        long time = TimeUtils.string2Millis(solarDate, new SimpleDateFormat("yyyy-MM-dd"));

        //公历
        mDataBinding.tvSolarDate.setText("公历 " + sdf.format(new Date(time)));

        // 星期，每个字单独一行
        Date weekDate;
        try {
            weekDate = new SimpleDateFormat("yyyy-MM-dd").parse(solarDate);
        } catch (ParseException e) {
            e.printStackTrace();
            weekDate = null;
        }
        // The weekday is spread one character per line. Replacing "" with "-" puts a dash around
        // every character, so "星期一" becomes "-星-期-一-". The outer dashes are cut off and the inner
        // ones become newlines. A date that fails to parse leaves weekDate null.
        String week = new SimpleDateFormat("E", Locale.CHINA).format(weekDate).replace("周", "星期").replace("", "-");
        mDataBinding.tvWeek.setText(week.substring(1, week.length() - 1).replace("-", "\n"));

        // 星座，每个字单独一行
        Date signDate = null;
        try {
            signDate = new SimpleDateFormat("yyyy-MM-dd").parse(solarDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(signDate);
        // Starts from the Calendar month index (0–11). If the day falls before that month's cutoff
        // in ZODIAC_FLAGS, the date still belongs to the previous sign, so (index + 11) % 12 steps
        // back one and wraps January to December. The sign name is then split one character per
        // line, like the weekday.
        int signIndex = calendar.get(Calendar.MONTH);
        if (calendar.get(Calendar.DAY_OF_MONTH) < TimeUtils.ZODIAC_FLAGS[signIndex]) {
            signIndex = (signIndex + 11) % 12;
        }
        String sign = TimeUtils.ZODIAC[signIndex].replace("", "-");
        mDataBinding.tvConstellation.setText(sign.substring(1, sign.length() - 1).replace("-", "\n"));

        mDataBinding.tvYearPrimary.setText(LunarUtils.formatLunarYearName(lunYear, true));
        mDataBinding.tvYearSecondary.setText(LunarUtils.formatLunarYearName(lunYear, false));
        mDataBinding.tvMonthPrimary.setText(LunarUtils.formatLunarMonth(lunYear, lunMonth, true));
        mDataBinding.tvMonthSecondary.setText(LunarUtils.formatLunarMonth(lunYear, lunMonth, false));
        mDataBinding.tvDayPrimary.setText(LunarUtils.formatSolarDate(solarYear, month, day, true));
        mDataBinding.tvDaySecondary.setText(LunarUtils.formatSolarDate(solarYear, month, day, false));

        // 阴历日期
        String[] yearDigits = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
        StringBuilder yearBuilder = new StringBuilder();
        // Writes the lunar year digit by digit, without positional units. For example, 2024
        // becomes 二零二四. Math.abs drops any sign before the digits are read.
        for (char c : Integer.toString(Math.abs(lunYear)).toCharArray()) {
            yearBuilder.append(yearDigits[Character.getNumericValue(c)]);
        }
        String lunarYear = yearBuilder.toString();
        String lunarMonthName = (new String[]{"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "十一",
                "十二"})[Math.abs(lunMonth) - 1];
        int absDay = Math.abs(lunDay);
        String[] dayPrefixes = {"初", "十", "廿", "卅"};
        String[] dayNumbers = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
        String lunarDayName;
        // Days 1–29 take a tens prefix and a units digit from index day-1. Day 1 gives 初一, 15
        // gives 十五 and 21 gives 廿一. Days 20 and 30 would produce 十十 and 廿十 by that rule, so they
        // are spelled 二十 and 三十 explicitly.
        if (absDay != 20 && absDay != 30) {
            int dayIndex = absDay - 1;
            lunarDayName = dayPrefixes[dayIndex / 10] + dayNumbers[dayIndex % 10];
        } else {
            lunarDayName = absDay != 20 ? "三十" : "二十";
        }
        mDataBinding.tvLunarDate.setText("阴历 " + lunarYear + " " + lunarMonthName + "月" + lunarDayName + "日");

        mDataBinding.tvDayName.setText(LunarUtils.parseDate(solarDate).getDetail().getName());
        CalendarDay cd = LunarUtils.parseDate(solarDate);
        mDataBinding.tvFestivalSecondary.setText(LunarUtils.getFestivals(cd.getDetail(), false));
        mDataBinding.tvFestivalPrimary.setText(LunarUtils.getFestivals(cd.getDetail(), true));

        // 黄帝纪元
        int eraYear = cd.getYear() + 2697;
        String[] eraDigits = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
        String[] eraUnits = {"", "十", "百", "千", "万", "十", "百", "千", "亿"};
        String eraText;
        if (eraYear == 0) {
            eraText = eraDigits[0];
        } else {
            String yearText = String.valueOf(eraYear);
            StringBuilder eraBuilder = new StringBuilder();
            // Nonzero digits emit the digit and its unit. A zero emits 零 only when the next digit
            // is nonzero, so 4701 gives 四千七百零一 and trailing zeros stay silent.
            for (int pos = 0; pos < yearText.length(); pos++) {
                int digit = yearText.charAt(pos) - '0';
                int unit = yearText.length() - pos - 1;
                if (digit != 0) {
                    eraBuilder.append(eraDigits[digit]);
                    eraBuilder.append(eraUnits[unit]);
                } else if (pos < yearText.length() - 1 && yearText.charAt(pos + 1) != '0') {
                    eraBuilder.append(eraDigits[digit]);
                }
            }
            // A leading 一十 is shortened to 十, so a two-digit year such as 15 reads 十五.
            if (eraBuilder.toString().startsWith("一十")) {
                eraBuilder = new StringBuilder(eraBuilder.substring(1));
            }
            eraText = eraBuilder.toString();
        }
        mDataBinding.tvEraYear.setText("黄帝纪元" + eraText + "年");

        CalendarDay nayinDay = LunarUtils.parseDate(solarDate);
        // Two consecutive cycle days share one entry, so the sexagenary day index is halved before
        // it is wrapped into Sound.NAMES.
        int nayinIndex = LunarMonthNames.fromYmd(LunarUtils.getDatePart(0, nayinDay), LunarUtils.getDatePart(1, nayinDay),
                LunarUtils.getDatePart(2, nayinDay)).getDayCycle().index / 2;
        String[] nayinNames = Sound.NAMES;
        int nayinMod = nayinIndex % nayinNames.length;
        mDataBinding.tvNayin.setText(nayinNames[nayinMod < 0 ? nayinMod + nayinNames.length : nayinMod]);

        CalendarDay starDay = LunarUtils.parseDate(solarDate);
        LunarMonthNames starInfo = LunarMonthNames.fromYmd(LunarUtils.getDatePart(0, starDay), LunarUtils.getDatePart(1, starDay),
                LunarUtils.getDatePart(2, starDay));
        GanZhi starBranch = starInfo.getDayCycle().getBranch();
        // The start offset depends on the month branch modulo 6, doubled. The day branch is then
        // added, and the sum is wrapped into TwelveStar.NAMES.
        int starIndex = (8 - starInfo.getMonthCycle().getBranch().index % 6) * 2 + starBranch.index;
        String[] starNames = TwelveStar.NAMES;
        int starMod = starIndex % starNames.length;
        mDataBinding.tvTwelveStar.setText(starNames[starMod < 0 ? starMod + starNames.length : starMod]);

        // 冲煞
        CalendarDay clashDay = LunarUtils.parseDate(solarDate);
        LunarMonthNames clashInfo = LunarMonthNames.fromYmd(LunarUtils.getDatePart(0, clashDay), LunarUtils.getDatePart(1, clashDay),
                LunarUtils.getDatePart(2, clashDay));
        // The clashing branch is the one six places away. For example, branch 0 gives 6 and branch
        // 9 gives 3. It is shown as its zodiac animal.
        int clashIndex = (clashInfo.getDayCycle().getBranch().index + 6) % 12;
        GanZhi clashBranch = Chronology.branchOf(clashIndex < 0 ? clashIndex + 12 : clashIndex);
        Zodiac clashZodiac = new Zodiac(clashBranch.index);
        GanZhi evilBranch = clashInfo.getDayCycle().getBranch();
        // Day branches that share a remainder modulo 4 map to the same direction index from the
        // four-entry table.
        String evilDirection = Direction.fromIndex((new int[]{8, 2, 0, 6})[evilBranch.index % 4]).getName();
        mDataBinding.tvClash.setText("冲" + clashZodiac + "煞" + evilDirection);

        CalendarDay mansionDay = LunarUtils.parseDate(solarDate);
        LunarMonthNames mansionInfo = LunarMonthNames.fromYmd(LunarUtils.getDatePart(0, mansionDay),
                LunarUtils.getDatePart(1, mansionDay), LunarUtils.getDatePart(2, mansionDay));
        int weekIndex = mansionInfo.getSolarDay().getWeek().index;
        // The weekday picks a starting mansion. Each step of the day branch index then moves it
        // back 7 places, and the result is wrapped into TwentyEightStar.NAMES.
        int mansionStart = (new int[]{10, 18, 26, 6, 14, 22, 2})[weekIndex];
        String[] mansionNames = TwentyEightStar.NAMES;
        int startMod = mansionStart % mansionNames.length;
        int startIndex = startMod < 0 ? startMod + mansionNames.length : startMod;
        int shifted = mansionInfo.getDayCycle().getBranch().index * -7 + startIndex;
        int shiftedMod = shifted % mansionNames.length;
        int shiftedIndex = shiftedMod < 0 ? shiftedMod + mansionNames.length : shiftedMod;
        int mansionIndex = shiftedIndex % mansionNames.length;
        if (mansionIndex < 0) {
            mansionIndex += mansionNames.length;
        }
        String[] luminaryNames = SevenStar.NAMES;
        // The luminary is the mansion index modulo 7, offset by 4. The animal uses the mansion
        // index directly, and all three names are joined in one string.
        int luminaryMod = (mansionIndex % 7 + 4) % luminaryNames.length;
        String[] animalNames = Animal.NAMES;
        int animalMod = mansionIndex % animalNames.length;
        mDataBinding.tvMansion.setText(mansionNames[mansionIndex]
                + luminaryNames[luminaryMod < 0 ? luminaryMod + luminaryNames.length : luminaryMod]
                + animalNames[animalMod < 0 ? animalMod + animalNames.length : animalMod]);

        CalendarDay fetusDay = LunarUtils.parseDate(solarDate);
        LunarMonthNames fetusInfo = LunarMonthNames.fromYmd(LunarUtils.getDatePart(0, fetusDay), LunarUtils.getDatePart(1, fetusDay),
                LunarUtils.getDatePart(2, fetusDay));
        FetusGod fetusGod = new FetusGod();
        Chronology fetusCycle = fetusInfo.getDayCycle();
        int stemPartIndex = fetusCycle.getStem().index % 5;
        fetusGod.stemPart = new FetusHeavenStem(stemPartIndex);
        int branchPartIndex = fetusCycle.getBranch().index % 6;
        fetusGod.branchPart = new FetusEarthBranch(branchPartIndex);
        // The 60-entry table is indexed by the day's sexagenary position. A negative entry selects
        // side code 0 and any other entry selects 1, while the raw entry becomes the direction.
        int fetusOffset = (new int[]{3, 3, 8, 8, 8, 8, 8, 1, 1, 1, 1, 1, 1, 6, 6, 6, 6, 6, 5, 5, 5, 5, 5, 5, 0, 0, 0, 0, 0, -9,
                -9, -9, -9, -9, -5, -5, -1, -1, -1, -3, -7, -7, -7, -7, -5, 7, 7, 7, 7, 7, 7, 2, 2, 2, 2, 2, 3, 3, 3, 3})[fetusCycle.index];
        int sideCode = fetusOffset < 0 ? 0 : 1;
        int side = 0;
        // Picks the first of two YinYang values whose code equals sideCode. If none matches, side
        // stays 0.
        for (int value : YinYang.values(2)) {
            if (YinYang.getCode(value) == sideCode) {
                side = value;
                break;
            }
        }
        fetusGod.side = side;
        fetusGod.direction = Direction.fromIndex(fetusOffset);
        mDataBinding.tvFetusGod.setText(fetusGod.getName());

        mDataBinding.tvSuitable.setText(LunarUtils.getAuspicious(solarDate, true));

        CalendarDay tabooDay = LunarUtils.parseDate(solarDate);
        Chronology tabooCycle = LunarMonthNames.fromYmd(LunarUtils.getDatePart(0, tabooDay), LunarUtils.getDatePart(1, tabooDay),
                LunarUtils.getDatePart(2, tabooDay)).getDayCycle();
        GanZhi tabooStem = tabooCycle.getStem();
        PengZuHeavenStem stemTaboo = new PengZuHeavenStem(tabooStem.index);
        GanZhi tabooBranch = tabooCycle.getBranch();
        PengZuEarthBranch branchTaboo = new PengZuEarthBranch(tabooBranch.index);
        mDataBinding.tvTaboo.setText(stemTaboo + " " + branchTaboo);

        CalendarDay dutyDay = LunarUtils.parseDate(solarDate);
        LunarMonthNames dutyInfo = LunarMonthNames.fromYmd(LunarUtils.getDatePart(0, dutyDay), LunarUtils.getDatePart(1, dutyDay),
                LunarUtils.getDatePart(2, dutyDay));
        GanZhi dutyDayBranch = dutyInfo.getDayCycle().getBranch();
        GanZhi dutyMonthBranch = dutyInfo.getMonthCycle().getBranch();
        // The duty name comes from the day branch minus the month branch, wrapped into Duty.NAMES.
        // For example, 2 minus 5 gives -3, which wraps to length minus 3.
        int dutyIndex = dutyDayBranch.index - dutyMonthBranch.index;
        String[] dutyNames = Duty.NAMES;
        int dutyMod = dutyIndex % dutyNames.length;
        mDataBinding.tvDuty.setText(dutyNames[dutyMod < 0 ? dutyMod + dutyNames.length : dutyMod]);

        mDataBinding.tvAvoid.setText(LunarUtils.getAuspicious(solarDate, false));
        mDataBinding.tvLuckyStar0.setText(LunarUtils.getLuckyStar(0, solarDate));
        mDataBinding.tvLuckyStar1.setText(LunarUtils.getLuckyStar(1, solarDate));
        mDataBinding.tvLuckyStar2.setText(LunarUtils.getLuckyStar(2, solarDate));
        mDataBinding.tvLuckyStar3.setText(LunarUtils.getLuckyStar(3, solarDate));

        // 当天的时辰列表
        CalendarDay calendarDay = LunarUtils.parseDate(solarDate);
        LunarMonthNames dayInfo = LunarMonthNames.fromYmd(LunarUtils.getDatePart(0, calendarDay), LunarUtils.getDatePart(1, calendarDay), LunarUtils.getDatePart(2, calendarDay));

        List<LunarHour> timeList = new ArrayList<>();
        LunarMonth lunarMonth = dayInfo.month;
        int year = lunarMonth.lunarYear.year;
        int monthText = lunarMonth.getMonth();
        int dayText = dayInfo.day;
        timeList.add(LunarHour.fromYmdHms(year, monthText, dayText, 0, 0, 0));
        // Hour 0 plus the odd hours 1 through 23 give 13 entries for the day.
        for (int i = 0; i < 24; i += 2) {
            timeList.add(LunarHour.fromYmdHms(year, monthText, dayText, i + 1, 0, 0));
        }

        // Replaces the whole hour list, so calling setDay again does not accumulate entries.
        timeAdapter.setList(timeList);
    }

    @Override
    public int getPageType() {
        return 2;
    }
}
