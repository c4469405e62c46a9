/*
 * One sign row: its name and whether it is selected.
 */
package flc.ast.bean;

public class MyConstBean {
    public String name;
    /**
     * Starts false; ConstAdapter reads it to pick the row colours.
     */
    public boolean selected;

    public MyConstBean(String name) {
        this.name = name;
    }
}
