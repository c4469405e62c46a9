package stark.common.bean;

/**
 * Stand-in for the maker's key and value pair of its fortune answers.
 */
public class StkKeyValue<T> {
    public String key;
    public T value;

    public StkKeyValue(String key, T value) {
        this.key = key;
        this.value = value;
    }
}
