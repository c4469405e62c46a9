package stark.common.bean;

/**
 * Stand-in for the maker's resource (article) bean.
 */
public class StkResBean {
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
