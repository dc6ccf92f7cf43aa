package zoomview;

/**
 * How an image view places its bitmap: FIT_TO_SCREEN scales it to fit the view, centred.
 */
public enum ImageDisplayType {
    FIT_TO_SCREEN
}
