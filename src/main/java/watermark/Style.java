package watermark;

/**
 * How the watermark text is laid over the picture: ZUO_XIE slants it, HORIZONTAL lays it flat,
 * VERTICAL stands it upright.
 */
public enum Style {
    ZUO_XIE, HORIZONTAL, VERTICAL
}
