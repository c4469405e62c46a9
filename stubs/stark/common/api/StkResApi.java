/*
 * Every call ignores the owner and cache arguments and invokes the callback before returning. The
 * data comes from res.json, which is read once when the class initializes, so a missing or
 * malformed file makes class loading fail rather than a single request.
 */
package stark.common.api;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.tyme.eightchar.EightChar;
import com.tyme.sixtycycle.SixtyCycle;
import com.tyme.solar.SolarTime;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stark.common.apis.base.DreamDetailBean;
import stark.common.base.StkBlessType;
import stark.common.basic.retrofit.INewReqRetCallback;
import stark.common.bean.StkBlessBean;
import stark.common.bean.StkInfoOf8C;
import stark.common.bean.StkInfoOfCharMeasure;
import stark.common.bean.StkKeyValue;
import stark.common.bean.StkMarryInfoOf8C;
import stark.common.bean.StkResBean;

/**
 * Stand-in for the maker's resource API: answers at once, on the calling thread, from res.json
 * beside it (articles by tag, lots, dreams) or computed from the input with tyme4j.
 */
public class StkResApi {
    private static final Gson GSON = new Gson();
    private static final JsonObject DATA = GSON.fromJson(new InputStreamReader(
            StkResApi.class.getResourceAsStream("res.json"), StandardCharsets.UTF_8), JsonObject.class);

    public static Map<String, Object> createParamMap(int page, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        return map;
    }

