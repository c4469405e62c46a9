package stark.common.apis.base;

import java.util.List;

/**
 * Stand-in for the maker's dream reading: a keyword and its texts.
 */
public class DreamDetailBean {
    public String keyword;
    public List<String> list;
}
