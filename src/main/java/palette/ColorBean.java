package palette;

/**
 * One colour of a palette: its "#RRGGBB" text and whether it is the selected one.
 */
public class ColorBean {
    public String colorBean;
    public boolean bl;

    public ColorBean(String colorBean, boolean bl) {
        this.colorBean = colorBean;
        this.bl = bl;
    }
}
