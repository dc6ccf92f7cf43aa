package flc.ast.adapter;

/**
 * The Records tab's two tabs: ID photos and other photos.
 */
public class RecordTabAdapter extends TabTitleAdapter {
}
