package stark.common.bean;

/**
 * Stand-in for the maker's marriage answer: both persons' eight characters and a verdict.
 */
public class StkMarryInfoOf8C {
    public String manEightChar;
    public String womanEightChar;
    public String desc;
}
