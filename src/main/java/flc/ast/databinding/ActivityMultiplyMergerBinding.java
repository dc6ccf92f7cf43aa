/*
 * Finds the collage screen's views by id under root: its container, two buttons, the library's
 * PuzzleView and three RecyclerViews. An id missing from the layout leaves its field null, and a
 * view whose class differs from the field's type makes the assignment throw.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.stark.jigsaw.puzzle.PuzzleView;

import flc.ast.R;

/**
 * Views of activity_multiply_merger.xml.
 */
public final class ActivityMultiplyMergerBinding {
    public final View root;
    public final LinearLayout container;
    public final TextView ivCommBack;
    public final TextView ivOk;
    /**
     * PuzzleView comes from the jigsaw library, so the layout must use that class for this field.
     */
    public final PuzzleView puzzleView;
    public final RecyclerView rvTab;
    public final RecyclerView rvLayout;
    public final RecyclerView rvColor;

    public ActivityMultiplyMergerBinding(View root) {
        this.root = root;
        container = root.findViewById(R.id.container);
        ivCommBack = root.findViewById(R.id.ivCommBack);
        ivOk = root.findViewById(R.id.ivOk);
        puzzleView = root.findViewById(R.id.puzzleView);
        rvTab = root.findViewById(R.id.rvTab);
        rvLayout = root.findViewById(R.id.rvLayout);
        rvColor = root.findViewById(R.id.rvColor);
    }
}
