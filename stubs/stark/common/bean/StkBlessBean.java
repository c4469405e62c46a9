package stark.common.bean;

/**
 * Stand-in for the maker's divination lot bean.
 */
public class StkBlessBean {
    public String title;
    public String desc;
}
