package palette;

/**
 * One colour of a palette: its "#RRGGBB" text and whether it is the selected one.
 */
public class ColorBean {
    public String color;
    public boolean selected;

    public ColorBean(String color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }
}
