package flc.ast.bean;

/**
 * A photo size preset: its title, its size in pixels and its width/height ratio (-1 for free).
 */
public class SizeBean {
    private final String title;
    private final int widthPx;
    private final int heightPx;
    private final float ratioRate;

    public SizeBean(String title, int widthPx, int heightPx, float ratioRate) {
        this.title = title;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.ratioRate = ratioRate;
    }

    public String getTitle() {
        return title;
    }

    public int getWidthPx() {
        return widthPx;
    }

    public int getHeightPx() {
        return heightPx;
    }

    public float getRatioRate() {
        return ratioRate;
    }
}
