package flc.ast.adapter;

/**
 * The watermark's angle choices (slant, horizontal, vertical), shown as tabs.
 */
public class AngleAdapter extends TabTitleAdapter {
}
