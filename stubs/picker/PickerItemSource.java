package picker;

/**
 * Stand-in for the wheel picker library's item source.
 */
public interface PickerItemSource {
    Object getItem(int index);
}
