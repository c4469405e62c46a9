package stark.common.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's fortune answer: entries whose value is a list of texts.
 */
public class StkInfoOf8C {
    public List<StkKeyValue<List<StkKeyValue<String>>>> content = new ArrayList<>();
}