    /**
     * The tag id is the last part of the url.
     */
    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, Object> params, boolean cache,
                                          INewReqRetCallback<? super List<StkResBean>> callback) {
        JsonObject articles = DATA.getAsJsonObject("articles");
        String tag = url.substring(url.lastIndexOf('/') + 1);
        if (!articles.has(tag)) {
            callback.onResult(false, "没有找到标签 " + tag, null);
            return;
        }
        List<StkResBean> all = GSON.fromJson(articles.get(tag), new TypeToken<List<StkResBean>>() {}.getType());
        int pageSize = (Integer) params.get("pageSize");
        // Pages count from 1. With page 2 and pageSize 10, from is 10. A page past the end is
        // clamped and gives an empty list with success true, not a failure.
        int from = Math.min(all.size(), ((Integer) params.get("page") - 1) * pageSize);
        callback.onResult(true, null, new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize))));
    }

    public static void getBlessingCount(LifecycleOwner owner, StkBlessType type, INewReqRetCallback<? super Integer> callback) {
        callback.onResult(true, null, DATA.getAsJsonObject("bless").getAsJsonArray(type.name()).size());
    }

    /**
     * index counts from 1.
     */
    public static void getBlessing(LifecycleOwner owner, StkBlessType type, int index, INewReqRetCallback<? super StkBlessBean> callback) {
        List<StkBlessBean> lots = GSON.fromJson(DATA.getAsJsonObject("bless").get(type.name()),
                new TypeToken<List<StkBlessBean>>() {}.getType());
        if (index < 1 || index > lots.size()) {
            callback.onResult(false, "没有第" + index + "签", null);
        } else {
            callback.onResult(true, null, lots.get(index - 1));
        }
    }

    public static void getDreamList(LifecycleOwner owner, String keyword, INewReqRetCallback<? super List<DreamDetailBean>> callback) {
        List<DreamDetailBean> dreams = GSON.fromJson(DATA.get("dreams"), new TypeToken<List<DreamDetailBean>>() {}.getType());
        List<DreamDetailBean> found = new ArrayList<>();
        for (DreamDetailBean dream : dreams) {
            // An empty keyword matches nothing. A match works either way: keyword 蛇 finds a dream
            // keyed 蛇咬, and keyword 蛇咬 finds one keyed 蛇.
            if (!keyword.isEmpty() && (dream.keyword.contains(keyword) || keyword.contains(dream.keyword))) {
                found.add(dream);
            }
        }
        callback.onResult(!found.isEmpty(), found.isEmpty() ? "没有找到相关的梦" : null, found);
    }

    /**
     * birth is "yyyy-MM-dd HH"; a text that is not such a time gives null.
     */
    private static EightChar eightChar(String birth) {
        try {
            // Only year, month, day and hour are read, and any further parts are ignored. Minutes
            // and seconds are set to zero. Too few parts, a non-number or an invalid date throws,
            // and that gives null.
            String[] parts = birth.trim().split("[- :]+");
            return SolarTime.fromYmdHms(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]),
                    Integer.parseInt(parts[3]), 0, 0).getLunarHour().getEightChar();
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static void getMarryInfoOf8C(LifecycleOwner owner, String manBirth, String womanBirth,
                                        INewReqRetCallback<? super StkMarryInfoOf8C> callback) {
        EightChar man = eightChar(manBirth);
        EightChar woman = eightChar(womanBirth);
        if (man == null || woman == null) {
            callback.onResult(false, "请输入正确的出生时间", null);
            return;
        }
        StkMarryInfoOf8C info = new StkMarryInfoOf8C();
        info.manEightChar = man.getName();
        info.womanEightChar = woman.getName();
        com.tyme.sixtycycle.EarthBranch a = man.getYear().getEarthBranch();
        com.tyme.sixtycycle.EarthBranch b = woman.getYear().getEarthBranch();
        String relation = a.getCombine().equals(b) ? "六合" : a.getOpposite().equals(b) ? "相冲" : a.getHarm().equals(b) ? "相害" : "无冲无合";
        info.desc = "属" + a.getZodiac() + "与属" + b.getZodiac() + "：" + relation;
        callback.onResult(true, null, info);
    }

    public static void getInfoOf8C(LifecycleOwner owner, String birth, INewReqRetCallback<? super StkInfoOf8C> callback) {
        EightChar eightChar = eightChar(birth);
        if (eightChar == null) {
            callback.onResult(false, "请输入正确的出生时间", null);
            return;
        }
        List<StkKeyValue<String>> pillars = new ArrayList<>();
        String[] names = {"年柱", "月柱", "日柱", "时柱"};
        SixtyCycle[] cycles = {eightChar.getYear(), eightChar.getMonth(), eightChar.getDay(), eightChar.getHour()};
        for (int i = 0; i < 4; i++) {
            pillars.add(new StkKeyValue<>(names[i], names[i] + "：" + cycles[i] + " " + cycles[i].getSound()));
        }
        StkInfoOf8C info = new StkInfoOf8C();
        info.content.add(new StkKeyValue<>("八字", pillars));
        callback.onResult(true, null, info);
    }

    /**
     * A plain answer built from the name's characters: no package judges names.
     */
    public static void getNameTest(LifecycleOwner owner, String name, INewReqRetCallback<? super StkInfoOfCharMeasure> callback) {
        measure(name, "姓名", callback);
    }

    /**
     * A plain answer built from the character: no package measures characters.
     */
    public static void getCharMeasure(LifecycleOwner owner, String word, INewReqRetCallback<? super StkInfoOfCharMeasure> callback) {
        measure(word, "测字", callback);
    }

    private static void measure(String text, String title, INewReqRetCallback<? super StkInfoOfCharMeasure> callback) {
        if (text.trim().isEmpty()) {
            callback.onResult(false, "请输入要测的字", null);
            return;
        }
        StkInfoOfCharMeasure info = new StkInfoOfCharMeasure();
        int[] chars = text.trim().codePoints().toArray();
        for (int i = 0; i < chars.length; i++) {
            String c = new String(chars, i, 1);
            info.content.add(new StkKeyValue<>(c, Arrays.asList(new StkKeyValue<>("字", c),
                    new StkKeyValue<>(title, title + "第" + (i + 1) + "字「" + c + "」，编码 U+" + Integer.toHexString(chars[i]).toUpperCase()))));
        }
        callback.onResult(true, null, info);
    }
}
