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
    public final LinearLayout c;
    public final TextView g;
    public final TextView a;
    public final PuzzleView b;
    public final RecyclerView f;
    public final RecyclerView e;
    public final RecyclerView d;

    public ActivityMultiplyMergerBinding(View root) {
        this.root = root;
        c = root.findViewById(R.id.container);
        g = root.findViewById(R.id.ivCommBack);
        a = root.findViewById(R.id.ivOk);
        b = root.findViewById(R.id.puzzleView);
        f = root.findViewById(R.id.rvTab);
        e = root.findViewById(R.id.rvLayout);
        d = root.findViewById(R.id.rvColor);
    }
}
